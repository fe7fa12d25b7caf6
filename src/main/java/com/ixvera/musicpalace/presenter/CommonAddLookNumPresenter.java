/*
 * Sends one request that counts a view of a music circle, identified by id. The result is ignored:
 * all three callbacks are empty, so neither success nor failure reaches the caller, the log or the
 * user.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;

import java.io.IOException;

import okhttp3.Call;

public class CommonAddLookNumPresenter {

    private static final String TAG = "CommonAddLookNumPresenter";
    private Activity mContext;

    public CommonAddLookNumPresenter(Activity mContext) {
        this.mContext = mContext;
    }

    //增加音乐圈 圈子查看量
    public void addLikeNum(int id) {
        // Unlike the list presenters, this chain has no post() call before build().
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_NEW_CIRCLE_INFO)
                .addParam("id", id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    // The callbacks are left empty, so the request is fire-and-forget.
                    @Override
                    public void onSuccess(String data, String message) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
