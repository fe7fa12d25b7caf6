/*
 * Submits a score for one item to the server as JSON and reports the outcome through IView,
 * showing a blocking wait dialog while the request is in flight. Success, server error and
 * transport failure each notify the view first and then close that dialog.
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

public class LearnResultPresenter {
    private static final String TAG = "LearnResultPresenter";
    private Activity mContext;
    private IView iView;

    public LearnResultPresenter(Activity mContext, IView iView) {
        this.mContext = mContext;
        this.iView = iView;
    }

    /**
     * kid is sent as intelligence_id, and json_list is passed through as an opaque string.
     * mContext must be an AppCompatActivity, or the cast for the wait dialog throws
     * ClassCastException before any request is built.
     */
    public void submitScore(int kid, int score, String json_list) {
        String url = BaseNetUrlUtils.SUBMIT_SCORE;
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("intelligence_id", kid);
        builder.addParam("score", score);
        builder.addParam("json_list", json_list);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                iView.submitScoreSuccess(s);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
                iView.submitScoreError();
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                iView.submitScoreError();
                WaitDialog.dismiss();
            }
        });
    }

    public interface IView {
        void submitScoreSuccess(String result);

        void submitScoreError();
    }
}
