/*
 * Drives a work detail list: getList pages through ShiChangWorkDetailListBean data for a group,
 * while setLike and addComment post a like or a comment. Each method builds a POST, enqueues it
 * against the stored Activity and reports back through one DynamicListView. getList reports
 * failures through getJobListFail. setLike and addComment report only success, both through
 * setLikeSuccess, and on failure they only log or toast. Neither setLike nor addComment sends a
 * day value here, and an empty payload ends any request without a view callback.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.ShiChangWorkDetailListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class ClassWorkDetailListPresenter {

    private static final String TAG = "ClassWorkDetailListPresenter";
    private Activity mContext;

    public ClassWorkDetailListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    private DynamicListView view;

    /**
     * setLikeSuccess is the success signal for both likes and comments; getJobListFail is reached
     * only from getList.
     */
    public interface DynamicListView {
        void getListSuccess(ShiChangWorkDetailListBean data);

        void setLikeSuccess();

        void getJobListFail();
    }

    /**
     * page is passed through unchanged, so the paging state lives with the caller.
     */
    public void getList(int groupId, int type, String day, int page) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_WORK_DETAIL_LIST)
                .addParam("group_id", groupId)
                .addParam("type", type)
                .addParam("day", day)
                .addParam("page", page)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Empty data ends the request with no view callback, whereas server errors
                        // and I/O failures call getJobListFail.
                        if (data.isEmpty()) {
                            return;
                        }
                        // The payload is parsed into the detail list bean before getListSuccess is
                        // called.
                        ShiChangWorkDetailListBean bean = JSONUtils.jsonString2Bean(data, ShiChangWorkDetailListBean.class);
                        view.getListSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.getJobListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getJobListFail();
                    }
                });
    }

    /**
     * A groupId of -1 leaves group_id out of the request. Example: setLike(5, 3, -1) sends only
     * user_id=5 and type=3, while setLike(5, 3, 9) also sends group_id=9.
     */
    public void setLike(int userId, int type, int groupId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.SET_FRIENDS_DYNAMIC_LIKE);
        if (groupId != -1) {
            builder.addParam("group_id", groupId);
        }
        builder.addParam("user_id", userId);
        builder.addParam("type", type);
        builder.json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Only non-empty data counts as success here.
                        if (data.isEmpty()) {
                            return;
                        }
                        view.setLikeSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Like failures stay out of the view, so the user sees only this toast.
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
     * A toUserId of -1 omits to_user_id, marking a comment with no reply target. The builder is
     * kept in a variable so that this key can be added conditionally.
     */
    public void addComment(int commentedId, int type, String content, int toUserId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SET_FRIENDS_DYNAMIC_COMMENT)
                .addParam("commented_id", commentedId)
                .addParam("type", type)
                .addParam("content", content);
        if (toUserId != -1) {
            builder.addParam("to_user_id", toUserId);
        }
        builder.json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (data.isEmpty()) {
                            return;
                        }
                        // A successful comment triggers the same setLikeSuccess callback as a
                        // like.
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
