/*
 * Handles order confirmation and placement: getGoodsData loads the order preview, createOrderCart
 * orders cart items, and createOrder orders one product. Each method builds a request, enqueues it
 * against the stored Activity and parses the data into a bean for the CreateOrderListView. Both
 * order-placing methods report through createOrderCartSuccess, so the view handles cart orders and
 * single-item orders in one place. No method reports failure to the view: server errors are logged
 * and toasted, and I/O failures are only logged.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.goods.CreateOrderBean;
import com.ixvera.musicpalace.bean.goods.CreateOrderSuccessBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class CreateOrderListPresenter {
    /**
     * The log tag reads GoodsListPresenter, so this class's log lines appear under that name.
     */
    private static final String TAG = "GoodsListPresenter";
    private Activity mContext;
    private CreateOrderListView view;

    public CreateOrderListPresenter(Activity mContext, CreateOrderListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    public interface CreateOrderListView {
        void getGoodsDataSuccess(CreateOrderBean bean);
        void createOrderCartSuccess(CreateOrderSuccessBean bean);
    }

    /**
     * Optional parameters are dropped when empty or zero, so one endpoint serves both the cart
     * flow and the single-item flow. Example: getGoodsData(t, 8, 2, null) sends type, goods_id=8
     * and goods_number=2, while getGoodsData(t, 0, 0, cart) with a non-empty cart sends only type
     * and cart_ids.
     */
    public void getGoodsData(int type,int goods_id,int goods_number,String cart) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.USER_CREATE_ORDER_LIST);
        builder.addParam("type",type);
        if (!TextUtils.isEmpty(cart)) {
            builder.addParam("cart_ids",cart);
        }
        if (goods_id != 0) {
            builder.addParam("goods_id",goods_id);
        }
        if (goods_number != 0) {
            builder.addParam("goods_number",goods_number);
        }
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Empty data ends the request here with no view call.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                CreateOrderBean bean =  JSONUtils.jsonString2Bean(data,CreateOrderBean.class);
                view.getGoodsDataSuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg,mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }

        });
    }

    //购物车下单
    public void createOrderCart(int address_id,String cart_ids,String readme) {
        // address_id and cart_ids are always sent; readme is added only when it is non-empty.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.USER_CREATE_ORDER_CART);
        builder.addParam("address_id",address_id);
        builder.addParam("cart_ids",cart_ids);
        if (!TextUtils.isEmpty(readme)) {
            builder.addParam("readme",readme);
        }
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Unlike getGoodsData, the data here is parsed without an emptiness check before
                // createOrderCartSuccess is called.
                CreateOrderSuccessBean bean =  JSONUtils.jsonString2Bean(data,CreateOrderSuccessBean.class);
                view.createOrderCartSuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg,mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }

        });
    }


    //单商品下单
    public void createOrder(int address_id,int goods_id,int goods_number,String readme) {
        // Orders a single product. key is always sent as 0, and readme is sent only when it is
        // non-empty.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.USER_CREATE_ORDER);
        builder.addParam("address_id",address_id);
        builder.addParam("goods_id",goods_id);
        builder.addParam("goods_number",goods_number);
        builder.addParam("key",0);
        if (!TextUtils.isEmpty(readme)) {
            builder.addParam("readme",readme);
        }
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                CreateOrderSuccessBean bean =  JSONUtils.jsonString2Bean(data,CreateOrderSuccessBean.class);
                // The single-item order shares the cart callback, so the callback alone does not
                // tell the view which method placed the order.
                view.createOrderCartSuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg,mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }

        });
    }
}
