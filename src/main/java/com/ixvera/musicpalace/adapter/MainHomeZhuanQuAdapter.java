/*
 * Feeds one vlayout DelegateAdapter section with ZhuanQuItem rows in a two-column grid with a 12dp
 * horizontal gap. Header items span both columns and carry a more button; other items are cards
 * whose badge, price or teacher area is picked by the video bean's read_power. refreshData
 * replaces the shared mList, which drives the view type, span size and binding by local position.
 * Card taps and more taps go to the single HomeZhuanQuListener, and taps are ignored while none is
 * set.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.ZhuanQuItem;

import java.util.ArrayList;
import java.util.List;

public class MainHomeZhuanQuAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    /**
     * View type codes. onBindViewHolder casts the holder by the same header flag, so the two must
     * stay in step.
     */
    private final int TYPE_HEADER = 0, TYPE_NORMAL = 1;


    private Context mContext;

    private final int SPAN_COUNT = 2;

    private HomeZhuanQuListener mListener;

    /**
     * Owned by the adapter; callers' items are copied in, so their lists can change without
     * affecting this one.
     */
    private List<ZhuanQuItem> mList = new ArrayList<>();

    public MainHomeZhuanQuAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears first, so null leaves the section empty, then redraws everything.
     */
    public void refreshData(List<ZhuanQuItem> list) {
        mList.clear();
        if(list != null){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.get(position).isHeader()) return TYPE_HEADER;
        else return TYPE_NORMAL;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {//在该方法创建对应的布局管理器
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(SPAN_COUNT);
        // Sets 12dp between the two columns and 10dp margins on both outer sides.
        gridLayoutHelper.setHGap(ScreenUtils.dip2px(mContext, 12));
        gridLayoutHelper.setMarginLeft(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setMarginRight(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Converts the position counted across all sections into an index in mList. For
                // example, a section starting at 4 maps global position 6 to mList.get(2).
                int itemPos = position - getStartPosition();
                if (mList.get(itemPos).isHeader()) return SPAN_COUNT;
                else return 1;
            }
        });
        return gridLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HomeZhuanQuHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_zhuan_qu_header,
                    parent, false));
        } else {
            return new HomeZhuanQuViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_zhuan_qu,
                    parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Headers and cards both receive only their own item.
        if (mList.get(position).isHeader()) {
            ((HomeZhuanQuHeaderViewHolder) holder).setContent(position, mList.get(position));
        } else {
            ((HomeZhuanQuViewHolder) holder).setContent(position, mList.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // Every item, header or card, is its own row.
        return mList.size();
    }


    public class HomeZhuanQuViewHolder extends BaseRecyclerViewHolder {

        ImageView ivClassPic;
        TextView tvClassName;
        LinearLayout llytRootView;

        RelativeLayout rlytTeacher;
        TextView tvTeacherName;
        TextView tvViewCount;
        LinearLayout llytPrice;
        TextView tvVipPrice;
        TextView tvOldPrice;
        RelativeLayout rlytVipOnly;
        TextView tvFree;

        public HomeZhuanQuViewHolder(View itemView) {
            super(itemView);
            ivClassPic = (ImageView) itemView.findViewById(R.id.iv_class_pic);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            llytRootView = (LinearLayout) itemView.findViewById(R.id.llyt_root_view);
            rlytTeacher = (RelativeLayout) itemView.findViewById(R.id.rlyt_teacher);
            tvTeacherName = (TextView) itemView.findViewById(R.id.tv_teacher_name);
            tvViewCount = (TextView) itemView.findViewById(R.id.tv_view_count);
            llytPrice = (LinearLayout) itemView.findViewById(R.id.llyt_price);
            tvVipPrice = (TextView) itemView.findViewById(R.id.tv_vip_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.tv_old_price);
            rlytVipOnly = (RelativeLayout) itemView.findViewById(R.id.rlyt_vip_only);
            tvFree = (TextView) itemView.findViewById(R.id.tv_free);
        }

        /**
         * Fills a card from the item's video bean and wires the card tap to onItemClicked with
         * this position and item.
         */
        public void setContent(final int position, final ZhuanQuItem data) {
            // With no video bean the row is cleared to a placeholder and takes no clicks.
            if(data.getVideoBean() == null){
                ivClassPic.setImageResource(R.mipmap.zhanwei);
                tvClassName.setText("");
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.GONE);
                tvFree.setVisibility(View.GONE);
                llytRootView.setOnClickListener(null);
                return;
            }
            // read_power 1 shows only the VIP badge, 2 shows only the price block, and any other
            // value shows the teacher row and the free label. Each branch sets all four views
            // because holders are recycled; skipping one would leave the previous row's state
            // visible.
            if (data.getVideoBean().getRead_power() == 1) {
                rlytVipOnly.setVisibility(View.VISIBLE);
                llytPrice.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.GONE);
                tvFree.setVisibility(View.GONE);
            } else if (data.getVideoBean().getRead_power() == 2) {
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.VISIBLE);
                rlytTeacher.setVisibility(View.GONE);
                tvFree.setVisibility(View.GONE);
            } else {
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.VISIBLE);
                tvFree.setVisibility(View.VISIBLE);
            }

            ImageUtils.loadVideoFace(data.getVideoBean().getVideo_img(), ivClassPic, mContext, R.mipmap.zhanwei);
            tvClassName.setText(data.getVideoBean().getTitle());
            // The teacher name is shown after a fixed lecturer prefix.
            tvTeacherName.setText("讲师："+data.getVideoBean().getUsername());
            // String.valueOf avoids TextView.setText(int), which would look the count up as a
            // string resource id.
            tvViewCount.setText(String.valueOf(data.getVideoBean().getClicks_num()));
            // Strike-through is added to the paint's existing flags.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Both prices are set on every bind, even when the price block is hidden. For example,
            // 30 and 50 show as "30元" and "原价50元".
            tvVipPrice.setText(data.getVideoBean().getRead_price()+"元");
            tvOldPrice.setText("原价"+data.getVideoBean().getRead_price_marked()+"元");

            // The listener is replaced on each bind so that it holds this row's position and item.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onItemClicked(position, data);
                }
            });
        }
    }

    /**
     * Header row; binding only wires the more button.
     */
    public class HomeZhuanQuHeaderViewHolder extends BaseRecyclerViewHolder {

        private TextView tvGroupName;
        private TextView tvBtnMore;

        public HomeZhuanQuHeaderViewHolder(View itemView) {
            super(itemView);
            tvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
            tvBtnMore = (TextView) itemView.findViewById(R.id.tv_btn_more);
        }

        public void setContent(final int position, final ZhuanQuItem data) {
            tvBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more tap carries no arguments, so the receiver cannot tell which header
                    // was tapped.
                    if (mListener != null) mListener.onBtnMoreClicked();
                }
            });
        }
    }

    /**
     * Callbacks for a card tap and for a header's more button.
     */
    public interface HomeZhuanQuListener {
        void onItemClicked(int position, ZhuanQuItem data);

        void onBtnMoreClicked();
    }

    public void setListener(HomeZhuanQuListener listener) {
        this.mListener = listener;
    }
}
