/*
 * Shows a paged list of mock exams for a class group and opens the sign-up list for a tapped exam.
 * initData reads the groupId extra, wires the adapter and the pull-to-refresh layout, then loads
 * the first page. The refresh and load-more listeners change the shared mPage counter and call
 * getData again. getData's callback replaces the adapter contents when mPage is 1 and appends to
 * them otherwise, then switches between the list and the empty view by the adapter's total item
 * count. Each callback path ends both the refresh and the load-more indicators.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.os.Bundle;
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
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.bean.TestNewDetailBean;
import com.ixvera.musicpalace.bean.TestNewList1Bean;
import com.ixvera.musicpalace.databinding.ActivityMockExamBinding;
import com.ixvera.musicpalace.second.myclass.adapter.MockExamNewAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 模拟考试页面
 */
public class MockExamNewActivity extends BaseActivity<ActivityMockExamBinding> implements View.OnClickListener {

    /**
     * Shared by the item click listener, which reads the tapped bean, and by getData, which fills
     * it page by page.
     */
    private MockExamNewAdapter mMainExamAdapter;
    /**
     * One-based page number sent as the "page" parameter; refresh resets it to 1 and load-more
     * adds one, and getData also reads it to choose between replacing and appending.
     */
    private int mPage = 1;
    /**
     * Group id from the launching intent; it is forwarded to both the sign-up list and the
     * create-exam screen.
     */
    private String mGroupId = "";

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mGroupId = getIntent().getStringExtra("groupId");
        mBinding.titleBar.tvTitle.setText("模拟考试");

        if(MusicPalaceApplication.mPreferenceProvider.getUserType() == 1){
            mBinding.btnSubmit.setVisibility(View.GONE);
        }else{
            mBinding.btnSubmit.setVisibility(View.GONE);
        }

        mBinding.rlvMock.setLayoutManager(new LinearLayoutManager(mContext));
        mMainExamAdapter = new MockExamNewAdapter(mContext);
        mBinding.rlvMock.setAdapter(mMainExamAdapter);

        // A tap passes the group id, the exam's id and its title, all as strings, to
        // ClassSignUpListActivity; long presses do nothing.
        mMainExamAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<TestNewDetailBean>() {
            @Override
            public void onItemClick(View view, int position, TestNewDetailBean item) {
                Bundle b = new Bundle();
                b.putString("groupId", "" + mGroupId);
                b.putString("examId", "" + item.getId());
                b.putString("title", "" + item.getTitle());
                MusicPalaceApplication.openActivity(mContext, ClassSignUpListActivity.class, b);

            }

            @Override
            public void onItemLongClick(View view, int position, TestNewDetailBean item) {

            }
        });

        initRefreshLayout();

        // First load; mPage is still 1 here, so the response replaces the adapter contents.
        getData();
    }

    private void getData() {
        // Only the page number is sent; the callback is bound to mActivity.
        BaseOkHttpClient.newBuilder()
                .addParam("page", mPage)
                .url(BaseNetUrlUtils.TEST_NEW_LIST)
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        Log.e("onSuccess", "result----->" + result);
                        // An empty body shows the empty view and stops the indicators, but returns
                        // before touching the adapter, so items from earlier pages stay in it
                        // while the list is hidden.
                        if (StringUtils.isEmpty(result)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMock.setVisibility(View.GONE);
                            mBinding.stfLayout.finishRefresh();
                            mBinding.stfLayout.finishLoadMore();
                            return;
                        }

                        // A null parse result skips the adapter update and falls through to the
                        // visibility check on the existing items.
                        TestNewList1Bean testList = JSONUtils.jsonString2Bean(result, TestNewList1Bean.class);

                        if (null != testList) {
                            // Example: a pull to refresh sets mPage to 1, so refreshList swaps in
                            // that page; after two load-mores mPage is 3 and appendToList adds
                            // page 3 after pages 1 and 2.
                            if (mPage == 1) {
                                mMainExamAdapter.refreshList(testList.getData().getData());
                            } else {
                                mMainExamAdapter.appendToList(testList.getData().getData());
                            }
                        }

                        // Visibility follows the total count, not the page just received, so an
                        // empty later page keeps the list shown.
                        if (mMainExamAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvMock.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMock.setVisibility(View.GONE);
                        }

                        // Stops the pull-to-refresh and load-more indicators.
                        mBinding.stfLayout.finishRefresh();
                        mBinding.stfLayout.finishLoadMore();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 is handled as "no data" and shows the empty view; any other code
                        // only toasts the server message and leaves the current views as they are.
                        if (code == 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMock.setVisibility(View.GONE);
                            mBinding.stfLayout.finishRefresh();
                            mBinding.stfLayout.finishLoadMore();
                        } else {
                            ToastUtils.show(mActivity, msg);
                            mBinding.stfLayout.finishRefresh();
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only stops the refresh and load-more indicators and
                        // leaves the current list as it is.
                        mBinding.stfLayout.finishRefresh();
                        mBinding.stfLayout.finishLoadMore();
                    }
                });
    }


    private void initRefreshLayout() {
        // The empty view starts hidden and is only shown again by a response.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        mBinding.stfLayout.setEnableLoadMore(true);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the response replaces rather than appends.
                mPage = 1;
                getData();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; its items are appended after the current ones.
                mPage = mPage + 1;
                getData();
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            // The submit button opens CreateExamActivity for the same group.
            case R.id.btn_submit:
                Bundle bundle = new Bundle();
                bundle.putString("groupId", "" + mGroupId);
                MusicPalaceApplication.openActivity(mContext, CreateExamActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mock_exam;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

}
