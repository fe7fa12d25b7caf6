/*
 * Shows schools as tappable rows. Each row has a logo, name, address, a view count and a nested
 * flow list of the school's labels. A tap on the row, or a finger lifted on the label list, sends
 * the bind position and the school data to the registered listener. View counts above ten thousand
 * are shortened with a W suffix.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolListItem;

public class AspirationSchoolListAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolListItem.DataBean> {
    /**
     * Every position returns this one view type, so all rows share a single holder kind.
     */
    private final int TYPE_NORMAL = 0x00001;
    private AspirationSchoolListListener mListener;

    public AspirationSchoolListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspirationSchoolListViewHolder(m_Inflater.inflate(R.layout.item_aspiration_school, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspirationSchoolListViewHolder) holder).setContent(position, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    /**
     * Creates one nested label adapter and flow layout manager per holder. Each bind then
     * refreshes only the label data.
     */
    public class AspirationSchoolListViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        TextView tvNum;
        RecyclerView rlyView;
        ImageView ivNewsPic;
        TextView tvAddress;
        ConstraintLayout llytRootView;
        AspirationSchoolCateAdapter adapter;

        public AspirationSchoolListViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvNum = view.findViewById(R.id.tv_num);
            rlyView = view.findViewById(R.id.rlv_list);
            ivNewsPic = view.findViewById(R.id.iv_news_pic);
            tvAddress = view.findViewById(R.id.tv_address);
            llytRootView = view.findViewById(R.id.llyt_root_view);
            adapter = new AspirationSchoolCateAdapter(m_Context);
            FlowLayoutManager layManager = new FlowLayoutManager();
            rlyView.setLayoutManager(layManager);
            rlyView.setAdapter(adapter);
        }

        public void setContent(final  int position, AspirationSchoolListItem.DataBean data) {
            // The listeners capture the position passed at bind time, so a click reports where the
            // row was when it was last bound.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(position,data);
                    }
                }
            });
            // On ACTION_UP lifting a finger on the labels triggers the row
            // click. Returning false keeps label scrolling working.
            rlyView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.e("TAG", "onTouch: "+event.getAction());
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mListener != null) {
                            mListener.onItemClicked(position,data);
                        }
                    }
                    return false;
                }
            });
            // Loads the school logo with the app logo as placeholder, then fills the name, the
            // label list and the address.
            ImageUtils.getPic(data.getLogo_url(), ivNewsPic, m_Context, R.mipmap.app_logo);
            tvTitle.setText(data.getName());
            adapter.refreshList(data.getSchools_labels());
            tvAddress.setText(data.getAddress());
            // Only counts strictly above 10000 are divided by 10000 and given the W suffix. For an
            // integer count, 25600 shows as 2 with the suffix, while exactly 10000 is shown in
            // full.
            if (data.getClick_num() > 10000) {
                tvNum.setText((data.getClick_num() / 10000) + "W·在看");
            } else {
                tvNum.setText(data.getClick_num() + "·在看");
            }
        }
    }


    public interface AspirationSchoolListListener {
        void onItemClicked(int position, AspirationSchoolListItem.DataBean data);
    }

    /**
     * The listener may stay null. Both click paths check for null before calling it.
     */
    public void setListener(AspirationSchoolListListener mListener) {
        this.mListener = mListener;
    }
}
