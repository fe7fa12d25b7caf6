/*
 * Binds test-center items into list cards through the AFinalRecyclerViewAdapter base, which
 * supplies the inflater, the context and item lookup. Two adapter-wide flags shape every card. The
 * group flag switches between group-buy mode, with group price and a progress bar of joined
 * members, and normal mode, with member price and view count. The real flag hides or shows the
 * picture backing card. Both flags are read at bind time and their setters do not refresh, so a
 * change shows only on rows bound afterwards; taps on a card go to an optional listener.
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

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.TestCenterItem;

public class TestCenterListAdapter extends AFinalRecyclerViewAdapter<TestCenterItem> {
    private TestCenterListListener mListener;
    /**
     * Defaults to group-buy mode until setGroup(false) is called.
     */
    private boolean isGroup = true;
    /**
     * While true the piBack card is hidden; false shows it.
     */
    private boolean isReal = true;

    public TestCenterListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TestCenterListViewHolder(m_Inflater.inflate(R.layout.item_test_center, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        TestCenterListViewHolder testCenterListViewHolder = (TestCenterListViewHolder) holder;
        testCenterListViewHolder.setContent(position, getItem(position));
    }

    public class TestCenterListViewHolder extends BaseRecyclerViewHolder {

        ImageView ivClassPic;
        TextView tvClassName;
        TextView tvViewCount;
        RelativeLayout rlytVipOnly;
        TextView tvOldPrice, tvLabelVipPrice, tvVipPrice, tvPayNow;
        LinearLayout llytPrice, llytRootView, llProgress;
        AppCompatSeekBar seekProgress;
        CardView piBack;
        ImageView ivHot;
        TextView tvProgress;

        public TestCenterListViewHolder(View itemView) {
            super(itemView);
            piBack = (CardView) itemView.findViewById(R.id.pic_back);
            ivClassPic = (ImageView) itemView.findViewById(R.id.iv_class_pic);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            tvViewCount = (TextView) itemView.findViewById(R.id.tv_view_count);
            rlytVipOnly = (RelativeLayout) itemView.findViewById(R.id.rlyt_vip_only);
            tvOldPrice = (TextView) itemView.findViewById(R.id.tv_old_price);
            tvLabelVipPrice = (TextView) itemView.findViewById(R.id.tv_label_vip_price);
            tvVipPrice = (TextView) itemView.findViewById(R.id.tv_vip_price);
            tvPayNow = (TextView) itemView.findViewById(R.id.tv_pay_now);
            llytPrice = (LinearLayout) itemView.findViewById(R.id.llyt_price);
            llytRootView = (LinearLayout) itemView.findViewById(R.id.llyt_root_view);
            llProgress = itemView.findViewById(R.id.ll_progress);
            seekProgress = itemView.findViewById(R.id.seek_progress);
            ivHot = itemView.findViewById(R.id.iv_hot);
            tvProgress = itemView.findViewById(R.id.tv_progress);
        }

        public void setContent(final int position, final TestCenterItem data) {
            // An item without an info bean binds nothing, so none of the views below are touched
            // for it.
            if (data.getInfoBean() == null) {
                return;
            }

            if (isReal) {
                piBack.setVisibility(View.GONE);
            } else {
                piBack.setVisibility(View.VISIBLE);
            }
            // Sets the VIP tag and price row from charge_type: 1 shows the tag, 2 shows the price,
            // other values show neither; in group mode the price row is then forced visible, so
            // only the tag still follows charge_type there.
            if (data.getInfoBean().getCharge_type() == 1) {
                //1 vip
                rlytVipOnly.setVisibility(View.VISIBLE);
                llytPrice.setVisibility(View.GONE);

            } else if (data.getInfoBean().getCharge_type() == 2) {
                //2 充值购买
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.VISIBLE);
            } else {
                //3 免费
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.GONE);
            }


            // Reset on every bind because the group branch below may replace it, and a reused
            // holder would otherwise keep an earlier item's button text.
            tvPayNow.setText("立即购买");

            if (isGroup) {
                tvOldPrice.setVisibility(View.GONE);
                llProgress.setVisibility(View.VISIBLE);
                tvViewCount.setVisibility(View.GONE);
                tvLabelVipPrice.setText("团购价 ");
                llytPrice.setVisibility(View.VISIBLE);
                tvVipPrice.setText(data.getInfoBean().getGroup_money() + "元");
                tvOldPrice.setText("原价" + data.getInfoBean().getMarket_price() + "元");
                // Shows joined over required members; e.g. already_num 3 and group_num 5 give
                // "3/5" and a bar with max 5 at progress 3.
                tvProgress.setText(data.getInfoBean().getAlready_num() + "/" + data.getInfoBean().getGroup_num());
                seekProgress.setMax(data.getInfoBean().getGroup_num());
                seekProgress.setProgress(data.getInfoBean().getAlready_num());
                // The seek bar only displays progress, so touch and clicks are turned off.
                seekProgress.setEnabled(false);
                seekProgress.setClickable(false);

                // Group mode loads the thumb image, while normal mode loads from path.
                ImageUtils.getPic(data.getInfoBean().getThumb(), ivClassPic, m_Context, R.mipmap.banner_default);
                // The hot badge needs a positive group size already reached: group_num 5 with
                // already_num 5 shows it, and group_num 0 never does.
                if (data.getInfoBean().getGroup_num() > 0 && data.getInfoBean().getGroup_num() <= data.getInfoBean().getAlready_num()) {
                    ivHot.setVisibility(View.VISIBLE);
                } else {
                    ivHot.setVisibility(View.GONE);
                }

                // For is_group 1, is_download 0 gives the waiting text and any other value gives
                // the view text; other is_group values keep the purchase text.
                if (data.getInfoBean().getIs_group() == 1) {
                    if (data.getInfoBean().getIs_download() == 0) {
                        tvPayNow.setText("等待团满");
                    } else {
                        tvPayNow.setText("立即查看");
                    }
                }

            } else {
                // Normal mode undoes the group-mode settings one by one, since a reused holder may
                // still carry them.
                tvVipPrice.setText(data.getInfoBean().getMoney() + "元");
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText("原价" + data.getInfoBean().getMarking_price() + "元");
                tvViewCount.setVisibility(View.VISIBLE);
                llProgress.setVisibility(View.GONE);
                tvLabelVipPrice.setText("会员价 ");

                ImageUtils.getPic(data.getInfoBean().getPath(), ivClassPic, m_Context, R.mipmap.banner_default);

            }

            // Captures this bind's position and item, so a reused holder reports the row it
            // currently shows.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            // ORs in the strike-through flag, keeping the other paint flags; repeated binds leave
            // it unchanged.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
            tvClassName.setText(data.getInfoBean().getTitle());
            tvViewCount.setText(String.valueOf(data.getInfoBean().getClick()));

        }
    }

    /**
     * Only stores the flag, with no refresh.
     */
    public void setReal(boolean real) {
        isReal = real;
    }

    /**
     * Only stores the flag, with no refresh, so already-bound rows keep their old mode.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setListener(TestCenterListListener mListener) {
        this.mListener = mListener;
    }

    public interface TestCenterListListener {
        void onItemClicked(int position, TestCenterItem item);
    }
}
