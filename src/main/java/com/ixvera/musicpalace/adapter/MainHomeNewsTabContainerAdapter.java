/*
 * Provides a single-item vlayout section that holds the news tab strip and several entry points.
 * The section hosts a nested RecyclerView whose adapter and layout manager come from the
 * constructor, so the caller shares the tab adapter and can read its selection. refreshData stores
 * the columns, and each bind pushes them into the tab adapter and rewires the click handlers. The
 * city area opens the news list for the selected column. The two image buttons open their screens
 * for logged-in users and show a verification dialog otherwise.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.bean.resp.ArticleColumnBean;
import com.ixvera.musicpalace.ui.ExamNewsListActivity;
import com.ixvera.musicpalace.ui.ZnlxHomeActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class MainHomeNewsTabContainerAdapter extends DelegateAdapter.Adapter<MainHomeNewsTabContainerAdapter.NewsTabContainerViewHolder> {
    private Context mContext;
    private MainHomeNewsTabAdapter mMainHomeNewsTabAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<ArticleColumnBean> mLstData = new ArrayList<>();
    /**
     * Default used when no province is saved; the constructor replaces it with the saved short
     * name when one exists.
     */
    private String provinceName = "江苏";

    public MainHomeNewsTabContainerAdapter(Context context,MainHomeNewsTabAdapter mainHomeNewsTabAdapter, LinearLayoutManager linearLayoutManager) {
        mContext = context;
        this.mMainHomeNewsTabAdapter = mainHomeNewsTabAdapter;
        mLinearLayoutManager = linearLayoutManager;
        // Reads the saved ProvinceBean stored under the "province_info" key; a null result keeps
        // the default.
        ProvinceBean provinceBean = SPUtils.getInstance().readObject(mContext, "province_info", ProvinceBean.class);
        if (provinceBean != null) {
            provinceName = provinceBean.getShortname();
        }
    }

    /**
     * Null clears the stored columns. The tab adapter sees the new list only when the next bind
     * runs, which notifyDataSetChanged triggers.
     */
    public void refreshData(List<ArticleColumnBean> lstData) {
        mLstData.clear();
        if (lstData != null) {
            mLstData.addAll(lstData);
        }

        notifyDataSetChanged();
    }

    /**
     * 设置当前用户城市
     * @param provinceName
     */
    public void setProvinceName(String provinceName){
        this.provinceName = provinceName;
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
    public NewsTabContainerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsTabContainerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_news_tab_container, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsTabContainerViewHolder holder, int position) {
        // Every bind copies mLstData into the tab adapter, so an empty mLstData clears the tabs;
        // the tab selection index is left as it was.
        mMainHomeNewsTabAdapter.refreshList(mLstData);
        holder.llCity.setOnClickListener(view -> {
            // The selection is read at click time. With no tab selected, the list opens with the
            // title "更多资讯" and id 0.
            ArticleColumnBean tabData = mMainHomeNewsTabAdapter.getSelectData();
            ExamNewsListActivity.startWithTitle(mContext, tabData == null ? "更多资讯" : tabData.getName(), ExamNewsListActivity.TYPE_HOME, tabData == null ? 0 : tabData.getId());
        });

        holder.ivJsq.setOnClickListener(view -> {
            if(LoginCheckUtils.checkUserIsLogin()){
                AspirationHomeActivity.start(mContext);
            } else {
                // Casts mContext to Activity, so these taps need the constructor to be given an
                // Activity context.
                LoginCheckUtils.showYanZhengDialog((Activity) mContext);
            }
        });
        holder.ivZntx.setOnClickListener(view -> {
            if(LoginCheckUtils.checkUserIsLogin()){
                ZnlxHomeActivity.start(mContext);
            } else {
                LoginCheckUtils.showYanZhengDialog((Activity) mContext);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one item: the container row.
        return 1;
    }

    public class NewsTabContainerViewHolder extends BaseRecyclerViewHolder {

        RecyclerView rlvNewsTabList;
        ImageView ivJsq, ivZntx;
        TextView tv_city_name;
        ConstraintLayout llCity;

        public NewsTabContainerViewHolder(View itemView) {
            super(itemView);

            rlvNewsTabList = (RecyclerView) itemView.findViewById(R.id.rlv_news_tab_list);
            ivJsq = itemView.findViewById(R.id.iv_jsq);
            ivZntx = itemView.findViewById(R.id.iv_zntx);
            llCity = itemView.findViewById(R.id.ll_city);

            // The layout manager and the tab adapter are the instances passed to the constructor,
            // so this nested list shows whatever state the shared tab adapter holds.
            rlvNewsTabList.setLayoutManager(mLinearLayoutManager);
            rlvNewsTabList.setAdapter(mMainHomeNewsTabAdapter);
            tv_city_name = itemView.findViewById(R.id.tv_city_name);

        }
    }
}
