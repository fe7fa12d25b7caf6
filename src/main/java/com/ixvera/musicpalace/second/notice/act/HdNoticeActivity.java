/*
 * Shows the interaction message list in a RecyclerView inside a pull-to-refresh layout, loading it
 * from GET_HD_NOTICE when the screen opens and also sending a request to READ_HD. mPage is shared
 * state between the refresh listener and the request callbacks: page 1 means the response replaces
 * the list and ends a refresh, while a higher page appends and ends a load-more. After each
 * successful response the rows and the empty view trade visibility, based on whether the adapter
 * holds any items. Failed requests on a later page undo the page increment, so the next attempt
 * asks for the same page again.
 */
package com.ixvera.musicpalace.second.notice.act;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.MessageHdListAdapter;
import com.ixvera.musicpalace.bean.HdMessageBean;
import com.ixvera.musicpalace.bean.HdMessageTotalBean;
import com.ixvera.musicpalace.databinding.ActivityHdNoticeBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Call;

public class HdNoticeActivity extends BaseActivity<ActivityHdNoticeBinding> implements View.OnClickListener {
    private static final String TAG = "HdNoticeActivity";
    /**
     * 1-based page counter; its value at callback time picks both the clear-or-append behaviour
     * and which refresh indicator to finish.
     */
    private int mPage = 1;
    private MessageHdListAdapter mMessageListAdapter;
    @Override
    protected void initViewsAndEvents() {
        initClick();
    }


    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("互动消息");
        // The refresh listener and the adapter are set up before getMessageList, because its
        // callback uses mMessageListAdapter and stfLayout.
        initRefreshLayout();
        initMessageList();
        getMessageList();
        // Sent right after the list request, with no ordering between the two responses; its
        // callbacks ignore the result.
        readMessage();

    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hd_notice;
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
        }
    }

    private void initMessageList() {
        mMessageListAdapter = new MessageHdListAdapter(mContext);
        mBinding.rlvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvMessageList.setAdapter(mMessageListAdapter);
        mMessageListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HdMessageBean>() {
            @Override
            public void onItemClick(View view, int position, HdMessageBean item) {

            }

            @Override
            public void onItemLongClick(View view, int position, HdMessageBean item) {

            }
        });
    }

    private void initRefreshLayout() {
        // Load-more is switched off, so after opening the screen only pull-to-refresh starts a new
        // fetch.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent; onError and onFailure roll it back, e.g.
                // 2 goes to 3 and returns to 2 if the call fails.
                mPage++;
                getMessageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so onSuccess clears the old rows before
                // adding the new ones.
                mPage = 1;
                getMessageList();
            }
        });
    }

    private void getMessageList() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_HD_NOTICE)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // Clearing only on page 1 makes a refresh replace the rows, while later
                        // pages add to them.
                        if (mPage == 1) {
                            mMessageListAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }

                        // An empty body shows the empty view and returns before parsing; on page 1
                        // the adapter has already been cleared at this point.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMessageList.setVisibility(View.GONE);
                            return;
                        }

                        // A null result from parsing skips the append, but the visibility check
                        // below still runs on whatever the adapter already holds.
                        HdMessageTotalBean hdMessageBeans = JSONUtils.jsonString2Bean(data, HdMessageTotalBean.class);
                        if (hdMessageBeans != null) {
                            mMessageListAdapter.appendToList(hdMessageBeans.getData());
                        }

                        // Visibility depends on the adapter's total count after the append, not on
                        // the size of this response alone.
                        if (mMessageListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvMessageList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMessageList.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                        // Page 1 only ends the refresh as failed; later pages also step mPage back
                        // so a retry asks for the same page.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }
                });
    }

    /**
     * Fire-and-forget call: the success, error and failure callbacks are all empty, so a failed
     * request changes nothing on screen.
     */
    private void readMessage() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.READ_HD)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

}
