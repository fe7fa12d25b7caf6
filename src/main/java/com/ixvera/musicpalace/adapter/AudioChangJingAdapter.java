/*
 * Shows a list of scene choices, each with a title, an image and a selection mark, and keeps
 * exactly one selected by index. getExView reuses recycled rows through their tag, and the holder
 * redraws the selected state from the shared index on every bind. A tap on an unselected row moves
 * the index, reports the choice through the optional button listener and refreshes the whole list
 * so the old row loses its mark.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.AudioChangJingBean;

public class AudioChangJingAdapter extends AFinalAdapter<AudioChangJingBean> {

    /**
     * Starts at 0, so the first item shows as selected before any tap.
     */
    private int mSelectIndex = 0;
    private OnButtonClickListener mOnButtonClickListener;

    public AudioChangJingAdapter(Context ct) {
        super(ct);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public AudioChangJingBean getSelectData() {
        // Returns null when the index falls outside the data, which includes an empty list.
        return mSelectIndex >= 0 && mSelectIndex < getCount() ? getItem(mSelectIndex) : null;
    }

    @Override
    protected View getExView(int pos, View convertView, ViewGroup parent) {
        RechargeRuleViewHolder holder = null;
        // A fresh row is inflated and its holder stored in the tag only when no recycled view is
        // given; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = m_Inflater.inflate(R.layout.item_recharge_rule, parent, false);
            holder = new RechargeRuleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RechargeRuleViewHolder) convertView.getTag();
        }
        holder.setContent(pos, getItem(pos));
        return convertView;
    }

    class RechargeRuleViewHolder {
        TextView  tvTitle;
        ImageView ivSelectStatus,ivPic;
        RelativeLayout rlytRootView;

        public RechargeRuleViewHolder(View view) {
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            ivSelectStatus = (ImageView) view.findViewById(R.id.iv_select_status);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rlytRootView = (RelativeLayout) view.findViewById(R.id.rlyt_root_view);
        }

        public void setContent(final int position, final AudioChangJingBean data) {
            tvTitle.setText(data.getTitle());
            // Selection state and the mark are set on both outcomes so a recycled row never keeps
            // the mark of another position.
            rlytRootView.setSelected(mSelectIndex == position);
            ivSelectStatus.setVisibility(mSelectIndex != position ? View.GONE : View.VISIBLE);
            ivPic.setImageResource(data.getResId());

            rlytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected item does nothing. The index changes before the
                    // callback, so getSelectData inside the callback already returns the tapped
                    // item, and the list refreshes afterwards.
                    if (mSelectIndex != position) {
                        mSelectIndex = position;
                        if (mOnButtonClickListener != null) {
                            mOnButtonClickListener.onClickItem(data, position);
                        }
                        notifyDataSetChanged();
                    }

                }
            });
        }
    }

    public interface OnButtonClickListener {
        void onClickItem(AudioChangJingBean data, int index);
    }
}
