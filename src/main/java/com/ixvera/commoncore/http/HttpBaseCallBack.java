package com.ixvera.commoncore.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Result of one request, delivered on the main thread by OkHttpManager: onSuccess with the
 * answer's "data" and "info" when code is "1", onError with the code and message otherwise (or
 * with the HTTP status), onFailure when the answer can't be had or read.
 */
public abstract class HttpBaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
