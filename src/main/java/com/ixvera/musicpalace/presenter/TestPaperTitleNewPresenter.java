/*
 * Loads a paged list for a category and sends a follow-up request to GET_SHICHANG_AGAIN, reporting
 * both results to an IVTestPaperTitleView. Both are JSON requests built with BaseOkHttpClient and
 * enqueued on the stored Activity. List results reach the view as raw strings, and no wait dialog
 * is shown for either call.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 音乐理论资讯-考级课程列表
 */
public class TestPaperTitleNewPresenter {
    private static final String TAG = "TestPaperTitleNewPresenter";
    private Activity mContext;
    private IVTestPaperTitleView iView;

    public TestPaperTitleNewPresenter(Activity content, IVTestPaperTitleView iView) {
        this.mContext = content;
        this.iView = iView;
    }

    /**
     * page is sent as an int, and list_rows is fixed at the string "200". Server errors are
     * toasted and logged, while transport failures are only logged, and both end in
     * getCourseListError.
     */
    public void getCourseList(int cid, int page) {
        String url = BaseNetUrlUtils.GET_SHICHANG_GET_LIST;

        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("cid", cid)
                .addParam("page", page)
                .addParam("list_rows", "200")
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iView.getCourseListSuccess(result);
            }

            @Override
            public void onError(int code, String msg) {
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

    /**
     * The mid argument is sent under the key cid. Only success reaches the view: onError toasts
     * and logs, and onFailure just logs, so the view gets no callback when the call fails.
     */
    public void setAgain(int mid) {
        String url = BaseNetUrlUtils.GET_SHICHANG_AGAIN;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("cid", mid)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iView.setAgainSuccessSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG,msg);
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG,e.getLocalizedMessage());
            }
        });
    }

    public interface IVTestPaperTitleView {
        void getCourseListSuccess(String courseList);
        void getCourseListError();
        void setAgainSuccessSuccess();
    }
}
