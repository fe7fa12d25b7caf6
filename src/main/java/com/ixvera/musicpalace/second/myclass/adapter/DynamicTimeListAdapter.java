/*
 * Shows a list of day groups, where each row holds the day label and a nested vertical list of
 * that day's entries driven by ClassDynamicListTimeDetailAdapter. Taps inside the nested list are
 * forwarded to this adapter's own listener with the group's outer position added, so the host
 * knows both which day and which entry was touched. A fresh inner adapter is created and wired on
 * every bind.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.ixvera.musicpalace.bean.resp.FriendsDynamicsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DynamicTimeListAdapter extends BaseQuickAdapter<FriendsDynamicsBean.DataBean, BaseViewHolder> {

    public OnItemClickListener mOnItemClickListener;

    public DynamicTimeListAdapter() {
        super(R.layout.item_dynamic_list_time_layout);

    }

    @Override
    protected void convert(BaseViewHolder holder, FriendsDynamicsBean.DataBean item) {

        holder.setText(R.id.tv_time, item.getDay());
        // The outer index of this day group is read once at bind time and captured by the
        // callbacks below, which report it as it was when the row was bound.
        int firstPos = getItemPosition(item);

        //adapter
        ClassDynamicListTimeDetailAdapter classDynamicListTimeDetailAdapter = new ClassDynamicListTimeDetailAdapter();
        RecyclerView recyclerView = holder.getView(R.id.rlv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(classDynamicListTimeDetailAdapter);

        // Bridges the inner adapter's four callbacks to the outer listener; each forwarded call is
        // dropped when no outer listener is set.
        classDynamicListTimeDetailAdapter.setOnItemClickListener(new ClassDynamicListTimeDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int childPosition) {

            }

            @Override
            public void onMyClick(View v, int position) {
                // A tap on the more button looks up that entry's ll_more_meun layout and hands it
                // to onShowClick so the host can show the menu; any other view goes to onMyClick.
                if (v.getId() != R.id.rl_more){
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onMyClick(v,position,firstPos);
                    }
                }else{
                    LinearLayout menu = (LinearLayout) classDynamicListTimeDetailAdapter.getViewByPosition(position, R.id.ll_more_meun);
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onShowClick(menu,position,firstPos);
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position, DynamicCommentBean data) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(view,position,data,firstPos);
                }
            }

            @Override
            public void onClickToDetail(View v, int position, int childPosition) {
                if(mOnItemClickListener != null){
                    // The child position is reported as the position, together with the group's
                    // day string and the id of the inner item at that child position; the
                    // callback's own position argument is not passed on.
                    mOnItemClickListener.onClickToDetail(v,childPosition,firstPos,item.getDay() ,classDynamicListTimeDetailAdapter.getItem(childPosition).getId());
                }
            }
        });

        // The inner list is filled from this day's user_info entries.
        classDynamicListTimeDetailAdapter.setNewInstance(item.getUser_info());
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        /**
         * Every callback carries firstPosition, the outer index of the day group.
         */
        void onMyClick(View v,int position,int firstPosition);
        void onItemClick(View view, int position, DynamicCommentBean data, int firstPosition);
        void onShowClick(LinearLayout menu,int position,int firstPosition);
        void onClickToDetail(View v, int position, int firstPosition, String day, int userid);
    }
    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
