/*
 * Screen for applying to become a certified teacher, and its mode depends on the teacher type
 * stored in preferences. For type 1, it loads a certificate page into wvView and labels the button
 * "认证成功"; for any other type, it fetches a config image and shows it in a web view built at
 * runtime. The button text itself decides what a tap does. With the "认证成功" label, a tap snapshots
 * wvView to a PNG and asks the media scanner to index it. With any other label, a tap runs a
 * permission chain: storage and camera, then all-files access on Android R and above, then
 * getUserStatus, which opens either the audit-status screen or the application form.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetUserStatusBean;
import com.ixvera.musicpalace.databinding.ActivityApplyAuthTeacherBinding;
import com.ixvera.musicpalace.widget.CatchHeightWebView;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;

public class ApplyAuthTeacherActivity extends BaseActivity<ActivityApplyAuthTeacherBinding> {

    private static final String TAG = "ApplyAuthTeacherActivit";
    private CatchHeightWebView mWebAnswer;
    /**
     * Holds the path of the saved snapshot once a save succeeds. Later taps skip the render and
     * only show the toast and rescan the same file.
     */
    private String mFilePath;

    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyAuthTeacherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_auth_teacher;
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
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());

        mBinding.btnAuth.setOnClickListener(view -> {
                    // The label compared here is set in initData only for teacher type 1, so this
                    // branch acts as the "already certified" mode.
                    if ("认证成功".equals(mBinding.btnAuth.getText().toString().trim())) {
                        //保存到本地
                        if (StringUtils.isEmpty(mFilePath)) {
                            // A random UUID name gives the first save a fresh file in the camera
                            // folder, so it never overwrites an existing image.
                            mFilePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + UUID.randomUUID().toString() + ".png";
                            BitmapUtils.saveBitmap2(loadBitmapFromView(mBinding.wvView), mFilePath);
                            // Whether the file exists is the only success check. The path is reset
                            // so the next tap tries the save again.
                            if (!new File(mFilePath).exists()) {
                                mFilePath = "";
                                ToastUtils.show(mContext, "保存失败");
                                return;
                            }
                        }
                        ToastUtils.show(mContext, "保存成功");

                        // Broadcasting the file URI asks the media scanner to index it, so the
                        // image appears in the gallery.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(mFilePath)));
                        mContext.sendBroadcast(intent);
                    } else {
                        String[] PERMISSIONS_MANAGER = {
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA};
                        // If the permissions are already granted, the explanation dialog is
                        // skipped and the request chain runs at once.
                        boolean isGranted = XXPermissions.isGranted(mActivity, PERMISSIONS_MANAGER);
                        if (isGranted) {
                            requestManagerPermission();
                        } else {
                            MessageDialog.show(mContext, "提示",
                                            "摄像机和存储权限，用于拍摄、选取相册照片，上传您的教师资质，是否允许？", "允许", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            requestManagerPermission();
                                            return false;
                                        }
                                    });
                        }
                    }
                }
        );

    }


    /**
     * 请求存储和摄像机权限
     */
    private void requestManagerPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.CAMERA)
                .request((permissions, allGranted) -> {
                    // The next step runs only when every permission requested is granted; a
                    // partial grant shows the "disabled" toast.
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        com.ixvera.base.utils.ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * SDK 30 及以上请求所有文件访问权限
     */
    private void requestManagerPermission1() {
        // Below Android R there is no all-files access step, so the status check runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    // Request code 1 is matched in onActivityResult to continue the chain after
                    // the user returns from settings.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                getUserStatus();
            }
        } else {
            getUserStatus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Access is checked again here, so returning from settings without granting it does
        // nothing.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            getUserStatus();
        }
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("升级为认证教师");
        // A stored teacher type of 1 shows the certificate page; any other value shows the
        // introduction image.
        if (MusicPalaceApplication.mPreferenceProvider.getTeacherType() == 1) {
            mBinding.btnAuth.setText("认证成功");
            mBinding.slImg.setVisibility(View.GONE);
            mBinding.wvView.setVisibility(View.VISIBLE);
            //web页展示证书
            mBinding.wvView.loadUrl("https://app.certhost.example/music.html?usertoken=" + Uri.encode(MusicPalaceApplication.mPreferenceProvider.getToken()));
        } else {
            //获取图片
            mBinding.slImg.setVisibility(View.VISIBLE);
            mBinding.wvView.setVisibility(View.GONE);
            getAuthIntroductionPic();
        }
    }

    private void getUserStatus() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_STATUS)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body is ignored without any message. A parse or null error
                        // below is caught and only printed.
                        if (StringUtils.isEmpty(data)) return;
                        try {
                            GetUserStatusBean getUserStatusBean = JSONUtils.jsonString2Bean(data, GetUserStatusBean.class);
                            // Status 2 or 3 opens the audit-result screen with that status; every
                            // other status opens the application form.
                            if (getUserStatusBean.getTeacher_status() == 3 || getUserStatusBean.getTeacher_status() == 2) {
                                UserInfoAuditStatusActivity.startWithAuditResult(mContext, getUserStatusBean.getTeacher_status());
                            } else {
                                ApplyAuthTeacherInputActivity.start(mContext);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    private void getAuthIntroductionPic() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 62)
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) return;
                        // The data is parsed as a JSON array of strings, and only the first entry
                        // is shown.
                        List<String> uriList = JSONUtils.jsonString2Beans(data, String.class);
                        if (uriList != null && uriList.size() > 0) {
                            showPhoto(uriList.get(0));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getMessage());
                    }
                });

    }


    private void showPhoto(String img) {
        // Clearing the container first keeps repeated loads from stacking several web views.
        mBinding.cvListContainer.removeAllViews();
        mWebAnswer = new CatchHeightWebView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWebAnswer.setLayoutParams(layoutParams);
        mWebAnswer.setListener(new CatchHeightWebView.OnLoadFinishListener() {
            @Override
            public void onLoadFinished(int contentHeight) {
                // The measured content height is only logged and is not used for layout.
                com.ixvera.commoncore.utils.LogUtils.e("----------onLoadFinished-----------", contentHeight + "");
            }
        });

        // Caching is disabled so the image is fetched again on each load. JavaScript, zoom and
        // multiple windows are enabled on this runtime-built view.
        WebSettings webSettings = mWebAnswer.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        mWebAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        String htmlHeader = "<img src=\"" + img + "\">";
        mWebAnswer.loadDataWithBaseURL(null, getHtmlData(htmlHeader), "text/html", "utf-8", null);
        mBinding.cvListContainer.addView(mWebAnswer);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta tag and the img max-width of 100% scale a wide image down to the
        // device width. Users can zoom between 1x and 2x.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0,maximum-scale=2.0, " +
                "minimum-scale=1.0, " +
                "user-scalable=yes \"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 把View对象转换成bitmap
     */
    public static Bitmap loadBitmapFromView(View v) {

        // A null view returns null, which the caller passes on to saveBitmap2. A view that is not
        // laid out yet has zero width or height, and createBitmap throws for that. ARGB_4444 uses
        // 2 bytes per pixel, so a 1080x1920 view takes about 4 MB. Translating the canvas by the
        // negative scroll offset captures what is currently on screen: with scrollY at 300,
        // content at y=300 is drawn at the top of the bitmap.
        if (v == null) {
            return null;
        }

        // 创建一个和View大小一样的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);

        // 使用Bitmap构造一个Canvas
        Canvas canvas = new Canvas(bitmap);

        // 按View的滚动偏移平移Canvas
        canvas.translate(-v.getScrollX(), -v.getScrollY());

        // 让View把内容绘制到Canvas上
        v.draw(canvas);

        // 返回绘制好的Bitmap
        return bitmap;
    }

}
