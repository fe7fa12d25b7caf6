/*
 * Fetches one page of goods for a category and keyword, and passes the parsed CateGoodsBean to a
 * GoodsListView. Every outcome (success, server error or transport failure) first closes both the
 * refresh and load-more states of the optional SmartRefreshLayout. Only a non-empty success body
 * reaches the view; errors are logged and, for server errors, toasted.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.goods.CateGoodsBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class GoodsCateListPresenter {
    private static final String TAG = "GoodsListPresenter";
    private Activity mContext;
    private GoodsListView view;

    public GoodsCateListPresenter(Activity mContext, GoodsListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * refreshLayout may be null, and each callback checks it. keyword is sent under the name
     * "keywords".
     */
    public void getCateGoodsList(int page, int cid, String keyword, SmartRefreshLayout refreshLayout) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GOODS_CATE_LIST)
                .addParam("page", page)
                .addParam("cid", cid)
                .addParam("keywords", keyword)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both finish calls run before the empty check, so an empty reply still
                        // stops the refresh and load-more indicators.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // An empty body returns without a view call.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        CateGoodsBean bean = JSONUtils.jsonString2Bean(data, CateGoodsBean.class);
                        view.getCateGoodsListSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error is logged and toasted, then the layout is finished the
                        // same way as on success.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is only logged, but still finishes the layout.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Only a successful, non-empty page reaches the view.
     */
    public interface GoodsListView {
        void getCateGoodsListSuccess(CateGoodsBean data);
    }
}
