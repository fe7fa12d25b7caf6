/*
 * Loads a collection list for a cid and dtype and passes the raw response string to an
 * IVTestPaperTitleView. A wait dialog is shown while the request is pending. The request goes
 * through BaseOkHttpClient as JSON and is enqueued on the stored Activity.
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
public class TestPaperTitleCollectionPresenter {
    private static final String TAG = "TestPaperTitleCollectionPresenter";
    private Activity mContext;
    private IVTestPaperTitleView iView;

    public TestPaperTitleCollectionPresenter(Activity content, IVTestPaperTitleView iView) {
        this.mContext = content;
        this.iView = iView;
    }

    /**
     * The Activity is cast to AppCompatActivity for WaitDialog, so any other Activity subclass
     * throws before the request is built. The dialog is dismissed in onSuccess after the view
     * call.
     */
    public void getCourseList(int cid, int dtype) {
        String url = BaseNetUrlUtils.GET_LISTEN_WRITE_COLLECTION_LIST;
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("cid", cid);
        builder.addParam("dtype", dtype);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iView.getCourseListSuccess(result);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are logged and toasted before getCourseListError. onFailure skips
                // the toast.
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
