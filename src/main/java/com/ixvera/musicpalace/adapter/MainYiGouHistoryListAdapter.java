/*
 * Lists purchased courses as YiGouCourseBean rows on AFinalRecyclerViewAdapter, one row each with
 * a thumbnail, title, click count and added time. Taps on the row and on its delete button go to a
 * single YiGouListListener with the row's bean. Nothing here removes the row, so the listener's
 * owner must update the list itself.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.YiGouCourseBean;

public class MainYiGouHistoryListAdapter extends AFinalRecyclerViewAdapter<YiGouCourseBean> {

    /**
     * Set through setListener; while it is null, row and delete taps are ignored.
     */
    private YiGouListListener mListener;

    public MainYiGouHistoryListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new YiGouListViewHolder(m_Inflater.inflate(R.layout.item_yigou_history_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((YiGouListViewHolder) holder).setContent(position, getItem(position));
    }

    public class YiGouListViewHolder extends BaseRecyclerViewHolder {

        private ImageView ivClassPic;
        private TextView tvClassName;
        private TextView tvViewCount;
        private TextView tvClassTime;
        private Button btnDelete;
        private Button btnUnRead;
        private Button btnTop;
        private View llytRootView;

        public YiGouListViewHolder(View itemView) {
            super(itemView);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            ivClassPic = (ImageView) itemView.findViewById(R.id.iv_class_pic);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            tvViewCount = (TextView) itemView.findViewById(R.id.tv_view_count);
            tvClassTime = (TextView) itemView.findViewById(R.id.tv_class_time);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
            btnUnRead = (Button) itemView.findViewById(R.id.btnUnRead);
            btnTop = (Button) itemView.findViewById(R.id.btnTop);
        }

        /**
         * Loads the thumbnail with banner_default as the placeholder, then fills the text fields.
         */
        public void setContent(final int position, final YiGouCourseBean data) {
            ImageUtils.getPic(data.getThumb(), ivClassPic, m_Context, R.mipmap.banner_default);
            tvClassName.setText(data.getTitle());
            // String.valueOf is needed because setText(int) would treat the click count as a
            // string resource id.
            tvViewCount.setText(String.valueOf(data.getClick()));
            tvClassTime.setText(data.getAddtime());

            // Both listeners are set again on each bind so that a recycled row reports its current
            // bean, not one it showed earlier.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onItemClicked(data);
                }
            });
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete passes the bean rather than the position, so the receiver can find
                    // the item even if rows have shifted since binding.
                    if (mListener != null) mListener.onDelete(data);
                }
            });
        }
    }

    /**
     * Callbacks for opening a course and for deleting it.
     */
    public interface YiGouListListener {
        void onItemClicked(YiGouCourseBean data);

        void onDelete(YiGouCourseBean data);
    }

    public void setListener(YiGouListListener listener) {
        this.mListener = listener;
    }
}
