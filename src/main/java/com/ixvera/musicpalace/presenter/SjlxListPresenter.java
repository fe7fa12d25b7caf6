/*
 * Loads a topic list for a given aid and passes the raw response string to an
 * IVTestPaperTitleView, showing a wait dialog while the request runs. The request is built with
 * BaseOkHttpClient as JSON and enqueued on the stored Activity. Its callbacks either hand the
 * unparsed body to the view or log and report an error.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;

import okhttp3.Call;

/**
 * 音乐理论资讯-考级课程列表
 */
public class SjlxListPresenter {
    private static final String TAG = "SjlxListPresenter";
    private Activity mContext;
    private IVTestPaperTitleView iView;

    /**
     * context must be an AppCompatActivity, because getCourseList casts it to show the wait
     * dialog.
     */
    public SjlxListPresenter(Activity context, IVTestPaperTitleView iView) {
        this.mContext = context;
        this.iView = iView;
    }

    /**
     * Shows the WaitDialog before enqueueing. onSuccess hands the body to the view first and
     * dismisses the dialog after that. The aid string is sent as given, with no null or empty
     * check.
     */
    public void getCourseList( String aid) {
        String url = BaseNetUrlUtils.GET_TEST_TOPIC_LIST;
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("aid", aid);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iView.getCourseListSuccess(result);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are logged and toasted. Transport failures in onFailure are only
                // logged, with no toast.
                LogUtils.e(TAG,msg);
                ToastUtils.show(mContext, msg);
                iView.getCourseListError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG,e.getLocalizedMessage());
                iView.getCourseListError();
            }
        });
    }

    public interface IVTestPaperTitleView {
        void getCourseListSuccess(String courseList);

        void getCourseListError();
    }
}
