/*
 * Shows the music theory home screen as two sections, online teaching and exam special, stacked in
 * one RecyclerView through a vlayout DelegateAdapter, with pull-to-refresh. initData builds both
 * section adapters and adds them to mAdapters, and only then hands that list to the
 * DelegateAdapter. It makes the first category request last, so the response callbacks always find
 * both adapters in place. getCategory fetches the music theory categories, routes each result by
 * id to its section adapter and switches between the list and the empty view. An item click either
 * opens a detail screen directly or goes through DocumentManager's check; the two sections follow
 * the same flow and differ only in class_type and target screen.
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
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TeachingOnlineAdapter;
import com.ixvera.musicpalace.adapter.TestSpecialAdapter;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;
import com.ixvera.musicpalace.bean.temp.TestSpecialItem;
import com.ixvera.musicpalace.databinding.ActivityHomeMusicTheoryBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页乐理
 */
public class HomeMusicTheoryActivity extends BaseActivity<ActivityHomeMusicTheoryBinding> {

    private static final String TAG = "HomeMusicTheoryActivity";

    /**
     * Merges the section adapters into one RecyclerView adapter; it is created in initVLayout.
     */
    private DelegateAdapter mDelegateAdapter;
    /**
     * Section adapters in display order: online teaching comes first because initTeachOnlineList
     * runs before initTestSpecialList. The list must be filled before initVLayout passes it to
     * setAdapters.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    private TeachingOnlineAdapter mTeachingOnlineAdapter;
    private TestSpecialAdapter mTestSpecialAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeMusicTheoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("乐理");
        initRefreshLayout();
        initTeachOnlineList();
        initTestSpecialList();
        // Must run after both init*List calls, because setAdapters takes mAdapters as it stands at
        // this point.
        initVLayout();
        // First load; later loads come only from pull-to-refresh.
        getCategory();
    }

    private void initTeachOnlineList() {
        mTeachingOnlineAdapter = new TeachingOnlineAdapter(mContext, 2);
        mTeachingOnlineAdapter.setListener(new TeachingOnlineAdapter.TeachingOnlineListener() {
            @Override
            public void onItemClicked(int position, TeachingOnlineItem data) {
                // An issvip value of 1 skips the payment check and opens the detail screen; every
                // other value goes through DocumentManager.
                if(data.getInfoBean().getIssvip()==1){
                    HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                }else {
                    // Order request for this document with class_type 1. It is handed to the
                    // manager without build(), and nothing in this method sends it.
                    BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 1)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    // The manager receives the charge type and bought flag, the order request, and
                    // the document's title, money and marking price.
                    DocumentManager manager = DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(builder)
                            .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(),data.getInfoBean().getMarking_price())
                            .build();
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            // Called when the manager's check passes; opens the same detail screen
                            // as the direct path above.
                            HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                        }

                        @Override
                        public void onPaySuccess() {
                            // Marks the item as bought locally and redraws the section, so the
                            // list reflects the purchase without a reload. The 1 passed to
                            // PaySuccessActivity matches this section's class_type.
                            data.getInfoBean().setIsbuy(1);
                            mTeachingOnlineAdapter.notifyDataSetChanged();
                            PaySuccessActivity.startWithData(mContext, 1, data.getInfoBean());
                        }
                    });
                }
            }

            @Override
            public void onBtnMoreClicked() {
                // Opens the full list for this section, passing its type constant together with
                // its request id.
                HomeMusicTheoryMoreActivity.startWithType(mContext, HomeMusicTheoryMoreActivity.TYPE_TEACH_ONLINE, ReqIdConstants.MT_TEACH_ONLINE);
            }
        });
        mAdapters.add(mTeachingOnlineAdapter);
    }

    private void initTestSpecialList() {
        mTestSpecialAdapter = new TestSpecialAdapter(mContext);
        mTestSpecialAdapter.setListener(new TestSpecialAdapter.TestSpecialListener() {
            @Override
            public void onItemClicked(int position, TestSpecialItem data) {
                if(data.getInfoBean().getIssvip()==1){
                    TestSpecialDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                }else {
                    // Same order flow as the online teaching section, but with class_type 2; the
                    // pay success path below passes 2 to PaySuccessActivity in the same way.
                    BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 2)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    DocumentManager manager = DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(builder)
                            .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(),data.getInfoBean().getMarking_price())
                            .build();
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            TestSpecialDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                        }

                        @Override
                        public void onPaySuccess() {
                            data.getInfoBean().setIsbuy(1);
                            mTestSpecialAdapter.notifyDataSetChanged();
                            PaySuccessActivity.startWithData(mContext, 2, data.getInfoBean());
                        }
                    });
                }
            }

            @Override
            public void onBtnMoreClicked() {
                HomeMusicTheoryMoreActivity.startWithType(mContext, HomeMusicTheoryMoreActivity.TYPE_TEST_SPECIAL, ReqIdConstants.MT_TEST_SPECIAL);
            }

            // Left empty, so bottom button clicks in this section do nothing.
            @Override
            public void onBtnBottomClicked() {
            }
        });
        mAdapters.add(mTestSpecialAdapter);
    }

    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(layoutManager);
        // A pool owned by this list alone. Up to 20 recycled views of view type 1 are kept instead
        // of RecyclerView's default of five.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(false);//关闭上拉加载更多
        // Pull-down reruns getCategory, whose callbacks also end the refresh animation.
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCategory();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void getCategory() {
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", ReqIdConstants.MUSIC_THEORY)
                .addParam("uid", uid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String reason) {
                        // The refresh indicator is stopped first on every success, before any
                        // early return.
                        mBinding.stfLayout.finishRefresh();
                        // An empty body hides the list and shows the no-data view, and leaves the
                        // adapters' earlier data untouched.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }

                        //列表解析
                        List<BaseResultBean> resultBeans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                        // A null parse result counts as no data. A non-null list, even an empty
                        // one, ends with the list shown.
                        if (null != resultBeans) {
                            for (BaseResultBean resultBean : resultBeans) {
                                //教学类型63-在线授课，64-考级专场
                                if (resultBean.getId() == ReqIdConstants.MT_TEACH_ONLINE) {
                                    // Results with any other id are ignored, and a matching result
                                    // with empty data leaves that section's earlier items in
                                    // place.
                                    if (!StringUtils.isEmpty(resultBean.getData())) {
                                        GetListBean teachData = JSONUtils.jsonString2Bean(resultBean.getData(), GetListBean.class);
                                        // An unparsable section is skipped, so the other section
                                        // can still be filled from the same response.
                                        if (teachData == null) {
                                            continue;
                                        }
                                        List<TeachingOnlineItem> teachList = new ArrayList<>();
                                        // The entry built with true goes ahead of the content
                                        // items, so a section with two documents gives the adapter
                                        // three entries.
                                        teachList.add(new TeachingOnlineItem(true));
                                        for (GetInfoBean infoBean : teachData.getData()) {
                                            teachList.add(new TeachingOnlineItem(infoBean));
                                        }
                                        // Each load builds a fresh list and hands it to
                                        // refreshData.
                                        mTeachingOnlineAdapter.refreshData(teachList);
                                    }
                                } else if (resultBean.getId() == ReqIdConstants.MT_TEST_SPECIAL) {
                                    if (!StringUtils.isEmpty(resultBean.getData())) {
                                        // Parsed and prefixed the same way as the online teaching
                                        // section above.
                                        GetListBean testData = JSONUtils.jsonString2Bean(resultBean.getData(), GetListBean.class);
                                        if (testData == null) {
                                            continue;
                                        }
                                        List<TestSpecialItem> testList = new ArrayList<>();
                                        testList.add(new TestSpecialItem(true));
                                        for (GetInfoBean infoBean : testData.getData()) {
                                            testList.add(new TestSpecialItem(infoBean));
                                        }
                                        mTestSpecialAdapter.refreshData(testList);
                                    }
                                }
                            }

                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error response the message is logged and shown, the refresh
                        // finishes as failed, and the empty view replaces the list.
                        LogUtils.e(TAG, msg);
                        toast(msg);
                        mBinding.stfLayout.finishRefresh(false);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        // On a network failure only the refresh is ended as failed. The list and
                        // empty view keep their current visibility, so earlier content stays on
                        // screen.
                        mBinding.stfLayout.finishRefresh(false);
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_music_theory;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
