/*
 * Shows a paged list of either fans or followed users, chosen by the integer "type" extra, and
 * opens a user's profile when a row is tapped. Paging state lives in mPage, which every request
 * reads. Pull-to-refresh and onResume reset it to 1, load-more raises it by one, and a failed
 * later page lowers it again. getData sends the type, the page and a fixed limit of 20. It then
 * replaces the adapter's list for page 1 or appends for later pages, and switches between the list
 * and the empty view by what the adapter then holds.
 */
package com.ixvera.musicpalace.second.video.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.databinding.ActivityFansBinding;
import com.ixvera.musicpalace.second.video.adapter.FansAdapter;
import com.ixvera.musicpalace.second.video.bean.FansBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

/**
 *    desc   :  粉丝/关注列表
 *    mType 用户类型   1：粉丝  其他：关注
 */
public class FansActivity extends BaseActivity<ActivityFansBinding> {
    private FansAdapter mAdapter;
    /**
     * One-based page number shared by the listeners and the response callbacks; it must be set
     * before getData is called, because the request reads it when it is built.
     */
    private int mPage = 1;
    /**
     * Defaults to 1 when the extra is absent, so the screen then behaves as the fans list.
     */
    private int mType = 1;

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mType = getIntent().getIntExtra("type",1);
        if (mType==1){
            mBinding.titleBar.tvTitle.setText("粉丝");
        }else{
            mBinding.titleBar.tvTitle.setText("关注");
        }
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FansAdapter(mContext);
        // The adapter also gets the type, so its rows can differ between the two lists.
        mAdapter.setmType(mType);
        mBinding.rlvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FansBean>() {
            @Override
            public void onItemClick(View view, int position, FansBean fansBean) {
                Bundle bundle = new Bundle();
                // The profile to open comes from a different field per list: uid for type 1 and
                // fuid for any other type.
                if (mType==1){
                    bundle.putString("userId", "" + fansBean.getUid());
                }else{
                    bundle.putString("userId", "" + fansBean.getFuid());
                }
                MusicPalaceApplication.openActivity(mContext, OtherInfoActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, FansBean fansBean) {

            }
        });
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 each time the screen returns drops any later pages, so the list
        // reflects changes made while another screen was on top.
        mPage = 1;
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_FANS_LIST)
                .addParam("u_type", "" + mType)
                .addParam("page", "" + mPage)
                .addParam("limit", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Load-more and refresh are finished before the early returns below, so
                        // their indicators never stay spinning.
                        mBinding.stfLayout.finishLoadMore();
                        mBinding.stfLayout.finishRefresh();
                        // An empty body on page 1 shows the empty view. On a later page it only
                        // returns, leaving the shown items in place and mPage at the value just
                        // requested.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // The array is read from the "data" key of the response body.
                        List<FansBean> fansBeans = JSONUtils.parserArray(data, "data", FansBean.class);
                        if (mPage == 1) {
                            if (fansBeans != null) {
                                mAdapter.refreshList(fansBeans);
                            } else {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                                return;
                            }
                        } else {
                            mAdapter.appendToList(fansBeans);
                        }

                        // Visibility follows the adapter's total count after the update, so an
                        // empty later page still leaves a non-empty list showing.
                        if (mAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed first page shows the empty view. A failed later page steps the
                        // page back, stops the load-more indicator and keeps the items already shown.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            // Example: a failed load-more for page 3 sets mPage back to 2, so the
                            // next load-more asks for page 3 again.
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        // The empty view starts hidden until the first response decides what to show.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        mBinding.stfLayout.setEnableLoadMore(true);
        //设置SmartRefreshLayout的刷新事件
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page so that the response replaces the list
                // rather than appending to it.
                mPage = 1;
                getData();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; the error and failure callbacks
                // undo this if the page does not arrive.
                mPage++;
                getData();
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fans;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
   private void initClick(){
       // The title bar's back area acts like the system back key.
       mBinding.titleBar.rlytBack.setOnClickListener(view->{
           onBackPressed();
       });
   }
}
