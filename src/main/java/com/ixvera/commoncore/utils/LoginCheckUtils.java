/*
 * Keeps the user's login state in BaseApplication.mPreferenceProvider and runs the login flows
 * that fill it. The check methods read stored uid and token, or chat id and signature, and treat
 * any empty value as logged out. showYanZhengDialog asks the user to log in and, through
 * loginAuth, keeps the activity in the static context before opening the login page. A one-click
 * chain starting at initVerify runs initVerify, startLoginAuth, startProLogin and
 * startJILoginAuto, then passes through mHandler messages 0, 1 and 2 to show a loading dialog,
 * call doLogin and call startRequestLogin. On a server success, saveLoginInfo stores the account
 * and loginJChat fetches a chat signature, whose callback signs in to chat and saves the chat id
 * and signature. Every step shares static state, so context must be set before the chain runs.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.R;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.presenter.LoginImPresenter;
import com.ixvera.commoncore.ui.bean.UserInfoBean;
import com.ixvera.commoncore.ui.bean.UserLoginSucBean;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserSigBean;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class LoginCheckUtils implements LoginImPresenter.IView {

    /**
     * The one login prompt, kept so that showYanZhengDialog does not open a second one while
     * isShow is true.
     */
    private static MessageDialog loginDialog;

    /**
     * Held statically by loginJChat and replaced by a new presenter on each call.
     */
    private static LoginImPresenter loginImPresenter;

    /**
     * The single loading dialog; showLoadingDialog dismisses the previous one before it creates
     * the next.
     */
    private static AlertDialog alertDialog;  //等待dialog


    /**
     * 判断用户是否登录
     */
    public static boolean checkUserIsLogin() {

        // Without the provider there is no stored state, so the user counts as logged out.
        if (BaseApplication.mPreferenceProvider == null) {
            return false;
        }

        String uid = BaseApplication.mPreferenceProvider.getUId();
        String token = BaseApplication.mPreferenceProvider.getToken();
        // Both values must be non-empty; a stored uid with an empty token still returns false.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            return false;
        }
        return true;
    }

    /**
     * 判断用户是否登录IM
     */
    public static boolean checkUserIsLoginIm() {

        if (BaseApplication.mPreferenceProvider == null) {
            return false;
        }

        String sig = BaseApplication.mPreferenceProvider.getUserSig();
        String imId = BaseApplication.mPreferenceProvider.getUserImId();

        // Both values are written only by saveLoginImInfo, so this turns true only after a chat
        // sign-in has succeeded.
        if (StringUtils.isEmpty(sig) || StringUtils.isEmpty(imId)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the value that saveLoginInfo stores from the bean's getEasemob field.
     */
    public static boolean checkUserUid() {
        return !StringUtils.isEmpty(BaseApplication.mPreferenceProvider.getUserUid());
    }

    /**
     * Called by the presenter that loginJChat creates. It signs in to chat with the returned id
     * and signature and saves them only in onSuccess, so a failed sign-in is just logged and
     * leaves the stored values as they were.
     */
    @Override
    public void getTimSigSuccess(UserSigBean data) {
        TUILogin.login(data.getUserID(), data.getUserSig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                saveLoginImInfo(data.getUserID(), data.getUserSig());
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e(TAG, desc);
            }
        });
    }

    /**
     * A failed signature request does nothing here, so the stored chat id and signature keep their
     * previous values.
     */
    @Override
    public void getTimSigError() {

    }


    public interface CheckCallBack {
        void onCheckResult(boolean isSuccess);
    }

    /**
     * @param
     * @description 用户登录验证
     */
    public static void showYanZhengDialog(final Activity activity) {
        // Both log lines record whether a prompt already exists and whether it is showing.
        com.blankj.utilcode.util.LogUtils.e("111", "loginDialog == null = " + (loginDialog == null));
        if (loginDialog != null) {
            com.blankj.utilcode.util.LogUtils.e("111", "!loginDialog.isShow = " + (!loginDialog.isShow));
        }
        // A new prompt is created only when none exists or the last one has closed, so repeated
        // calls do not stack dialogs.
        if (loginDialog == null || !loginDialog.isShow) {
            // The cast requires an AppCompatActivity; any other Activity throws ClassCastException
            // here.
            loginDialog = MessageDialog.show((AppCompatActivity) activity, "温馨提示", "您还没有登录，是否去登录?", "确定", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            loginAuth(activity);
                            return false;
                        }
                    });

        }
    }

    /**
     * The activity shared by the whole verification chain and by mHandler, set in loginAuth; each
     * later step casts it to Activity.
     */
    private static Context context;
    /**
     * Counts results of 6006 across attempts in startJILoginAuto; the third one falls back to the
     * regular login page.
     */
    private static int flag = 0;

    /**
     * Stores the activity before navigating, because the chain methods and mHandler read it from
     * the static field.
     */
    private static void loginAuth(Activity context) {
        LoginCheckUtils.context = context;
        ARouter.getInstance().build("/main/login").navigation();
    }

    /**
     * Debug output is turned off before init. Whatever code init reports, the callback logs the
     * elapsed time and continues. For example, a start at 1000 ms and a result at 1250 ms logs
     * 250.
     */
    private static void initVerify() {
        JVerificationInterface.setDebugMode(false);
        final long start = System.currentTimeMillis();
        JVerificationInterface.init(context, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String message) {
                Log.d("MyApp", "MusicPalaceApplication [init] code = " + code + " result = " + message + " consists = " + ((System.currentTimeMillis() - start)));
                startLoginAuth();
            }
        });
    }

    private static void startLoginAuth() {
        // If the SDK reports that verification is unavailable, the code opens the regular login
        // page and returns before any loading dialog is shown.
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            Log.d(TAG, "SplashActivity [2016],msg = 当前网络环境不支持认证");
            ARouter.getInstance().build("/main/login").navigation();
            return;
        }
        // Message 0 shows the loading dialog through mHandler before the pre-login request starts.
        mHandler.sendEmptyMessage(0);
        startProLogin();
    }

    private static void startProLogin() {
        // Pre-login is requested with a timeout value of 4000. It is also re-entered from the 6006
        // branch of startJILoginAuto.
        JVerificationInterface.preLogin(context, 4000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message, JSONObject s1) {
                Log.e("111", "code = " + code + " content = " + message + " s1 = " + s1.toString());
                // Any code other than 7000 clears the cached pre-login, opens the regular login
                // page and finishes the stored activity; only 7000 goes on to the auth page.
                if (code != 7000) {
                    JVerificationInterface.clearPreLoginCache();
                    ARouter.getInstance().build("/main/login").navigation();
                    ((Activity) context).finish();
                } else {
                    startJILoginAuto();
                }
            }
        });
    }

    /**
     * Log tag shared by the static methods and the instance callbacks.
     */
    private static final String TAG = "LoginCheckUtils";
    /**
     * The token from a successful auth result, read by mHandler when it handles message 1.
     */
    private static String mStrToken;

    private static void startJILoginAuto() {
        // The UI config is set first, so that the auth page opened by loginAuth uses it.
        setUIConfig();
        JVerificationInterface.loginAuth(context, false, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject s2) {
                Log.d(TAG, "SplashActivity [" + code + "]message=" + content + ", operator=" + operator);
                switch (code) {
                    // On success, content holds the token. It is kept in mStrToken, and message 1
                    // hands it to doLogin.
                    case 6000:  // 成功
                        mStrToken = content;
                        mHandler.sendEmptyMessage(1);
                        Log.d(TAG, "code=" + code + " ,operator=" + operator);
                        break;
                    // Retries: the first two results clear the cache and run pre-login again.
                    // Tracing flag 0 to 1 retries, 1 to 2 retries, and 2 to 3 falls back to the
                    // login page and finishes the activity.
                    case 6006:
                        flag++;
                        JVerificationInterface.clearPreLoginCache();
                        if (flag >= 3) {
                            ARouter.getInstance().build("/main/login").navigation();
                            ((Activity) context).finish();
                        } else {
                            startProLogin();
                        }
                        break;
                    // Every other code falls back to the regular login page and finishes the
                    // stored activity.
                    default:
                        ARouter.getInstance().build("/main/login").navigation();
                        ((Activity) context).finish();
                }
            }
        }, new AuthPageEventListener() {
            // Auth page events are only logged and do not change the flow.
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    /**
     * The token that startRequestLogin sends as "username" and passes on to the quick-password
     * page.
     */
    private static String mToken;
    /**
     * The push registration id, or "1" when none is available, sent as "uuid".
     */
    private static String deviceId;
    /**
     * Dispatches the chain's steps by msg.what: 0 shows loading, 1 runs doLogin with mStrToken,
     * and 2 sends the login request. The cases are matched by value, not by their order.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showLoadingDialog((Activity) context);
                    break;
                case 2:
                    startRequestLogin();
                    break;
                case 1:
                    doLogin(mStrToken, (Activity) context);
                    break;
            }
        }
    };

    /**
     * @param
     * @description 登录业务操作
     */
    private static void doLogin(String token, Activity activity) {

        // Copies the token into mToken for startRequestLogin, which takes no parameters.
        mToken = token;

        // 获取设备号
        deviceId = JPushInterface.getRegistrationID(activity);
        // Falls back to "1" when no registration id exists yet, so the uuid parameter is never
        // empty.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "1";
        }
        // The request is started by message 2 through mHandler instead of a direct call.
        mHandler.sendEmptyMessage(2);

    }

    private static void startRequestLogin() {
        // Posts username and uuid as JSON to the login URL, with the request tied to the stored
        // activity.
        BaseOkHttpClient.newBuilder().addParam("username", mToken).addParam("uuid", deviceId).url(BaseNetUrlUtils.USER_USER_NAME_LOGIN).json().build().enqueues((Activity) context, new HttpBaseCallBack<String>() {


            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "result received");
                // A body that does not parse into a bean is reported as "user not found" with a
                // toast.
                final UserLoginSucBean dataBean = JSONUtils.jsonString2Bean(result, UserLoginSucBean.class);
                if (dataBean != null) {
                    // Saves the account first, so checkUserIsLogin is already true when loginJChat
                    // requests the chat signature.
                    saveLoginInfo(dataBean, dataBean.getMobile());
                    loginJChat(dataBean, (Activity) context);
                } else {
                    ToastUtils.show(context, "用户不存在！");
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, "code = " + code + " msg = " + msg);
                // Codes 0 and any unlisted code both open the regular login page. Only -999 opens
                // the quick-password page, with the token and with msg passed as "mobile".
                if (code == 0) {
                    ARouter.getInstance().build("/main/login").navigation();
                } else if (code == -999) {
                    ARouter.getInstance().build("/main/login_quick_pw").withString("token", mToken).withString("mobile", msg).navigation();
                } else {
                    ARouter.getInstance().build("/main/login").navigation();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are only logged.
                LogUtils.e("111", e.getMessage());
            }
        });

    }

    public static void showLoadingDialog(Activity activity) {
        // Closing any earlier dialog first keeps alertDialog the only one open.
        dismissLoadingDialog(activity);
        alertDialog = new AlertDialog.Builder(activity).create();
        Window window = alertDialog.getWindow();
        // An empty ColorDrawable gives the window a transparent background, so only the loading
        // layout is visible.
        window.setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming back and search, together with setCancelable(false), means only
                // dismissLoadingDialog can close the dialog.
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        alertDialog.show();
        // The content view is set after show(), because AlertDialog installs its own layout when
        // it is first shown.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    public static void dismissLoadingDialog(Activity activity) {
        // Does nothing when no dialog exists or it is already closed, so calling it twice is
        // harmless.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    private static final int CODE_CHOOSE_TYPE = 102;

    private static void setUIConfig() {
        // Both orientations are built from the stored context, which must already be set by
        // loginAuth.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig((Activity) context),
                getFullScreenLandscapeConfig((Activity) context));
    }

    /**
     * Portrait layout stacks downward: logo at 103, number at 190, button at 255, and the custom
     * "more login methods" text at a 340 dp top margin below them.
     */
    public static JVerifyUIConfig getFullScreenPortraitConfig(Activity activity) {
        JVerifyUIConfig.Builder landPortBuilder = new JVerifyUIConfig.Builder();
        landPortBuilder.setSloganTextColor(0xFFD0D0D9);
        landPortBuilder.setStatusBarColorWithNav(true);
        landPortBuilder.setStatusBarDarkMode(false);

        landPortBuilder.setNavTextColor(0xFF333333);
        landPortBuilder.setLogoOffsetY(103);
        landPortBuilder.setNumFieldOffsetY(190);
        // setPrivaceStyle runs later and sets this to false, so the later value is the one built.
        landPortBuilder.setPrivacyState(true);
        landPortBuilder.setNavColor(0xFFF1F1F1);
        landPortBuilder.setPrivacyNavColor(0xFF610001);
        landPortBuilder.setLogoImgPath("login_logo");
        landPortBuilder.setNavReturnBtnHidden(true);

        landPortBuilder.setCheckedImgPath(null);
        landPortBuilder.setNumberColor(0xFF222328);
        landPortBuilder.setLogBtnImgPath("shape_common_btn_bg");
        landPortBuilder.setLogBtnTextColor(0xffffffff);
        landPortBuilder.setLogBtnText("一键登录");
        landPortBuilder.setLogBtnOffsetY(255);
        landPortBuilder.setLogBtnWidth(300);
        landPortBuilder.setLogBtnHeight(45);
        landPortBuilder.setPrivacyCheckboxHidden(false);


        // Applied after the layout settings, so its privacy values override any set earlier on
        // this builder.
        setPrivaceStyle(landPortBuilder);


        RelativeLayout.LayoutParams lpTipsSkip = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // dip2px converts 340 dp to pixels for this activity's density.
        lpTipsSkip.setMargins(0, DensityUtil.dip2px(activity, 340), 0, 0);
        lpTipsSkip.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lpTipsSkip.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        TextView tipsSkipOther = new TextView(activity);
        tipsSkipOther.setText("更多登录方式");
        tipsSkipOther.setLayoutParams(lpTipsSkip);

        // The click opens the regular login page; the auth page is not finished here.
        landPortBuilder.addCustomView(tipsSkipOther, false, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                ARouter.getInstance().build("/main/login").navigation();
            }
        });


        return landPortBuilder.build();
    }

    /**
     * Landscape layout uses smaller offsets (logo 20, number 110, slogan 145, button 175) and puts
     * the "more login methods" text in the navigation bar.
     */
    public static JVerifyUIConfig getFullScreenLandscapeConfig(Activity activity) {
        JVerifyUIConfig.Builder landBuilder = new JVerifyUIConfig.Builder();
        landBuilder.setSloganTextColor(0xFFD0D0D9);
        landBuilder.setStatusBarColorWithNav(true);
        landBuilder.setStatusBarDarkMode(true);
        landBuilder.setNavTextColor(0xFF333333);
        landBuilder.setSloganOffsetY(145);
        landBuilder.setLogoOffsetY(20);
        landBuilder.setNumFieldOffsetY(110);
        // Overridden to false by setPrivaceStyle below.
        landBuilder.setPrivacyState(true);
        landBuilder.setNavColor(0xFFF1F1F1);
        landBuilder.setPrivacyNavColor(0xFF610001);
        landBuilder.setLogoImgPath("login_logo");
        landBuilder.setNavReturnBtnHidden(true);

        landBuilder.setCheckedImgPath(null);
        landBuilder.setNumberColor(0xFF222328);
        landBuilder.setLogBtnImgPath("shape_common_btn_bg");
        landBuilder.setLogBtnTextColor(0xffffffff);
        landBuilder.setLogBtnText("一键登录");
        landBuilder.setLogBtnOffsetY(175);
        landBuilder.setLogBtnWidth(300);
        landBuilder.setLogBtnHeight(45);

        setPrivaceStyle(landBuilder);

        RelativeLayout.LayoutParams lpTipsSkip = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 15 dp top and right margins, with alignment to the parent's top-right corner.
        lpTipsSkip.setMargins(0, DensityUtil.dip2px(activity, 15), DensityUtil.dip2px(activity, 15), 0);
        lpTipsSkip.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lpTipsSkip.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        TextView tipsSkipTV = new TextView(activity);
        tipsSkipTV.setText("更多登录方式");
        tipsSkipTV.setLayoutParams(lpTipsSkip);
        landBuilder.addNavControlView(tipsSkipTV, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                ARouter.getInstance().build("/main/login").navigation();
            }
        });

        return landBuilder.build();
    }

    /**
     * Shared privacy styling for both orientations. Because both builders call it last, its
     * setPrivacyState(false) replaces their earlier true.
     */
    private static void setPrivaceStyle(JVerifyUIConfig.Builder builder) {

        builder.setAppPrivacyColor(0xFF666666, 0xFF80250E);
        builder.setPrivacyText("请阅读并同意 ", " ");
        builder.setAppPrivacyNavTitle1("隐私协议");
        builder.setPrivacyState(false);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);
        builder.setPrivacyCheckboxSize(25);
        List<PrivacyBean> privacyBeans = new ArrayList<PrivacyBean>();
        // One extra privacy entry, shown after the "please read and agree" text.
        privacyBeans.add(new PrivacyBean("和《隐私政策》", "http://privacy.example/xieyi.html", ""));
        builder.setPrivacyNameAndUrlBeanList(privacyBeans);
    }


    /**
     * 更新用户基本信息
     *
     * @description
     */
    public static void updateUserLevel(int userLevel) {
        // Writes through a new PreferenceProvider built from BaseApplication.instance. A null
        // instance makes the call a no-op, and exceptions are printed and swallowed.
        try {
            if (BaseApplication.instance != null) {
                PreferenceProvider mPreferenceProvider = new PreferenceProvider(BaseApplication.instance);
                mPreferenceProvider.setUserLevel(userLevel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateUserVip(int value) {
        // Uses the static provider directly, with no null check.
        BaseApplication.mPreferenceProvider.setUserVip(value);
    }

    public static void updateUserInfo(UserInfoBean bean) {
        // Copies avatar, user type, level and mobile, and leaves token and ids untouched.
        BaseApplication.mPreferenceProvider.setPhoto(bean.getAvatar());
        BaseApplication.mPreferenceProvider.setUserType(bean.getUser_type());
        BaseApplication.mPreferenceProvider.setUserLevel(bean.getUser_level());
        BaseApplication.mPreferenceProvider.setMobile(bean.getMobile());
    }

    /**
     * 保存登录信息，登录后返回的
     *
     * @param infoBean
     */
    public static void saveLoginInfo(UserLoginSucBean infoBean, String mobile) {
        // Token and id are the two values that checkUserIsLogin requires. The id is stored as its
        // decimal string, and mobile comes from the caller, not from the bean.
        BaseApplication.mPreferenceProvider.setToken(infoBean.getAccess_token());
        BaseApplication.mPreferenceProvider.setUId(String.valueOf(infoBean.getId()));
        BaseApplication.mPreferenceProvider.setUserName(infoBean.getNickname());
        BaseApplication.mPreferenceProvider.setUserType(infoBean.getUser_type());
        BaseApplication.mPreferenceProvider.setMobile(mobile);
        BaseApplication.mPreferenceProvider.setPhoto(infoBean.getAvatar());
        BaseApplication.mPreferenceProvider.setUserLevel(infoBean.getUser_level());

        BaseApplication.mPreferenceProvider.setUserUid(infoBean.getEasemob());
    }

    public static void saveLoginImInfo(String userImId,String userSig) {
        // These two values are what checkUserIsLoginIm reads.
        BaseApplication.mPreferenceProvider.setUserSig(userSig);
        BaseApplication.mPreferenceProvider.setUserImId(userImId);
    }

    /**
     * 清楚用户信息
     *
     * @param context
     * @description
     */
    public static void clearUserInfo(Context context) {
        // Blanks the account and chat fields that saveLoginInfo and saveLoginImInfo write, through
        // a new provider. A null instance leaves everything as it was.
        try {
            if (BaseApplication.instance != null) {
                PreferenceProvider mPreferenceProvider = new PreferenceProvider(BaseApplication.instance);
                mPreferenceProvider.setToken("");
                mPreferenceProvider.setUId("");
                mPreferenceProvider.setUserName("");
                mPreferenceProvider.setUserType(0);
                mPreferenceProvider.setMobile("");
                mPreferenceProvider.setPhoto("");
                mPreferenceProvider.setUserLevel(0);

                mPreferenceProvider.setUserUid("");
                mPreferenceProvider.setUserImId("");
                mPreferenceProvider.setUserSig("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Gets the chat signature for the user just registered, signs in to the chat and keeps the id
     * and signature, then runs signedIn; a refused sign-in is shown on the screen.
     */
    public static void signInToChat(BaseActivity<?> activity, Runnable signedIn) {
        // Uses its own presenter and an anonymous view instead of the static loginImPresenter. A
        // failed signature request does nothing, so in that case signedIn is not run.
        new LoginImPresenter(activity, new LoginImPresenter.IView() {
            @Override
            public void getTimSigSuccess(UserSigBean userSigBean) {
                TUILogin.login(userSigBean.getUserID(), userSigBean.getUserSig(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        saveLoginImInfo(userSigBean.getUserID(), userSigBean.getUserSig());
                        // Runs after saving, so signedIn already sees checkUserIsLoginIm as true.
                        signedIn.run();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        activity.toast(desc);
                    }
                });
            }

            @Override
            public void getTimSigError() {
            }
        }).getTimSig();
    }

    /**
     * Gets the chat signature for the user just logged in; getTimSigSuccess signs in to the chat.
     */
    private static void loginJChat(UserLoginSucBean data, Activity activity) {
        // A new LoginCheckUtils instance acts as the view, so its getTimSigSuccess performs the
        // chat sign-in.
        loginImPresenter = new LoginImPresenter(activity, new LoginCheckUtils());
        loginImPresenter.getTimSig();
    }
}
