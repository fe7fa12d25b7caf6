/*
 * Supplies the one header block of a vlayout page: a piano button and a strip of two tabs. The
 * selected tab lives in mSelectTab and starts at TAB_JIAN_PU. Tapping the other tab updates the
 * field, tells the listener and calls notifyDataSetChanged, so onBindViewHolder redraws the strip
 * background. getSelectTab lets the host read the current tab, and the constructor flag can hide
 * the whole strip while the piano button stays.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.musicpalace.R;

/**
 * 听写堂首页
 */

public class ListenWriterCenterAdapter extends DelegateAdapter.Adapter<ListenWriterCenterAdapter.SightSingingTopViewHolder> {
    /**
     * Tab ids given to onTabChanged and returned by getSelectTab; any value other than TAB_JIAN_PU
     * draws the second tab's background.
     */
    public static final int TAB_JIAN_PU = 1;
    public static final int TAB_WUX_XIAN_PU = 2;
    /**
     * Fixed at construction; it only switches the strip between VISIBLE and GONE, and the selected
     * tab still changes state when the strip is hidden.
     */
    private boolean mHideTabView;

    private Context mContext;
    private SightSingingTopListener mListener;

    private int mSelectTab = TAB_JIAN_PU;

    public ListenWriterCenterAdapter(Context context, boolean hideTabView) {
        this.mContext = context;
        this.mHideTabView = hideTabView;
    }

    public int getSelectTab() {
        return mSelectTab;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base implementation; with a count of 1 there is only one item to type.
        return super.getItemViewType(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper matches the one-item count this adapter reports.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public SightSingingTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SightSingingTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_listen_writer_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SightSingingTopViewHolder holder, int position) {
        if (mHideTabView) {//隐藏tabView
            holder.llytTabView.setVisibility(View.GONE);
        } else {
            holder.llytTabView.setVisibility(View.VISIBLE);
        }
        // The selection is shown by swapping the whole strip's background image, not by styling
        // each tab view.
        if (mSelectTab == TAB_JIAN_PU) {
            holder.llytTabView.setBackgroundResource(R.mipmap.jianou_xuan);
        } else {
            holder.llytTabView.setBackgroundResource(R.mipmap.wuxian_xuan);
        }

        // Piano taps carry no tab state; they only call onGangqin when a listener is set.
        holder.ivBtnGangqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGangqin();
                }
            }
        });

        holder.llytTabJianPu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the tab already selected are ignored, so onTabChanged fires only on a
                // real change; the field is set before the callback, so getSelectTab called inside
                // onTabChanged already returns the new tab.
                if (mSelectTab != TAB_JIAN_PU) {
                    mSelectTab = TAB_JIAN_PU;
                    if (mListener != null) {
                        mListener.onTabChanged(mSelectTab);
                    }
                    // Rebinding the single item swaps the strip background to match mSelectTab.
                    notifyDataSetChanged();
                }
            }
        });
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

    @Override
    public int getItemCount() {
        // There is always exactly one header row, whatever the tab or flag.
        return 1;
    }

    public class SightSingingTopViewHolder extends BaseRecyclerViewHolder {

        ImageView ivBtnGangqin;
        View llytTabView;
        LinearLayout llytTabJianPu, llytTabWuXianPu;

        public SightSingingTopViewHolder(@NonNull View view) {
            super(view);

            ivBtnGangqin = view.findViewById(R.id.iv_btn_gangqin);
            llytTabView = view.findViewById(R.id.llyt_tab_view);
            llytTabJianPu = view.findViewById(R.id.llyt_tab_jianpu);
            llytTabWuXianPu = view.findViewById(R.id.llyt_tab_wuxianpu);
        }
    }

    public void setListener(SightSingingTopListener listener) {
        this.mListener = listener;
    }

    /**
     * Host callbacks: onGangqin for the piano button, and onTabChanged with TAB_JIAN_PU or
     * TAB_WUX_XIAN_PU.
     */
    public interface SightSingingTopListener {
        void onGangqin();

        void onTabChanged(int selectTab);
    }
}
