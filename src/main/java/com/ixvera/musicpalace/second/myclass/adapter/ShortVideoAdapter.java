/*
 * Supplies a two-column vlayout grid of short-video cards to a DelegateAdapter. Items flagged as
 * headers span both columns and show a category title with a more button. Data arrives through
 * refreshData, which adopts the caller's list, and addData, which appends to that list. Both call
 * notifyDataSetChanged, so every row rebinds. Each item's isHeader flag sets its view type, its
 * span size and the holder that binds it. Taps on the more button, on a card and on its like area
 * all go to the single HomeVideoListener set through setListener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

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
import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.widget.CustomImageView13;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频
 */
public class ShortVideoAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {
    /**
     * View type for header items, while TYPE_NORMAL covers every other item.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;
    /**
     * Column count of the grid, which is also the span a header takes so that it fills a whole
     * row.
     */
    private final int SPAN_COUNT  = 2;

    /**
     * Item count, view types, span lookup and binding all index into this list, so it must never
     * be null.
     */
    private List<VideoItem> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Stays null until setListener is called, and each click handler checks it before calling.
     */
    private HomeVideoListener mListener;

    public ShortVideoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the list held so far, which is the caller's own object if an earlier refreshData
     * supplied it, unless that list is data itself. It then keeps a reference to data itself, so later addData calls append into
     * that list. Null data fails at size().
     */
    public void refreshData(List<VideoItem> data) {
        if (mList != data) {
            mList.clear();
        }
        mList = data;
        LogUtils.e("1111111111 数量 = "+mList.size());
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which after refreshData is the caller's own list, so that list
     * must accept addAll. A null argument still triggers a full refresh.
     */
    public void addData(List<VideoItem> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changing it without a notify leaves the grid out of
     * step.
     */
    public List<VideoItem> getData() {
        return mList;
    }


    @Override
    public int getItemViewType(int position) {
        // Header items get their own type so that onCreateViewHolder builds the header holder for
        // them.
        if (mList.get(position).isHeader()){
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(SPAN_COUNT);
        // Leaves 12 dp between the two columns and a 10 dp margin on each side, converted to
        // pixels for the current screen.
        gridLayoutHelper.setHGap(ScreenUtils.dip2px(mContext, 12));
        gridLayoutHelper.setMarginLeft(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setMarginRight(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup receives a position across the whole layout, so this adapter's first
                // position is subtracted. For example, a start of 4 and a position of 6 give mList
                // index 2.
                int realPosition = position-getStartPosition();
                VideoItem dataAccessor = mList.get(realPosition);
                // Headers take both spans and normal items take one, so two normal items share a
                // row.
                if (dataAccessor.isHeader()) {
                    return SPAN_COUNT;
                } else {
                    return 1;
                }
            }
        });
        return gridLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate the same layout. The view type only decides which holder wraps it,
        // and so which of its views get bound.
        if (viewType==TYPE_HEADER){
            return new HomeVideoHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_short_video, parent, false));
        }else{
            return new HomeVideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_short_video, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // This repeats the isHeader test from getItemViewType, so the holder created for this
        // position matches the cast.
        if (mList.get(position).isHeader()) {
            HomeVideoHeaderViewHolder homeVideoHeaderViewHolder = (HomeVideoHeaderViewHolder) holder;
            homeVideoHeaderViewHolder.setContent(position, mList.get(position));
        } else {
            HomeVideoViewHolder homeVideoViewHolder = (HomeVideoViewHolder) holder;
            homeVideoViewHolder.setContent(position, mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class HomeVideoHeaderViewHolder extends BaseRecyclerViewHolder {
        private TextView tvVideoCategory;
        private TextView tvBtnMore;

        public HomeVideoHeaderViewHolder(View view) {
            super(view);
            tvVideoCategory = (TextView) view.findViewById(R.id.tv_class_name);
            tvBtnMore = (TextView) view.findViewById(R.id.tv_btn_more);
        }

        public void setContent(int position, final VideoItem data) {
            tvVideoCategory.setText(data.getTitle());
            // The listener field is read at click time, so a listener set after this bind still
            // gets the call.
            tvBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener !=null){
                        mListener.onBtnMoreClicked(data);
                    }
                }
            });
        }
    }

    public class HomeVideoViewHolder extends BaseRecyclerViewHolder {
        ImageView iv_video;
        ImageView iv_like;
        LinearLayout llLike;
        CustomImageView13 ivClassPic;
        TextView tvClassName;
        LinearLayout llytRootView;
        RelativeLayout rlytTeacher;
        TextView tvTeacherName;
        TextView tvViewCount;
        LinearLayout llytPrice;
        TextView tvVipPrice;
        TextView tvOldPrice;
        TextView tvFree;
        RelativeLayout rlytVipOnly;
        CircleImageView ivHeader;

        public HomeVideoViewHolder(View view) {
            super(view);

            iv_video = view.findViewById(R.id.iv_video);
            iv_like = view.findViewById(R.id.iv_like);
            llLike = view.findViewById(R.id.ll_like);
            ivClassPic = view.findViewById(R.id.iv_class_pic);
            tvClassName = view.findViewById(R.id.tv_class_name);
            llytRootView = view.findViewById(R.id.llyt_root_view);
            rlytTeacher = view.findViewById(R.id.rlyt_teacher);
            tvTeacherName = view.findViewById(R.id.tv_teacher_name);
            tvViewCount = view.findViewById(R.id.tv_view_count);
            llytPrice = view.findViewById(R.id.llyt_price);
            tvVipPrice = view.findViewById(R.id.tv_vip_price);
            tvOldPrice = view.findViewById(R.id.tv_old_price);
            tvFree = view.findViewById(R.id.tv_free);
            rlytVipOnly = view.findViewById(R.id.rlyt_vip_only);
            ivHeader = view.findViewById(R.id.iv_header);
        }

        public void setContent(int position, final VideoItem data) {
            // An item without an info bean clears the row's text, markers and click listeners and binds nothing else.
            if (data.getInfoBean() == null) {
                // Clearing the listeners keeps a recycled card from reporting a click for the item
                // it showed before.
                llytRootView.setOnClickListener(null);
                llLike.setOnClickListener(null);
                tvClassName.setText("");
                tvTeacherName.setText("");
                tvViewCount.setText("");
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.GONE);
                iv_video.setVisibility(View.GONE);
                return;
            }
            // Charge type 1 shows the VIP-only marker, type 2 shows the price block, and any other
            // value hides both. Each branch sets all four views because recycled cards keep the
            // visibility from the last item they showed.
            if (data.getInfoBean().getCharge_type() == 1) {
                rlytVipOnly.setVisibility(View.VISIBLE);
                llytPrice.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.VISIBLE);
                tvFree.setVisibility(View.GONE);
            } else if (data.getInfoBean().getCharge_type() == 2) {
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.VISIBLE);
                rlytTeacher.setVisibility(View.VISIBLE);
                tvFree.setVisibility(View.GONE);
            } else {
                rlytVipOnly.setVisibility(View.GONE);
                llytPrice.setVisibility(View.GONE);
                tvFree.setVisibility(View.GONE);
                rlytTeacher.setVisibility(View.VISIBLE);

            }

            // The position and data are those of this bind. refreshData and addData rebind every
            // row through notifyDataSetChanged, which keeps them current.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            // Strike-through is added to the paint's existing flags.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //设置课程名
            tvClassName.setText(data.getInfoBean().getContent());
            //设置封面
            if (!StringUtils.isEmpty(data.getInfoBean().getCover_img())) {
                // A non-empty cover image is used. Otherwise the else loads the images value with
                // BaseConstants.VIDEO_PHOTO appended. Both use banner_default as the placeholder.
                ImageUtils.getPic(data.getInfoBean().getCover_img(), ivClassPic, mContext, R.mipmap.banner_default);
            } else {
                ImageUtils.getPic(data.getInfoBean().getImages() + BaseConstants.VIDEO_PHOTO, ivClassPic, mContext, R.mipmap.banner_default);
            }
            ImageUtils.getPic(data.getInfoBean().getAvatar(), ivHeader, mContext, R.mipmap.banner_default);
            // The count shown in this view is the like count.
            tvViewCount.setText(String.valueOf(data.getInfoBean().getLike_num()));
            tvTeacherName.setText(""+data.getInfoBean().getNickname());
            /**
             * 点赞
             */
            llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onBtnLikeClicked(data, position);
                    }
                }
            });
            // is_like 1 shows the liked icon, and any other value shows the unliked one.
            if (data.getInfoBean().getIs_like() == 1) {
                iv_like.setImageResource(R.mipmap.ic_video_list_like);
            } else {
                iv_like.setImageResource(R.mipmap.ic_video_list_unlike);
            }

            // Type 2 shows the video marker, and other types hide it.
            if (data.getInfoBean().getType() == 2) {
                iv_video.setVisibility(View.VISIBLE);
            } else {
                iv_video.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces any earlier listener, and passing null silences all three callbacks.
     */
    public void setListener(HomeVideoListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    /**
     * Callbacks for card taps, like taps and header more taps. onBtnLikeClicked takes its
     * arguments in the reverse order of onItemClicked.
     */
    public interface HomeVideoListener {
        void onItemClicked(int position, VideoItem data);

        void onBtnLikeClicked(VideoItem data, int position);

        void onBtnMoreClicked(VideoItem data);
    }
}
