/*
 * Pages through the user's order list and runs delete, confirm-receipt and cancel actions, tying
 * each request to a SmartRefreshLayout. The list request stops the layout's refresh and load-more
 * indicators on every outcome, then parses the body into an OrderListBean for the view. The
 * actions instead call autoRefresh on the layout when they succeed, so the list is reloaded only
 * if that layout's refresh handler requests it. Errors are logged, server errors are toasted, and
 * the view has no failure callback.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.goods.OrderListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class OrderListPresenter {
    private static final String TAG = "GoodsListPresenter";
    private Activity mContext;
    private OrderListView view;

    public OrderListPresenter(Activity mContext, OrderListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Single success callback, called only when a non-empty body arrives.
     */
    public interface OrderListView {
        void getOrderListSuccess(OrderListBean listBean);
    }


    /**
     * 获取订单列表
     */
    public void getOrderList(int page, int type, int limit, int order_type, SmartRefreshLayout refreshLayout) {
        // Sends page, type, limit and order_type as given. Paging size is controlled by limit, and
        // the server interprets type and order_type.
        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(BaseNetUrlUtils.USER_ORDER_LIST);
        baseBuild.addParam("page", page);
        baseBuild.addParam("type", type);
        baseBuild.addParam("limit", limit);
        baseBuild.addParam("order_type", order_type);
        baseBuild.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // Both finishRefresh and finishLoadMore are called whatever gesture started the
                // request, so neither indicator keeps spinning. This happens before the empty
                // check, so an empty body still stops them. A null layout is allowed here and
                // simply skipped.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // An empty body ends the call after the indicators stop, without telling the view.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The whole body becomes one OrderListBean. Appending versus replacing pages is
                // left to the view.
                OrderListBean listBean = JSONUtils.jsonString2Bean(data, OrderListBean.class);
                view.getOrderListSuccess(listBean);
            }

            @Override
            public void onError(int code, String msg) {
                // Indicators are stopped on server errors too, before logging and toasting.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Indicators are stopped on transport failures as well, which are only logged.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });


    }

    /**
     * 删除订单
     */
    public void delOrder(String order_sn, SmartRefreshLayout refreshLayout) {
        // Unlike getOrderList, refreshLayout is dereferenced in onSuccess without a null check, so
        // callers must pass a real layout.
        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(BaseNetUrlUtils.USER_ORDER_DEL);
        baseBuild.addParam("order_sn", order_sn);
        baseBuild.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // The response body is ignored. autoRefresh starts the layout's refresh, which is
                // the only route by which the list changes after the delete.
                refreshLayout.autoRefresh();
                ToastUtil.toast("删除成功", mContext);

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
    public void receivingOrder(String order_sn, SmartRefreshLayout refreshLayout) {
        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(BaseNetUrlUtils.USER_ORDER_RECEIVING);
        baseBuild.addParam("order_sn", order_sn);
        baseBuild.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // Confirm-receipt success follows the same path: trigger the layout refresh, then
                // toast.
                refreshLayout.autoRefresh();
                ToastUtil.toast("收货成功", mContext);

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
    public void cancelOrder(String order_sn, SmartRefreshLayout refreshLayout) {
        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(BaseNetUrlUtils.USER_ORDER_CANCEL);
        baseBuild.addParam("order_sn", order_sn);
        baseBuild.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // Cancel success also triggers the layout refresh before its toast.
                refreshLayout.autoRefresh();
                ToastUtil.toast("删除成功", mContext);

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
