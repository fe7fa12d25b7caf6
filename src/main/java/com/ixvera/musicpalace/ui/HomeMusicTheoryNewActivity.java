/*
 * Shows the music theory home screen: a two-column grid of online teaching items and a vertical
 * list of grouped test topics. initData creates the presenter, sets up the refresh layout and both
 * lists, then calls getCategory, which asks the presenter for categories and topics;
 * pull-to-refresh repeats that same call. Results come back through the HomeMusicTheoryView
 * callbacks: list results replace adapter data, and getDataSuccess or getDataFail end the refresh
 * and switch between the topic list and the empty view. Tapping a teaching item opens its detail
 * screen when issvip is 1; otherwise DocumentManager checks purchase state and may run a payment
 * flow.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.ReqIdConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ListenWriterTeachOnlineAdapter;
import com.ixvera.musicpalace.adapter.MusicTheoryListCateAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.TestListBean;
import com.ixvera.musicpalace.databinding.ActivityHomeMusicTheoryNewBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.presenter.HomeMusicTheoryPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 乐理
 */
public class HomeMusicTheoryNewActivity extends BaseActivity<ActivityHomeMusicTheoryNewBinding> implements HomeMusicTheoryPresenter.HomeMusicTheoryView {

    private static final String TAG = "HomeMusicTheoryActivity";
    private HomeMusicTheoryPresenter musicTheoryPresenter;
    private MusicTheoryListCateAdapter mTestSpecialAdapter;
    private ListenWriterTeachOnlineAdapter mTeachOnlineAdapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, HomeMusicTheoryNewActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_music_theory_new;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // The activity is passed as both context and view callback. The presenter must exist
        // before getCategory runs at the end of initData and before any pull-to-refresh, since
        // both call it without a null check.
        musicTheoryPresenter = new HomeMusicTheoryPresenter(this, this);
        mBinding.titleBar.tvTitle.setText("乐理");
        //设置下拉刷新,不加载更多
        initRefreshLayout();
        //初始化在线教学列表
        initTeachOnlineList();
        //专题列表
        initTestSpecialList();
        //请求网络
        getCategory();
    }


    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * 初始化在线教学列表
     */
    private void initTeachOnlineList() {
        //课程适配器
        mTeachOnlineAdapter = new ListenWriterTeachOnlineAdapter();
        // Two columns. The divider below is transparent and 15dp wide, so it only adds spacing,
        // including before the first item and after the last.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mBinding.rlvZxjx.setLayoutManager(manager);
        mBinding.rlvZxjx.setAdapter(mTeachOnlineAdapter);
        // Focus and nested scrolling are turned off, so the grid neither takes focus nor scrolls
        // on its own inside the page.
        mBinding.rlvZxjx.setFocusable(false);
        mBinding.rlvZxjx.setNestedScrollingEnabled(false);
        new DividerBuilder(mActivity).size(DensityUtil.dip2px(mActivity, 15)).color(Color.parseColor("#00000000"))
                .showFirstDivider().showLastDivider().build().addTo(mBinding.rlvZxjx);

        mTeachOnlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated taps in quick succession are dropped so one item does not open two screens
            // or two orders.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            GetInfoBean data = mTeachOnlineAdapter.getItem(position);
            // An issvip of 1 opens the detail screen directly with no purchase check; any other
            // value goes through the order and payment path below.
            if (data.getIssvip() == 1) {
                HomeTeachOnlineDetailActivity.startWithData(mContext, data.getTitle(), data.getId());
            } else {
                //支付订单
                BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                        .addParam("order_type", "document")
                        .addParam("did", data.getId())
                        .addParam("class_type", 1)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post().json();
                // The prepared order request, the item's charge type and purchase flag, and its
                // title and prices are handed to DocumentManager. checkVipAndPay reports back
                // through checkSuccess to open the detail screen or onPaySuccess after paying.
                DocumentManager.newBuilder()
                        .payStatus(data.getCharge_type(), data.getIsbuy())
                        .orderBuilder(builder)
                        .documentInfo(data.getTitle(), data.getMoney(), data.getMarking_price())
                        .build().checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                            @Override
                            public void checkSuccess() {
                                HomeTeachOnlineDetailActivity.startWithData(mContext, data.getTitle(),
                                        data.getId());
                            }

                            @Override
                            public void onPaySuccess() {
                                // The item is marked as bought in memory and the grid is redrawn,
                                // so the next tap sees isbuy 1 without a reload.
                                data.setIsbuy(1);
                                mTeachOnlineAdapter.notifyDataSetChanged();
                                PaySuccessActivity.startWithData(mContext, 1, data);
                            }
                        });
            }
        });

        mBinding.tvBtnMore.setOnClickListener(v -> {
            // Opens the full online teaching list, filtered by the MT_TEACH_ONLINE type.
            MusicTheoryOnlineTeachingListActivity.startWithType(mContext, ReqIdConstants.MT_TEACH_ONLINE);
        });

    }

    /**
     * 初始化测试列表
     */
    private void initTestSpecialList() {
        mTestSpecialAdapter = new MusicTheoryListCateAdapter();
        mTestSpecialAdapter.setOnChildClickListener((groupPosition, childPosition, v) -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // groupPosition indexes the outer topic list, and childPosition indexes that group's
            // own data list.
            TestListBean item = mTestSpecialAdapter.getData().get(groupPosition);
            TestListBean.DataBean childItem = item.getData().get(childPosition);
            // The child's pid chooses the target. -1 is the "more" entry, and the two test
            // constants open their own screens. Any other pid does nothing.
            switch (childItem.getPid()) {
                case -1:
                    //更多
                    HomeMusicTheoryMoreActivity.startWithType(mContext, HomeMusicTheoryMoreActivity.TYPE_TEST_SPECIAL, ReqIdConstants.MT_TEST_SPECIAL);
                    break;
                case ReqIdConstants.MT_TEST_ZHLX:
                    // Only id 274 goes to SjmnSelectActivity; every other id under this pid opens
                    // MusicTheoryZhlxActivity with its title and id.
                    if (childItem.getId() == 274) {
                        SjmnSelectActivity.startWithData(mActivity, childItem.getTitle());
                    } else {
                        MusicTheoryZhlxActivity.startWithData(mActivity, childItem.getTitle(),
                                childItem.getId());
                    }
                    break;
                case ReqIdConstants.MT_TEST_ZXLX:
                    MusicTheoryListActivity.startWithData(mActivity, childItem.getTitle(), childItem.getId());
                    break;
            }
        });
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContent.setAdapter(mTestSpecialAdapter);
        mBinding.rlvContent.setFocusable(false);
        mBinding.rlvContent.setNestedScrollingEnabled(false);


        //常识
        mBinding.cvRootView.setOnClickListener(v -> {
            HomeCommonSenseActivity.start(mContext);
        });
        //乐理综合练习册答案
        mBinding.ivBook1.setOnClickListener(v -> {
            // The answer list screen gets a fixed title and the fixed id 286. The second book uses
            // 285.
            HomeMusicTheoryAnswerListActivity.startWithType(mContext,
                    "乐理综合练习册答案", 286);
        });

        //课后练习册答案
        mBinding.ivBook2.setOnClickListener(v -> {
            HomeMusicTheoryAnswerListActivity.startWithType(mContext,
                    "课后练习册答案", 285);
        });
    }

    /**
     * 初始化下拉加载刷新控件
     */
    private void initRefreshLayout() {
        //取消加载更多
        mBinding.stfLayout.setEnableLoadMore(false);
        // 下拉刷新
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            // Each pull reruns both requests. The spinner stops only when the presenter calls
            // getDataSuccess or getDataFail, which both call finishRefresh.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //请求网络
                getCategory();
            }
        });
    }

    /**
     * 一级类目列表
     */
    private void getCategory() {
        //一级类目
        musicTheoryPresenter.getCategory();
        //获取专题列表
        musicTheoryPresenter.getZhuan();
    }


    /**
     * Answer list results are ignored on this screen.
     */
    @Override
    public void getAnswerListSuccess(List<GetInfoBean> list) {

    }

    @Override
    public void getTeachOnlineSuccess(List<GetInfoBean> list) {
        // setNewInstance replaces the whole data set, so a refresh swaps the items rather than
        // appending them.
        mTeachOnlineAdapter.setNewInstance(list);
    }

    @Override
    public void getTestSpecialItemSuccess(List<TestListBean> list) {
        //返回单元专题列表数据
        mTestSpecialAdapter.setNewInstance(list);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    public void getDataSuccess() {
        //请求网络数据结束
        mBinding.stfLayout.finishRefresh();
        // Success hides the empty view and shows the topic list. Neither this callback nor the
        // failure callback changes the teaching grid's visibility.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        mBinding.rlvContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFail() {
        //请求网络数据结束
        mBinding.stfLayout.finishRefresh();
        // On failure the topic list is hidden behind the empty view, while the teaching grid keeps
        // whatever it last showed.
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvContent.setVisibility(View.GONE);
    }
}
