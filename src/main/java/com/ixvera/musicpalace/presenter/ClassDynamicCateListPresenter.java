/*
 * Fetches one page of class dynamic category entries for a group and hands the result to a
 * DynamicListView. The constructor stores the Activity and the view. getJobList builds a POST with
 * group_id, page, day and type, and enqueues it against the Activity. A parsed response goes to
 * getListSuccess, while empty data, server errors and I/O failures all end in getListFail, so each
 * of the three callbacks makes exactly one view call.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.ClassDynamicCateBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class ClassDynamicCateListPresenter {

    private static final String TAG = "ClassDynamicCateListPresenter";
    private Activity mContext;

    /**
     * The view is kept for the presenter's lifetime and is called from every request callback, so
     * it must be non-null before getJobList runs.
     */
    public ClassDynamicCateListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    private DynamicListView view;

    public interface DynamicListView {
        void getListSuccess(ClassDynamicCateBean data);

        void getListFail();
    }

    /**
     * page is sent exactly as passed; the caller keeps the paging state and advances the page for
     * load-more.
     */
    public void getJobList(int groupId, int page, String day, int type) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_CLASS_DYNAMIC_CATE)
                .addParam("group_id", groupId)
                .addParam("page", page)
                .addParam("day", day)
                .addParam("type", type)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty payload is reported through getListFail, so the view still
                        // stops its refresh or load-more.
                        if (data.isEmpty()) {
                            view.getListFail();
                            return;
                        }
                        // The whole payload string is parsed into ClassDynamicCateBean before the
                        // view sees it, so the view never handles raw JSON.
                        ClassDynamicCateBean bean = JSONUtils.jsonString2Bean(data, ClassDynamicCateBean.class);
                        view.getListSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are logged, then shown as a toast on the Activity, and
                        // only then reported as a failure.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.getListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures are only logged, with no toast, before the failure
                        // callback.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getListFail();
                    }
                });
    }
}
