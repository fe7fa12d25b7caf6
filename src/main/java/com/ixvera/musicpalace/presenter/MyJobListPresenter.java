/*
 * Loads a group's dynamic list and sends like and comment requests for one entry, reporting
 * results to the DynamicListView given at construction. Each method builds a JSON POST with
 * BaseOkHttpClient's builder and enqueues it with the Activity, so results arrive later in
 * HttpBaseCallBack callbacks rather than as return values. Only the list request reports failures
 * to the view. Like and comment errors are only logged, and server errors are also toasted.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.JobListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class MyJobListPresenter {
    private static final String TAG = "MyJobListPresenter";
    /**
     * Used both as the context handed to enqueue and as the context for every toast, so it must
     * stay a live Activity while requests are pending.
     */
    private Activity mContext;
    private DynamicListView view;

    public MyJobListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * The three callbacks the hosting screen implements. There is no failure callback for liking
     * or commenting.
     */
    public interface DynamicListView {
        void getJobListSuccess(JobListBean listBean);

        void getJobListFail();

        void setLikeSuccess();
    }


    /**
     * 获取作品集列表
     */
    public void getJobList(int group_id, int page, String date) {
        // Sends group_id, page and the date string as "day". The server decides how pages and days
        // map to entries.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_DYNAMIC_LIST)
                .addParam("group_id", group_id)
                .addParam("page", page)
                .addParam("day", date)
                .json().post()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // An empty body returns without calling the view, so in that case the view hears
                // neither getJobListSuccess nor getJobListFail.
                if (data.isEmpty()) {
                    return;
                }
                // The whole data string is parsed into one JobListBean, with no node picked out
                // first.
                JobListBean listBean = JSONUtils.jsonString2Bean(data, JobListBean.class);
                view.getJobListSuccess(listBean);
            }

            @Override
            public void onError(int code, String msg) {
                // A server-side error is logged, toasted with the server's message and reported as
                // getJobListFail.
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
                view.getJobListFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure is logged and reported to the view, but no toast is shown.
                LogUtils.e(TAG, e.getLocalizedMessage());
                view.getJobListFail();
            }
        });
    }

    /**
     * Posts group_id and trends_log_id. A non-empty response body is taken as success, and its
     * content is not read.
     */
    public void setLike(int group_id, int trends_log_id) {

        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_DYNAMIC_LIKE)
                .addParam("group_id", group_id)
                .addParam("trends_log_id", trends_log_id)
                .json().post()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                if (data.isEmpty()) {
                    return;
                }
                view.setLikeSuccess();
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
     * Posts the comment text with the same two ids as setLike. On a non-empty body it reports
     * through setLikeSuccess, the same callback setLike uses, so the view cannot tell the two
     * results apart.
     */
    public void addComment(int group_id, int trends_log_id, String content) {

        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_DYNAMIC_ADD_COMMENT)
                .addParam("group_id", group_id)
                .addParam("trends_log_id", trends_log_id)
                .addParam("content", content)
                .json().post()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                if (data.isEmpty()) {
                    return;
                }
                view.setLikeSuccess();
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
}
