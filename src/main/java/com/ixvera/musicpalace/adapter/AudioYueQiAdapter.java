/*
 * Adapter for a single-choice list in which each row shows a bean's title and a check icon.
 * Tapping a row moves the selection there, tells the registered listener, then redraws the list.
 * The selected index is shared between the holders' click handlers and getSelectData. It starts at
 * 0, so the first row counts as chosen before any tap.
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

public class AudioYueQiAdapter extends AFinalAdapter<AudioChangJingBean> {
    private int mSelectIndex = 0;
    private OnButtonClickListener mOnButtonClickListener;

    public AudioYueQiAdapter(Context context){
        super(context);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener){
        this.mOnButtonClickListener = listener;
    }

    public AudioChangJingBean getSelectData(){
        // The range check covers an empty list: index 0 is not below a count of 0, so null comes
        // back.
        if (mSelectIndex >= 0 && mSelectIndex < getCount()){
            return getItem(mSelectIndex);
        }else {
            return null;
        }
    }

    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        RechargeRuleViewHolder holder;

        // Row views are inflated once and their holder is kept in the view tag, so recycled rows
        // reuse the child views already looked up.
        if (convertView == null) {
            convertView = m_Inflater.inflate(R.layout.item_yueqi_select, parent, false);
            holder = new RechargeRuleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RechargeRuleViewHolder) convertView.getTag();
        }

        holder.setContent(position, getItem(position));
        return convertView;
    }

    class RechargeRuleViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        RelativeLayout rlytRootView;

        public RechargeRuleViewHolder(View rootView) {
            ivPic = rootView.findViewById(R.id.iv_pic);
            tvTitle = rootView.findViewById(R.id.tv_title);
            rlytRootView = rootView.findViewById(R.id.rlyt_root_view);
        }

        public void setContent(final int position, final AudioChangJingBean data) {
            tvTitle.setText(data.getTitle());
            // The row's selected state and its icon both follow mSelectIndex, so after a redraw
            // only the chosen row looks checked.
            rlytRootView.setSelected(mSelectIndex == position);
            ivPic.setImageResource(mSelectIndex == position ? R.mipmap.wancheng2 : R.mipmap.weixuan);
            rlytRootView.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
                    // Tapping the row that is already selected does nothing. Otherwise the
                    // listener gets the item and a 1-based position as text (position 2 gives
                    // "3"), and then the whole list redraws so the check moves.
                    if (mSelectIndex != position) {
                        mSelectIndex = position;
                        if (mOnButtonClickListener != null){
                            mOnButtonClickListener.onClickItem(data, ""+(position + 1));
                        }
                        notifyDataSetChanged();
                    }
		        }
	        });
        }
    }

    public interface OnButtonClickListener {
    	void onClickItem(AudioChangJingBean type, String position);
    }
}
