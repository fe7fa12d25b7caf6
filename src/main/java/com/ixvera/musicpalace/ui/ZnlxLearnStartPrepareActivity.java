/*
 * Plays a sound with an animated waveform, then checks storage permissions before opening the
 * matching exercise screen once the user taps complete. initViewsAndEvents reads the extras from
 * ZnlxLearnStartActivity, wires the controls and schedules the first playback half a second later.
 * startPlay and the Handler work together to push an amplitude into waveformView and later drop it
 * back to zero. gotoDetail, requestPermission and requestManagerPermission1 run as a chain in that
 * order. Only the last one builds the exercise bean, starts the exercise and closes both this
 * screen and ZnlxLearnStartActivity.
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
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExerciseBean;
import com.ixvera.musicpalace.bean.ZnLxSHXBean;
import com.ixvera.musicpalace.bean.ZnLxYCBean;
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
import java.util.stream.Collectors;

import tech.oom.library.RawUtils;

public class ZnlxLearnStartPrepareActivity extends BaseActivity<ActivityJdygLearnPrepareBinding> {

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String TAG = "ZnlxLearnStartPrepareActivity";

    public static final String EXTRA_KEY_FORM = "EXTRA_KEY_FORM";
    public static final int EXTRA_KEY_JDYG = 0;
    public static final int EXTRA_KEY_YCSB = 1;
    public static final int EXTRA_KEY_SHXSB = 2;
    private int mForm;
    private String mTitle;

    private String minPickerSelect = "f";
    private String maxPickerSelect = "a²";
    /**
     * 1 means on and 0 off; each change is stored through the preference provider as the string
     * "1" or "0".
     */
    private int switchBzy = 1;

    MyAudioPlayerNew audioPlayer;
    private Handler mHandler;
    private int pos;
    private ArrayList<String> listContent = new ArrayList<>();
    private ExerciseBean exerciseBean;
    private int id;

    public static void startWithData(Context mContext, String title, int form, ExerciseBean exerciseBean,
                                     int pos, ArrayList<String> listContent, int id) {
        Intent intent = new Intent(mContext, ZnlxLearnStartPrepareActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_FORM, form);
        intent.putExtra("DATA", exerciseBean);
        intent.putExtra("POS", pos);
        intent.putStringArrayListExtra("listContent", listContent);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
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
    protected void initViewsAndEvents() {
        listContent = getIntent().getStringArrayListExtra("listContent");
        exerciseBean = (ExerciseBean) getIntent().getSerializableExtra("DATA");
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText("");
        mForm = getIntent().getIntExtra(EXTRA_KEY_FORM, EXTRA_KEY_JDYG);
        // The fallback is the field's current value, which is still 0 at this point.
        id = getIntent().getIntExtra("id", id);
        pos = getIntent().getIntExtra("POS", 0);
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });
        // Handles only what code 4097, which startPlay posts with the volume from
        // RawUtils.getVoice. A zero volume is replaced by 1.5f so the waveform still moves.
        // Because val is non-zero by the next check, a reset to amplitude 0 is always scheduled
        // one second after each update.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 4097:
                        // msg.obj holds the boxed Float given to obtainMessage, so the cast
                        // unboxes it.
                        float val = (float) msg.obj;
                        if (val == 0) {
                            val = 1.5f;
                        }
                        update(val);

                        if (val != 0)
                            postDelayed(() -> update(0), 1000);
                        break;
                }
                return true;
            }
        });
        audioPlayer = new MyAudioPlayerNew();
        // A position of 0, which is what ZnlxLearnStartActivity passes, is replaced by 17. pos is
        // the index handed to RawUtils for both the sound name and its volume.
        if (pos == 0) {
            pos = 17;
        }
        // The first playback waits 500 ms; later taps on the waveform replay the same pos.
        postDelayed(() -> {
            startPlay();
        }, 500);
        mBinding.waveformView.setOnClickListener(v -> {
            startPlay();
        });
        //训练完成
        mBinding.ivLearnComplete.setOnClickListener(v -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // Users who are not logged in get the verification dialog and never reach the
            // permission chain.
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            gotoDetail(0);

        });
        // Writing the value here resets the stored preference to "1" every time this screen opens,
        // matching switchBzy's starting value.
        MusicPalaceApplication.mPreferenceProvider.setBzy("" + switchBzy);
        //开关
        mBinding.sllSwitch.setOnClickListener(v -> {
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

    @Override
    protected void initData() {

    }

    private void startPlay() {
        // Starts the sound first, then queues its volume so the Handler drives the waveform; both
        // calls use the same pos.
        audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, pos));
        float val = RawUtils.getVoice(mActivity, pos);
        Message message = mHandler.obtainMessage(4097, val);
        mHandler.sendMessage(message);
    }

    private void update(float volume) {
        // Posting to the view runs updateAmplitude on the UI thread, whichever thread calls
        // update.
        mBinding.waveformView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.waveformView.updateAmplitude(volume);
            }
        });
    }

    private void gotoDetail(int pos) {
        flag = 0;
        intPos = pos;
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // When storage is not yet granted, an explanatory dialog comes first and its confirm
        // button continues the chain. When it is already granted, requestPermission runs directly.
        Boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
        if (!isGranted) {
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

    int flag, intPos;

    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, all) -> {
                    // The chain goes on only when every requested permission is granted; any
                    // denial ends it with a toast.
                    if (all) {
                        //有权限直接执行
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private void requestManagerPermission1() {
        // On Android 11 and later without all-files access, the user is sent to the settings page
        // and the method returns without starting an exercise. onActivityResult only shows a
        // reminder, so the user must tap complete again after granting. If the app-specific
        // settings Intent cannot be started, the general all-files access page opens instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
            return;
        }

        //根据类型加载页面
        switch (mForm) {
            // The form picks the exercise screen, and each case splits the comma-separated options
            // string from exerciseBean. A form that matches no case starts nothing, but the two
            // finish calls below still run.
            case EXTRA_KEY_YCSB:
                LogUtils.e("数据源 = " + exerciseBean.getOptions());
                // Arrays.asList is backed by the array and allows set, so 增四 and 减五 are rewritten
                // in place to the single entry 增四/减五. distinct then drops repeats while keeping
                // first-seen order. For example, "A,增四,减五" becomes [A, 增四/减五].
                List<String> options = Arrays.asList(exerciseBean.getOptions().split(","));
                for(int i = 0 ; i<options.size() ; i++) {
                    if("增四".equals(options.get(i)) || "减五".equals(options.get(i))){
                        options.set(i,"增四/减五");
                    }
                }
               List<String>  list = options.stream().distinct().collect(Collectors.toList());
                ZnLxYCBean bean = new ZnLxYCBean(list, "随机", 2, "15", "f", "a²", exerciseBean.getId() + "");
                ZnlxYcsbExercisedActivity.start(mActivity, bean, "xlyc", mTitle, listContent, id);
                break;
            // EXTRA_KEY_YCSB_HSYC is taken from ZnlxLearnStartActivity because this class declares
            // no constant for form 3. The merging matches the case above; only the "hsyc" string
            // passed on differs.
            case ZnlxLearnStartActivity.EXTRA_KEY_YCSB_HSYC:
                List<String> optionsHs = Arrays.asList(exerciseBean.getOptions().split(","));
                for(int i = 0 ; i<optionsHs.size() ; i++) {
                    if("增四".equals(optionsHs.get(i)) || "减五".equals(optionsHs.get(i))){
                        optionsHs.set(i,"增四/减五");
                    }
                }
                List<String> listHs = optionsHs.stream().distinct().collect(Collectors.toList());
                ZnLxYCBean bean1 = new ZnLxYCBean(listHs, "随机", 2,  "15","f", "a²", exerciseBean.getId() + "");
                ZnlxYcsbExercisedActivity.start(mActivity, bean1, "hsyc", mTitle, listContent, id);
                break;
            case EXTRA_KEY_SHXSB:
                // Chord options are passed as split, without merging or removing duplicates, and
                // the bean also carries the exercise title.
                ZnLxSHXBean bean2 = new ZnLxSHXBean(Arrays.asList(exerciseBean.getOptions().split(",")), "随机", 4, "15",  exerciseBean.getId() + "","f", "a²");
                bean2.setTitle(exerciseBean.getTitle());
                LogUtils.e("埋点长度 = "+listContent.size()+"  id = "+id );
                ZnlxShxExercisedActivity.start(mActivity, bean2, listContent, id);
                break;
            case EXTRA_KEY_JDYG://绝对音感
                ZnlxJdygExercisedActivity.start(mActivity, Arrays.asList(exerciseBean.getOptions().split(",")),
                        "15", null,  exerciseBean.getId() + "", exerciseBean.getTitle(), listContent, id);
                break;
        }
        // Closing both screens means leaving the exercise does not return to the prepare or start
        // screens.
        finish();
        AppManager.getInstance().finishActivity(ZnlxLearnStartActivity.class);
    }

    private final int REQUEST_MANAGER_PERMISSION = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files request is handled here; if access is still missing, a toast tells
        // the user where to turn it on.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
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
        super.onDestroy();
        // Releases the player created in initViewsAndEvents; the null check covers a screen
        // destroyed before that ran.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }
}
