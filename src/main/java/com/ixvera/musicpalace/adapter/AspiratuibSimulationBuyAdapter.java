/*
 * Fills rows offering purchasable card plans, each styled from one of three fixed palettes picked
 * by position modulo 3, so rows 0, 3 and 6 look alike. Text comes from the bean: the plan name, a
 * whole-number price, a tag, the validity in months and a two-line note on how many cards and
 * plans are included. Tapping the row's root layout passes that view, the position and the bean to
 * the inherited mOnItemClickListener, if one is set. A helper can also enlarge, color and bold a
 * substring of a SpannableString.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationCardItem;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 模拟充值次数
 */
public class AspiratuibSimulationBuyAdapter extends AFinalRecyclerViewAdapter<AspirationCardItem> {
    public AspiratuibSimulationBuyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspiratuibSimulationBuyViewHolder(m_Inflater.inflate(R.layout.item_simulation_buy, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspiratuibSimulationBuyViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AspiratuibSimulationBuyViewHolder extends BaseRecyclerViewHolder {
        ShapeLinearLayout llRoot;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvDesc;
        TextView tvUnit;
        TextView tvPrice;
        ShapeTextView tvOpen;
        ShapeTextView tvSubTitle;
        TextView tvTime;

        public AspiratuibSimulationBuyViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.srl_boot);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOpen = itemView.findViewById(R.id.tv_open);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

        private void setContent(AspirationCardItem mBean, int position) {
            // getColor() is dereferenced by split, so every bean needs a color string.
            String mColor = mBean.getColor();
            String colors[] = mColor.split(",");

            // The eight arrays below run in parallel, three entries each, all indexed by position
            // % 3; for position 4, 4 % 3 = 1 selects the second image and the second entry of
            // every color array. Adding a palette means growing every array in step.
            Integer recodeBgImg[] = new Integer[]{R.mipmap.ic_simulation_buy_v1, R.mipmap.ic_simulation_buy_v2, R.mipmap.ic_simulation_buy_v3};//背景
            String priceColors[] = new String[]{"#AFB2BF", "#5DB7FB", "#7D2FEF"};//价格
            String subTitleColors[] = new String[]{"#AFB2BF", "#5FB8FB", "#B168FE"};//标签
            String subTitleBgColors[] = new String[]{"#E7E7E7", "#E9F5FE", "#F0E9FE"};//标签背景
            String titleColors[] = new String[]{"#9194A4", "#7FACCE", "#1E005E"};//标题
            String descColors[] = new String[]{"#9194A4", "#7FACCE", "#847CA8"};//描述
            String openStartColors[] = new String[]{"#CFD3E2", "#98D2FE", "#C379FF"};//开通VIP
            String openEndColors[] = new String[]{"#ADB2C3", "#58B5FB", "#9044FD"};//开通VIP结束
            ivIcon.setImageResource(recodeBgImg[position % 3]);
            tvSubTitle.setTextColor(Color.parseColor(subTitleColors[position % 3]));
            tvSubTitle.getShapeDrawableBuilder().setSolidColor(Color.parseColor(subTitleBgColors[position % 3])).intoBackground();
            tvDesc.setTextColor(Color.parseColor(descColors[position % 3]));
            tvPrice.setTextColor(Color.parseColor(priceColors[position % 3]));
            tvUnit.setTextColor(Color.parseColor(priceColors[position % 3]));
            // The open button's background is a two-color gradient taken from the same palette
            // slot as the rest of the row.
            tvOpen.getShapeDrawableBuilder().setGradientColor(new int[]{Color.parseColor(openStartColors[position % 3]), Color.parseColor(openEndColors[position % 3])}).intoBackground();
            tvTitle.setTextColor(Color.parseColor(titleColors[position % 3]));
            tvTitle.setText(mBean.getName());
            // "%.0f" rounds half up to whole units using the default locale, e.g. 99.5 shows "100"
            // and 99.4 shows "99".
            tvPrice.setText(String.format("%.0f", Float.parseFloat(mBean.getBase_money())));
            tvSubTitle.setText(mBean.getDesc());
            tvTime.setText("有效期" + mBean.getAdd_month() + "个月");
            // send_num fills both counts, so 3 gives "VIP志愿卡x 3张" on the first line and "可获3份志愿方案"
            // on the second, split by the newline.
            String mDescText = "VIP志愿卡x " + mBean.getSend_num() + "张\n可获" + mBean.getSend_num() + "份志愿方案";

            tvDesc.setText(mDescText);
            // The listener receives llRoot rather than the clicked view v; the two are the same
            // object here.
            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(llRoot, position, mBean);
                    }
                }
            });
        }
    }

    /**
     * Finds the first occurrence of propertyText in text and applies a 1.1x size, a fixed color
     * and bold to that range of spannableString, so text must match the spannable's content for
     * the indices to line up, and propertyText must occur in it since indexOf returns -1
     * otherwise; for text "VIP志愿卡x 3张" and propertyText "3", start is 8 and end 9.
     */
    private void setFontBig(SpannableString spannableString, String text, String propertyText) {
        int start = text.indexOf(propertyText);
        int end = start + propertyText.length();
        //获取要改变的字符串的起始和结尾位置

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.1f);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#A4120C"));
        StyleSpan bss = new StyleSpan(Typeface.BOLD);

        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range out of the
        // styling.
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(bss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
}
