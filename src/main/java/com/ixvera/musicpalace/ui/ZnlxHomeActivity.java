/*
 * Shows six learning and practice entries and walks the user through storage access before opening
 * any of them. Each button records its choice in flag and starts requestPermission. A consent
 * dialog appears only when read and write storage are not yet granted; XXPermissions then asks for
 * the storage group. requestManagerPermission1 creates the audio directories and opens the screen
 * picked by flag. On Android 11 and later that last step also needs all-files access, so without
 * it the user is sent to system settings, and onActivityResult only warns if access is still
 * missing.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.FileUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityZnlxHomeBinding;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

/**
 * 功能：智能听写系统
 */
public class ZnlxHomeActivity extends BaseActivity<ActivityZnlxHomeBinding> {

    private static final String TAG = "ZnlxHomeActivity";
    private String jsonData;
    int intPos;

    /**
     * Launches this screen with a plain explicit intent and no extras, so callers need only a
     * Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ZnlxHomeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_znlx_home;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }


    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("音乐殿堂APP智能听写系统");
        initOnClick();
        getAboutUs();
    }

    /**
     * Each handler stores a number from 0 to 5 in flag before starting the permission chain,
     * because the chain finishes asynchronously and reads flag only when it finally navigates; the
     * learn and practice pairs map to 0/1, 2/3 and 4/5 in the order wired here.
     */
    private void initOnClick() {
        mBinding.stvJdygLearn.setOnClickListener(v -> {
            flag = 0;
            requestPermission();

        });
        mBinding.stvJdygPractice.setOnClickListener(v -> {
            flag = 1;
            requestPermission();
        });

        mBinding.stvYcsbLearn.setOnClickListener(v -> {
            flag = 2;
            requestPermission();
        });
        mBinding.stvYcsbPractice.setOnClickListener(v -> {
            flag = 3;
            requestPermission();
        });
        mBinding.stvShxsbLearn.setOnClickListener(v -> {
            flag = 4;
            requestPermission();

        });
        mBinding.stvShxsbPractice.setOnClickListener(v -> {
            flag = 5;
            requestPermission();

        });

    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    private void getAboutUs() {


    }

    /**
     * When read and write storage are both granted it skips the explanation and goes straight to
     * the group request; otherwise it continues only if the user taps the allow button, so
     * cancelling leaves flag set but opens nothing.
     */
    private void requestPermission() {
        String[] permissions = {
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(mActivity, permissions)) {
            requestManagerPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于智能听写系统中音频文件的合成和处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestManagerPermission();
                            return false;
                        }
                    });
        }
    }

    /**
     * Requests the whole storage group even when the single permissions are already granted, and
     * proceeds only when all of them come back granted; a partial grant shows a toast asking the
     * user to enable it by hand.
     */
    private void requestManagerPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            requestManagerPermission1();
                        } else {
                            ToastUtils.showCustom(mActivity,"已禁止该权限，请手动打开后使用该功能");
                        }
                    }
                });
    }

    /**
     * Both version branches create the same four audio directories before dispatching on flag, so
     * the screens opened afterwards find them in place.
     */
    private void requestManagerPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and later also need all-files access; without it nothing is created and
            // the user goes to settings instead of the chosen screen.
            if (Environment.isExternalStorageManager()) {
                FileUtils.makeDir(BaseSystemDir.DIR_AUDIO_FILE1);
                FileUtils.makeDir(BaseSystemDir.DIR_AUDIO_FILE2);
                FileUtils.makeDir(BaseSystemDir.DIR_AUDIO_FILE_KEY);
                FileUtils.makeDir(BaseSystemDir.DIR_AUDIO_FILE_FFMPEG);
                // Values 0, 2 and 4 open learning lists with a title and an extra key, and 1, 3
                // and 5 open the practice screens; any other value opens nothing.
                switch (flag) {
                    case 0:
                        ZnlxLearnListActivity.startWithData(mActivity, "绝对音感-学习", ZnlxLearnListActivity.EXTRA_KEY_JDYG);
                        break;
                    case 1:
                        ZnlxJdygExerciseActivity.start(mActivity);
                        break;
                    case 2:
                        ZnlxYcSbLearnListActivity.startWithData(mActivity, "音程识别-学习", ZnlxYcSbLearnListActivity.EXTRA_KEY_YCSB);
                        break;
                    case 3:
                        ZnlxYcsbExerciseActivity.start(mActivity);
                        break;
                    case 4:
                        ZnlxLearnListActivity.startWithData(mActivity, "三和弦识别-学习", ZnlxLearnListActivity.EXTRA_KEY_SHXSB);
                        break;
                    case 5:
                        ZnlxShxExerciseActivity.start(mActivity);
                        break;
                }
            } else {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The package: URI opens this app's own entry, and the result comes back to
                    // onActivityResult under REQUEST_MANAGER_PERMISSION.
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    // If the per-app page cannot be launched, the general all-files access list is
                    // opened instead, and its result is not tracked.
                    startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                }
            }
        } else {
            // Below Android 11 the runtime storage grant is enough, so the directories are made
            // and the screen opened at once.
            FileUtils.makeDir(BaseSystemDir.DIR_AUDIO_FILE1);
            FileUtils.makeDir(BaseSystemDir.DIR_AUDIO_FILE2);
            FileUtils.makeDir(BaseSystemDir.DIR_AUDIO_FILE_KEY);
            FileUtils.makeDir(BaseSystemDir.DIR_AUDIO_FILE_FFMPEG);
            switch (flag) {
                case 0:
                    ZnlxLearnListActivity.startWithData(mActivity, "绝对音感-学习", ZnlxLearnListActivity.EXTRA_KEY_JDYG);
                    break;
                case 1:
                    ZnlxJdygExerciseActivity.start(mActivity);
                    break;
                case 2:
                    ZnlxYcSbLearnListActivity.startWithData(mActivity, "音程识别-学习", ZnlxYcSbLearnListActivity.EXTRA_KEY_YCSB);
                    break;
                case 3:
                    ZnlxYcsbExerciseActivity.start(mActivity);
                    break;
                case 4:
                    ZnlxLearnListActivity.startWithData(mActivity, "三和弦识别-学习", ZnlxLearnListActivity.EXTRA_KEY_SHXSB);
                    break;
                case 5:
                    ZnlxShxExerciseActivity.start(mActivity);
                    break;
            }
        }
    }

    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Menu choice written by the button handlers and read when the permission chain ends.
     */
    int flag;

    /**
     * After the settings page returns it only checks the grant and warns when it is still off; it
     * does not open the chosen screen, so the user must tap the button again, which reruns the
     * chain and this time passes the check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }


}
