/*
 * Shows a shopping-mall home screen: a paged two-column goods grid with pull-to-refresh and
 * load-more, an ad banner, a cart badge, a search box and a customer-service button. initData
 * creates the presenter and sets up the list and refresh layout, then requests the first goods
 * page, the banner images and the service contact. The presenter reports results through the
 * MallHomeView callbacks, which update the views. The page field is shared by the refresh
 * listener, getGoodsList and getHomeGoodsSuccess, so each result is read against the page last
 * requested. Most click handlers first require a logged-in user.
 */
package com.ixvera.musicpalace.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ShopHomeGoodsListAdapter;
import com.ixvera.musicpalace.bean.ServiceBean;
import com.ixvera.musicpalace.bean.goods.GoodsBean;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.ixvera.musicpalace.databinding.ActivityShoppingMallBinding;
import com.ixvera.musicpalace.presenter.MallHomePresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.AccordionTransformer;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Implements MallHomeView, so the presenter delivers goods pages, banner ads and the cart count to
 * this activity through the callback methods below.
 */
public class MallHomeActivity extends BaseActivity<ActivityShoppingMallBinding> implements MallHomePresenter.MallHomeView {
    private static final String TAG = "MallHomeActivity";

    private MallHomePresenter mallHomePresenter;
    private ShopHomeGoodsListAdapter goodsListAdapter;
    /**
     * WeChat id for customer service. It stays empty until getPlatformWeiXinNew finds a service
     * entry with id 10, and the service icon checks whether it is empty to decide what to do.
     */
    private String kfwx = "";

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MallHomeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    /**
     * Current goods page, counted from 1. onRefresh resets it to 1, and onLoadMore increments it
     * before fetching.
     */
    private int page = 1;

    @Override
    protected void initData() {
        mBinding.tvTitle.setText("商城");
        // The presenter has to exist before getGoodsList, getBanner or onResume run, because each
        // of them calls it directly.
        mallHomePresenter = new MallHomePresenter(this, this);

        mBinding.ivKefu.setOnClickListener(view -> {
            // If a WeChat id is known, a dialog offers to copy it. Otherwise the contact screen
            // opens.
            if (!kfwx.isEmpty()) {
                MessageDialog.show(mActivity, "商城客服", "微信号:" + kfwx, "复制", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                if(copy(kfwx))
                                    toast("复制成功！");
                                return false;
                            }
                        });
            }else{
                ContactCustomerServiceActivity.start(mContext);
            }
        });

        // The refresh layout and adapter are set up before the first request, so the first page
        // has an adapter to land in.
        initRefreshLayout();
        initGoodsList();
        getGoodsList();
        getBanner();
        getPlatformWeiXinNew();
    }


    private void getBanner(){
        mallHomePresenter.getBannerPic();
    }

    private void initGoodsList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new ShopHomeGoodsListAdapter();

        // The list ends up with this two-span grid as its layout manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.rlvList.setLayoutManager(gridLayoutManager);
        mBinding.rlvList.setAdapter(goodsListAdapter);
        // Transparent 5dp dividers act as spacing only, and they also appear before the first item
        // and after the last one.
        DividerBuilder builder = new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider();
        builder.build().addTo(mBinding.rlvList);
        // Opens the detail screen using the id of the tapped item.
        goodsListAdapter.setOnItemClickListener((adapter, view, position) -> MallGoodsDetailActivity.start(mContext, goodsListAdapter.getItem(position).getId()));
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching, so the presenter asks for the next page
                // and getHomeGoodsSuccess appends it.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Load-more is turned back on because reaching the end of the list turns it off,
                // and a refresh starts over from page 1.
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.resetNoMoreData();
                getGoodsList();
            }
        });

    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(view -> {
            // Each handler here returns early without acting when checkUserIsLogin reports false.
            if (!LoginCheckUtils.checkUserIsLogin()) {
                return;
            }
            onBackPressed();
        });
        mBinding.ivShopSj.setOnClickListener(view -> {
            if (!LoginCheckUtils.checkUserIsLogin()) {
                return;
            }
            // Opens the category list with the fixed id 37. The icon below passes 48 instead.
            GoodsCateListActivity.start(mContext, 37);
        });
        mBinding.ivShopYq.setOnClickListener(view -> {
            if (!LoginCheckUtils.checkUserIsLogin()) {
                return;
            }
            GoodsCateListActivity.start(mContext, 48);
        });


        mBinding.ivRight.setOnClickListener(view -> {
            if (!LoginCheckUtils.checkUserIsLogin()) {
                return;
            }
            gotoCart();
        });
        mBinding.stvCartNum.setOnClickListener(view -> {
            if (!LoginCheckUtils.checkUserIsLogin()) {
                return;
            }
            gotoCart();
        });


        // Only the keyboard's search action triggers a search. mSearch's result is returned, so an
        // empty query reports the action as not handled.
        mBinding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (!LoginCheckUtils.checkUserIsLogin()) {
                return false;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return mSearch();
            }
            return false;
        });
    }

    private void gotoCart() {
        MallCartListActivity.start(mContext);
    }

    /**
     * Trims the text first, so "  guitar " searches "guitar". Blank input shows a toast and
     * returns false. Otherwise it hides the keyboard, clears the box and opens the results screen.
     */
    private boolean mSearch() {
        String searchKey = mBinding.etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(searchKey)) {
            toast("请输入搜索内容");
            return false;
        }
        CommonUtil.hideSoftInput(mActivity);
        mBinding.etSearch.setText("");
        GoodsListActivity.start(mContext, searchKey);
        return true;
    }

    private void getGoodsList() {
        // Requests the goods for the current page and hands the refresh layout to the presenter
        // along with it.
        mallHomePresenter.getHomeGoods(page,mBinding.stfLayout);
    }

    @Override
    public void getHomeGoodsSuccess(GoodsBean goodsBean) {
        // An empty page shows the no-data view only when it is page 1. On any page it ends
        // load-more.
        if (goodsBean.getList().isEmpty()) {
            if (page == 1) {
                mBinding.rlvList.setVisibility(View.GONE);
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            }
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
            return;
        }
        mBinding.rlvList.setVisibility(View.VISIBLE);
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        // Page 1 replaces the adapter data, so a refresh drops older pages. Later pages are
        // appended.
        if (page == 1) {
            goodsListAdapter.setNewInstance(goodsBean.getList());
        } else {

            goodsListAdapter.addData(goodsBean.getList());
        }
        // Load-more stops once the loaded count equals the server's total. For example, with sum
        // 25 and 10 items per page, page 3 brings the count to 25 and paging ends. If the counts
        // never match exactly, paging continues until an empty page arrives.
        if (goodsListAdapter.getData().size() == goodsBean.getSum()) {
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void getBannerPicSuccess(List<GetAdsBean> data) {
        setBanner(data);
    }

    @Override
    public void getCartNumSuccess(int num) {
        // The badge shows only for a positive count. Zero or a negative count hides it.
        if (num > 0) {
            mBinding.stvCartNum.setText(num + "");
            mBinding.stvCartNum.setVisibility(View.VISIBLE);
        } else {
            mBinding.stvCartNum.setVisibility(View.GONE);
        }
    }

    private void setBanner(List<GetAdsBean> list) {
        ViewGroup.LayoutParams layoutParams = mBinding.shoppingBanner.getLayoutParams();
        // The width is the screen width minus 20dp, and the height keeps a 710:320 ratio. For
        // example, a width of 1040px gives 1040*320/710 = 468px after integer division.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20);
        layoutParams.height = layoutParams.width * 320 / 710;
        mBinding.shoppingBanner.setLayoutParams(layoutParams);
        // The banner receives the GetAdsBean objects themselves, and GlideImageLoader casts each
        // one back to read its thumbnail.
        mBinding.shoppingBanner.setImages(list);
        mBinding.shoppingBanner.setImageLoader(new GlideImageLoader());
        mBinding.shoppingBanner.setBannerAnimation(AccordionTransformer.class);
        mBinding.shoppingBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // The banner auto-advances every 5000 ms using an accordion transition and a circle
        // indicator.
        mBinding.shoppingBanner.setDelayTime(5000);
        mBinding.shoppingBanner.start();
    }

    /**
     * Each path it receives is a GetAdsBean, because setBanner passes that list. The thumbnail is
     * loaded with corner radius 10, a default placeholder, and stretched to fill the view.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtils.loadRoundImage(context, 10, ((GetAdsBean) path).getThumb(), R.mipmap.banner_default, imageView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is fetched again on every resume, so returning from another screen
        // refreshes the badge.
        mallHomePresenter.getCartNum();
    }

    /**
     * Fetches the service list. Empty data leaves kfwx unchanged. Otherwise every entry is
     * scanned, and the last one with id 10 supplies the WeChat id.
     */
    private void getPlatformWeiXinNew() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_SERVICE)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if(com.ixvera.commoncore.utils.StringUtils.isEmpty(data))
                            return;
                        List<ServiceBean> serviceBeans = JSONUtils.jsonString2Beans(data, ServiceBean.class);
                        for(int i=0;i<serviceBeans.size();i++) {
                            if(serviceBeans.get(i).getId().equals(10)){
                                kfwx = serviceBeans.get(i).getWechat();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error is logged and shown to the user. A network failure below
                        // is only logged.
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Puts the text on the clipboard as plain text. Any exception returns false, so the caller
     * shows the success toast only after a copy that worked.
     */
    private boolean copy(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Supplies the layout that BaseActivity inflates into mBinding.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shopping_mall;
    }

    /**
     * Tells BaseActivity to use its gradient status bar for this screen.
     */
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
