/*
 * Builds a single scrolling page out of several section adapters chained by a vlayout
 * DelegateAdapter: a banner, a news list, a tab strip and a teaching-item list, in the order they
 * are added to mAdapters. initData creates the sections first and then fires three independent
 * requests. Ads fill the banner, and categories fill the tabs, each tab carrying its own preloaded
 * items. Articles of channel 2 are appended to the news section. Choosing a tab swaps the teaching
 * list's contents without a new request. Tapping a teaching item either opens it directly or goes
 * through DocumentManager's purchase check first.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainExamListAdapter;
import com.ixvera.musicpalace.adapter.MasterClassBannerAdapter;
import com.ixvera.musicpalace.adapter.MasterClassTabAdapter;
import com.ixvera.musicpalace.adapter.MasterClassTabContainerAdapter;
import com.ixvera.musicpalace.adapter.TeachingOnlineAdapter;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.ixvera.musicpalace.bean.resp.GetCategoryBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.ClassTabItem;
import com.ixvera.musicpalace.bean.temp.ExamItem;
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;
import com.ixvera.musicpalace.databinding.ActivityHomeMasterClassBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 大师班
 */
public class HomeMasterClassActivity extends BaseActivity<ActivityHomeMasterClassBinding>  {

    /**
     * Log tag passed to the common-core LogUtils in the request callbacks.
     */
    private static final String TAG = "HomeMasterClassActivity";
    private MasterClassBannerAdapter mMasterClassBannerAdapter;
    private MainExamListAdapter mExamListAdapter;
    private MasterClassTabAdapter mClassTabAdapter;
    private MasterClassTabContainerAdapter mClassTabContainerAdapter;
    private TeachingOnlineAdapter mTeachingOnlineAdapter;

    private DelegateAdapter mDelegateAdapter;
    /**
     * The order of additions, made by the init methods called from initData, is the order the
     * sections appear on screen.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    public static void start(Context context){
        Intent intent = new Intent(context, HomeMasterClassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        // Asks the base activity for a gradient status bar behind the title bar returned by
        // getTitleBarView.
        return true;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected View getTitleBarView() {
        // Title bar view handed to the base class for its status-bar handling.
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // The section init calls must finish before initVLayout, which passes mAdapters to the
        // DelegateAdapter. The requests come last because their callbacks write into those
        // adapters.
        mBinding.titleBar.tvTitle.setText("集训营");

        // 顶部轮播
        initBanner();

        // 新闻资讯
        initNewsList();

        // 标签和数据
        initClassTabList();

        // 作品列表
        initTeachOnlineList();

        // 适配器
        initVLayout();

        // 顶部轮播
        getBannerPic();

        // 初始化标签信息
        getCategory();

        // 获取新闻列表
        getArticleList(2);
    }


    /**
     * 顶部轮播
     */
    private void initBanner() {
        // The banner section also hosts the "more news" button, which opens the full news list for
        // channel 2, the same cid that getArticleList(2) loads here.
        mMasterClassBannerAdapter = new MasterClassBannerAdapter(mContext);
        mMasterClassBannerAdapter.setOnButtonClickListener(new MasterClassBannerAdapter.MasterClassBannerListener() {
            @Override
            public void showMoreNews() {
                ExamNewsListActivity.startWithTitle(mContext,"更多资讯",ExamNewsListActivity.TYPE_MASTER_CLASS,2);
            }

            @Override
            public void onClickItem(GetAdsBean data) {

            }
        });
        // Added first, so the banner is the top section.
        mAdapters.add(mMasterClassBannerAdapter);
    }

    /**
     * 作品列表
     */
    private void initTeachOnlineList() {
        mTeachingOnlineAdapter = new TeachingOnlineAdapter(mContext, 1);
        mTeachingOnlineAdapter.setListener(new TeachingOnlineAdapter.TeachingOnlineListener() {
            @Override
            public void onItemClicked(int position, TeachingOnlineItem data) {
                // Items with issvip equal to 1 open their detail page directly, with no purchase
                // check.
                if (data.getInfoBean().getIssvip() == 1) {
                    HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                } else {
                    // Builds the add-order request for this document with class_type 1 and hands
                    // it to DocumentManager along with the item's charge type, purchase flag and
                    // prices. checkVipAndPay then reports back through checkSuccess or
                    // onPaySuccess.
                    BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 1)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post().json();
                    DocumentManager manager = DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(builder)
                            .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                            .build();
                    manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            // 已经购买，查看详情
                            HomeTeachOnlineDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                        }

                        @Override
                        public void onPaySuccess() {
                            // 已经购买，重置状态
                            data.getInfoBean().setIsbuy(1);
                            mTeachingOnlineAdapter.notifyDataSetChanged();
                            // Passes the bought item's bean to the payment-success screen.
                            PaySuccessActivity.startWithData(mContext, 1, data.getInfoBean());
                        }
                    });
                }
            }

            @Override
            public void onBtnMoreClicked() {

            }
        });
        // Added last, so the teaching items render below the tab strip.
        mAdapters.add(mTeachingOnlineAdapter);
    }


    /**
     * 标签列表
     */
    private void initClassTabList() {
        // The tab strip scrolls horizontally inside its own container section, which takes this
        // layout manager and the tab adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mClassTabAdapter = new MasterClassTabAdapter(mContext);
        mClassTabAdapter.setListener(new MasterClassTabAdapter.MasterClassTabListener() {
            @Override
            public void onTabSelectChanged(ClassTabItem data) {
                // Each tab already holds the items fetched with the categories, so switching tabs
                // only replaces the teaching list's data.
                mTeachingOnlineAdapter.refreshData(data.getLstData());
            }
        });

        mClassTabContainerAdapter = new MasterClassTabContainerAdapter(mContext, mClassTabAdapter, layoutManager);
        mAdapters.add(mClassTabContainerAdapter);
    }


    /**
     * 新闻列表
     */
    private void initNewsList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mExamListAdapter = new MainExamListAdapter(mContext, ExamNewsListActivity.TYPE_MASTER_CLASS);
        mExamListAdapter.setListener(new MainExamListAdapter.ExamListListener() {
            @Override
            public void onItemClicked(int position, ExamItem data) {
                // 进入详情
                LogUtils.e("点击 = " + HtmlUrlConstants.TRANING_DETAIL + data.getInfoBean().getId());
                NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.TRANING_DETAIL + data.getInfoBean().getId(),
                        "", false, false, false, "");
            }

            @Override
            public void onBtnMoreClicked(String channelId) {
            }
        });
        mBinding.rlvList.setAdapter(mExamListAdapter);
        // Added after the banner, so the news list sits between the banner and the tabs.
        mAdapters.add(mExamListAdapter);
    }


    /**
     * 适配器
     */
    private void initVLayout() {
        // One VirtualLayoutManager lays out all section adapters inside the single rlvList.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // Keeps up to 20 recycled views of view type 1 in the pool shared by the sections.
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        // Applies the sections in the order they were added to mAdapters.
        mDelegateAdapter.setAdapters(mAdapters);
    }


    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        // 返回
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }


    /**
     * 初始化标签信息
     */
    private void getCategory() {
        // The stored user id is sent with the category request.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        // Requests the child categories of pid 108; each returned category becomes one tab.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", 108)
                .addParam("uid", uid)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String categroyBean, String msg) {
                        if (StringUtils.isEmpty(categroyBean)){

                            return;
                        }
                        // A blank body or an empty parsed list leaves the tab strip and the
                        // teaching list untouched.
                        List<GetCategoryBean> lstData = JSONUtils.jsonString2Beans(categroyBean, GetCategoryBean.class);
                        if (lstData == null || lstData.isEmpty()) {
                            return;
                        }
                        List<ClassTabItem> tabItems = new ArrayList<>();
                        for (GetCategoryBean bean : lstData) {
                            List<TeachingOnlineItem> teachingOnlineItem = new ArrayList<>();
                            // A category without nested data still becomes a tab, but with an
                            // empty item list.
                            if (bean.getData() != null && bean.getData().getData() != null) {
                                for (GetInfoBean infoBean : bean.getData().getData()) {
                                    teachingOnlineItem.add(new TeachingOnlineItem(infoBean));
                                }
                            }
                            tabItems.add(new ClassTabItem(bean.getId(), bean.getTitle(), teachingOnlineItem));
                        }
                        // After the tabs are replaced, the first tab's items are shown in the
                        // teaching list so it has content as soon as the tabs load.
                        mClassTabContainerAdapter.refreshData(tabItems);
                        if (!tabItems.isEmpty()) {
                            // 更新作品列表
                            if (tabItems.get(0).getLstData() != null) {
                                mTeachingOnlineAdapter.refreshData(tabItems.get(0).getLstData());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Fully qualified because the imported LogUtils is the blankj one.
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * 获取顶部广告
     */
    private void getBannerPic() {
        // Ads of typeid 2 fill the banner section.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ADS_GET_ADS)
                .addParam("typeid", 2)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        if (StringUtils.isEmpty(s)){
                            return;
                        }
                        List<GetAdsBean> adsBeans = JSONUtils.jsonString2Beans(s, GetAdsBean.class);
                        if (adsBeans == null || adsBeans.isEmpty()) {
                            return;
                        }
                        // The banner is replaced only when at least one ad was parsed, so an empty
                        // reply keeps whatever it showed.
                        mMasterClassBannerAdapter.refreshData(adsBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * 获取新闻列表
     */
    private void getArticleList(int cid) {
        // The cid is the news channel; initData passes 2.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ARTICLE_ARTICLE_LIST)
                .addParam("cid", cid)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        if (StringUtils.isEmpty(s)){
                            return;
                        }
                        GetListBean getListBean = JSONUtils.jsonString2Bean(s,GetListBean.class);
                        List<ExamItem> newsItems = new ArrayList<>();
                        if (getListBean != null && getListBean.getData() != null){
                            for (GetInfoBean bean : getListBean.getData()){
                                newsItems.add(new ExamItem(bean));
                            }
                            // Appends rather than replaces, so each call adds its articles after
                            // the ones already shown.
                            mExamListAdapter.appendData(newsItems);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged; unlike onError, it shows no toast.
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_master_class;
    }
}
