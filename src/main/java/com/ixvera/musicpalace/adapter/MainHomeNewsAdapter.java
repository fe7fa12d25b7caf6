/*
 * Supplies one vlayout section of the home page: a vertical list of news rows plus entries flagged
 * as footers, which show a "more" button. refreshData replaces the whole list and redraws it.
 * getItemViewType and onBindViewHolder both test isFooter on the same item, so each position gets
 * a holder of the matching class. A news row tap sends its position and item to HomeNewsListener,
 * and a footer tap calls onBtnMoreClicked. Both handlers read mListener when clicked, not when
 * bound.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class MainHomeNewsAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; only their
     * difference matters.
     */
    private final int TYPE_FOOTER = 0;
    private final int TYPE_NORMAL = 1;
    /**
     * Owned by this adapter; refreshData copies the given entries in, so later changes to the
     * caller's list do not show here until the next refresh.
     */
    private List<NewsItem> mList = new ArrayList<>();
    private Context mContext;
    private HomeNewsListener mListener;

    public MainHomeNewsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Passing null empties the section; for example, refreshData(null) leaves getItemCount at 0.
     */
    public void refreshData(List<NewsItem> list) {
        mList.clear();
        if (list != null)
            mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.get(position).isFooter())
            return TYPE_FOOTER;
        else
            return TYPE_NORMAL;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper stacks this section's items one per row.
        return new LinearLayoutHelper();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER)
            return new HomeNewsFooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_news_footer, parent, false));
        else
            return new HomeNewsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_news_new, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // This branch must match getItemViewType, because it casts the holder to the class created
        // for that view type.
        if (mList.get(position).isFooter()) {
            ((HomeNewsFooterViewHolder) holder).setContent(position, mList.get(position));
        } else {
            ((HomeNewsViewHolder) holder).setContent(position, mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(HomeNewsListener mListener) {
        this.mListener = mListener;
    }

    public interface HomeNewsListener {
        void onItemClicked(int position, NewsItem item);

        void onBtnMoreClicked();
    }

    public class HomeNewsViewHolder extends BaseRecyclerViewHolder {

        ImageView ivNewsPic;
        TextView tvNewsContent;
        TextView tvNewsTime;
        TextView tvNumber;
        ConstraintLayout llytRootView;
        TextView isStatus;

        public HomeNewsViewHolder(View itemView) {
            super(itemView);

            ivNewsPic = itemView.findViewById(R.id.iv_news_pic);
            tvNewsContent = itemView.findViewById(R.id.tv_news_content);
            tvNewsTime = itemView.findViewById(R.id.tv_news_time);
            tvNumber = itemView.findViewById(R.id.tv_number);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            isStatus = itemView.findViewById(R.id.is_status);

        }

        public void setContent(int position, NewsItem data) {
            // Without an InfoBean the row is cleared and the method returns before setting the
            // texts or the click listener.
            if(data.getInfoBean() == null) {
                llytRootView.setOnClickListener(null);
                ivNewsPic.setImageResource(R.mipmap.app_logo);
                tvNewsContent.setText("");
                tvNewsTime.setText("");
                tvNumber.setVisibility(View.GONE);
                return;
            }
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onItemClicked(position, data);
                }
            });

            // getPic loads the thumbnail into the row and falls back to app_logo.
            ImageUtils.getPic(data.getInfoBean().getThumb(), ivNewsPic, mContext, R.mipmap.app_logo);
            tvNewsContent.setText(data.getInfoBean().getTitle());
            tvNewsTime.setText(data.getInfoBean().getAdd_time());
            // The view count is optional. A value such as "120" shows as "120在看", and null hides
            // the counter. VISIBLE is set explicitly because a recycled holder may have hidden it
            // for an earlier item.
            if(data.getInfoBean().getView() != null){
                tvNumber.setText(data.getInfoBean().getView() + "在看");
                tvNumber.setVisibility(View.VISIBLE);
            }else{
                tvNumber.setVisibility(View.GONE);
            }

        }
    }

    public class HomeNewsFooterViewHolder extends BaseRecyclerViewHolder {

        private LinearLayout tvBtnMore;

        public HomeNewsFooterViewHolder(View itemView) {
            super(itemView);

            tvBtnMore = itemView.findViewById(R.id.tv_btn_more);
        }

        /**
         * The footer ignores position and data; its only job is to wire the more button to
         * onBtnMoreClicked.
         */
        public void setContent(int position, NewsItem data) {
            tvBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onBtnMoreClicked();
                }
            });
        }
    }
}
