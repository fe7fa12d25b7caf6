/*
 * Handles a feed of daily posts: paged listing with optional filters, liking a post and commenting
 * on it. Each method builds a POST JSON request and adds optional fields only when the argument is
 * not the -1 or empty sentinel. It then queues the request with the Activity given to the
 * constructor. Listing results are parsed into MyDynamicListBean. Likes and comments both report
 * success through setLikeSuccess. Server errors show a toast. Failures are logged, and the list
 * view is also told through getListFail.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.MyDynamicListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 我的朋友圈动态列表
 */
public class MyDynamicListPresenter {

    private Activity mContext;
    private static final String TAG = "MyDynamicListPresenter";
    private DynamicListView view;

    public interface DynamicListView {
        void getListSuccess(MyDynamicListBean data);

        void getListFail();

        void setLikeSuccess();
    }

    /**
     * Both arguments are kept for the presenter's lifetime and used by every callback.
     */
    public MyDynamicListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * startDay and endDay are sent only when non-empty, and user_id only when id is not -1. For
     * example, ("", "", 1, -1) sends just page=1.
     */
    public void getList(String startDay, String endDay, int page, int id) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_MY_DYNAMIC_LIST);
        if (!TextUtils.isEmpty(startDay)) {
            builder.addParam("start_day", startDay);
        }
        if (!TextUtils.isEmpty(endDay)) {
            builder.addParam("end_day", endDay);
        }
        if (id != -1) {
            builder.addParam("user_id", id);
        }
        builder.addParam("page", page)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body is reported through getListFail, as onError and onFailure
                        // are.
                        if (data.isEmpty()) {
                            view.getListFail();
                            return;
                        }
                        MyDynamicListBean myDynamicListBean = JSONUtils.jsonString2Bean(data, MyDynamicListBean.class);
                        view.getListSuccess(myDynamicListBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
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

    /**
     * 点赞
     *
     * @param userId  用户id
     * @param type    类型
     * @param day     朋友圈当天日期
     * @param groupId 群组id，传-1则不传该参数
     */
    public void setLike(int userId, int type, String day, int groupId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.SET_FRIENDS_DYNAMIC_LIKE);
        // For example, groupId -1 sends user_id, type and day without group_id.
        if (groupId != -1) {
            builder.addParam("group_id", groupId);
        }
        builder.addParam("user_id", userId)
                .addParam("type", type)
                .addParam("day", day)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the call silently: the view gets no callback and no
                        // toast.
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
     * 评论
     *
     * @param commentedId 朋友圈id
     * @param type        类型
     * @param content     评论内容
     * @param day         朋友圈当天日期
     */
    public void addComment(int commentedId, int type, String content, int toUserId, String day) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.SET_FRIENDS_DYNAMIC_COMMENT)
                .addParam("commented_id", commentedId)
                .addParam("type", type)
                .addParam("day", day)
                .addParam("content", content);
        // toUserId -1 leaves out to_user_id. Otherwise the comment is sent with a target user as
        // well.
        if (toUserId != -1) {
            builder.addParam("to_user_id", toUserId);
        }
        builder.json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (data.isEmpty()) {
                            return;
                        }
                        // Comment success uses the same view callback as a like, so the view
                        // cannot tell which of the two requests finished.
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
