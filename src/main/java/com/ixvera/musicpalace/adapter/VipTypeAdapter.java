/*
 * Shows VIP plan cards. Each card has a background image, a logo, the plan name and a second text
 * line, both tinted with the plan's color string. A tap on the root layout is reported to a
 * listener with the position and item. Binding sits in a try block, so a bad color or other bind
 * error only prints a stack trace. The click listener is attached after that block, so it is set
 * even when binding stops partway.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.VipTypeBean;

public class VipTypeAdapter extends AFinalRecyclerViewAdapter<VipTypeBean> {

    public VipTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new VipTypeViewHolder(m_Inflater.inflate(R.layout.item_vip_type_text, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VipTypeViewHolder viewHolder = (VipTypeViewHolder) holder;
        // The cast holds because onCreateCustomerViewHolder only creates VipTypeViewHolder.
        viewHolder.setContent(position, getItem(position));
    }

    public class VipTypeViewHolder extends BaseRecyclerViewHolder {

        RelativeLayout rlytRootView;
        ImageView ivVipBg;
        TextView tvVipName;
        ImageView ivVipIcon;
        TextView tvVipPrice;

        public VipTypeViewHolder(View view) {
            super(view);
            rlytRootView = (RelativeLayout) view.findViewById(R.id.rlyt_right);
            ivVipBg = (ImageView) view.findViewById(R.id.iv_vip);
            tvVipName = (TextView) view.findViewById(R.id.tv_vip);
            // Field names and view ids cross here: ivVipBg holds the iv_vip view and ivVipIcon
            // holds iv_vip_bg. The backend URL therefore loads into iv_vip and the big logo into
            // iv_vip_bg.
            ivVipIcon = (ImageView) view.findViewById(R.id.iv_vip_bg);
            tvVipPrice = (TextView) view.findViewById(R.id.tv_vip_open);
        }

        public void setContent(final int position, final VipTypeBean data) {
            try {
                ImageUtils.getPic(data.getBackend(), ivVipBg, m_Context, R.mipmap.banner_default);
                ImageUtils.getPic(data.getBig_logo(), ivVipIcon, m_Context, R.mipmap.baiyin);

                tvVipName.setText(data.getName());
                tvVipPrice.setText(data.getAddtime());


                // parseColor throws on a string it cannot read. The catch then skips both
                // setTextColor calls, so the texts keep their previous color, which may come from
                // a recycled row.
                int color = Color.parseColor(data.getColor());
                tvVipName.setTextColor(color);
                tvVipPrice.setTextColor(color);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Attached outside the try, so the card stays clickable after a bind error. It reports
            // the position captured at bind time.
            rlytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
        }

    }

    public interface VipTypeListener {

        public void onItemClicked(int position, VipTypeBean data);

    }

    /**
     * Null until setListener is called, so taps are ignored until then.
     */
    private VipTypeListener mListener;

    public void setListener(VipTypeListener listener) {
        mListener = listener;
    }

}
