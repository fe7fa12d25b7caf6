/*
 * Shows one practice item, chosen by the id and model passed in the intent, and lets the user
 * listen to it, view its images and record a spoken answer. The item's detail comes from
 * ShiChangDetailNewPresenter into getDetailDataSuccess, which prepares the GSY player, loads the
 * image web view and resets playback state. A recording runs as mono 16-bit 44.1 kHz PCM. A writer
 * thread fills a file while a one-second timer counts seconds through mHandler. Submitting stops
 * the recording, converts the file to MP3 off the main thread, passes the MP3 path to
 * uploadFilePresenter.getOssSign, and upLoadFileSuccess then files the answer through
 * AddSingJobPresenter. While resumed, a second timer reports browse time every five seconds,
 * sharing detailBean, listContent and addDynamicId with the presenter callbacks.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cafe.adriel.androidaudioconverter.AndroidAudioPcmToMp3;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.PlaySpeedItemAdapter;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.bean.resp.CourseInfoBean;
import com.ixvera.musicpalace.bean.resp.MediaBean;
import com.ixvera.musicpalace.databinding.ActivityShichangDetailsBinding;
import com.ixvera.musicpalace.presenter.AddSingJobPresenter;
import com.ixvera.musicpalace.presenter.CommonCollectionPresenter;
import com.ixvera.musicpalace.presenter.ShiChangDetailNewPresenter;
import com.ixvera.musicpalace.presenter.UploadFilePresenter;
import com.ixvera.musicpalace.record.utils.Constant;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWebView;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import tech.oom.library.sound.SoundPlayUtils;

/**
 * Acts as its own click handler, player callback, progress listener and view for four presenters,
 * so every presenter result comes back through methods on this class.
 */
public class ShiChangDetailsNewActivity extends BaseActivity<ActivityShichangDetailsBinding> implements View.OnClickListener, VideoAllCallBack,
        GSYVideoProgressListener, ShiChangDetailNewPresenter.ShiChangDetailView, UploadFilePresenter.UploadFileView, AddSingJobPresenter.AddSingJobPresenterView,
        CommonCollectionPresenter.IVTestPaperOtherDetailNewView {

    private static final String TAG = "ShiChangDetailsNewActivity";
    /**
     * Encoding, sample rate and channel setting are used together in startRecord, both for
     * getMinBufferSize and for building the AudioRecord, so changing one changes the raw PCM
     * layout the MP3 converter reads.
     */
    public static final int AUDIO_FORMAT = android.media.AudioFormat.ENCODING_PCM_16BIT; //音频格式
    /**
     * 采样率可以是11025Hz、22050Hz、44100Hz、48000Hz
     */
    public static final int SAMPLE_RATE_INHZ = 44100; //音频采样率
    public static final int CHANNEL_CONFIG = android.media.AudioFormat.CHANNEL_IN_MONO; //单声道
    /**
     * Intent extra keys written by startWithTitle and read back in initViewsAndEvents; the path
     * list travels under the literal key "listContent" instead.
     */
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    /** 刷新倒计时 */
    private static final int REFRESH_DAOJISHI_INFO = 0;
    /**
     * Null until the first successful parse in getDetailDataSuccess and replaced on each
     * previous/next load; most handlers check it for null before use.
     */
    private CourseInfoBean detailBean;
    private ShiChangDetailNewPresenter detailPresenter;
    private UploadFilePresenter uploadFilePresenter;
    private AddSingJobPresenter addSingJobPresenter;
    private CommonCollectionPresenter collectionPresenter;
    private PlaySpeedItemAdapter speedItemAdapter;
    /**
     * Set from the first media entry's duration string; stays 0 when that string is empty or not a
     * number, which stops onProgress from updating tvTime.
     */
    private long timeTotal;

    private int mEid;
    private int mModel;
    private AgentWebView webAnswer;
    private String strTitle; //题目
    /**
     * Replaced in initViewsAndEvents by the intent's list, which is null when the extra is absent,
     * and then joined with "→" for the remark sent with answers and browse reports.
     */
    private ArrayList<String> listContent = new ArrayList<>(); //路径
    private TimerTask mTimerTask;
    /**
     * Sent as browse time by the reporting task: the first tick sets it to 1 and each later tick
     * adds 5, giving 1, 6, 11, and so on.
     */
    private int browse_time = 0; //已浏览时长
    private TimerTask mTimerTaskAddDynamic;
    /**
     * Stays -1 until AddClassDynamicSuccess finds an "id" in a reply, and is passed unchanged with
     * each later report.
     */
    private int addDynamicId = -1; //创建动态返回的动态id,需要作为接下来添加浏览时长的对比id


    /**
     * Starts this screen. The list given here becomes the breadcrumb path, and the title is
     * appended to it on arrival.
     */
    public static void startWithTitle(Context mContext, int eid, int model, String title, ArrayList<String> listContent) {
        Intent intent = new Intent(mContext, ShiChangDetailsNewActivity.class);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putStringArrayListExtra("listContent", listContent);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is added before super.onCreate so the window carries it from the start,
        // which keeps its content out of screenshots and non-secure displays; it is added again in
        // initViewsAndEvents.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shichang_details;
    }

    @Override
    protected void initViewsAndEvents() {
        // Read first so the title can be appended once the extras below are read; a missing extra
        // leaves the list null and skips the append.
        listContent = getIntent().getStringArrayListExtra("listContent");
        initRecort();
        setHintStatus();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        strTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // The title goes last, so a joined path such as "A→B→Title" ends with the current item's
        // title.
        if (listContent != null) {
            listContent.add(strTitle);
            for (int i = 0; i < listContent.size(); i++) {
                LogUtils.e("111", "ShiChangDetailsActivity 路径" + i + "   " + listContent.get(i));
            }
        }
        detailPresenter = new ShiChangDetailNewPresenter(this, this);
        uploadFilePresenter = new UploadFilePresenter(this, this);
        addSingJobPresenter = new AddSingJobPresenter(this, this);
        collectionPresenter = new CommonCollectionPresenter(this, this);
        // Only user type 1 sees the publish-assignment button; every other type has it removed
        // from layout.
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            //演艺人员
            mBinding.sllFbzy.setVisibility(View.VISIBLE);
        } else {
            //非演艺人员
            mBinding.sllFbzy.setVisibility(View.GONE);
        }

        initSpeed();
        initKeyBoard();
        initSeekBarChangeListener();
        // A null direction asks for the item itself; previous/next later pass "previous" or "next"
        // with the current eid, and each reply lands in getDetailDataSuccess.
        detailPresenter.getDetailData(mEid, mModel, null);
        initClick();
        // Sizes below scale a 375-wide design to the real width, with integer division. For w =
        // 1080: bottom_h = 120, icon_h = 120 * 34 / 42 = 97 and image_h = 120 * 28 / 42 = 80.
        int w = MusicPalaceApplication.getWidth();
        int h = MusicPalaceApplication.getHeight();
        // Minimum height of the image area: a 225/375 ratio of the width less 28 dp, so a
        // 1080-pixel width gives 648 minus the pixel value of 28 dp.
        int n = (w * 225) / 375 - ScreenUtils.dip2px(mActivity, 28f);
        Log.e("111", "w = " + w + "   h = " + h + "  n = " + n + "      " + ScreenUtils.dip2px(mActivity, 200f));
        int bottom_h = (w * 42) / 375;
        int icon_h = bottom_h * 34 / 42;
        int image_h = bottom_h * 28 / 42;
        LogUtils.e("底部高度11 = " + bottom_h + "  x28 = " + icon_h);
        LinearLayout.LayoutParams back_lay = new LinearLayout.LayoutParams(icon_h, icon_h);
        mBinding.ivBack.setLayoutParams(back_lay);
        ViewGroup.LayoutParams mGroupLayoutParams = mBinding.rlRoot.getLayoutParams();
        mGroupLayoutParams.height = icon_h;
        mBinding.rlRoot.setLayoutParams(mGroupLayoutParams);

        LinearLayout.LayoutParams play_lay = new LinearLayout.LayoutParams(image_h, image_h);
        mBinding.ivPlay.setLayoutParams(play_lay);
        LinearLayout.LayoutParams collection_lay = new LinearLayout.LayoutParams(icon_h, icon_h);
        mBinding.ivCollection.setLayoutParams(collection_lay);

        LinearLayout.LayoutParams toleft_lay = new LinearLayout.LayoutParams(icon_h, icon_h);
        mBinding.ivToLeft.setLayoutParams(toleft_lay);
        LinearLayout.LayoutParams toright_lay = new LinearLayout.LayoutParams(icon_h, icon_h);
        mBinding.ivToRight.setLayoutParams(toright_lay);

        //录制
        ViewGroup.LayoutParams lzzy_tvd = mBinding.sllLzzy.getLayoutParams();
        lzzy_tvd.height = icon_h;
        mBinding.sllLzzy.setLayoutParams(lzzy_tvd);
        //发布作业
        ViewGroup.LayoutParams fbzy_tvd = mBinding.sllFbzy.getLayoutParams();
        fbzy_tvd.height = icon_h;
        mBinding.sllFbzy.setLayoutParams(fbzy_tvd);
        //提交作业
        ViewGroup.LayoutParams tjzy_tvd = mBinding.stvSubmit.getLayoutParams();
        tjzy_tvd.height = icon_h;
        mBinding.stvSubmit.setLayoutParams(tjzy_tvd);
        mBinding.llImage.setMinimumHeight(n);
        mBinding.tvTitle.setText(strTitle);
        // Sends the current eid with the fixed value 15. The icon only changes in
        // setCollectionSuccess, which flips the local flag; taps before any detail has loaded do
        // nothing.
        mBinding.rlCollection.setOnClickListener(view -> {
            if (detailBean != null) {
                collectionPresenter.addCollection(detailBean.getEid(), 15);
            }
        });
        // mIsRecord picks the branch. Starting schedules the second counter before the recorder
        // opens, and stopping waits for the writer thread and then reveals the submit button.
        mBinding.sllLzzy.setOnClickListener(view -> {
            if (!mIsRecord) {
                //开始录制
                initTimerTask();
                startRecord();
            } else {
                stopTimerTask();
                resolveStopRecord();
                mBinding.stvSubmit.setVisibility(View.VISIBLE);
            }
        });

        // Submitting needs a recorded PCM file that exists and is not empty. Any running
        // recording is stopped and its file written before conversion starts.
        mBinding.stvSubmit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mRecordPcmPath)) {
                toast("请先录制您的作业");
                return;
            }
            File file = new File(mRecordPcmPath);
            if (!file.exists() || file.length() <= 0) {
                toast("录音不存在");
                return;
            }

            stopTimerTask();
            resolveStopRecord();

            // Conversion and upload run asynchronously, so this returns at once and the wait
            // dialog stays up until an upload or job callback dismisses it.
            initPcmToMp3();
        });
        // Builds a single ProductBean: mCover carries mModel as text and the title joins the
        // screen title with the exam title. The list is serialized to JSON for
        // ShareClassGroupListActivity.
        mBinding.sllFbzy.setOnClickListener(view -> {
            //发布作业
            //跳转到选择班级页面
            if (detailBean == null) {
                toast("数据为空");
                return;
            }
            List<ProductBean> productBeans = new ArrayList<>();
            String address = BaseApplication.mPreferenceProvider.getAddress();
            ProductBean productBean = new ProductBean();
            productBean.setmId(detailBean.getEid());
            productBean.setAddress(address);
            productBean.setmCover("" + mModel);
            productBean.setTitle(strTitle + "-" + detailBean.getExam_title());
            productBean.setTime(TimeUtils.getNowString(new SimpleDateFormat("MM-dd HH:mm")));
            productBean.setType("11");
            productBean.setBusinessID("BussinessID_Product");
            productBeans.add(productBean);
            ShareClassGroupListActivity.startWithData(mContext, JSONUtils.toJsonString(productBeans));
        });
    }

    /**
     * 隐藏状态栏和导航栏
     */
    private void setHintStatus() {
        // Hides both system bars. It is re-run after data loads, after the player prepares or
        // fails, and when images are shown.
        ImmersionBar.with(mActivity)
                .transparentStatusBar()
                .transparentNavigationBar()
                .transparentBar()
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }


    /**
     * Left empty; recording setup happens in startRecord.
     */
    private void initRecort() {

    }

    /**
     * 初始化播放速度列表
     */
    private void initSpeed() {
        // Seven speed tags from "3" down to "-3" fill the list in that order. The adapter stores
        // the selected position, and resolveTypeUI turns the tag at that position into a factor.
        speedItemAdapter = new PlaySpeedItemAdapter();
        mBinding.rlvSpeed.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvSpeed.setAdapter(speedItemAdapter);
        List<String> listSpeed = new ArrayList<>();
        listSpeed.add("3");
        listSpeed.add("2");
        listSpeed.add("1");
        listSpeed.add("0");
        listSpeed.add("-1");
        listSpeed.add("-2");
        listSpeed.add("-3");
        speedItemAdapter.setNewInstance(listSpeed);
        // Tapping the row already selected returns early. For example, tapping position 4 picks
        // tag "-1", which resolveTypeUI maps to 0.8f.
        speedItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            int item = speedItemAdapter.getSpeed();
            if (item == position) {
                return;
            }
            speedItemAdapter.setSpeed(position);
            resolveTypeUI();
        });
    }

    /**
     * Prepares the key sound player, which onDestroy releases, and routes the volume keys to the
     * music stream.
     */
    private void initKeyBoard() {
        SoundPlayUtils.init(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        final int max = mBinding.keyboard.getMaxMovePosition();
        // The move is posted so it runs after the keyboard view is laid out; with a max of 200 it
        // lands on 120.
        mBinding.keyboard.post(new Runnable() {
            @Override
            public void run() {
                mBinding.keyboard.moveToPosition(max / 2 + 20);
            }
        });
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(this);
        mBinding.rlToLeft.setOnClickListener(this);
        mBinding.rlToRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped so one tap can't trigger two page loads.
        if (OnClickEventUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Going to the previous item clears the seek bar and pauses playback before asking for
            // the neighbour of the current eid.
            case R.id.rl_to_left:
                //重置相关
                mBinding.seekBarPlayProgress.setProgress(0);
                mBinding.seekBarPlayProgress.setSecondaryProgress(0);
                if (mBinding.gsyVideoPlayer != null && mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                    mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
                    endTimerTask();
                }
                if (detailBean != null) {
                    detailPresenter.getDetailData(detailBean.getEid(), mModel, "previous");
                }
                //录制相关
                stopTimerTask();
                resolveStopRecord();

                mIsRecord = false;
                mRecordPcmPath = null;
                mRecordMp3Path = "";
                currentTime = 0;
                mBinding.stvSubmit.setVisibility(View.GONE);
                mBinding.tvLzText.setText("录制作业");
                break;
            // Same reset as the previous button, but asks for the following item.
            case R.id.rl_to_right:
                //重置相关
                mBinding.seekBarPlayProgress.setProgress(0);
                mBinding.seekBarPlayProgress.setSecondaryProgress(0);
                if (mBinding.gsyVideoPlayer != null && mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                    mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
                    endTimerTask();
                }
                if (detailBean != null) {
                    detailPresenter.getDetailData(detailBean.getEid(), mModel, "next");
                }
                //录制相关
                stopTimerTask();
                resolveStopRecord();

                mIsRecord = false;
                mRecordPcmPath = null;
                mRecordMp3Path = "";
                currentTime = 0;
                mBinding.stvSubmit.setVisibility(View.GONE);
                mBinding.tvLzText.setText("录制作业");

                break;
        }
    }

    //------------------------------播放视频

    private void initSeekBarChangeListener() {

        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");
        mBinding.ivPlay.setEnabled(true);
        // Only the end of a drag seeks, and only once media is prepared. Progress is in
        // milliseconds because onPrepared sets the maximum to the player's duration; a drag to 0
        // seeks to 1 instead.
        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            //开始触摸时触发
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            //停止触摸时才触发
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!mPlayeEnd) {
                    if (seekBar.getProgress() == 0) {
                        mBinding.gsyVideoPlayer.seekTo(1);
                    } else {
                        mBinding.gsyVideoPlayer.seekTo(seekBar.getProgress());
                    }
                }
            }
        });
        // mPlayeEnd decides the action: when true, play() starts the media from the beginning;
        // otherwise the tap toggles pause and resume on the already prepared player.
        mBinding.rlPlay.setOnClickListener(v -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            Log.e("TAG", "mPlayeEnd " + mPlayeEnd);
            if (mPlayeEnd) {
                play();
                return;
            }
            if (detailBean == null || detailBean.getMedia() == null || detailBean.getMedia().isEmpty()) {
                toast("音频文件为空");
                return;
            }

            // Only the first media entry is checked and played; later entries are ignored here and
            // in play and loadMusic.
            if (!CommonUtil.isMusic(detailBean.getMedia().get(0).getFileid())) {
                toast("音频格式不正确");
                return;
            }
            if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
                endTimerTask();
            } else {
                try {
                    // A start failure is caught, and the user only sees a toast; the icon is
                    // unchanged.
                    mBinding.gsyVideoPlayer.getGSYVideoManager().start();
                    startTimerTask();
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("音频文件不正确");
                    LogUtils.e("音频文件不正确");
                }
            }
        });
    }

    //开始播放
    private void startTimerTask() {
        // Only swaps the play icon to its stop image; no timer is involved.
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_stop);
    }

    //暂停播放
    private void endTimerTask() {
        // Only swaps the icon back to its start image.
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_start);
    }

    /**
     * 构建播放器的常用设置
     */
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder(String videoUrl) {
        // Shared options for loadMusic: the file is cached while it plays, touch gestures are on,
        // and screen rotation, landscape lock and full-screen animation are off.
        return new GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setSeekRatio(1);
    }

    /**
     * Kept as a field so loadMusic and play can apply the chosen factor again after the player is
     * rebuilt for a new item.
     */
    private float speed = 1f;

    /**
     * 改变速度
     */
    private void resolveTypeUI() {
        if (mBinding.gsyVideoPlayer == null) {
            return;
        }
        String tag = speedItemAdapter.getItem(speedItemAdapter.getSpeed());
        switch (tag) {
            case "5":
                speed = 2.0f;
                break;
            case "4":
                speed = 1.4f;
                break;
            case "3":
                speed = 1.6f;
                break;
            case "2":
                speed = 1.4f;
                break;
            case "1":
                speed = 1.2f;
                break;
            case "0":
                speed = 1.0f;
                break;
            case "-4":
                speed = 0.6f;
                break;
            case "-5":
                speed = 0.5f;
                break;
            case "-3":
                speed = 0.4f;
                break;
            case "-2":
                speed = 0.6f;
                break;
            case "-1":
                speed = 0.8f;
                break;
        }
        Log.e("111", "当前速度为" + speed);
        setSpeed();

    }

    /**
     * Pushes the current factor to the player; any exception is printed and ignored, so speed
     * failures never reach the user.
     */
    private void setSpeed() {
        if (mBinding.gsyVideoPlayer == null) {
            return;
        }
        try {
            mBinding.gsyVideoPlayer.setSpeedPlaying(speed, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True until onPrepared, and again after completion, a play error or a new detail load. It
     * gates seeking and makes the play button call play() instead of toggling.
     */
    private boolean mPlayeEnd = true;

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.gsyVideoPlayer.onVideoPause();
        stopTimerTaskAddDynamic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.gsyVideoPlayer.onVideoResume();
        initTimerTaskAddDynamic();
    }

    @Override
    protected void onDestroy() {
        // Releases the player, cancels the recording timer and stops any recording, frees the key
        // sounds, and stops browse reporting.
        super.onDestroy();
        stop();
        recordComplete();
        SoundPlayUtils.release();
        stopTimerTaskAddDynamic();
    }

    /**
     * Reads the first media URL, rejects it if it isn't music or ends in ".png", applies the speed
     * factor, and then starts playback from the start.
     */
    private void play() {
        String url = "";
        if (detailBean != null && detailBean.getMedia() != null && !detailBean.getMedia().isEmpty()) {
            url = detailBean.getMedia().get(0).getFileid();
        }
        if (!CommonUtil.isMusic(url)) {
            toast("音频格式不正确");
            return;
        }
        if (url.endsWith(".png")) {
            toast("音频文件格式不正确");
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            //设置速度
            setSpeed();
            mBinding.gsyVideoPlayer.startPlayLogic();
        } else {
            toast("音频文件为空");
        }
    }

    /**
     * Builds the player for the first media URL without starting it; playback begins only when the
     * user taps play. An empty URL leaves the old player as it was.
     */
    private void loadMusic() {
        String audio = "";
        if (detailBean != null && detailBean.getMedia() != null && !detailBean.getMedia().isEmpty()) {
            audio = detailBean.getMedia().get(0).getFileid();
        }
        if (!TextUtils.isEmpty(audio)) {
            try {
                getGSYVideoOptionBuilder(audio)
                        .setVideoAllCallBack(this)
                        .setGSYVideoProgressListener(this)
                        .build(mBinding.gsyVideoPlayer);
                //设置速度
                mBinding.gsyVideoPlayer.setSpeedPlaying(speed, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases all player resources; called from onDestroy.
     */
    private void stop() {
        //释放所有
        if (mBinding.gsyVideoPlayer != null) {
            mBinding.gsyVideoPlayer.release();
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        Log.e("TAG", "onStartPrepared" + objects.toString());
        WaitDialog.show(mActivity, "请稍候...");
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        WaitDialog.dismiss();
        setHintStatus();
        Log.e("TAG", "onPrepared 音频时长 = " + mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration() + "    " + objects.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.ivPlay.setEnabled(true);
                mBinding.seekBarPlayProgress.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
                mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1(mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration() / 1000));
                mPlayeEnd = false;
                startTimerTask();
            }
        });
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        Log.e("TAG", "onClickStartIcon");
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
        Log.e("TAG", "onClickStartError");
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        Log.e("TAG", "onClickStop");
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
        Log.e("TAG", "onClickStopFullscreen");
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        Log.e("TAG", "onClickResume");
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
        Log.e("TAG", "onClickResumeFullscreen");
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
        Log.e("TAG", "onClickSeekbar");
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
        Log.e("TAG", "onClickSeekbarFullscreen");
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        Log.e("TAG", "onEnterFullscreen");
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        Log.e("TAG", "onQuitFullscreen");
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
        Log.e("TAG", "onQuitSmallWidget");
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
        Log.e("TAG", "onEnterSmallWidget");
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
        Log.e("TAG", "onTouchScreenSeekVolume");
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
        Log.e("TAG", "onTouchScreenSeekPosition");
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
        Log.e("TAG", "onTouchScreenSeekLight");
    }

    /**
     * Marks playback as ended so the next tap rebuilds playback through play(), and restores the
     * start icon.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        WaitDialog.dismiss();
        setHintStatus();
        Log.e("TAG", "onPlayError");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPlayeEnd = true;
                mBinding.ivPlay.setEnabled(true);
                endTimerTask();
            }
        });
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
        Log.e("TAG", "onClickStartThumb");
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
        Log.e("TAG", "onClickBlank");
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
        Log.e("TAG", "onClickBlankFullscreen");
    }

    /**
     * Resets the seek bar and elapsed label and marks playback as ended, so the next tap replays
     * from the start.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        Log.e("TAG", "onAutoComplete");
        mPlayeEnd = true;
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        endTimerTask();
    }

    @Override
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        com.ixvera.commoncore.utils.LogUtils.e("TAG", "onProgress:" + progress + "--" + secProgress + "--" + currentPosition + "--" + duration);
        if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying() && mBinding.seekBarPlayProgress != null) {
            mBinding.seekBarPlayProgress.setProgress((int) currentPosition);
            if (mBinding.tvTime != null && timeTotal != 0) {
                long time = progress * timeTotal / 100;
                mBinding.tvTime.setText(TimeFormatUtils.formatHMS1((time)));
            }
        }
    }

    /* ---------------------------------showAnswer-------------------------------------------------------- */
    private void showAnswer(List<String> listImg) {
        setHintStatus();
        mBinding.frameLayout.removeAllViews();
        if (webAnswer != null) {
            webAnswer.destroy();
        }
        this.webAnswer = new AgentWebView(mContext);
        ViewGroup.LayoutParams scrollParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.webAnswer.setLayoutParams(scrollParams);
        //Web视图
        StringBuilder builder = new StringBuilder();
        for (String img : listImg) {
            builder.append("<img src=\"" + img + "\">");
        }
        WebSettings settings = webAnswer.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setJavaScriptEnabled(false);
        settings.setSupportMultipleWindows(true);
        settings.setSupportZoom(false);//放不放大
        settings.setBuiltInZoomControls(false);//同时显示自带放大的两个按钮
        settings.setDisplayZoomControls(false);//不显示缩小
        webAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格
        webAnswer.loadDataWithBaseURL(null, getHtmlData(builder.toString()), "text/html", "utf-8", null);
        mBinding.frameLayout.addView(webAnswer);
    }

    /**
     * Wraps the body with a viewport tag and a style that stretches each image to full width with
     * its height scaled to match.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                "maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;display:table-cell;vertical-align:middle;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /* ---------------------------------setView-------------------------------------------------------- */
    @Override
    public void getDetailDataSuccess(String data) {
        setHintStatus();
        if (StringUtils.isEmpty(data)) {
            return;
        } else {
            detailBean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, CourseInfoBean.class);
        }
        if (detailBean == null) {
            toast("数据解析失败");
            return;
        }
        mBinding.ivCollection.setImageResource(detailBean.getIs_collect() == 0 ? R.mipmap.ic_shichang_sc_no : R.mipmap.ic_shichang_sc);
        mBinding.tvTitle.setText(strTitle + " " + detailBean.getExam_title());
        mBinding.tvTitleJb.setText(detailBean.getExam_title());
        if (detailBean.getMedia_img() != null && !detailBean.getMedia_img().isEmpty()) {
            //显示答案
            showAnswer(detailBean.getMedia_img());
        }
        //获取视频地址
        mPlayeEnd = true;
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        loadMusic();
        if (detailBean.getMedia() == null || detailBean.getMedia().isEmpty()) {
            mBinding.tvTimeTotal.setText("");
            mBinding.tvTime.setText("");
        } else {
            timeTotal = 0;
            if (TextUtils.isEmpty(detailBean.getMedia().get(0).getDuration())) {
                mBinding.tvTimeTotal.setText("");
                mBinding.tvTime.setText("");
            } else {
                try {
                    // A duration such as "240" goes straight to the total label. A non-number
                    // falls to the catch, which blanks both labels and leaves timeTotal at 0.
                    long duration = Long.parseLong(detailBean.getMedia().get(0).getDuration());
                    timeTotal = duration;
                    mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1((duration)));
                    mBinding.tvTime.setText("00:00");
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.tvTimeTotal.setText("");
                    mBinding.tvTime.setText("");
                }
            }
        }
        // Marks the item as practised by its eid on every load, including previous/next.
        detailPresenter.setExamPractice(detailBean.getEid());
        // Both recording buttons are enabled again here after addSingJobSuccess disabled them.
        mBinding.stvSubmit.setEnabled(true);
        mBinding.sllLzzy.setEnabled(true);
        // The browse task is cancelled and rescheduled, so its first report for the new item comes
        // one second later. browse_time and addDynamicId carry over.
        stopTimerTaskAddDynamic();
        initTimerTaskAddDynamic();
    }

    @Override
    public void setCollectionSuccess() {
        if (detailBean != null) {
            detailBean.setIs_collect(detailBean.getIs_collect() == 0 ? 1 : 0);
            mBinding.ivCollection.setImageResource(detailBean.getIs_collect() == 0 ? R.mipmap.ic_shichang_sc_no : R.mipmap.ic_shichang_sc);
        }
    }


    //录制相关

    volatile AudioRecord audioRecord;

    /**
     * 刷新录制时长，达到最大时长时强制结束录制
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DAOJISHI_INFO: //主线中的操作流程
                    //刷新倒计时控件
                    mBinding.tvLzText.setText(DateUtils.formatSecond(currentTime));
                    //录制时间最大值
                    if (MAX_RECORD_TIME == currentTime) {  //强制停止录制
                        forcedEndRecord();
                    }
                    break;
            }
        }
    };

    /**
     * Null until startRecord names a file, and cleared again after a submit or a page change; the
     * submit button checks it first.
     */
    private String mRecordPcmPath;
    private String mRecordMp3Path = "";

    /**
     * Volatile because the timer thread and the writer thread both read it while the UI thread
     * changes it.
     */
    volatile boolean mIsRecord = false;
    private Thread mWriteThread;
    /**
     * Maximum recording length in seconds; 10 * 60 = 600.
     */
    private int MAX_RECORD_TIME = (10 * 60);
    private int currentTime = 0;

    /**
     * Shared by all recording counters. recordComplete cancels it and sets it to null, and
     * initTimerTask creates a new one when needed.
     */
    Timer mTimer = new Timer();

    /**
     * The task is created only when none exists and fires each second after a one-second delay. It
     * counts only while mIsRecord is true, and no updates are posted once currentTime passes the
     * maximum.
     */
    private void initTimerTask() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (mIsRecord) {
                            currentTime += 1;
                            if (currentTime <= MAX_RECORD_TIME) {
                                mHandler.sendEmptyMessage(REFRESH_DAOJISHI_INFO); //主线中的操作流程
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
        }
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    private void stopTimerTask() {
        if (mTimerTask != null) {
            //结束记录自动停止录制定时器
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }


    /**
     * Creates the audio folder if needed, and gives up with a toast if that fails. Otherwise it
     * names a PCM file by the current time and starts recording into it.
     */
    private void startRecord() {
        currentTime = 0;
        mIsRecord = true;
        File audioFile = new File(BaseSystemDir.DIR_AUDIO_FILE);
        if (!audioFile.exists()) {
            if (!audioFile.mkdirs()) {
                stopTimerTask();
                mIsRecord = false;
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mRecordPcmPath = BaseSystemDir.DIR_AUDIO_FILE + "/record_" + System.currentTimeMillis() + ".pcm";

        // The buffer is the minimum size the device reports for these settings; the writer reads
        // into it repeatedly.
        int minBufferSize = AudioRecord.getMinBufferSize(
                SAMPLE_RATE_INHZ,
                CHANNEL_CONFIG,
                AUDIO_FORMAT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE_INHZ,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                minBufferSize);

        final byte[] data = new byte[minBufferSize];
        final File recordFile = new File(mRecordPcmPath);
        audioRecord.startRecording();
        mIsRecord = true;
        // The writer keeps its own reference, so its loop ends both when mIsRecord turns false and
        // when resolveStopRecord sets audioRecord to null.
        final AudioRecord recorder = audioRecord;
        mWriteThread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream stream = null;
                try {
                    // If the file can't be opened, the thread ends at once while the recorder
                    // keeps running until it is stopped.
                    stream = new FileOutputStream(recordFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (null != stream) {
                    // Keeps reading until mIsRecord turns false. Only the bytes that a read
                    // returns are written to the PCM file.
                    while (mIsRecord && recorder == audioRecord) {
                        int read = recorder.read(data, 0, minBufferSize);
                        if (read > 0) {
                            try {
                                stream.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        Log.i(TAG, "run: close file output stream !");
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mWriteThread.start();
    }


    /**
     * Cancels the shared counter timer, then stops the task and the recording.
     */
    private void recordComplete() {
        if (mTimer != null) {
            //结束记录自动停止录制定时器
            mTimer.cancel();
            mTimer = null;
        }
        stopTimerTask();
        resolveStopRecord();
    }

    /**
     * Clearing the flag first lets the writer loop end, and the join waits until the file is
     * closed, so the recorder is never released during a read. Nothing happens when no thread or
     * recorder exists.
     */
    private void resolveStopRecord() {
        mIsRecord = false;
        if (mWriteThread != null) {
            try {
                mWriteThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mWriteThread = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Called from mHandler when the 600-second limit is hit; it ends the recording the same way
     * onDestroy does.
     */
    private void forcedEndRecord() {
        recordComplete();
    }


    /**
     * Shows a cancelable wait dialog, names the MP3 by the current time, and converts on a new
     * thread. On success the path goes to getOssSign on the UI thread; on failure the dialog is
     * closed.
     */
    private void initPcmToMp3() {
        WaitDialog.show(this, "正在提交...").setCancelable(true);
        mRecordMp3Path = BaseSystemDir.DIR_AUDIO_FILE + "/" + System.currentTimeMillis() + "record_decode" + Constant.SUFFIX_MP3;

        if (mRecordPcmPath == null || mRecordMp3Path == null) {
            ToastUtil.toast("文件不存在", mContext);
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();

                IConvertCallback callback = new IConvertCallback() {
                    @Override
                    public void onSuccess(File convertedFile) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("转换成功 == " + convertedFile.getPath());
                                uploadFilePresenter.getOssSign(convertedFile.getPath());
                            }
                        });

                    }

                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                        WaitDialog.dismiss();
                        LogUtils.e("111", "转换失败 = " + e.getMessage());
                    }
                };
                AndroidAudioPcmToMp3.with(mActivity)
                        .setFile(new File(mRecordPcmPath))
                        .setMp3File(new File(mRecordMp3Path))
                        .setFormat(AudioFormat.MP3)
                        .setCallback(callback)
                        .convert();
            }
        }.start();

    }


    @Override
    public void upLoadFileSuccess(String url) {
        String r = "";
        if (listContent != null) {
            for (int i = 0; i < listContent.size(); i++) {
                r += listContent.get(i) + "→";
            }
        }
        if (r.endsWith("→")) {
            r = r.substring(0, r.length() - 1);
        }
        LogUtils.e("remark = " + r);
        addSingJobPresenter.AddSingJob(detailBean.getEid(), 10, url, strTitle, currentTime, r);
    }

    @Override
    public void upLoadFileFail() {
        WaitDialog.dismiss();
    }

    @Override
    public void addSingJobSuccess() {
        WaitDialog.dismiss();
        toast("提交成功");
        mBinding.stvSubmit.setEnabled(false);
        mBinding.sllLzzy.setEnabled(false);
        mBinding.stvSubmit.setVisibility(View.GONE);
        mRecordPcmPath = null;
        mRecordMp3Path = "";
        currentTime = 0;
        mIsRecord = false;

        mBinding.tvLzText.setText("录制作业");
    }

    @Override
    public void AddClassDynamicSuccess(String data) {
        try {
            JSONObject object = new JSONObject(data);

            if (object.has("id")) {
                addDynamicId = object.getInt("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addSingJobFail() {
        WaitDialog.dismiss();
    }

    /**
     * Schedules the task only if none is active; the first run is after one second and then every
     * five seconds. If detailBean is still null, the call throws inside the try and that tick is
     * skipped, though browse_time has already grown.
     */
    private void initTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic == null) {
            mTimerTaskAddDynamic = new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (listContent != null) {
                            String r = "";
                            for (int i = 0; i < listContent.size(); i++) {
                                r += listContent.get(i) + "→";
                            }
                            if (r.endsWith("→")) {
                                r = r.substring(0, r.length() - 1);
                            }
                            if (browse_time == 0) {
                                browse_time = 1;
                            } else {
                                browse_time += 5;
                            }
                            LogUtils.e("remark = " + r + "  browse_time = " + browse_time + " addDynamicId = " + addDynamicId);
                            addSingJobPresenter.AddClassDynamic(r, detailBean.getEid(), 1, 2, browse_time, addDynamicId);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5000);
        }
    }

    /**
     * Cancels the current browse task and clears the field so initTimerTaskAddDynamic can schedule
     * a new one.
     */
    private void stopTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }

    /**
     * A single timer for the activity; each browse task is cancelled and replaced on this same
     * timer.
     */
    Timer mTimerAddDynamic = new Timer();
}
