/*
 * Shows a paged list of documents for one category, fetched 20 rows at a time into a RecyclerView
 * inside a pull-to-refresh layout. startWithType passes a title and category id through the
 * Intent, and initData reads them, wires the listeners and adapter, then requests page 1. getList
 * is the single request path: mPage picks the page, and its callbacks replace or append adapter
 * rows, switch between the list and the empty view, finish the refresh or load-more indicator, and
 * step mPage back when a later page fails or comes back empty. Clicking an item whose getIssvip is
 * 1 opens the detail screen directly; any other item goes through DocumentManager, whose callbacks
 * open either the detail screen or the pay-success screen.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.HomeSightSingingAnswerAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.databinding.ActivityHomeTeachOnlineBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeMusicTheoryAnswerListActivity extends BaseActivity<ActivityHomeTeachOnlineBinding> {
    private static final String TAG = HomeMusicTheoryAnswerListActivity.class.getSimpleName();

    // ===========================================================

    // Fields

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private static final String EXTRA_KEY_REQ_ID = "EXTRA_KEY_REQ_ID";

    private HomeSightSingingAnswerAdapter mAnswerAdapter;

    /**
     * One-based page number sent as "page". It is raised before a load-more request and lowered
     * again if that request fails or returns an empty body, so it keeps pointing at the last page
     * that actually loaded.
     */
    private int mPage = 1;

    /**
     * Category id sent as "cid"; it is 0 when the Intent carries no value.
     */
    private int mReqId;

    /**
     * Set by the refresh listener and read only in getList's callbacks to decide whether
     * finishRefresh must be called.
     */
    private boolean mIsRefresh = false;

    /**
     * Set by the load-more listener and read only in getList's callbacks to decide whether
     * finishLoadMore must be called.
     */
    private boolean mIsLoadMore = false;

    // ===========================================================

    // Methods
    public static void startWithType(Context context, String title, int reqId) {
        // The title and reqId extras are read back in initData under the same keys.
        Intent intent = new Intent(context, HomeMusicTheoryAnswerListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_REQ_ID, reqId);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mReqId = getIntent().getIntExtra(EXTRA_KEY_REQ_ID, 0);
        mBinding.titleBar.tvTitle.setText(title);
        // The adapter is built before initVLayout attaches it, and getList runs last so its
        // callbacks always find a non-null adapter.
        initRefreshLayout();
        initAnswerList();
        initVLayout();
        getList();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the adapter, so a refresh replaces
                // the rows instead of appending to them.
                mPage = 1;
                mIsRefresh = true;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 1 loaded, this asks for page 2 (rows 21 to 40 at 20 rows per page),
                // and onSuccess appends them.
                mPage++;
                mIsLoadMore = true;
                getList();
            }
        });
    }

    private void initAnswerList() {
        mAnswerAdapter = new HomeSightSingingAnswerAdapter(mContext);
        mAnswerAdapter.setListener(new HomeSightSingingAnswerAdapter.TestPaperTitleListener() {
            @Override
            public void onItemClicked(int position, GetInfoBean data) {
                // An item with getIssvip equal to 1 opens without any order; every other value
                // goes through the payment check.
                if (data.getIssvip() == 1) {
                    HomeMusicTheoryAnswerDetailActivity.startWithData(mContext, data.getTitle(), data.getId());
                } else {
                    // 需要付费
                    BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getId())
                            .addParam("class_type", 1)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    // DocumentManager calls checkSuccess when the item can be opened, which shows
                    // the detail screen, and calls onPaySuccess after a payment, which opens
                    // PaySuccessActivity with type 1 and the clicked item.
                    DocumentManager.newBuilder()
                            .payStatus(data.getCharge_type(), data.getIsbuy())
                            .orderBuilder(builder)
                            .documentInfo(data.getTitle(), data.getMoney(), data.getMarking_price())
                            .build()
                            .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                                @Override
                                public void checkSuccess() {
                                    HomeMusicTheoryAnswerDetailActivity.startWithData(mContext, data.getTitle(), data.getId());
                                }

                                @Override
                                public void onPaySuccess() {
                                    PaySuccessActivity.startWithData(mContext, 1, data);
                                }
                            });
                }
            }
        });
    }

    private void initVLayout() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mAnswerAdapter);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void getList() {
        // The stored user id is sent with every page request as "uid".
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", mReqId)
                .addParam("page", mPage)
                .addParam("uid", uid)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // An empty body on page 1 shows the no-data view, and on a later page
                        // steps the page back; it returns before the adapter is touched.
                        if (StringUtils.isEmpty(result)) {
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mPage--;
                            }
                            if (mIsRefresh) {
                                mBinding.stfLayout.finishRefresh(true);
                            }
                            if (mIsLoadMore) {
                                mBinding.stfLayout.finishLoadMore(true);
                            }
                            return;
                        }
                        // A body that parses to null, or that has no data array, adds no rows, but
                        // it still falls through to the visibility and indicator handling below.
                        GetListBean bean = JSONUtils.jsonString2Bean(result, GetListBean.class);
                        // Page 1 clears the adapter before appending, so the first load and a
                        // refresh both show only the fresh rows.
                        if (mPage == 1) {
                            mAnswerAdapter.clear();
                        }
                        if (bean != null && bean.getData() != null) {
                            // The rows are copied into a new list before appendToList, so the
                            // adapter never receives the parsed bean's own list.
                            List<GetInfoBean> list = new ArrayList<>();
                            for (GetInfoBean docBean : bean.getData()) {
                                list.add(docBean);
                            }
                            mAnswerAdapter.appendToList(list);
                        }
                        // Visibility depends on the adapter's total count, not on this page alone.
                        // A later page with no rows therefore keeps the earlier rows visible,
                        // while an empty page 1 shows the no-data view.
                        if (mAnswerAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(true);
                        }
                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported errors are both logged and shown as a toast, whereas
                        // onFailure below only logs.
                        LogUtils.e(TAG, msg);
                        toast(msg);
                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(false);
                        }
                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(false);
                        }
                        // Undoing the increment from onLoadMore: if page 3 fails, mPage drops back
                        // to 2 and the next load-more asks for page 3 again. Page 1 is never
                        // lowered.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures such as IOExceptions are logged only and show no
                        // toast; the indicators and mPage are then handled the same way as in
                        // onError.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(false);
                        }
                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(false);
                        }
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout name is shared with another screen, which is why the binding type is
        // ActivityHomeTeachOnlineBinding.
        return R.layout.activity_home_teach_online;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
