/*
 * Supplies one fixed vlayout section holding a single header view. SingleLayoutHelper lays out the
 * one row that getItemCount reports, and binding leaves the inflated view untouched.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.musicpalace.R;

public class MainHomeVideoHeaderAdapter extends DelegateAdapter.Adapter<MainHomeVideoHeaderAdapter.HomeAdvertisingViewHolder> {

    private Context mContext;

    public MainHomeVideoHeaderAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {//在该方法创建对应的布局管理器
        return new SingleLayoutHelper();
    }

    @Override
    public HomeAdvertisingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeAdvertisingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_vedio_header,
                parent, false));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * No data is bound, so the row shows only what item_home_vedio_header itself defines.
     */
    @Override
    public void onBindViewHolder(HomeAdvertisingViewHolder holder, int position) {
    }

    /**
     * Plain holder that only wraps the inflated header view.
     */
    public class HomeAdvertisingViewHolder extends BaseRecyclerViewHolder {

        public HomeAdvertisingViewHolder(View itemView) {
            super(itemView);
        }
    }

}
