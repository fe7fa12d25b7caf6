/*
 * Loads a paged list of activity entries and posts likes and comments on a single entry, reporting
 * back through a DynamicListView. Requests are built with BaseOkHttpClient and enqueued against
 * the Activity in mContext. The list call does not call post(), while the like and comment calls
 * do. In getDynamicList every callback path reaches the view, through either success or
 * getDynamicListFail. setLike and addComment reach the view only on a non-empty success body, and
 * both use setLikeSuccess as their signal.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.JobListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 班级动态
 */
public class DynamicListPresenter {
    private static final String TAG = "DynamicListPresenter";
    /**
     * Used as the owner for enqueue and as the context for error toasts.
     */
    private Activity mContext;
    private DynamicListView view;

    public DynamicListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Requests one page. day is sent only when it is non-empty, and userId only when it is not -1.
     * For example, getDynamicList(1, "", -1) sends only page 1.
     */
    public void getDynamicList(final int page, String day, int userId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_FRIEND_DYNAMIC);
        builder.addParam("page", page);
        if (!TextUtils.isEmpty(day)) {
            builder.addParam("day", day);
        }
        if (userId != -1) {
            builder.addParam("user_id", userId);
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches
                        // the JSON parse; the view is told through getDynamicListFail.
                        if (TextUtils.isEmpty(data)) {
                            view.getDynamicListFail();
                            return;
                        }
                        // The parsed bean goes straight to getDynamicListSuccess.
                        JobListBean bean = JSONUtils.jsonString2Bean(data, JobListBean.class);
                        view.getDynamicListSuccess(bean);
                    }

                    // Errors and failures are only toasted or logged. The list request then
                    // reports them through getDynamicListFail.
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.getDynamicListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is logged with no toast before the view is told.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getDynamicListFail();
                    }
                });
    }

    /**
     * Likes the entry contentId, which is sent as trends_log_id. A classId of -1 leaves group_id
     * out; otherwise it is sent as a string, so classId 12 becomes "12".
     */
    public void setLike(int classId, int contentId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.CLASS_DYNAMIC_LIKE).json();
        if (classId != -1) {
            builder.addParam("group_id", classId + "");
        }
        builder.addParam("trends_log_id", contentId)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Only a non-empty body reaches setLikeSuccess; an empty one ends here
                        // silently.
                        if (data.isEmpty()) {
                            return;
                        }
                        view.setLikeSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are logged and toasted; the view gets no call.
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
     * Adds a comment with the text content to entry contentId. group_id follows the same -1 rule
     * as in setLike.
     */
    public void addComment(int classId, int contentId, String content) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.CLASS_DYNAMIC_ADD_COMMENT).json();
        if (classId != -1) {
            builder.addParam("group_id", classId + "");
        }
        builder.addParam("trends_log_id", contentId)
                .addParam("content", content)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (data.isEmpty()) {
                            return;
                        }
                        // A finished comment is reported through setLikeSuccess, the same callback
                        // a like uses.
                        view.setLikeSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is only logged.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * getDynamicListSuccess and getDynamicListFail answer getDynamicList, while setLikeSuccess
     * answers both setLike and addComment.
     */
    public interface DynamicListView {
        void getDynamicListSuccess(JobListBean data);

        void setLikeSuccess();

        void getDynamicListFail();
    }
}
