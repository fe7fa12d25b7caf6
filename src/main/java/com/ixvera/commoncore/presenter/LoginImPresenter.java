/*
 * Fetches a UserSigBean from the server and reports the outcome to the IView given at
 * construction. getTimSig builds a JSON request to BaseNetUrlUtils.GET_TIM_SIG and enqueues it
 * against the activity. A non-empty body is parsed into a UserSigBean and passed to
 * getTimSigSuccess. An empty body, a server error and a transport failure all end in
 * getTimSigError.
 */
package com.ixvera.commoncore.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.bean.UserSigBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class LoginImPresenter {
    private static final String TAG = "LoginImPresenter";
    private IView iView;
    private Activity mContext;

    public LoginImPresenter(Activity activity, IView iView) {
        this.mContext = activity;
        this.iView = iView;
    }

    /**
     * 获取登录signbean
     */
    public void getTimSig() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_TIM_SIG);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A null or empty body counts as failure, so the view never gets a success with
                // nothing to parse.
                if (TextUtils.isEmpty(data)) {
                    iView.getTimSigError();
                    return;
                }
                iView.getTimSigSuccess(JSONUtils.jsonString2Bean(data, UserSigBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are logged under TAG before the view is told.
                LogUtils.e(TAG, msg);
                iView.getTimSigError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures log only the exception message before reporting to the view.
                LogUtils.e(TAG, e.getLocalizedMessage());
                iView.getTimSigError();
            }
        });
    }

    /**
     * Each callback path in getTimSig ends in exactly one of these two methods.
     */
    public interface IView {
        void getTimSigSuccess(UserSigBean userSigBean);

        void getTimSigError();
    }
}
