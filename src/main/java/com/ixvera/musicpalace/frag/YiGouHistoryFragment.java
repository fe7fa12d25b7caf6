/*
 * Shows the user's document browse history as a paged pull-to-refresh list whose rows can be
 * opened or deleted. Paging runs through the shared mPage counter: loadData and the refresh
 * listener reset it to 1, load-more increments it, and getHistory's callbacks read it. Those
 * callbacks use it to clear or append rows and to roll back after a failed load. deleteData
 * removes one record on the server, and when its response is non-empty it reloads from page 1
 * through getHistory.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainYiGouHistoryListAdapter;
import com.ixvera.musicpalace.bean.resp.YiGouCourseBean;
import com.ixvera.musicpalace.databinding.FragYigouBinding;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class YiGouHistoryFragment extends LazyBaseFragments<FragYigouBinding> {
    private static final String TAG = "YiGouHistoryFragment";

    private MainYiGouHistoryListAdapter mHistoryListAdapter;
    /**
     * A 1-based page counter, read by getHistory's callbacks when the response arrives.
     */
    private int mPage = 1;

    public static YiGouHistoryFragment getInstance() {
        return new YiGouHistoryFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_yigou;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        initView();
        // initData creates mHistoryListAdapter, which getHistory's callbacks use, so it must run
        // before any response comes back.
        initData();
        initClick();
    }

    @Override
    protected void loadData() {
        mPage = 1;
        getHistory();
        LogUtils.e("TAG", "YiGouHistoryFragment");
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    public void initData() {
        initRefreshLayout();
        initYiGouList();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage += 1;
                getHistory();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getHistory();
            }
        });
    }

    private void initYiGouList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mHistoryListAdapter = new MainYiGouHistoryListAdapter(mContext);
        mHistoryListAdapter.setListener(new MainYiGouHistoryListAdapter.YiGouListListener() {
            @Override
            public void onItemClicked(YiGouCourseBean bean) {
                // The value from getUId goes to the detail screen together with the document's
                // did.
                String token = MusicPalaceApplication.mPreferenceProvider.getUId();
                HomeTeachOnlineDetailActivity.startWithData(mContext, bean.getTitle(), bean.getDid(), token);
            }

            @Override
            public void onDelete(YiGouCourseBean data) {
                // The record is identified by its did, turned into a string for the aid parameter.
                deleteData(data.getDid() + "");
            }
        });
        mBinding.rlvList.setAdapter(mHistoryListAdapter);
    }

    /**
     * Fetches the page in mPage from the browse-history endpoint and reads rows from the "list"
     * node of the result.
     */
    private void getHistory() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_BROWSE_HISTORY)
                .addParam("page", mPage)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        // A page-1 success clears the adapter first, so a refresh replaces rows
                        // instead of duplicating them.
                        if (mPage == 1) {
                            mHistoryListAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }

                        if (!StringUtils.isEmpty(result)) {
                            String dataList = JSONUtils.getNoteJson(result, "list");
                            if (!StringUtils.isEmpty(dataList)) {
                                List<YiGouCourseBean> historyBeans = JSONUtils.jsonString2Beans(dataList, YiGouCourseBean.class);
                                if (historyBeans != null) {
                                    mHistoryListAdapter.appendToList(historyBeans);
                                }

                                // The empty view depends on all rows loaded so far, so an empty
                                // later page keeps the earlier rows visible.
                                if (mHistoryListAdapter.getItemCount() > 0) {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                    mBinding.rlvList.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                    mBinding.rlvList.setVisibility(View.GONE);
                                }
                            } else if (mPage == 1) {
                                // When the list node is empty, only page 1 shows the empty view. A
                                // later page just finishes its load-more successfully, and
                                // load-more stays available.
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                        } else {
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                // An empty result on a later page closes load-more with no more
                                // data.
                                mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 counts as no data. Page 1 completes its refresh and shows the
                        // empty view, and load-more is closed whatever the page.
                        if (code == 0) { // undata
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            LogUtils.e(TAG, msg);
                            toast(msg);
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(false);
                            } else {
                                mBinding.stfLayout.finishLoadMore(false);
                                // Undoing the onLoadMore increment lets the next pull retry the
                                // same page; for example, a failed page 2 puts mPage back to 1.
                                mPage--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures roll back the page the same way, without a toast.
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
     * Deletes one browse record by aid. Only a non-empty success result triggers the toast and the
     * reload.
     */
    private void deleteData(String id) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.DELETE_WATCH_RECORD)
                .addParam("aid", id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        if (StringUtils.isEmpty(result)) {
                            return;
                        }
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        // Reloading from page 1 clears the adapter and fetches again, so the
                        // deleted row disappears. Any later pages loaded before the delete are
                        // gone until the user loads more again.
                        mPage = 1;
                        getHistory();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed delete is only logged, and the list stays as it was.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    public void initView() {

    }

    private void initClick() {

    }
}
