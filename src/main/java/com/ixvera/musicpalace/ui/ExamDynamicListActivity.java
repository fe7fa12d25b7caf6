/*
 * Shows a list of exams in one of two modes, chosen by a boolean intent extra: teachers pick an
 * exam session, and everyone else browses exam updates. start stores a selection callback in a
 * static field and launches the screen; initData reads the extra, sets the title, wires the
 * adapter and its click handler, and requests the first load. Each loader fetches from the server
 * asynchronously, hands the parsed items to the adapter, and then shows either the list or the no
 * data view depending on the adapter's item count. Pull-to-refresh reruns whichever loader matches
 * the mode. Clicking an item either returns its id and title to the stored callback and closes the
 * screen, or opens the details screen.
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
import com.ixvera.musicpalace.adapter.ExamDynamicNewAdapter;
import com.ixvera.musicpalace.bean.CheckExamBean;
import com.ixvera.musicpalace.bean.ExaminationDynamicBean;
import com.ixvera.musicpalace.bean.ExaminationDynamicListBean;
import com.ixvera.musicpalace.databinding.ActivityExamListBinding;
import com.ixvera.musicpalace.ui.interfaces.OnCheckSessionsListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

public class ExamDynamicListActivity extends BaseActivity<ActivityExamListBinding> {
    /**
     * 是不是老师
     */
    public static String ISTEACHER = "isTeacher";
    private boolean isTeacher;
    private ExamDynamicNewAdapter mMainExamAdapter;
    /**
     * Static, so it outlives any one instance and holds whatever listener the latest start call
     * passed; passing null makes item clicks open the details screen instead of returning a
     * choice.
     */
    public static OnCheckSessionsListener mlistener;

    /**
     * Stores the listener before launching, so the field is already set when the new screen
     * handles its first click.
     */
    public static void start(Activity context, boolean isTeacher, OnCheckSessionsListener listener) {
        mlistener = listener;
        Intent intent = new Intent(context, ExamDynamicListActivity.class);
        intent.putExtra(ISTEACHER, isTeacher);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Defaults to false, so a launch without the extra behaves as the exam update list.
        isTeacher = getIntent().getBooleanExtra(ISTEACHER, false);
        if (isTeacher) {
            mBinding.titleBar.tvTitle.setText("选择考试场次");
        } else {
            mBinding.titleBar.tvTitle.setText("考试动态");
        }
        mMainExamAdapter = new ExamDynamicNewAdapter(mActivity);
        // Click routing depends on mlistener, not on isTeacher: with a listener the item's id and
        // title go back to the caller and this screen finishes; without one the details screen
        // opens with the id and status.
        mMainExamAdapter.setListener(new ExamDynamicNewAdapter.ExamListViewHolderListener() {
            @Override
            public void onItemClicked(int position, ExaminationDynamicListBean bean) {
                if (null != mlistener) {
                    mlistener.seleterSessions(bean.getId(), bean.getTitle());
                    ExamDynamicListActivity.this.finish();
                } else {
                    DynamicDetailsActivity.start(ExamDynamicListActivity.this, bean.getId(), bean.getStatus());
                }

            }
        });

        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(mMainExamAdapter);
        initRefreshLayout();
        // First request of the screen; after this, data is only reloaded by pull-to-refresh.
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
        // Only pull-down refresh is enabled, so every request fetches the whole list and there is
        // no paging.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
                .url(BaseNetUrlUtils.EXAM_DYNAMIC_LIST)
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);

                        // The refresh spinner is stopped first, so it ends whatever branch the
                        // result takes, including an empty body.
                        mBinding.stfLayout.finishRefresh();
                        if (StringUtils.isEmpty(result)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);

                        } else {
                            // A null parse result is treated like an empty body and shows the no
                            // data view.
                            ExaminationDynamicBean listBean = JSONUtils.jsonString2Bean(result, ExaminationDynamicBean.class);
                            if (null == listBean) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                // The items sit two levels down, under data.data of the parsed
                                // response, and are handed to the adapter.
                                mMainExamAdapter.updateData(listBean.getData().getData());

                                // Exactly one of the no data view and the list is visible, chosen
                                // by the adapter's item count after the update; zero items shows
                                // the no data view.
                                if (mMainExamAdapter.getItemCount() > 0) {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                    mBinding.rlvList.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                    mBinding.rlvList.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.stfLayout.finishRefresh();
                        // Error code 0 is shown as an empty list; any other code shows the server
                        // message as a toast and leaves both views as they were.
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


    /**
     * Session loader used in teacher mode; it passes the teacher flag to the adapter together with
     * the parsed sessions.
     */
    private void getSession() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.EXAM_DYNAMIC_SESSION_NEW)
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);
                        mBinding.stfLayout.finishRefresh();
                        if (StringUtils.isEmpty(result)) {
                            dialogShow();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            // Parsing and the adapter update are wrapped so that any exception
                            // shows the no data view instead of escaping the callback.
                            try {
                                CheckExamBean examBean = JSONUtils.jsonString2Bean(result, CheckExamBean.class);
                                // If parsing yields null, the adapter is not updated, and the
                                // count check below decides using whatever items it already held.
                                if (null != examBean) {
                                    mMainExamAdapter.updateData(examBean.getData(), isTeacher);
                                }

                                if (mMainExamAdapter.getItemCount() > 0) {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                    mBinding.rlvList.setVisibility(View.VISIBLE);
                                } else {
                                    dialogShow();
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
                            dialogShow();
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

    private void dialogShow() {
    }
}
