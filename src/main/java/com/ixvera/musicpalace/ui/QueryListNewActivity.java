/*
 * Shows a single refreshable list of exam entries from GET_TEST_TUCkET_LIST. A tap either opens
 * the result screen or shows a toast saying results are not yet published. Load-more is turned
 * off, so the first load and pull-to-refresh are the only things that call getTicketList.
 * getTicketList and its callbacks decide when to show the list and when to show the empty view,
 * and each path that finishes ends the refresh indicator.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TicketorQueryListNewAdapter;
import com.ixvera.musicpalace.bean.TestTicketListBean;
import com.ixvera.musicpalace.databinding.ActivityExamListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

public class QueryListNewActivity extends BaseActivity<ActivityExamListBinding> {
    /**
     * Sent as the page parameter. Only the refresh listener writes it, and it sets it to 1.
     */
    private int mPage = 1;
    private TicketorQueryListNewAdapter mTicketorQueryListAdapter;

    /**
     * 进入页面
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, QueryListNewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        // The back button finishes this activity directly.
        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("成绩查询");
        mTicketorQueryListAdapter = new TicketorQueryListNewAdapter(mContext, true);
        mTicketorQueryListAdapter.setListener(new TicketorQueryListNewAdapter.ExamListViewHolderListener() {
            @Override
            public void onItemClicked(int position, TestTicketListBean.DataBean itemBean) {
                // A null entry is ignored, so a tap on it does nothing.
                if (itemBean == null) {
                    return;
                }
                // Only an entry with is_open equal to 1 opens AchievementExamActivity with its id
                // and title; any other value only shows a toast.
                if (itemBean.getIs_open() == 1) {
                    AchievementExamActivity.start(mContext, itemBean.getId(), itemBean.getTitle());
                } else {
                    ToastUtils.show(mContext, "成绩未公布");
                }
            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mTicketorQueryListAdapter);
        // The adapter is attached before the first request so the success callback can update it.
        initRefreshLayout();
        loadData();
    }

    private void loadData() {
        getTicketList();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initRefreshLayout() {
        // With load-more off, the page number is never raised past 1.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getTicketList();
            }
        });
    }

    /**
     * Posts the current page as JSON, then updates the list or the empty view from the reply.
     */
    private void getTicketList() {
        BaseOkHttpClient
                .newBuilder()
                .url(BaseNetUrlUtils.GET_TEST_TUCkET_LIST)
                .addParam("page", mPage)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e("onSuccess", "result----->" + data);
                        // An empty body shows the empty view and returns before the adapter is
                        // touched.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }

                        TestTicketListBean bean = JSONUtils.jsonString2Bean(data, TestTicketListBean.class);
                        // A body that does not parse to a bean returns at once, without changing
                        // the views or the indicator.
                        if (bean == null) {
                            return;
                        }

                        // On page 1, a null or empty data list shows the empty view and returns
                        // before updateData is called, so rows already in the adapter are hidden
                        // but not removed.
                        if (mPage == 1) {
                            if (bean.getData() == null || bean.getData().isEmpty()) {
                                mBinding.stfLayout.finishRefresh();
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                                return;
                            }
                        }
                        if (bean.getData() != null) {
                            mTicketorQueryListAdapter.updateData(bean.getData());
                        }

                        // The final visibility follows the adapter's item count after the update.
                        if (mTicketorQueryListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                        mBinding.stfLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 is treated as "no data": it shows the empty view with no toast.
                        // Any other code shows the server message and leaves the current list as
                        // it is.
                        if (code == 0) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        ToastUtils.show(mContext, msg);
                        mBinding.stfLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure only ends the refresh indicator; the list and the
                        // empty view keep their current state.
                        mBinding.stfLayout.finishRefresh();
                    }
                });
    }
}
