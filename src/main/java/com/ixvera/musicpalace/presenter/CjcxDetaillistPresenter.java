/*
 * Fetches a topic list for one test query and passes the raw JSON string to the view. getList
 * shows a wait dialog and always sends aid. It adds sn only when non-empty and model_id only when
 * nonzero. Success hands the data to getCourseListSuccess and dismisses the dialog. A server error
 * or network failure calls getCourseListError.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;

import okhttp3.Call;

public class CjcxDetaillistPresenter {

    private static final String TAG = "CjcxDetaillistPresenter";
    private Activity mContext;
    private IView iView;

    public CjcxDetaillistPresenter(Activity activity, IView iView) {
        this.mContext = activity;
        this.iView = iView;
    }

    public void getList(String sn,int model_id,int aid){

        String url = BaseNetUrlUtils.GET_TEST_TOPIC_LIST;
        // The cast requires the constructor's activity to be an AppCompatActivity.
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder build = BaseOkHttpClient.newBuilder()
                .url(url);
        build.addParam("aid",aid);
        if(!TextUtils.isEmpty(sn)){
            build.addParam("sn",sn);
        }
        // 0 means no model filter. For example, 0 leaves model_id out and 3 sends it.
        if(model_id != 0){
            build.addParam("model_id",model_id);
        }

        build.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The string is passed unparsed, so the view decides how to read it.
                iView.getCourseListSuccess(data);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int error, String msg) {
                LogUtils.e(TAG,msg);
                // Only the server-error path toasts its message. A network failure is only logged.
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

    public interface IView{

        void getCourseListSuccess(String data);

        void getCourseListError();
    }
}
