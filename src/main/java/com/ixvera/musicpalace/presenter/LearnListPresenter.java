/*
 * Loads the user's exercise lists by learning state, and resets a state so it can be studied
 * again. A wait dialog blocks the screen while each request runs. Both methods map state 0 to 3
 * onto server type 1 to 4, show the dialog, enqueue the request, and dismiss the dialog in each of
 * the three callbacks. The list reaches the view as the raw response string, so parsing is left to
 * the view.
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
 * @Describe 学习课程
 */
public class LearnListPresenter {

    /**
     * This must be an AppCompatActivity, because both requests cast it to show the wait dialog.
     * Any other Activity throws ClassCastException on the first call.
     */
    private Activity mContext;
    private IView iView;
    private static final String TAG = "LearnListPresenter";

    public LearnListPresenter(Activity mContext, IView iView){
        this.mContext=mContext;
        this.iView=iView;
    }


    /**
     *获取课程列表
     * @param state 学习状态
     */
    public void getList(int state){
        String url = BaseNetUrlUtils.GET_EXERCISES;
        // The dialog is shown before the request is built, so every exit path below has to dismiss
        // it, and each callback does.
        WaitDialog.show((AppCompatActivity)mContext,"请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        // State n becomes type n+1; for example, state 2 sends type 3. Any other state adds no
        // type parameter, and the request goes out without it.
        switch (state) {
            case 0:
                builder.addParam("type", 1);
                break;
            case 1:
                builder.addParam("type", 2);
                break;
            case 2:
                builder.addParam("type", 3);
                break;
            case 3:
                builder.addParam("type", 4);
                break;
            default:
                break;
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String s) {
                        // The raw body goes to the view unparsed, even when it is empty.
                        iView.getCourseListSuccess(data);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG,message);
                        ToastUtils.show(mContext,message);
                        iView.getCourseListError();
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.getCourseListError();
                        WaitDialog.dismiss();
                    }
                });
    }

    /**
     * 课程再次学习接口
     *
     */
    public void setAgain(int state){
        String url = BaseNetUrlUtils.SUBMIT_SCORE_AGAIN;
        WaitDialog.show((AppCompatActivity)mContext,"请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        switch (state) {
            case 0:
                // Here the type is sent as a string, while getList sends it as an int; the mapping
                // is otherwise the same.
                builder.addParam("type", "1");
                break;
            case 1:
                builder.addParam("type", "2");
                break;
            case 2:
                builder.addParam("type", "3");
                break;
            case 3:
                builder.addParam("type", "4");
                break;
            default:
                break;
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String s) {
                        // Success carries no data. On error or failure the view is not notified at
                        // all: the dialog is dismissed and the message is logged, and server
                        // errors are also toasted.
                        iView.setAgainSuccess();
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG,message);
                        ToastUtils.show(mContext,message);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        WaitDialog.dismiss();
                    }
                });
    }


    /**
     * getCourseListError takes no message; error details are only logged or toasted by the
     * presenter.
     */
    public interface IView{

        void getCourseListSuccess(String data);

        void getCourseListError();

        void setAgainSuccess();
    }
}
