/*
 * Drives a sight-singing exam screen through three independent requests that share only the
 * context and view. getList fetches up to 200 rows from the exam list endpoint, stops the supplied
 * layout's spinners and passes the parsed GetListBean to the view. setAgain sends a category id to
 * its own endpoint and calls setAgainSuccessSuccess on any success response. addOrder prepares a
 * POST order request and passes it to DocumentManager.checkVipAndPay, which reports back through
 * onPaySuccess and so reaches paySuccessSuccess.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class HomeSightSingingExamPresenter {
    private static final String TAG = "MainPresenter";
    private HomeSightSingingiew view;
    private Activity mContext;

    public HomeSightSingingExamPresenter(Activity context, HomeSightSingingiew view) {
        mContext = context;
        this.view = view;
    }

    /**
     * Requests up to 200 rows per page. refreshLayout may be null when its spinners are stopped.
     */
    public void getList(int cid, int page, SmartRefreshLayout refreshLayout, View view_empty) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_SHICHANG_GET_LIST).addParam("cid", cid).addParam("page", page)
                .addParam("list_rows", "200")
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Spinners stop before the emptiness check, so they end on both the empty and the
                // parsed path.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (StringUtils.isEmpty(data)) {
                    // On an empty body the view is not called. Only page 1 shows view_empty and
                    // hides the list; a later page keeps the rows already loaded.
                    if (page > 1) {
                        return;
                    }
                    view_empty.setVisibility(View.VISIBLE);
                    if (refreshLayout != null) {
                        refreshLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                // A non-empty body is parsed and passed on for the first page and for later pages
                // alike, so replacing or appending rows is up to the view.
                GetListBean listBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                view.getListSuccess(listBean);
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                // Server errors are toasted through ToastUtils.show, with the context as first
                // argument; transport failures below are only logged.
                ToastUtils.show(mContext, message);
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

    public void setAgain(int cid) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_SHICHANG_AGAIN).addParam("cid", cid).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The body is not inspected; any success response triggers the view callback.
                view.setAgainSuccessSuccess();
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                // On error only a toast appears; the view gets no callback, and neither does it on
                // a transport failure.
                ToastUtils.show(mContext, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Rather than enqueueing the request itself, addOrder fills a POST JSON builder with
     * order_type document, the document id as did and classType as class_type, and hands it to
     * DocumentManager.
     */
    public void addOrder(int id, int classType, int playStatus, int dType, String title, String thumb, String link) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().addParam("order_type", "document").addParam("did", id)
                .addParam("class_type", classType).url(BaseNetUrlUtils.PAY_ADD_ORDER).post().json();

        // playStatus and dType go to payStatus as given, and title, thumb and link go along as
        // document info.
        DocumentManager manager = DocumentManager.newBuilder().payStatus(playStatus, dType).
                orderBuilder(builder).documentInfo(title, thumb, link).build();
        manager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
            @Override
            public void checkSuccess() {

            }

            @Override
            public void onPaySuccess() {
                // Only onPaySuccess forwards to the view, so the screen hears back only when a
                // payment completes.
                view.paySuccessSuccess();
            }
        });
    }


    /**
     * Implemented by the exam screen; each method matches one of the three requests above.
     */
    public interface HomeSightSingingiew {
        void getListSuccess(GetListBean data);

        void paySuccessSuccess();

        void setAgainSuccessSuccess();
    }
}
