/*
 * A single shared OkHttpClient with 30-second read, connect and write timeouts sends requests
 * asynchronously and hands each outcome to an HttpBaseCallBack on the main thread through a
 * main-looper Handler. The request path also shows a wait dialog, and the requests path does not.
 * Both parse the body as a JSON envelope with code, info, data and user fields. Code "1" goes to
 * onSuccess with data and info, session codes clear the stored user, other codes go to onError,
 * and non-2xx statuses report the HTTP status. Unreadable, empty or unparsable bodies go to
 * onFailure.
 */
package com.ixvera.commoncore.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.ui.bean.UserLevelBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * @describe 网络请求封装类
 */
public class OkHttpManager {

    /**
     * Created lazily by getInstance; the synchronized method keeps two threads from each building
     * a client.
     */
    private static OkHttpManager mInstance;
    /**
     * Every call goes through this one client, so all requests share its timeouts and OkHttp's
     * connection pool.
     */
    private OkHttpClient mClient;
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread in the order it
     * was posted. OkHttp callbacks arrive on a background thread.
     */
    private Handler mHnadler;

    /**
     * 获取单例对象
     */
    public static synchronized OkHttpManager getInstance() {
        if (null == mInstance) {
            mInstance = new OkHttpManager();
        }
        return mInstance;
    }

    private OkHttpManager() {
        initOkHttp();
        // Passing the main looper explicitly means the constructor works even when getInstance is
        // first called from a thread with no looper.
        mHnadler = new Handler(Looper.getMainLooper());
    }

    private void initOkHttp() {
        mClient = new OkHttpClient().newBuilder()
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)//设置读取超时时间
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)//设置连接超时时间
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)//设置写的超时时间
                .build();
    }


    /**
     * 单次请求（显示等待框）
     *
     * @param client
     * @param callBack
     */
    public void request(Activity activity, BaseOkHttpClient client, HttpBaseCallBack callBack) {
        // Checked before the dialog is shown or the call is made, so a null callback leaves no
        // dialog open and sends nothing.
        if (null == callBack) {
            throw new NullPointerException(" callback is null");
        }
        if (activity != null && !activity.isDestroyed()) {
            // Shown only for a live activity. The cast requires the activity to be an
            // AppCompatActivity.
            WaitDialog.show((AppCompatActivity) activity, "请稍候...");
        }
        Call call = mClient.newCall(client.buildRequest());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The dismiss is posted before the failure message, so it runs first on the main
                // thread.
                dismissWaitDialog();
                sendonFailureMessage(callBack, call, e);
                LogUtils.e("TAG", "e=" + e.getMessage());
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissWaitDialog();
                Log.e("TAG", "\n URL = " + response.request().url().toString());
                // isSuccessful covers HTTP 200–299. Any other status takes the else branch and
                // never parses the body.
                if (response.isSuccessful()) {

                    String result = readBody(callBack, call, response);
                    // A null result means readBody has already closed the response and posted
                    // onFailure, so nothing more is done.
                    if (result == null) {
                        return;
                    }
                    LogUtils.e("TAG", "result=" + result);

                    try {

                        // Because readBody trims, a whitespace-only body counts as empty here and
                        // becomes onFailure with a message-less IOException.
                        if (!StringUtils.isEmpty(result)) {
                            String code = JSONUtils.getNoteJson(result, "code");
                            String info = JSONUtils.getNoteJson(result, "info");
                            String data = JSONUtils.getNoteJson(result, "data");
                            String user = JSONUtils.getNoteJson(result, "user");
                            if ("1".equals(code)) {
                                // These four URLs are compared against the whole request URL. With
                                // isDismiss false the dialog is not dismissed a second time when the
                                // success callback runs.
                                if (BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_INFO.equals(response.request().url().toString())
                                        || BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_LIST.equals(response.request().url().toString())
                                        || BaseNetUrlUtils.GET_DOCUMENT_GET_SPECIAL_MUSIC.equals(response.request().url().toString())
                                        || BaseNetUrlUtils.CLASS_ADD_HISTORY.equals(response.request().url().toString())) {
                                    sendonSuccessMessage(callBack, data, info, false);
                                } else {
                                    sendonSuccessMessage(callBack, data, info, true);
                                }
                                // The user level is refreshed only for code "1", and only when the
                                // user field is present and maps to a bean.
                                if (!StringUtils.isEmpty(user)) {
                                    UserLevelBean userLevelBean = JSONUtils.jsonString2Bean(user, UserLevelBean.class);
                                    if (userLevelBean != null) {
                                        LoginCheckUtils.updateUserLevel(userLevelBean.getUser_level());
                                    }
                                }
                            } else if ("10001".equals(code) || "10002".equals(code)) {//跳转开通会员页
                                // No callback method is called on this branch; the VIP page opens
                                // with type 1, vip id 5 and over-time 0.
                                ARouter.getInstance()
                                        .build("/main" + "/vip_open")
                                        .withInt("EXTRA_KEY_TYPE", 1)
                                        .withInt("EXTRA_KEY_VIP_ID", 5)
                                        .withInt("EXTRA_KEY_VIP_OVER_TIME", 0)
                                        .navigation();
                            } else if ("-201".equals(code) || "-202".equals(code)  || "-203".equals(code) || "-300".equals(code)) {
                                // The callback gets the numeric session code with an empty message
                                // before the stored user is cleared.
                                sendonErrorMessage(callBack, Integer.parseInt(code), "");
                                LoginCheckUtils.clearUserInfo(activity);
                                // The check runs after clearUserInfo. The dialog is posted because
                                // onResponse is off the main thread.
                                if (!LoginCheckUtils.checkUserIsLogin()) {
                                    mHnadler.post(() -> LoginCheckUtils.showYanZhengDialog(activity));
                                }
                            } else {
                                // Unlike the exact match above, this is a suffix match, so it
                                // works whatever host prefix the URL has.
                                if (response.request().url().toString().endsWith(BaseNetUrlUtils.USER_USER_NAME_LOGIN)
                                        || response.request().url().toString().endsWith(BaseNetUrlUtils.USER_REGISTER_USER)) {
                                    if (-999 == Integer.parseInt(code) && !"此用户不存在，请先注册！".equals(info) && !"申请资料正在审核中".equals(info)) {
                                        info = JSONUtils.getNoteJson(data, "mobile") + info;
                                    }

                                }
                                // A code that is not an integer string makes parseInt throw here
                                // or above. The catch turns that into onFailure, so no onError is
                                // sent.
                                sendonErrorMessage(callBack, Integer.parseInt(code), info);
                            }
                        } else {
                            sendonFailureMessage(callBack, call, new IOException());
                        }
                    } catch (Exception e) {
                        sendonFailureMessage(callBack, call, new IOException());
                    }

                    // The body was already read by string() above. It is closed here on the
                    // successful-status path.
                    if (response.body() != null) {
                        response.body().close();
                    }
                } else {
                    LogUtils.e("TAG", "code=" + response.code());
                    LogUtils.e("TAG", "body=" + response.body().toString());
                    LogUtils.e("TAG", "message=" + response.message());
                    sendonErrorMessage(callBack, response.code(), "服务器异常");
                    // Closing releases the connection back to the client's pool.
                    response.close();
                }
            }
        });

    }

    /**
     * 单次请求（不显示等待框）
     *
     * @param client
     * @param callBack
     */
    public void requests(Activity activity, BaseOkHttpClient client, HttpBaseCallBack callBack) {
        // The same rules as request apply, but no dialog is shown and none is dismissed before the
        // callbacks post.
        if (null == callBack) {
            throw new NullPointerException(" callback is null");
        }
        Call call = mClient.newCall(client.buildRequest());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendonFailureMessage(callBack, call, e);
                LogUtils.e("TAG", "e=" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e("TAG", "\n URL = " + response.request().url().toString());
                if (response.isSuccessful()) {

                    String result = readBody(callBack, call, response);
                    if (result == null) {
                        return;
                    }
                    LogUtils.e("TAG", "result=" + result);

                    try {
                        if (!StringUtils.isEmpty(result)) {

                            String code = JSONUtils.getNoteJson(result, "code");
                            String info = JSONUtils.getNoteJson(result, "info");
                            String data = JSONUtils.getNoteJson(result, "data");
                            String user = JSONUtils.getNoteJson(result, "user");
                            if ("1".equals(code)) {
                                // Here success always passes true, so the posted runnable also
                                // calls WaitDialog.dismiss.
                                sendonSuccessMessage(callBack, data, info, true);
                                if (!StringUtils.isEmpty(user)) {
                                }
                            } else if ("-201".equals(code) || "-202".equals(code) || "-203".equals(code) || "-300".equals(code)) {
                                // Same session handling as in request. This path has no VIP-page
                                // branch, so 10001 and 10002 fall through to onError.
                                sendonErrorMessage(callBack, Integer.parseInt(code), "");
                                LoginCheckUtils.clearUserInfo(activity);
                                if (!LoginCheckUtils.checkUserIsLogin()) {
                                    mHnadler.post(() -> LoginCheckUtils.showYanZhengDialog(activity));
                                }
                            } else {
                                if (response.request().url().toString().endsWith(BaseNetUrlUtils.USER_USER_NAME_LOGIN)
                                        || response.request().url().toString().endsWith(BaseNetUrlUtils.USER_REGISTER_USER)) {
                                    // Unlike request, the whole info is replaced by the data's
                                    // mobile value, with no exceptions for particular messages.
                                    if (-999 == Integer.parseInt(code)) {
                                        info = JSONUtils.getNoteJson(data, "mobile");
                                    }
                                }
                                sendonErrorMessage(callBack, Integer.parseInt(code), info);
                            }
                        } else {

                            sendonFailureMessage(callBack, call, new IOException());
                        }

                    } catch (Exception e) {
                        // Any exception in parsing, including NumberFormatException from parseInt,
                        // reaches the caller as onFailure.
                        sendonFailureMessage(callBack, call, new IOException());
                    }

                    if (response.body() != null) {
                        response.body().close();
                    }
                } else {
                    LogUtils.e("TAG", "code=" + response.code());
                    LogUtils.e("TAG", "body=" + response.body().toString());
                    LogUtils.e("TAG", "message=" + response.message());
                    sendonErrorMessage(callBack, response.code(), "服务器异常");
                    response.close();
                }
            }
        });
    }

    /**
     * Reads the trimmed body; a read that fails closes the response, reports the failure and
     * gives null.
     */
    private String readBody(final HttpBaseCallBack callBack, Call call, Response response) {
        try {
            // string() reads the whole body into memory and can be consumed only once, so callers
            // must use the returned value rather than read again.
            return response.body().string().trim();
        } catch (IOException e) {
            response.close();
            // The failure is posted before null is returned, so the caller only has to stop.
            sendonFailureMessage(callBack, call, e);
            return null;
        }
    }

    /**
     * 请求成功 message  在主线程显示
     *
     * @param callBack 返回Callback
     */
    private void sendonSuccessMessage(final HttpBaseCallBack callBack, final Object result, final String msg, boolean isDismiss) {
        // isDismiss false leaves the wait dialog open when the success callback runs.
        mHnadler.post(new Runnable() {
            @Override
            public void run() {
                // When false, this runnable leaves the dialog alone. The dialog was already
                // dismissed by the earlier post in request.
                if (isDismiss) {
                    WaitDialog.dismiss();
                }
                callBack.onSuccess(result, msg);
            }
        });

    }

    /**
     * 请求失败  message  在主线程显示
     *
     * @param callBack 返回Callback
     */
    private void sendonFailureMessage(final HttpBaseCallBack callBack, final Call call, final IOException e) {
        mHnadler.post(new Runnable() {
            @Override
            public void run() {
                // Runs for requests too, although that path never shows the dialog.
                WaitDialog.dismiss();
                callBack.onFailure(call, e);
            }
        });

    }


    /**
     * Used only by request's callbacks. Posting it keeps it ordered before the result message
     * posted right after it.
     */
    private void dismissWaitDialog() {
        mHnadler.post(new Runnable() {
            @Override
            public void run() {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * The code is either the server's envelope code or the HTTP status. The message is empty for
     * session codes and "服务器异常" for HTTP errors.
     */
    private void sendonErrorMessage(final HttpBaseCallBack callback,
                                    final int code, final String message) {
        mHnadler.post(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed before onError runs, matching the failure path.
                WaitDialog.dismiss();
                callback.onError(code, message);
            }
        });
    }

}
