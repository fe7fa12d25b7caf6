/*
 * Lists mock exam papers and starts an order for one of them. getList queues a paged query and
 * hands the raw response string to IView. addOrder does not send anything itself. It prepares an
 * order request builder and passes it to DocumentManager together with the pay status and display
 * details. DocumentManager's checkVipAndPay then drives the flow, and its two callbacks are mapped
 * onto IView.checkSuccess and IView.paySuccessSuccess.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.manager.DocumentManager;

import java.io.IOException;

import okhttp3.Call;

//模拟试卷列表Preview
public class MusicTheoryMnstListPresenter {

    private static final String TAG = "MusicTheoryMnstListPresenter";


    public interface IView {
        void getListSuccess(String data);

        void getListError(String msg);

        void getListFailure();

        void checkSuccess();

        void paySuccessSuccess();
    }

    private Activity mContext;
    private IView view;

    public MusicTheoryMnstListPresenter(Activity context, IView view) {
        this.mContext = context;
        this.view = view;

    }

    /**
     * 获取-模拟试卷列表
     */
    public void getList(int type, int page) {
        // Sends type, page and a fixed list_rows of "20". The response string reaches the view
        // unparsed.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ONLINE_QUESTION_LIST)
                .addParam("type", type)
                .addParam("page", page)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        view.getListSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        view.getListError(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getListFailure();
                    }

                });
    }

    /**
     * 创建订单
     */
    public void addOrder(int did, int classType, int payStatus, int payType, String title, String cover, String price) {

        // The order fields and URL are set up here, but the request is not built or queued. The
        // unbuilt builder is handed to DocumentManager below, which receives it through
        // orderBuilder.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .addParam("order_type", "document_simulate")
                .addParam("did", did)
                .addParam("class_type", classType)
                .addParam("phone_type", "1")
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .post()
                .json();
        // The order parameters stay inside the builder, while payStatus, payType and the title,
        // cover and price go to DocumentManager separately. Whether the order is sent depends on
        // checkVipAndPay.
        DocumentManager.newBuilder()
                .payStatus(payStatus, payType)
                .orderBuilder(builder)
                .documentInfo(title, cover, price)
                .build()
                .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                    @Override
                    public void checkSuccess() {
                        view.checkSuccess();
                    }

                    @Override
                    public void onPaySuccess() {
                        view.paySuccessSuccess();
                    }
                });
    }

}
