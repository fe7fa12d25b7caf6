/*
 * Explains the app's permissions. It loads a fixed remote page into the embedded WebView and
 * offers a button that opens this app's system settings page. Another button fetches
 * privacy-policy HTML from the server, wraps it with getHtmlData, and shows it in
 * NormalWebViewActivity titled 隐私政策. showLoadingDialog and dismissLoadingDialog share the
 * alertDialog field to show and hide one blocking loading dialog.
 */
package com.ixvera.musicpalace.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityPermissionListBinding;

import java.io.IOException;

import okhttp3.Call;

public class PermissionListActivity extends BaseActivity<ActivityPermissionListBinding> implements View.OnClickListener {

    private static final String TAG = "MyApp";
    /**
     * Holds at most one loading dialog, because showLoadingDialog dismisses the previous one
     * before replacing it.
     */
    private AlertDialog alertDialog;
    private String mStrToken;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionListActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_permission_list;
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
        mBinding.titleBar.tvTitle.setText("应用权限说明");
        mBinding.webViewIntroduction.mWebView.loadUrl("http://app.appsite.example/operation/page/view/id/11");
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvGoto.setOnClickListener(this);
        mBinding.tvYinsi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.tv_goto:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" scheme Uri naming this app makes ACTION_APPLICATION_DETAILS_SETTINGS
                // open this app's own details page, where the user can change its permissions.
                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                intent.setData(uri);
                mActivity.startActivity(intent);
                break;
            case R.id.tv_yinsi:
                getRegisterAgree();
                break;
        }
    }

    private void getRegisterAgree() {
        // Posts the fixed id parameter as a JSON body. The response data is treated as an HTML
        // fragment, not as JSON to parse.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 92)
                .json().post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Null or empty data ends silently, with no toast and no page opened.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                NormalWebViewActivity.startWithData(mContext, getHtmlData(data), "隐私政策", true, true, false, "");
            }

            @Override
            public void onError(int code, String msg) {
                // Server-side errors are logged and shown as a toast, while network failures below
                // are only logged, so the user sees nothing for those.
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Wraps the server fragment in a minimal HTML document. The viewport meta fits the page to
     * device width and turns off zoom, and the img rule caps images at the container width while
     * keeping their aspect ratio. For example, "<p>x</p>" becomes the head string, then
     * "<p>x</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    public void showLoadingDialog() {
        // Dismissing first keeps repeated calls from stacking several dialogs.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(this).create();
        //解决自定义dialog布局时周边有空白的问题
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Together with the key listener that consumes Back and Search and with
        // setCanceledOnTouchOutside(false), this means only dismissLoadingDialog can close the
        // dialog.
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        alertDialog.show();
        // The custom layout is set after show(), because AlertDialog installs its default content
        // when shown and that would otherwise replace this layout.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    public void dismissLoadingDialog() {
        // Returns without doing anything when no dialog was ever created or it is already hidden.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
