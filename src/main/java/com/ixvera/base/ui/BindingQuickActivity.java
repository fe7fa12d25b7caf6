/*
 * A base activity for screens whose layout is managed by DataBinding. onCreate runs a fixed
 * sequence: register with EventBus if asked, read screen metrics, call the subclass hooks for the
 * status bar, user info and intent data, inflate the layout into mBinding, register with
 * AppManager, and finally call initViewsAndEvents. When isLoadDefaultTitleBar is true, the
 * overridden setContentView wraps the layout in a vertical LinearLayout under a CommonTitle bar.
 * Shared helpers cover a lazily created progress HUD and two reusable confirm dialogs. onDestroy
 * and finish undo the dialog, EventBus and AppManager setup.
 */
package com.ixvera.base.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.R;
import com.ixvera.base.action.HandlerAction;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.DialogUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.customtoolbar.CommonTitle;
import com.ixvera.base.widget.kprogresshud.KProgressHUD;
import com.blankj.utilcode.util.ConvertUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * bindingData 父类基类
 */
public abstract class BindingQuickActivity<DB extends ViewDataBinding>
        extends AppCompatActivity implements HandlerAction {
    /**
     * Created on the first showOneBtnDialog call and reused afterwards, so each call overwrites
     * the views left by the previous one.
     */
    protected Dialog oneBtnDialog;
    protected Dialog twoBtnDialog;
    /**
     * Built on the first showProgress call and kept for the life of the activity; hideProgress
     * only dismisses it.
     */
    protected KProgressHUD progressHUD;
    /**
     * Read by isSetContentView; setting it to false before onCreate skips layout inflation, which
     * leaves mBinding null.
     */
    public boolean isNeedShowLayoutID = true;
    /**
     * Set during onCreate before initViewsAndEvents runs; it stays null when isSetContentView
     * returns false.
     */
    protected DB mBinding;
    // 屏幕宽高（px）
    protected int mScreenWidth = 0;
    /**
     * Like the width, this stays 0 until onCreate reads the default display metrics.
     */
    protected int mScreenHeight = 0;
    protected float mScreenDensity = 0;
    /**
     * Holds the savedInstanceState passed to onCreate, so it is null on a first launch; intent
     * extras go to getBundleData instead.
     */
    protected Bundle bundle;
    /**
     * Only created when isLoadDefaultTitleBar is true; otherwise it stays null.
     */
    protected CommonTitle actionBar;
    /**
     * Assigned at the start of onCreate because initToolBarView and the dialog helpers use it as
     * their context.
     */
    protected AppCompatActivity mActivity;
    protected LinearLayout contentView;

    /**
     * Must be non-zero whenever isSetContentView is true; onCreate throws IllegalArgumentException
     * for 0.
     */
    protected abstract int getContentViewLayoutID();

    /**
     * Called last in onCreate, after mBinding and the title bar exist.
     */
    protected abstract void initViewsAndEvents();
    /**
     * 获取Intent传入的数据
     *
     * @param intent 传入的intent
     */
    protected abstract void getIntentData(Intent intent);
    /**
     * 获取bundle传入的数据
     *
     * @param bundle 传入的intent 若为空则不执行
     */
    protected void getBundleData(Bundle bundle) {}

    protected boolean isSetContentView() {
        return isNeedShowLayoutID;
    }

    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.LEFT;
    }

    /**
     * 是否使用返回按钮退出效果
     */
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the restore state for subclasses; on a first launch this is null.
        this.bundle = savedInstanceState;
        mActivity = this;
        // The isRegistered check stops a second register call for the same instance.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenDensity = dm.density;
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;
        // Runs before the layout is set, so subclasses can change window flags before content is
        // attached.
        hideStatusBar();
        // 获取用户信息
        initPUserInfo();
        // Intent data is read before inflation, so mBinding is still null inside getIntentData and
        // getBundleData.
        getIntentData(getIntent());
        if (getIntent().getExtras() != null) {
            getBundleData(getIntent().getExtras());
        }
        //判断是否需要读取布局ID,兼容MVP设计模式
        if (isSetContentView()) {
            // 获取布局文件ID
            int layoutId = getContentViewLayoutID();
            // A layout id of 0 means no layout was supplied, which ends in the exception below.
            if (layoutId != 0) {
                //设置由DataBinding管理的布局，并获取Binding对象
                if (isLoadDefaultTitleBar()) {
                    // The overridden setContentView sets mBinding for the wrapped layout.
                    setContentView(layoutId);
                } else {
                    // Without the title bar, DataBinding inflates the layout as the whole content
                    // and returns its binding.
                    mBinding = DataBindingUtil.setContentView(this, layoutId);
                }
            } else
                // 没有设置布局ID 抛出异常
                throw new IllegalArgumentException("必须返回正确的布局资源ID");
        }
        //加入
        AppManager.getAppManager().addActivity(this);
        //启动视图装载和数据获取
        initViewsAndEvents();
    }

    /**
     * When the title bar is enabled, the activity content becomes a vertical LinearLayout. The
     * CommonTitle bar is added first and the subclass layout goes underneath it, so the bar stays
     * on top.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (isLoadDefaultTitleBar()) {
            //需要加载默认的titleBar
            initToolBarView();
            //初始化内容view
            initContentView();
            //添加padding
            contentView.setPadding(0, StatusBarUtils.getStatusBarHeight(this) + 10, 0, 0);
            // The title bar is added before the layout, so it ends up above the inflated content.
            contentView.addView(actionBar, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A non-null view from getContentView replaces the wrapper as the window content; it
            // gets the wrapper only as a parameter.
            View contentView = getContentView(layoutResID, this.contentView);
            if (contentView == null) {
                // attachToParent is true, so the layout is added to the wrapper below the title
                // bar, and mBinding is the binding of that child layout.
                mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, this.contentView, true);
                super.setContentView(this.contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                super.setContentView(contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Binding an already inflated view requires a DataBinding layout; mBinding comes
                // from the custom view.
                mBinding = DataBindingUtil.bind(contentView);
            }
        } else {
            super.setContentView(layoutResID);
        }
        // Runs on both paths, so setStatusBarTrans applies whether or not the title bar is used.
        setStatusBarView();
    }

    /**
     * 按需重写，返回自定义内容视图
     */
    protected View getContentView(int layoutResID, LinearLayout contentView) {
        return null;
    }

    /**
     * 如果需要加载默认的titleBar，重写这个方法
     *
     * @return
     */
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    protected void initContentView() {
        contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 按需重写
     */
    protected void setStatusBarView() {if (setStatusBarTrans()) {
            // Uses mActivity, which onCreate has already set when setContentView is reached from
            // there.
            StatusBarUtils.translucentStatusBar(mActivity, true, true);
        }
    }

    /**
     * 是否设置 沉浸状态栏
     *
     * @return
     */
    protected boolean setStatusBarTrans() {
        return false;
    }

    /**
     * 是否使用EventBus  true 使用 false 不使用
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * 隐藏状态栏,需要隐藏状态栏的子类重写此方法
     */
    public void hideStatusBar() {

    }


    /**
     * 用户登陆后  界面刷新
     */
    public void loginRefreshView() {
    }

    /**
     * 用户退出后  界面刷新
     */
    public void logoutRefreshView() {
    }

    /**
     * actionBar 背景资源,若需改变,重写该方法
     */
    protected int setActionBarBackground() {
        // Returning 0 keeps the CommonTitle default background; initToolBarView applies a
        // background only when the value is non-zero.
        return 0;
    }
    /**
     * 初始化toolBar
     */
    private void initToolBarView() {
        // Both the left icon and the left text lead to onBackPressed, so either one acts as the
        // back control.
        actionBar = new CommonTitle(mActivity);
        actionBar.getLeftRes().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        actionBar.getLeftText().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        actionBar.setLeftText("返回");
        if (setActionBarBackground() != 0) {
            actionBar.setBackgroundResource(setActionBarBackground());
        }
    }
    /**
     * 设置toolBar title
     */
    protected void setActionBarTitle(String title) {
        // The title bar exists only when isLoadDefaultTitleBar is true; otherwise this call does
        // nothing.
        if (actionBar != null) {
            actionBar.setCenterText(title);
        }
    }

    /***
     * 用户信息初始化
     */
    protected void initPUserInfo() {

    }

    /**
     * 隐藏键盘
     *
     * @param v
     */
    protected void hideSoftInput(View v) {
        ((InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     *
     * @param editText
     */
    protected void showSoftInput(View editText) {
        ((InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 显示进度条
     *
     * @param cancelable
     * @param message
     */
    public void showProgress(Boolean cancelable, String message) {
        // Created only once; later calls reuse the same HUD with an 80dp spinner and a 0.5 dim.
        if (progressHUD == null) {
            progressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setSize(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80))
                    .setDimAmount(0.5f);
        }
        // Label and cancelability only change while the HUD is hidden, so a second call during
        // display keeps the first label.
        if (!progressHUD.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                // A null or empty message falls back to the default label; for example,
                // showProgress() shows it cancelable with that label.
                progressHUD.setLabel(message);
            } else {
                progressHUD.setLabel("拼命加载...");
            }
            progressHUD.setCancellable(cancelable);

            if (!progressHUD.isShowing()) {
                progressHUD.show();
            }
        }
    }

    /**
     * 显示进度条
     */
    public void showProgress() {
        showProgress(true, "");
    }

    /**
     * 显示进度条
     */
    public void showProgress(String message) {
        showProgress(true, message);
    }

    /**
     * 显示进度条
     */
    public void showProgress(boolean cancelable) {
        showProgress(cancelable, "");
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress() {
        if (progressHUD != null) {
            // Safe to call before any showProgress, because a null HUD is skipped.
            progressHUD.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the HUD and dialogs before super.onDestroy, so no dialog window stays attached
        // to a destroyed activity.
        hideProgress();
        dismissQuickDialog();
        // Unregisters only under the same isUseEventBus condition used at registration.
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void toast(String message) {
        ToastUtils.showCustom(this, message);
    }
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    @Override
    public void finish() {
        super.finish();
        // Balances the addActivity call in onCreate; this runs only when the activity finishes
        // through finish().
        AppManager.getAppManager().removeActivity(this);
    }


    /**
     * 两个按钮的点击回调
     */
    public interface IDialogListener {
        void leftClick();

        void rightClick();
    }

    /**
     * 显示两个按钮的dialog
     */
    protected void showTwoBtnDialog(String title, String leftText, String rightText,
                                    final IDialogListener dialogListener) {
        // Shortcut with tips hidden and every color and background set to 0, which keeps what the
        // dialog already shows.
        showTwoBtnDialog("", title, leftText, rightText,
                0, 0, 0, 0, 0, 0, false, dialogListener, null);
    }

    protected void showTwoBtnDialog(String title, String leftText, String rightText,
                                    View.OnClickListener listener) {
        // The click listener passed here replaces both button handlers in the full overload below.
        showTwoBtnDialog("", title, leftText, rightText,
                0, 0, 0, 0, 0, 0, false, null, listener);
    }

    /**
     * 显示两个按钮的dialog
     */
    protected void showTwoBtnDialog(String tips, String title, String leftText,
                                    String rightText, int leftTextColor, int rightTextColor,
                                    int buttonLeftRes, int buttonRightRes,
                                    int tipsColor, int titleColor,
                                    boolean isShowTips,
                                    final IDialogListener dialogListener, View.OnClickListener listener) {
        // The dialog is reused, so a 0 color or resource keeps whatever a previous call set, not
        // the layout default.
        if (twoBtnDialog == null) {
            twoBtnDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_two_btn);
        }
        TextView txtTitle = (TextView) twoBtnDialog.findViewById(R.id.txt_title);
        TextView txtTips = (TextView) twoBtnDialog.findViewById(R.id.txt_tips);
        Button btnLeft = (Button) twoBtnDialog.findViewById(R.id.btn_left);
        Button btnRight = (Button) twoBtnDialog.findViewById(R.id.btn_right);
        if (isShowTips) {
            if (tipsColor != 0)
                txtTips.setTextColor(ContextCompat.getColor(mActivity, tipsColor));
            // Empty tips keep the text already in the view; only non-empty tips replace it.
            if (!TextUtils.isEmpty(tips)) {
                txtTips.setText(tips);
            }
            txtTips.setVisibility(View.VISIBLE);
        } else
            txtTips.setVisibility(View.GONE);
        if (titleColor != 0)
            txtTitle.setTextColor(ContextCompat.getColor(mActivity, titleColor));
        if (leftTextColor != 0)
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftTextColor));
        if (leftTextColor != 0)
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftTextColor));
        if (buttonLeftRes != 0)
            btnLeft.setBackgroundResource(buttonLeftRes);
        if (rightTextColor != 0)
            btnRight.setTextColor(ContextCompat.getColor(mActivity, rightTextColor));
        if (buttonRightRes != 0)
            btnRight.setBackgroundResource(buttonRightRes);
        txtTitle.setText(title);
        btnLeft.setText(leftText);
        btnRight.setText(rightText);

        // The default handlers call the matching IDialogListener method and then dismiss every
        // quick dialog.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.leftClick();
                }
                dismissQuickDialog();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.rightClick();
                }
                dismissQuickDialog();
            }
        });
        // A non-null View.OnClickListener replaces both default handlers, so the IDialogListener
        // and the automatic dismiss no longer run; the caller must dismiss the dialog.
        if (listener != null) {
            btnLeft.setOnClickListener(listener);
            btnRight.setOnClickListener(listener);
        }
        twoBtnDialog.show();
    }

    /**
     * dialog 显示一个按钮的回调
     */
    public interface IOneDialogListener {
        void clickListener();
    }

    protected void showOneBtnDialog(String tips, String title, String btnText, int btnColor, int btnBgRes,
                                    int tipsColor, int titleColor, boolean isShowTips,
                                    final boolean isCancel, final IOneDialogListener iOneDialogListener) {
        // isCancel is passed to getCenterDialog only when the dialog is first built; later calls
        // reuse that dialog with its first setting.
        if (oneBtnDialog == null) {
            oneBtnDialog = DialogUtils.getInstance().getCenterDialog(mActivity, isCancel,
                    R.layout.dialog_one_btn);
        }
        TextView txtTitle = (TextView) oneBtnDialog.findViewById(R.id.txt_title);
        TextView txtTips = (TextView) oneBtnDialog.findViewById(R.id.txt_tips);
        Button btnView = (Button) oneBtnDialog.findViewById(R.id.btn_ok);
        if (isShowTips) {
            if (tipsColor != 0)
                txtTips.setTextColor(ContextCompat.getColor(mActivity, tipsColor));
            if (!TextUtils.isEmpty(tips)) {
                txtTips.setText(tips);
            }
            txtTips.setVisibility(View.VISIBLE);
        } else
            txtTips.setVisibility(View.GONE);

        if (titleColor != 0)
            txtTitle.setTextColor(ContextCompat.getColor(mActivity, titleColor));
        if (btnBgRes != 0)
            btnView.setBackgroundResource(btnBgRes);
        if (btnColor != 0)
            btnView.setTextColor(ContextCompat.getColor(mActivity, btnColor));
        txtTitle.setText(title);
        btnView.setText(btnText);
        // Clicking runs the callback and then dismisses, which also fires the dismiss listener
        // below.
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOneDialogListener != null) {
                    iOneDialogListener.clickListener();
                }
                dismissQuickDialog();
            }
        });
        // The listener is reset on every call with the current isCancel. When it is false, any
        // dismissal, including the button click, finishes the activity.
        oneBtnDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isCancel) {
                    finish();
                }
            }
        });
        oneBtnDialog.show();
    }

    /**
     * Checks each dialog separately, so it can be called when neither dialog was ever created.
     */
    public void dismissQuickDialog() {
        if (oneBtnDialog != null && oneBtnDialog.isShowing()) {
            oneBtnDialog.dismiss();
        }
        if (twoBtnDialog != null && twoBtnDialog.isShowing()) {
            twoBtnDialog.dismiss();
        }
    }
    public void setDrawableLeft(int resId, TextView text) {
        // Bounds are set to the drawable's minimum size because setCompoundDrawables uses the
        // bounds as they are.
        Drawable left = getResources().getDrawable(resId);
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        // Setting the other three slots to null removes any drawable already on top, right or
        // bottom.
        text.setCompoundDrawables(left, null, null, null);
    }

    public void setDrawableRight(int resId, TextView text) {
        Drawable right = getResources().getDrawable(resId);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        text.setCompoundDrawables(null, null, right, null);
    }

    /**
     * Clears every compound drawable set through the two methods above.
     */
    public void setDrawableNull(TextView text) {
        text.setCompoundDrawables(null, null, null, null);
    }
}
