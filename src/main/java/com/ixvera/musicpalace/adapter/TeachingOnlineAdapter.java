/*
 * Feeds one vlayout DelegateAdapter section with online teaching items, where header rows span the
 * full grid width and the other rows are course cards. Callers replace, clear or extend the
 * backing list, and each of these calls triggers a full refresh. View type, span size, holder
 * choice and binding all depend on the header flag of the item at a position. The span count
 * passed at construction sets the number of grid columns and also picks which card layout is
 * inflated. Clicks on cards and on a header's more button are reported through an optional
 * listener.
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
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;

import java.util.ArrayList;
import java.util.List;

public class TeachingOnlineAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    /**
     * Owned by the adapter: incoming lists are added element by element with addAll, so later
     * changes to the caller's list do not reach this one.
     */
    private List<TeachingOnlineItem> mList = new ArrayList<>();
    private Context mContext;
    private TeachingOnlineListener mListener;

    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;
    /**
     * Columns per grid row; a value of 1 also switches cards to the horizontal layout, where
     * rlFree rather than tvFree serves as the free badge.
     */
    private int mSpanCount = 2;

    public TeachingOnlineAdapter(Context context, int spanCount) {
        this.mContext = context;
        this.mSpanCount = spanCount;
    }

    /**
     * Replaces the contents; a null list leaves the adapter empty instead of throwing, and the
     * full notifyDataSetChanged redraws every row.
     */
    public void refreshData(List<TeachingOnlineItem> list) {
        mList.clear();
        if (list != null)
            mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds to the end; a null list adds nothing but still triggers a full refresh.
     */
    public void appendData(List<TeachingOnlineItem> list) {
        if (list != null)
            mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the header flag decides the type, and onBindViewHolder repeats the same test, so
        // its casts match the holder created for each type.
        if (mList.get(position).isHeader()) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper gridlayout = new GridLayoutHelper(mSpanCount);
        // Gap and side margins are given in dp and converted to pixels for the current screen.
        gridlayout.setHGap(ScreenUtils.dip2px(mContext, 12));
        gridlayout.setMarginLeft(ScreenUtils.dip2px(mContext, 10));
        gridlayout.setMarginRight(ScreenUtils.dip2px(mContext, 10));
        gridlayout.setAutoExpand(false);
        gridlayout.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup receives a position across the whole DelegateAdapter, so this
                // section's start is subtracted to index mList; e.g. a section starting at 4 maps
                // global position 6 to mList index 2.
                int offset = position - getStartPosition();
                if (mList.get(offset).isHeader()) {
                    // A header takes every column so it sits alone on its row; with spanCount 2
                    // each card takes 1 column, giving two cards per row.
                    return mSpanCount;
                }
                return 1;
            }
        });
        return gridlayout;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new TeachingOnlineHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teaching_online_header, parent, false));
        } else {
            // With a single column each card fills the row, so the horizontal card layout is used;
            // any other span count uses the vertical one.
            if (mSpanCount == 1) {
                return new TeachingOnlineViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teaching_online_horizontal, parent, false));
            }
            return new TeachingOnlineViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teaching_online_vertical, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
        // Uses the same header test as getItemViewType, so the cast matches the holder created for
        // this row's type.
        if (mList.get(i).isHeader()) {
            TeachingOnlineHeaderViewHolder headerViewHolder = (TeachingOnlineHeaderViewHolder) baseRecyclerViewHolder;
            headerViewHolder.setContent(i, mList.get(i));
        } else {
            TeachingOnlineViewHolder itemViewHolder = (TeachingOnlineViewHolder) baseRecyclerViewHolder;
            itemViewHolder.setContent(i, mList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class TeachingOnlineViewHolder extends BaseRecyclerViewHolder {
        private View llytRootView;
        private ImageView ivClassPic;
        private TextView tvClassName;
        private TextView tvViewCount;
        private View rlytVipOnly, llyPrice, rlytTeacher;
        private TextView tvOldPrice, tvVipPrice, tvPayNow, tvTeacherName, tvFree;
        private RelativeLayout rlFree;

        public TeachingOnlineViewHolder(View itemView) {
            super(itemView);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            ivClassPic = (ImageView) itemView.findViewById(R.id.iv_class_pic);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            tvViewCount = (TextView) itemView.findViewById(R.id.tv_view_count);
            rlytVipOnly = itemView.findViewById(R.id.rlyt_vip_only);
            llyPrice = itemView.findViewById(R.id.llyt_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.tv_old_price);
            tvVipPrice = (TextView) itemView.findViewById(R.id.tv_vip_price);
            tvPayNow = (TextView) itemView.findViewById(R.id.tv_pay_now);
            rlytTeacher = itemView.findViewById(R.id.rlyt_teacher);
            tvTeacherName = (TextView) itemView.findViewById(R.id.tv_teacher_name);
            tvFree = (TextView) itemView.findViewById(R.id.tv_free);
            rlFree = (RelativeLayout) itemView.findViewById(R.id.rl_free);
        }

        /**
         * An item without an info bean binds nothing, so none of the views below are touched for
         * it.
         */
        public void setContent(final int position, final TeachingOnlineItem data) {
            if (data.getInfoBean() == null) {
                return;
            }

            // charge_type chooses one of three panels: 1 shows the VIP-only tag, 2 shows the price
            // row, and any other value shows the teacher row plus a free badge; visibility is set
            // in each branch because holders are reused across rows.
            if (data.getInfoBean().getCharge_type() == 1) {
                //1 vip
                rlytVipOnly.setVisibility(View.VISIBLE);
                llyPrice.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.GONE);

                tvFree.setVisibility(View.GONE);
                // rlFree is only the free badge in the single-column layout, so it is only hidden
                // there.
                if (mSpanCount == 1) {
                    rlFree.setVisibility(View.GONE);
                }

            } else if (data.getInfoBean().getCharge_type() == 2) {
                //2 充值购买
                rlytVipOnly.setVisibility(View.GONE);
                llyPrice.setVisibility(View.VISIBLE);
                rlytTeacher.setVisibility(View.GONE);

                tvFree.setVisibility(View.GONE);
                if (mSpanCount == 1) {
                    rlFree.setVisibility(View.GONE);
                }
            } else {
                //3 免费
                rlytVipOnly.setVisibility(View.GONE);
                llyPrice.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.VISIBLE);

                // The free badge differs by layout: rlFree in the horizontal card, tvFree in the
                // vertical one.
                if (mSpanCount == 1) {
                    rlFree.setVisibility(View.VISIBLE);
                } else {
                    tvFree.setVisibility(View.VISIBLE);
                }
            }

            // A new listener is set on each bind and captures this bind's position and item, so a
            // reused holder reports the row it currently shows.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            // Strike-through is added to the paint's existing flags.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
            tvClassName.setText(data.getInfoBean().getTitle());
            ImageUtils.getPic(data.getInfoBean().getPath(), ivClassPic, mContext, R.mipmap.banner_default);
            // Price texts are filled on every bind even when the price row is hidden; e.g. money
            // 30 and marking_price 50 give "30元" and "原价50元".
            tvVipPrice.setText(data.getInfoBean().getMoney() + "元");
            tvOldPrice.setText("原价" + data.getInfoBean().getMarking_price() + "元");
            tvViewCount.setText(String.valueOf(data.getInfoBean().getClick()));
            tvTeacherName.setText(data.getInfoBean().getWriter());
        }
    }

    /**
     * Binds no title text; its only work is wiring the more button.
     */
    public class TeachingOnlineHeaderViewHolder extends BaseRecyclerViewHolder {

        private TextView tvGroupName, tvBtnMore;

        public TeachingOnlineHeaderViewHolder(View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvBtnMore = itemView.findViewById(R.id.tv_btn_more);
        }

        public void setContent(final int position, final TeachingOnlineItem data) {
            // The more callback carries no position or item, so the listener cannot tell which
            // header was tapped.
            tvBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBtnMoreClicked();
                    }
                }
            });
        }
    }

    /**
     * The listener is read when a click happens, not at bind time, so one set after rows are bound
     * still receives their clicks.
     */
    public void setListener(TeachingOnlineListener mListener) {
        this.mListener = mListener;
    }

    public interface TeachingOnlineListener {
        void onItemClicked(int position, TeachingOnlineItem item);

        void onBtnMoreClicked();
    }
}
