/*
 * Shows a paged, pull-to-refresh list of sign-up entries fetched for the id passed in the
 * launching Intent, and opens a ticket download screen for a tapped entry. initData builds the
 * adapter, wires the refresh layout and requests page 1; refresh resets mPage to 1 and load-more
 * raises it before calling getSignUpList. Each request captures the page it asked for. Its
 * callbacks use that number to choose between replacing and appending adapter rows, and to roll
 * mPage back when a later page fails. The empty view and the list swap visibility based on each
 * outcome.
 */
package com.ixvera.musicpalace.second.exam;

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
import com.ixvera.musicpalace.databinding.ActivityExamSignListBinding;
import com.ixvera.musicpalace.second.exam.adapter.SignUpListNewAdapter;
import com.ixvera.musicpalace.second.exam.bean.SignUpNewBean;
import com.ixvera.musicpalace.ui.TicketDownloadNewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Call;

public class SignUpListNewActivity extends BaseActivity<ActivityExamSignListBinding> {
    /**
     * Read from the Intent extra "id" in initData, sent with every request and passed to the
     * download screen on tap; if the extra is missing, getStringExtra returns null and the request
     * parameter becomes the text "null".
     */
    private String mId = "";
    private String ksh = "";

    /**
     * 1-based page of the most recent request; load-more raises it before requesting and
     * onPageFailed lowers it again if that page fails.
     */
    private int mPage = 1;
    private SignUpListNewAdapter mSignUpListAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_sign_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        ksh = getIntent().getStringExtra("ksh");
        mBinding.titleBar.tvTitle.setText("准考证下载");
        mSignUpListAdapter = new SignUpListNewAdapter(mContext, false);
        // A tap opens TicketDownloadNewActivity with the tapped entry's sign_id and this screen's
        // id.
        mSignUpListAdapter.setListener(new SignUpListNewAdapter.ExamListViewHolderListener() {
            @Override
            public void onItemClicked(int position, SignUpNewBean.DataBean bean) {
                TicketDownloadNewActivity.start(mActivity, bean.getSign_id(), mId);
            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mSignUpListAdapter);
        initRefreshLayout();
        // The first request runs with mPage still at 1, so its response replaces the adapter's
        // rows.
        loadData();
    }

    private void loadData() {
        getSignUpList();
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(true);
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so getSignUpList asks for the next page; a failure
                // undoes this in onPageFailed.
                mPage++;
                getSignUpList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response replace the adapter's rows instead of
                // appending to them.
                mPage = 1;
                getSignUpList();
            }
        });
    }

    private void getSignUpList() {
        // Captured because mPage can change through another refresh or load-more before this
        // request's callback runs, and the callbacks compare against this copy; addParam below
        // reads mPage at the same moment, so both hold the same number.
        final int page = mPage;
        BaseOkHttpClient
                .newBuilder()
                .url(BaseNetUrlUtils.GET_TEACHER_TICKET_LIST)
                .addParam("id", "" + mId)
                .addParam("page", "" + mPage)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);
                        // Both indicators are stopped because the same callback serves refresh and
                        // load-more.
                        mBinding.stfLayout.finishRefresh();
                        mBinding.stfLayout.finishLoadMore();
                        // An empty body hides the list whatever page was asked for, including a
                        // load-more after rows are already shown.
                        if (StringUtils.isEmpty(result)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        SignUpNewBean examBean = JSONUtils.jsonString2Bean(result, SignUpNewBean.class);
                        // Only page 1 treats missing or empty data as no results; on a later page
                        // an empty batch appends nothing and the checks below keep the existing
                        // rows visible.
                        if (page == 1 && (examBean == null || examBean.getData() == null || examBean.getData().size() == 0)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        if (null != examBean) {
                            // Example: page 1 replaces the rows with this batch, while page 3
                            // appends it after the rows from pages 1 and 2.
                            if (page == 1) {
                                mSignUpListAdapter.updateData(examBean.getData());
                            } else {
                                mSignUpListAdapter.addData(examBean.getData());
                            }
                        }
                        // Visibility follows the adapter's total count rather than this batch, so
                        // an empty later page leaves the list shown.
                        if (mSignUpListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 shows the empty view with no toast. Other codes show the server
                        // message and stop the refresh indicator. The load-more indicator is
                        // always stopped.
                        onPageFailed(page);
                        if (code == 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            ToastUtils.show(mContext, msg);
                            mBinding.stfLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only stops the indicators. The list and the
                        // empty view stay as they were.
                        mBinding.stfLayout.finishRefresh();
                        onPageFailed(page);
                    }
                });
    }

    /**
     * Stops load-more and steps mPage back only when the failed request was a later page and no
     * refresh or newer load-more has moved mPage since. Example: mPage is 3 and page 3 fails, so
     * mPage becomes 2 and the next load-more asks for page 3 again; if a refresh had set mPage to
     * 1 meanwhile, 3 differs from 1 and nothing changes.
     */
    private void onPageFailed(int page) {
        mBinding.stfLayout.finishLoadMore();
        if (page > 1 && mPage == page) {
            mPage--;
        }
    }
}
