/*
 * Shows a two-mode exam list: teachers pick an exam session, and everyone else browses exams from
 * a paged list endpoint. start stores a selection callback in a static field and passes the mode
 * as an intent extra; initData sets the title, wires the adapter's click handler, and triggers the
 * first load. The non-teacher loader sends mPage, which starts at 1 and is reset to 1 on each
 * pull-to-refresh; load more is disabled. The session loader reads a plain array under the
 * response's data key. Both loaders end by showing either the list or the no data view, depending
 * on the adapter's item count.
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
import com.ixvera.musicpalace.adapter.MainExamNewAdapter;
import com.ixvera.musicpalace.bean.TestNewDetailBean;
import com.ixvera.musicpalace.bean.TestNewList1Bean;
import com.ixvera.musicpalace.databinding.ActivityExamListBinding;
import com.ixvera.musicpalace.ui.interfaces.OnCheckSessionsListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ExamDynamicListNewActivity extends BaseActivity<ActivityExamListBinding> {
    /**
     * 是不是老师
     */
    public static String ISTEACHER = "isTeacher";
    private boolean isTeacher;
    private MainExamNewAdapter mMainExamAdapter;
    /**
     * Static, so it keeps the listener from the most recent start call; a null listener makes
     * clicks open the details screen.
     */
    public static OnCheckSessionsListener mlistener;
    /**
     * Page sent with the exam list request. Refresh resets it to 1 and nothing here increments it,
     * so only the first page is requested.
     */
    private int mPage = 1;

    public static void start(Activity context, boolean isTeacher, OnCheckSessionsListener listener) {
        mlistener = listener;
        Intent intent = new Intent(context, ExamDynamicListNewActivity.class);
        intent.putExtra(ISTEACHER, isTeacher);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // A missing extra reads as false, which selects the exam list mode.
        isTeacher = getIntent().getBooleanExtra(ISTEACHER, false);
        if (isTeacher) {
            mBinding.titleBar.tvTitle.setText("选择考试场次");
        } else {
            mBinding.titleBar.tvTitle.setText("考试动态");
        }
        mMainExamAdapter = new MainExamNewAdapter(mActivity);
        mMainExamAdapter.setListener(new MainExamNewAdapter.ExamListViewHolderListener() {
            @Override
            public void onItemClicked(int position, TestNewDetailBean bean) {
                if (null != mlistener) {
                    mlistener.seleterSessions(bean.getId(), bean.getTitle());
                    ExamDynamicListNewActivity.this.finish();
                } else {
                    DynamicDetailsActivity.start(mActivity, bean.getId(), bean.getRegistration_status());
                }
            }
        });

        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(mMainExamAdapter);
        initRefreshLayout();
        // Issues the first request; later loads come only from pull-to-refresh.
        loadData();
    }

    private void loadData() {
        if (isTeacher) {
            getSession();
        } else {
            getExamDynamic();
        }
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * 设置下拉刷新的监听
     */
    private void initRefreshLayout() {
        // Load more is off, so mPage never advances past the first page from this screen.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before reloading, so a refresh always fetches the first page again.
                mPage = 1;
                if (isTeacher) {
                    getSession();
                } else {
                    getExamDynamic();
                }
            }
        });
    }

    private void getExamDynamic() {
        BaseOkHttpClient.newBuilder()
                .addParam("page", mPage)
                .url(BaseNetUrlUtils.TEST_NEW_LIST)
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);

                        if (StringUtils.isEmpty(result)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            // Items are read from data.data of the parsed response; a null parse
                            // leaves the adapter as it was.
                            TestNewList1Bean listBean = JSONUtils.jsonString2Bean(result, TestNewList1Bean.class);
                            if (null != listBean) {
                                mMainExamAdapter.updateData(listBean.getData().getData());
                            }

                            // Exactly one of the list and the no data view ends up visible, chosen
                            // by the adapter's item count after any update.
                            if (mMainExamAdapter.getItemCount() > 0) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                mBinding.rlvList.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            mBinding.stfLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Error code 0 shows the no data view; any other code shows the server
                        // message as a toast and stops the spinner.
                        if (code == 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            ToastUtils.show(mActivity, msg);
                            mBinding.stfLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure only stops the spinner, leaving the current items on
                        // screen.
                        mBinding.stfLayout.finishRefresh();
                    }
                });
    }


    private void getSession() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.EXAM_DYNAMIC_SESSION_NEW)
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);
                        // The spinner is stopped before any branch, so every success outcome ends
                        // the refresh.
                        mBinding.stfLayout.finishRefresh();
                        if (StringUtils.isEmpty(result)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            try {
                                // Reads the array under the "data" key directly into detail beans,
                                // the same type the click handler receives.
                                List<TestNewDetailBean> sessions = JSONUtils.parserArray(result, "data", TestNewDetailBean.class);
                                if (null != sessions) {
                                    // The teacher flag is passed to the adapter together with the
                                    // sessions.
                                    mMainExamAdapter.updateData(sessions, isTeacher);
                                }

                                if (mMainExamAdapter.getItemCount() > 0) {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                    mBinding.rlvList.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                    mBinding.rlvList.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.stfLayout.finishRefresh();
                        if (code == 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            ToastUtils.show(mActivity, msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        mBinding.stfLayout.finishRefresh();
                    }
                });
    }

}
