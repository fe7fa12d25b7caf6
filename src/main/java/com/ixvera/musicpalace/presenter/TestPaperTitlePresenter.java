/*
 * Sends the test-paper requests for one screen and reports the results to that screen's
 * IVTestPaperTitleView. getCourseList chooses one of two list endpoints by dtype, shows a wait
 * dialog and adds an optional filter only when it is not -1. setAgain and courseClear each send a
 * cid-keyed request, and both report through the same setAgainSuccessSuccess callback. Every
 * request is built with BaseOkHttpClient, marked json() and enqueued with the activity held in
 * mContext. getCourseList casts that activity to AppCompatActivity, so it must be one.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;

import okhttp3.Call;

/**
 * 测试卷业务类
 */


public class TestPaperTitlePresenter {

    private static final String TAG = "TestPaperTitlePresenter";
    /**
     * Activity passed to every enqueue and toast. getCourseList casts it to AppCompatActivity for
     * WaitDialog, so a plain Activity would throw ClassCastException there.
     */
    private final Activity mContext;
    private final IVTestPaperTitleView iView;

    public TestPaperTitlePresenter(Activity context, IVTestPaperTitleView view) {
        this.mContext = context;
        this.iView = view;
    }

    /**
     * A dtype of 4 selects GET_DOCUMENT_GET_LIST and sends id as cid with phone_type 1; any other
     * dtype uses GET_DOCUMENT_GET_COURSE_LIST with id as aid and cid as cid. Example: dtype=4,
     * id=7 sends cid=7 and drops the cid argument, while dtype=1, id=7, cid=3 sends aid=7, cid=3.
     */
    public void getCourseList(int dtype, int id, int cid, int page, int isCollect, int conttent_type) {
        String url = BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_LIST;
        if (dtype == 4) {
            url = BaseNetUrlUtils.GET_DOCUMENT_GET_LIST;
        }
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder();
        // list_rows is fixed at the string "200" and page goes as an int, so each call asks for
        // one page of up to 200 rows.
        params.url(url)
                .addParam("page", page)
                .addParam("list_rows", "200")
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId());

        if (dtype == 4) {
            params.addParam("cid", id)
                    .addParam("phone_type", 1);
        } else {
            params.addParam("aid", id)
                    .addParam("cid", cid);
        }

        // A value of -1 means no filter for isCollect and conttent_type. The latter is sent under
        // the key dtype, not under the method's own dtype argument.
        if (isCollect != -1) {
            params.addParam("is_collect", isCollect);
        }
        if (conttent_type != -1) {
            params.addParam("dtype", conttent_type);
        }

        params.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The raw response string is handed over unparsed, so the view does its
                        // own decoding. The dialog is dismissed after the view callback returns.
                        iView.getCourseListSuccess(data);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors are logged and shown as a toast. Transport failures
                        // below are only logged, and both paths call getCourseListError.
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
    }

    /**
     * A zero model or eid leaves that key out, so only cid is sent when both are 0. Errors and
     * failures are logged, and errors are also toasted, without any view callback.
     */
    public void setAgain(int cid, int eid, int model) {
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder();
        params.url(BaseNetUrlUtils.GET_SHICHANG_AGAIN)
                .addParam("cid", cid);
        if (model != 0) {
            params.addParam("model", model);

        }
        if (eid != 0) {
            params.addParam("eid", eid);
        }
        params.json()
                .build()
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

    /**
     * 练习测试卷 再测一次
     */
    public void courseClear(int cid, int aid) {
        // Sends cid and aid to the course-clear endpoint and on success reuses
        // setAgainSuccessSuccess, so the view cannot tell which of the two calls completed.
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder();
        params.url(BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_CLEAR)
                .addParam("cid", cid)
                .addParam("aid", aid);
        params.json()
                .build()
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

    /**
     * Callbacks for the hosting screen. getCourseListSuccess receives the server's data string as
     * is.
     */
    public interface IVTestPaperTitleView {

        void getCourseListSuccess(String courseListBean);

        void getCourseListError();

        void setAgainSuccessSuccess();
    }
}
