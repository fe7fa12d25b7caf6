/*
 * Loads a wrong-problem list and a collected-question list from the app server, and clears wrong
 * problems for an exam. Both lists reach the IVWrongProblemView as raw data strings, unparsed. The
 * two list loads show a WaitDialog that each of their outcomes dismisses. cleanWrongList shows
 * none, and on success it reloads the wrong-problem list with the aid and modelId it was given.
 * mContext must be an AppCompatActivity, because the dialog calls cast it.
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

public class WrongProblemListPresenter {

    private static final String TAG = "WrongProblemListPresenter";
    private Activity mContext;
    private IVWrongProblemView iView;

    public WrongProblemListPresenter(Activity mContext, IVWrongProblemView iView) {
        this.mContext = mContext;
        this.iView = iView;
    }

    public interface IVWrongProblemView {
        void getWrongProblemListSuccess(String data);

        void getCollectionCourseListSuccess(String data);

        void getWrongProblemListError();

        void getCollectionCourseListError();

    }


    /**
     * aid is always sent. A modelId of 0 leaves model_id out of the request.
     */
    public void getCourseList(final int aid, final int modelId) {
        String url = BaseNetUrlUtils.GET_WRONG_PROBLEM_LIST;
        // The cast throws ClassCastException if the presenter was built with an Activity that is
        // not an AppCompatActivity.
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("aid", aid);
        if (modelId != 0) {
            builder.addParam("model_id", modelId);
        }
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The view gets the data before the dialog closes. The data is not checked and may
                // be empty.
                iView.getWrongProblemListSuccess(data);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                WaitDialog.dismiss();
                // Only this error path shows the server's message; onFailure just logs it.
                ToastUtils.show(mContext, msg);
                iView.getWrongProblemListError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                WaitDialog.dismiss();
                iView.getWrongProblemListError();
            }
        });
    }

    /**
     * Only examId is sent. aid and modelId are carried solely into the reload that follows
     * success.
     */
    public void cleanWrongList(final int examId, final int aid, final int modelId) {
        String url = BaseNetUrlUtils.CLEAN_WRONG_PROBLEM_LIST;
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("exam_id", examId);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                //重新获取列表
                getCourseList(aid, modelId);
            }

            // On either failure the list is left as it was, and the view gets no callback.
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

    //获取收藏的试题
    public void getCollectionCourseList(final int modelId, final int aid) {
        // The parameter order is (modelId, aid), the reverse of getCourseList. Here aid is
        // optional too, so getCollectionCourseList(0, 0) sends no parameters at all.
        String url = BaseNetUrlUtils.GET_COLLECTION_LIST;
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        if (modelId != 0) {
            builder.addParam("model_id", modelId);
        }
        if (aid != 0) {
            builder.addParam("aid", aid);
        }
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // As with the wrong-problem list, the raw data reaches the view before the dialog
                // is dismissed.
                iView.getCollectionCourseListSuccess(data);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                WaitDialog.dismiss();
                ToastUtils.show(mContext, msg);
                iView.getCollectionCourseListError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures dismiss the dialog and notify the view, but show no toast.
                LogUtils.e(TAG, e.getLocalizedMessage());
                WaitDialog.dismiss();
                iView.getCollectionCourseListError();
            }
        });
    }
}
