/*
 * Shows a page of categorized documents: a teaching-online section followed by a container holding
 * three option lists, all stacked in one RecyclerView through a vlayout DelegateAdapter. initData
 * builds the sub-adapters into mAdapters, attaches them, then fetches a category tree, and each
 * pull-to-refresh runs the same fetch again. The response is a list of categories keyed by id,
 * whose nested JSON strings are parsed and pushed into the matching adapter. Taps on items either
 * open a detail screen directly or go through DocumentManager's pay check, and a successful
 * payment marks the item bought in place.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.CommonSenseOptionAdapter;
import com.ixvera.musicpalace.adapter.CommonSenseOptionContainerAdapter;
import com.ixvera.musicpalace.adapter.TeachingOnlineAdapter;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.CommonSenseOptionItem;
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;
import com.ixvera.musicpalace.databinding.ActivityHomeCommonSenseBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 常识
 */
public class HomeCommonSenseActivity extends BaseActivity<ActivityHomeCommonSenseBinding> {
    /**
     * Log tag used by both failure callbacks of getCategory.
     */
    private final static String TAG = "HomeCommonSenseActivity";
    /**
     * Built in initVLayout from mAdapters, and set on rlvList as its only adapter.
     */
    private DelegateAdapter mDelegateAdapter;
    /**
     * Also added to mAdapters first, so its section is drawn above the option container.
     */
    private TeachingOnlineAdapter mTeachOnlineAdapter;
    private CommonSenseOptionContainerAdapter mCommonOptionAdapter;
    /**
     * Child adapter shown inside mCommonOptionAdapter with a two-column grid; the other two child
     * adapters use vertical linear lists.
     */
    private CommonSenseOptionAdapter mQiYueAdapter;
    private CommonSenseOptionAdapter mChinaAdapter;
    private CommonSenseOptionAdapter mOtherAdapter;
    // 适配器列表
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    /**
     * Kept as one instance for the activity's lifetime because the grid's span lookup reads its
     * size; getCategory clears and refills it rather than replacing it.
     */
    private List<CommonSenseOptionItem> mLstQiYue = new ArrayList<>();
    /**
     * Cleared and refilled from child category 167 on each successful fetch, so a refresh replaces
     * rows instead of appending.
     */
    private List<CommonSenseOptionItem> mLstChina = new ArrayList<>();
    /**
     * Same as mLstChina but filled from child category 168.
     */
    private List<CommonSenseOptionItem> mLstOther = new ArrayList<>();

    /**
     * Launches the page with a bare intent; the page takes no extras and loads everything itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeCommonSenseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        // Hands the title bar container to BaseActivity.
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("常识");

        // Order matters: both init methods must add to mAdapters before initVLayout reads it, and
        // getCategory runs last because its callbacks write into adapters created here.
        initRefreshLayout();
        initTeachOnlineList();
        initCommonOptionList();
        initVLayout();
        getCategory();
    }

    /**
     * 初始化“网络教学”适配器
     *
     */
    private void initTeachOnlineList() {
        // The 2 passed here and the 184 used by the more button match the category id handled in
        // getCategory; the adapter's use of the 2 is not visible from this class.
        mTeachOnlineAdapter = new TeachingOnlineAdapter(mContext, 2);
        mTeachOnlineAdapter.setListener(new TeachingOnlineAdapter.TeachingOnlineListener() {
            @Override
            public void onItemClicked(int position, TeachingOnlineItem item) {
                // Items with issvip of 1 open directly; every other value goes through the pay
                // check below.
                if (item.getInfoBean().getIssvip() == 1) {
                    HomeTeachOnlineDetailActivity.startWithData(mContext,
                            item.getInfoBean().getTitle(),
                            item.getInfoBean().getId());
                } else {
                    // Only builds the add-order request (POST with a JSON body, order_type
                    // document, the item id as did, class_type 1); DocumentManager receives the
                    // builder and decides whether to send it.
                    BaseOkHttpClient.Builder orderBuilder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", item.getInfoBean().getId())
                            .addParam("class_type", 1)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    // charge_type and isbuy from the item decide, inside DocumentManager, whether
                    // a purchase is needed; title, money and marking_price are passed for display.
                    DocumentManager manager = DocumentManager.newBuilder()
                            .payStatus(item.getInfoBean().getCharge_type(), item.getInfoBean().getIsbuy())
                            .orderBuilder(orderBuilder)
                            .documentInfo(item.getInfoBean().getTitle(),
                                    item.getInfoBean().getMoney(),
                                    item.getInfoBean().getMarking_price())
                            .build();
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            // Reached when the check passes without a payment, opening the same
                            // detail screen as the issvip path.
                            HomeTeachOnlineDetailActivity.startWithData(mContext,
                                    item.getInfoBean().getTitle(),
                                    item.getInfoBean().getId());
                        }

                        @Override
                        public void onPaySuccess() {
                            // Marks the item as bought locally and redraws the section, so a
                            // second tap sees isbuy 1 without refetching the list.
                            item.getInfoBean().setIsbuy(1);
                            mTeachOnlineAdapter.notifyDataSetChanged();
                            PaySuccessActivity.startWithData(mContext, 1, item.getInfoBean());
                        }
                    });
                }
            }

            @Override
            public void onBtnMoreClicked() {
                // Opens the full teaching-online list for category 184, the same id parsed into
                // this adapter.
                HomeMusicTheoryMoreActivity.startWithType(mContext, HomeMusicTheoryMoreActivity.TYPE_TEACH_ONLINE, 184);
            }
        });
        mAdapters.add(mTeachOnlineAdapter);
    }

    /**
     * 初始化常识选项适配器
     *
     */
    private void initCommonOptionList() {
        // Two columns; the span lookup lets a lone last item fill a whole row. Example: with 5
        // items, positions 0 to 3 take span 1 (two rows of two) and position 4 takes span 2; with
        // 4 items every position takes span 1.
        GridLayoutManager qiYueLayoutManager = new GridLayoutManager(mContext, 2);
        qiYueLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 判断是否为单数
                if (mLstQiYue.size() % 2 == 1) {
                    // 如果是最后一个的单数，则占两个，其它则占一个
                    return (position == mLstQiYue.size() - 1 ? 2 : 1);
                }
                // 如果是双数则都为占一个
                return 1;
            }
        });
        mQiYueAdapter = new CommonSenseOptionAdapter(mContext);
        mQiYueAdapter.setListener(new CommonSenseOptionAdapter.CommonSenseOptionListener() {
            @Override
            public void onItemClicked(int position, CommonSenseOptionItem item) {
                // Items in this list carry only an id and a name, so the tap passes those to
                // QiYueListActivity and never checks payment.
                QiYueListActivity.startWithData(mContext, item.getOptionName(), item.getId());
            }
        });

        LinearLayoutManager chinaLayoutManager = new LinearLayoutManager(mContext);
        mChinaAdapter = new CommonSenseOptionAdapter(mContext);
        mChinaAdapter.setListener(new CommonSenseOptionAdapter.CommonSenseOptionListener() {
            @Override
            public void onItemClicked(int position, CommonSenseOptionItem data) {
                // Same open-or-pay flow as the teaching list, but it opens
                // TestPaperOtherDetailActivity and also passes the item's cid.
                if (data.getInfoBean().getIssvip() == 1) {
                    TestPaperOtherDetailActivity.startShangXiDetail(mContext,
                            data.getInfoBean().getTitle(), data.getInfoBean().getId(),
                            data.getInfoBean().getCid());
                } else {
                    BaseOkHttpClient.Builder orderBuilder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 1)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    // Differs from the mOtherAdapter flow only by isShowExcessive(true).
                    DocumentManager manager = DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(orderBuilder)
                            .isShowExcessive(true)
                            .documentInfo(data.getInfoBean().getTitle(),
                                    data.getInfoBean().getMoney(),
                                    data.getInfoBean().getMarking_price())
                            .build();
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            TestPaperOtherDetailActivity.startShangXiDetail(mContext,
                                    data.getInfoBean().getTitle(), data.getInfoBean().getId(),
                                    data.getInfoBean().getCid());
                        }

                        @Override
                        public void onPaySuccess() {
                            // Updates the bean held in mLstChina, the list the adapter shows, then
                            // redraws this child list only.
                            data.getInfoBean().setIsbuy(1);
                            mChinaAdapter.notifyDataSetChanged();
                            PaySuccessActivity.startWithData(mContext, 1, data.getInfoBean());
                        }
                    });
                }
            }
        });

        LinearLayoutManager otherLayoutManager = new LinearLayoutManager(mContext);
        mOtherAdapter = new CommonSenseOptionAdapter(mContext);
        mOtherAdapter.setListener(new CommonSenseOptionAdapter.CommonSenseOptionListener() {
            @Override
            public void onItemClicked(int position, CommonSenseOptionItem data) {
                // Identical to the mChinaAdapter handler except the DocumentManager is built
                // without isShowExcessive.
                if (data.getInfoBean().getIssvip() == 1) {
                    TestPaperOtherDetailActivity.startShangXiDetail(mContext,
                            data.getInfoBean().getTitle(), data.getInfoBean().getId(),
                            data.getInfoBean().getCid());
                } else {
                    BaseOkHttpClient.Builder orderBuilder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 1)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    DocumentManager manager = DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(orderBuilder)
                            .documentInfo(data.getInfoBean().getTitle(),
                                    data.getInfoBean().getMoney(),
                                    data.getInfoBean().getMarking_price())
                            .build();
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            TestPaperOtherDetailActivity.startShangXiDetail(mContext,
                                    data.getInfoBean().getTitle(), data.getInfoBean().getId(),
                                    data.getInfoBean().getCid());
                        }

                        @Override
                        public void onPaySuccess() {
                            // Updates the bean held in mLstOther, the list the adapter shows, then
                            // redraws this child list only.
                            data.getInfoBean().setIsbuy(1);
                            mOtherAdapter.notifyDataSetChanged();
                            PaySuccessActivity.startWithData(mContext, 1, data.getInfoBean());
                        }
                    });
                }
            }
        });
        // Wraps the three child adapters and their layout managers into one section; the data
        // later reaches the children through its refreshQiYueData, refreshChinaData and
        // refreshOtherData methods.
        mCommonOptionAdapter = new CommonSenseOptionContainerAdapter(mContext,
                mQiYueAdapter, qiYueLayoutManager,
                mChinaAdapter, chinaLayoutManager,
                mOtherAdapter, otherLayoutManager);
        mAdapters.add(mCommonOptionAdapter);
    }

    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        // The VirtualLayoutManager must be the one passed to the DelegateAdapter below so both
        // agree on the section layout.
        mBinding.rlvList.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // Lets the pool keep up to 20 detached views of view type 1 for reuse while scrolling.
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        // Passes the list built by the two init methods; sections added to mAdapters after this
        // call are not picked up.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used; the whole page comes from one request with no paging.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-fetches everything; each callback of getCategory ends the refresh indicator.
                getCategory();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        // The back button in the custom title bar behaves like the system back key.
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Loads the category tree under pid 78 for the current user and spreads it over the sections.
     * Top-level ids 184 and 80 fill the teaching list and the grid; id 102 holds children 167 and
     * 168 for the two linear lists. Any other id is skipped.
     */
    private void getCategory() {
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();

        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", 78)
                .addParam("uid", uid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Ends the indicator first so it stops on every success path, including
                        // the empty ones.
                        mBinding.stfLayout.finishRefresh();
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            // Returns null when the text does not parse to a list, and that case
                            // shows the empty view below.
                            List<BaseResultBean> list = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                            if (list != null) {
                                for (BaseResultBean item : list) {
                                    if (item.getId() == 184) {
                                        // 网络教学
                                        if (!StringUtils.isEmpty(item.getData())) {
                                            // A section whose data is empty or does not parse is
                                            // left untouched, so it keeps whatever an earlier
                                            // fetch put there.
                                            GetListBean listBean = JSONUtils.jsonString2Bean(item.getData(), GetListBean.class);
                                            if (listBean != null && listBean.getData() != null) {
                                                List<TeachingOnlineItem> lstItem = new ArrayList<>();
                                                // 添加空白部分
                                                lstItem.add(new TeachingOnlineItem(true));
                                                for (GetInfoBean infoBean : listBean.getData()) {
                                                    lstItem.add(new TeachingOnlineItem(infoBean));
                                                }
                                                mTeachOnlineAdapter.refreshData(lstItem);
                                            }
                                        }
                                    } else if (item.getId() == 80) {
                                        if (!StringUtils.isEmpty(item.getData())) {
                                            List<BaseResultBean> listItem =
                                                    JSONUtils.jsonString2Beans(item.getData(), BaseResultBean.class);
                                            if (listItem != null) {
                                                // Cleared before refilling so the span lookup, which
                                                // reads this same list, sees the new size when the
                                                // grid lays out.
                                                mLstQiYue.clear();
                                                for (BaseResultBean result : listItem) {
                                                    // Only id and title are kept, the two values the
                                                    // grid tap passes to QiYueListActivity.
                                                    mLstQiYue.add(new CommonSenseOptionItem(
                                                            result.getId(), result.getTitle()));
                                                }
                                                mCommonOptionAdapter.refreshQiYueData(mLstQiYue);
                                            }
                                        }
                                    } else if (item.getId() == 102) {
                                        // 子分类：167 与 168
                                        if (!StringUtils.isEmpty(item.getData())) {
                                            List<BaseResultBean> listItem = JSONUtils.jsonString2Beans(item.getData(), BaseResultBean.class);
                                            if (listItem != null) {
                                                for (BaseResultBean bean : listItem) {
                                                    // Children are matched by id; children with other
                                                    // ids are ignored, and either child may be missing,
                                                    // leaving its list as it was.
                                                    if (bean.getId() == 167) {
                                                        if (!StringUtils.isEmpty(bean.getData())) {
                                                            GetListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), GetListBean.class);
                                                            if (listBean != null && listBean.getData() != null) {
                                                                mLstChina.clear();
                                                                for (GetInfoBean infoBean : listBean.getData()) {
                                                                    mLstChina.add(new CommonSenseOptionItem(infoBean));
                                                                }
                                                                mCommonOptionAdapter.refreshChinaData(mLstChina);
                                                            }
                                                        }
                                                    } else if (bean.getId() == 168) {
                                                        if (!StringUtils.isEmpty(bean.getData())) {
                                                            GetListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), GetListBean.class);
                                                            if (listBean != null && listBean.getData() != null) {
                                                                mLstOther.clear();
                                                                for (GetInfoBean infoBean : listBean.getData()) {
                                                                    mLstOther.add(new CommonSenseOptionItem(infoBean));
                                                                }
                                                                mCommonOptionAdapter.refreshOtherData(mLstOther);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached whenever the top-level list parsed, even if no id
                                // matched and no section received data.
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                mBinding.rlvList.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                        // Passing false ends the refresh indicator as failed instead of
                        // successful.
                        mBinding.stfLayout.finishRefresh(false);
                        // A server-reported error hides the list and shows the empty view, even if
                        // an earlier fetch had filled it.
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        // A network failure only logs and stops the indicator; the views keep
                        // their current visibility and content, and no toast is shown.
                        mBinding.stfLayout.finishRefresh(false);
                    }
                });

    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout whose binding supplies titleBar, stfLayout, rlvList and viewEmpty used above.
        return R.layout.activity_home_common_sense;
    }

    @Override
    protected boolean needGradientColorStatus() {
        // Opts this screen into BaseActivity's gradient status-bar mode.
        return true;
    }
}
