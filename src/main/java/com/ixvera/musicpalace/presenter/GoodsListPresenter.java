/*
 * Loads one page of the goods list, filtered by an optional search string, and passes the parsed
 * GoodsBean to the view. getHomeGoods enqueues a JSON request with page, limit and search. Every
 * callback path stops the supplied layout's refresh and load-more spinners. Only a non-empty
 * success body reaches getHomeGoodsSuccess; errors are logged and toasted, failures only logged.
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
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class GoodsListPresenter {
    private static final String TAG = "GoodsListPresenter";
    private GoodsListView view;
    private Activity mContext;

    public GoodsListPresenter(Activity mContext, GoodsListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * search is passed through as given next to page and limit; a null refreshLayout simply skips
     * the spinner calls in each callback.
     */
    public void getHomeGoods(int page, int size, String search, SmartRefreshLayout refreshLayout) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GOODS_LIST)
                .addParam("page", page)
                .addParam("limit", size)
                .addParam("search", search)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Spinners stop before the emptiness check, so they also stop when the body turns
                // out to be empty.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // An empty body leaves the view uncalled, keeping the list shown before.
                if (StringUtils.isEmpty(data)) {
                    return;
                }

                GoodsBean goodsBean = JSONUtils.jsonString2Bean(data, GoodsBean.class);
                view.getHomeGoodsSuccess(goodsBean);
            }

            @Override
            public void onError(int code, String message) {
                // Server errors are logged and toasted before the spinners stop; transport
                // failures below are logged only, with no toast.
                LogUtils.e(TAG, message);
                ToastUtil.toast(message, mContext);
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
     * Implemented by the screen that owns the presenter; called once per non-empty successful
     * response.
     */
    public interface GoodsListView {
        void getHomeGoodsSuccess(GoodsBean data);
    }
}
