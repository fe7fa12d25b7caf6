/*
 * Loads a question set and course details for the music theory practice screens, and requests a
 * fresh set. getCourseList and getCourseDetail each show a blocking WaitDialog before queuing
 * their request. The success path calls the view and then dismisses the dialog. The error paths
 * call the matching error callback. getCourseList also queues a detail request for the same aid
 * through getInfo. setAgain reports success through setAgainSuccessSuccess, and on error it only
 * shows a toast and logs.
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

//乐理基础课程详情Preview
public class MusicTheoryTopicListPresenter {

    private static final String TAG = "MusicTheoryTopicListPresenter";


    public interface IVTestPaperTitleView {
        void getCourseListSuccess(String data);

        void getCourseListError();

        void getCourseDetailSuccess(String data);

        void getCourseDetailError();
        void setAgainSuccessSuccess();
    }

    /**
     * The Activity passed in must be an AppCompatActivity, because it is cast to one to show the
     * WaitDialog. Any other Activity throws a ClassCastException.
     */
    private Activity mContext;
    private IVTestPaperTitleView iView;

    public MusicTheoryTopicListPresenter(Activity context, IVTestPaperTitleView iView) {
        this.mContext = context;
        this.iView = iView;
    }

    /**
     * 获取题目列表
     */
    public void getCourseList(int aid, int page, int rows) {
        // Only aid is added to the request. The page and rows arguments are not sent.
        String url = BaseNetUrlUtils.GET_TEST_TOPIC_LIST;
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("aid", aid);
        builder.json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // The view is called before the dialog is dismissed, so it runs while the
                        // wait dialog is still showing.
                        iView.getCourseListSuccess(data);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        iView.getCourseListError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.getCourseListError();
                    }

                });
        // This runs right after the list request is queued, without waiting for its result, so the
        // two requests are in flight at the same time.
        getInfo(aid);

    }

    //获取课程详情
    public void getCourseDetail(int id, int page, int rows) {
        // Uses the same endpoint as getInfo, keyed by id. The page and rows arguments are not part
        // of the request.
        String url = BaseNetUrlUtils.GET_DOCUMENT_GET_INFO;
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("id", id);
        builder.json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        iView.getCourseDetailSuccess(data);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        iView.getCourseDetailError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.getCourseDetailError();
                    }

                });

    }

    //再来一组
    public void setAgain(int aid) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_TOPTIC_AGAIN);
        builder.addParam("aid", aid);
        // No wait dialog is shown for this request. On success the response data is ignored and
        // only setAgainSuccessSuccess is called.
        builder.json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        iView.setAgainSuccessSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }

                });

    }

    private void getInfo(int id) {

        // Queues a detail lookup by id. Each of its callbacks has an empty body, so nothing
        // reaches the view from this request.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("id", id)
                .json();
        builder.build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }

        });

    }

}
