/*
 * Fetches one page of evaluations for a single goods item and hands the parsed result to the view
 * interface declared at the end. getEvaluateList sends goods_id, page and limit as a JSON request
 * and returns at once. The callback later stops the refresh and load-more spinners of the given
 * layout on each of its three outcomes, so neither gesture stays spinning. Only a non-empty
 * success body reaches the view; server errors are logged and toasted, while transport failures
 * are only logged.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.goods.EvaluateListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class GoodsEvaluateListPresenter {
    private static final String TAG = "GoodsEvaluateListPresenter";
    private GoodsEvaluateListView view;
    private Activity mContext;

    public GoodsEvaluateListPresenter(Activity mContext, GoodsEvaluateListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * page and size are sent unchanged as the page and limit parameters; refreshLayout may be
     * null, in which case no spinner is touched.
     */
    public void getEvaluateList(int id, int page, int size, SmartRefreshLayout refreshLayout) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.USER_GOODS_EVALUATE_LIST);
        builder.addParam("goods_id", id);
        builder.addParam("page", page);
        builder.addParam("limit", size);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Both spinners are stopped whichever gesture started the request, because the
                // callback has no record of which one is running.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // An empty body ends here without calling the view, so whatever the view showed
                // before stays as it was.
                if (StringUtils.isEmpty(data)) {
                    return;
                }

                EvaluateListBean evaluateListBean = JSONUtils.jsonString2Bean(data, EvaluateListBean.class);
                view.getEvaluateListSuccess(evaluateListBean);
            }

            @Override
            public void onError(int code, String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                LogUtils.e(TAG, message);
                // Server-side errors are shown to the user, whereas onFailure below only writes to
                // the log.
                ToastUtil.toast(message, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }


    /**
     * Implemented by the owning screen; its one method is called only after a non-empty body has
     * been parsed.
     */
    public interface GoodsEvaluateListView {
        void getEvaluateListSuccess(EvaluateListBean evaluateListBean);
    }
}
