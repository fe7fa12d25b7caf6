/*
 * Fetches a paged attachment list, sends a reorder request and starts document purchases,
 * reporting to an IVFjListView. getAttachmentData turns an empty body, a failed parse, a server
 * error and a transport failure all into getListFail. setAgain only logs, and toasts server
 * errors, when it fails, and it notifies the view only on success. addOrder hands a prepared order
 * request to DocumentManager and does not send it itself.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class ListenWritenFjListPresenter {
    private static final String TAG = "ListenWritenFjListPresenter";
    private Activity mContext;
    private IVFjListView iView;

    public ListenWritenFjListPresenter(Activity mContext, IVFjListView iView) {
        this.mContext = mContext;
        this.iView = iView;
    }

    /**
     * 获取附件列表
     *
     * @param fjId
     */
    public void getAttachmentData(int fjId, int page) {
        // This uses the same endpoint and parameters as the exercise list (fjId as cid, page,
        // list_rows "200"), but the body is parsed into a single GetListBean.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_SHICHANG_GET_LIST)
                .addParam("cid", fjId)
                .addParam("page", page)
                .addParam("list_rows", "200")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    // Here success only means the HTTP layer delivered data; the presenter still
                    // checks for an empty string and for a null parse before calling the success
                    // callback.
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            iView.getListFail();
                            return;
                        }
                        GetListBean getListBeans = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (getListBeans == null) {
                            iView.getListFail();
                            return;
                        }
                        iView.getAttachmentDataSuccess(getListBeans);
                    }

                    // Server errors are logged and toasted, while transport failures below are
                    // only logged, yet both end in getListFail.
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        iView.getListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.getListFail();
                    }
                });
    }

    /**
     * 编辑列表与其他页面排序联动
     *
     * @param kid
     */
    public void setAgain(int kid) {
        // Unlike the exercise-list version, only cid is sent; no model or eid parameter is ever
        // added.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_SHICHANG_AGAIN)
                .addParam("cid", kid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iView.setAgainSuccessSuccess();
                    }

                    // On a server error or transport failure the view gets no callback; the
                    // message is logged, and server errors are also toasted.
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Prepares a POST JSON order with order_type document, the document id did and orderType as
     * class_type, without enqueuing it. DocumentManager receives the builder plus the pay status
     * and document info, and checkVipAndPay handles the rest.
     */
    public void addOrder(int did, int orderType, int payStatus, int payFlag, String vipTitle, String imageUrl, String aliFreebackType) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .addParam("order_type", "document")
                .addParam("did", did)
                .addParam("class_type", orderType)
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .post()
                .json();

        DocumentManager.newBuilder()
                .payStatus(payStatus, payFlag)
                .orderBuilder(builder)
                .documentInfo(vipTitle, imageUrl, aliFreebackType)
                .build()
                .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
            // Only onPaySuccess reaches the view; checkSuccess has no action here.
            @Override
            public void onPaySuccess() {
                iView.paySuccessSuccess();
            }

            @Override
            public void checkSuccess() {

            }
        });
    }

    /**
     * getListFail is shared by every failure path of getAttachmentData, and setAgain and addOrder
     * have no failure callback.
     */
    public interface IVFjListView {
        void getAttachmentDataSuccess(GetListBean result);

        void getListFail();

        void setAgainSuccessSuccess();

        void paySuccessSuccess();
    }
}
