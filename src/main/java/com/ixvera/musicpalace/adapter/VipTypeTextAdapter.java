/*
 * Binds a list of VIP plan cards. Each card is tinted by its id, shows its price with or without a
 * discount, and is highlighted when selected. On each bind the highlight comes from three sources,
 * applied in order: the item's own is_selected flag when mSelectId1 is -1, otherwise a match with
 * mSelectId1, and last a match with mSelectId, which overrides the first two for the root state
 * and check mark. Tapping a card stores its id in mSelectId, redraws every row and reports the tap
 * to the registered OnVipItemClick. getSelectVipType then looks up that card.
 */
package com.ixvera.musicpalace.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.VipTypeBean;
import com.hjq.shape.view.ShapeTextView;

public class VipTypeTextAdapter extends AFinalRecyclerViewAdapter<VipTypeBean> {


    /**
     * Id of the card the user picked; -1 means no pick yet, so bind falls back to the preselection
     * rules and getSelectVipType returns null.
     */
    private int mSelectId = -1;
    /**
     * Id forced as the preselected card; -1 means each item's is_selected flag decides instead.
     */
    private int mSelectId1 = -1;

    /**
     * Only stores the id; nothing is rebound by this call, so rows redraw only when the list is
     * next refreshed.
     */
    public void setSelectId(int selectId) {
        mSelectId = selectId;
    }

    public void setSelectId1(int selectId) {
        mSelectId1 = selectId;
    }

    /**
     * Linear scan for the item whose id equals mSelectId; returns null when nothing is picked or
     * when that id is not in the current list.
     */
    public VipTypeBean getSelectVipType() {
        if (mSelectId == -1) return null;
        for (VipTypeBean vipTypeBean : getList()) {
            if (vipTypeBean.getId() == mSelectId) {
                return vipTypeBean;
            }
        }
        return null;
    }

    public VipTypeTextAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new VipTypeTextViewHolder(m_Inflater.inflate(R.layout.item_vip_type_text, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VipTypeTextViewHolder vipTypeViewHolder = (VipTypeTextViewHolder) holder;
        vipTypeViewHolder.setContent(position, getItem(position));
    }

    public class VipTypeTextViewHolder extends BaseRecyclerViewHolder {

        TextView tvVipCardName, tvMoney, tvRemark, tvRemark1, tvBaseMoney, tvYouhuiLabel;
        ShapeTextView tvMonth;
        ImageView ivSelect, ivBg,ivOptionType;
        RelativeLayout rlytRootView;

        public VipTypeTextViewHolder(View itemView) {
            super(itemView);
            rlytRootView = itemView.findViewById(R.id.rlyt_root_view);
            ivOptionType=itemView.findViewById(R.id.iv_option_type);
            tvVipCardName = itemView.findViewById(R.id.tv_vip_card_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvBaseMoney = itemView.findViewById(R.id.tv_base_money);
            tvYouhuiLabel = itemView.findViewById(R.id.tv_youhui_label);
            tvRemark = itemView.findViewById(R.id.tv_price_remark);
            tvRemark1 = itemView.findViewById(R.id.tv_remark_1);
            ivBg = itemView.findViewById(R.id.iv_bg);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }

        @SuppressLint("SetTextI18n")
        public void setContent(final int position, VipTypeBean data) {
            tvVipCardName.setText(data.getName());

            // Palette chosen by id % 6: id 8 gives index 2, which is a #FFEACA background with
            // #FDA550 text. Index 0 holds an empty string, so ids divisible by 6 leave tvMonth's
            // colors as they were before.
            String strBg[] = {"", "#C0D5E3", "#FFEACA", "#A5EAED", "#5F49AA", "#E5E5E5"};
            String strText[] = {"", "#497B9D", "#FDA550", "#5FC1B7", "#F4F1FF", "#615D69"};
            if (!TextUtils.isEmpty(strBg[data.getId() % 6])) {
                tvMonth.getShapeDrawableBuilder().setSolidColor(Color.parseColor(strBg[data.getId() % 6])).intoBackground();
                tvMonth.setTextColor(Color.parseColor(strText[data.getId() % 6]));
            }
            // Same index as the palette, so id 8 shows bg_vip_level_2; index 0 is resource 0, so
            // ids divisible by 6 get no background image.
            int bgs[] = {0, R.mipmap.bg_vip_level_1, R.mipmap.bg_vip_level_2, R.mipmap.bg_vip_level_3, R.mipmap.bg_vip_level_4, R.mipmap.bg_vip_level_5};
            ivBg.setImageResource(bgs[data.getId() % 6]);
            // is_discount is compared as the string "1"; any other value, including null, shows
            // the base price alone and hides the crossed-out price and label.
            if ("1".equals(data.getIs_discount())) {
                tvBaseMoney.setVisibility(View.VISIBLE);
                tvYouhuiLabel.setVisibility(View.VISIBLE);
                tvMoney.setText("" + data.getDiscount_money());
                tvBaseMoney.setText("原价￥" + data.getBase_money());
                // Adds the strike-through bit to the existing paint flags so the original price
                // appears crossed out.
                tvBaseMoney.getPaint().setFlags(tvBaseMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvBaseMoney.setVisibility(View.GONE);
                tvYouhuiLabel.setVisibility(View.GONE);
                tvMoney.setText(String.valueOf(data.getBase_money()));
            }
            // First pass sets the check mark, root selected state and option badge from the
            // preselection rules.
            if (mSelectId1 == -1) {
                if (data.getIs_selected() == 1) {
                    ivSelect.setVisibility(View.VISIBLE);
                    rlytRootView.setSelected(true);
                    ivOptionType.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                    rlytRootView.setSelected(false);
                    ivOptionType.setVisibility(View.GONE);
                }
            } else {
                if (mSelectId1 == data.getId()) {
                    ivSelect.setVisibility(View.VISIBLE);
                    rlytRootView.setSelected(true);
                    ivOptionType.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                    rlytRootView.setSelected(false);
                    ivOptionType.setVisibility(View.GONE);
                }
            }
            // A user pick overrides the root state and check mark but leaves ivOptionType as the
            // preselection set it.
            if (mSelectId != -1) {
                if (mSelectId == data.getId()) {
                    rlytRootView.setSelected(true);
                } else {
                    rlytRootView.setSelected(false);
                }
                ivSelect.setVisibility(mSelectId == data.getId() ? View.VISIBLE : View.GONE);
            }
            rlytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a new id triggers a full redraw; the listener is told on every tap,
                    // with the bound position and the item's right value.
                    if (mSelectId != data.getId()) {
                        mSelectId = data.getId();
                        notifyDataSetChanged();
                    }
                    if (mOnVipItemClick != null) {
                        mOnVipItemClick.onClick(position, data.getRight());
                    }
                }
            });
            // tvMonth text is set after its colors, from the item's addtime value.
            tvMonth.setText(data.getAddtime());
            // Remarks are reset on every bind so a recycled row does not keep the previous item's
            // text: remark1 is hidden when empty, remark2 is set to an empty string.
            if (!TextUtils.isEmpty(data.getRemark1())) {
                tvRemark1.setVisibility(View.VISIBLE);
                tvRemark1.setText(data.getRemark1());
            } else {
                tvRemark1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getRemark2())) {
                tvRemark.setText(data.getRemark2());
            } else {
                tvRemark.setText("");
            }
        }
    }

    /**
     * Callback for card taps, receiving the row position and the tapped item's getRight value.
     */
    public interface OnVipItemClick {
        void onClick(int position, String right);
    }

    private OnVipItemClick mOnVipItemClick;

    public void setmOnVipItemClick(OnVipItemClick mOnVipItemClick) {
        this.mOnVipItemClick = mOnVipItemClick;
    }
}
