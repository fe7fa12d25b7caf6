/*
 * Runs the screen shown before a smart-practice exercise. It plays one raw audio clip, shows its
 * volume on the waveform for three seconds and persists an on/off switch to preferences. The
 * finish button then steps through login, storage permission and, on Android 11 and later,
 * all-files access before it opens ZnlxJdygExercisedActivity. initViewsAndEvents must create
 * mHandler and audioPlayer before startPlay runs; both the delayed first play and waveform taps
 * rely on this, and onDestroy releases the player.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityJdygLearnPrepareBinding;
import com.ixvera.musicpalace.widget.MyAudioPlayerNew;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import tech.oom.library.RawUtils;

public class ZnlxJdygStartPrepareActivity extends BaseActivity<ActivityJdygLearnPrepareBinding> {

    /**
     * Public extra key read into mForm, which falls back to 0 when the starting intent does not
     * carry it.
     */
    public static final String EXTRA_KEY_FORM = "EXTRA_KEY_FORM";
    private static final String TAG = "ZnlxJdygStartPrepareActivity";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private int mForm;
    private String mTitle;
    private List<String> userKey = new ArrayList<>();
    private String time;
    /**
     * Holds 1 for on and 0 for off; it is written to preferences as the string "1" or "0".
     */
    private int switchBzy = 1;
    /**
     * Index passed to RawUtils to pick both the clip and its volume; a value of 0 is replaced by
     * 17 in initViewsAndEvents.
     */
    private int pos;
    private String id;
    private String strKey;
    private Handler mHandler;
    MyAudioPlayerNew audioPlayer;

    /**
     * The key list travels as one comma-joined string and is split back in initViewsAndEvents,
     * e.g. ["C","D"] becomes "C,D" and then ["C","D"] again; a key that itself contains a comma
     * would come back as two keys.
     */
    public static void startWithData(Context context, List<String> selectKey, String time,String selectPitch, String id,String strKey,int pos,String title) {
        Intent intent = new Intent(context, ZnlxJdygStartPrepareActivity.class);
        intent.putExtra("selectKey", StringUtils.join(selectKey, ","));
        intent.putExtra("time", time);
        intent.putExtra("selectPitch", selectPitch);
        intent.putExtra("ID", id);
        intent.putExtra("POS", pos);
        intent.putExtra("strKey", strKey);
        intent.putExtra("EXTRA_KEY_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jdyg_learn_prepare;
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
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        mForm = getIntent().getIntExtra(EXTRA_KEY_FORM, 0);
        pos = getIntent().getIntExtra("POS", 0);
        strKey = getIntent().getStringExtra("strKey");
        id = getIntent().getStringExtra("ID");
        time = getIntent().getStringExtra("time");
        // Arrays.asList gives a fixed-size list, so userKey cannot grow or shrink after this
        // point.
        userKey = Arrays.asList(getIntent().getStringExtra("selectKey").split(","));
        mBinding.titleBar.tvTitle.setText(mTitle);
        mBinding.tvBzy.setText(strKey);
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick())
                onBackPressed();
        });
        // Built on the UI thread, so its messages and the reset posted from them run there; each
        // message carries the clip volume sent by startPlay.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 4097) {
                    float fv = (float) msg.obj;
                    // A clip whose volume is 0 would leave the waveform flat, so it is shown at
                    // 1.5 instead.
                    if (fv == 0f)
                        fv = 1.5f;
                    update(fv);
                    // Every message schedules its own reset, so a reset left over from an earlier
                    // tap can flatten a newer spike before its three seconds are up.
                    postDelayed(() -> update(0f),3000);
                }
                return true;
            }
        });
        // Starts the waveform flat until the first clip plays.
        update(0f);
        audioPlayer = new MyAudioPlayerNew();
        // A missing POS extra reads as 0, so the screen then plays clip 17.
        if (pos==0){
            pos = 17;
        }
        // The first play waits 500 ms, and tapping the waveform replays the clip and its spike.
        postDelayed(()->startPlay(),500);
        mBinding.waveformView.setOnClickListener(v -> startPlay());
        mBinding.ivLearnComplete.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // Users who are not logged in only get the verification dialog; the permission chain
            // starts only after login.
            if (LoginCheckUtils.checkUserIsLogin()) {
                //判断权限
                gotoDetail(0);
            } else {
                LoginCheckUtils.showYanZhengDialog(mActivity);
            }
        });

        // Stores the starting value so the preference matches the switch even if the user never
        // taps it.
        MusicPalaceApplication.mPreferenceProvider.setBzy(""+switchBzy);
        mBinding.sllSwitch.setOnClickListener(view -> {
            if (switchBzy == 1) {
                switchBzy = 0;
                mBinding.ivOpen.setImageResource(R.mipmap.ic_switch_close);
            } else {
                switchBzy = 1;
                mBinding.ivOpen.setImageResource(R.mipmap.ic_switch_open);
            }

            MusicPalaceApplication.mPreferenceProvider.setBzy(""+switchBzy);
        });
    }


    /**
     * Starts the clip and sends its volume to mHandler, which draws the spike and schedules the
     * reset.
     */
    private void startPlay(){
        audioPlayer.play(mActivity, RawUtils.getRawName(mActivity,pos));
        float fv = RawUtils.getVoice(mActivity, pos);
        Message vmsg = mHandler.obtainMessage(4097, fv);
        mHandler.sendMessage(vmsg);
    }

    /**
     * Posting to the view keeps the amplitude update on the UI thread whichever caller runs it.
     */
    private void update(float volume) {
        mBinding.waveformView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.waveformView.updateAmplitude(volume);
            }
        });
    }

    int flag;
    int intPos;

    /**
     * Goes straight to the storage request when both storage permissions are already granted.
     * Otherwise it first shows an explanation dialog, and only its OK button continues; cancel
     * leaves the screen as it is.
     */
    private void gotoDetail(int last_submit_status) {
        flag = 0;
        intPos = last_submit_status;
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};

        //判断存储权限是否开启
        if (XXPermissions.isGranted(mActivity, permissions)) {
            requestPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于智能听写系统中音频文件的合成和处理，是否允许？", "允许","取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission();
                            return false;
                        }
                    });
        }

    }

    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Continues only when every permission in the storage group is granted; a partial or full
     * denial shows a toast and stays on this screen.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    //判断是否开启系统权限
    private void requestManagerPermission1() {
        // Below Android 11 the storage group is enough and the exercise opens at once. From
        // Android 11 on, all-files access must also be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try { //尝试使用以下方式跳转到当前应用的权限管理页面
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    // Opens the settings page for this package. The result comes back to
                    // onActivityResult, which only warns on denial, so after granting access the
                    // user taps the button again to reach the else branch.
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace(); //按照以前的方式打开
                    // Fallback when the package-specific page cannot be opened; this general list
                    // is not started for a result.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                // finish removes this screen, so going back from the exercise does not return
                // here.
                ZnlxJdygExercisedActivity.start(mActivity, userKey, time, strKey, "", "智能练习", null, -1);
                finish();
            }
        } else {
            ZnlxJdygExercisedActivity.start(mActivity, userKey, time, strKey, "", "智能练习", null, -1);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used; access is re-read from
        // Environment.isExternalStorageManager, because the settings page reports no grant itself.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }

    @Override
    protected void initData() {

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
        // Frees the player created in initViewsAndEvents; playback may still be running when the
        // screen closes.
        audioPlayer.release();
    }

}
