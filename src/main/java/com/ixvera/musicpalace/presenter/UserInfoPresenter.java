/*
 * Fetches the user's free status from the app server and claims the free grant. Each call is a
 * JSON request whose data is parsed into a bean and passed to the IView. Both requests share one
 * error callback, getUserInfoBeanError, so the view cannot tell which of them failed. An empty
 * data body on success ends without any view callback.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.bean.FreeStatusBean;
import com.ixvera.commoncore.ui.bean.GetFreeBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

public class UserInfoPresenter {

    private static final String TAG = "UserInfoPresenter";
    private Activity mContext;
    private IView iView;

    public UserInfoPresenter(Activity mContext, IView iView) {
        this.mContext = mContext;
        this.iView = iView;
    }


    /**
     * getUserInfoBeanSuccess carries the result of getFreeStatus, and getFreeBeanSuccess the
     * result of userFree.
     */
    public interface IView {
        void getUserInfoBeanSuccess(FreeStatusBean freeStatusBean);

        void getFreeBeanSuccess(GetFreeBean freeBean);

        void getUserInfoBeanError();

    }

    public void getFreeStatus() {
        String url = BaseNetUrlUtils.USER_GET_FREE_STATUS;
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Returning here gives neither a success nor an error callback, so a view waiting
                // on one of them hears nothing.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The bean is passed on without the null check that getOssSign applies to its
                // parsed bean.
                FreeStatusBean freeStatusBean = JSONUtils.jsonString2Bean(data, FreeStatusBean.class);
                iView.getUserInfoBeanSuccess(freeStatusBean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                iView.getUserInfoBeanError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
                iView.getUserInfoBeanError();
            }
        });
    }

    //    免费领取
    public void userFree() {
        String url = BaseNetUrlUtils.USER_GET_FREE;
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // Same pattern as getFreeStatus: parsed and passed on without a null check.
                GetFreeBean new_user_free_time = JSONUtils.jsonString2Bean(data, GetFreeBean.class);
                iView.getFreeBeanSuccess(new_user_free_time);

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                // Uses the same error callback as getFreeStatus.
                iView.getUserInfoBeanError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
                iView.getUserInfoBeanError();
            }
        });
    }

}
