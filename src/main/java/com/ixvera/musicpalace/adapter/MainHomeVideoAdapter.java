/*
 * Feeds one vlayout DelegateAdapter section with VideoItem rows laid out in a two-column grid.
 * Header items take a whole row and become a horizontal tab strip; other items fill single cells
 * as video cards. refreshData replaces the shared mList and addData appends to it, and every view
 * type, span size and bind decision reads that list by the same local position. Card taps, tab
 * changes and the more button all report through the one HomeVideoListener given to setListener;
 * with none set, taps do nothing.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class MainHomeVideoAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    /**
     * View type codes. getItemViewType and onBindViewHolder must agree on them, since the bind
     * step casts the holder by the item's header flag.
     */
    private final int TYPE_HEADER = 0, TYPE_NORMAL = 1;


    private Context mContext;

    /**
     * Columns in the grid; a header's span lookup returns this value so the header fills the whole
     * row.
     */
    private final int SPAN_COUNT = 2;

    private HomeVideoListener mListener;

    /**
     * The adapter owns this list and copies callers' items into it, so later changes to a caller's
     * list do not reach it.
     */
    private List<VideoItem> mList = new ArrayList<>();

    public MainHomeVideoAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears before adding, so passing null leaves an empty section, then redraws everything.
     */
    public void refreshData(List<VideoItem> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the current items; a null list only triggers a redraw.
     */
    public void addData(List<VideoItem> list) {
        if (list != null) {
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
        // Two-column grid with a 10dp margin on the left and the right.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(SPAN_COUNT);
        gridLayoutHelper.setMarginLeft(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setMarginRight(ScreenUtils.dip2px(mContext, 10));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup gets a position counted across all delegate sections, so the
                // section's start is subtracted first. For example, with the section starting at
                // 3, global position 5 reads mList.get(2).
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
            return new HomeVideoHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_vedio_category,
                    parent, false));
        } else {
            return new HomeVideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_video,
                    parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The header holder receives the whole list because it builds its tab strip from every
        // header item, not just the one at this position.
        if (mList.get(position).isHeader()) {
            ((HomeVideoHeaderViewHolder) holder).setContent(position, mList);
        } else {
            ((HomeVideoViewHolder) holder).setContent(position, mList.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // When the first item is a header, only one row is reported: the header row, whose tabs
        // list every header item. Otherwise each item is its own row, and an empty list gives zero
        // rows.
        if (!mList.isEmpty() && mList.get(0).isHeader()) return 1;
        else return mList.size();
    }


    public class HomeVideoViewHolder extends BaseRecyclerViewHolder {


        RelativeLayout rlytVipOnly;
        ImageView ivClassPic;
        TextView tvClassName;
        LinearLayout llytRootView;

        RelativeLayout rlytTeacher;
        TextView tvTeacherName;
        TextView tvViewCount;
        TextView tvFree;

        public HomeVideoViewHolder(View itemView) {
            super(itemView);
            ivClassPic = (ImageView) itemView.findViewById(R.id.iv_class_pic);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            llytRootView = (LinearLayout) itemView.findViewById(R.id.llyt_root_view);
            rlytTeacher = (RelativeLayout) itemView.findViewById(R.id.rlyt_teacher);
            tvTeacherName = (TextView) itemView.findViewById(R.id.tv_teacher_name);
            tvViewCount = (TextView) itemView.findViewById(R.id.tv_view_count);

            tvFree = (TextView) itemView.findViewById(R.id.tv_free);

        }

        /**
         * Fills one card from the item's info bean and wires the card tap to onItemClicked with
         * this position and item.
         */
        public void setContent(int position, VideoItem data) {


            // Without an info bean the holder's text, image and click listener are cleared.
            if (data.getInfoBean() == null) {
                tvFree.setText("");
                tvClassName.setText("");
                tvViewCount.setText("");
                tvTeacherName.setText("");
                ivClassPic.setImageResource(R.mipmap.banner_default);
                llytRootView.setOnClickListener(null);
                return;
            }
            // charge_type 1 gives the member label, 2 the paid label, and any other value the free
            // label.
            if (data.getInfoBean().getCharge_type() == 1) {
                tvFree.setText("会员");
            } else if (data.getInfoBean().getCharge_type() == 2) {
                tvFree.setText("收费");
            } else {
                tvFree.setText("免费");
            }


            // Image width is half of the screen minus two 10dp margins and a 12dp gap, and the
            // height keeps a 155:100 ratio. For example, at 1080px wide and density 3: (1080 - 60
            // - 36) / 2 = 492, and 492 * 100 / 155 = 317 after integer division.
            int screenW = DensityUtil.getScreenWidth(mContext);
            int spacing = DensityUtil.dp2px(12);
            int itemImgW = (screenW - DensityUtil.dp2px(10) * 2 - spacing) / 2;
            int itemImgH = itemImgW * 100 / 155;
            // RelativeLayout params are used, so the image's parent in item_home_video must be a
            // RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemImgW, itemImgH);
            ivClassPic.setLayoutParams(layoutParams);

            // A new listener is set on every bind so that it captures the position and item of the
            // current row, not of a recycled one.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onItemClicked(position, data);
                }
            });
            tvClassName.setText(data.getInfoBean().getTitle());
            ImageUtils.getPic(data.getInfoBean().getPath(), ivClassPic, mContext, R.mipmap.banner_default);


            // String.valueOf is needed because TextView.setText(int) would treat the count as a
            // string resource id.
            tvViewCount.setText(String.valueOf(data.getInfoBean().getClick()));
            tvTeacherName.setText(data.getInfoBean().getAuthor_name());
        }
    }

    public class HomeVideoHeaderViewHolder extends BaseRecyclerViewHolder {

        private RecyclerView recyclerView;

        private MainHomeVideoTabAdapter adapter;

        private ConstraintLayout clMore;

        /**
         * Each header holder creates its own tab adapter once. The selected tab index is kept in
         * that adapter, so it survives rebinds of this holder.
         */
        public HomeVideoHeaderViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rlv_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.
                    HORIZONTAL, false));
            adapter = new MainHomeVideoTabAdapter(mContext);
            clMore = itemView.findViewById(R.id.ll_more);
        }

        public void setContent(final int position, List<VideoItem> list) {
            Log.e("TAG", "setContent: VideoItem " + list.size());
            // Only header items become tabs, in the order they appear in the list.
            List<VideoItem> headerList = new ArrayList<>();
            for (VideoItem item : list) {
                if (item.isHeader()) headerList.add(item);
            }
            // A tab change is reported as an item click with the header row's position and the
            // newly selected tab's item.
            adapter.setListener(new MainHomeVideoTabAdapter.HomeVideoTabListener() {
                @Override
                public void onTabSelectChanged(VideoItem data) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            adapter.refreshList(headerList);
            recyclerView.setAdapter(adapter);
            clMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The more button sends whichever tab is selected at tap time, or null
                        // when the selected index falls outside the tab list.
                        mListener.onBtnMoreClicked(adapter.getSelectData());
                    }
                }
            });
        }
    }

    /**
     * Callbacks for card or tab selection and for the more button.
     */
    public interface HomeVideoListener {
        void onItemClicked(int position, VideoItem data);

        void onBtnMoreClicked(VideoItem data);
    }

    public void setListener(HomeVideoListener listener) {
        this.mListener = listener;
    }
}
