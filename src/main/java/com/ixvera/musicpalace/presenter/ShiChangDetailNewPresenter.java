/*
 * Presenter for a detail screen: getDetailData fetches a course record and hands the raw response
 * text to the view, and setExamPractice sends a one-way request for an id. Neither method tells
 * the view about errors. Failures are logged, and server errors in getDetailData are also shown as
 * a toast.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class ShiChangDetailNewPresenter {

    private Activity mContext;
    /**
     * Takes the unparsed body, so parsing and handling of an empty body are left to the view.
     */
    public interface ShiChangDetailView {
        void getDetailDataSuccess(String rawData);
    }

    private ShiChangDetailView view;
    private static final String TAG = "ShiChangDetailNewPresenter";

    public ShiChangDetailNewPresenter(Activity context, ShiChangDetailView view) {
        this.mContext = context;
        this.view = view;
    }

    /**
     * is_collect 0, phone_type 1 and dtype 15 are fixed. Only id (sent as "eid"), model and the
     * optional getNext change from call to call.
     */
    public void getDetailData(int id, int model, String getNext) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_INFO);
        builder.addParam("eid", id);
        builder.addParam("model", model);
        builder.addParam("is_collect", 0);
        builder.addParam("phone_type", 1);
        builder.addParam("dtype", 15);
        // When getNext is null or empty, get_next is left out rather than sent blank.
        if (!TextUtils.isEmpty(getNext)) {
            builder.addParam("get_next", getNext);
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Passed on without an empty check, so the view may receive null or "".
                        view.getDetailDataSuccess(data);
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
     * The response is ignored and errors are only logged, with no toast, so the user sees nothing
     * whether the request succeeds or fails.
     */
    public void setExamPractice(int id) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SET_EXAM_PRACTICE)
                .addParam("eid", id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
}
