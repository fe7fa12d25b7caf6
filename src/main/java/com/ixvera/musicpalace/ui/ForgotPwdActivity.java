/*
 * Resets a forgotten login password in two steps. The code button checks the phone number and
 * sends a GET with scene "forget"; on a parsable reply it keeps the returned bean and starts the
 * button's countdown. The confirm button checks the same phone again and requires that bean, a
 * non-empty code and a 6 to 12 character password. It then posts all of them plus the bean's
 * code_id as JSON. Both requests are enqueued through the shared client with this activity's
 * context, and a successful submit shows the server message and finishes the screen.
 */
package com.ixvera.musicpalace.ui;

import android.view.View;
import android.widget.Toast;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.VerifyCodeBean;
import com.ixvera.musicpalace.databinding.ActivityForgotPwdBinding;

import java.io.IOException;

import okhttp3.Call;

/**
 * 忘记密码：用手机号和短信验证码设置新的登录密码
 */
public class ForgotPwdActivity extends BaseActivity<ActivityForgotPwdBinding> {

    private static final String TAG = "ForgotPwdActivity";

    /**
     * Set only by a successful code request; its code_id goes with the submit.
     */
    private VerifyCodeBean mVerifyCodeBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forgot_pwd;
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
        mBinding.titleBar.tvTitle.setText("忘记密码");
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnGetVerifyCode.setOnClickListener(v -> getVerifyCode());
        // mVerifyCodeBean is only assigned in getVerifyCode's success callback, so confirm cannot
        // get past its checks until a code request has succeeded during this activity's life.
        mBinding.btnConfirm.setOnClickListener(v -> submitPassword());
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Trimmed so a number typed with surrounding spaces still passes the format check and is
        // sent without them.
        String phone = mBinding.edtInputPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("手机号不能为空！");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号！");
            return;
        }
        // Emptiness is checked before format so the user gets the more specific message; the
        // request only starts once both checks pass.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_VERIFY_CODE_GET_CODE)
                .addParam("mobile", phone)
                .addParam("scene", "forget")
                .get()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty payload leaves mVerifyCodeBean as it was and does not start the
                        // countdown.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // If parsing returns null, any bean from an earlier request is
                        // overwritten, so submitPassword will ask for a new code.
                        mVerifyCodeBean = JSONUtils.jsonString2Bean(data, VerifyCodeBean.class);
                        if (mVerifyCodeBean != null) {
                            // The countdown starts only with a usable bean, so a failed parse
                            // leaves the button free for another try.
                            mBinding.btnGetVerifyCode.startTimer();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // The server's own message is shown; the countdown never started, so the
                        // user can request again at once.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("网络错误，请稍后重试");
                    }
                });
    }

    /**
     * 提交新密码
     */
    private void submitPassword() {
        String phone = mBinding.edtInputPhone.getText().toString().trim();
        String verifyCode = mBinding.edtInputVerifyCode.getText().toString().trim();
        // The password is trimmed too, so leading or trailing spaces are neither counted toward
        // the length nor sent.
        String password = mBinding.edtInputPwd.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("手机号不能为空！");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号！");
            return;
        }
        // Checked before the code field, so a user who typed a code without requesting one is told
        // to request first; it also keeps getCode_id below from being called on null.
        if (mVerifyCodeBean == null) {
            toast("请先获取验证码！");
            return;
        }
        if (StringUtils.isEmpty(verifyCode)) {
            toast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast("密码不能为空");
            return;
        }
        // Both bounds are inclusive: 6 and 12 characters pass, 5 or 13 are rejected.
        if (password.length() < 6 || password.length() > 12) {
            toast("请输入6~12位密码");
            return;
        }
        // The code_id links the typed code to the request that sent it, and scene repeats the
        // value used when requesting.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_FORGET_PASSWORD)
                .addParam("scene", "forget")
                .addParam("mobile", phone)
                .addParam("password", password)
                .addParam("code", verifyCode)
                .addParam("code_id", mVerifyCodeBean.getCode_id())
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Shows the server's message through this activity, then finishes, so the
                        // user returns to the screen that opened this one.
                        Toast.makeText(ForgotPwdActivity.this, msg, Toast.LENGTH_SHORT).show();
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
}
