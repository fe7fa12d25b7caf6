/*
 * Lays out home menu options in a four-column grid section of a vlayout page; each cell shows a
 * local icon resource and a name. refreshData replaces the list and redraws it, and a null list
 * leaves the grid empty. A cell tap sends its position and item to an optional listener, which is
 * read at click time.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class MainHomeOptionAdapter extends DelegateAdapter.Adapter<MainHomeOptionAdapter.HomeOptionViewHolder> {

    private Context mContext;
    private List<OptionItem> mList = new ArrayList<>();
    private HomeOptionListener mListener;

    public MainHomeOptionAdapter(Context context) {
        mContext = context;
    }

    public void refreshData(List<OptionItem> list) {
        mList.clear();
        if (list != null)
            mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid has four columns with a 3dp horizontal gap and 3dp side margins. Auto-expand is
        // off, so a partly filled last row keeps column-width cells instead of being stretched.
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setHGap(ScreenUtils.dip2px(mContext, 3));
        helper.setMarginLeft(ScreenUtils.dip2px(mContext, 3));
        helper.setMarginRight(ScreenUtils.dip2px(mContext, 3));
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public HomeOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeOptionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_option, parent, false));
    }

    @Override
    public void onBindViewHolder(MainHomeOptionAdapter.HomeOptionViewHolder holder, int position) {
        holder.setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class HomeOptionViewHolder extends BaseRecyclerViewHolder {

        private View llytRootView;
        private ImageView mIvOptionIcon;
        private TextView mTvOptionName;

        public HomeOptionViewHolder(View itemView) {
            super(itemView);

            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            mIvOptionIcon = (ImageView) itemView.findViewById(R.id.iv_option_icon);
            mTvOptionName = (TextView) itemView.findViewById(R.id.tv_option_name);
        }

        public void setContent(int position, OptionItem data) {

            ViewGroup.LayoutParams layoutParams = mIvOptionIcon.getLayoutParams();
            // Icon width is (screen width − 60dp) / 4. For example, a 1080px screen at density 3
            // gives (1080 − 180) / 4 = 225px.
            layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 60)) / 4;
            // Height keeps a 53:43 width-to-height ratio. Multiplying before dividing limits
            // integer rounding: 225 × 43 / 53 = 182px.
            layoutParams.height = layoutParams.width * (43) / 53;
            mIvOptionIcon.setLayoutParams(layoutParams);
            // getOption_icon returns a drawable resource id, not a URL, so the icon is set
            // directly.
            mIvOptionIcon.setImageResource(data.getOption_icon());
            mTvOptionName.setText(data.getOption_name());

            // The click listener is rebound each time, so a recycled cell reports its current
            // position and item.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
        }
    }

    /**
     * 设置监听
     */
    public void setListener(HomeOptionListener listener) {
        // Can be called before or after binding, because cells read mListener only when clicked.
        this.mListener = listener;
    }

    public interface HomeOptionListener {
        void onItemClicked(int position, OptionItem data);
    }
}
