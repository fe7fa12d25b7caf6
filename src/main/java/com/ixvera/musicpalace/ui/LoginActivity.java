/*
 * Signs the user in by mobile number and password, or through QQ or WeChat authorisation, and then
 * signs them into the Tencent chat SDK before leaving for the next screen. Both login paths post
 * to the server, keep the returned UserLoginSucBean in userLoginSucBean and saved login info, and
 * then ask LoginImPresenter for a chat signature. getTimSigSuccess passes that signature to
 * loginImChat, which opens the user-type screen, a notice dialog or MainActivity. Every login
 * button is blocked until the isAgree flag is set, and any failure after the server login clears
 * saved user info.
 */
package com.ixvera.musicpalace.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.JPushInterface;

import com.eldedex.umeng.UMengHelper;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.presenter.LoginImPresenter;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserLoginSucBean;
import com.ixvera.commoncore.ui.bean.UserSigBean;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.VerifyCodeBean;
import com.ixvera.musicpalace.databinding.ActivityLoginBinding;
import com.ixvera.musicpalace.utils.PlatformUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * @功能说明: 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener, LoginImPresenter.IView {
    /**
     * Filled from the verify-code response; a non-null parse is the only thing that starts the
     * button countdown.
     */
    private VerifyCodeBean mVerifyCodeBean;
    private LoginImPresenter loginImPresenter;
    /**
     * Last server login result, written by both login paths just before the chat signature is
     * requested; loginImChat reads it to choose the next screen.
     */
    private UserLoginSucBean userLoginSucBean;
    private static final String TAG = "MyApp";
    /**
     * Request codes for the user-type and bind-mobile screens; onActivityResult finishes this
     * screen only when one of these comes back with RESULT_OK.
     */
    private static final int CODE_CHOOSE_TYPE = 102;
    private static final int CODE_BIND_MOBILE = 103;
    // 用户是否同意相关同意的标志
    private boolean isAgree = false;

    /**
     * Adds no extras, so the screen has nothing to restore and starts from empty inputs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // The presenter reports back through getTimSigSuccess or getTimSigError on this activity.
        loginImPresenter = new LoginImPresenter(this, this);
        mBinding.titleBar.tvTitle.setText("登录");
    }

    /**
     * Shows the dialog only when notifications are off for this app; the positive button opens the
     * app's notification settings.
     */
    private void chectNotice() {
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();

                            Intent intent = new Intent();
                            // From Android 8.0 the settings screen reads the package from the
                            // APP_PACKAGE extra; older releases take the package and uid under the
                            // legacy keys.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // android 8.0引导
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                            } else {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            }
                            startActivity(intent);
                        }
                    }).create();
            dialog.show();
            // getButton only returns the buttons once the dialog is shown, so the colour change
            // must come after show().
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    /**
     * Every view here shares this activity as listener, and onClick tells them apart by view id.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnLoginConfirm.setOnClickListener(this);
        mBinding.btnGetVerifyCode.setOnClickListener(this);
        mBinding.tvLoginRegister.setOnClickListener(this);
        mBinding.tvLoginForgotPwd.setOnClickListener(this);

        mBinding.ivLoginQq.setOnClickListener(this);
        mBinding.ivLoginWechat.setOnClickListener(this);
        mBinding.cbTreaty.setOnClickListener(this);
        mBinding.tvBtnYsxy.setOnClickListener(this);
        mBinding.tvBtnYhxy.setOnClickListener(this);
    }

    private void loginByThirdPlatform(SHARE_MEDIA share_media) {
        //友盟未初始化时先初始化
        if (!UMConfigure.getInitStatus()) {
            UMengHelper.init(mContext);
        }
        // Every callback except onStart dismisses WaitDialog; only onComplete goes on to the
        // server check.
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            /**
             * @desc 授权成功的回调
             * @param share_media 平台名称
             * @param action 行为序号
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                WaitDialog.dismiss();

                // Stays 0 for any platform other than QQ or WeChat.
                int loginType = 0;
                if (share_media == SHARE_MEDIA.QQ) {
                    loginType = PlatformUtils.TYPE_QQ;
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    loginType = PlatformUtils.TYPE_WEI_XIN;
                }
                LogUtils.e("111", "友盟登录返回");
                // Gender is 1 only when the platform reports 男; any other value, including a
                // missing one, becomes 2.
                checkThirdLogin(loginType,
                        data.get("uid"),
                        data.get("name"),
                        data.get("iconurl"),
                        "男".equals(data.get("gender")) ? 1 : 2);
            }

            /**
             * @desc 授权失败的回调
             * @param share_media 平台名称
             * @param action 行为序号
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable t) {
                LogUtils.e(TAG, t.getLocalizedMessage());
                toast("授权失败");
                WaitDialog.dismiss();
            }

            /**
             * @desc 授权取消的回调
             * @param share_media 平台名称
             * @param action 行为序号
             */
            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                toast("授权已取消");
                WaitDialog.dismiss();
            }
        };

        UMShareAPI.get(mContext).isAuthorize(mActivity, share_media);
        // getPlatformInfo runs the authorisation and reports to umAuthListener; the SDK depends on
        // the onActivityResult forwarding below to finish.
        UMShareAPI.get(mContext).getPlatformInfo(mContext, share_media, umAuthListener);
    }

    /**
     * @desc 第三方登录检验并跳转
     */
    private void checkThirdLogin(int loginType, String openid, String nickname, String headimgurl, int gender) {
        // An empty JPush registration ID is replaced by "1", so the uuid param is never empty.
        String id = JPushInterface.getRegistrationID(mContext);
        if (TextUtils.isEmpty(id)) {
            WaitDialog.dismiss();
            id = "1";
        }

        BaseOkHttpClient.newBuilder()
                .addParam("uuid", id)
                .addParam("unionid", openid)
                .addParam("type", loginType)
                .addParam("nickname", nickname)
                .addParam("avatar", headimgurl)
                .addParam("sex", gender)
                .url(BaseNetUrlUtils.USER_THIRD_LOGIN)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The saved mobile comes from the server response here, since a
                        // third-party login has no typed number.
                        UserLoginSucBean login = JSONUtils.jsonString2Bean(data, UserLoginSucBean.class);
                        if (login != null) {
                            LoginCheckUtils.saveLoginInfo(login, login.getMobile());
                            userLoginSucBean = login;
                            loginImPresenter.getTimSig();
                        } else {
                            toast("用户不存在！");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        // Code -2 opens the bind-mobile screen with the platform data, and its
                        // result returns under CODE_BIND_MOBILE; other codes are only logged.
                        if (code == -2) {
                            BindMobileActivity.startWithData(mContext, CODE_BIND_MOBILE, loginType, openid, nickname, headimgurl, gender);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Checks run in order (mobile present, phone format, password present, length 6 to 12 after
     * trimming), and the first failure toasts and returns; a 5-character password stops at the
     * length check.
     */
    private void doLogin() {
        String mobile = mBinding.edtLoginAccount.getText().toString().trim();
        String pwd = mBinding.edtLoginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("手机号不能为空");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            toast("密码不能为空");
            return;
        }
        if (pwd.length() < 6 || pwd.length() > 12) {
            toast("请输入6~12位密码");
            return;
        }
        String id = JPushInterface.getRegistrationID(mContext);
        if (TextUtils.isEmpty(id)) {
            id = "1";
        }
        BaseOkHttpClient.newBuilder()
                .addParam("username", mobile)
                .addParam("password", pwd)
                .addParam("uuid", id)
                .url(BaseNetUrlUtils.USER_USER_NAME_LOGIN)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        UserLoginSucBean login = JSONUtils.jsonString2Bean(data, UserLoginSucBean.class);
                        if (login != null) {
                            // Saves the typed mobile rather than one taken from the response.
                            LoginCheckUtils.saveLoginInfo(login, mobile);
                            userLoginSucBean = login;
                            loginImPresenter.getTimSig();
                        } else {
                            toast("用户不存在！");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        // The server's message is shown to the user as is.
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                        toast("网络异常，请稍后再试...");
                    }
                });
    }

    /**
     * Runs once the chat signature arrives: signs in to the chat, then goes on. Nothing happens if
     * no login result was stored.
     */
    private void loginImChat(UserSigBean userSigBean) {
        if (userLoginSucBean != null) {
            TUILogin.login(userSigBean.getUserID(), userSigBean.getUserSig(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    // Chat credentials are saved only after the chat login succeeds.
                    LoginCheckUtils.saveLoginImInfo(userSigBean.getUserID(), userSigBean.getUserSig());
                    // user_type 0 opens the type-choice screen, whose result returns under
                    // CODE_CHOOSE_TYPE.
                    if (userLoginSucBean.getUser_type() == 0) {
                        UserTypeActivity.start(mContext, CODE_CHOOSE_TYPE);
                    } else {
                        // A non-empty user_log is shown first, and the steps that leave for
                        // MainActivity run only once OK is pressed.
                        if (userLoginSucBean.getUser_log() != null && !"".equals(userLoginSucBean.getUser_log())) {
                            MessageDialog.show(mContext, "温馨提示", userLoginSucBean.getUser_log(), "确定").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // Reports the login with type 2, clears the activity stack,
                                    // opens MainActivity and closes this screen.
                                    setLoginSize(2);
                                    ActivityManagerUtils.removeAll();
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                    return false;
                                }
                            });
                        } else {
                            setLoginSize(2);
                            ActivityManagerUtils.removeAll();
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();

                        }
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    // A failed chat login clears the user info saved by the server login step.
                    logout();
                    toast(desc);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Any other pairing, including a cancelled type choice or bind and every other request
        // code, goes to the else branch and clears saved login info.
        if ((requestCode == CODE_CHOOSE_TYPE && resultCode == RESULT_OK) ||
                (requestCode == CODE_BIND_MOBILE && resultCode == RESULT_OK)) {
            finish();
        } else {
            logout();
        }
    }

    /**
     * Shared by every failure path after the server login has saved user info.
     */
    private void logout() {
        LoginCheckUtils.clearUserInfo(mActivity);
    }


    /**
     * @desc 获取验证码
     */
    private void getVerifyCode() {
        // The phone checks match doLogin, but getting a code does not depend on the agreement
        // flag.
        String mobile = mBinding.edtLoginAccount.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            toast("手机号不能为空！");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号！");
            return;
        }

        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_VERIFY_CODE_GET_CODE)
                .addParam("mobile", mobile)
                .addParam("scene", "login")
                .get()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty body leaves the countdown untouched.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        mVerifyCodeBean = JSONUtils.jsonString2Bean(data, VerifyCodeBean.class);
                        if (mVerifyCodeBean != null)
                            mBinding.btnGetVerifyCode.startTimer();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures are only logged, with no message to the user.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.btn_get_verify_code:
                getVerifyCode();
                break;
            case R.id.btn_login_confirm:

                // Login by password stays blocked until the agreement checkbox has been ticked.
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                } else {
                    doLogin();
                }
                break;
            case R.id.tv_login_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.tv_login_forgot_pwd:
                startActivity(new Intent(mContext, ForgotPwdActivity.class));
                break;
            case R.id.iv_login_qq:
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                }
                // The type selects QQ or WeChat, as decided in startLogin.
                requestPermission(PlatformUtils.TYPE_QQ);
                break;
            case R.id.iv_login_wechat:
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                }
                requestPermission(PlatformUtils.TYPE_WEI_XIN);
                break;
            case R.id.cb_treaty:
                // Toggles isAgree and swaps the checkbox image; since the flag starts false, every
                // login path is blocked until the first tap.
                if (isAgree) {
                    isAgree = false;
                    mBinding.cbTreaty.setImageResource(R.mipmap.ic_create_exam_no);
                } else {
                    isAgree = true;
                    mBinding.cbTreaty.setImageResource(R.mipmap.ic_exam_member_select);
                }
                break;
            case R.id.tv_btn_ysxy:
                getRegisterAgree("隐私协议");
                break;
            case R.id.tv_btn_yhxy:
                getRegisterAgree("用户协议");
                break;
        }
    }

    /**
     * Any type other than TYPE_WEI_XIN is treated as QQ. The matching client must be installed before
     * authorisation starts.
     */
    private void startLogin(int type) {
        if (type == PlatformUtils.TYPE_WEI_XIN) {
            if (!PlatformUtils.isWeixinAvilible(mContext)) {
                toast("您的手机上没有安装微信!");
                return;
            }
            loginByThirdPlatform(SHARE_MEDIA.WEIXIN);
        } else {
            if (!PlatformUtils.isQQClientAvailable(mContext)) {
                toast("您的手机上没有安装QQ!");
                return;
            }
            loginByThirdPlatform(SHARE_MEDIA.QQ);
        }
    }

    private void getRegisterAgree(String title) {
        // Both agreement links fetch config id 92, and only the page title differs; errors and
        // failures are dropped silently.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 92)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // The body is wrapped in an HTML page before it is handed to the web view
                        // screen.
                        NormalWebViewActivity.startWithData(mContext, getHtmlData(data), title, true, true, false, "");
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }

    /**
     * 生成Html数据
     */
    private String getHtmlData(String data) {
        // Wraps the fragment with a device-width viewport and caps images at 100% width so they
        // fit the screen.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + data + "</body></html>";
    }

    @Override
    public void getTimSigSuccess(UserSigBean userSigBean) {
        // Step after doLogin or checkThirdLogin has stored userLoginSucBean.
        loginImChat(userSigBean);
    }

    @Override
    public void getTimSigError() {
        // Clears the login saved before the signature was requested.
        logout();
        toast("网络异常，请稍后再试...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Umeng share API tied to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the Umeng SDK keep its auth state across recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Called with type 2 from loginImChat, with source fixed at 1; all callbacks are empty, so the
     * result is ignored.
     */
    private void setLoginSize(int type) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_LOGIN_SIZE)
                .addParam("type", type)
                .addParam("source", 1)
                .json()
                .build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Goes straight to startLogin, with no permission request.
     */
    private void requestPermission(int type) {
        startLogin(type);
    }

}
