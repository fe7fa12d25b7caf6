/*
 * Binds a phone number to an account identified by the open ID, nickname, avatar, sex and type
 * that the caller passes through startWithData, and initData copies them into fields. The user
 * first requests a verification code, whose parsed response is kept in mVerifyCode and must exist
 * before the bind request is sent. A successful bind saves the login info, fetches an IM signature
 * into sigBean and logs in through TUILogin. The flow then either opens UserTypeActivity for a
 * result or reports the login and restarts into MainActivity. onActivityResult decides whether the
 * caller sees RESULT_OK or the saved user info is cleared.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserLoginSucBean;
import com.ixvera.commoncore.ui.bean.UserSigBean;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.VerifyCodeBean;
import com.ixvera.musicpalace.databinding.ActivityBindMobileBinding;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.IOException;

import okhttp3.Call;

public class BindMobileActivity extends BaseActivity<ActivityBindMobileBinding> {

    private static final String TAG = "BindMobileActivity";

    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_OPEN_ID = "EXTRA_KEY_OPEN_ID";
    private static final String EXTRA_KEY_NICKNAME = "EXTRA_KEY_NICKNAME";
    private static final String EXTRA_KEY_AVATAR = "EXTRA_KEY_AVATAR";
    private static final String EXTRA_KEY_SEX = "EXTRA_KEY_SEX";
    /**
     * Request code used when opening UserTypeActivity; onActivityResult treats only this code with
     * RESULT_OK as success.
     */
    private static final int CODE_CHOOSE_TYPE = 102;

    private int mType;
    private String mOpenId;
    private String mNickName;
    private String mAvatar;
    private int mSex;
    /**
     * Holds the last parsed verify-code response; each new request replaces it, so the code_id
     * sent on bind always comes from the latest request.
     */
    private VerifyCodeBean mVerifyCode;
    /**
     * Kept as a field because loginJChat reads the user ID and signature inside the TUILogin
     * callback and again when saving IM info.
     */
    private UserSigBean sigBean;

    /**
     * 打开绑定手机号页面
     */
    public static void startWithData(Activity activity, int requestCode, int type, String openId, String nickName, String avatar, int sex) {
        Intent intent = new Intent(activity, BindMobileActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_OPEN_ID, openId);
        intent.putExtra(EXTRA_KEY_NICKNAME, nickName);
        intent.putExtra(EXTRA_KEY_AVATAR, avatar);
        intent.putExtra(EXTRA_KEY_SEX, sex);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("绑定手机号");

        // Type and sex default to 0 when the caller did not put them in the intent.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 0);
        mOpenId = getIntent().getStringExtra(EXTRA_KEY_OPEN_ID);
        mNickName = getIntent().getStringExtra(EXTRA_KEY_NICKNAME);
        mAvatar = getIntent().getStringExtra(EXTRA_KEY_AVATAR);
        mSex = getIntent().getIntExtra(EXTRA_KEY_SEX, 0);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener((v) -> onBackPressed());
        // 获取验证码
        mBinding.btnGetVerifyCode.setOnClickListener((v) -> getVerifyCode());
        // 提交绑定
        mBinding.btnRegister.setOnClickListener((v) -> doBindMobile());
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // The number is trimmed before validation, so an input of surrounding spaces alone counts
        // as empty.
        String phone = mBinding.edtInputPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "手机号不能为空!");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)){
            ToastUtils.show(mContext, "请输入正确的手机号!");
            return;
        }
        // Sent as a GET with scene "binding"; doBindMobile sends the same scene value with the
        // bind request.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_VERIFY_CODE_GET_CODE)
                .addParam("mobile", phone)
                .addParam("scene", "binding")
                .get()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body returns silently, leaving mVerifyCode unchanged and the
                        // button's timer not started.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        mVerifyCode = JSONUtils.jsonString2Bean(data, VerifyCodeBean.class);
                        if (mVerifyCode != null) {
                            // The countdown starts only when parsing produced a bean, so a
                            // response that fails to parse lets the user tap again at once.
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
                        // On a network failure the button does not start counting down.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("网络错误，请稍后重试");
                    }
                });
    }

    /**
     * 绑定手机号
     */
    private void doBindMobile() {
        String phone = mBinding.edtInputPhone.getText().toString().trim();
        String verifyCode = mBinding.edtInputVerifyCode.getText().toString().trim();
        String password = mBinding.edtInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空！");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)){
            ToastUtils.show(mContext, "请输入正确的手机号!");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            toast("验证码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            toast("密码不能为空！");
            return;
        }
        // Length is checked after trimming, so "12345" (5 chars) and a 13-char password are
        // rejected, while "123456" and a 12-char one pass.
        if (!(password.length() >= 6 && password.length() <= 12)) {
            toast("请输入6~12位密码！");
            return;
        }
        // Checked after all field checks, so a code typed without tapping the request button is
        // rejected even though the fields are valid.
        if (mVerifyCode == null) {
            toast("请先获取验证码！");
            return;
        }
        // When the push registration ID is empty, "1" is sent as the uuid, so the parameter is
        // never empty.
        String registrationID = JPushInterface.getRegistrationID(mContext);
        if (TextUtils.isEmpty(registrationID)){
            registrationID="1";
        }
        BaseOkHttpClient.newBuilder()
                .addParam("type", mType)
                .addParam("unionid", mOpenId)
                .addParam("nickname", mNickName)
                .addParam("avatar", mAvatar)
                .addParam("sex", mSex)
                .addParam("uuid", registrationID)
                .addParam("scene", "binding")
                .addParam("mobile", phone)
                .addParam("password", password)
                .addParam("code", verifyCode)
                .addParam("code_id", mVerifyCode.getCode_id())
                .url(BaseNetUrlUtils.USER_BINDING_MOBILE)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        com.blankj.utilcode.util.LogUtils.e("111111111111111111");
                        // A body that fails to parse is reported as a missing user and the flow
                        // stops without retrying.
                        UserLoginSucBean userLoginSucBean = JSONUtils.jsonString2Bean(data, UserLoginSucBean.class);
                        if (userLoginSucBean!=null){
                            com.blankj.utilcode.util.LogUtils.e("222222222222222");
                            //存储用户信息
                            LoginCheckUtils.saveLoginInfo(userLoginSucBean, phone);
                            // Login info is already stored at this point, so it stays stored even
                            // if the signature request or IM login later fails.
                            getTimSig(userLoginSucBean);
                        }else {
                            toast("用户不存在！");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                        toast("网络错误，请稍后重试");
                    }
                });
    }

    /**
     * 获取IM签名
     */
    public void getTimSig(UserLoginSucBean userLoginSucBean) {
        String url = BaseNetUrlUtils.GET_TIM_SIG;
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        // The request carries no parameters and only continues to IM login when the body parses
        // into a UserSigBean; an empty body shows a toast, and a failed parse stops silently.
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (TextUtils.isEmpty(data)) {
                    toast("返回数据为空");
                    return;
                }
                sigBean = JSONUtils.jsonString2Bean(data, UserSigBean.class);
                if (sigBean == null) {
                    return;
                }

                loginJChat(userLoginSucBean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                toast("网络错误，请稍后重试");
            }
        });
    }

    /**
     * 登录成功后跳转
     */
    private void loginJChat(UserLoginSucBean bean) {
        // A null bean makes the whole step a no-op; no navigation or message happens.
        if(bean!=null){
            TUILogin.login(sigBean.getUserID(), sigBean.getUserSig(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    LoginCheckUtils.saveLoginImInfo(sigBean.getUserID(), sigBean.getUserSig());
                    // A user_type of 0 sends the user to choose a type. Navigation then continues
                    // in onActivityResult rather than here.
                    if(bean.getUser_type()==0){
                        //检查用户信息完整度
                        UserTypeActivity.start(mContext,CODE_CHOOSE_TYPE);

                    }else {

                        // A non-empty user_log message is shown first, and the move to
                        // MainActivity waits until the OK button is tapped.
                        if(bean.getUser_log()!=null&&!"".equals(bean.getUser_log())){
                            MessageDialog.show(mContext, "温馨提示",bean.getUser_log(), "确定")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            // Reports the login, clears every tracked activity and
                                            // opens MainActivity as the only screen; the else
                                            // branch repeats the same steps without the dialog.
                                            setLoginSize(2);
                                            ActivityManagerUtils.removeAll();
                                            Intent intent=new Intent(mContext,MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                            return false;
                                        }
                                    });
                        }else {
                            setLoginSize(2);
                            ActivityManagerUtils.removeAll();
                            Intent intent=new Intent(mContext,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    // An IM login failure only shows the description; the stored login info from
                    // the bind step is left in place.
                    toast(desc);
                }
            });
        }

    }

    /**
     * Fire-and-forget report sent with source 1 and the given device type; all callbacks are
     * empty, so its outcome never affects navigation.
     */
    private void setLoginSize(int device){
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_LOGIN_SIZE)
                .addParam("type", device)
                .addParam("source", 1)
                .json()
                .build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other combination, including the user backing out of the type choice, clears the
        // saved user info.
        if (requestCode == CODE_CHOOSE_TYPE && resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK);
        } else {
            logout();
        }
        // The page closes in both cases, so the caller of startWithData receives RESULT_OK only
        // after a completed type choice.
        finish();
    }

    private void logout(){
        LoginCheckUtils.clearUserInfo(mActivity);
    }
}
