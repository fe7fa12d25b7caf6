/*
 * Loads one order's detail by order_sn and runs delete, confirm-receipt and cancel actions on that
 * order. Each action is a JSON request enqueued through BaseOkHttpClient with the Activity. On
 * success, an action ignores the response body, calls getOrderDetail again with the same order_sn
 * and shows a toast. The view therefore only ever receives fresh detail through
 * getOrderDetailSuccess. Errors are logged, and server errors are also toasted. The view interface
 * has no failure callback, so it is never told about errors.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.goods.OrderDetailBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class OrderDetailPresenter {
    private static final String TAG = "GoodsListPresenter";
    private Activity mContext;
    private OrderListView view;

    public OrderDetailPresenter(Activity mContext, OrderListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * The only callback, so the screen learns of action results only through the detail reload
     * they trigger.
     */
    public interface OrderListView {
        void getOrderDetailSuccess(OrderDetailBean listBean);
    }


    /**
     * 获取订单详情
     */
    public void getOrderDetail(String order_sn) {
        // The builder is filled step by step, and post() is not called on it, unlike the payment
        // and like requests elsewhere.
        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(BaseNetUrlUtils.USER_ORDER_DETAIL);
        baseBuild.addParam("order_sn",order_sn);
        baseBuild.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // Null or empty data returns quietly and the view keeps whatever it showed before.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The full data string is parsed into an OrderDetailBean and passed on unchecked.
                OrderDetailBean listBean = JSONUtils.jsonString2Bean(data, OrderDetailBean.class);
                view.getOrderDetailSuccess(listBean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures are only logged, with no toast and no view call.
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }
    /**
     * 删除订单
     */
    public void delOrder(String order_sn) {
        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(BaseNetUrlUtils.USER_ORDER_DEL);
        baseBuild.addParam("order_sn",order_sn);
        baseBuild.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // The response body is not read. Success triggers a new getOrderDetail for the
                // same order_sn, and the toast is shown before that reload returns.
                getOrderDetail(order_sn);
                ToastUtil.toast("删除成功",mContext);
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
     * 确认收货
     */
    public void receivingOrder(String order_sn) {
        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(BaseNetUrlUtils.USER_ORDER_RECEIVING);
        baseBuild.addParam("order_sn",order_sn);
        baseBuild.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // Same pattern as delOrder: reload the detail for this order_sn, then toast.
                getOrderDetail(order_sn);
                ToastUtil.toast("收货成功",mContext);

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
     * 取消订单
     */
    public void cancelOrder(String order_sn) {
        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(BaseNetUrlUtils.USER_ORDER_CANCEL);
        baseBuild.addParam("order_sn",order_sn);
        baseBuild.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // Reloads the detail on success, like the other actions, then shows its own toast
                // text.
                getOrderDetail(order_sn);
                ToastUtil.toast("删除成功",mContext);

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
