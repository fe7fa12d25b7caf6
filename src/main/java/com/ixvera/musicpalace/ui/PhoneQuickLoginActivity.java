/*
 * Login screen for one-tap phone-number login through JVerificationInterface, falling back to
 * LoginActivity whenever a step fails. In loginAuth the flow checks availability, shows a loading
 * dialog, pre-fetches the number, and then opens the customised auth page. A success token is
 * stored in mStrToken and passed through mHandler to doLogin, which pairs it with a push
 * registration id before startRequestLogin sends both to the server. The server reply saves the
 * login, opens LoginActivity, or opens QuickLoginSetPwdActivity. The screen's own buttons only
 * lead to LoginActivity.
 */
package com.ixvera.musicpalace.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserLoginSucBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityPhoneQuickLoginBinding;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 一键登录
 */
public class PhoneQuickLoginActivity extends BaseActivity<ActivityPhoneQuickLoginBinding> implements View.OnClickListener {

    private static final String TAG = "PhoneQuickLoginActivity";

    private static final int CODE_CHOOSE_TYPE = 102;

    private AlertDialog alertDialog;
    /**
     * Token from a successful auth (code 6000). It is also handed to QuickLoginSetPwdActivity when
     * the server answers -999.
     */
    private String mStrToken;
    /**
     * This no-argument Handler binds to the thread that builds the activity, which is the main
     * thread, so steps posted from SDK callbacks run on the UI thread. Message 0 shows the dialog,
     * 1 runs doLogin with mStrToken, and 2 sends the login request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showLoadingDialog();
                    break;
                case 1:
                    doLogin(mStrToken);
                    break;
                case 2:
                    startRequestLogin();
                    break;
            }
        }
    };


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_phone_quick_login;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("登录");
    }

    //检查app通知是否开启，若未开启弹窗提示并跳转至设置界面
    private void chectNotice() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(PhoneQuickLoginActivity.this);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        // Notifications are off, so the user is asked to enable them; the positive button opens
        // the notification settings screen for this app.
        if (!isOpened) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            //判断手机系统的版本  即API大于等于26 就是8.0或以上
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // Both branches use the same action and differ only in the extras,
                                // so the package is passed under the key used by the running API
                                // level.
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                            } else {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            }
                            startActivity(intent);
                        }
                    }).create();
            alertDialog.show();
            // Dialog buttons exist only after show(), so their text colour can be set only at this
            // point.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnLoginConfirm.setOnClickListener(this);
        mBinding.rlytChangeLoginMethod.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so its pending share or auth callbacks receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void logout() {
        LoginCheckUtils.clearUserInfo(mActivity);
    }

    /**
     * If one-tap login is unavailable, goes straight to LoginActivity and closes this screen.
     * Otherwise it shows the loading dialog and starts the pre-fetch.
     */
    private void loginAuth() {
        //是否可以进行一键登录
        final boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            LoginActivity.start(mActivity);
            finish();
            return;
        }
        // Posted rather than called directly, so the dialog appears on the handler's next pass
        // while startProLogin is already under way.
        mHandler.sendEmptyMessage(0);
        startProLogin();
    }

    private void startProLogin() {
        // Pre-fetch waits up to 4000 ms. Only code 7000 goes on to the auth page. Any other code
        // clears the cached pre-fetch and falls back to the normal login screen.
        JVerificationInterface.preLogin(mActivity, 4000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content, JSONObject s1) {
                Log.e("111", "code = " + code + " content = " + content + " s1 = " + s1.toString());
                if (code != 7000) {
                    JVerificationInterface.clearPreLoginCache();
                    dismissLoadingDialog();
                    LoginActivity.start(mActivity);
                    finish();
                    return;
                }
                //开始Login
                startJILoginAuto();
            }
        });
    }

    private void startJILoginAuto() {
        //自定义授权界面
        setUIConfig();
        JVerificationInterface.loginAuth(mActivity, false, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject object) {
                Log.d(TAG, "SplashActivity [" + code + "]message=" + content + ", operator=" + operator);
                switch (code) {
                    case 6000: //成功
                        // On code 6000 the content string is the login token. It is stored here
                        // and then passed on through handler message 1.
                        mStrToken = content;
                        mHandler.sendEmptyMessage(1);
                        break;
                    case 6006:
                        //清缓存，重新预取号
                        JVerificationInterface.clearPreLoginCache();
                        // There is no retry count: each 6006 starts another pre-fetch, and another
                        // auth page if that returns 7000.
                        startProLogin();
                        break;

                    // Every other result code falls back to the normal login screen and closes
                    // this one.
                    default:
                        LoginActivity.start(mActivity);
                        finish();
                        break;
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
                if (cmd == 1) {
                    finish();
                }
            }
        });
    }

    /**
     * mToken and deviceId carry data from doLogin to startRequestLogin across the handler step.
     */
    String mToken;
    String deviceId;
    private void doLogin(String token) {
        mToken = token;
        deviceId = JPushInterface.getRegistrationID(mActivity);
        // A missing registration id is replaced by "1", so the uuid parameter is never empty. For
        // example, an empty id from getRegistrationID sends uuid "1".
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "1";
        }
        mHandler.sendEmptyMessage(2);
    }

    private void startRequestLogin() {
        // Sends the auth token as "username" and the device id as "uuid" in a JSON body.
        BaseOkHttpClient.newBuilder()
                .addParam("username", mToken)
                .addParam("uuid", deviceId)
                .url(BaseNetUrlUtils.USER_USER_NAME_LOGIN)
                .json()
                .build().enqueues(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "result " + data);
                UserLoginSucBean loginSucBean = JSONUtils.jsonString2Bean(data, UserLoginSucBean.class);
                // A null bean, from unparseable data, is treated as an unknown user: the dialog is
                // dismissed and the user stays on this screen.
                if (loginSucBean != null) {

                    LoginCheckUtils.saveLoginInfo(loginSucBean,loginSucBean.getMobile());
                    loginJChat(loginSucBean);
                } else {
                    dismissLoadingDialog();
                    toast("用户不存在！");
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, "code = " + code + " msg = " + msg);
                // The under-review message keeps the user here with a toast. Every other error
                // leaves the screen: -999 goes to QuickLoginSetPwdActivity with the token and
                // message, and all remaining codes go to LoginActivity.
                if ("申请资料正在审核中".equals(msg)){
                    dismissLoadingDialog();
                    toast(msg);
                    return;
                }else if (code == 0) {
                    LoginActivity.start(mActivity);
                } else if (code == -999) {
                    QuickLoginSetPwdActivity.start(mActivity, mStrToken, msg);
                } else {
                    LoginActivity.start(mActivity);
                }
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("LoginActivity", e.getMessage());
                // A network failure keeps the user on this screen with a retry hint.
                dismissLoadingDialog();
                toast("网络异常，请稍后再试...");
            }
        });
    }

    public void showLoadingDialog() {
        // Same single, non-cancellable loading dialog as elsewhere; dismissing first prevents
        // stacking.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(this).create();
        //解决自定义dialog布局时周边有空白的问题
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        alertDialog.show();
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    private void setUIConfig() {
        // Both a portrait and a landscape config are registered, so the auth page has a layout for
        // either orientation.
        JVerificationInterface.setCustomUIWithConfig(LoginCheckUtils.getFullScreenPortraitConfig(mContext),
                LoginCheckUtils.getFullScreenLandscapeConfig(mContext));
    }

    public void dismissLoadingDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.btn_login_confirm:
                // 跳转登录界面
                LoginActivity.start(mActivity);
                finish();
                break;
            case R.id.rlyt_change_login_method:
                // 切换登录方式
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
        }
    }

    private void loginJChat(UserLoginSucBean userBean) {
    }
}
