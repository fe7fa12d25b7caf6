/*
 * Presenter that fetches one detail record, parses it into a ShiChangDetailBean and passes it to
 * the view. Only a successful, non-empty response reaches the view; empty bodies are dropped, and
 * errors are only logged or shown as a toast.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.ShiChangDetailBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class ShiChangDetailPresenter {


    public interface ShiChangDetailView {
        void getDetailDataSuccess(ShiChangDetailBean detailBean);
    }

    private ShiChangDetailView view;
    private static final String TAG = "GoodsListPresenter";
    private Activity mContext;

    public ShiChangDetailPresenter(Activity context, ShiChangDetailView view) {
        this.mContext = context;
        this.view = view;
    }
    /**
     * phone_type 1 and dtype 10 are fixed. getNext is added only when it is non-empty, and type
     * only when it is non-zero, so passing 0 sends no type at all.
     */
    public void getDetailData(int id, int type, String getNext) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_DOCUMENT_DETAIL);
        builder.addParam("id", id);
        builder.addParam("phone_type", 1);
        builder.addParam("dtype", 10);
        if (!TextUtils.isEmpty(getNext)) {
            builder.addParam("get_next", getNext);
        }
        if (type != 0) {
            builder.addParam("type", type);
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the call silently, with no view callback.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                        // The whole body is parsed into the bean, not a nested member.
                        ShiChangDetailBean detailBean = JSONUtils.jsonString2Bean(data, ShiChangDetailBean.class);
                        view.getDetailDataSuccess(detailBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // Server errors show their message as a toast; transport failures below
                        // are only logged.
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


}
