/*
 * Builds the ear training hub as one scrolling list made of three section adapters joined by a
 * DelegateAdapter: a teaching list, a center section with a piano entry, and a row of option
 * buttons. initData fills mAdapters in display order, gives them to the DelegateAdapter in
 * initVLayout, and then getCategory asks the server for categories under pid 76 for the stored
 * user id. The response fills the teaching adapter from category 183 and the options adapter from
 * category 93. A teaching item with issvip 1 opens its detail page directly. Any other item goes
 * through DocumentManager, which either confirms access or runs a payment, and the outcome opens
 * the detail or payment-success page.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import com.ixvera.musicpalace.adapter.ListenWriterCenterAdapter;
import com.ixvera.musicpalace.adapter.SightSingingOptionAdapter;
import com.ixvera.musicpalace.adapter.TeachingOnlineAdapter;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;
import com.ixvera.musicpalace.bean.temp.TextOptionItem;
import com.ixvera.musicpalace.databinding.ActivityHomeEarTrainingBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/* Description: 练耳
 */

public class HomeEarTrainingActivity extends BaseActivity<ActivityHomeEarTrainingBinding> {

    private static final String TAG = "HomeEarTrainingActivity";

    public static void start(Context context) {
        Intent starter = new Intent(context, HomeEarTrainingActivity.class);
        context.startActivity(starter);
    }

    private DelegateAdapter mDelegateAdapter;
    /**
     * Sections appear in the order they are added here, and the list must be complete before
     * initVLayout passes it to the DelegateAdapter.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    private TeachingOnlineAdapter mTeachOnlineAdapter;
    private ListenWriterCenterAdapter mSightSingingCenterAdapter;
    private SightSingingOptionAdapter mOptionsAdapter;

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_ear_training;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("练耳");

        // Each init method appends its adapter to mAdapters, so they run before initVLayout, and
        // getCategory runs last because its callback refreshes those adapters.
        initRefreshLayout();
        initTeachOnlineList();
        initCenterList();
        initBottomOptionsList();
        initVLayout();
        getCategory();
    }

    /**
     * 教学在线
     */
    private void initTeachOnlineList() {
        mTeachOnlineAdapter = new TeachingOnlineAdapter(mContext, 2);
        mTeachOnlineAdapter.setListener(new TeachingOnlineAdapter.TeachingOnlineListener() {
            @Override
            public void onItemClicked(int position, TeachingOnlineItem data) {
                // Items with issvip equal to 1 skip the access and payment check and open the
                // detail page at once.
                if (data.getInfoBean().getIssvip() == 1) {//若是 VIP 权益，则跳转详情页
                    HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                } else {
                    // This order request is only built here; it is handed to DocumentManager
                    // together with the charge type, the bought flag, the title and the two
                    // prices.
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
                        .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                        .build();

                    // checkSuccess opens the detail page, while onPaySuccess marks the item bought
                    // in memory, redraws every row so the change shows without a new request, and
                    // opens the payment result page with type 1.
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                        }

                        @Override
                        public void onPaySuccess() {
                            //支付成功
                            data.getInfoBean().setIsbuy(1);
                            mTeachOnlineAdapter.notifyDataSetChanged();
                            PaySuccessActivity.startWithData(mContext, 1, data.getInfoBean());
                        }
                    });
                }
            }

            @Override
            public void onBtnMoreClicked() {
                //听写在线更多
                HomeMusicTheoryMoreActivity.startWithType(mContext, HomeMusicTheoryMoreActivity.TYPE_TEACH_ONLINE, 183);
            }
        });
        mAdapters.add(mTeachOnlineAdapter);
    }

    /**
     * 听写中心
     */
    private void initCenterList() {
        mSightSingingCenterAdapter = new ListenWriterCenterAdapter(mContext, true);
        mSightSingingCenterAdapter.setListener(new ListenWriterCenterAdapter.SightSingingTopListener() {
            // Tab changes are ignored on this screen; only the piano entry leads anywhere.
            @Override
            public void onTabChanged(int position) {

            }

            @Override
            public void onGangqin() {
                //横版钢琴
                LandScapePianoKeyBoardNewActivity.start(mActivity);
            }
        });
        mAdapters.add(mSightSingingCenterAdapter);
    }

    /**
     * 通用的按钮分类
     */
    private void initBottomOptionsList() {
        mOptionsAdapter = new SightSingingOptionAdapter(mContext);
        mOptionsAdapter.setListener(new SightSingingOptionAdapter.OptionListener() {
            @Override
            public void onItemClicked(int position, TextOptionItem item) {
                // Ids 100 and 101 both open the exam page with 22 as the first argument and every
                // other id uses 2, with the last three arguments fixed at 1, 1, 0. For example, id
                // 100 gives (22, name, 100, 1, 1, 0) and id 57 gives (2, name, 57, 1, 1, 0).
                if (item.getId() == 100) {
                    HomeSightSingingExamActivity.startWithData(mContext, 22, item.getOption_name(), item.getId(), 1, 1, 0);
                } else if (item.getId() == 101) {
                    HomeSightSingingExamActivity.startWithData(mContext, 22, item.getOption_name(), item.getId(), 1, 1, 0);
                } else {
                    HomeSightSingingExamActivity.startWithData(mContext, 2, item.getOption_name(), item.getId(), 1, 1, 0);
                }
            }
        });
        mAdapters.add(mOptionsAdapter);
    }

    private void initVLayout() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(virtualLayoutManager);
        // 多个RecyclerView复用RecycledViewPool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // 设置最大回收池
        viewPool.setMaxRecycledViews(1, 20);

        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);


    }

    private void initRefreshLayout() {
        // Load-more is turned off, and a pull to refresh just ends the spinner without fetching
        // categories again.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    private void getCategory() {
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
            .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
            .addParam("pid", 76)
            .addParam("uid", uId)
            .json()
            .build()
            .enqueue(mContext, new HttpBaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The spinner is stopped first so it ends on every success path, including the
                    // empty one.
                    mBinding.stfLayout.finishRefresh();
                    if (StringUtils.isEmpty(data)) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                        return;
                    }
                    // Each category's data field is itself a JSON string, decoded below in a
                    // different way depending on the category id.
                    List<BaseResultBean> beans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                    if (beans != null) {
                        for (BaseResultBean bean : beans) {
                            int beanId = bean.getId();
                            if (beanId == 183) {//在线教学/听写在线
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    GetListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), GetListBean.class);
                                    if (listBean != null && listBean.getData() != null) {
                                        // A header item is placed before the entries, so two info
                                        // beans give three rows with the header at index 0.
                                        List<TeachingOnlineItem> listData = new ArrayList<>();
                                        listData.add(new TeachingOnlineItem(true));
                                        for (GetInfoBean infoBean : listBean.getData()) {
                                            listData.add(new TeachingOnlineItem(infoBean));
                                        }
                                        mTeachOnlineAdapter.refreshData(listData);
                                    }
                                }

                            } else if (beanId == 93) {//往下的项目分类
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    // Category 93 holds a nested list; if it cannot be parsed, the
                                    // loop moves to the next category and the options keep their
                                    // previous rows.
                                    List<BaseResultBean> optionBeans = JSONUtils.jsonString2Beans(bean.getData(), BaseResultBean.class);
                                    if (optionBeans == null) {
                                        continue;
                                    }
                                    List<TextOptionItem> optionList = new ArrayList<>();
                                    for (BaseResultBean optionBean : optionBeans) {
                                        // Each option keeps the server id, which the click
                                        // listener compares against 100 and 101, and the server
                                        // title as its name.
                                        optionList.add(new TextOptionItem(optionBean.getId(), optionBean.getTitle(), ""));
                                    }
                                    mOptionsAdapter.refreshData(optionList);
                                }
                            }
                        }

                        // The list is shown whenever the outer parse succeeded, even if neither
                        // 183 nor 93 was present.
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvList.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    LogUtils.e(TAG, message);
                    toast(message);
                    // finishRefresh(false) ends the spinner marked as failed before the no-data
                    // view replaces the list.
                    mBinding.stfLayout.finishRefresh(false);

                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only logs and ends the spinner as failed, so whatever the
                    // list or empty view showed before stays as it was.
                    LogUtils.e(TAG, e.getLocalizedMessage());
                    mBinding.stfLayout.finishRefresh(false);
                }
            });
    }

}
