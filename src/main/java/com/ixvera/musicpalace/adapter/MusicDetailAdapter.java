/*
 * Renders exam entries through BaseQuickAdapter. Each entry has a title and a nested vertical
 * RecyclerView of its media, driven by a MusicDetailItemAdapter. Each bind builds a fresh child
 * adapter and stores it in a map keyed by parent position, which callers reach through getMaps.
 * Taps on child views are forwarded to one OnItemClickListener as a parent and child position
 * pair.
 */
package com.ixvera.musicpalace.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 听作品
 */
public class MusicDetailAdapter extends BaseQuickAdapter<ExamDetailBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ExamDetailBean item) {
        helper.setText(R.id.tv_title, item.getExam_title());
        // A new child adapter and layout manager are made on every bind, so a position's map entry
        // is replaced each time that row is bound.
        MusicDetailItemAdapter adapter = new MusicDetailItemAdapter();
        adapter.setNewInstance(item.getMedia());
        RecyclerView rlv = helper.getView(R.id.rlv_content);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rlv.setLayoutManager(manager);
        rlv.setAdapter(adapter);
        rlv.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one.
        rlv.setNestedScrollingEnabled(false);
        manager.setSmoothScrollbarEnabled(true);
        //关键点，设置自动测量高度
        manager.setAutoMeasureEnabled(true);
        // The parent position is looked up from the item and kept for both the map key and the
        // child tap handler.
        int firstPosition = getItemPosition(item);
        maps.put(firstPosition, adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // mOnItemClickListener is not null-checked here, so setOnItemClickListener must be
                // called before any child view is tapped.
                mOnItemClickListener.onItemClick(view, firstPosition, position);
            }
        });
    }

    //定义回调接口
    public interface OnItemClickListener {
        public void onItemClick(View view, int parentPosition, int childPosition);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public Map<Integer, MusicDetailItemAdapter> getMaps() {
        return maps;
    }

    /**
     * Parent position mapped to the child adapter last bound for it.
     */
    private Map<Integer, MusicDetailItemAdapter> maps = new HashMap<>();

    public MusicDetailAdapter() {
        super(R.layout.adapter_listen_writer_detail_item);
    }


}
