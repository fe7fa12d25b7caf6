/*
 * Shows the user's exam results as a single list, loaded once when the screen opens. Both
 * pull-to-refresh and load more are disabled on the layout, so the listeners registered in
 * initRefreshLayout are not triggered by gestures, and the only request comes from initData. The
 * response body is parsed as a JSON array of result beans. A non-empty list is handed to the
 * adapter, followed by a full redraw; otherwise, the no data view is shown with a results-specific
 * message.
 */
package com.ixvera.musicpalace.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ExamListAdapter;
import com.ixvera.musicpalace.bean.ExamListBean;
import com.ixvera.musicpalace.databinding.ActivityExamListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ExamListActivity extends BaseActivity<ActivityExamListBinding> {

    private ExamListAdapter mAdapter;
    /**
     * Refresh sets this to 1 and load more increments it, but the request built in getExamIdex
     * does not send it.
     */
    private int mPage = 1;

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("考试结果");
        // The shared empty view gets a message specific to this screen before any data arrives.
        mBinding.viewEmpty.tvNoData.setText("尚无考试结果");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(manager);
        mAdapter = new ExamListAdapter(mContext);
        mBinding.rlvList.setAdapter(mAdapter);
        // Both gestures are disabled here, before the listeners are registered, so data only
        // arrives from the call in initData.
        mBinding.stfLayout.setEnableRefresh(false);
        mBinding.stfLayout.setEnableLoadMore(false);
        initRefreshLayout();
        getExamIdex();
    }
    /**
     * 设置下拉刷新和上拉加载的监听
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getExamIdex();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getExamIdex();
            }
        });
    }

    private void getExamIdex() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_EXAM_LIST)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // An empty body shows a failure toast and returns without touching the
                        // list or the no data view.
                        if (StringUtils.isEmpty(result)) {
                            toast("请求失败！");
                            return;
                        }
                        // Expects the body to be a top-level JSON array of result objects.
                        List<ExamListBean> list = JSONUtils.jsonString2Beans(result, ExamListBean.class);
                        if (list.size() > 0) {
                            // The new list is set on the adapter, and then a full data set change
                            // is signalled so the RecyclerView redraws every row.
                            mAdapter.setmBean(list);
                            mAdapter.notifyDataSetChanged();
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        }else {
                            // With zero results, only the no data view is made visible; the list's
                            // own visibility is not changed.
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors and transport failures both just show the no data view, whatever
                        // the error code.
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_circle;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
