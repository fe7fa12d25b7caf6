/*
 * Binds a list of YiGouCourseBean items into rows inflated from item_yigou_list, each showing a
 * thumbnail, a title, a click count and an add time. onBindCustomerViewHolder looks up the item
 * for the position and hands it to the holder's setContent. setContent fills the views and
 * installs a click handler on the row root. Taps go through the single YiGouListListener field,
 * which setListener can change at any time and which is read at click time.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.YiGouCourseBean;

/**
 * 主页易购精品课list
 */
public class MainYiGouListAdapter extends AFinalRecyclerViewAdapter<YiGouCourseBean> {


    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still
     * receives clicks; while it is null, taps are ignored.
     */
    private YiGouListListener mListener;

    public MainYiGouListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new YiGouListViewHolder(m_Inflater.inflate(R.layout.item_yigou_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        YiGouListViewHolder lHolder = (YiGouListViewHolder) holder;
        YiGouCourseBean lData = getItem(position);
        lHolder.setContent(position, lData);
    }

    public void setListener(YiGouListListener mListener) {
        this.mListener = mListener;
    }

    public class YiGouListViewHolder extends BaseRecyclerViewHolder {

        private View llytRootView;
        private ImageView ivClassPic;
        private TextView tvClassName;
        private TextView tvViewCount;
        private TextView tvClassTime;


        public YiGouListViewHolder(View itemView) {
            super(itemView);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            ivClassPic = itemView.findViewById(R.id.iv_class_pic);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            tvViewCount = itemView.findViewById(R.id.tv_view_count);
            tvClassTime = itemView.findViewById(R.id.tv_class_time);
        }

        /**
         * The click handler is replaced on every bind, so a recycled row always reports the item
         * it currently shows.
         */
        public void setContent(int position, YiGouCourseBean data) {

            ImageUtils.getPic(data.getThumb(), ivClassPic, m_Context, R.mipmap.banner_default);

            tvClassName.setText(data.getTitle());
            // The count goes through String.valueOf because an int passed to setText would be
            // taken as a string resource id.
            tvViewCount.setText(String.valueOf(data.getClick()));

            tvClassTime.setText(data.getAddtime());

            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(data);
                    }
                }
            });
        }
    }


    public interface YiGouListListener {

        void onItemClicked(YiGouCourseBean data);
    }
}
