/*
 * Shows a paged list of documents for one category in either the online-teaching layout or the
 * practice/handout layout, chosen by an intent extra. initData reads the extras, builds the
 * matching sub-adapter, adds it to mAdapters, hands that list to a vlayout DelegateAdapter, and
 * then fetches page 1. The pull-to-refresh and load-more listeners change the shared mPage and
 * flag fields and call getList again. getList's callbacks then fill or clear the adapter, swap the
 * list and empty views, and close the refresh indicator. Tapping an item either opens its detail
 * screen directly or first goes through a DocumentManager check-or-pay flow.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.ReqIdConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TeachingOnlineAdapter;
import com.ixvera.musicpalace.adapter.TestSpecialAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;
import com.ixvera.musicpalace.bean.temp.TestSpecialItem;
import com.ixvera.musicpalace.databinding.ActivityHomeTeachOnlineBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页
 * 乐理-更多(在线教学更多、乐理讲义更多)
 */
public class HomeMusicTheoryMoreActivity extends BaseActivity<ActivityHomeTeachOnlineBinding> {
    private static final String TAG = "HomeMusicTheoryMoreActivity";
    /**
     * Intent keys read back in initData. The type picks the list layout, and the request id is
     * sent to the server as the category id "cid".
     */
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_REQ_ID = "EXTRA_KEY_REQ_ID";

    /**
     * Any type other than TYPE_TEST_SPECIAL, including a missing extra, takes the online-teaching
     * branch in initData.
     */
    public static final int TYPE_TEACH_ONLINE = 1;//在线教学-更多
    public static final int TYPE_TEST_SPECIAL = 2;//乐理讲义/练习专区-更多

    /**
     * Sub-adapters for the DelegateAdapter. Exactly one is added in initData, before initVLayout
     * passes this list to setAdapters.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private DelegateAdapter mDelegateAdapter;

    private TeachingOnlineAdapter mTeachingOnlineAdapter;
    private TestSpecialAdapter mTestSpecialAdapter;

    private int mParamType = TYPE_TEACH_ONLINE;
    /**
     * Category id sent as "cid" in getList. For the practice type it also picks the title:
     * MT_TEST_SPECIAL gets one title and every other id gets the other.
     */
    private int mReqId;
    /**
     * One-based page number sent with each request. Load-more raises it before the call, and an
     * empty or failed later page steps it back down.
     */
    private int mPage = 1;
    /**
     * Set by the refresh and load-more listeners so the callbacks know which indicator to finish.
     */
    private boolean mIsRefresh = false;
    private boolean mIsLoadMore = false;

    /**
     * Starts this screen, where type is one of the TYPE_ constants and reqId is the category id to
     * list.
     */
    public static void startWithType(Context ctx, int type, int reqId) {
        Intent intent = new Intent(ctx, HomeMusicTheoryMoreActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_REQ_ID, reqId);
        ctx.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_teach_online;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        // A missing type extra falls back to online teaching, and a missing id falls back to 0.
        mParamType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_TEACH_ONLINE);
        mReqId = getIntent().getIntExtra(EXTRA_KEY_REQ_ID, 0);

        // Listeners are attached before the first getList, so the indicators can be finished from
        // its callbacks.
        initRefreshLayout();

        // The adapter must be created and added to mAdapters here, before initVLayout wires the
        // list and getList fills it.
        if (mParamType == TYPE_TEST_SPECIAL) {
            if (mReqId == ReqIdConstants.MT_TEST_SPECIAL) {
                mBinding.titleBar.tvTitle.setText("乐理讲义");
            } else {
                mBinding.titleBar.tvTitle.setText("练习专区");
            }
            initTestSpecialList();
        } else {
            mBinding.titleBar.tvTitle.setText("在线教学");
            initTeachOnlineList();
        }
        initVLayout();
        getList();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads from page 1, and getList clears the adapter on page 1
                // before appending.
                mPage = 1;
                mIsRefresh = true;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, this asks for page 2. If page 2 comes back empty or
                // fails, mPage returns to 1, so the next load-more asks for page 2 again.
                mPage++;
                mIsLoadMore = true;
                getList();
            }
        });
    }

    private void initTeachOnlineList() {
        // The second argument 1 is passed through to the adapter unchanged.
        mTeachingOnlineAdapter = new TeachingOnlineAdapter(mContext, 1);
        mTeachingOnlineAdapter.setListener(new TeachingOnlineAdapter.TeachingOnlineListener() {
            @Override
            public void onItemClicked(int position, TeachingOnlineItem data) {
                // An issvip value of 1 opens the detail screen at once. Any other value goes
                // through the order and payment check below.
                if (data.getInfoBean().getIssvip() == 1) {
                    HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                } else {
                    // Only prepared here and handed to DocumentManager, which decides whether to
                    // send it. class_type 1 marks an online-teaching document, matching the 1
                    // passed to PaySuccessActivity.
                    BaseOkHttpClient.Builder orderBuilder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 1)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER).post().json();
                    // Payment state (charge type, already-bought flag) and the title and prices
                    // come from the clicked item's bean.
                    DocumentManager manager = DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(orderBuilder)
                            .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                            .build();
                    // checkSuccess opens the same detail screen as the issvip path. onPaySuccess
                    // instead shows the payment result screen for this bean.
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                        }

                        @Override
                        public void onPaySuccess() {
                            PaySuccessActivity.startWithData(mContext, 1, data.getInfoBean());
                        }
                    });
                }
            }

            @Override
            public void onBtnMoreClicked() {
                // Only shows a toast. On this screen the list is already the full "more" view.
                ToastUtils.show(mContext, "更多在线教学");
            }
        });
        mAdapters.add(mTeachingOnlineAdapter);
    }


    private void initTestSpecialList() {
        mTestSpecialAdapter = new TestSpecialAdapter(mContext);
        mTestSpecialAdapter.setListener(new TestSpecialAdapter.TestSpecialListener() {
            @Override
            public void onItemClicked(int position, TestSpecialItem data) {
                if (data.getInfoBean().getIssvip() == 1) {
                    TestSpecialDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                } else {
                    // Same order request as the teaching list, but with class_type 2, matching the
                    // 2 passed to PaySuccessActivity.
                    BaseOkHttpClient.Builder orderBuilder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 2)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER).post().json();
                    DocumentManager manager = DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(orderBuilder)
                            .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                            .build();
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            TestSpecialDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                        }

                        @Override
                        public void onPaySuccess() {
                            PaySuccessActivity.startWithData(mContext, 2, data.getInfoBean());
                        }
                    });
                }
            }

            @Override
            public void onBtnMoreClicked() {
                ToastUtils.show(mContext, "更多练习专区");
            }

            @Override
            public void onBtnBottomClicked() {
                // Bottom button of the practice list, which opens the common-sense screen.
                HomeCommonSenseActivity.start(mContext);
            }
        });
        mAdapters.add(mTestSpecialAdapter);
        // The empty view starts hidden for the practice type. getList shows it again if the first
        // page yields no items.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
    }

    private void initVLayout() {
        // The vlayout manager and DelegateAdapter lay out whatever sub-adapters sit in mAdapters,
        // here exactly one.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // View type 1 may keep up to 20 recycled views in the pool, which matches the 20 rows
        // requested per page.
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        // Passes the list built in initData. Adding adapters to mAdapters after this call would
        // not show them without calling setAdapters again.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    //获取文档列表
    private void getList() {
        // The stored user id goes along with the request, together with the category, page and
        // page size.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        // Requests one page of 20 documents for category mReqId. Results are appended to whichever
        // adapter matches mParamType.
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
                    public void onSuccess(String data, String msg) {
                        // A blank body counts as no results: the indicator is finished, and on page 1
                        // the empty view replaces the list.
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
                        // A body that cannot be parsed into GetListBean ends the callback here,
                        // with no change to the list.
                        GetListBean listInfo = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (listInfo == null) {
                            return;
                        }
                        // The two branches differ only in the adapter and the item wrapper used
                        // for each GetInfoBean.
                        if (mParamType == TYPE_TEACH_ONLINE) {
                            // Page 1, whether first load or refresh, replaces the current items.
                            // Later pages append to them.
                            if (mPage == 1) {
                                mTeachingOnlineAdapter.clearData();
                            }
                            if (listInfo.getData() != null) {
                                List<TeachingOnlineItem> items = new ArrayList<>();
                                for (GetInfoBean infoBean : listInfo.getData()) {
                                    items.add(new TeachingOnlineItem(infoBean));
                                }
                                // A null data array appends nothing, so the item-count check below
                                // decides between the list and the empty view.
                                mTeachingOnlineAdapter.appendData(items);
                            }
                            // Uses the adapter's total count, not this page's size, so an empty
                            // later page keeps the items already shown.
                            if (mTeachingOnlineAdapter.getItemCount() > 0) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                mBinding.rlvList.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                        } else {
                            if (mPage == 1) {
                                mTestSpecialAdapter.clearData();
                            }
                            if (listInfo.getData() != null) {
                                List<TestSpecialItem> items = new ArrayList<>();
                                for (GetInfoBean infoBean : listInfo.getData()) {
                                    items.add(new TestSpecialItem(infoBean));
                                }
                                mTestSpecialAdapter.appendData(items);
                            }
                            if (mTestSpecialAdapter.getItemCount() > 0) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                mBinding.rlvList.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                        }
                        // Both flags are checked, so whichever gesture started this request has
                        // its indicator finished as successful.
                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(true);
                        }
                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server message is both logged and shown to the user.
                        LogUtils.e(TAG, msg);
                        toast(msg);
                        // Closes any running indicator with failure. A failed later page steps the
                        // page number back.
                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(false);
                        }
                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(false);
                        }
                        // Page 1 is never decremented, so mPage stays at or above 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failure, so there is no server message. It is only logged,
                        // with no toast.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(false);
                        }
                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(false);
                        }
                        // As in onError, a failed later page is given back so the next load-more
                        // asks for the same page again.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                });
    }


}
