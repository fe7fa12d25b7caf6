/*
 * Supplies exactly one header row to a vlayout DelegateAdapter page, holding a keyboard button and
 * a two-way switch between the two notation tabs. The selected tab lives in mSelectTab and starts
 * at TAB_JIAN_PU. Tapping the other tab updates mSelectTab, tells the listener, then calls
 * notifyDataSetChanged so onBindViewHolder redraws the switch background. The hide flag passed to
 * the constructor only controls whether the switch container is visible; the keyboard button stays
 * clickable either way. Listener calls are skipped while no listener is set.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.musicpalace.R;

/**
 * 视唱练耳练习主页顶部tab
 */
public class SightSingingCenterAdapter extends DelegateAdapter.Adapter<SightSingingCenterAdapter.SightSingingTopViewHolder> {

    /**
     * These are the tab ids passed to onTabChanged and returned by getSelectTab. When drawing, any
     * value other than TAB_JIAN_PU shows the second tab's image.
     */
    public static final int TAB_JIAN_PU = 1;
    public static final int TAB_WUX_XIAN_PU = 2;

    private Context mContext;
    /**
     * Holds the current tab. It changes only in the two tab click handlers.
     */
    private int mSelectTab;

    //是否要在当前页面隐藏简谱、五线谱切换按钮
    private boolean mHideTabView;

    private SightSingingTopListener mListener;

    /**
     * Passing hide as true keeps the tab switch GONE for the adapter's whole life, since
     * mHideTabView has no setter.
     */
    public SightSingingCenterAdapter(Context context, boolean hide) {
        this.mSelectTab = TAB_JIAN_PU;
        mContext = context;
        mHideTabView = hide;
    }

    public int getSelectTab() {
        return mSelectTab;
    }

    /**
     * Only defers to the superclass, so the single row uses the default view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out one item, which matches the fixed count of one in
        // getItemCount.
        return new SingleLayoutHelper();
    }

    @Override
    public SightSingingTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SightSingingTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sight_singing_top, parent, false));
    }

    @Override
    public void onBindViewHolder(SightSingingTopViewHolder holder, int position) {

        if (mHideTabView) {
            holder.llytTabView.setVisibility(View.GONE);
        } else {
            holder.llytTabView.setVisibility(View.VISIBLE);
        }

        // The whole switch container swaps one background image per selected state instead of
        // styling each tab separately.
        if (mSelectTab == TAB_JIAN_PU) {
            holder.llytTabView.setBackgroundResource(R.mipmap.jianou_xuan);
        } else {
            holder.llytTabView.setBackgroundResource(R.mipmap.wuxian_xuan);
        }


        // 点击了电子琴按钮
        holder.ivBtnGangqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGangqin();
                }
            }
        });

        // 点击了简谱按钮
        holder.llytTabJianPu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, which avoids a redundant
                // listener call and rebind. The state is updated before the listener runs, so
                // onTabChanged receives the new tab id.
                if (mSelectTab != TAB_JIAN_PU) {
                    mSelectTab = TAB_JIAN_PU;
                    if (mListener != null) {
                        mListener.onTabChanged(mSelectTab);
                    }
                    // The rebind is what redraws the switch background. Without it, the image
                    // would keep showing the old tab.
                    notifyDataSetChanged();
                }
            }
        });

        // 点击了五线谱按钮
        holder.llytTabWuXianPu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectTab != TAB_WUX_XIAN_PU) {
                    mSelectTab = TAB_WUX_XIAN_PU;
                    if (mListener != null) {
                        mListener.onTabChanged(mSelectTab);
                    }
                    notifyDataSetChanged();
                }
            }
        });

    }

    public void setListener(SightSingingTopListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The header is always a single row, whatever the hide flag says.
        return 1;
    }

    public class SightSingingTopViewHolder extends BaseRecyclerViewHolder {

        ImageView ivBtnGangqin;

        View llytTabView;

        LinearLayout llytTabJianPu;

        LinearLayout llytTabWuXianPu;

        public SightSingingTopViewHolder(View itemView) {
            super(itemView);

            ivBtnGangqin = itemView.findViewById(R.id.iv_btn_gangqin);
            llytTabView = itemView.findViewById(R.id.llyt_tab_view);
            llytTabJianPu = itemView.findViewById(R.id.llyt_tab_jianpu);
            llytTabWuXianPu = itemView.findViewById(R.id.llyt_tab_wuxianpu);
        }

    }

    /**
     * Callbacks from the header row. onTabChanged receives TAB_JIAN_PU or TAB_WUX_XIAN_PU.
     */
    public interface SightSingingTopListener {
        void onGangqin();

        void onTabChanged(int select_tab);
    }
}
