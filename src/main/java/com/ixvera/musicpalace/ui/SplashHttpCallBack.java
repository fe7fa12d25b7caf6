/*
 * Holds a SplashActivity reference and handles success, server error and network failure with
 * empty bodies, so a request using this callback ignores its outcome.
 */
package com.ixvera.musicpalace.ui;

import com.ixvera.commoncore.http.HttpBaseCallBack;

import java.io.IOException;

import okhttp3.Call;

class SplashHttpCallBack extends HttpBaseCallBack<String> {

    final SplashActivity activity;

    SplashHttpCallBack(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onFailure(Call call, IOException e) {

    }
}
