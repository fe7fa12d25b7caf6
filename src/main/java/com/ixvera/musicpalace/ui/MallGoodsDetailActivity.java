/*
 * Shows one mall product. The goods id from the launching intent drives a presenter request, and
 * its success callback fills the banner, split price, title, sales count, evaluation list and an
 * HTML body in a web view. A three-entry tab row (goods, comments, details) and the nested scroll
 * view are kept in step both ways: tapping a tab scrolls to its section, and scrolling selects the
 * tab whose offset range holds the scroll position. Layout listeners keep those offsets current,
 * and isTabClick mutes scroll-driven selection during a tab-started scroll. A separate request
 * fetches a WeChat customer-service id that decides what the contact button does.
 */
package com.ixvera.musicpalace.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.NewNestedScrollView;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.EvaluateListAdapter;
import com.ixvera.musicpalace.adapter.GoodsDetailTabAdapter;
import com.ixvera.musicpalace.bean.ServiceBean;
import com.ixvera.musicpalace.bean.goods.GoodsDetailBean;
import com.ixvera.musicpalace.bean.goods.GoodsTabBean;
import com.ixvera.musicpalace.databinding.ActivityGoodsDetailBinding;
import com.ixvera.musicpalace.pop.ShareGoodsPopup;
import com.ixvera.musicpalace.presenter.GoodsDetailPresenter;
import com.ixvera.musicpalace.utils.WebViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.AccordionTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MallGoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding>
        implements GoodsDetailPresenter.GoodsDetailView {
    private EvaluateListAdapter evaluateListAdapter;
    private static final String TAG = "MallHomeActivity";
    private GoodsDetailTabAdapter tabAdapter;
    /**
     * Set to true by every tab tap and cleared only when the scroll view reports IDLE. While it is
     * true, onScrollChange returns early, so the intermediate positions of a tab-started scroll
     * cannot change the tab the user picked.
     */
    private boolean isTabClick = false;
    private int[] evaluateLocation ;
    private int[] detailLocation ;
    private int[] nestedScrollViewLocation;
    /**
     * Screen y of the scroll view, measured on the first scrollByDistance call and then reused; 0
     * means not yet measured.
     */
    private int nestedScrollViewTop;
    /**
     * The goods tab is reselected only when the scroll offset is exactly this value. Offsets
     * between it and tab2Dis leave the current selection as it is.
     */
    private int tab1Dis = 0;
    private int tab2Dis = 1915;
    private int tab3Dis = 2173;

    private GoodsDetailPresenter goodsDetailPresenter;
    private int goodsId;
    private GoodsDetailBean goodsDetailBean;
    /**
     * The id travels as an int extra under "goodsId"; getIntentData reads it back with 0 as the
     * default when the extra is absent.
     */
    public static void start(Context mContext, int goodsId) {
        Intent starter = new Intent(mContext, MallGoodsDetailActivity.class);
        starter.putExtra("goodsId", goodsId);
        mContext.startActivity(starter);
    }

    @Override
    protected void getIntentData(Intent intent) {
        goodsId = intent.getIntExtra("goodsId", 0);
    }

    @Override
    protected void initData() {
        initView();
        mBinding.llLxkf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // kfwx starts as an empty string and is only filled by the asynchronous reply in
                // getPlatformWeiXinNew. A tap before that reply arrives, or when the reply has no
                // matching entry, opens ContactCustomerServiceActivity instead of the copy dialog.
                if (!kfwx.isEmpty()){
                    MessageDialog.show(mActivity, "商城客服", "微信号:" + kfwx, "复制", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {

                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // The success toast appears only if copy returns true, meaning
                                    // the clipboard write raised no exception.
                                    if (copy(kfwx)) {
                                        toast("复制成功！");
                                    }
                                    return false;
                                }
                            });
                }else {
                    ContactCustomerServiceActivity.start(mContext);
                }


            }
        });
        // The detail request is sent after initView, so evaluateListAdapter already exists when
        // getGoodsDetailSuccess passes the evaluation list to it.
        goodsDetailPresenter = new GoodsDetailPresenter(this,this);
        goodsDetailPresenter.getGoodsDetail(goodsId);
        getPlatformWeiXinNew();
    }

    private void initView() {
        List<GoodsTabBean> tabBeanList = new ArrayList<>();
        tabBeanList.add(new GoodsTabBean("商品",true));
        tabBeanList.add(new GoodsTabBean("评论",false));
        tabBeanList.add(new GoodsTabBean("详情",false));
        //tab
        tabAdapter = new GoodsDetailTabAdapter();
        LinearLayoutManager goodTabManager = new LinearLayoutManager(mActivity);
        goodTabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.mall1RlvGoodsDetailTab.setLayoutManager(goodTabManager);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the tab that is already selected does nothing, so no redundant scroll
                // starts.
                if (tabAdapter.getItem(position).isSelcet()) {
                    return;
                }
                setTabAdapter(position);
                if (position == 0){
                    isTabClick = true;
                    // Scrolls to the very top, which brings the scroll offset back to tab1Dis and
                    // the goods section.
                    mBinding.nsv.fullScroll(View.FOCUS_UP);
                }else if (position == 1){
                    isTabClick = true;
                    int location[] = new int[2];
                    // The section's current screen y is passed on, and scrollByDistance subtracts
                    // the scroll view's screen top. For example, with the section at y 1500 and
                    // the scroll view top at 200, the view scrolls down 1300 pixels.
                    mBinding.llEvaluate.getLocationOnScreen(location);
                    scrollByDistance(location[1]);
                }else if (position == 2){
                    isTabClick = true;
                    int location[] = new int[2];
                    mBinding.llDetail.getLocationOnScreen(location);
                    scrollByDistance(location[1]);
                }
            }
        });
        mBinding.mall1RlvGoodsDetailTab.setAdapter(tabAdapter);
        tabAdapter.setNewInstance(tabBeanList);
        initEvaluate();
        mBinding.nsv.addScrollChangeListener(new NewNestedScrollView.AddScrollChangeListener() {
            @Override
            public void onScrollChange(int l, int t, int oldl, int oldt) {
                if (isTabClick){
                    return;
                }
                // The three checks form ranges on the offset t. With the defaults 1915 and 2173, t
                // 0 selects goods, t 2000 selects comments and t 2173 or more selects details. Any
                // other t keeps the current tab.
                if (t == tab1Dis){
                    setTabAdapter(0);
                }

                if (tab2Dis <= t && t < tab3Dis){
                    setTabAdapter(1);
                }

                if (t >= tab3Dis){
                    setTabAdapter(2);
                }

            }

            @Override
            public void onScrollState(NewNestedScrollView.ScrollState scrollState) {
                // Only IDLE is handled, so the mute flag stays set through dragging and settling
                // and is released once the scroll stops.
                switch (scrollState) {
                    case IDLE: // 停止滚动
                        isTabClick = false;
                        break;
                }
            }
        });
        mBinding.llEvaluate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // The listener runs on every layout, so tab2Dis follows the evaluation section as
                // content loads. It holds the scroll offset at which the section reaches the top
                // of the scroll view.
                evaluateLocation = new int[2];
                mBinding.llEvaluate.getLocationOnScreen(evaluateLocation);
                nestedScrollViewLocation = new int[2];
                mBinding.nsv.getLocationOnScreen(nestedScrollViewLocation);
                // Example: with the section at screen y 1000, the scroll view at 200 and the view
                // already scrolled by 300, tab2Dis becomes 1000 - 200 + 300 = 1100. That is the
                // same offset no matter how far the view is scrolled at the moment of measuring.
                tab2Dis = evaluateLocation[1] - nestedScrollViewLocation[1] + mBinding.nsv.getScrollY();
            }
        });
        mBinding.llDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Same measurement as above, for the detail section into tab3Dis. Until
                // these run, the initial values 1915 and 2173 are used as bounds.
                detailLocation = new int[2];
                mBinding.llDetail.getLocationOnScreen(detailLocation);
                int[] scrollLocation = new int[2];
                mBinding.nsv.getLocationOnScreen(scrollLocation);
                tab3Dis = detailLocation[1] - scrollLocation[1] + mBinding.nsv.getScrollY();
            }
        });
    }

    /**
     * 刷新顶部tab
     */
    private void setTabAdapter(int position) {
        // Marks only the entry at position as selected and clears all others, then redraws the
        // whole row. A position outside the list clears every tab.
        for (int i = 0; i < tabAdapter.getData().size(); i++) {
            tabAdapter.getData().get(i).setSelcet(i == position);
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * 滑动指定y坐标
     */
    public void scrollByDistance(int y) {
        // Because 0 doubles as "not measured", a scroll view that really sits at screen y 0 is
        // measured again on each call.
        if (nestedScrollViewTop ==0) {
            int[] scroll = new int[2];
            mBinding.nsv.getLocationOnScreen(scroll);
            nestedScrollViewTop = scroll[1];
        }
        // A positive distance scrolls down and a negative one scrolls up. A section already above
        // the scroll view's top gives a negative value and moves the content back toward it.
        int distance = y - nestedScrollViewTop;
        mBinding.nsv.fling(distance);
        Log.e("TAG","distance = "+distance);
        mBinding.nsv.smoothScrollBy(0, distance);
    }

    private void initEvaluate() {
        evaluateListAdapter = new EvaluateListAdapter();
        LinearLayoutManager evaluateManager = new LinearLayoutManager(this);
        evaluateManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.mall1GoodsDetailRlvEvaluate.setLayoutManager(evaluateManager);
        mBinding.mall1GoodsDetailRlvEvaluate.setAdapter(evaluateListAdapter);
        // Transparent 8 dp dividers placed before the first item, between items and after the last
        // item act only as vertical spacing between evaluations.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 8))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.mall1GoodsDetailRlvEvaluate);
        evaluateListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        evaluateListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initViewsAndEvents() {

        initClick();
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(v -> onBackPressed());
        //查看更多评论
        mBinding.tvMoreEvaluate.setOnClickListener(v -> GoodsEvaluateListActivity.start(mActivity,goodsId));
        //加入购物车
        mBinding.mall1BltvAddCart.setOnClickListener(v -> {
           goodsDetailPresenter.addCart(goodsId);
        });
        //立即购买
        mBinding.mall1BltvBuyNow.setOnClickListener(v -> {
            CreateOrderActivity.startWithData(mActivity,goodsId,1,2);
        });
        //分享
        mBinding.rlShare.setOnClickListener(v -> {
            ShareGoodsPopup sharePopup = new ShareGoodsPopup(mContext);
            // The popup gets the bean from the last successful detail load. Until that load
            // completes, the field is still null.
            sharePopup.setmLoadUrl(goodsDetailBean);
            sharePopup.showAtLocation(mBinding.rlShare, Gravity.BOTTOM, 0, 0);
        });
    }
    @Override
    public void getGoodsDetailSuccess(GoodsDetailBean bean) {
        goodsDetailBean = bean;
        setBanner(bean.getImages());
        //显示出商品价格
        String[] prices = new String[2];
        // Splits the price into integer and fractional text so each part gets its own font size.
        // For example, 128.5 gives "128" and ".5", while text without a dot such as "128" gives
        // "128" and "00".
        String mPrice = "" + bean.getShop_price();
        if (mPrice.contains(".")) {
            prices[0] = mPrice.substring(0, mPrice.indexOf("."));
            prices[1] = mPrice.substring(mPrice.indexOf("."), mPrice.length());
        } else {
            prices[0] = mPrice;
            prices[1] = "00";
        }
        // The currency sign is drawn at 14, the integer part at 24 and the fractional part at 18;
        // setFontSize with true takes sizes in dp.
        SpanUtils.with(mBinding.mall1GoodsDetailTvPrice)
                .append("￥ ").setFontSize(14, true)
                .append(prices[0] + "").setFontSize(24, true)
                .append(prices[1] + "").setFontSize(18, true)
                .create();
        mBinding.mall1GoodsDetailTvTitle.setText(bean.getName() + "");
        mBinding.mall1GoodsDetailTvSale.setText(bean.getSales_sum() + "  付款");
        // The count in the label comes from the size of the same evaluation list the adapter
        // shows, so the two always match for one load.
        mBinding.mall1GoodsDetailTvEvaluate.setText("评价(" + bean.getEvaluate().size() + ")");
        evaluateListAdapter.setNewInstance(bean.getEvaluate());

        // The goods body is HTML content rendered in the web view below the evaluation section.
        // Its height affects where the detail section lands and so tab3Dis.
        WebViewUtils.webViewLoadContent(mActivity, mBinding.wvDetail, bean.getBody());

    }
    //显示banner
    private void setBanner(List<String> bannerList) {

        // Shows "1/N" before any page change, with the current page number larger than the total.
        SpanUtils.with(mBinding.mall1GoodsDetailBannerPage)
                .append("1").setFontSize(12, true)
                .append("/" + bannerList.size()).setFontSize(9, true)
                .create();
        mBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The callback's page index counts from zero, so one is added to show a one-based
                // number, e.g. index 2 of 5 images shows "3/5".
                SpanUtils.with(mBinding.mall1GoodsDetailBannerPage)
                        .append(i + 1 + "").setFontSize(12, true)
                        .append("/" + bannerList.size()).setFontSize(9, true)
                        .create();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Makes the banner square, with each side equal to the screen width.
        ViewGroup.LayoutParams params = mBinding.banner.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(mActivity);
        params.height = params.width;
        mBinding.banner.setLayoutParams(params);
        mBinding.banner.setImages(bannerList);
        mBinding.banner.setImageLoader(new GlideImageLoader());
        mBinding.banner.setBannerAnimation(AccordionTransformer.class);
        mBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // Pages advance automatically every 5000 ms once start is called, which comes after
        // images, loader and style are set.
        mBinding.banner.setDelayTime(5000);
        mBinding.banner.start();
    }
    private String kfwx = "";
    /**
     * Asks the service endpoint for a list of service entries and keeps the WeChat id of the entry
     * whose id equals 10. If several entries match, the last one wins; an empty reply returns
     * early and leaves kfwx empty.
     */
    private void getPlatformWeiXinNew() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_SERVICE)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        List<ServiceBean> beans = JSONUtils.jsonString2Beans(data, ServiceBean.class);
                        for (int i =0;i <beans.size();i++){
                            if (beans.get(i).getId().equals(10)){
                                kfwx = beans.get(i).getWechat();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are logged and shown as a toast, while network failures in
                        // onFailure are only logged.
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
     * Each path is cast to String, stretched to fill the view with FIT_XY and loaded with rounded
     * corners of radius 10. banner_default is the placeholder image.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtils.loadRoundImage(context, 10, (String) path, R.mipmap.banner_default, imageView);
        }

    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_detail;
    }
    //复制微信号信号
    private boolean copy(String str) {

        // Returns true only if the clipboard write finishes. Any exception, including a failed
        // service lookup, is caught and turned into false.
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", str));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
