/*
 * Lists exam items in a one-column vlayout grid for a DelegateAdapter page; each row is a card
 * with a picture, title, click count and price area. The adapter owns mList: refreshData replaces
 * its contents, appendData adds to the end, and clearData empties it, each followed by
 * notifyDataSetChanged. On bind, the holder picks one of three mutually exclusive badges from the
 * item's charge type, fills the texts and image, and sends row taps to the listener with the bound
 * position and item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.SightSingingExamItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 视唱练耳考级题目
 */

public class SightSingingExamAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    /**
     * Created once in the constructor and never reassigned. Incoming lists are copied in with
     * addAll, so later additions to a caller's list do not show up here.
     */
    private List<SightSingingExamItem> mList;

    private Context mContext;

    private SightSingingExamListener mListener;

    public SightSingingExamAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    /**
     * Passing null leaves the adapter empty, and it still notifies so the rows disappear.
     */
    public void refreshData(List<SightSingingExamItem> list) {
        mList.clear();
        if (null != list) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list appends nothing but still triggers a full rebind. New items are reported as a
     * whole-set change rather than a range insert.
     */
    public void appendData(List<SightSingingExamItem> list) {
        if (null != list) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A span count of 1 makes each card fill the row between the 10dp side margins.
        // Auto-expand is turned off.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(1);
        gridLayoutHelper.setHGap(ScreenUtils.dip2px(mContext, 12));
        gridLayoutHelper.setMarginLeft(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setMarginRight(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSpecialViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_test_special, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TestSpecialViewHolder.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TestSpecialViewHolder) holder).setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(SightSingingExamListener listener) {
        this.mListener = listener;
    }

    public class TestSpecialViewHolder extends BaseRecyclerViewHolder {

        private View llytRootView;
        private ImageView ivClassPic;
        private TextView tvClassName;
        private TextView tvViewCount;

        private View rlytVipOnly;

        private View llyPrice;
        private TextView tvOldPrice;
        private TextView tvVipPrice;
        private TextView tvPayNow;
        private TextView tvFree;
        private RelativeLayout flFree;

        public TestSpecialViewHolder(View itemView) {
            super(itemView);

            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            ivClassPic = itemView.findViewById(R.id.iv_class_pic);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            tvViewCount = itemView.findViewById(R.id.tv_view_count);

            rlytVipOnly = itemView.findViewById(R.id.rlyt_vip_only);

            llyPrice = itemView.findViewById(R.id.llyt_price);
            tvOldPrice = itemView.findViewById(R.id.tv_old_price);
            tvVipPrice = itemView.findViewById(R.id.tv_vip_price);
            tvPayNow = itemView.findViewById(R.id.tv_pay_now);
            tvFree =  itemView.findViewById(R.id.tv_free);
            flFree = itemView.findViewById(R.id.rl_free);
        }

        public void setContent(final int position, final SightSingingExamItem data) {
            // Binding stops here for items without an info bean, so nothing below runs for them.
            // For the other items, each charge-type branch sets all three badge views, so a
            // recycled holder never keeps a badge from its previous item.
            if (data.getInfoBean() == null) return;
            // 设置VIP专享 or 购买按钮
            if (data.getInfoBean().getCharge_type() == 1) {
                rlytVipOnly.setVisibility(View.VISIBLE);
                llyPrice.setVisibility(View.GONE);
                flFree.setVisibility(View.GONE);
            } else if(data.getInfoBean().getCharge_type() == 2) {
                // Charge type 2 is the paid case: only the price block is shown.
                rlytVipOnly.setVisibility(View.GONE);
                llyPrice.setVisibility(View.VISIBLE);
                flFree.setVisibility(View.GONE);
            }else {
                // Any other charge type, such as 0, shows only the free tag.
                rlytVipOnly.setVisibility(View.GONE);
                llyPrice.setVisibility(View.GONE);
                flFree.setVisibility(View.VISIBLE);
            }

            // The position and item are captured when the row is bound. mListener is read at click
            // time, so a listener set after binding still receives the clicks.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != mListener){
                        mListener.onItemClicked(position, data);
                    }
                }
            });


            //设置中横线
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tvClassName.setText(data.getInfoBean().getTitle());
            ImageUtils.getPic(data.getInfoBean().getPath(), ivClassPic, mContext,R.mipmap.zhanwei);
            // Values are appended exactly as the getters return them; for example, a money value
            // of 29 shows "29元". The marking price gets the 原价 prefix and is drawn struck through.
            tvVipPrice.setText(data.getInfoBean().getMoney() + "元");
            tvOldPrice.setText("原价" + data.getInfoBean().getMarking_price() + "元");
            tvViewCount.setText(String.valueOf(data.getInfoBean().getClick()));

        }
    }

    /**
     * Receives the position captured at bind time together with that row's item.
     */
    public interface  SightSingingExamListener {
        void onItemClicked(int position, SightSingingExamItem data);
    }


}
