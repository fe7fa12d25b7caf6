/*
 * Feeds one vlayout DelegateAdapter section with TestSpecialItem rows, laid out by a grid helper.
 * Each item's flags pick one of three row kinds: header, bottom card or normal item.
 * getItemViewType and onBindViewHolder test the flags in the same order, header first, so an item
 * flagged as both is treated as a header. The adapter owns its list: refreshData and clearData
 * replace its contents, appendData adds to the end, and each call redraws the whole section. Row
 * clicks go to one optional TestSpecialListener set through setListener.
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
import com.ixvera.musicpalace.bean.temp.TestSpecialItem;
import com.hjq.shape.layout.ShapeRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class TestSpecialAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    private Context mContext;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;
    private final int TYPE_CHANGSHI = 2;

    /**
     * Column count handed to the grid helper; nothing in this class changes it, so each row takes
     * the full width inside the 10dp side margins.
     */
    private int mSpanCount = 1;

    /**
     * The adapter's own list: refreshData and appendData copy elements into it, so later changes
     * to a caller's list do not reach the adapter.
     */
    private List<TestSpecialItem> mList = new ArrayList<>();

    private TestSpecialListener mListener;

    public TestSpecialAdapter(Context context) {
        this.mContext = context;
    }

    public void refreshData(List<TestSpecialItem> list) {
        // Clearing before the null check makes refreshData(null) act like clearData.
        this.mList.clear();
        if (list != null)
            this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.mList.clear();
        notifyDataSetChanged();
    }

    public void appendData(List<TestSpecialItem> list) {
        if (list != null)
            this.mList.addAll(list);
        // The whole section is redrawn even when nothing was appended, for example on a null list,
        // and every visible row binds again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Header is tested before bottom, in the same order as onBindViewHolder, so the cast there
        // matches the holder created for this type.
        if (mList.get(position).isHeader())
            return TYPE_HEADER;

        if(mList.get(position).isBottom())
            return TYPE_CHANGSHI;

        return TYPE_NORMAL;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One grid helper lays out the whole section, and every dp value is converted to pixels
        // with the adapter's context.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(mSpanCount);
        gridLayoutHelper.setHGap(ScreenUtils.dip2px(mContext, 12));
        gridLayoutHelper.setMarginLeft(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setMarginRight(ScreenUtils.dip2px(mContext, 10));
        // Auto-expand is off, so the helper does not widen items to fill a row they only partly
        // occupy.
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, which leaves attaching the
        // view to RecyclerView.
        if (viewType == TYPE_HEADER)
            return new TestSpecialHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_test_special_header, parent, false));

        if (viewType == TYPE_CHANGSHI)
            return new TestSpecialBottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_changshi, parent, false));
        return new TestSpecialViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_test_special, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Each cast depends on onCreateViewHolder having built the holder that matches this item's
        // flags, which holds because both methods test the flags in the same order.
        if (mList.get(position).isHeader())
            ((TestSpecialHeaderViewHolder) holder).setContent(position, mList.get(position));
        else if(mList.get(position).isBottom())
            ((TestSpecialBottomViewHolder) holder).setContent(position, mList.get(position));
        else
            ((TestSpecialViewHolder) holder).setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class TestSpecialHeaderViewHolder extends BaseRecyclerViewHolder {

        private TextView tvGroupName;
        private TextView tvBtnMore;

        public TestSpecialHeaderViewHolder(View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvBtnMore = itemView.findViewById(R.id.tv_btn_more);
        }

        /**
         * Sets a fixed group title and routes the more button to onBtnMoreClicked; a new click
         * listener is attached on every bind.
         */
        public void setContent(int position, TestSpecialItem data) {
            tvGroupName.setText("练习专区");
            tvBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the click happens, so a listener set after
                    // binding still receives the event.
                    if (mListener != null)
                        mListener.onBtnMoreClicked();
                }
            });
        }
    }

    public class TestSpecialViewHolder extends BaseRecyclerViewHolder {

        private View llytRootView;
        private ImageView ivClassPic;
        private TextView tvClassName, tvViewCount;

        /**
         * Three alternative charge badges; setContent leaves exactly one of them visible on each
         * bind that has an info bean.
         */
        private View rlytVipOnly, llyPrice;
        private RelativeLayout rl_free;
        private TextView tvOldPrice, tvVipPrice, tvPayNow;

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
            rl_free = itemView.findViewById(R.id.rl_free);
        }

        public void setContent(int position, final TestSpecialItem data) {
            // With no info bean the method returns before touching any view, so the holder keeps
            // whatever it showed for its previous item.
            if (data.getInfoBean() == null)
                return;
            /*
             *  充值类型 1-VIP专享，2-付费点播，其他-免费点播
             * */
            if (data.getInfoBean().getCharge_type() == 1) {
                // Each branch sets all three visibilities because holders are recycled; setting
                // only the shown badge could leave another item's badge visible.
                rlytVipOnly.setVisibility(View.VISIBLE);
                llyPrice.setVisibility(View.GONE);
                rl_free.setVisibility(View.GONE);
            } else if (data.getInfoBean().getCharge_type() == 2) {
                rlytVipOnly.setVisibility(View.GONE);
                llyPrice.setVisibility(View.VISIBLE);
                rl_free.setVisibility(View.GONE);
            } else {
                rlytVipOnly.setVisibility(View.GONE);
                llyPrice.setVisibility(View.GONE);
                rl_free.setVisibility(View.VISIBLE);
            }

            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed on is the one captured at this bind;
                    // notifyDataSetChanged after each data change rebinds rows so it stays
                    // current.
                    if (mListener != null)
                        mListener.onItemClicked(position, data);
                }
            });

            // Strike-through is added to the paint's existing flags.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvClassName.setText(data.getInfoBean().getTitle());
            ImageUtils.getPic(data.getInfoBean().getPath(), ivClassPic, mContext, R.mipmap.banner_default);
            // The amount is joined to a currency suffix as it prints; for example a money value
            // that prints as 30 shows as 30元.
            tvVipPrice.setText(data.getInfoBean().getMoney()+"元");
            // The marking price gets both a prefix and a suffix and is drawn struck through; for
            // example 50 shows as 原价50元.
            tvOldPrice.setText("原价" + data.getInfoBean().getMarking_price()+"元");
            tvViewCount.setText(String.valueOf(data.getInfoBean().getClick()));
        }
    }


    public class TestSpecialBottomViewHolder extends BaseRecyclerViewHolder {

        private ShapeRelativeLayout srlRoot;


        public TestSpecialBottomViewHolder(View itemView) {
            super(itemView);
            srlRoot = itemView.findViewById(R.id.cv_root_view);
        }

        /**
         * The bottom card only reports that it was clicked; the item's data is not shown on it.
         */
        public void setContent(int position, TestSpecialItem data) {
            srlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onBtnBottomClicked();
                }
            });
        }
    }

    /**
     * Passing null stops all three callbacks, because every click handler checks the field first.
     */
    public void setListener(TestSpecialListener listener) {
        this.mListener = listener;
    }

    /**
     * Item rows report their position and item; the header's more button and the bottom card only
     * report that they were clicked.
     */
    public interface TestSpecialListener {
        void onItemClicked(int pos, TestSpecialItem data);

        void onBtnMoreClicked();

        void onBtnBottomClicked();
    }

}
