/*
 * Pages through a feed of friends' entries and posts likes and comments on them, passing the
 * results to a DynamicListView. Every request is built with BaseOkHttpClient and enqueued against
 * the Activity in mContext. The list request reports each outcome to the view, either as a parsed
 * FriendsDynamicsBean or as getDynamicListFail. The like and comment requests only call
 * setLikeSuccess on a non-empty reply and otherwise log or toast.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.FriendsDynamicsBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 朋友圈动态
 */
public class DynamicNewListPresenter {
    private static final String TAG = "DynamicNewListPresenter";
    private Activity mContext;
    private DynamicListView view;

    public DynamicNewListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Sends only the page number, and does not call post().
     */
    public void getDynamicList(final int page) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_FRIENDS_DYNAMIC_LIST);
        builder.addParam("page", page);
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A null or empty body is reported through getDynamicListFail.
                        if (TextUtils.isEmpty(data)) {
                            view.getDynamicListFail();
                            return;
                        }
                        // The parsed bean is passed on unchanged to getDynamicListSuccess.
                        FriendsDynamicsBean bean = JSONUtils.jsonString2Bean(data, FriendsDynamicsBean.class);
                        view.getDynamicListSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error is logged and toasted, and the list view is then told it
                        // failed.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.getDynamicListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is logged without a toast and still reported as a
                        // failure.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getDynamicListFail();
                    }
                });
    }

    /**
     * Likes a user's entry for day dayid. All three fields are always sent; there is no -1
     * sentinel in this method.
     */
    public void setLike(int userId, int type, String dayid) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SET_FRIENDS_DYNAMIC_LIKE).json();
        builder.addParam("user_id", userId);
        builder.addParam("type", type);
        builder.addParam("day", dayid);
        builder.json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty reply returns with no view call.
                        if (data.isEmpty()) {
                            return;
                        }
                        view.setLikeSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are logged and toasted only.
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
     * Comments on commentedId for a day. A toUserId of -1 leaves to_user_id out, and the other
     * four fields are always sent.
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
                    public void onSuccess(String data, String msg) {
                        if (data.isEmpty()) {
                            return;
                        }
                        // Success of a comment is reported through setLikeSuccess.
                        view.setLikeSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is only logged; the view is not told.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * getDynamicListFail is called when the list request fails.
     */
    public interface DynamicListView {
        /**
         * Receives the parsed page from getDynamicList. setLikeSuccess below answers both setLike
         * and addComment.
         */
        void getDynamicListSuccess(FriendsDynamicsBean data);

        void setLikeSuccess();

        void getDynamicListFail();
    }
}
