/*
 * Serves a class dynamic feed: getList loads a page of entries, while setLike and addComment post
 * a like or a comment. Each method enqueues a POST against the stored Activity and answers through
 * one DynamicListView. getList reports a parsed ClassDynamicListBean through getListSuccess, or
 * calls getJobListFail on a server error or I/O failure. setLike and addComment share
 * setLikeSuccess as their success signal and, on failure, only log or toast, so the view is not
 * told. Both treat -1 as "not set" for an optional id and leave that key out of the request.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.ClassDynamicListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class ClassDynamicListPresenter {

    private static final String TAG = "ClassDynamicListPresenter";
    private Activity mContext;

    public ClassDynamicListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    private DynamicListView view;

    /**
     * setLikeSuccess is reached both from a successful like and from a successful comment, so an
     * implementation that refreshes on it covers both actions.
     */
    public interface DynamicListView {
        void getListSuccess(ClassDynamicListBean data);

        void setLikeSuccess();

        void getJobListFail();
    }

    /**
     * The parameter order here (groupId, type, day, page) differs from getJobList in the category
     * presenter (groupId, page, day, type), so calls cannot be copied between the two unchanged.
     */
    public void getList(int groupId, int type, String day, int page) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_CLASS_DYNAMIC_LIST)
                .addParam("group_id", groupId)
                .addParam("type", type)
                .addParam("page", page)
                .addParam("day", day)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty payload returns here without calling getListSuccess or
                        // getJobListFail, so a view that waits for one of them to end a refresh is
                        // not told.
                        if (data.isEmpty()) {
                            return;
                        }
                        ClassDynamicListBean bean = JSONUtils.jsonString2Bean(data, ClassDynamicListBean.class);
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
     * A groupId of -1 means no group, and the group_id key is then omitted. Example: setLike(7, 2,
     * day, -1) sends only user_id=7, type=2 and day. The builder is kept in a variable so that
     * this optional key can be added before json().
     */
    public void setLike(int userId, int type, String day, int groupId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.SET_FRIENDS_DYNAMIC_LIKE);
        if (groupId != -1) {
            builder.addParam("group_id", groupId);
        }
        builder.addParam("user_id", userId);
        builder.addParam("type", type);
        builder.addParam("day", day);
        builder.json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Success is signalled only when the server returns non-empty data; an
                        // empty body produces no callback at all.
                        if (data.isEmpty()) {
                            return;
                        }
                        view.setLikeSuccess();
                    }

                    // Like failures are not passed to the view; the only feedback is this toast,
                    // or just the log line in onFailure.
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
     * A toUserId of -1 marks a comment with no reply target, so to_user_id is left out; any other
     * value, including 0, is sent. Example: addComment(12, 1, "hi", -1, day) sends only
     * commented_id=12, type=1, day and content.
     */
    public void addComment(int commentedId, int type, String content, int toUserId, String day) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SET_FRIENDS_DYNAMIC_COMMENT)
                .addParam("commented_id", commentedId)
                .addParam("type", type)
                .addParam("day", day)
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
                        // A posted comment is reported through setLikeSuccess, the same callback
                        // that a like uses.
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
