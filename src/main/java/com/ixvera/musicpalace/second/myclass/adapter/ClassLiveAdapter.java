/*
 * Lists class live sessions, one row each with a title, lecturer and status label, on top of the
 * project's AFinalRecyclerViewAdapter. The base class supplies the inflater, the item lookup and
 * the listener. Each bind hands the item and its position to LiveViewHolder.setContent, which
 * fills the views and attaches click and long-click handlers that pass the bean to that listener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.ClassLiveBean;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 班级直播
 */

public class ClassLiveAdapter extends AFinalRecyclerViewAdapter<ClassLiveBean> {


    public ClassLiveAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LiveViewHolder(m_Inflater.inflate(R.layout.item_class_live, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder only creates LiveViewHolder instances.
        final LiveViewHolder itemholder = (LiveViewHolder) holder;
        itemholder.setContent(getItem(position), position);
    }

    protected class LiveViewHolder extends BaseRecyclerViewHolder {
        /** 名称*/
        TextView tvName;
        /** 类型*/
        TextView tvType;
        /**状态：  未开播，已结束，直播中*/
        TextView tvStatus;
        /**讲师*/
        TextView tvTeacher;
        /**动态图标*/
        GifImageView ivGif;

        public LiveViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTeacher= itemView.findViewById(R.id.tv_teacher);
            ivGif= itemView.findViewById(R.id.iv_gif);

        }

        private void setContent(ClassLiveBean mBean, final int position) {
            // The GIF and the type label are hidden at the start of each bind so that a recycled
            // row which showed a live session does not keep its animation.
            ivGif.setVisibility(View.GONE);
            tvTeacher.setText("讲师："+mBean.getTeacher());
            // Prefixing an empty string makes a null title show as the text null instead of
            // throwing.
            tvName.setText(""+mBean.getTitle());
            tvType.setVisibility(View.GONE);
            // live_status 0 is not started (未开播), 1 is live (直播中) and shows the animated icon, and
            // any other value is ended (已结束).
            if(mBean.getLive_status()==0){
                tvStatus.setText("未开播");
            }else if(mBean.getLive_status()==1){
                tvStatus.setText("直播中");
                ivGif.setVisibility(View.VISIBLE);
                GifDrawable gifDrawable = (GifDrawable) ivGif.getDrawable();
                gifDrawable.setLoopCount(1000);
            }else{
                tvStatus.setText("已结束");
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemLongClick(v, position, mBean);
                    }
                    // Returning true consumes the long press, so a normal click does not also
                    // fire.
                    return true;
                }
            });

        }
    }
}
