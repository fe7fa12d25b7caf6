/*
 * Wraps three invoice-order requests: attaching an invoice header to an order, reading one order's
 * invoice detail, and listing orders with their invoicing state. Each method enqueues one JSON
 * request tied to the Activity and reports through InvoiceOrderView. On a server error the view
 * gets the server message; on a transport failure it gets the exception message. Nothing is logged
 * or toasted here, so showing errors is left to the view.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.InvoiceOrderInfoBean;
import com.ixvera.musicpalace.bean.resp.InvoiceOrderInfoListBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class InvoiceOrderPresenter {
    private Activity mContext;
    private InvoiceOrderView view;
    private static final String TAG = "InvoiceOrderPresenter";

    public InvoiceOrderPresenter(Activity mContext, InvoiceOrderView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * 订单申请
     */
    public void applyInvoiceToOrder( String order_id,String invoice_id){
        // Both ids are sent as strings. The response body is never read, so any non-error reply
        // counts as a successful application.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.INVOICE_ORDER_ADD)
                .addParam("order_id",order_id)
                .addParam("invoice_id",invoice_id)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String s) {
                        // Success carries no payload. A view that shows the order's invoicing
                        // state has to fetch it again, for example through getInvoiceToOrderList.
                        view.applyInvoiceSubmitSuccess();
                    }
                    @Override
                    public void onError(int code, String message) {
                        view.applyInvoiceSubmitError(message);
                    }
                    @Override
                    public void onFailure(Call call, IOException e) {
                        view.applyInvoiceSubmitError(e.getMessage());
                    }
                });
    }

    /**
     * 订单详情
     */
    public void getInvoiceToOrderInfo(String id){
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.INVOICE_ORDER_DETAIL)
                .addParam("id",id)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // The whole body is parsed as a single InvoiceOrderInfoBean and passed to the
                // view, with no empty-body check.
                InvoiceOrderInfoBean bean = JSONUtils.jsonString2Bean(data, InvoiceOrderInfoBean.class);
                view.getInvoiceOrderInfoSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                view.getInvoiceOrderInfoError(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                view.getInvoiceOrderInfoError(e.getMessage());
            }
        });
    }

    /**
     * 订单列表（查看是否已开票）
     */
    public void getInvoiceToOrderList(){
        // The request carries no parameters and no paging.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.INVOICE_ORDER_LIST)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // The body is an object that wraps the list, and only its data field reaches the
                // view.
                InvoiceOrderInfoListBean bean = JSONUtils.jsonString2Bean(data, InvoiceOrderInfoListBean.class);
                view.getInvoiceOrderListSuccess(bean.getData());
            }

            @Override
            public void onError(int code, String message) {
                view.getInvoiceOrderListError(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                view.getInvoiceOrderListError(e.getMessage());
            }
        });
    }

    /**
     * Each operation has a success/error pair. Error callbacks receive a message string, which can
     * be null when the IOException carries no message.
     */
    public interface InvoiceOrderView {

        //申请开票操作-成功
        void applyInvoiceSubmitSuccess();
        //申请开票操作-失败
        void applyInvoiceSubmitError(String msg);

        //订单详情-成功
        void getInvoiceOrderInfoSuccess(InvoiceOrderInfoBean data);
        //订单详情-失败
        void getInvoiceOrderInfoError(String msg);

        //订单列表-成功
        void getInvoiceOrderListSuccess(List<InvoiceOrderInfoBean> list);
        //订单列表-失败
        void getInvoiceOrderListError(String msg);

    }

}
