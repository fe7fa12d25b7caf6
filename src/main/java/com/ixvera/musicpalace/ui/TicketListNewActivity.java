/*
 * Loads a paged list from the server into a RecyclerView and sends each tap to one of two screens,
 * chosen by the stored user type. The only state the refresh listener, the request and its
 * callbacks share is mPage. The listener sets or advances it, getTicketList sends it, and the
 * callbacks read it to choose between replacing and appending, and step it back when a later page
 * fails. initData builds and attaches the adapter before the first fetch, because every success
 * callback writes into that adapter.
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
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TicketorQueryListNewAdapter;
import com.ixvera.musicpalace.bean.TestTicketListBean;
import com.ixvera.musicpalace.databinding.ActivityExamListBinding;
import com.ixvera.musicpalace.second.exam.SignUpListNewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * Admission-ticket list, paged from 1. Pull-to-refresh reloads page 1 and load-more fetches the
 * next page, both through getTicketList.
 */
public class TicketListNewActivity extends BaseActivity<ActivityExamListBinding> {

    /**
     * Page number sent with the next request. Load-more raises it before the call, and onError or
     * onFailure lower it again, but only while it is above 1.
     */
    private int mPage = 1;

    /**
     * Created in initData and reused for the whole life of the screen. Page 1 replaces its rows
     * and later pages append to them.
     */
    private TicketorQueryListNewAdapter mTicketorQueryListAdapter;

    /**
     * Needs only the caller's Activity, because this screen reads no extras.
     */
    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, TicketListNewActivity.class));
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("准考证下载");

        // The second argument passes false into the adapter's constructor.
        mTicketorQueryListAdapter = new TicketorQueryListNewAdapter(mContext, false);
        mTicketorQueryListAdapter.setListener(new TicketorQueryListNewAdapter.ExamListViewHolderListener() {
            @Override
            public void onItemClicked(int position, TestTicketListBean.DataBean dataBean) {
                // A null row is ignored, so a tap on it does nothing.
                if (dataBean == null) {
                    return;
                }
                // The user type read from preferences picks the target screen, so the same row
                // opens different pages for different users.
                int type = MusicPalaceApplication.mPreferenceProvider.getUserType();
                // Any type other than 1 goes to the download screen with the row's sign_id and its
                // id as a string. The log line only records the exam type.
                if (type != 1) {
                    Log.e("TAG", "exam_two_type = " + dataBean.getExam_type());
                    TicketDownloadNewActivity.start(mActivity, dataBean.getSign_id(), dataBean.getId() + "");
                    return;
                }
                // Type 1 opens the sign-up list and passes the row id as a String extra under
                // "id".
                Intent intent = new Intent(mContext, SignUpListNewActivity.class);
                intent.putExtra("id", dataBean.getId() + "");
                startActivity(intent);
            }
        });
        // A vertical linear layout shows one ticket per row.
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mTicketorQueryListAdapter);
        // The listeners must be in place before loadData, or the first result could not end a
        // refresh gesture.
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
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the success callback sees the new
                // page and appends. For example, after page 2 loads, load-more sends page 3.
                mPage++;
                getTicketList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the adapter's rows instead of
                // appending to them.
                mPage = 1;
                getTicketList();
            }
        });
    }

    /**
     * 获取准考证列表
     */
    private void getTicketList() {
        // Each call sends the current mPage as a JSON parameter, and all three callbacks close
        // both refresh and load-more. One request path serves both gestures, so either spinner may
        // be the one that is running.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_TEST_TUCkET_LIST)
                .addParam("page", mPage)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        Log.e("onSuccess", "result----->" + data);
                        mBinding.stfLayout.finishRefresh();
                        mBinding.stfLayout.finishLoadMore();
                        // An empty body shows the empty view on page 1; on a later page the loaded
                        // items stay.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // A body that cannot be parsed returns here and leaves the list and empty
                        // view as they were.
                        TestTicketListBean result = JSONUtils.jsonString2Bean(data, TestTicketListBean.class);
                        if (result == null) {
                            return;
                        }
                        // Only page 1 treats a missing or empty data list as "no results". On
                        // later pages, an empty result leaves the rows already loaded.
                        if (mPage == 1 && (result.getData() == null || result.getData().isEmpty())) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        if (result.getData() != null) {
                            // Page 1 replaces the rows so a refresh drops stale items, and any
                            // later page is added after them.
                            if (mPage == 1) {
                                mTicketorQueryListAdapter.updateData(result.getData());
                            } else {
                                mTicketorQueryListAdapter.addData(result.getData());
                            }
                        }
                        // The choice between the list and the empty view rests on the adapter's
                        // total count, not on this page alone. A short last page therefore still
                        // shows the list.
                        if (mTicketorQueryListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 shows the empty view on the first page without a toast. Other
                        // codes toast the message.
                        mBinding.stfLayout.finishRefresh();
                        mBinding.stfLayout.finishLoadMore();
                        if (code == 0) {
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(mContext, msg);
                            // Stepping back lets the next load-more ask for the same page again.
                            // For example, if page 3 fails, mPage returns to 2 and the next pull
                            // sends 3.
                            if (mPage > 1) {
                                mPage--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        mBinding.stfLayout.finishRefresh();
                        mBinding.stfLayout.finishLoadMore();
                        // A network failure shows no message, but it steps the page back in the
                        // same way so load-more can retry.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                });
    }

}
