/*
 * Shows the start screen for a sight-reading exercise, built from the bean passed in the intent. A
 * sample clip plays 500 ms after opening and again on each tap of the waveform, and its level is
 * sent through a handler to animate the waveform for three seconds. The start button requires
 * login, then storage permission, then all-files access on Android 11 and above, before it opens
 * the exercise screen and closes this one. A switch stores a "1"/"0" preference that the exercise
 * reads later.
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

import androidx.annotation.Nullable;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ZnLxSHXBean;
import com.ixvera.musicpalace.databinding.ActivityJdygLearnPrepareBinding;
import com.ixvera.musicpalace.widget.MyAudioPlayerNew;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import tech.oom.library.RawUtils;

/**
 * 功能描述：智能练习 -识谱训练 开始准备界面
 */
public class ZnlxShxStartPrepareActivity extends BaseActivity<ActivityJdygLearnPrepareBinding> {

    public static final String EXTRA_KEY_FORM = "EXTRA_KEY_FORM";
    private static final String TAG = "ZnlxOtherStartPrepareActivity";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private int switchBzy = 1;
    private ZnLxSHXBean shxBean;

    /**
     * The extra key "key" must match the one read in initViewsAndEvents, and the bean is read back
     * with getSerializableExtra.
     */
    public static void startWithData(Context context, ZnLxSHXBean shxBean) {
        Intent intent = new Intent(context, ZnlxShxStartPrepareActivity.class);
        intent.putExtra("key", shxBean);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        // The title is read from the bean straight away, so this screen expects to be opened
        // through startWithData.
        shxBean = (ZnLxSHXBean) getIntent().getSerializableExtra("key");
        mBinding.titleBar.tvTitle.setText(shxBean.getTitle());
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });
        // Message 4097 carries the clip level as a Float. A level of 0 is raised to 1.5 so the
        // waveform still moves visibly. A reset to 0 is scheduled 3000 ms later, so each play
        // animates for about three seconds.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 4097) {
                    float db = (float) msg.obj;
                    if (db == 0)
                        db = 1.5f;
                    update(db);
                    postDelayed(() -> update(0), 3000);
                }
                return true;
            }
        });
        // Start with a flat waveform until the first clip plays.
        update(0);
        audioPlayer = new MyAudioPlayerNew();
        // The 500 ms delay plays the clip once the screen has opened; later plays come from taps
        // on the waveform.
        postDelayed(() -> {
            startPlay();
        }, 500);
        mBinding.waveformView.setOnClickListener(view -> {
            startPlay();
        });
        mBinding.ivLearnComplete.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            // Index 0 is kept in intPos before the permission chain starts.
            gotoDetail(0);
        });

        //是否有板子音
        MusicPalaceApplication.mPreferenceProvider.setBzy("" + switchBzy);
        // Each tap flips switchBzy between 1 and 0, swaps the icon and stores the new value as a
        // string. The write just above stores the default 1 even if the switch is never touched.
        mBinding.sllSwitch.setOnClickListener(view -> {
            if (switchBzy == 1) {
                switchBzy = 0;
                mBinding.ivOpen.setImageResource(R.mipmap.ic_switch_close);
            } else {
                switchBzy = 1;
                mBinding.ivOpen.setImageResource(R.mipmap.ic_switch_open);
            }
            MusicPalaceApplication.mPreferenceProvider.setBzy("" + switchBzy);
        });
    }

    MyAudioPlayerNew audioPlayer;

    /**
     * Plays raw entry 17 as resolved by RawUtils and reads that entry's level. It posts the level
     * to the handler so the animation starts together with playback.
     */
    private void startPlay() {
        audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
        float db = RawUtils.getVoice(mActivity, 17.0F);
        Message message = mHandler.obtainMessage(4097, db);
        mHandler.sendMessage(message);
    }


    /**
     * Posting to the view runs the amplitude change on the UI thread, including calls made from
     * the delayed reset.
     */
    private void update(float volume) {
        mBinding.waveformView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.waveformView.updateAmplitude(volume);
            }
        });
    }

    private Handler mHandler;

    int flag, intPos;

    /**
     * If storage is already granted, the rationale dialog is skipped. Otherwise only its OK button
     * continues to the runtime request; cancel leaves the screen as it is.
     */
    private void gotoDetail(int intPos) {
        flag = 0;
        this.intPos = intPos;
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
        if (isGranted) {
            requestPermission();
        } else {
            MessageDialog.show(mContext,
                    "提示",
                    "存储权限，用于智能听写系统中音频文件的合成和处理，是否允许？",
                    "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    requestPermission();
                    return false;
                }
            });
        }
    }

    /**
     * Only a full grant of the storage group moves on. Any denial shows a toast asking the user to
     * enable the permission by hand.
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


    /**
     * On Android 11 and above without all-files access, this opens this package's access settings
     * page with a request code. If that intent fails, it falls back to the general settings list,
     * which returns no result. Otherwise it starts the exercise with the bean, null and -1, and
     * finishes so that back does not return here.
     */
    private void requestManagerPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                //申请permission.MANAGE_EXTERNAL_STORAGE权限，此处的context为Activity，Activity控制startActivityForResult才有requestCode
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                }
            } else { //已经获得 MANAGE_EXTERNAL_STORAGE
                ZnlxShxExercisedActivity.start(mActivity, shxBean, null, -1);
                finish();
            }
        } else {
            ZnlxShxExercisedActivity.start(mActivity, shxBean, null, -1);
            finish();
        }
    }


    /**
     * Matched in onActivityResult to recognise the return from the all-files settings page.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * This only warns when access is still missing. When access was given, the user taps start
     * again, and that tap now goes straight to the exercise.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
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
        // Frees the player created in initViewsAndEvents once the screen is gone.
        super.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jdyg_learn_prepare;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

}
