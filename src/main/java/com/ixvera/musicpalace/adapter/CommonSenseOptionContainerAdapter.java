/*
 * Renders one full-width row, inside a vlayout DelegateAdapter, that holds three nested
 * RecyclerViews. Each nested list uses a CommonSenseOptionAdapter and a LayoutManager supplied by
 * the caller. Each refresh method copies a new list into one of three backing lists and calls
 * notifyDataSetChanged, which rebinds the single row. onBindViewHolder then pushes all three lists
 * into their inner adapters. The inner adapters and layout managers are attached only when the
 * view holder is created, so they must be passed to the constructor before the row is first shown.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.CommonSenseOptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 常识课页面，选课内容列表
 */

public class CommonSenseOptionContainerAdapter extends DelegateAdapter.Adapter<CommonSenseOptionContainerAdapter.NewsTabContainerViewHolder> {

    private Context mContext;

    /**
     * Each group has an adapter and a layout manager supplied by the caller, plus a list held
     * here. The list is copied into that adapter on every bind.
     */
    private CommonSenseOptionAdapter mQiYueAdapter;
    private RecyclerView.LayoutManager mQiYueLayoutManager;
    /**
     * Created with the adapter and never replaced, so it is never null; the refresh methods clear
     * and refill it in place.
     */
    private List<CommonSenseOptionItem> mLstQiYue = new ArrayList<>();
    private CommonSenseOptionAdapter mChinaAdapter;
    private RecyclerView.LayoutManager mChinaLayoutManager;
    private List<CommonSenseOptionItem> mLstChina = new ArrayList<>();
    private CommonSenseOptionAdapter mOtherAdapter;
    private RecyclerView.LayoutManager mOtherLayoutManager;
    private List<CommonSenseOptionItem> mLstOther = new ArrayList<>();

    /**
     * Stores the three adapter and layout manager pairs without touching any views; they are
     * attached in the NewsTabContainerViewHolder constructor. A RecyclerView rejects a
     * LayoutManager that is already attached to another RecyclerView, so each manager passed here
     * must not be in use elsewhere.
     */
    public CommonSenseOptionContainerAdapter(Context context, CommonSenseOptionAdapter qiYueAdapter, LinearLayoutManager qiYueLayoutManager,
                                             CommonSenseOptionAdapter chinaAdapter, LinearLayoutManager chinaLayoutManager,
                                             CommonSenseOptionAdapter otherAdapter, LinearLayoutManager otherLayoutManager) {
        this.mContext = context;

        this.mQiYueAdapter = qiYueAdapter;
        this.mQiYueLayoutManager = qiYueLayoutManager;

        this.mChinaAdapter = chinaAdapter;
        this.mChinaLayoutManager = chinaLayoutManager;

        this.mOtherAdapter = otherAdapter;
        this.mOtherLayoutManager = otherLayoutManager;
    }

    /**
     * A null list simply empties the group, so the inner list shows nothing after the next bind.
     * The notifyDataSetChanged call on this outer adapter triggers the rebind that forwards the
     * list to mQiYueAdapter.
     */
    public void refreshQiYueData(List<CommonSenseOptionItem> lst) {
        mLstQiYue.clear();
        if (lst != null) {
            mLstQiYue.addAll(lst);
        }
        notifyDataSetChanged();
    }

    /**
     * Same steps as refreshQiYueData, applied to the China group and mChinaAdapter.
     */
    public void refreshChinaData(List<CommonSenseOptionItem> lst) {
        mLstChina.clear();
        if (lst != null) {
            mLstChina.addAll(lst);
        }
        notifyDataSetChanged();
    }

    /**
     * Same steps as refreshQiYueData, applied to the remaining group and mOtherAdapter.
     */
    public void refreshOtherData(List<CommonSenseOptionItem> lst) {
        mLstOther.clear();
        if (lst != null) {
            mLstOther.addAll(lst);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Gives one full-width cell, which matches the single item reported by getItemCount.
        return new SingleLayoutHelper();
    }

    @Override
    public NewsTabContainerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsTabContainerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_common_sense_option_container, parent, false));
    }

    /**
     * Position is ignored because there is only one row. Every bind hands all three current lists
     * to their adapters, whichever group actually changed.
     */
    @Override
    public void onBindViewHolder(NewsTabContainerViewHolder holder, int position) {
        mQiYueAdapter.refreshList(mLstQiYue);
        mChinaAdapter.refreshList(mLstChina);
        mOtherAdapter.refreshList(mLstOther);
    }

    @Override
    public int getItemCount() {
        // Always one container row, even when all three lists are empty.
        return 1;
    }

    public class NewsTabContainerViewHolder extends BaseRecyclerViewHolder {

        RecyclerView rlvYueqiList;
        RecyclerView rlvChinaList;
        RecyclerView rlvOtherList;

        /**
         * Managers and adapters are attached here, once per holder, not on each bind. The inflated
         * item_common_sense_option_container layout must contain all three list ids.
         */
        public NewsTabContainerViewHolder(View itemView) {
            super(itemView);

            rlvYueqiList = (RecyclerView) itemView.findViewById(R.id.rlv_yueqi_list);
            rlvYueqiList.setLayoutManager(mQiYueLayoutManager);
            rlvYueqiList.setAdapter(mQiYueAdapter);

            rlvChinaList = (RecyclerView) itemView.findViewById(R.id.rlv_china_list);
            rlvChinaList.setLayoutManager(mChinaLayoutManager);
            rlvChinaList.setAdapter(mChinaAdapter);

            rlvOtherList = (RecyclerView) itemView.findViewById(R.id.rlv_other_list);
            rlvOtherList.setLayoutManager(mOtherLayoutManager);
            rlvOtherList.setAdapter(mOtherAdapter);
        }
    }
}
