/*
 * Binds MoreCourseItem entries into horizontal course cards in a RecyclerView built on
 * AFinalRecyclerViewAdapter. onCreateCustomerViewHolder inflates each card, and
 * onBindCustomerViewHolder passes the item at that position to MoreCourseViewHolder.setContent.
 * setContent chooses which price, badge or teacher sections show from the charge type, then fills
 * the text and cover image. Card taps go to the one MoreCourseListener set through setListener.
 * That field is read at tap time, so the listener can be set before or after rows are bound.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.MoreCourseItem;

/**
 * 更多课程
 */

public class MoreCourseAdapter extends AFinalRecyclerViewAdapter<MoreCourseItem> {

    /**
     * Optional tap callback; while it is null, card taps do nothing.
     */
    private MoreCourseListener mListener;

    public MoreCourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MoreCourseViewHolder(m_Inflater.inflate(R.layout.item_teaching_online_horizontal,
                parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MoreCourseViewHolder) holder).setContent(position, getItem(position));
    }

    public class MoreCourseViewHolder extends BaseRecyclerViewHolder {
        ImageView ivClassPic;
        TextView tvClassName;
        TextView tvViewCount;
        TextView tvTeacherName;
        RelativeLayout rlytTeacher;
        RelativeLayout rlytVipOnly;
        TextView tvOldPrice;
        TextView tvLabelVipPrice;
        TextView tvVipPrice;
        TextView tvPayNow;
        LinearLayout llytPrice;
        LinearLayout llytRootView;
        TextView tvFree;
        RelativeLayout rlFree;

        public MoreCourseViewHolder(View itemView) {
            super(itemView);
            this.ivClassPic = (ImageView) itemView.findViewById(R.id.iv_class_pic);
            this.tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            this.tvViewCount = (TextView) itemView.findViewById(R.id.tv_view_count);
            this.tvTeacherName = (TextView) itemView.findViewById(R.id.tv_teacher_name);
            this.rlytTeacher = (RelativeLayout) itemView.findViewById(R.id.rlyt_teacher);
            this.rlytVipOnly = (RelativeLayout) itemView.findViewById(R.id.rlyt_vip_only);
            this.tvOldPrice = (TextView) itemView.findViewById(R.id.tv_old_price);
            this.tvLabelVipPrice = (TextView) itemView.findViewById(R.id.tv_label_vip_price);
            this.tvVipPrice = (TextView) itemView.findViewById(R.id.tv_vip_price);
            this.tvPayNow = (TextView) itemView.findViewById(R.id.tv_pay_now);
            this.llytPrice = (LinearLayout) itemView.findViewById(R.id.llyt_price);
            this.llytRootView = (LinearLayout) itemView.findViewById(R.id.llyt_root_view);
            this.tvFree = (TextView) itemView.findViewById(R.id.tv_free);
            this.rlFree = (RelativeLayout) itemView.findViewById(R.id.rl_free);
        }

        /**
         * Returns without touching any view when the info bean is null, so a recycled holder then
         * still shows the content, visibility and tap handler from the item it was last bound to.
         */
        public void setContent(int position, MoreCourseItem data) {
            if (data.getInfoBean() == null)
                return;

            // The charge type picks which of four sections show: 1 shows only the VIP-only badge,
            // 2 shows only the price row, and any other value (0, 3, negative) shows the teacher
            // row and the free badge. Each branch sets all four visibilities because holders are
            // reused across items.
            if (data.getInfoBean().getCharge_type() == 1) { //会员专享
                rlytVipOnly.setVisibility(View.VISIBLE);
                llytPrice.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.GONE);
                rlFree.setVisibility(View.GONE);
            } else if (data.getInfoBean().getCharge_type() == 2) { //付费课程
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.VISIBLE);
                rlytTeacher.setVisibility(View.GONE);
                rlFree.setVisibility(View.GONE);
            } else { //免费课程
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.VISIBLE);
                rlFree.setVisibility(View.VISIBLE);
            }

            // A new handler is attached on every bind and keeps this bind's position and data, so
            // a tap reports the values as of binding, not as of later list changes.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onItemClicked(position, data);
                }
            });

            // Strikes through the original price, keeping the paint's other flags.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // All fields are filled whatever the charge type, including ones hidden above; a money
            // value of 99 gives "99元" and a marking price of 199 gives "原价199元".
            tvClassName.setText(data.getInfoBean().getTitle());
            // Loads the cover from the bean's path, with banner_default as the fallback image.
            ImageUtils.getPic(data.getInfoBean().getPath(), ivClassPic, m_Context, R.mipmap.banner_default);
            tvVipPrice.setText(data.getInfoBean().getMoney() + "元");
            tvOldPrice.setText("原价" + data.getInfoBean().getMarking_price() + "元");
            // String.valueOf turns the count into text; a bare int passed to TextView.setText
            // would be taken as a string resource id.
            tvViewCount.setText(String.valueOf(data.getInfoBean().getClick()));
            tvTeacherName.setText(data.getInfoBean().getWriter());
        }
    }

    public interface MoreCourseListener {
        void onItemClicked(int position, MoreCourseItem data);
    }

    /**
     * Replaces any earlier listener; passing null turns card taps off.
     */
    public void setListener(MoreCourseListener mListener) {
        this.mListener = mListener;
    }
}
