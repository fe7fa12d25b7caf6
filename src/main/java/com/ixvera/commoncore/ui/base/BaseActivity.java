/*
 * Base activity that the app's screens extend. It applies a shared font scale to resources and to
 * the base context. On create it registers the instance with ActivityManagerUtils, AppManager and
 * RxBus; on destroy it unregisters from RxBus. It also sets the status bar from overridable hooks,
 * shows messages as TipDialog popups, and offers startActivityForResult overloads that take a
 * callback. Callbacks are stored in a SparseArray under a random request code and removed after
 * they fire once.
 */
package com.ixvera.commoncore.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.BindingQuickActivity;
import com.ixvera.commoncore.R;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.DisplayUtil;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.kongzue.dialog.v3.TipDialog;

import java.util.Random;

/**
 * Activity基类
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends BindingQuickActivity<DB> {
    /**
     * -2 differs from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RESULT_ERROR = -2;
    /**
     * Static, so one scale is shared by every BaseActivity; 1 leaves text size unchanged.
     */
    static float fontScale = 1f;

    @Override
    public Resources getResources() {
        // Every resource lookup goes through DisplayUtil with the current shared scale.
        return DisplayUtil.getResources(this, super.getResources(), fontScale);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The scale is also applied to the context the activity is attached to.
        super.attachBaseContext(DisplayUtil.attachBaseContext(base, fontScale));
    }

    public void setFontScale(float fontScale) {
        // Writing through this still sets the static field, so the change affects every
        // BaseActivity; only this one is recreated here.
        this.fontScale = fontScale;
        DisplayUtil.recreate(this);
    }

    /**
     * Always this activity, typed as BaseActivity for the helpers below.
     */
    protected BaseActivity mContext;
    /**
     * True from just before initData in onCreate until onDestroy.
     */
    private boolean isPrepared;//是否初始化完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // set before super.onCreate: BindingQuickActivity.onCreate runs initViewsAndEvents, which may use it
        mContext = this;
        // ARouter fills @Autowired fields here, so getIntentData, initViewsAndEvents and initData can read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        //添加activity记录到工具类
        ActivityManagerUtils.add(this);
        // Registered with both trackers on every create.
        AppManager.getInstance().addActivity(this);
        // The check keeps a recreated or repeated onCreate from registering this object twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        // setStatusBar uses mContext, so mContext must be assigned before it.
        setStatusBar();
        setGradientColorStatus();
        // Set before initData, so code in initData already sees isPrepared() as true.
        isPrepared = true;
        initData();
        // Logs each entered screen's class name at error level.
        Log.e("lsyenteractivity", this.getLocalClassName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so isPrepared() reports false once teardown starts.
        isPrepared = false;
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing drops EditText focus so the keyboard does not stay up over the next screen.
        clearFocus();
    }

    /**
     * 清除EditText焦点
     */
    protected void clearFocus() {
        // Looks up the focused view from the window's root; the keyboard is closed only when that
        // view is an EditText.
        View view = this.getWindow().getDecorView().getRootView().findFocus();
        if (view != null && view instanceof EditText) {
            EditText tempEditText = (EditText) view;
            ScreenUtils.closeKeybord(tempEditText, mContext);
        }
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        // Color and text shade come from the hooks below, so subclasses change them by overriding
        // getStatusBarColor and needStatusBarDarkText.
        StatusBarUtils.setStatusBarColor(mContext, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, needStatusBarDarkText());
        needFitsSystemWindows();
    }

    /**
     * 渐变颜色状态栏
     */
    protected void setGradientColorStatus() {
    }

    /**
     * 初始化数据（onCreate 中调用）
     */
    protected void initData() {
    }

    /**
     * 获得titleBarView属性
     */
    @Nullable
    protected View getTitleBarView() {
        return null;
    }

    /**
     * 获得状态栏颜色
     */
    protected int getStatusBarColor() {
        // Default status bar color is transparent.
        return R.color.transparent;
    }


    /**
     * 是否需要填充状态栏布局
     */
    protected boolean needFitsSystemWindows() {
        return true;
    }

    /**
     * 是否需要渐变颜色顶部状态栏
     */
    protected boolean needGradientColorStatus() {
        return false;
    }

    /**
     * 状态栏字体深色/白色
     */
    protected boolean needStatusBarDarkText() {
        // Default is dark status bar text.
        return true;
    }


    /**
     * toast
     */
    @Override
    public void toast(String message) {
        // Null or empty messages show nothing.
        if (StringUtils.isEmpty(message)) {
            return;
        }
        TipDialog.show(mContext, message, TipDialog.TYPE.WARNING);
    }

    /**
     * toast 成功
     *
     * @param message
     */
    public void toastSucess(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        TipDialog.show(mContext, message, TipDialog.TYPE.SUCCESS);
    }

    public void toast(int messageId) {
        // Resource ids are positive, so 0 or a negative value is treated as "no message".
        if (messageId <= 0) {
            return;
        }
        TipDialog.show(mContext, messageId, TipDialog.TYPE.WARNING);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        /*跳转前隐藏软键盘*/
        View focusView = getCurrentFocus();
        // Every start, including the callback overloads that end here, hides the soft keyboard of
        // the focused view first.
        if (focusView != null) {
            hideKeyboard(focusView);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * 扩展（一行打开一个Activity，并接收返回值，而无需在onActivityResult()方法里判断）
     */
    public void startActivityForResult(Class<? extends Activity> targetActivity, OnActivityCallback callback) {
        startActivityForResult(new Intent(this, targetActivity), null, callback);
    }

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    /**
     * 使回调更简洁
     */
    public void startActivityForResult(Intent intent, @Nullable Bundle options, OnActivityCallback callback) {
        // Created lazily on first use with a capacity of 1.
        if (mActivityCallbacks == null) {
            // 稀疏数组比 HashMap 更省内存
            mActivityCallbacks = new SparseArray<>(1);
        }
        // 随机生成请求码，这个请求码必须在 2 的 16 次幂以内
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes not found in the map, including those from the plain startActivityForResult, fall
        // through to super.
        if (mActivityCallbacks != null) {
            OnActivityCallback activityCallback = mActivityCallbacks.get(requestCode);
            if (activityCallback != null) {
                // 进行回调
                activityCallback.onActivityResult(resultCode, data);
                // Removed after its first call, so each callback fires at most once.
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps request code to pending callback; null until the first callback-style start.
     */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void showProgress() {

    }

    public void closeProgress() {

    }

    public void hideKeyboard(View v) {
        // A null view means there is no window token to hide the keyboard from.
        if (null == v) {
            return;
        }
        InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE));
        if (null == imm) {
            return;
        }
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * startActivityForResult 的回调接口
     */
    public interface OnActivityCallback {

        /**
         * 结果回调
         *
         * @param resultCode 结果码
         * @param data       数据
         */
        void onActivityResult(int resultCode, Intent data);


    }
}
