/*
 * Fetches data for the mall home screen: a page of goods, the banner list and the cart item count.
 * Each public method builds a JSON request with BaseOkHttpClient and queues it with the Activity
 * given to the constructor. The results go back through the MallHomeView callbacks. A server error
 * shows a toast and is logged. A transport failure is only logged. The three requests share no
 * state besides the Activity and the view, so they can be called in any order.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.goods.GoodsBean;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城-首页
 */
public class MallHomePresenter {

    private final static String TAG = "MainPresenter";

    /**
     * Receives every parsed result. It is called only from the queued callbacks, never while a
     * request is being built.
     */
    private MallHomeView view;
    private Activity mContext;

    public interface MallHomeView {
        void getBannerPicSuccess(List<GetAdsBean> getAdsBeans);

        void getHomeGoodsSuccess(GoodsBean goodsBean);

        void getCartNumSuccess(int num);
    }

    public MallHomePresenter(Activity context, MallHomeView view) {
        mContext = context;
        this.view = view;
    }

    /**
     * 获取商品列表
     */
    public void getHomeGoods(int page, SmartRefreshLayout refreshLayout) {
        // Sends the page number as a POST body. refreshLayout may be null when the caller has no
        // pull-to-refresh control.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_MALL_HOME_LIST)
                .addParam("page", page)
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both finishRefresh and finishLoadMore are called because this method
                        // serves both pull-down and load-more. The onError and onFailure branches
                        // repeat this step so the spinner stops on every outcome.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // An empty body leaves the view untouched. The refresh indicator has
                        // already been stopped above, so the screen does not hang.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        GoodsBean goodsBean = JSONUtils.jsonString2Bean(data, GoodsBean.class);
                        view.getHomeGoodsSuccess(goodsBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }


    /**
     * 获取轮播图列表
     */
    public void getBannerPic() {
        // Parses the response as a JSON array into a list of GetAdsBean.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ADS_GET_ADS)
                .post()
                .addParam("typeid", 3)//轮播图
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Without data the view is not called, so any banner already on screen
                        // stays as it is.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        List<GetAdsBean> getAdsBeans = JSONUtils.jsonString2Beans(data, GetAdsBean.class);
                        view.getBannerPicSuccess(getAdsBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 获取购物车商品数量
     */
    public void getCartNum() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_CART_NUM)
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // The count falls back to 0. For example, {"num":3} gives 3, while {} or a
                        // body that fails to parse both give 0.
                        int num = 0;
                        try {
                            JSONObject dataObj = new JSONObject(data);
                            if (dataObj.has("num")) {
                                num = dataObj.getInt("num");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This call is made even after a JSONException, so the view always gets a
                        // number once the body is non-empty.
                        view.getCartNumSuccess(num);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
}
