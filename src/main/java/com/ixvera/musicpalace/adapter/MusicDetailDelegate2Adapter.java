/*
 * Supplies one VLayout section of the detail screen in which each ExamDetailBean becomes a card
 * with its exam title and a nested vertical list of its media entries. refreshData replaces the
 * whole list and redraws it. Each bind builds a fresh MusicDetailItemAdapter for the card and
 * records it in a position-keyed map that getMaps exposes. Child clicks on a media row go to the
 * registered listener with both the card position and the media position. The LayoutHelper passed
 * to the constructor is handed back to the DelegateAdapter unchanged.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VLayout 多布局适配
 * recyclerview
 */
public class MusicDetailDelegate2Adapter extends DelegateAdapter.Adapter<MusicDetailDelegate2Adapter.TopViewHolder> {

    /**
     * Maps a card position to the child adapter built in that position's latest bind. A rebind at
     * the same position overwrites the entry.
     */
    private Map<Integer, MusicDetailItemAdapter> maps = new HashMap<>();
    /**
     * The adapter's own list: refreshData copies into it, so later changes to the caller's list
     * only show after the next refresh.
     */
    private List<ExamDetailBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private LayoutInflater mInflater;

    public MusicDetailDelegate2Adapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        if (mInflater == null) {
            mInflater = LayoutInflater.from(context);
        }
        this.mLayoutHelper = layoutHelper;
    }

    /**
     * A null argument is ignored and the current cards stay; an empty list clears them.
     * notifyDataSetChanged rebinds every card, which rebuilds each nested adapter.
     */
    public void refreshData(List<ExamDetailBean> mInfoBean) {
        if (mInfoBean != null) {
            this.mList.clear();
            this.mList.addAll(mInfoBean);
            notifyDataSetChanged();
        }

    }

    /**
     * Positions outside 0 to getItemCount() - 1 throw IndexOutOfBoundsException from List.get.
     */
    public ExamDetailBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_listen_writer_detail_item, parent,
                false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, int position) {
        if (mList == null || mList.isEmpty()) {
            return;
        }
        ExamDetailBean itemData = mList.get(position);

        holder.tv_title.setText(itemData.getExam_title());
        // A new child adapter on every bind means a recycled holder never shows the previous
        // card's media list.
        MusicDetailItemAdapter musicDetailItemAdapter = new MusicDetailItemAdapter();
        musicDetailItemAdapter.setNewInstance(itemData.getMedia());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        holder.rlv_content.setLayoutManager(manager);
        holder.rlv_content.setAdapter(musicDetailItemAdapter);
        holder.rlv_content.setHasFixedSize(true);
        // With nested scrolling off, the inner list moves with the outer RecyclerView instead of
        // scrolling by itself.
        holder.rlv_content.setNestedScrollingEnabled(false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        // Stored after the adapter is attached, so the map entry is the adapter now driving this
        // card's inner list.
        maps.put(position, musicDetailItemAdapter);

        musicDetailItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int itemPosition) {
                // position is captured from this bind and itemPosition is the index inside the
                // card's media list. For example, tapping a child view on the third media row of
                // the second card reports (view, 1, 2).
                mOnItemClickListener.onItemClick(view, position, itemPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public MusicDetailAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MusicDetailAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Holds the card's title view and the RecyclerView that the bind fills with the media list.
     */
    public class TopViewHolder extends BaseRecyclerViewHolder {

        RecyclerView rlv_content;
        TextView tv_title;

        public TopViewHolder(View itemView) {
            super(itemView);
            rlv_content = itemView.findViewById(R.id.rlv_content);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public Map<Integer, MusicDetailItemAdapter> getMaps() {
        return maps;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int childPosition);
    }
}
