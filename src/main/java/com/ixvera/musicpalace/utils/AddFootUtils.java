/*
 * Records a history entry on the server by posting type and did as JSON to CLASS_ADD_HISTORY. The
 * request is fire-and-forget: every callback body is empty, so success, server errors and network
 * failures are all ignored and nothing reaches the caller.
 */
package com.ixvera.musicpalace.utils;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;

import java.io.IOException;

import okhttp3.Call;

public class AddFootUtils {
    public static void addFoot(Activity activity, String type, String did) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_ADD_HISTORY)
                .addParam("type", type + "")
                .addParam("did", did + "")
                .json()
                .build()
                .enqueue(activity, new HttpBaseCallBack<String>() {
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
