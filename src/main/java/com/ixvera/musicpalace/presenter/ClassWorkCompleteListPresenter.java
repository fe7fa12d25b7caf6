/*
 * Loads one page of a class work list filtered by group, status, day and type, and delivers it to
 * a DynamicListView. getList enqueues a POST against the stored Activity. Non-empty data is parsed
 * into ClassCompleteListBean and passed to getListSuccess, and server errors or I/O failures call
 * getListFail. An empty payload returns without any view callback.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.ClassCompleteListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class ClassWorkCompleteListPresenter {

    private static final String TAG = "ClassWorkCompleteListPresenter";
    private Activity mContext;

    public ClassWorkCompleteListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    private DynamicListView view;

    public interface DynamicListView {
        void getListSuccess(ClassCompleteListBean data);

        void getListFail();
    }

    /**
     * status is sent as a string exactly as passed; this method does not check or map its value,
     * and page is passed through unchanged.
     */
    public void getList(int groupId, String status, String day, int type, int page) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_CLASS_WORK_LEARN_LIST)
                .addParam("group_id", groupId)
                .addParam("status", status)
                .addParam("day", day)
                .addParam("type", type)
                .addParam("page", page)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (data.isEmpty()) {
                            return;
                        }
                        // Parsing happens inside the callback, so the view receives a bean rather
                        // than the raw payload.
                        ClassCompleteListBean bean = JSONUtils.jsonString2Bean(data, ClassCompleteListBean.class);
                        view.getListSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors show a toast with the server message before the failure
                        // callback; onFailure below only logs.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.getListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getListFail();
                    }
                });
    }
}
