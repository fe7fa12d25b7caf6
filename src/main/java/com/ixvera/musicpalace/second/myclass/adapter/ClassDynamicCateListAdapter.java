/*
 * Renders one day of class activity: a date header over a two-column grid of seven category tiles,
 * built from that day's per-category counts. Each bind creates a fresh nested adapter for the
 * tiles and wires its clicks. A tap maps the tile's name to a category id. It then forwards the
 * outer row position, the tile position, that id and the day's time to the listener set through
 * setOnItemClickListener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassCateDetailBean;
import com.ixvera.musicpalace.bean.resp.ClassDynamicCateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级动态列表 adapter
 */
public class ClassDynamicCateListAdapter extends BaseQuickAdapter<ClassDynamicCateBean.DataBean, BaseViewHolder> {

    public ClassDynamicCateListAdapter() {
        super(R.layout.item_class_dynamic_cate_one_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassDynamicCateBean.DataBean item) {
        // The outer position is looked up from the item, not the holder. It is captured here for
        // the click callback below, so it keeps the value it had at bind time.
        int firstPos = getItemPosition(item);
        holder.setText(R.id.tv_time, item.getCreate_time());

        // The seven tiles always appear in this order. Each count is turned into a String, and
        // every tile carries the day's create_time.
        List<ClassCateDetailBean> data = new ArrayList<>();
        data.add(new ClassCateDetailBean(item.getCreate_time(), "乐理专区", "" + item.getYl_count()));
        data.add(new ClassCateDetailBean(item.getCreate_time(), "视唱专区", "" + item.getSc_count()));
        data.add(new ClassCateDetailBean(item.getCreate_time(), "听写专区", "" + item.getTx_count()));
        data.add(new ClassCateDetailBean(item.getCreate_time(), "智能听写系统", "" + item.getZntx_count()));
        data.add(new ClassCateDetailBean(item.getCreate_time(), "声乐专区", "" + item.getSy_count()));
        data.add(new ClassCateDetailBean(item.getCreate_time(), "器乐专区", "" + item.getQy_count()));
        data.add(new ClassCateDetailBean(item.getCreate_time(), "其他", "" + item.getQt_count()));

        // A new layout manager and adapter are set on every bind, replacing whatever the recycled
        // row's grid held.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        RecyclerView rlv = holder.getView(R.id.rlv_content);
        rlv.setLayoutManager(manager);
        ClassDynamicCateDetailListAdapter listAdapter = new ClassDynamicCateDetailListAdapter();
        listAdapter.setNewInstance(data);
        rlv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mOnItemClickListener != null) {
                    ClassCateDetailBean cateDetailBean = listAdapter.getItem(position);
                    int cateId;
                    // Category ids do not follow tile order. Tapping the first tile, 乐理专区 at
                    // position 0, sends cateId 4, while 视唱专区 at position 1 sends 1. Every name
                    // added above has a case, so with this list the default of 0 is not reached.
                    switch (cateDetailBean.getName()) {
                        case "乐理专区":
                            cateId = 4;
                            break;
                        case "视唱专区":
                            cateId = 1;
                            break;
                        case "器乐专区":
                            cateId = 3;
                            break;
                        case "声乐专区":
                            cateId = 2;
                            break;
                        case "智能听写系统":
                            cateId = 6;
                            break;
                        case "听写专区":
                            cateId = 5;
                            break;
                        case "其他":
                            cateId = 7;
                            break;
                        default:
                            cateId = 0;
                            break;
                    }
                    // firstPos is the day row and position is the tile inside it. A tap on the
                    // third tile of the top row gives firstPos 0, position 2 and cateId 5.
                    mOnItemClickListener.onItemClick(view, firstPos, position, cateId, item.getCreate_time());
                }
            }
        });
    }

    /**
     * Callers register here; nested grid clicks are forwarded only when this is non-null.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * cate carries the mapped id from 1 to 7, or 0, and time carries the day's create_time
         * string.
         */
        void onItemClick(View view, int firstPos, int secondPos, int cate, String time);
    }
}
