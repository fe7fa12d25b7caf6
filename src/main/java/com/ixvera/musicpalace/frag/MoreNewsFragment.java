/*
 * Shows a paged, pull-to-refresh list of news entries and opens a tapped entry's detail page in a
 * web view. Refresh, load-more and loadData all call getList with mPage. The callbacks replace the
 * list for page 1 and append for later pages. mPage is shared between the listeners, which change
 * it before a request, and the callbacks, which undo the change when a later page fails or returns
 * an empty body. No payment check happens; every tap goes straight to the web view.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.api.ReqIdConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MoreNewsAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.MoreNewsItem;
import com.ixvera.musicpalace.databinding.FragHomeMoreBinding;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreNewsFragment extends LazyBaseFragments<FragHomeMoreBinding> {

    private static final String TAG = "MoreNewsFragment";
    /**
     * Page sent with the next request; a value of 1 means a refresh that replaces the list.
     */
    private int mPage = 1;
    /**
     * Built in initNewsList and read by every success path that carries a body, so it must exist
     * before a response lands.
     */
    private MoreNewsAdapter mMoreNewsAdapter;

    public static MoreNewsFragment getInstance() {
        return new MoreNewsFragment();
    }

    public void initData() {
        initRefreshLayout();
        initNewsList();
    }

    /**
     * Wires the linear list and its tap handler; the listener is set before the adapter is
     * attached.
     */
    private void initNewsList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mMoreNewsAdapter = new MoreNewsAdapter(mContext);
        mMoreNewsAdapter.setListener(new MoreNewsAdapter.MoreNewsListener() {
            @Override
            public void onItemClicked(int position, MoreNewsItem item) {
                // The detail address is NEWS_DETAILS with the entry id appended, so id 42 gives
                // NEWS_DETAILS followed by 42; the title and thumbnail are passed along with it.
                NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.NEWS_DETAILS + item.getInfoBean().getId(), item.getInfoBean().getTitle(), true, false, true, item.getInfoBean().getThumb());
            }
        });
        mBinding.rlvList.setAdapter(mMoreNewsAdapter);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so getList clears the adapter before adding rows.
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Undone by onError, onFailure or an empty body if this page does not load.
                mPage++;
                getList();
            }
        });
    }

    /**
     * Base class hook that fetches the page held in mPage, which is 1 on a fresh instance.
     */
    @Override
    protected void loadData() {
        getList();
    }

    /**
     * Requests cid MORE_NEWS with 20 rows per page, and closes whichever indicator mPage points to
     * on every outcome.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", ReqIdConstants.MORE_NEWS)
                .addParam("page", mPage)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the indicator and returns before the adapter is
                        // touched; on page 1 it also shows the no-data view.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                            return;
                        }
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        List<MoreNewsItem> list = new ArrayList<>();
                        // Page 1 replaces the rows; later pages append after them.
                        if (mPage == 1) {
                            mMoreNewsAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        // Null data adds no rows; after the page-1 clear this leaves the count at
                        // 0, so the no-data view shows below.
                        if (bean.getData() != null) {
                            for (GetInfoBean getInfoBean : bean.getData()) {
                                list.add(new MoreNewsItem(getInfoBean));
                            }
                            mMoreNewsAdapter.appendToList(list);
                        }
                        // Chosen from the adapter's total, so an empty later page keeps earlier
                        // rows visible.
                        if (mMoreNewsAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    // Shows the server message and rolls back a later page so load-more retries
                    // it; a failed refresh leaves the old rows in place.
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }

                    // Transport failures are only logged, then rolled back like onError.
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
     * initView and initClick are empty, so setup comes down to initData's listeners and list.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    private void initClick() {

    }

    /**
     * Same layout as the other list fragments, holding stfLayout, rlvList and viewEmpty.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_home_more;
    }

    @Override
    public void lazyInit(View topContentView, Bundle savedInstanceState) {

    }

    public void initView() {

    }
}
