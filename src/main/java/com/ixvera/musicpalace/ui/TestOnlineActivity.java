/*
 * Shows one candidate's online exam dashboard and sends them to each exam part: sight-singing
 * recording, main and second performance videos, the music-theory test, the dictation answer-card
 * upload and a listening audio clip. initData reads the candidate and exam from the launching
 * intent and draws the schedule texts. onResume refetches the exam detail, and initView turns each
 * part's submission into a 0/1 flag. onClick checks these flags before opening a part and before
 * the final submit. The card upload runs getOssSign, then uploadFile, then addWorks. The audio is
 * downloaded once and then played through AudioPlayer, with handler messages and a one-second
 * Timer keeping the seek bar in step.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.DownloadUtil;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineBinding;
import com.ixvera.musicpalace.pop.LoadTestPopup;
import com.ixvera.musicpalace.pop.UpdateTestPopup;
import com.ixvera.musicpalace.utils.SpanUtils;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.bumptech.glide.Glide;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.shuyu.waveview.AudioPlayer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class TestOnlineActivity extends BaseActivity<ActivityTestOnlineBinding> implements View.OnClickListener {
    /**
     * Extra keys written by start and read back in initData. They are public static and not final,
     * so reassigning one changes the key on both sides.
     */
    public static String ID = "id";
    public static String SIGN_IN = "signId";

    private String title;
    private String name;
    private String card_num;
    private String ksh;
    private String kemu;
    private TipDialog waitDialog;
    private String id;
    private String sign_unique_code;
    private TestDetailBean bean;
    private int signId;
    /**
     * Each of flagSc, flagZs, flagJs, flagYl and flagTx is 0 while that part has no recorded
     * submission and 1 once it has one. initView or initViewComplete set them. onClick reads them
     * to block a retake and to gate the final submit.
     */
    private int flagSc;
    private int flagZs;
    private int flagJs;
    private int flagYl;
    private int flagTx;
    private static final String TAG = "TAG";
    /**
     * Request code passed to startActivityForResult for the all-files-access settings screen and
     * matched again in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    boolean mPlayeEnd = true;
    /**
     * True from the first playUrl in preparedPlay until completion, an error or stop. preparedPlay
     * uses it to choose between loading the file and resuming, and the timer task only moves the
     * seek bar while it is true.
     */
    boolean mIsPlay = false;

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * Packs every argument into intent extras that initData reads back. The bean travels as a
     * Serializable extra, and a null bean makes the screen close right after it opens.
     */
    public static void start(Context context, String id, int signId, TestDetailBean bean, String name, String cardNum, String kemu, String title, String sign_unique_code) {
        Intent intent = new Intent(context, TestOnlineActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(SIGN_IN, signId);
        intent.putExtra("detail", bean);
        intent.putExtra("name", name);
        intent.putExtra("card_num", cardNum);
        intent.putExtra("sign_unique_code", sign_unique_code);
        intent.putExtra("kemu", kemu);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_online;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("线上考试系统");
        id = getIntent().getStringExtra(ID);
        kemu = getIntent().getStringExtra("kemu");
        name = getIntent().getStringExtra("name");
        card_num = getIntent().getStringExtra("card_num");
        sign_unique_code = getIntent().getStringExtra("sign_unique_code");
        title = getIntent().getStringExtra("title");
        // A missing sign id falls back to 0, which is still sent as sign_id in later requests.
        signId = getIntent().getIntExtra(SIGN_IN, 0);
        bean = (TestDetailBean) getIntent().getSerializableExtra("detail");
        // Leaving before any bean access keeps a missing exam from reaching the many bean getters
        // below.
        if (bean == null) {
            toast("考试获取失败");
            onBackPressed();
            return;
        }
        ksh = bean.getExam_number();
        // Type 0 closes the screen. Elsewhere, type 2 makes onClick enforce each time window, and
        // other types skip those checks.
        if (bean.getType() == 0) {
            toast("考试未开启");
            onBackPressed();
        }
        Log.e(TAG, "sign_unique_code: " + sign_unique_code);
        initView();
        mBinding.tvTitleTest.setText(title);
        mBinding.tvName.setText(name);
        mBinding.tvTestNum.setText(card_num);
        // Window starts are drawn with format1 (date and clock) and window ends with format2
        // (clock only). For example, a theory window prints as the full start date and time
        // followed by " - " and the end time alone.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
        // The theory window is only drawn when both ends are present. Otherwise the label is
        // emptied rather than left with its layout text.
        if (!TextUtils.isEmpty(bean.getYueli_online_start()) && !TextUtils.isEmpty(bean.getYueli_online_end())) {
            long start = TimeUtils.string2Millis(bean.getYueli_online_start());
            long end = TimeUtils.string2Millis(bean.getYueli_online_end());
            String strEnd = TimeUtils.millis2String(end, format2);
            String strStart = TimeUtils.millis2String(start, format1);
            SpanUtils.with(mBinding.tvTimeYl)
                    .append("乐理在线考试时间").setForegroundColor(Color.parseColor("#999999"))
                    .append(strStart + " - " + strEnd).setForegroundColor(Color.parseColor("#ff0000"))
                    .create();
        } else {
            mBinding.tvTimeYl.setText("");
        }
        // Only write_end decides whether the dictation notice is built, yet write_start and both
        // audio times are converted here too. Grey label spans and red time spans alternate in one
        // string.
        if (!TextUtils.isEmpty(bean.getWrite_end())) {
            String end = bean.getWrite_end();
            String start = bean.getWrite_start();
            String audioStart = bean.getAudio_start();
            String audioEnd = bean.getAudio_end();
            String strEnd = TimeUtils.millis2String(TimeUtils.string2Millis(end), format2);
            String strStart = TimeUtils.millis2String(TimeUtils.string2Millis(start), format1);
            String strAudioStart = TimeUtils.millis2String(TimeUtils.string2Millis(audioStart), format1);
            String strAudioEnd = TimeUtils.millis2String(TimeUtils.string2Millis(audioEnd), format2);
            SpanUtils.with(mBinding.tvTxTime)
                    .append("注：请考生务必在").setForegroundColor(Color.parseColor("#999999"))
                    .append(strStart + " - " + strEnd).setForegroundColor(Color.parseColor("#ff0000"))
                    .append("期间下载\n听写试卷！考试音频将在").setForegroundColor(Color.parseColor("#999999"))
                    .append(strAudioStart + " - " + strAudioEnd).setForegroundColor(Color.parseColor("#ff0000"))
                    .append("开通").setForegroundColor(Color.parseColor("#999999"))
                    .create();
        } else {
            mBinding.tvTxTime.setText("");
        }
        // The answer-card deadline shows submit_end with date and clock, between grey prefix and
        // suffix text.
        if (!TextUtils.isEmpty(bean.getSubmit_end())) {
            String end = bean.getSubmit_end();
            SpanUtils.with(mBinding.tvSctxTime)
                    .append("注：答题卡须在 ").setForegroundColor(Color.parseColor("#999999"))
                    .append(TimeUtils.millis2String(TimeUtils.string2Millis(end), format1)).setForegroundColor(Color.parseColor("#ff0000"))
                    .append(" 前上传完毕").setForegroundColor(Color.parseColor("#999999"))
                    .create();
        } else {
            mBinding.tvSctxTime.setText("");
        }
        // A music_type of 1 is the track that also has a second performance item. Any other value
        // hides that item by labelling it as having none. A major of 1 maps to vocal and any other
        // value to instrumental.
        if (bean.getMusic_type() == 1) {
            mBinding.tvTestTypeText.setText("主试科目：");
            String type = bean.getMajor() == 1 ? "声乐" : "器乐";
            mBinding.tvTestType.setText("音乐教育-" + type);
        } else {
            mBinding.tvJs.setText("无副项");
            mBinding.tvTestTypeText.setText("考试类型：");
            String type = bean.getMajor() == 1 ? "声乐" : "器乐";
            mBinding.tvTestType.setText("音乐表演-" + type);
        }
        // region 音频
        if (!TextUtils.isEmpty(bean.getAudio_title())) {
            long start = TimeUtils.string2Millis(bean.getAudio_start());
            SpanUtils.with(mBinding.tvYinpinTitle)
                    .append("《" + bean.getAudio_title() + "》")
                    .create();
        } else {
            mBinding.tvYinpinTitle.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAudio_id())) {
            mBinding.llYinpin.setVisibility(View.VISIBLE);
            initPlayer();
            testUrl = bean.getAudio_id();
        } else {
            mBinding.llYinpin.setVisibility(View.GONE);
        }
        // endregion

    }

    //停止播放
    private void stop() {
        // Stops the player and clears mIsPlay, so a later preparedPlay reloads the file through
        // playUrl instead of resuming.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mIsPlay = false;
        }
    }

    /**
     * 暂停播放
     */
    private void onPlayPause() {
        // Acts only while audio is actually playing: it pauses, restores the play icon and cancels
        // the progress task. Every button except the play icon calls it before leaving or opening
        // a popup.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
            mBinding.ivPlay.setImageResource(R.mipmap.iv_zi_test_play);
            playTimerStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the progress task before the Timer, then stops the player, so no scheduled task
        // is left touching the seek bar after teardown.
        playTimerStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // 初始化单机事件
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvSignup.setOnClickListener(this);
        mBinding.sllTestSc.setOnClickListener(this);
        mBinding.sllTestZs.setOnClickListener(this);
        mBinding.sllTestJs.setOnClickListener(this);
        mBinding.sllTestTx.setOnClickListener(this);
        mBinding.sllTestXztx.setOnClickListener(this);
        mBinding.sllTestYl.setOnClickListener(this);
        mBinding.ivPlay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        clearFocus();
        switch (v.getId()) {
            case R.id.rlyt_back:
                onPlayPause();
                finish();
                break;
            case R.id.sll_test_sc://视唱
                onPlayPause();
                // Sight-singing opens only when not yet taken. If the four listed permissions are
                // already granted, requestPermission runs at once. Otherwise a rationale dialog
                // comes first and its OK button runs requestPermission. requestPermission also
                // asks for CAMERA, which this check does not include.
                if (flagSc == 0) {
                    String[] permission = new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.RECORD_AUDIO",
                            "android.permission.READ_PHONE_STATE"
                    };
                    if (XXPermissions.isGranted(mActivity, permission)) {
                        requestPermission();
                    } else {
                        MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于在线考试中音频的录制，文件处理，是否允许？", "允许", "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        requestPermission();
                                        return false;
                                    }
                                });
                    }
                } else {
                    toast("已考试！");
                }
                break;
            case R.id.sll_test_zs://主项
                onPlayPause();
                if (flagZs == 0) {
                    // The main item maps major 1 to vocal and anything else to instrumental. The
                    // last argument, 0 here and 1 in the second-item branch, tells the video
                    // screen which slot it fills.
                    String type = bean.getMajor() == 1 ? "shengyue" : "qiyue";
                    TestVideoSelectActivity.startWithType(this, id, signId, bean, "" + sign_unique_code, ksh, type, 0);
                } else {
                    toast("已考试！");
                }
                break;
            case R.id.sll_test_js://副项
                onPlayPause();
                // Performance candidates (music_type other than 1) get a message and no video
                // screen, whatever flagJs holds.
                if (bean.getMusic_type() != 1) {
                    toast("你报考的是音乐表演，不需要上传副项视频");
                    return;
                }
                if (flagJs == 0) {
                    // The mapping is the reverse of the main item: major 2 gives vocal and
                    // anything else gives instrumental. So a vocal main item gets an instrumental
                    // second item, and the other way round.
                    String type = bean.getMajor() == 2 ? "shengyue" : "qiyue";
                    TestVideoSelectActivity.startWithType(this, id, signId, bean, "" + sign_unique_code, ksh, type, 1);
                } else {
                    toast("已考试！");
                }
                break;
            case R.id.sll_test_tx: //听写填涂
                onPlayPause();
                if (flagTx == 0) {
                    // For type 2 the answer card can only be opened inside the submit window. Both
                    // bounds are exclusive for the check, so a time exactly equal to start or end
                    // still passes.
                    if (bean.getType() == 2) {
                        long end = TimeUtils.string2Millis(bean.getSubmit_end());
                        long start = TimeUtils.string2Millis(bean.getSubmit_start());
                        if (TimeUtils.getNowMills() < start) {
                            toast("《听写》答题卡提交未开始");
                            return;
                        }
                        if (TimeUtils.getNowMills() > end) {
                            toast("《听写》答题卡提交已结束");
                            return;
                        }
                    }
                    // A new popup is built on each tap, and ivLianer is taken from it so the
                    // chosen image previews in the visible popup. mUrlLianer is a field and is not
                    // cleared here, so a picture chosen in an earlier popup is still used by
                    // submit.
                    updateTestPopup = new UpdateTestPopup(mContext, id, signId, bean, "" + sign_unique_code, ksh,
                            bean.getWrite_ear_tips_img(), bean.getWrite_card_tips_img());
                    updateTestPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    ivLianer = updateTestPopup.getLianer();
                    updateTestPopup.setmOnTipsCallback(new UpdateTestPopup.OnTipsCallback() {
                        @Override
                        public void lianer() {
                            // Opens the gallery with a limit of 1 and keeps only the first
                            // returned path. A cancelled pick leaves the previous selection
                            // unchanged.
                            SelectImageTools.openImageGallery(mActivity, 1, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    ArrayList<String> listData = SelectImageTools.onImageResult(result);
                                    if (!listData.isEmpty()) {
                                        mUrlLianer = listData.get(0);
                                        Glide.with(mContext).load(mUrlLianer).into(ivLianer);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }

                        @Override
                        public void submit() {
                            // Submit refuses without a selected image. Otherwise it starts the
                            // upload chain, which ends in addWorks dismissing the popup.
                            if (TextUtils.isEmpty(mUrlLianer)) {
                                toast("请选择《听写》图片");
                                return;
                            }
                            getOssSign(mUrlLianer);
                        }
                    });
                } else {
                    toast("已考试！");
                }
                break;
            case R.id.sll_test_xztx: //下载听写试卷
                onPlayPause();
                // For type 2 the dictation paper can only be fetched inside the write window.
                // Outside type 2 the popup always opens.
                if (bean.getType() == 2) {
                    long start = TimeUtils.string2Millis(bean.getWrite_start());
                    long end = TimeUtils.string2Millis(bean.getWrite_end());
                    if (TimeUtils.getNowMills() < start) {
                        toast("下载试卷未开始");
                        return;
                    }
                    if (TimeUtils.getNowMills() > end) {
                        toast("下载试卷已结束");
                        return;
                    }
                }
                // LoadTestPopup receives bean.getWrite() as its content to download.
                new LoadTestPopup(mContext, bean.getWrite()).showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;

            case R.id.sll_test_yl: //乐理
                onPlayPause();
                // Unlike the other parts, the theory time window is checked before the
                // already-taken flag, so an out-of-window tap shows the time message even after
                // the test is done.
                if (bean.getType() == 2) {
                    long start = TimeUtils.string2Millis(bean.getYueli_online_start());
                    long end = TimeUtils.string2Millis(bean.getYueli_online_end());
                    if (TimeUtils.getNowMills() < start) {
                        toast("乐理考试未开始");
                        return;
                    }
                    if (TimeUtils.getNowMills() > end) {
                        toast("乐理考试已结束");
                        return;
                    }
                }
                if (flagYl == 0) {
                    TestOnlineYueliTipActivity.startWithData(mActivity, title, id, signId, false);
                } else {
                    toast("已考试！");
                }

                break;
            case R.id.iv_play:
                // Type 1 plays with no time limit. The first tap downloads the file, and the
                // download handler then starts playback by itself.
                if (bean.getType() == 1) {
                    if (TextUtils.isEmpty(mStrMp3FilePath)) {
                        // mStrMp3FilePath is set once the download succeeds, so it doubles as
                        // the "already fetched" marker.
                        downLoadMp3File(testUrl);
                    } else {
                        startPlay();
                    }
                }

                if (bean.getType() == 2) {
                    // An empty audio_start stops here with a message before string2Millis is
                    // reached.
                    if (TextUtils.isEmpty(bean.getAudio_start())) {
                        ToastUtils.show(mContext, "开始时间为空");
                        return;
                    }
                    long start = TimeUtils.string2Millis(bean.getAudio_start());
                    long end = TimeUtils.string2Millis(bean.getAudio_end());
                    // Both comparisons are strict, so playback is refused at exactly the start or
                    // end instant.
                    if (TimeUtils.getNowMills() > start && TimeUtils.getNowMills() < end) {
                        if (TextUtils.isEmpty(mStrMp3FilePath)) {
                            downLoadMp3File(testUrl);
                        } else {
                            startPlay();
                        }
                    } else {
                        toast("请在音频开通时间内播放");
                    }
                }
                break;
            case R.id.tv_signup:
                onPlayPause();
                // 是否在时间内
                if (bean.getType() == 2) {
                    long start = TimeUtils.string2Millis(bean.getOfficial_start());
                    long end = TimeUtils.string2Millis(bean.getOfficial_end());
                    if (TimeUtils.getNowMills() < start) {
                        toast("不在提交时间段内");
                        return;
                    }
                    if (TimeUtils.getNowMills() > end) {
                        toast("不在提交时间段内");
                        return;
                    }
                }
                // 是否都上传了
                if (flagSc == 0) {
                    toast("视唱在线考试未提交！");
                    return;
                }
                if (flagZs == 0) {
                    toast("主试视频未提交！");
                    return;
                }
                if (bean.getMusic_type() == 1 && flagJs == 0) {
                    toast("副项视频未提交！");
                    return;
                }
                if (flagYl == 0) {
                    toast("乐理在线考试未考试！");
                    return;
                }
                if (flagTx == 0) {
                    toast("《听写》答题卡未提交！");
                    return;
                }

                finish();
                break;
        }
    }

    private void requestPermission() {
        // Asks for the storage group, audio recording, phone state and camera. The flow continues
        // only when all of them are granted; a partial grant shows the manual-settings message.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.READ_PHONE_STATE)
                .permission(Permission.CAMERA)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        com.ixvera.base.utils.ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });

    }

    /**
     * 申请文件管理权限
     */
    private void requestManagerPermission1() {
        // On Android 11 and later, without all-files access the user is sent to this package's
        // access settings and the recording screen is not opened. They must tap sight-singing
        // again after granting. If starting the package-specific intent throws, the general
        // all-files settings screen is opened instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        } else {
            // Reached on older Android versions, or once all-files access is held. It opens the
            // recording screen with the "shichang" type and the sign code as a string.
            String type = "shichang";
            TestOnlineShiChangActivity.start(this, id, signId, bean, ksh, type, "" + sign_unique_code, title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_MANAGER_PERMISSION is the request code passed to startActivityForResult in
        // requestManagerPermission1.
        if (requestCode == REQUEST_MANAGER_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R  ) {
            // Returning from settings only warns when access is still missing. It does not
            // continue to the recording screen by itself.
            if (!Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets the flags pick up submissions made in the child screens
        // this activity opens.
        getTestDetail();
    }

    private void getTestDetail() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // Sends sign_id and id as a JSON body. On success the server's exam detail replaces bean.
        builder.addParam("sign_id", signId);
        builder.addParam("id", id).url(BaseNetUrlUtils.GET_TEST_TICKET_DETAIL_ONLINE_NEW).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        Log.e("TAG", "result----->" + response);
                        if (StringUtils.isEmpty(response)) {
                            ToastUtils.show(mContext, "暂无考试信息");
                            return;
                        }
                        try {
                            // A parse exception is only logged, so bean and the flags keep their
                            // previous values.
                            TestDetailBean testDetailBean = JSONUtils.jsonString2Bean(response, TestDetailBean.class);
                            if (testDetailBean != null) {
                                // Only initView runs after the swap. The schedule texts built in
                                // initData are not redrawn from the new bean.
                                bean = testDetailBean;
                                initView();
                            } else {
                                ToastUtils.show(mContext, "暂无考试信息");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("TAG", "Exception----->" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Log.e("TAG", "=============" + errorMsg);
                        // This exact server message means the whole exam is already submitted, so
                        // every flag is forced to 1. Any other error is only shown as a toast.
                        if ("你已提交考试，请离开".equals(errorMsg)) {
                            initViewComplete();
                        } else {
                            ToastUtils.show(mContext, errorMsg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "Exception----->" + e.getMessage());
                    }
                });
    }


    private void initView() {
        // Needs both bean and its orgin_submit. If orgin_submit is null, every flag keeps its
        // earlier value, which is 0 on first load.
        if (bean != null && bean.getOrgin_submit() != null) {
            if (TextUtils.isEmpty(bean.getOrgin_submit().getMusic_test_audio())) {
                flagSc = 0;
                mBinding.tvSc.setText("未考试");
            } else {
                flagSc = 1;
                mBinding.tvSc.setText("已考试");
            }

            if (TextUtils.isEmpty(bean.getOrgin_submit().getIndex_video())) {
                flagZs = 0;
                mBinding.tvZc.setText("未考试");
            } else {
                flagZs = 1;
                mBinding.tvZc.setText("已考试");
            }
            // flagJs is only updated for music_type 1. For other types it stays 0 and the label
            // keeps the no-second-item text, which the final submit never checks.
            if (bean.getMusic_type() == 1) {
                if (TextUtils.isEmpty(bean.getOrgin_submit().getSecond_vidoe())) {
                    flagJs = 0;
                    mBinding.tvJs.setText("未考试");
                } else {
                    flagJs = 1;
                    mBinding.tvJs.setText("已考试");
                }
            }
            // Theory completion comes from a status value of 1, while every other part counts as
            // done when its stored media path is non-empty.
            if (bean.getOrgin_submit().getYuelitest_status() == 1) {
                flagYl = 1;
                mBinding.tvYl.setText("已考试");
            } else {
                flagYl = 0;
                mBinding.tvYl.setText("未考试");
            }
            if (TextUtils.isEmpty(bean.getOrgin_submit().getWrite_ear())) {
                flagTx = 0;
                mBinding.tvTx.setText("未考试");
            } else {
                flagTx = 1;
                mBinding.tvTx.setText("已考试");
            }
        }

    }

    /**
     * Marks every part as taken without reading orgin_submit. The second item is touched only for
     * music_type 1, matching initView.
     */
    private void initViewComplete() {
        flagSc = 1;
        mBinding.tvSc.setText("已考试");
        flagZs = 1;
        mBinding.tvZc.setText("已考试");
        if (bean.getMusic_type() == 1) {
            flagJs = 1;
            mBinding.tvJs.setText("已考试");
        }
        flagYl = 1;
        mBinding.tvYl.setText("已考试");
        flagTx = 1;
        mBinding.tvTx.setText("已考试");
    }

    /**
     * State for the card upload: the storage client, its running task and the object key from
     * createFileName. Each upload overwrites these.
     */
    private OSSClient mOssClient = null;
    private OSSAsyncTask mOssTask;
    private String mFileName = "";
    UpdateTestPopup updateTestPopup;
    private String mStrMp3FilePath;
    private String mUrlLianer;
    private ImageView ivLianer;

    /**
     * Submits one part's stored media path. id must parse as an int, or Integer.parseInt throws
     * NumberFormatException before any request is built. Each media field is added only when
     * non-empty, so a call with just write_ear posts only the dictation card.
     */
    private void addWorks(String id, int signId, int type, int
            plat_id, String music_test_audio, String write_ear, String index_vidoe, String second_vidoe) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.addParam("id", Integer.parseInt(id));
        builder.addParam("sign_id", signId);
        builder.addParam("type", type);
        if (!StringUtils.isEmpty(music_test_audio)) {
            builder.addParam("music_test_audio", music_test_audio);
        }
        if (!StringUtils.isEmpty(write_ear)) {
            builder.addParam("write_ear", write_ear);
        }
        if (!StringUtils.isEmpty(index_vidoe)) {
            builder.addParam("index_video", index_vidoe);
        }
        if (!StringUtils.isEmpty(second_vidoe)) {
            builder.addParam("second_vidoe", second_vidoe);
        }
        builder.url(BaseNetUrlUtils.TEST_SUBIMT_NEW).json().build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Every callback branch dismisses the wait dialog opened in getOssSign,
                        // which has stayed up through the credential fetch and the upload.
                        WaitDialog.dismiss();
                        if (StringUtils.isEmpty(response)) {
                            toast("请求失败！");
                            return;
                        }
                        Toast.makeText(TestOnlineActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                        // On success the popup closes and the detail reloads, so initView sees
                        // write_ear and sets flagTx to 1.
                        updateTestPopup.dismiss();
                        getTestDetail();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        WaitDialog.dismiss();
                        Log.e("TAG", errorMsg);
                        toast(errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaitDialog.dismiss();
                        toast("" + e.getMessage());
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    private void getOssSign(String imgUrl) {
        // The wait dialog opened here is meant to stay up through the credential fetch and the
        // upload until addWorks finishes or a failure branch dismisses it.
        WaitDialog.show(mActivity,"请稍候...");
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER).json().build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        if (StringUtils.isEmpty(response)) {
                            toast("请求失败！");
                            return;
                        }
                        // The parsed voucher carries the temporary key id, secret, security token,
                        // endpoint domain and bucket that uploadFile needs.
                        SysVoucherBean result = JSONUtils.jsonString2Bean(response, SysVoucherBean.class);
                        if (result != null) {
                            uploadFile(result, imgUrl);
                        } else {
                            WaitDialog.dismiss();
                            toast("解析失败！");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Log.e("TAG", errorMsg);
                        WaitDialog.dismiss();
                        toast(errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                        toast("" + e.getMessage());
                        WaitDialog.dismiss();
                    }
                });

    }

    String urlLianer;

    /**
     * Builds the storage client and request on a new thread. The failure callback shows its toast
     * through runOnUiThread.
     */
    private void uploadFile(SysVoucherBean result, String imgUrl) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses temporary STS credentials, the key id, secret and token from the voucher,
                // rather than a long-lived key. The endpoint comes from the voucher's domain.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(result.getAccessKeyId(),
                        result.getAccessKeySecret(), result.getSecurityToken());
                mOssClient = new OSSClient(getApplicationContext(), result.getDomain(), credentialProvider);

                // The key depends only on ksh and sign_unique_code, so uploading a card again for
                // the same candidate writes to the same object.
                mFileName = createFileName();
                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(result.getBucket(), mFileName, imgUrl);

                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        Log.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                mOssTask = mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.e(TAG, "UploadSuccess");
                        Log.e(TAG, result.getETag());
                        Log.e(TAG, result.getRequestId());
                        Log.e(TAG, mFileName);
                        // The stored address is a fixed host prefix plus the object key. That
                        // string is sent as write_ear.
                        urlLianer = "https://media-bucket.example/" + mFileName;
                        // Passes the exam type, a zero plat_id and only the write_ear path, so the
                        // server records just the dictation card.
                        addWorks(id, signId, bean.getType(), 0, null, urlLianer, null, null);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        WaitDialog.dismiss();
                        runOnUiThread(() -> ToastUtils.show(mContext, "上传文件失败，请稍后重试！"));
                        // 请求异常
                        if (clientException != null) {
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            Log.e(TAG, serviceException.getErrorCode());
                            Log.e(TAG, serviceException.getRequestId());
                            Log.e(TAG, serviceException.getHostId());
                            Log.e(TAG, serviceException.getRawMessage());
                        }
                    }
                });
            }
        });
        thread.start();

    }

    /**
     * With ksh "A01" and sign_unique_code "X9", the key is "A01/tingxie/X9.jpg".
     */
    private String createFileName() {
        return ksh + "/tingxie/" + sign_unique_code + ".jpg";
    }

    /**
     * True while the user drags the seek bar. The timer task skips its update then, so the thumb
     * does not jump under the finger.
     */
    private boolean mSeekBarTouch;

    AudioPlayer mAudioPlayer;
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Runs only when the exam has an audio id. It resets the seek bar and time label, attaches the
     * drag listener, creates the player with its message handler and creates the Timer that later
     * carries the progress task.
     */
    private void initPlayer() {
        mBinding.seekBar.setProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.seekBar.setSecondaryProgress(0);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                startTrackingProgress = mBinding.seekBar.getProgress();
                mSeekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = false;
                // Progress is in whole seconds and seekTo takes milliseconds, hence the ×1000. If
                // the duration is 95000 ms, the bar's max is 95, and dragging to 95 gives 95 <=
                // 95, so the clip is treated as finished instead of resuming.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    mAudioPlayer.seekTo(mBinding.seekBar.getProgress() * 1000);
                    if ((mAudioPlayer.getDuration() / 1000) <= mBinding.seekBar.getProgress()) {
                        mPlayeEnd = true;
                        mIsPlay = false;
                        resolveResetPlay();
                        LogUtils.e(TAG, "播放完成监听");
                        mBinding.ivPlay.setImageResource(R.mipmap.iv_zi_test_play);
                        playTimerStop();
                    } else {
                        mAudioPlayer.play();
                        mBinding.ivPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
                    }
                } else {
                    // When not playing, the drag only moves the position and the player stays
                    // paused.
                    mAudioPlayer.seekTo(mBinding.seekBar.getProgress() * 1000);
                    mAudioPlayer.pause();
                    mBinding.ivPlay.setImageResource(R.mipmap.iv_zi_test_play);
                    playTimerStop();
                }
            }
        });
        // The handler runs on the thread that created it, the UI thread during initData, so its
        // view updates happen there. The player reports preparation, progress, completion and
        // errors through msg.what.
        mAudioPlayer = new AudioPlayer(mContext, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    //准备完成
                    case 2:
                        mBinding.ivPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
                        mIsPlay = true;
                        //进度条最大值（秒）
                        mBinding.seekBar.setMax((int) (mAudioPlayer.getDuration() / 1000));
                        // CURRENT_STATUS starts as PLAY and is not reassigned anywhere here, so
                        // preparation always leads straight to play when not already playing.
                        if (CURRENT_STATUS.equals(PLAY)) {
                            if (!mAudioPlayer.isPlaying()) mAudioPlayer.play();
                        } else if (CURRENT_STATUS.equals(RECORD)) {
                            if (!mAudioPlayer.isPlaying()) mAudioPlayer.play();
                        }

                        break;
                    //更新进度
                    case 1:
                        // A position of 125000 ms gives cur 125.0, which is 2 minutes and 5
                        // seconds and shows as "2:05".
                        double cur = mAudioPlayer.getCurrentPosition() * 1.0 / 1000;
                        double all = mAudioPlayer.getDuration() * 1.0 / 1000;
                        int curMinute = (int) (cur / 60);
                        int curSecond = (int) (cur % 60);
                        int allMinute = (int) (all / 60);
                        int allSecond = (int) (all % 60);
                        mBinding.tvTime.setText(curMinute + ":" + String.format("%02d", curSecond));
                        mBinding.tvAllTime.setText(allMinute + ":" + String.format("%02d", allSecond));
                        mBinding.seekBar.setProgress((int) (mAudioPlayer.getCurrentPosition() / 1000));
                        Log.e(TAG, "getProgress: " + mBinding.seekBar.getProgress());
                        break;
                    //播放完成
                    case 0:
                        // mIsPlay is cleared before resolveResetPlay, so that call does nothing
                        // here. The next preparedPlay then sees mIsPlay false and reloads the file
                        // with playUrl.
                        mPlayeEnd = true;
                        mIsPlay = false;
                        resolveResetPlay();
                        //音频播放完成后，设置进度到最大
                        mBinding.ivPlay.setImageResource(R.mipmap.iv_zi_test_play);
                        mBinding.seekBar.setProgress(mBinding.seekBar.getMax());
                        playTimerStop();
                        break;
                    //错误回调，重置播放请求
                    case -28:
                        // Here resolveResetPlay runs while mIsPlay may still be true, so the
                        // player is paused and reset before the flag is cleared.
                        resolveResetPlay();
                        mIsPlay = false;
                        playTimerStop();
                        break;
                }
            }
        });
        // One Timer serves the screen's whole life. playTimerStart schedules tasks on it,
        // playTimerStop cancels them, and onDestroy cancels the Timer itself.
        mTimer = new Timer();
    }

    private int startTrackingProgress = 0;
    /**
     * mHander only carries download progress from downLoadMp3File. It writes the percentage into
     * the stored wait dialog, so a progress of 42 shows "42%".
     */
    final Handler mHander = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    String progress = (String) msg.obj;
                    if (waitDialog != null) {
                        waitDialog.setMessage(progress + "%");
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Cancels only the current task and leaves the Timer running, so a new task can be scheduled
     * later.
     */
    private void playTimerStop() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * The task first runs after one second and then every second on the Timer's thread. It sets
     * the seek bar from the player position, for example 61800 ms becomes 61.
     */
    private void playTimerStart() {
        playTimerStop();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Log.e(TAG, "000000 = " + !mIsPlay + "   " + (mAudioPlayer == null) + "   " + !mBinding.seekBar.isEnabled());
                if (mIsPlay && mAudioPlayer != null && mBinding.seekBar.isEnabled()) {
                    long position = mAudioPlayer.getCurrentPosition();
                    Log.e(TAG, "position = " + position + "   max = " + (int) (mAudioPlayer.getDuration()));
                    // A position of 0 is skipped, and so is any update during a drag.
                    if (position > 0 && mSeekBarTouch != true) {
                        Log.e(TAG, "111111111111 = " + position);
                        mBinding.seekBar.setProgress(((int) position) / 1000);
                    }
                }
            }
        };
        // Timer.schedule throws IllegalStateException for a task that is already scheduled or
        // cancelled, so the playTimerStop above always gives a fresh task.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Toggles playback. A playing clip is paused and its task stopped. Otherwise the pause icon is
     * shown and preparedPlay loads or resumes the audio.
     */
    private void startPlay() {
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
            mBinding.ivPlay.setImageResource(R.mipmap.iv_zi_test_play);
            Log.e(TAG, "pause");
            playTimerStop();
        } else {
            mBinding.ivPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
            preparedPlay();
            Log.e(TAG, "startPlay");
        }

    }

    private boolean isSuccess = false;

    private static final int DOWNLOAD_MP3_COMPLETE = 1;
    private static final int DOWNLOAD_MP3_FAILED = 2;

    /**
     * Receives the download result on the UI thread. On completion it closes the loading dialog
     * and starts playback by itself. On failure it only shows a toast, so mStrMp3FilePath stays
     * empty and the next tap downloads again.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case DOWNLOAD_MP3_COMPLETE:
                    StyledDialogUtils.getInstance().dismissLoading();
                    Log.e(TAG, "下载成功");
                    isSuccess = true;
                    startPlay();
                    break;
                case DOWNLOAD_MP3_FAILED:
                    toast("下载失败");
                    break;
            }
        }
    };

    private void downLoadMp3File(String url) {
        if (url.startsWith(("http://")) || url.startsWith("https://")) {
            String fileName = url.substring(url.lastIndexOf("/"));
            final String filePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + fileName;
            // The dialog is kept in waitDialog so that mHander can update its text with the
            // download percentage.
            waitDialog = WaitDialog.show(mContext, "正在缓存...");
            DownloadUtil.get().download(url, BaseSystemDir.DIR_AUDIO_FILE, fileName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    Log.e(TAG, "下载完成");
                    // The path is set before the completion message is posted, because that
                    // message leads through startPlay to playUrl, which reads it.
                    mStrMp3FilePath = filePath;
                    mHandler.sendEmptyMessage(DOWNLOAD_MP3_COMPLETE);
                    TipDialog.dismiss();
                }

                @Override
                public void onDownloading(int progress) {
                    LogUtils.e(TAG, "==================progress: " + progress);
                    // Progress travels as a String in obj with what 0, which is the case mHander
                    // handles.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = "" + progress;
                    mHander.sendMessage(msg);
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    Log.e(TAG, "" + e.getLocalizedMessage());
                    mHandler.sendEmptyMessage(DOWNLOAD_MP3_FAILED);
                    TipDialog.dismiss();
                }
            });
        } else {
            toast("文件错误");
        }

    }

    /**
     * Does nothing to the player when testUrl is empty, yet still starts the progress task. The
     * first call loads the local file with playUrl, and the player's prepared message then starts
     * playback. Later calls while mIsPlay is true resume with play.
     */
    private void preparedPlay() {
        if (!StringUtils.isEmpty(testUrl)) {
            if (!mIsPlay) {
                mIsPlay = true;
                mAudioPlayer.playUrl(mStrMp3FilePath);
            } else {
                mAudioPlayer.play();
            }
        }

        playTimerStart();
    }

    /**
     * Pauses and resets only when mIsPlay is true. Callers that clear mIsPlay first skip the
     * reset.
     */
    private void resolveResetPlay() {
        if (mIsPlay) {
            mAudioPlayer.pause();
            mAudioPlayer.resetPlay();
        }
    }


    /**
     * Labels compared against CURRENT_STATUS in the player's prepared message.
     */
    private static String PLAY = "播放";
    private static String RECORD = "录音";
    private String CURRENT_STATUS = PLAY;
    /**
     * Default address, used only when the exam has no audio id. In that case the audio block is
     * hidden, so no tap reaches it.
     */
    private String testUrl = "http://media-bucket.example/images/2019-07-12/a137f0c2f26682afd4631182be6e225c.mp3";


}
