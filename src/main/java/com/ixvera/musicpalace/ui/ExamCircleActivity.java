/*
 * Shows a paged list of exam news, 20 items per request, loaded from EXAMINATION_INDEX.
 * Pull-to-refresh resets mPage to 1 and reloads, and load-more increments mPage before it asks. On
 * a page-1 response the adapter's data is replaced and the empty view is toggled, while later
 * pages are appended. Every failure path goes through onRequestFailed, which steps mPage back and
 * ends both indicators. mPage is shared by the listeners and the callback, and the callback reads
 * it when the response arrives.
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
import com.ixvera.musicpalace.adapter.ExamCircleAdapter;
import com.ixvera.musicpalace.bean.ExamCircleBean;
import com.ixvera.musicpalace.databinding.ActivityExamCircleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 考试动态
 */
public class ExamCircleActivity extends BaseActivity<ActivityExamCircleBinding> {

    /**
     * Found by id in initData before initRefreshLayout and the first request, since every callback
     * path calls finish methods on it.
     */
    SmartRefreshLayout stfLayout;
    /**
     * A 1-based page number sent as the "page" parameter.
     */
    private int mPage = 1;

    private ExamCircleAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_circle;
    }


    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("考试动态");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rlvNewsList.setLayoutManager(layoutManager);

        mAdapter = new ExamCircleAdapter(mContext);
        mBinding.rlvNewsList.setAdapter(mAdapter);

        // This must run before initRefreshLayout and getExamIdex, which both use stfLayout.
        stfLayout = findViewById(R.id.stf_layout);
        initRefreshLayout();
        getExamIdex();

    }

    private void initRefreshLayout() {
        stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getExamIdex();
            }
        });
        stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request. If page 3 fails, mPage goes back to
                // 2, so the next load-more asks for page 3 again.
                mPage++;
                getExamIdex();
            }
        });
    }


    /**
     * 获取考试动态列表
     */
    private void getExamIdex() {
        // Each call sends the current mPage with a fixed page size of 20.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.EXAMINATION_INDEX)
                .addParam("list_rows", "20")
                .addParam("page", mPage + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body is a failed request and leaves the list unchanged.
                        if (StringUtils.isEmpty(data)) {
                            onRequestFailed();
                            return;
                        }
                        ExamCircleBean bean = JSONUtils.jsonString2Bean(data, ExamCircleBean.class);
                        if (bean == null) {
                            return;
                        }
                        // mPage is read when the response arrives, and it decides whether to
                        // replace the list or append to it.
                        if (mPage == 1) {
                            mAdapter.setmBean(bean.getData());
                            mAdapter.notifyDataSetChanged();
                            stfLayout.finishRefresh();
                            if (bean.getData().size() > 0) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            } else {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mAdapter.addmBean(bean.getData());
                            stfLayout.finishLoadMore();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // Server errors and network failures leave the list as it is and step mPage
                    // back so the same page is requested again.
                    @Override
                    public void onError(int code, String msg) {
                        onRequestFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onRequestFailed();
                    }
                });
    }

    private void onRequestFailed() {
        // The floor of 1 keeps a failed refresh on page 1 instead of going to 0.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are finished because the failure may come from either a refresh or a
        // load-more.
        stfLayout.finishRefresh();
        stfLayout.finishLoadMore();
        toast("请求失败！");
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }
}
