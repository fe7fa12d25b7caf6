/*
 * Runs the launch screen and chooses where the app goes next. After a short delay, or a countdown
 * when a splash image is set, toMainPager requires the stored privacy consent, then either resumes
 * a stored session or starts one-key phone login. A stored session signs in to IM with cached
 * credentials, or fetches a signature through LoginImPresenter, whose callbacks continue the
 * chain. One-key login runs init, an enable check, pre-login and the auth page, then passes the
 * token through mHandler to the server login, which saves the user and fetches the IM signature.
 * goFinish opens the next screen, and most failures fall back to LoginActivity.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.presenter.LoginImPresenter;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserLoginSucBean;
import com.ixvera.commoncore.ui.bean.UserSigBean;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivitySplashBinding;
import com.ixvera.musicpalace.utils.SpanUtils;
import com.ixvera.musicpalace.widget.progressbar.CircleProgressbar;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements LoginImPresenter.IView {

    private static final String LOGIN_CODE = "login_code";
    private static final String LOGIN_CONTENT = "login_content";
    private static final String LOGIN_OPERATOR = "login_operator";

    /**
     * Log tag shared by the verification and login callbacks.
     */
    private String TAG = "MyApp";
    /**
     * Stays -1 until the server login reports an error; it then holds that error code alongside
     * mResultMsg.
     */
    private int mResultCode = -1;
    /**
     * 接口返回的resultMsg
     */
    private String mResultMsg = "";

    private ImageView mIvSplash;
    private CircleProgressbar mCircleProgressbar;
    /**
     * Token from the auth page, set only on result 6000; handler message 1 reads it, and
     * QuickLoginSetPwdActivity receives it on server code -999.
     */
    private String mStrToken;

    /**
     * Request code for UserTypeActivity; onActivityResult finishes only when this code comes back
     * with RESULT_OK.
     */
    private static final int CODE_CHOOSE_TYPE = 102;
    /**
     * The one loading dialog; showLoadingDialog dismisses the old one before creating another, so
     * at most one is showing.
     */
    private AlertDialog alertDialog;
    private LoginImPresenter loginImPresenter;

    private boolean isLogin = false;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initData registered on
     * the Application.
     */
    private Application.ActivityLifecycleCallbacks mLifecycleCallbacks;
    /**
     * Counts result 6006 from the auth page across retries; the third one gives up and opens
     * LoginActivity.
     */
    int flag = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initData() {
        // The activity is passed as the IView, so signature results return through
        // getTimSigSuccess and getTimSigError.
        loginImPresenter = new LoginImPresenter(this, this);
        mIvSplash = (ImageView) findViewById(R.id.iv_splash);
        mCircleProgressbar = (CircleProgressbar) findViewById(R.id.circle_progress_bar);

        // Set up before the branch so the countdown listener and tap-to-skip are ready whenever
        // the bar is shown.
        initCircleProgressBar();

        String splash_url = "";

        // With splash_url empty the else branch runs and the flow starts after 500 ms; otherwise
        // the image is shown and a countdown leads to toMainPager.
        if (!StringUtils.isEmpty(splash_url)) {
            Bitmap imageThumbnail = ImageUtils.getImageThumbnail(splash_url, ScreenUtils.getScreenWidth(mActivity), ScreenUtils.getScreenHeight(mActivity));
            if (null != imageThumbnail && null != mIvSplash) {
                mIvSplash.setImageBitmap(imageThumbnail);
            }
            mCircleProgressbar.setVisibility(View.VISIBLE);
            // 5000 ms countdown; the listener set in initCircleProgressBar calls toMainPager when
            // progress reaches 100.
            mCircleProgressbar.setTimeMillis(5000L);
            mCircleProgressbar.reStart();
        } else {
            postDelayed(this::toMainPager, 500L);
        }

        // Watches activity starts across the whole app, because the SDK's auth page is a separate
        // activity; once it starts, the loading dialog shown before pre-login is dismissed.
        mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Matched by getLocalClassName against the two full class names, so only these two
                // pages dismiss the dialog.
                if (activity.getLocalClassName().equals("com.cmic.sso.sdk.activity.LoginAuthActivity") || activity.getLocalClassName().equals("cn.jiguang.verifysdk.CtLoginActivity")) {
                    try {
                        dismissLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void toMainPager() {
        LogUtils.e("111","是否同意 = " + MusicPalaceApplication.mPreferenceProvider.getIsAgree());
        String isAgree = MusicPalaceApplication.mPreferenceProvider.getIsAgree();
        // Consent counts only when the stored value is exactly "1"; null, empty or any other value
        // shows the consent panel.
        if (StringUtils.isEmpty(isAgree) || !"1".equals(isAgree)) {
            // Type 0 opens the privacy text and type 1 the user agreement.
            MyClickText privacyLink = new MyClickText(mContext, 0);
            MyClickText agreementLink = new MyClickText(mContext, 1);
            // Each append starts a new segment, and the font size, color and click span calls that
            // follow style only that segment.
            SpanUtils.with(mBinding.popWorn.tvTitle)
                    .append("\t\t本平台非常重视您的个人信息保护，保证在合法、正当与必要的原则下收集、使用或者公开您的个人信息且不会收集与提供和本产品服务无关的个人信息。并单独制定了")
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append("《隐私政策》")
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#610001"))
                    .setClickSpan(privacyLink)
                    .append("和")
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append("《用户协议》")
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#610001"))
                    .setClickSpan(agreementLink)
                    .append("\n\t\t获取用户的手机号是为了用户快捷的进行一键登录,软件安装列表为了判断是否安装微信和支付宝进行支付的功能,IMEI和MAC地址获取到相应的手机信息，可以更快更准确的定位到是哪些机型出的问题进行更快速的修复。")
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create();
            // 1.是否同意
            mBinding.popWorn.rlWorn.setVisibility(View.VISIBLE);
            // Cancel closes the splash without saving consent, so the panel appears again on the
            // next launch.
            mBinding.popWorn.tvCancel.setOnClickListener(v -> finish());
            mBinding.popWorn.tvSubmit.setOnClickListener(v -> {
                // Consent is saved and the SDKs are started before any login work; the routing
                // below is the same as for a user who already agreed.
                MusicPalaceApplication.mPreferenceProvider.setIsAgree("1");
                MusicPalaceApplication.getInstance().initSdk();
                if(LoginCheckUtils.checkUserIsLogin()) {
                    // Type 1 reports a resumed session; startRequestLogin reports 2 after a fresh
                    // login.
                    setLoginSize(1);
                    if (LoginCheckUtils.checkUserIsLoginIm()) {
                        // Cached IM credentials go straight to imLogin; otherwise getTimSig
                        // fetches a signature and continues in getTimSigSuccess.
                        imLogin(BaseApplication.mPreferenceProvider.getUserImId(), BaseApplication.mPreferenceProvider.getUserSig());
                    }  else {
                        loginImPresenter.getTimSig();
                    }
                } else {
                    loginAuth();

                }
            });
        } else {
            // Consent already saved: hide the panel and route at once with the same checks as
            // after agreeing.
            mBinding.popWorn.rlWorn.setVisibility(View.GONE);
            com.blankj.utilcode.util.LogUtils.e("222222222222");
            if(LoginCheckUtils.checkUserIsLogin()) {
                setLoginSize(1);
                if (LoginCheckUtils.checkUserIsLoginIm()) {
                    imLogin(BaseApplication.mPreferenceProvider.getUserImId(), BaseApplication.mPreferenceProvider.getUserSig());
                }  else {
                    loginImPresenter.getTimSig();
                }
            } else {
                loginAuth();

            }
        }
    }

    /**
     * Clickable span for the two links in the consent text, drawn in the link color without an
     * underline.
     */
    private class MyClickText extends ClickableSpan {
        private Context mcontext;
        private int type;

        public MyClickText(Activity context, int type) {
            this.mcontext = context;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mcontext.getResources().getColor(R.color.color_610001));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Only type 0 means the privacy text; any other type opens the user agreement.
            if(type == 0) {
                getRegisterAgree("隐私协议");
            } else {
                getRegisterAgree("用户协议");
            }
        }
    }

    /**
     * 获取协议内容并在网页中展示
     *
     * @param title 页面标题
     */
    private void getRegisterAgree(String title) {
        // Posts id 92 to the config endpoint and shows the returned HTML body, wrapped by
        // getHtmlData, in NormalWebViewActivity; empty data, server errors and network failures
        // are ignored, so the tap then does nothing.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 92)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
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

    /**
     * Signs in to the chat with the cached IM credentials or a new signature, keeps them, and
     * ends the splash flow; when the chat refuses them the one-key login starts again.
     */
    private void imLogin(String userImId, String userSig) {
        TUILogin.login(userImId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Saved before goFinish so the next launch finds IM credentials and skips the
                // signature request.
                LoginCheckUtils.saveLoginImInfo(userImId, userSig);
                goFinish();
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e(TAG, desc);
                // A rejected IM login restarts the whole one-key login chain.
                loginAuth();
            }
        });
    }

    /**
     * Set to 1 only after a fresh server login in startRequestLogin; a resumed session leaves it
     * 0, so goFinish opens MainActivity.
     */
    private int flagLogin = 0;
    /**
     * True when the logged-in user's user_type is 0; goFinish then opens UserTypeActivity instead
     * of MainActivity.
     */
    private boolean boUserType = false;

    /**
     * Every path ends with finish(). Example: a fresh login with user_type 0 gives flagLogin 1 and
     * boUserType true, which opens UserTypeActivity; a resumed session has flagLogin 0 and opens
     * MainActivity.
     */
    private void goFinish() {
        if (flagLogin == 1) {
            if (boUserType) {
                UserTypeActivity.start(mActivity, CODE_CHOOSE_TYPE);
            } else {
                ActivityManagerUtils.removeAll();
                startActivity(new Intent(mActivity, MainActivity.class));
            }
        } else {
            ActivityManagerUtils.removeAll();
            startActivity(new Intent(mActivity, MainActivity.class));
        }
        finish();
    }

    private void loginAuth() {
        // Chain: requestPermission calls initVerify, whose init callback calls startLoginAuth.
        requestPermission();
    }

    /**
     * 发起一键登录
     */
    private void startLoginAuth() {
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        // When the SDK reports that one-key verification is not available, the splash goes
        // straight to the ordinary login page.
        if (!verifyEnable) {
            Log.d(TAG, "SplashActivity [2016],msg = 当前网络环境不支持认证");
            LoginActivity.start(mActivity);
            finish();
            return;
        }
        // Message 0 shows the loading dialog through mHandler; the lifecycle callback dismisses it
        // when the auth page starts.
        mHandler.sendEmptyMessage(0);
        startProLogin();
    }

    private void startProLogin() {
        // Pre-login with a 4000 ms timeout; the result decides whether the auth page is shown.
        JVerificationInterface.preLogin(mActivity, 4000,
                new PreLoginListener() {
                    @Override
                    public void onResult(int code, String content, JSONObject s) {
                        Log.e("111", "code = " + code + " content = " + content + " s1 = " + s.toString());
                        // Only 7000 goes on to the auth page; any other code clears the pre-login
                        // cache, closes the dialog and opens LoginActivity.
                        if (code != 7000) {
                            JVerificationInterface.clearPreLoginCache();
                            dismissLoadingDialog();
                            LoginActivity.start(mActivity);
                            finish();
                            return;
                        } else {
                            startJILoginAuto();
                        }
                    }

                });
    }

    private void startJILoginAuto() {
        // The custom portrait and landscape layouts must be set before loginAuth opens the auth
        // page.
        setUIConfig();

        JVerificationInterface.loginAuth(mActivity,false, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject s) {
                // on success the content is the login token and is kept out of the log
                Log.d(TAG, "SplashActivity [" + code + "]message=" + (code == 6000 ? "" : content) + ", operator=" + operator);
                // Only 6000 carries a token; the token is stored and message 1 starts the server
                // login through doLogin.
                if (code == 6000) {
                    mStrToken = content;
                    mHandler.sendEmptyMessage(1);

                    Log.d(TAG, "code=" + code + " ,operator=" + operator);
                } else {
                    //其他方式登录
                    if (code == 6006) {
                        //缓存失败
                        flag = flag + 1;

                        JVerificationInterface.clearPreLoginCache();
                        // Example: the first 6006 sets flag to 1 and the second to 2, and each
                        // time pre-login runs again; the third sets it to 3 and opens
                        // LoginActivity.
                        if (flag >= 3) {
                            LoginActivity.start(mActivity);
                            finish();
                        } else {
                            startProLogin();
                        }
                    } else {
                        // Any other code also falls back to the ordinary login page.
                        LoginActivity.start(mActivity);
                        finish();
                    }
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "[onEvent]. [" + cmd + "]message=" + msg);

                // Auth page event 1 closes the splash.
                if (cmd == 1) {
                    finish();
                }
            }
        });
    }

    private void initVerify() {
        JVerificationInterface.setDebugMode(false);
        long start = System.currentTimeMillis();
        // The SDK is set up each time one-key login starts, and the time taken is logged.
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String content) {
                Log.d("MyApp", "MusicPalaceApplication [init] code = " + code + " result = " + content + " consists = " + (System.currentTimeMillis() - start));
                // Called for every init result code; checkVerifyEnable in startLoginAuth decides
                // whether to go on.
                startLoginAuth();
            }
        });
    }

    String mToken;
    String deviceId;
    /**
     * Created with the no-arg constructor, so it uses the looper of the thread that builds the
     * activity, which is the main thread. SDK callbacks post here: 0 shows the dialog, 1 runs
     * doLogin, 2 runs startRequestLogin.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        showLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    doLogin(mStrToken);
                    break;
                case 2:
                    startRequestLogin();
                default:
                    break;
            }
        }
    };

    private void doLogin(String token) {
        // 请求接口登录
        mToken = token;

        // The push registration ID serves as the device id; when it is empty, "1" is sent so the
        // parameter is never blank.
        deviceId = JPushInterface.getRegistrationID(mActivity);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "1";
        }
        mHandler.sendEmptyMessage(2);
    }

    private void startRequestLogin() {
        // The one-key token is sent as username and the device id as uuid.
        BaseOkHttpClient.newBuilder()
                .addParam("username", mToken)
                .addParam("uuid", deviceId)
                .url(BaseNetUrlUtils.USER_USER_NAME_LOGIN)
                .json()
                .build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e(TAG, "result " + data);
                        // When parsing gives null, only a toast is shown and the splash stays
                        // open.
                        UserLoginSucBean userLoginSucBean = JSONUtils.jsonString2Bean(data, UserLoginSucBean.class);
                        if (null != userLoginSucBean) {
                            isLogin = true;

                            // The user is saved first, and the flags below tell goFinish to treat
                            // this as a fresh login.
                            LoginCheckUtils.saveLoginInfo(userLoginSucBean, userLoginSucBean.getMobile());
                            flagLogin = 1;
                            boUserType = userLoginSucBean.getUser_type() == 0;

                            setLoginSize(2);

                            // Continues through getTimSigSuccess, then imLogin, then goFinish,
                            // with flagLogin now 1.
                            loginImPresenter.getTimSig();
                        } else {
                            toast("用户不存在！");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, "code = " + code + " msg = " + msg);
                        Toast.makeText(SplashActivity.this.mActivity, "" + msg, Toast.LENGTH_SHORT).show();
                        mResultCode = code;
                        mResultMsg = msg;
                        // Code 0 and any other code except -999 open LoginActivity; -999 opens
                        // QuickLoginSetPwdActivity with the token and the server message.
                        if (0 == code) {
                            // 直接跳转登录注册界面
                            LoginActivity.start(SplashActivity.this.mActivity);
                            finish();
                        } else if (code == -999) {
                            QuickLoginSetPwdActivity.start(mActivity, mStrToken, msg);
                            finish();
                        } else {
                            LoginActivity.start(SplashActivity.this.mActivity);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                        // A network failure only shows a toast; no screen change follows.
                        toast("网络异常，请稍后再试...");
                    }
                });
    }

    private void initCircleProgressBar() {
        mCircleProgressbar.setOutLineColor(Color.WHITE);
        mCircleProgressbar.setInCircleColor(Color.parseColor("#505559"));
        mCircleProgressbar.setProgressColor(Color.parseColor("#1BB079"));
        mCircleProgressbar.setProgressLineWidth(4);
        mCircleProgressbar.setProgressType(CircleProgressbar.ProgressType.COUNT);
        mCircleProgressbar.setCountdownProgressListener(1, new CircleProgressbar.OnCountdownProgressListener() {
            @Override
            public void onProgress(int what, int progress) {
                // what 1 matches the id given to setCountdownProgressListener, so only this bar's
                // finished countdown moves on.
                if (what == 1 && progress == 100) {
                    toMainPager();
                }
            }
        });
        mCircleProgressbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown stops first so it cannot reach 100 and call toMainPager a second
                // time.
                mCircleProgressbar.stop();
                toMainPager();
            }
        });
    }

    public void showLoadingDialog() {
        dismissLoadingDialog();

        try {
            alertDialog = new AlertDialog.Builder(mActivity).create();
            // A default ColorDrawable is transparent, so only the loading layout is visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            alertDialog.setCancelable(false);
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back and search are consumed, so the user cannot close the dialog while
                    // login runs.
                    if (KeyEvent.KEYCODE_SEARCH == keyCode || keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            alertDialog.show();
            // The content view is set after show(), because an AlertDialog fills in its own layout
            // when first shown and would replace an earlier one.
            alertDialog.setContentView(R.layout.loading_alert);
            alertDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call at any time; it does nothing when no dialog is showing.
     */
    public void dismissLoadingDialog() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUIConfig() {
        JVerificationInterface.setCustomUIWithConfig(LoginCheckUtils.getFullScreenPortraitConfig(this),
                LoginCheckUtils.getFullScreenLandscapeConfig(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to UMShareAPI first. Afterwards only CODE_CHOOSE_TYPE with RESULT_OK closes
        // the splash; any other result clears the stored user through logout.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_CHOOSE_TYPE && resultCode == RESULT_OK) {
            finish();
        } else {
            logout();
        }
    }

    private void logout() {
        LoginCheckUtils.clearUserInfo(mActivity);
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so the Application stops calling back into this activity after it is
        // gone.
        if (mLifecycleCallbacks != null) {
            getApplication().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
            mLifecycleCallbacks = null;
        }
        super.onDestroy();
    }

    @Override
    public void getTimSigSuccess(UserSigBean data) {
        // Signature fetched for a stored or fresh login; IM sign-in then ends the flow in
        // goFinish.
        imLogin(data.getUserID(), data.getUserSig());
    }

    @Override
    public void getTimSigError() {
        // Without a signature, the flow falls back to one-key login.
        loginAuth();
    }

    private String getHtmlData(String bodyHTML) {
        // Sets a device-width viewport and caps images at the page width, so agreement HTML fits
        // the web view.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
    }


    /**
     * Reports a login with source 1 and type 1 (stored session) or 2 (fresh login); every result
     * is ignored, so it never holds up the flow.
     */
    private void setLoginSize(int type) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_LOGIN_SIZE)
                .addParam("type", type)
                .addParam("source", 1)
                .json()
                .build()
                .enqueues(mActivity, new HttpBaseCallBack<String>() {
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

    private void requestPermission() {
        // Only starts verification setup; no permission is requested here.
        initVerify();
    }

    private void loginImSdk(UserLoginSucBean bean) {
    }

}
