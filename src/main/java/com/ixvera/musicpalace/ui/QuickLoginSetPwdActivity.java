/*
 * Lets a user who arrived with a mobile number set a password, registers them with it, and then
 * signs them in. start puts token and mobile into the intent, and initData copies them into
 * fields. The confirm button runs doLogin, which checks the trimmed password and posts mobile, the
 * "register" scene and the password. On success the parsed login bean is saved and passed to
 * loginJChat. After chat sign-in, loginJChat routes to type selection, to a notice dialog and then
 * the main screen, or straight to the main screen.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserLoginSucBean;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityQuickLoginSetPwdBinding;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;

import okhttp3.Call;

public class QuickLoginSetPwdActivity extends BaseActivity<ActivityQuickLoginSetPwdBinding> {
    private String TAG = "MyApp";
    /**
     * Both start empty, but initData overwrites them with getStringExtra, which yields null when
     * an extra is absent.
     */
    private String token = "";
    private String mobile = "";

    /**
     * Callers must pass the mobile number, because doLogin sends it as the registration's mobile
     * parameter.
     */
    public static void start(Context context, String token, String mobile) {
        Intent intent = new Intent(context, QuickLoginSetPwdActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        AppManager.getInstance().addActivity(mActivity);
        mBinding.titleBar.tvTitle.setText("设置密码");
        // These reads run in initData, before any click can reach doLogin.
        token = getIntent().getStringExtra("token");
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        // The title-bar back arrow uses the same path as the system back key.
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        mBinding.btnLoginConfirm.setOnClickListener(view -> doLogin(this.token));

    }

    private void doLogin(String loginToken) {
        // Trimming means outer spaces neither count toward the length check nor get sent; for
        // example "  abc123 " is checked and posted as "abc123".
        String pwd = mBinding.edtInputPwd.getText().toString().trim();

        String registrationID = JPushInterface.getRegistrationID(mActivity);
        if (TextUtils.isEmpty(registrationID)) {
        }
        // The empty case is tested first so it gets its own message. After that, lengths 6 through
        // 12 inclusive pass, so 5 or 13 characters are rejected.
        if (TextUtils.isEmpty(pwd)) {
            toast("密码不能为空");
            return;
        } else if (pwd.length() < 6 || pwd.length() > 12) {
            toast("请输入6~12位密码");
            return;
        }

        // Posts the fields to the user-register endpoint. Callbacks are tied to mActivity through
        // enqueue.
        BaseOkHttpClient.newBuilder()
                .addParam("mobile", mobile)
                .addParam("scene", "register")
                .addParam("password", pwd)
                .url(BaseNetUrlUtils.USER_REGISTER_USER).post().build().enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        UserLoginSucBean loginBean = JSONUtils.jsonString2Bean(data, UserLoginSucBean.class);
                        // Login info is saved and the chat signed in (which goes on to type
                        // selection for the new user) only when the body parses; else type
                        // selection opens at once.
                        AppManager.getInstance().addActivity(mActivity);
                        if (loginBean != null) {
                            // 保存登录信息
                            LoginCheckUtils.saveLoginInfo(loginBean, loginBean.getMobile());
                            loginJChat(loginBean);
                            return;
                        }
                        UserTypeActivity.start(mActivity, CODE_CHOOSE_TYPE);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported errors are logged and the server's own message is shown
                        // unchanged.
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures, where no usable response arrived, show a generic
                        // network-error message instead.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("网络错误，请稍后重试");
                    }
                });


    }

    /**
     * As RegisterActivity's: gets the chat signature and signs in to the chat, then opens type
     * selection for a user without a type, else the main screen (after the user_log notice).
     */
    private void loginJChat(UserLoginSucBean bean) {
        LoginCheckUtils.signInToChat(this, () -> {
            if (bean.getUser_type() == 0) {
                UserTypeActivity.start(mActivity, CODE_CHOOSE_TYPE);
                finish();
            } else if (!StringUtils.isEmpty(bean.getUser_log())) {
                // The main screen opens only after the user taps OK on the notice.
                MessageDialog.show(mActivity, "温馨提示", bean.getUser_log(), "确定")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            toMain();
                            return false;
                        });
            } else {
                toMain();
            }
        });
    }

    /**
     * Clears the activities tracked by ActivityManagerUtils, starts MainActivity, and then
     * finishes this screen as well.
     */
    private void toMain() {
        ActivityManagerUtils.removeAll();
        startActivity(new Intent(mActivity, MainActivity.class));
        finish();
    }

    /**
     * Request code handed to UserTypeActivity.start on both the parse-failure path and the no-type
     * path.
     */
    private static final int CODE_CHOOSE_TYPE = 102;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_quick_login_set_pwd;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
