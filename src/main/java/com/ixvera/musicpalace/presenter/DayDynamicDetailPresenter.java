/*
 * Sends the day-detail, like and comment requests for one day's activity and hands the results to
 * a DynamicListView. Each method builds a request with BaseOkHttpClient, enqueues it against the
 * Activity held in mContext, and its anonymous callback either acts on the body or logs and toasts
 * the message. Only getList tells the view about failures, through getJobListFail; setLike and
 * addComment just log or toast errors. Both setLike and addComment call setLikeSuccess on a
 * non-empty reply, so the view cannot tell which of them finished.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.DayDynamicDetailBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class DayDynamicDetailPresenter {
    private static final String TAG = "DayDynamicDetailPresenter";
    /**
     * Passed to enqueue as the request's owner, and used as the context for every toast.
     */
    private Activity mContext;
    /**
     * Receives the results of all three request methods.
     */
    private DynamicListView view;

    public DayDynamicDetailPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Posts one page of one day's detail. When type is -1, both type and group_id are left out of
     * the body. For example, getList(5, -1, day, 2, 9) sends only user_id 5, page 2 and day.
     */
    public void getList(int userId, int type, String day, final int page, int groupId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_DAY_DYNAMIC_DETAIL);
        if (type != -1) {
            builder.addParam("type", type);
        }
        if (type != -1) {
            builder.addParam("group_id", groupId);
        }
        // These three fields are always sent, as a JSON POST body.
        builder.addParam("user_id", userId)
                .addParam("page", page)
                .addParam("day", day)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the callback without any view call, so the view hears
                        // neither success nor failure.
                        if (data.isEmpty()) {
                            return;
                        }
                        // The parsed bean goes to getListSuccess exactly as jsonString2Bean
                        // returns it.
                        DayDynamicDetailBean bean = JSONUtils.jsonString2Bean(data, DayDynamicDetailBean.class);
                        view.getListSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server-side error message is logged and shown as a toast, and then
                        // getJobListFail is called.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.getJobListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is only logged, with no toast, but the view is still
                        // told through getJobListFail.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getJobListFail();
                    }
                });
    }

    /**
     * Posts a like for a user's day. A groupId of -1 leaves group_id out, and the other three
     * fields are always sent.
     */
    public void setLike(int userId, int type, String day, int groupId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.SET_FRIENDS_DYNAMIC_LIKE);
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
                        // Only a non-empty body reaches setLikeSuccess.
                        if (data.isEmpty()) {
                            return;
                        }
                        view.setLikeSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are logged and toasted only; the view gets no call.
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
     * Posts a comment on commentedId for the given day. A toUserId of -1 leaves to_user_id out of
     * the body.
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
                        // setLikeSuccess also serves as the success signal for a comment.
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
     * getListSuccess and getJobListFail answer getList only, while setLikeSuccess answers both
     * setLike and addComment.
     */
    public interface DynamicListView {
        void getListSuccess(DayDynamicDetailBean data);

        void setLikeSuccess();

        void getJobListFail();
    }
}
