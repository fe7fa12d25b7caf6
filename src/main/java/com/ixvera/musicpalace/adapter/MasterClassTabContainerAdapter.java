/*
 * Wraps the shared MasterClassTabAdapter in one vlayout block that contains its own RecyclerView.
 * The caller supplies the tab adapter and layout manager, and the holder attaches them to the
 * inner list when it is created. refreshData stores the tab list and triggers a rebind, and
 * onBindViewHolder pushes that stored list into the tab adapter.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.ClassTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 名课堂 tab 栏 container
 */
public class MasterClassTabContainerAdapter extends DelegateAdapter.Adapter<MasterClassTabContainerAdapter.MasterClassTabContainerViewHolder> {
    private Context mContext;

    private MasterClassTabAdapter mTabAdapter;

    /**
     * Kept here so that every rebind can send the same tabs to the tab adapter again.
     */
    private List<ClassTabItem> mLstData = new ArrayList<>();

    private LinearLayoutManager mLayoutManager;


    public MasterClassTabContainerAdapter(Context context, MasterClassTabAdapter tabAdapter, LinearLayoutManager linearLayoutManager) {
        this.mContext = context;
        mTabAdapter = tabAdapter;
        mLayoutManager = linearLayoutManager;
    }

    public void refreshData(List<ClassTabItem> data) {
        // A null argument leaves this list empty, and the next bind passes that empty list on,
        // which clears the tabs instead of keeping the old ones.
        mLstData.clear();
        if (data != null) {
            mLstData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public MasterClassTabContainerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MasterClassTabContainerViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_master_class_tab_container, parent, false));
    }

    @Override
    public void onBindViewHolder(MasterClassTabContainerViewHolder holder, int position) {
        mTabAdapter.refreshList(mLstData);
    }

    @Override
    public int getItemCount() {
        // Always one item: the whole tab row is a single row of the outer layout.
        return 1;
    }


    public class MasterClassTabContainerViewHolder extends BaseRecyclerViewHolder {

        RecyclerView rlvClassTabList;

        public MasterClassTabContainerViewHolder(View view) {
            super(view);

            rlvClassTabList = view.findViewById(R.id.rlv_class_tab_list);
            // Wiring happens once per created holder rather than in onBindViewHolder, so binds
            // only refresh the inner list's data.
            rlvClassTabList.setLayoutManager(mLayoutManager);
            rlvClassTabList.setAdapter(mTabAdapter);
        }
    }
}
