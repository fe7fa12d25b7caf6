/*
 * Prepares an interval-recognition practice session. It plays a raw audio clip and pulses a
 * waveform view while it plays. It lets the user toggle a setting stored through the application's
 * preference provider. The completion button leads through login, storage permission and, on
 * Android 11 and later, all-files access before ZnlxYcsbExercisedActivity opens. Playback runs
 * from startPlay to a 0x1001 message on mHandler and then to update. The permission path runs
 * gotoDetail, requestPermission and then requestManagerPermission1.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ZnLxYCBean;
import com.ixvera.musicpalace.databinding.ActivityJdygLearnPrepareBinding;
import com.ixvera.musicpalace.widget.MyAudioPlayerNew;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import tech.oom.library.RawUtils;

public class ZnlxYcsbStartPrepareActivity extends BaseActivity<ActivityJdygLearnPrepareBinding> {

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    public static final String EXTRA_KEY_FORM = "EXTRA_KEY_FORM";
    /**
     * Read from the "key" extra in initViewsAndEvents and handed to the exercise screen; it is
     * null if the extra is absent.
     */
    private ZnLxYCBean ycBean;
    private String xlycType;
    MyAudioPlayerNew audioPlayer;
    private static final String TAG = "ZnlxOtherStartPrepareActivity";
    private Handler mHandler;
    /**
     * 1 means on and 0 means off; the click handler flips it and stores it as the string "1" or
     * "0".
     */
    private int switchBzy = 1;
    /**
     * The extra names "key" and "xlycType" must match the ones read back in initViewsAndEvents,
     * where the bean is read with getSerializableExtra.
     */
    public static void startWithData(Context context, ZnLxYCBean ycBean,String xlycType) {
        Intent intent = new Intent(context, ZnlxYcsbStartPrepareActivity.class);
        intent.putExtra("key",ycBean);
        intent.putExtra("xlycType",xlycType);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
    }

    /**
     * When the storage permissions are missing, an explanation dialog comes first, and the system
     * request starts only from its OK button. When they are already granted, requestPermission
     * still runs, so the all-files check in requestManagerPermission1 is always reached.
     */
    private void gotoDetail(int pos) {
        // 检查权限
        flag = 0;
        intPos = pos;
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        Boolean granted = XXPermissions.isGranted(mActivity, permissions);
        if (!granted) {
            MessageDialog.show(mContext, "提示", "存储权限，用于智能听写系统中音频文件的合成和处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission();
                            return false;
                        }
                    });

        } else {
            requestPermission();
        }
    }

    int intPos;
    int flag;

    /**
     * The flow continues only when every permission in the storage group is granted; otherwise a
     * toast asks the user to enable it by hand.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * On API 30 and later without storage-manager rights, this opens this package's all-files
     * access page and returns. If that intent cannot start, it falls back to the general settings
     * list. Only when no grant is needed does it open the exercise and finish this screen.
     */
    private void requestManagerPermission1() {
        // Android 11 及以上需先获得“所有文件访问”权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                // 跳转失败时改为打开通用的文件访问设置界面
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            ZnlxYcsbExercisedActivity.start(mActivity, ycBean, xlycType, "智能练习", null, -1);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This only reports a missing grant and never starts the exercise, so the user taps the
        // completion button again to go on.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            // 检查版本是否大于等于 Android 11
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 检查是否有管理外部存储的权限
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        ycBean = (ZnLxYCBean) getIntent().getSerializableExtra("key");
        xlycType = getIntent().getStringExtra("xlycType");
        mBinding.titleBar.tvTitle.setText("音程识别-智能练习");
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if(!OnClickEventUtils.isFastClick())
                onBackPressed();
        });

        // Message 0x1001 carries the clip's volume as a boxed Float in obj.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == 0x1001) {
                    float volume = (float) message.obj;
                    // A volume of 0 is replaced by 1.5 so the waveform still moves. For example,
                    // obj 0.0 shows 1.5 and obj 0.8 shows 0.8, and both return to 0 after 3000 ms.
                    if (volume == 0.0f) {
                        volume = 1.5f;
                    }
                    update(volume);
                    postDelayed(() -> {
                        update(0);
                    },3000);
                }

                return true;
            }
        });
        update(0);
        audioPlayer = new MyAudioPlayerNew();
        // The first playback starts 500 ms after setup, and tapping the waveform replays the clip.
        postDelayed(()->{
            startPlay();
        },500);
        mBinding.waveformView.setOnClickListener(view -> {
            startPlay();
        });
        // Fast taps are dropped, and users who are not logged in get the verification dialog
        // instead of the permission flow.
        mBinding.ivLearnComplete.setOnClickListener(v -> {
            if (OnClickEventUtils.isFastClick()) return;
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            gotoDetail(0);
        });

        // The current value is written on every setup, so the stored setting starts at "1" each
        // time this screen opens.
        MusicPalaceApplication.mPreferenceProvider.setBzy(switchBzy + "");
        mBinding.sllSwitch.setOnClickListener(v -> {
            if (switchBzy == 1) {
                switchBzy = 0;
                mBinding.ivOpen.setImageResource(R.mipmap.ic_switch_close);
            } else {
                switchBzy = 1;
                mBinding.ivOpen.setImageResource(R.mipmap.ic_switch_open);
            }
            MusicPalaceApplication.mPreferenceProvider.setBzy(switchBzy + "");
        });
    }

    /**
     * Plays the raw clip for index 17 and sends the volume, looked up with the same index, to
     * mHandler.
     */
    private void startPlay() {
        audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
        float voice = RawUtils.getVoice(mActivity, 17f);
        Message message = mHandler.obtainMessage(0x1001, voice);
        mHandler.sendMessage(message);
    }

    /**
     * Posts to the waveform view so the amplitude change runs on that view's thread, whichever
     * thread calls this.
     */
    private void update(final float volume) {
        mBinding.waveformView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.waveformView.updateAmplitude(volume);
            }
        });
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // audioPlayer is created only in initViewsAndEvents, so this check covers a destroy before
        // setup.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jdyg_learn_prepare;
    }
}
