// Stand-in for JVerification (cn.jiguang.verifysdk.api.JVerificationInterface): one-tap login by phone number is not available
// here. Init answers, checkVerifyEnable is false, and pre-login and login report failure, so the app goes on to its password login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class JVerificationInterface {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        MAIN.post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        MAIN.post(() -> listener.onResult(7001, "一键登录不可用", new JSONObject()));
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener pageListener) {
        MAIN.post(() -> listener.onResult(6001, "一键登录不可用", "", new JSONObject()));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void clearPreLoginCache() {
    }
}
