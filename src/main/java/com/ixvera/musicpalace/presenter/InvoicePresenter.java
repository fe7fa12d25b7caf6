/*
 * Manages the user's invoice headers: add, edit, read one, delete, and list. Each method builds
 * one JSON request from its arguments and enqueues it against the Activity. It then maps the three
 * HttpBaseCallBack outcomes to the matching success/error pair on InvoiceView. Server errors pass
 * the server message, and transport failures pass the exception message. Responses are parsed into
 * InvoiceInfoBean without empty checks, and the presenter keeps no state between calls beyond the
 * Activity and the view.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.InvoiceInfoBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class InvoicePresenter {
    private Activity mContext;
    private InvoiceView view;
    private static final String TAG = "InvoicePresenter";

    public InvoicePresenter(Activity mContext, InvoiceView view){
        this.mContext=mContext;
        this.view=view;
    }

    /**
     * 添加开票数据
     */
    public void addInvoiceData(String type,String name, String tax_no,String mobile, String email){
        // All five fields are sent exactly as given, including empty strings. Nothing is validated
        // here, so any required-field checks have to happen before the call.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.INVOICE_USER_ADD)
                .addParam("type", type)
                .addParam("name", name)
                .addParam("tax_no", tax_no)
                .addParam("mobile", mobile)
                .addParam("email", email)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String s) {
                        // The body is parsed as one InvoiceInfoBean and passed on as the added
                        // header.
                        InvoiceInfoBean bean = JSONUtils.jsonString2Bean(data, InvoiceInfoBean.class);
                        view.addInvoiceSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.addInvoiceError(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        view.addInvoiceError(e.getMessage());
                    }
                });
    }

    /**
     * 修改发票抬头信息
     */
    public void editInvoiceData(String id,String type,String name, String tax_no,String mobile, String email){
        // Takes the same fields as addInvoiceData plus the header id, and sends all of them on
        // every edit.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.INVOICE_USER_EDIT)
                .addParam("id", id)
                .addParam("type", type)
                .addParam("name", name)
                .addParam("tax_no", tax_no)
                .addParam("mobile", mobile)
                .addParam("email", email)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // As with add, the body is parsed as one header and handed to the view.
                InvoiceInfoBean bean = JSONUtils.jsonString2Bean(data, InvoiceInfoBean.class);
                view.editInvoiceSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                view.editInvoiceError(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                view.editInvoiceError(e.getMessage());
            }
        });
    }

    /**
     * 获取发票详情
     */
    public void getInvoiceDetail(String id){
        // An empty id returns before any request is made, and the view gets neither success nor
        // error.
        if (id.isEmpty()) return;
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.INVOICE_USER_DETAIL)
                .addParam("id",id)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                InvoiceInfoBean bean = JSONUtils.jsonString2Bean(data, InvoiceInfoBean.class);
                view.getInvoiceInfoSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                view.getInvoiceInfoError(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                view.getInvoiceInfoError(e.getMessage());
            }
        });
    }

    /**
     * 删除发票
     */
    public void delInvoiceDetail(String id){
        // Same guard as getInvoiceDetail: an empty id makes the delete a silent no-op.
        if (id.isEmpty()) return;
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.INVOICE_USER_DEL)
                .addParam("id",id)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // The response body is ignored. Any non-error reply counts as a successful delete,
                // and the view is not told which id was removed.
                view.delInvoiceSuccess();
            }

            @Override
            public void onError(int code, String message) {
                view.delInvoiceError(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                view.delInvoiceError(e.getMessage());
            }
        });
    }

    /**
     * 发票列表
     */
    public void getMyInvoiceList(){
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.INVOICE_USER_LIST)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // Unlike the order list, this body is parsed directly as an array of headers, with
                // no wrapping object.
                List<InvoiceInfoBean> beans = JSONUtils.jsonString2Beans(data, InvoiceInfoBean.class);
                view.getInvoiceListSuccess(beans);
            }

            @Override
            public void onError(int code, String message) {
                view.getInvoiceListError(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // IOException messages can be null, so the error callback may receive null.
                view.getInvoiceListError(e.getMessage());
            }
        });
    }



    /**
     * The delete success carries nothing, while add, edit and detail each return one parsed header
     * and the list returns all of them.
     */
    public interface InvoiceView {
        //新增发票-成功
        void addInvoiceSuccess(InvoiceInfoBean data);
        //新增发票-失败
        void addInvoiceError(String msg);

        //发票详情-成功
        void getInvoiceInfoSuccess(InvoiceInfoBean data);
        //发票详情-失败
        void getInvoiceInfoError(String msg);

        //修改发票抬头信息-成功
        void editInvoiceSuccess(InvoiceInfoBean data);
        //修改发票抬头信息-失败
        void editInvoiceError(String msg);

        //删除发票-成功
        void delInvoiceSuccess();
        //删除发票-失败
        void delInvoiceError(String msg);

        //发票列表-成功
        void getInvoiceListSuccess(List<InvoiceInfoBean> list);
        //发票列表-失败
        void getInvoiceListError(String msg);

    }
}
