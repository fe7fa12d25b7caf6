/*
 * Resets the login password or sets the payment password, chosen by the type extra, for the mobile
 * number stored in preferences. initData switches titles, hints and input type to match the chosen
 * type. The user must first request an SMS code; that response supplies the code_id that
 * submitPassword sends along with the typed code and password. Password length is checked locally
 * before the request goes to the endpoint for that type. On success the server message is shown
 * and the screen closes.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.VerifyCodeBean;
import com.ixvera.musicpalace.databinding.ActivityResetPasswordBinding;

import java.io.IOException;

import okhttp3.Call;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> implements View.OnClickListener {
    private static final String TAG = "ResetPasswordActivity";
    /**
     * Key under which startWithType stores the type read back in initData.
     */
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";

    public static final int TYPE_LOGIN_PWD = 1;
    public static final int TYPE_PAY_PWD = 2;

    /**
     * 修改类型
     */
    private int mType;

    private String mMobile;

    /**
     * Stays null until a code request returns a parsable bean. submitPassword refuses to run
     * without it, since its code_id must accompany the code.
     */
    private VerifyCodeBean mVerifyCodeBean;


    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // A missing extra, or any value other than TYPE_PAY_PWD, gives the login-password form.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_LOGIN_PWD);
        if (mType == TYPE_PAY_PWD) {
            mBinding.titleBar.tvTitle.setText("设置支付密码");
            mBinding.tvLabelPwd.setText("请设置支付密码");
            mBinding.tvPwdHint.setText("请输入6位数字");
            // The payment password gets a numeric keyboard. The login password uses masked text
            // input.
            mBinding.edtInputPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mBinding.titleBar.tvTitle.setText("修改登录密码");
            mBinding.tvLabelPwd.setText("请设置新的登录密码");
            mBinding.tvPwdHint.setText("请输入6~12位包含数字加字母两种的密码");
            mBinding.edtInputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // The code is sent to this stored number, and the same number goes with the submit
        // request.
        mMobile = MusicPalaceApplication.mPreferenceProvider.getMobile();
        mBinding.tvVerifyCodeHint.setText("验证码将发送至" + mMobile);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnGetVerifyCode.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Click routing is by view id, because the activity is the single listener for back,
        // get-code and submit.
        if (id == R.id.btn_get_verify_code) {
            getVerifyCode();
        } else if (id == R.id.btn_submit) {
            submitPassword();
        } else if (id == R.id.rlyt_back) {
            onBackPressed();
        }
    }

    /**
     * 获取短信验证码
     */
    private void getVerifyCode() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_VERIFY_CODE_GET_CODE)
                .addParam("mobile", mMobile)
                .addParam("scene", "forget")
                .get()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Empty data leaves mVerifyCodeBean unchanged and starts no countdown.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                        mVerifyCodeBean = JSONUtils.jsonString2Bean(data, VerifyCodeBean.class);
                        if (mVerifyCodeBean != null) {
                            // The button's countdown starts only after a code was actually issued.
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
                        // A network failure here is only logged; the user sees no message.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 提交修改
     */
    private void submitPassword() {
        if (mVerifyCodeBean == null) {
            toast("验证码获取失败");
            return;
        }

        String verifyCode = mBinding.edtInputVerifyCode.getText().toString().trim();
        if (StringUtils.isEmpty(verifyCode)) {
            toast("请输入验证码");
            return;
        }

        String password = mBinding.edtInputPwd.getText().toString().trim();
        if (StringUtils.isEmpty(password)) {
            toast("密码不能为空");
            return;
        }

        if (mType == TYPE_PAY_PWD) {
            // The payment password must be exactly 6 characters.
            if (password.length() != 6) {
                toast("请输入6位数字密码");
                return;
            }
        } else {
            // The login password must be 6 to 12 characters inclusive, so 5 is rejected and 12 is
            // accepted.
            if (password.length() < 6 || password.length() > 12) {
                toast("请输入6~12位密码");
                return;
            }
        }

        // Both types send the same parameters, including scene "forget"; only the endpoint
        // differs.
        String url = mType == TYPE_PAY_PWD ? BaseNetUrlUtils.USER_SET_PAY_PASSWORD : BaseNetUrlUtils.USER_FORGET_PASSWORD;

        BaseOkHttpClient.newBuilder().url(url)
                .addParam("scene", "forget")
                .addParam("mobile", mMobile)
                .addParam("password", password)
                .addParam("code", verifyCode)
                .addParam("code_id", mVerifyCodeBean.getCode_id())
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Empty data leaves the screen open and shows no message.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        Toast.makeText(ResetPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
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
                        toast("网络异常，密码修改失败，请重试");
                    }
                });
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_reset_password;
    }
}
