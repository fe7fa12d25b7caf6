/*
 * Shows the user's system messages as a paged list with pull-to-refresh and load-more. The field
 * mPage is shared by all requests: a refresh resets it to 1, a load-more increments it first, and
 * a failed later page steps it back so that the next load-more asks for the same page. A
 * successful page 1 replaces the adapter's contents, later pages append to them, and the empty
 * view is toggled by the total item count. The first lazy load also posts a request that marks
 * system messages read, and ignores its reply.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.MessageListAdapter;
import com.ixvera.musicpalace.bean.resp.SystemMessageBean;
import com.ixvera.musicpalace.databinding.FragMessageSystemBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 消息系统列表
 */
public class MessageSystemFragment extends LazyBaseFragments<FragMessageSystemBinding> {

    private static final String TAG = "MessageSystemFragment";
    /**
     * One-based page number, sent as the "page" parameter; it is changed before each request and
     * rolled back only when a later page fails.
     */
    private int mPage = 1;
    /**
     * Holds every page loaded since the last successful page 1; its item count decides between the
     * list and the empty view.
     */
    private MessageListAdapter mMessageListAdapter;

    /**
     * 获取消息系统列表的fragment
     *
     * @return MessageSystemFragment
     */
    public static MessageSystemFragment getInstance() {
        return new MessageSystemFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_message_system;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    public void initView() {
    }

    public void initData() {
        initRefreshLayout();
        initMessageList();
    }

    /**
     * Sets a vertical list and its adapter; the item listeners do nothing on click or long click.
     */
    private void initMessageList() {
        mMessageListAdapter = new MessageListAdapter(mContext);
        mBinding.rlvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvMessageList.setAdapter(mMessageListAdapter);
        mMessageListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SystemMessageBean>() {
            @Override
            public void onItemClick(View itemView, int position, SystemMessageBean data) {
            }

            @Override
            public void onItemLongClick(View itemView, int position, SystemMessageBean data) {
            }
        });
    }

    private void initRefreshLayout() {
        //刷新数据事件监听
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Increments first so the request asks for the next page; onError and onFailure undo
            // the step.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getMessageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success path clear the adapter before appending, so a
                // refresh replaces the list instead of adding to it.
                mPage = 1;
                getMessageList();
            }
        });
    }

    @Override
    protected void loadData() {
        // The two requests run independently, and the read-marking call does not wait for the list
        // to arrive.
        getMessageList();

        readMessage();
    }

    private void getMessageList() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MESSAGE_MY_MSG_LIST)
                .addParam("page", mPage)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The refresh or load-more animation is ended before parsing, so it closes
                        // even when the reply turns out to be empty.
                        if (mPage == 1) {
                            mMessageListAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        // On any page, empty data or a missing "list" field switches to the empty
                        // view and stops there.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMessageList.setVisibility(View.GONE);
                            return;
                        }
                        // Takes the "list" field of the reply as a JSON string and parses it into
                        // message beans.
                        String listData = JSONUtils.getNoteJson(data, "list");
                        if (StringUtils.isEmpty(listData)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMessageList.setVisibility(View.GONE);
                            return;
                        }
                        List<SystemMessageBean> list = JSONUtils.jsonString2Beans(listData, SystemMessageBean.class);
                        if (list != null) {
                            mMessageListAdapter.appendToList(list);
                        }
                        // Judged on the whole adapter, not on this page: if page 1 gave 10 items
                        // and page 2 returns an empty array, the count is still 10 and the list
                        // stays visible.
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
                        // A failed page 1 leaves mPage at 1; a failed later page steps back, so if
                        // page 3 fails mPage returns to 2 and the next load-more requests 3 again.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same rollback as onError, but only logged and not shown as a toast.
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
     * Sends a request with no parameters; success, error and failure are all ignored, so the
     * screen does not change whatever the reply.
     */
    private void readMessage() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_READ_SYSTEM_MESSAGE)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void initClick() {
    }

}
