/*
 * Shows a paged, pull-to-refresh list of test papers, reusing the course adapter and item type,
 * and opens the paper screen for a tapped row. Refresh, load-more and loadData all call getList,
 * which requests the page held in mPage. The success callback clears the adapter for page 1 or
 * appends for later pages, then switches between the list and the no-data view. Load-more raises
 * mPage before each request, and the callbacks lower it again when that page fails or returns an
 * empty body, so that page is requested again on the next pull.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.ReqIdConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MoreCourseAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.MoreCourseItem;
import com.ixvera.musicpalace.databinding.FragHomeMoreBinding;
import com.ixvera.musicpalace.ui.TestPaperZhenTiActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreTestFragment extends LazyBaseFragments<FragHomeMoreBinding> {
    private static final String TAG = "MoreTestFragment";

    /**
     * The course adapter is reused for tests. It is created in initNewsList and used by getList's
     * success path, so setup must come first.
     */
    private MoreCourseAdapter mMoreCourseAdapter;
    /**
     * Next page to request. Refresh sets it to 1, which also tells the callbacks to replace rows
     * instead of appending.
     */
    private int mPage = 1;

    public static MoreTestFragment getInstance() {
        return new MoreTestFragment();
    }

    public void initData() {
        initRefreshLayout();
        initNewsList();
    }

    /**
     * Builds the test list; every tap goes straight to the paper screen with the row's title and
     * id, with no purchase check.
     */
    private void initNewsList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mMoreCourseAdapter = new MoreCourseAdapter(mContext);
        mMoreCourseAdapter.setListener(new MoreCourseAdapter.MoreCourseListener() {
            @Override
            public void onItemClicked(int position, MoreCourseItem item) {
                TestPaperZhenTiActivity.startWithData(mContext, item.getInfoBean().getTitle(), item.getInfoBean().getId());
            }
        });
        mBinding.rlvList.setAdapter(mMoreCourseAdapter);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so the success path clears the adapter first.
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, for example from 2 to 3. It goes back to 2 if page 3
                // fails, so the next pull asks for 3 again.
                mPage++;
                getList();
            }
        });
    }

    /**
     * Base class hook that fetches mPage, which is 1 on a fresh instance.
     */
    @Override
    protected void loadData() {
        getList();
    }

    /**
     * Requests cid MORE_TEST with 20 rows per page; the parameters are added in a different order
     * from the sibling lists, but the request carries the same fields.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", ReqIdConstants.MORE_TEST)
                .addParam("list_rows", "20")
                .addParam("page", mPage)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the indicator and returns before the adapter is
                        // changed; on page 1 it also shows the no-data view.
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
                        List<MoreCourseItem> list = new ArrayList<>();
                        // Page 1 wipes the old rows so a refresh replaces them; later pages
                        // append.
                        if (mPage == 1) {
                            mMoreCourseAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        // No data array means nothing is appended; after a page-1 clear the list
                        // is empty and the no-data view shows.
                        if (bean.getData() != null) {
                            for (GetInfoBean getInfoBean : bean.getData()) {
                                list.add(new MoreCourseItem(getInfoBean));
                            }
                            mMoreCourseAdapter.appendToList(list);
                        }
                        // Decided by the adapter's total, so an empty later page keeps the earlier
                        // rows visible.
                        if (mMoreCourseAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    // Server errors show the message as a toast. A later page is rolled back,
                    // while a failed refresh keeps the existing rows.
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

                    // Network failures are logged without a toast and rolled back like onError.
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
     * Only initData has any effect here, since initView and initClick are empty.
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
     * Shared layout supplying stfLayout, rlvList and viewEmpty.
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
