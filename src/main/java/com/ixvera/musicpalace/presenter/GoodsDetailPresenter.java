/*
 * Loads one goods item's detail for a GoodsDetailView and adds a single unit of an item to the
 * cart. getGoodsDetail parses the reply into a GoodsDetailBean and passes it to the view. addCart
 * never calls the view; it only toasts the server's message on success or on a server error.
 * Neither request calls post().
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.goods.GoodsDetailBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class GoodsDetailPresenter {
    private static final String TAG = "GoodsDetailPresenter";
    private Activity mContext;
    private GoodsDetailView view;

    public GoodsDetailPresenter(Activity mContext, GoodsDetailView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Sends goods_id as JSON. An empty body returns without a view call.
     */
    public void getGoodsDetail(int goodsId) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GOODS_DETAIL)
                .addParam("goods_id", goodsId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // The parsed bean goes to getGoodsDetailSuccess.
                        GoodsDetailBean bean = JSONUtils.jsonString2Bean(data, GoodsDetailBean.class);
                        view.getGoodsDetailSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are logged and toasted; the view is not told.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is only logged.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * goods_number is fixed at 1 and key at "0" on every call, so each call asks for one unit of
     * goodsId.
     */
    public void addCart(int goodsId) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_ADD_CART)
                .addParam("goods_number", 1)
                .addParam("key", "0")
                .addParam("goods_id", goodsId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // On success the server's msg is toasted and the data body is ignored.
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is only logged, with no toast.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * Only getGoodsDetail reports through this interface.
     */
    public interface GoodsDetailView {
        void getGoodsDetailSuccess(GoodsDetailBean data);
    }
}
