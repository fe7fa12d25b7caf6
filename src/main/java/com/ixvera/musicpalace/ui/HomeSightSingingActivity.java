/*
 * Builds a sight-singing home screen as one RecyclerView in which a vlayout DelegateAdapter stacks
 * three section adapters: online teaching cards, a floating header with tabs and a piano shortcut,
 * and a list of text options. initData creates the presenter and wires pull-to-refresh. It then
 * builds each section, and each one appends itself to mAdapters, so the sections appear in the
 * order they are built; after that the whole list goes to the DelegateAdapter. getCategory asks
 * the presenter for categories, and getTextOptionItemSuccess rebuilds the staff-notation option
 * list, shows the list that matches the selected tab, and ends the refresh. mSelectedTab is shared
 * by the header's tab callback and that success callback.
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
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SightSingingCenterAdapter;
import com.ixvera.musicpalace.adapter.SightSingingOptionNewAdapter;
import com.ixvera.musicpalace.adapter.TeachingOnlineAdapter;
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;
import com.ixvera.musicpalace.bean.temp.TextOptionItem;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.presenter.HomeSightSingingPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeSightSingingActivity extends BaseActivity<ActivityHomeSightSingingBinding> implements HomeSightSingingPresenter.HomeSightSingingiew {
    private static final String TAG = "HomeSightSingingActivit";

    private DelegateAdapter mDelegateAdapter;
    /**
     * Section adapters in display order; initVLayout passes this list to setAdapters, so every
     * init method that adds a section must run before it.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    private TeachingOnlineAdapter mTeachOnlineAdapter;  //在线教学

    private SightSingingCenterAdapter mSightSingingCenterAdapter; //视唱悬浮头部

    private SightSingingOptionNewAdapter mOptionsAdapter;

    private HomeSightSingingPresenter homeSightSingingPresenter;

    private List<TextOptionItem> mLstOptionJianPu = new ArrayList<>();  //简谱
    private List<TextOptionItem> mLstOptionWuXianPu = new ArrayList<>();  //五线谱
    /**
     * Tab last picked in the header; it starts at 0 and decides which option list a later network
     * result is shown in.
     */
    private int mSelectedTab;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeSightSingingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing;
    }

    @Override
    protected void initData() {
        // The presenter must exist before getCategory at the end of this method and before any
        // pull-to-refresh.
        homeSightSingingPresenter = new HomeSightSingingPresenter(this, this);
        mBinding.titleBar.tvTitle.setText("视唱");
        initRefreshLayout();
        initTeachOnlineList();
        initCenterList();
        initBottomOptionsList();
        // Must follow the three section builders, because setAdapters takes mAdapters as it stands
        // at this point.
        initVLayout();
        getCategory();
    }

    private void initTeachOnlineList() {
        mTeachOnlineAdapter = new TeachingOnlineAdapter(mContext, 2);
        mTeachOnlineAdapter.setListener(new TeachingOnlineAdapter.TeachingOnlineListener() {
            @Override
            public void onItemClicked(int position, TeachingOnlineItem data) {
                // When issvip is 1 the detail page opens at once, with no order or payment step.
                if (data.getInfoBean().getIssvip() == 1) {
                    HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                    return;
                }
                // The order request is built here but not sent; it goes to DocumentManager
                // together with the charge type and purchase flag, and the listener below handles
                // the two outcomes it reports back.
                BaseOkHttpClient.Builder mBuilder = BaseOkHttpClient.newBuilder()
                        .addParam("order_type", "document")
                        .addParam("did", data.getInfoBean().getId())
                        .addParam("class_type", 1)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post()
                        .json();

                DocumentManager
                        .newBuilder()
                        .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                        .orderBuilder(mBuilder)
                        .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                        .build()
                        .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                            @Override
                            public void checkSuccess() {
                                HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                            }

                            @Override
                            public void onPaySuccess() {
                                // Marks the item as bought locally so the card redraws as
                                // purchased without a reload; notifyDataSetChanged redraws the
                                // whole teaching section.
                                data.getInfoBean().setIsbuy(1);
                                mTeachOnlineAdapter.notifyDataSetChanged();
                                PaySuccessActivity.startWithData(mContext, 1, data.getInfoBean());
                            }
                        });
            }

            @Override
            public void onBtnMoreClicked() {
                HomeMusicTheoryMoreActivity.startWithType(mContext, HomeMusicTheoryMoreActivity.TYPE_TEACH_ONLINE, 182);
            }
        });

        mAdapters.add(mTeachOnlineAdapter);
    }

    /**
     * 悬浮头部   视唱、视奏
     */
    private void initCenterList() {
        mSightSingingCenterAdapter = new SightSingingCenterAdapter(mContext, true);
        mSightSingingCenterAdapter.setListener(new SightSingingCenterAdapter.SightSingingTopListener() {
            @Override
            public void onGangqin() {
                LandScapePianoKeyBoardNewActivity.start(mActivity);
            }

            @Override
            public void onTabChanged(int pos) {
                // Stored so that getTextOptionItemSuccess can pick the matching list after a later
                // reload.
                mSelectedTab = pos;
                // Any tab other than TAB_JIAN_PU shows the staff-notation list.
                if (pos == SightSingingCenterAdapter.TAB_JIAN_PU) {
                    mOptionsAdapter.refreshData(mLstOptionJianPu);
                } else {
                    mOptionsAdapter.refreshData(mLstOptionWuXianPu);
                }
            }
        });
        mAdapters.add(mSightSingingCenterAdapter);
    }

    private void initBottomOptionsList() {
        mOptionsAdapter = new SightSingingOptionNewAdapter(mContext);
        mOptionsAdapter.setListener(new SightSingingOptionNewAdapter.OptionListener() {
            @Override
            public void onItemClicked(int position, TextOptionItem data) {
                // Matched by display text: only the fixed entry appended in
                // getTextOptionItemSuccess carries this name and opens the old screen, and every
                // other option opens the list screen with its own id.
                if ("老版视唱(简谱及五线谱)".equals(data.getOption_name())) {
                    HomeSightSingOldActivity.start(mContext);
                } else {
                    HomeSightSingingListActivity.startWithData(mContext, data.getOption_name(), data.getId());
                }
            }
        });
        mAdapters.add(mOptionsAdapter);
    }


    private void initVLayout() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(layoutManager);
        // A private view pool for this list, set to keep up to 20 recycled views of view type 1.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);
    }

    private void initRefreshLayout() {
        // Only pull-down is enabled; it reloads the categories, and the success callback ends the
        // refresh.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCategory();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    private void getCategory() {
        homeSightSingingPresenter.getCategory();
    }

    @Override
    public void getTextOptionItemSuccess(List<ZxlxBean> beanList) {
        // Cleared first so that repeated refreshes do not duplicate entries; for example, 3
        // categories give 4 options, with the id-0 old-version entry always last.
        mLstOptionWuXianPu.clear();
        for (ZxlxBean bean : beanList) {
            mLstOptionWuXianPu.add(new TextOptionItem(bean.getId(), bean.getTitle(), "线"));
        }
        mLstOptionWuXianPu.add(new TextOptionItem(0, "老版视唱(简谱及五线谱)", ""));
        // If the simplified-notation tab is selected, that list is shown instead of the one just
        // rebuilt.
        mOptionsAdapter.refreshData(mSelectedTab == SightSingingCenterAdapter.TAB_JIAN_PU ? mLstOptionJianPu : mLstOptionWuXianPu);
        // Only this success path, as shown, ends the refresh animation.
        mBinding.stfLayout.finishRefresh();
    }

    @Override
    public void getTeachOnlineSuccess(List<GetInfoBean> beanList) {
    }
}
