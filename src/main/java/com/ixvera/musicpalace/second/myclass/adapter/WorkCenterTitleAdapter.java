/*
 * Lists course groups, each with a title, a fold toggle and a nested list of its homework entries
 * shown through its own WorkCenterContentAdapter. Each bind builds a new nested adapter, resets
 * it, fills it with the group's entries, then posts "stopPlay" on the bus so every subscribed
 * content adapter halts playback. Tapping the toggle flips the bean's show flag and rebinds every
 * row, which sets the arrow icon, label, colour and nested list visibility.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.WorkCenterTitleBean;
import com.ixvera.musicpalace.widget.CustomRecyclerView;

/**
 * 作业中心课程
 */

public class WorkCenterTitleAdapter extends AFinalRecyclerViewAdapter<WorkCenterTitleBean> {

    public WorkCenterTitleAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new WorkViewHolder(m_Inflater.inflate(R.layout.item_work_center_title, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((WorkViewHolder) holder).setContent(getItem(position), position);
    }

    protected class WorkViewHolder extends BaseRecyclerViewHolder {

        TextView tvOpen;
        TextView tvTitle;
        CustomRecyclerView rlvContent;


        /**
         * Replaced by a new adapter on every bind, so a recycled row never keeps the previous
         * group's player state.
         */
        WorkCenterContentAdapter mContentAdapter;

        public WorkViewHolder(View itemView) {
            super(itemView);
            tvOpen = (TextView) itemView.findViewById(R.id.tv_open);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            rlvContent = (CustomRecyclerView) itemView.findViewById(R.id.rlv_content);
        }

        private void setContent(WorkCenterTitleBean mBean, int position) {
            rlvContent.setLayoutManager(new LinearLayoutManager(m_Activity));
            mContentAdapter = new WorkCenterContentAdapter(m_Activity);
            // On a new adapter this only resets progress and marks playback ended, since no player
            // exists yet.
            mContentAdapter.stopPlay();
            rlvContent.setAdapter(mContentAdapter);

            tvTitle.setText(mBean.getTitle() + "");
            // A null or empty entry list skips the refresh.
            if (mBean.getZuoye() != null && mBean.getZuoye().size() > 0) {
                mContentAdapter.refreshList(mBean.getZuoye());
            }

            // Any rebind, including a fold toggle, therefore stops audio in every subscribed
            // content adapter.
            RxBus.getInstance().post("stopPlay");

            tvOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives in the bean so the fold state survives view recycling.
                    mBean.setShow(!mBean.isShow());
                    notifyDataSetChanged();
                }
            });

            if (mBean.isShow()) {
                Drawable drawable1 = m_Activity.getResources().getDrawable(R.mipmap.ic_work_up);  // 加载图片
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first or the icon would not appear at its natural size.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvOpen.setCompoundDrawables(null, null, drawable1, null);  // 设置右图标
                tvOpen.setText("收起");
                tvOpen.setTextColor(m_Activity.getResources().getColor(R.color.color_DA6239));

                rlvContent.setVisibility(View.VISIBLE);
            } else {
                Drawable drawable1 = m_Activity.getResources().getDrawable(R.mipmap.ic_work_down);  // 加载图片
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvOpen.setCompoundDrawables(null, null, drawable1, null);  // 设置右图标
                tvOpen.setText("展开");
                tvOpen.setTextColor(m_Activity.getResources().getColor(R.color.color_666666));
                rlvContent.setVisibility(View.GONE);
            }

        }
    }
}
