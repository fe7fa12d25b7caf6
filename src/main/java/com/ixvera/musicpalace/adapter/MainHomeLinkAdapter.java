/*
 * Builds one header slot that hosts two nested lists. The first is a horizontal tab strip of
 * VideoItem categories driven by a MainHomeVideoTabAdapter; the second is a link list driven by a
 * MainHomeLinkListAdapter and LinearLayoutManager supplied by the caller. The holder constructor
 * creates the tab adapter and stores the tab RecyclerView in adapter fields, so binding depends on
 * the holder having been created first. refreshData copies links into mLstData, and each bind
 * pushes the categories and links into the two nested adapters. Tab changes and taps on the "more"
 * area are forwarded to HomeLinkListener with the selected VideoItem.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.LinkItem;
import com.ixvera.musicpalace.bean.temp.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class MainHomeLinkAdapter extends DelegateAdapter.Adapter<MainHomeLinkAdapter.HomeLinkViewHolder> {

    private Context mContext;
    private List<LinkItem> mLstData = new ArrayList<>();
    /**
     * Kept by reference from the constructor, so edits to the caller's list reach the tab strip on
     * the next bind.
     */
    private List<VideoItem> cates;
    private RecyclerView cateRecyclerView;
    private MainHomeVideoTabAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    private MainHomeLinkListAdapter mMainHomeLinkListAdapter;
    public MainHomeLinkAdapter(Context context,List<VideoItem> data,MainHomeLinkListAdapter listAdapter, LinearLayoutManager linearLayoutManager) {
        mContext = context;
        cates = data;
        mMainHomeLinkListAdapter = listAdapter;
        mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Null clears the links. Otherwise the items are copied, so later changes to the caller's list
     * do not affect the adapter.
     */
    public void refreshData(List<LinkItem> lstData){
        mLstData.clear();
        if(lstData != null) {
            mLstData.addAll(lstData);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeLinkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomeLinkViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_link_header, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeLinkViewHolder homeLinkViewHolder, int i) {
        homeLinkViewHolder.clMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Reads the tab adapter's current selection at tap time, so it reflects tab
                    // changes made after binding.
                    mListener.onBtnMoreClicked(adapter.getSelectData());
                }
            }
        });

        adapter.setListener(new MainHomeVideoTabAdapter.HomeVideoTabListener() {
            @Override
            public void onTabSelectChanged(VideoItem selectData) {
                if(mListener != null){
                    mListener.onItemClicked(selectData);
                }
            }
        });

        // Categories are refreshed before the adapter is attached to the strip, and the link list
        // receives the latest copy from refreshData.
        adapter.refreshList(cates);
        cateRecyclerView.setAdapter(adapter);

        mMainHomeLinkListAdapter.refreshList(mLstData);
    }


    @Override
    public int getItemCount() {
        return 1;
    }


    public class HomeLinkViewHolder extends BaseRecyclerViewHolder {

        RecyclerView rlvLinkList;
        private final ConstraintLayout clMore;

        public HomeLinkViewHolder(@NonNull View itemView) {
            super(itemView);
            cateRecyclerView = itemView.findViewById(R.id.rlv_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            cateRecyclerView.setLayoutManager(layoutManager);
            adapter = new MainHomeVideoTabAdapter(mContext);
            clMore= itemView.findViewById(R.id.ll_more);

            rlvLinkList=itemView.findViewById(R.id.rlv_link_list);
            // The caller's LinearLayoutManager is attached to this list. RecyclerView allows a
            // layout manager on only one list at a time, which fits the single-item count.
            rlvLinkList .setLayoutManager(mLinearLayoutManager);
            rlvLinkList.setAdapter(mMainHomeLinkListAdapter);
        }

    }


    private HomeLinkListener mListener;

    public void setListener(HomeLinkListener listener) {
        this.mListener = listener;
    }

    public interface HomeLinkListener {

        void onItemClicked(VideoItem selectData);

        void onBtnMoreClicked(VideoItem selectData);
    }
}
