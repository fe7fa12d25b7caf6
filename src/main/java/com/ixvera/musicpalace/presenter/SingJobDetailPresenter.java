/*
 * Presenter for a sing-job detail screen. getDetailData fetches a record, optionally limited to a
 * group, and parses it; teacherAddScore sends a score, a file path or both for a record. Results
 * go to the SingJobDetailView. Empty responses and failures produce no view callback, only logs
 * and, for server errors, a toast. Two LogUtils classes are used: the imported blankj one for the
 * group-id debug line, and the fully qualified commoncore one inside the callbacks.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.resp.SingJobDetailBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class SingJobDetailPresenter {


    public interface SingJobDetailView {
        void getDetailDataSuccess(SingJobDetailBean detailBean);

        void teacherAddScoreSuccess(String file_path, int score);
    }

    private SingJobDetailView view;
    private static final String TAG = "SingJobDetailPresenter";
    private Activity mContext;

    public SingJobDetailPresenter(Activity context, SingJobDetailView view) {
        this.mContext = context;
        this.view = view;
    }

    /**
     * Only a "group-" prefixed id is used. "group-305" sends group_id 305 as a number, while a
     * plain "305", a null or empty id, or "group-x" sends no group_id at all. A null groupId is
     * accepted here because isEmpty is checked before startsWith.
     */
    public void getDetailData(int id, String groupId, String getNext) {
        int realGroupId = 0;

        if (!TextUtils.isEmpty(groupId) && groupId.startsWith("group-")) {
            String strGroupId = groupId.substring(6, groupId.length());
            // Debug log of the stripped id through blankj LogUtils; it reports isFormatDouble,
            // whereas the parse below is gated by isFormatInt.
            LogUtils.e("群id = " + strGroupId + "  是否可以转double = " + NumberUtils.isFormatDouble(strGroupId) + "    " + NumberUtils.isFormatDouble(strGroupId));
            if (NumberUtils.isFormatInt(strGroupId)) {
                realGroupId = Integer.parseInt(strGroupId);
            }
        }

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_SING_JOB_DETAIL);
        builder.addParam("id", id);
        // Zero also means "no group", so "group-0" is dropped as well.
        if (realGroupId != 0) {
            builder.addParam("group_id", realGroupId);
        }
        if (!TextUtils.isEmpty(getNext)) {
            builder.addParam("get_next", getNext);
        }
        // dtype 10 is always sent, after the optional parameters.
        builder.addParam("dtype", 10);
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                        // The whole body is parsed into a SingJobDetailBean; an empty body has
                        // already returned above without a callback.
                        SingJobDetailBean detailBean = JSONUtils.jsonString2Bean(data, SingJobDetailBean.class);
                        view.getDetailDataSuccess(detailBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * file_path is left out when it is null or empty, and score when it is -1, so a caller can
     * send either or both; if neither is given, only id is sent.
     */
    public void teacherAddScore(int id, String file_path, int score) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.TEACHER_ADD_SCORE);
        builder.addParam("id", id);
        if (!TextUtils.isEmpty(file_path)) {
            builder.addParam("file_path", file_path);
        }
        if (score != -1) {
            builder.addParam("score", score);
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // Passes back the caller's own file_path and score, not values from the
                        // response, so the view sees -1, null or "" for any value that was left
                        // out.
                        view.teacherAddScoreSuccess(file_path, score);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are logged and shown as a toast; transport failures below
                        // are only logged.
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
}
