/*
 * Handles the mall cart: listing it, changing an item's quantity, deleting items, and creating an
 * order. Each method posts one request with the activity and, when the reply is non-empty, calls
 * the matching MallCartListView method. Only the list call parses its reply. The edit, delete and
 * order calls pass the raw reply string through unchanged. Errors are logged and toasted, while
 * transport failures are only logged.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.goods.CartListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class MallCartListPresenter {

    private static final String TAG = "MallCartListPresenter";
    private MallCartListView view;
    private Activity mContext;

    public MallCartListPresenter(Activity mContext, MallCartListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * 购物车列表
     */
    public void getCartList(SmartRefreshLayout refreshLayout) {
        // refreshLayout may be null. When it is given, both its refresh and load-more indicators
        // are finished on success, error and failure alike, so the spinner stops whatever the
        // outcome.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_CART_LIST).post()
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The indicators are finished before the empty check, so an empty reply still
                // stops them while leaving the shown list unchanged.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The parsed CartListBean is passed to the view without a null check of its own.
                CartListBean bean = JSONUtils.jsonString2Bean(data, CartListBean.class);
                view.getCartListSuccess(bean);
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
     * 编辑购物车
     */
    public void editCart(int num, int cartId, int goodsId) {
        // Sends the new quantity num together with the cart row id and the goods id. The non-empty
        // reply string goes to editCartSuccess unparsed.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_CART_EDIT).post()
                .addParam("goods_number", num)
                .addParam("cart_id", cartId)
                .addParam("goods_id", goodsId)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                view.editCartSuccess(data);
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
     * 删除购物车
     */
    public void delCart(String ids) {
        // ids is sent unchanged as cart_ids, so the caller decides how several cart rows are
        // joined into one string.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_CART_DELETE)
                .addParam("cart_ids", ids)
                .post().json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                view.delCartSuccess(data);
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
     * 创建订单
     */
    public void createOrder() {
        // Sends no parameters. The non-empty reply string goes to createOrderSuccess unparsed, so
        // the caller must parse the order data itself.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_CART_CREATE_ORDER)
                .post().json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                view.createOrderSuccess(data);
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
     * Each method is called only from the onSuccess of the matching request, and only when the
     * reply body was non-empty.
     */
    public interface MallCartListView {
        void getCartListSuccess(CartListBean bean);

        void delCartSuccess(String data);

        void editCartSuccess(String bean);

        void createOrderSuccess(String orderInfoBean);
    }
}
