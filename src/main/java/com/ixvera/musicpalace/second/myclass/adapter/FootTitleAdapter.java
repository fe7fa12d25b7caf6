/*
 * Lists history groups, each row showing the group title, an expand or collapse toggle and a
 * nested CustomRecyclerView of the group's entries rendered by FootContentAdapter. Whether a group
 * is expanded is stored on the FootListBean through isShow and setShow, not in the view, so it
 * survives holder reuse. Tapping the toggle flips that flag and calls notifyDataSetChanged. That
 * rebinds every row, so setContent redraws the toggle and shows or hides each nested list.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.FootListBean;
import com.ixvera.musicpalace.widget.CustomRecyclerView;

public class FootTitleAdapter extends AFinalRecyclerViewAdapter<FootListBean> {


    public FootTitleAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(m_Inflater.inflate(R.layout.item_foot_title, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TitleViewHolder) holder).setContent(getItem(position), position);

    }

    protected class TitleViewHolder extends BaseRecyclerViewHolder {
        TextView tvOpen, tvTitle;
        CustomRecyclerView rlvContent;
        /**
         * Replaced on every bind, so it only ever holds the entries of the group currently bound
         * to this holder.
         */
        FootContentAdapter mContentAdapter;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOpen = itemView.findViewById(R.id.tv_open);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rlvContent = itemView.findViewById(R.id.rlv_content);

        }

        private void setContent(FootListBean mBean, int position) {
            // A fresh layout manager and adapter are created on each bind, so a recycled holder
            // never shows the nested entries of the group it showed before.
            rlvContent.setLayoutManager(new LinearLayoutManager(m_Activity));
            mContentAdapter = new FootContentAdapter(m_Activity);
            rlvContent.setAdapter(mContentAdapter);

            tvTitle.setText(mBean.getTitle() + "");
            // A null or empty entry list clears the new adapter, leaving the nested list with no
            // rows.
            if (mBean.getLishi()!=null && mBean.getLishi().size()>0){
                mContentAdapter.refreshList(mBean.getLishi());
            }else {
                mContentAdapter.clear();
            }

            if (mBean.isShow()) {
                Drawable rightDrawable = m_Activity.getResources().getDrawable(R.mipmap.ic_work_up);
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // minimum size first. Without bounds the arrow would not appear.
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                tvOpen.setCompoundDrawables(null, null, rightDrawable, null);
                tvOpen.setText("收起");
                tvOpen.setTextColor(m_Activity.getResources().getColor(R.color.color_DA6239));
                rlvContent.setVisibility(View.VISIBLE);

            } else {
                Drawable rightDrawable = m_Activity.getResources().getDrawable(R.mipmap.ic_work_down);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                tvOpen.setCompoundDrawables(null, null, rightDrawable, null);
                tvOpen.setText("展开");
                tvOpen.setTextColor(m_Activity.getResources().getColor(R.color.color_666666));
                // GONE removes the nested list from layout, so a collapsed row takes only the
                // title's height.
                rlvContent.setVisibility(View.GONE);

            }

            tvOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notifyDataSetChanged rebinds all rows, not just this one, so every group's
                    // nested adapter is rebuilt on each toggle.
                    mBean.setShow(!mBean.isShow());
                    notifyDataSetChanged();

                }
            });

        }


    }
}
