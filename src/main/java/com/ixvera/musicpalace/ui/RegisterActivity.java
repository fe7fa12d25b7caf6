/*
 * Runs the sign-up screen: phone, SMS code and password registration, plus WeChat or QQ sign-in
 * through the Umeng social SDK, with both paths gated by an agreement toggle. getVerifyCode must
 * succeed before doRegister, because it stores the VerifyCodeBean whose code_id goes with the
 * typed code. A successful registration or third-party login saves the login info and goes through
 * loginJChat, which opens user type selection or the main screen. A third-party user with no bound
 * phone is sent to BindMobileActivity instead. onActivityResult forwards results to UMShareAPI and
 * closes this screen once type selection returns RESULT_OK.
 */
package com.ixvera.musicpalace.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserLoginSucBean;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.VerifyCodeBean;
import com.ixvera.musicpalace.databinding.ActivityRegisterBinding;
import com.ixvera.musicpalace.utils.PlatformUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {

    private static final String TAG = "RegisterActivity";
    /**
     * Request code for UserTypeActivity; onActivityResult finishes this screen when a result with
     * this code comes back as RESULT_OK.
     */
    private static final int CODE_CHOOSE_TYPE = 103;
    /**
     * Request code passed to BindMobileActivity; it has the same value as CODE_CHOOSE_TYPE, so a
     * RESULT_OK from binding also meets the finish check in onActivityResult.
     */
    private static final int CODE_BIND_MOBILE = 103;
    /**
     * Toggled by the cb_treaty image. It must be true before phone registration or third-party
     * login, but is not checked for fetching a code or viewing the agreements.
     */
    private boolean isAgree = false;
    /**
     * Stays null until a code request parses; doRegister refuses to run without it and sends its
     * code_id with the typed code.
     */
    private VerifyCodeBean mVerifyCodeBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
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
        mBinding.titleBar.tvTitle.setText("注册");
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.cbTreaty.setOnClickListener(this);
        mBinding.btnGetVerifyCode.setOnClickListener(this);
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.tvBtnYhxy.setOnClickListener(this);
        mBinding.tvBtnYsxy.setOnClickListener(this);
        mBinding.ivLoginWechat.setOnClickListener(this);
        mBinding.ivLoginQq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.cb_treaty:
                // The image is swapped on each tap so the checkbox look always matches isAgree.
                if (isAgree) {
                    isAgree = false;
                    mBinding.cbTreaty.setImageResource(R.mipmap.ic_create_exam_no);
                } else {
                    isAgree = true;
                    mBinding.cbTreaty.setImageResource(R.mipmap.ic_exam_member_select);
                }
                break;
            case R.id.btn_get_verify_code:
                getVerifyCode();
                break;
            case R.id.btn_register:
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                }
                doRegister();
                break;
            case R.id.iv_login_wechat:
                // The installed-app check comes before the agreement check, so a missing app is
                // reported even when the agreement is not yet accepted.
                if (!PlatformUtils.isWeixinAvilible(mContext)) {
                    toast("您的手机上没有安装微信!");
                    return;
                }
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                }
                loginByThirdPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_login_qq:
                if (!PlatformUtils.isQQClientAvailable(mContext)) {
                    toast("您的手机上没有安装QQ!");
                    return;
                }
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                }
                loginByThirdPlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_btn_yhxy:
                getRegisterAgree("用户协议");
                break;
            case R.id.tv_btn_ysxy:
                getRegisterAgree("隐私协议");
                break;
        }
    }

    /**
     * Both agreement links request the same config id 92; only the title shown differs. Errors and
     * failures are ignored, so nothing opens and no message appears.
     */
    private void getRegisterAgree(final String title) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 92)
                .json().post()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The returned HTML body is wrapped by getHtmlData before it is shown in the web
                // view screen.
                NormalWebViewActivity.startWithData(mContext, getHtmlData(data), title, true, true, false, "");
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void getVerifyCode() {
        String phone = mBinding.edtInputPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "手机号不能为空!");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            Toast.makeText(mContext, "手机号不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        BaseOkHttpClient.newBuilder().
                url(BaseNetUrlUtils.GET_VERIFY_CODE_GET_CODE).
                addParam("mobile", phone).
                addParam("scene", "register").
                get().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The countdown starts only when the response parses into a VerifyCodeBean;
                // otherwise the button stays usable and mVerifyCodeBean may be null.
                mVerifyCodeBean = JSONUtils.jsonString2Bean(data, VerifyCodeBean.class);
                if (mVerifyCodeBean != null) {
                    mBinding.btnGetVerifyCode.startTimer();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                toast("网络错误，请稍后重试");
            }
        });
    }

    private void doRegister() {
        // The order matters: without a prior successful getVerifyCode there is no code_id to send,
        // so registration stops here.
        if (mVerifyCodeBean == null) {
            toast("请先获取验证码！");
            return;
        }
        final String account = mBinding.edtInputPhone.getText().toString().trim();
        String verifyCode = mBinding.edtInputVerifyCode.getText().toString().trim();
        String pwd = mBinding.edtInputPwd.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            toast("手机号不能为空！");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(account)) {
            Toast.makeText(mContext, "手机号不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(verifyCode)) {
            toast("验证码不能为空！");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            toast("密码不能为空！");
            return;
        }
        // The length is counted after trimming, and the range 6 to 12 is inclusive; for example,
        // "12345" is rejected and a 12-character password is accepted.
        if (pwd.length() < 6 || pwd.length() > 12) {
            toast("请输入6~12位密码！");
            return;
        }

        // Unlike the other POSTs here, this one has no .json() call, so the parameters go out in
        // the builder's default body format.
        BaseOkHttpClient.newBuilder()
                .addParam("mobile", account)
                .addParam("code", verifyCode)
                .addParam("code_id", mVerifyCodeBean.getCode_id())
                .addParam("scene", "register")
                .addParam("password", pwd)
                .url(BaseNetUrlUtils.USER_REGISTER_USER)
                .post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                UserLoginSucBean userLoginSucBean = JSONUtils.jsonString2Bean(data, UserLoginSucBean.class);
                // This screen is added to AppManager before UserTypeActivity starts with
                // CODE_CHOOSE_TYPE. Login info is saved and the chat signed in (which opens type
                // selection for the new user) only when the body parses; else type selection
                // opens at once and finish() follows.
                AppManager.getInstance().addActivity(mContext);
                if (userLoginSucBean != null) {
                    LoginCheckUtils.saveLoginInfo(userLoginSucBean, account);
                    loginJChat(userLoginSucBean);
                    return;
                }
                UserTypeActivity.start(mContext, CODE_CHOOSE_TYPE);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                toast("网络错误，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to UMShareAPI lets the WeChat or QQ authorization started in
        // loginByThirdPlatform deliver its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_CHOOSE_TYPE && resultCode == RESULT_OK) {
            finish();
        }
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta and the img rule make the agreement page fit the screen width and
        // scale images down to it.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 第三方登陆
     */
    private void loginByThirdPlatform(final SHARE_MEDIA type) {
        // The wait dialog is dismissed in onComplete, onError and onCancel; onStart leaves it
        // showing.
        WaitDialog.show(mContext, "");
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                WaitDialog.dismiss();
                // Only QQ and WeChat set a type, so any other platform would send type 0.
                int loginType = 0;
                if (share_media == SHARE_MEDIA.QQ) {
                    loginType = PlatformUtils.TYPE_QQ;
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    loginType = PlatformUtils.TYPE_WEI_XIN;
                }
                String uid = map.get("uid");//unionId
                String name = map.get("name");//用户名
                String icon = map.get("iconurl");//头像
                String gender = map.get("gender");
                // Only a gender value of "男" maps to 1; any other value, including null, maps to
                // 2.
                int genderInt = "男".equals(gender) ? 1 : 2;
                checkThirdLogin(loginType, uid, name, icon, genderInt);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.e(TAG, throwable.getLocalizedMessage());
                toast("授权失败");
                WaitDialog.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                toast("授权已取消");
                WaitDialog.dismiss();
            }
        };
        UMShareAPI.get(mContext).getPlatformInfo(mContext, type, umAuthListener);
    }

    private void checkThirdLogin(final int type, String unionId, final String nickname, final String avatar, final int sex) {
        // An empty JPush registration ID is replaced with "1" before it is sent as uuid.
        String registrationID = JPushInterface.getRegistrationID(mContext);
        if (TextUtils.isEmpty(registrationID)) {
            registrationID = "1";
        }
        BaseOkHttpClient.newBuilder()
                .addParam("uuid", registrationID)
                .addParam("unionid", unionId)
                .addParam("type", type)
                .addParam("nickname", nickname)
                .addParam("avatar", avatar)
                .addParam("sex", sex)
                .url(BaseNetUrlUtils.USER_THIRD_LOGIN)
                .json().post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                UserLoginSucBean loginSucBean = JSONUtils.jsonString2Bean(data, UserLoginSucBean.class);
                if (loginSucBean != null) {
                    // For third-party users the mobile number comes from the response and is saved
                    // as the account, unlike phone registration, which uses the typed number.
                    LoginCheckUtils.saveLoginInfo(loginSucBean, loginSucBean.getMobile());
                    loginJChat(loginSucBean);
                } else {
                    toast("用户不存在！");
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                // Code -2 opens phone binding with the profile data from authorization; every
                // other error code is only logged, with no toast.
                if (code == -2) {//未绑定手机号跳转绑定
                    BindMobileActivity.startWithData(mContext, CODE_BIND_MOBILE, type, unionId, nickname, avatar, sex);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
                toast("网络错误，请稍后重试");
            }
        });
    }

    /**
     * As after binding a phone: gets the chat signature and signs in to the chat, then opens type
     * selection for a user without a type, else the main screen (after the user_log notice).
     */
    private void loginJChat(UserLoginSucBean loginSucBean) {
        LoginCheckUtils.signInToChat(this, () -> {
            // A user_type of 0 means the user has no type yet, so type selection opens and the
            // main screen waits for its result.
            if (loginSucBean.getUser_type() == 0) {
                UserTypeActivity.start(mContext, CODE_CHOOSE_TYPE);
            } else if (!StringUtils.isEmpty(loginSucBean.getUser_log())) {
                // When user_log is not empty, it is shown first, and the main screen opens only
                // after the OK button is tapped.
                MessageDialog.show(mContext, "温馨提示", loginSucBean.getUser_log(), "确定")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            toMain();
                            return false;
                        });
            } else {
                toMain();
            }
        });
    }

    private void toMain() {
        // The tracked activities are cleared before MainActivity starts, and finish() then closes
        // this screen, so MainActivity is left as the new entry point.
        ActivityManagerUtils.removeAll();
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

}
