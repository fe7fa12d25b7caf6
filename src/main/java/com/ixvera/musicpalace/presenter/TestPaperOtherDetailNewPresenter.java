/*
 * Backs a test-paper detail screen with four independent requests, each built by BaseOkHttpClient
 * and enqueued on the stored Activity. They fetch a paged special-music list for the current user,
 * fetch course info for an exam id, send an exam-practice record that reports nothing back, and
 * look up a config entry whose body becomes the standard tone URL. Responses reach
 * IVTestPaperOtherDetailNewView as raw strings. Failures from the two data loads share
 * showErrorData.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class TestPaperOtherDetailNewPresenter {
    private static final String TAG = "TestPaperOtherDetailNewPresenter";
    private Activity mContext;
    private IVTestPaperOtherDetailNewView iView;

    public TestPaperOtherDetailNewPresenter(Activity mContext, IVTestPaperOtherDetailNewView iView) {
        this.mContext = mContext;
        this.iView = iView;
    }

    /**
     * Requests one page of 20 rows for the current user. page is sent as a string, while aid and
     * cid go as ints. Server errors and transport failures reach showErrorData.
     */
    public void getSpecialMusic(int aId, int cId, int page) {
        String url = BaseNetUrlUtils.GET_DOCUMENT_GET_SPECIAL_MUSIC;
        // 用户id
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("aid", aId)
                .addParam("cid", cId)
                .addParam("uid", uId)
                .addParam("page", page + "")
                .addParam("list_rows", 20)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // The body is passed unparsed; the view does all parsing and any empty-result
                // handling.
                iView.showSpecialMusicSuccessData(result);
            }

            @Override
            public void onError(int code, String msg) {
                iView.showErrorData(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                // Transport failures give the view the exception's localized message, which can be
                // null.
                iView.showErrorData(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends eid and discards the response. Success does nothing and both error paths only log, so
     * the caller gets no signal either way.
     */
    public void setExamPractice(int eid) {
        String url = BaseNetUrlUtils.GET_DOCUMENT_SET_EXAM_PRACTICE;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("eid", eid)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * hideEmptyView runs synchronously before the request is enqueued, so it happens whether or
     * not the request later succeeds. is_collect is fixed at 0 and dtype at 30, while eid and
     * model are passed through.
     */
    public void getCourseInfo(int eId, int model) {
        String url = BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_INFO;
        iView.hideEmptyView();
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("eid", eId)
                .addParam("model", model)
                .addParam("is_collect", 0)
                .addParam("dtype", 30)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iView.showCourseInfoSuccessData(result);
                // The full body is logged at error level after the view has been updated.
                LogUtils.e(TAG, "getCourseInfo:" + result);
            }

            @Override
            public void onError(int code, String msg) {
                iView.showErrorData(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                iView.showErrorData(e.getLocalizedMessage());
            }
        });
    }


    /**
     * Reads the config entry with id 104 and passes the whole response body to showStandardToneUrl
     * as the URL string. Failures never reach the view: onError toasts and logs, and onFailure
     * only logs.
     */
    public void getStandardTone() {
        String url = BaseNetUrlUtils.USER_GET_CONFIG_INFO;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("id", 104)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String resultData, String msg) {
                iView.showStandardToneUrl(resultData);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }


    /**
     * Error text from server errors and from IOExceptions both arrives through the single
     * showErrorData method.
     */
    public interface IVTestPaperOtherDetailNewView {
        void showSpecialMusicSuccessData(String data);

        void showCourseInfoSuccessData(String data);

        void showErrorData(String msg);

        void hideEmptyView();

        void showStandardToneUrl(String standardToneUrl);
    }

}
