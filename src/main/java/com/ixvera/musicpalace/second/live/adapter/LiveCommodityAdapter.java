/*
 * Shows CommodityBean items in a RecyclerView, with one item_commodity_live row per bean, and
 * passes taps on a row or on its delete text to a single listener set from outside. The base
 * adapter calls onCreateCustomerViewHolder to inflate a row and onBindCustomerViewHolder to fill
 * it. MyViewHolder.setContent then writes the bean's name, intro, market price and thumbnail into
 * the row and attaches new click handlers. Taps are dropped while no listener is set.
 */
package com.ixvera.musicpalace.second.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.live.bean.CommodityBean;

public class LiveCommodityAdapter  extends AFinalRecyclerViewAdapter<CommodityBean> {

    /**
     * Kept so that each holder can pass this context to ImageUtils.getPic when it loads a
     * thumbnail.
     */
    private Context mContext;

    public LiveCommodityAdapter(Context m_Context) {
        super(m_Context);
        mContext = m_Context;
    }

    /**
     * May stay null. Both click handlers read it at click time, so a listener set after rows are
     * bound still receives later taps.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener mOnButtonClickListener) {
        this.mOnButtonClickListener = mOnButtonClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row to its parent
        // itself.
        MyViewHolder myViewHolder = new MyViewHolder(m_Inflater.inflate(R.layout.item_commodity_live, parent, false));
        return myViewHolder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MyViewHolder) holder).setContent(getItem(position), position);
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_commodity_name)
        TextView tvCommodityName;
        @BindView(R.id.tv_commodity_intro)
        TextView tvCommodityIntro;
        @BindView(R.id.tv_commodity_price)
        TextView tvCommodityPrice;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_photo)
        CircleImageView imgPhoto;
        @BindView(R.id.llyt_item)
        LinearLayout llytItem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind. A recycled row gets new listeners that replace the old ones and
         * capture this bean and position, so a tap reports the item that was bound last.
         */
        private void setContent(final CommodityBean bean, final int position) {
            tvCommodityName.setText(bean.getName());
            tvCommodityIntro.setText(bean.getIntro());
            tvCommodityPrice.setText(bean.getMarket_price());
            ImageUtils.getPic(bean.getThumb(), imgPhoto, mContext);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.onClickDelete(bean, position);
                    }
                }
            });
            llytItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.onClickItem(bean, position);
                    }
                }
            });

        }
    }

    public interface OnButtonClickListener {
        void onClickDelete(CommodityBean bean, int position);

        void onClickItem(CommodityBean bean, int position);
    }
}
