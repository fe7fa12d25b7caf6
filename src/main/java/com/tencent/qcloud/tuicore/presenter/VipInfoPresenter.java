/*
 * Fetches the user's VIP list from the server and caches the raw response string in the
 * application-wide preference provider. getVipInfo builds a JSON request to the VIP-list URL and
 * enqueues it against the stored activity. Only a non-empty success payload is written to the
 * cache. Server error codes and network failures are just logged, so the cache keeps its previous
 * value.
 */
package com.tencent.qcloud.tuicore.presenter;

import android.app.Activity;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

public class VipInfoPresenter {
    private static final String TAG = "VipInfoPresenter";
    private Activity mContext;
    private IView iView;

    public VipInfoPresenter(Activity mContext, IView iView) {
        this.mContext = mContext;
        this.iView = iView;
    }

    public void getVipInfo() {
        String url = BaseNetUrlUtils.USER_VIP_LIST;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty payload returns early, so a VIP string cached by an earlier
                        // call is not overwritten with nothing.
                        if(StringUtils.isEmpty(data)){
                            return;
                        }
                        BaseApplication.mPreferenceProvider.setVipInfo(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure has no server message, so the exception's localized
                        // text is logged instead.
                        LogUtils.e(TAG,e.getLocalizedMessage());
                    }
                });
    }

    public interface IView{
    }
}
