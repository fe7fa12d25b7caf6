/*
 * Plays a recorded vocal track alongside a backing track and lets the user pick an effect scene
 * and set each track's volume. It can then mix, convert, upload and register the result, and
 * optionally share it. Setup runs as a chain: the backing MP3 is decoded to WAV on a worker
 * thread, and its success callback starts the PCM-to-WAV conversion of the recording. Only when
 * both success flags are true are the two players prepared, and one second later mHandler starts
 * them. Saving runs as a second chain: mix on a worker thread, MP3 conversion, multipart upload, a
 * server merge request, then a works registration whose success either shares to the platform held
 * in mSharePlatform or opens HomeScoringCenterActivity. Each player has its own Equalizer and
 * PresetReverb bound to its audio session, and onDestroy releases both players and all four
 * effects.
 */
package com.ixvera.musicpalace.ui;

import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.eldedex.umeng.widget.ShareMorePlatformPopupWindow;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.FileUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AudioChangJingAdapter;
import com.ixvera.musicpalace.bean.AudioChangJingBean;
import com.ixvera.musicpalace.databinding.ActivityAudioRecordResultBinding;
import com.ixvera.musicpalace.record.service.AudioTaskHandler;
import com.ixvera.musicpalace.record.utils.AudioEncodeUtil1;
import com.ixvera.musicpalace.record.utils.Constant;
import com.ixvera.musicpalace.record.utils.DecodeEngine;
import com.ixvera.musicpalace.record.utils.DecodeOperateInterface;
import com.ixvera.musicpalace.record.utils.LogUtil;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.waveview.AudioPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMusic;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName AudioRecordResultActivity
 * @Description 录音结果页面
 */
public class AudioRecordResultActivity extends BaseActivity<ActivityAudioRecordResultBinding> {
    public static final String TAG = "TAG";
    private String mStrTitle;
    private List<AudioChangJingBean> mAudioChangJingBeanList;
    private AudioChangJingAdapter mAudioChangJingAdapter;
    /**
     * mMediaPlayer plays the decoded backing WAV and mRecordPlayer plays the recording's WAV; both
     * are built in initPlayer and must exist before setupEqualizer and setupPresetReverb read
     * their audio session ids.
     */
    AudioPlayer mMediaPlayer;
    AudioPlayer mRecordPlayer;
    /**
     * The two WAV paths start empty and are filled from the title just before each conversion;
     * mBgMp3Path and mRecordPcmPath come from intent extras in initData.
     */
    String mBgWavPath = "";
    String mRecordWavPath = "";
    String mBgMp3Path = "";
    String mRecordPcmPath = "";
    /**
     * Both flags must be true before judgePrepare, judgePlay or saveMixMusic do anything. The
     * backing flag is set on the UI thread in decodeSuccess; the record flag is set on the worker
     * thread as soon as convertPcm2Wav returns.
     */
    boolean mIsBgDecodeSuccess = false;
    boolean mIsRecordDecodeSuccess = false;
    /**
     * Built without a Looper argument on the thread that constructs the activity, so handleMessage
     * runs on the UI thread; judgePrepare posts TRANSCODING_COMPLETE here with a one second delay,
     * and the handler then calls judgePlay.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TRANSCODING_COMPLETE:
                    LogUtil.e("解码是否成功：" + mIsBgDecodeSuccess);
                    judgePlay();
                    break;
                case TRANSCODING_FAILED:
                    toast("转码失败");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * mEqualizer and mPresetReverb are attached to the backing player's session, and the mRecord
     * pair to the recording player's session; every scene choice is written to both equalizers, so
     * the two tracks always share one curve.
     */
    private Equalizer mEqualizer;
    private Equalizer mRecordEqualizer;
    private PresetReverb mPresetReverb;
    private PresetReverb mRecordPresetReverb;
    public static final int TRANSCODING_COMPLETE = 0;
    public static final int TRANSCODING_FAILED = 1;
    private SHARE_MEDIA mSharePlatform;
    /**
     * Adapter position of the last chosen scene, 0 until the user taps one; mp3() sends it as the
     * "type" parameter.
     */
    private int mMp3Type = 0;

    /**
     * Four five-value tables, keyed 0 to 3 in mSelectEffect. The loops write entry i to band i, so
     * bands 0 to 4 are set. Each value is added to the equalizer's minimum band level, so a table
     * entry is an offset above the bottom of the range: with a minimum of -1500, an entry of 1700
     * sets the band to 200.
     */
    private int[] mVoiceEffect1 = {1700, 1700, 1300, 1700, 1600};
    private int[] mVoiceEffect2 = {1900, 1800, 2500, 2000, 2000};
    private int[] mVoiceEffect3 = {1600, 2000, 2200, 2000, 1600};
    private int[] mVoiceEffect4 = {2500, 1800, 2800, 1800, 2600};
    private Map<Integer, int[]> mSelectEffect = new HashMap<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_audio_record_result;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {

        // The keys match the positions of the four scenes built in initChangJingData, so
        // onClickItem can look up a table by adapter position.
        mSelectEffect.put(0, mVoiceEffect1);
        mSelectEffect.put(1, mVoiceEffect2);
        mSelectEffect.put(2, mVoiceEffect3);
        mSelectEffect.put(3, mVoiceEffect4);

        //添加到栈
        ActivityManagerUtils.addOneActivity(this);
        //标题名称
        mStrTitle = getIntent().getStringExtra("title");
        //录制的pcm文件路径
        mRecordPcmPath = getIntent().getStringExtra("recordFilePath");
        //背景音乐的路径
        mBgMp3Path = getIntent().getStringExtra("mp3FilePath");
        // The title is trimmed once here. Every later file path, upload name and share text reads
        // it back from this TextView, so they all use the trimmed value.
        mBinding.titleBar.tvTitle.setText(mStrTitle.trim());
        mAudioChangJingAdapter = new AudioChangJingAdapter(mContext);
        mBinding.mgvList.setAdapter(mAudioChangJingAdapter);
        mAudioChangJingAdapter.appendToList(mAudioChangJingBeanList);
        // With no recording file, the method returns before the click listener, players, effects
        // and scene list are set up; both flags stay false, so save and share do nothing.
        if (TextUtils.isEmpty(mRecordPcmPath) || !new File(mRecordPcmPath).exists()) {
            Toast.makeText(mContext, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // A tap first applies the bean's preset id to both equalizers and then overwrites every
        // band from the table at that position, so the table's levels are what remain. The
        // listener uses mEqualizer, which setupEqualizer assigns later in this same method, before
        // any tap can arrive.
        mAudioChangJingAdapter.setOnButtonClickListener(new AudioChangJingAdapter.OnButtonClickListener() {
            @Override
            public void onClickItem(AudioChangJingBean dataBean, int position) {
                LogUtils.e(TAG, "dataBean=" + JSONUtils.toJsonString(dataBean));
                mEqualizer.usePreset(dataBean.getChangjingId());
                mRecordEqualizer.usePreset(dataBean.getChangjingId());

                // position must be 0 to 3; only those keys are in mSelectEffect.
                int[] voiceEffect = mSelectEffect.get(position);

                for (int i = 0; i < voiceEffect.length; i++) {
                    short band = (short) i;
                    mEqualizer.setBandLevel(band, (short) (voiceEffect[i] + mEqualizer.getBandLevelRange()[0]));
                    mRecordEqualizer.setBandLevel(band, (short) (voiceEffect[i] + mRecordEqualizer.getBandLevelRange()[0]));
                }
                // Remembered so the server merge in mp3() receives the same scene the user heard.
                mMp3Type = position;
            }
        });
        // The backing decode is the only place the recording's WAV conversion is started from, so
        // without a backing MP3 neither flag becomes true.
        if (!TextUtils.isEmpty(mBgMp3Path) && new File(mBgMp3Path).exists()) {
            initBgMp3ToWav();
        }
        // Players are created before the effects because Equalizer and PresetReverb need the
        // players' audio session ids.
        initPlayer();
        initListener();
        //音效
        setupEqualizer();
        //混响
        setupPresetReverb();

        initChangJingData();
    }

    private void setupEqualizer() {
        // Priority 0 on the underlying MediaPlayer's session. The effect must be enabled
        // explicitly, because an AudioEffect starts disabled. Table 0 is then applied so the
        // starting sound matches scene position 0.
        mEqualizer = new Equalizer(0, mMediaPlayer.getMediaPlayer().getAudioSessionId());
        mEqualizer.setEnabled(true);
        mRecordEqualizer = new Equalizer(0, mRecordPlayer.getMediaPlayer().getAudioSessionId());
        mRecordEqualizer.setEnabled(true);

        int[] voiceEffect = mSelectEffect.get(0);

        for (int i = 0; i < voiceEffect.length; i++) {
            short band = (short) i;
            mEqualizer.setBandLevel(band, (short) (voiceEffect[i] + mEqualizer.getBandLevelRange()[0]));
            mRecordEqualizer.setBandLevel(band, (short) (voiceEffect[i] + mRecordEqualizer.getBandLevelRange()[0]));
        }

    }

    private void setupPresetReverb() {
        // Both reverbs are enabled; no preset is chosen here, so they keep their initial settings.
        mPresetReverb = new PresetReverb(0, mMediaPlayer.getMediaPlayer().getAudioSessionId());
        mPresetReverb.setEnabled(true);

        mRecordPresetReverb = new PresetReverb(0, mRecordPlayer.getMediaPlayer().getAudioSessionId());
        mRecordPresetReverb.setEnabled(true);
    }

    private void initPCMToWav() {
        String srcPCM = mRecordPcmPath;
        LogUtil.e("srcPCM=======" + srcPCM);
        // For a title "Song" this is DIR_AUDIO_FILE + "/Songrecord_decode.wav".
        mRecordWavPath = BaseSystemDir.DIR_AUDIO_FILE + "/" + mBinding.titleBar.tvTitle.getText().toString() + "record_decode.wav";
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Writes a WAV header for 44100 Hz, one channel, 16 bits per sample around the raw
                // PCM; these must match how the PCM was recorded, or playback speed and pitch come
                // out wrong.
                AudioEncodeUtil1.convertPcm2Wav(srcPCM, mRecordWavPath, 44100, 1, 16);
                mIsRecordDecodeSuccess = true;
                // judgePrepare touches the players and the wait dialog, so it is posted back to
                // the UI thread; the dismiss closes the dialog opened by initBgMp3ToWav.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.dismiss();
                        judgePrepare();
                    }
                });
            }
        }.start();
    }

    private void initPlayer() {
        // Each player reports through its own Handler; message what 0 is treated as playback
        // completion and only logged.
        mMediaPlayer = new AudioPlayer(mContext, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    //播放完成监听
                    LogUtils.e(TAG, "播放完成监听");
                }
            }
        });

        mRecordPlayer = new AudioPlayer(mContext, new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 0) {
                    //播放完成监听
                    LogUtils.e(TAG, "播放完成监听");
                }
            }
        });
    }

    private void initListener() {
        // seekBarBanzou controls mMediaPlayer and seekBarRensheng controls mRecordPlayer.
        mBinding.seekBarBanzou.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Volume is applied live only while the player is playing; any exception leaves
                // isPlay false and the change is skipped. The mix still picks up the position,
                // because saveMixMusic reads the progress directly.
                boolean isPlay = false;
                try {
                    isPlay = mMediaPlayer.isPlaying();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isPlay) {
                    mMediaPlayer.setVolume(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mBinding.seekBarRensheng.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                boolean isPlay = false;
                try {
                    isPlay = mRecordPlayer.isPlaying();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isPlay) {
                    mRecordPlayer.setVolume(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initBgMp3ToWav() {
        // For a title "Song" the output is DIR_AUDIO_FILE + "/Song_decode.wav". The dialog stays
        // up until the recording conversion finishes or the decode fails.
        mBgWavPath = BaseSystemDir.DIR_AUDIO_FILE + "/" + mBinding.titleBar.tvTitle.getText().toString() + "_decode.wav";
        WaitDialog.show(this, "正在解析...").setCancelable(true);
        new Thread() {
            @Override
            public void run() {
                super.run();
                decodeAudio(mBgMp3Path, mBgWavPath);
            }
        }.start();
    }

    /**
     * Called from the UI runnable in initPCMToWav. decodeSuccess sets the backing flag before
     * starting that conversion, so on the normal path both flags are true here. The players are
     * loaded now and started one second later through mHandler and judgePlay.
     */
    private void judgePrepare() {
        if (mIsBgDecodeSuccess && mIsRecordDecodeSuccess) {
            WaitDialog.dismiss();
            preparePlayer(mBgWavPath);
            prepareRecordPlayer(mRecordWavPath);
            mHandler.sendEmptyMessageDelayed(TRANSCODING_COMPLETE, 1000);
        }
    }

    private void judgePlay() {
        // Both play calls share one try block, so if the backing player throws, the recording
        // player is not started.
        if (mIsBgDecodeSuccess && mIsRecordDecodeSuccess) {
            try {
                mMediaPlayer.play();
                mRecordPlayer.play();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("歌曲没有准备好，请关闭页面重新进入");
            }
        } else {
            ToastUtil.showToast("歌曲没有准备好，请关闭页面重新进入");
        }
    }

    /**
     * Sets a starting volume of 60 and loads the WAV path. Exceptions are swallowed, so a load
     * failure only shows up later when play() throws in judgePlay.
     */
    private void preparePlayer(String wavPath) {
        try {
            mMediaPlayer.setVolume(60);
            mMediaPlayer.playUrl(wavPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareRecordPlayer(String wavPath) {
        try {
            mRecordPlayer.setVolume(60);
            mRecordPlayer.playUrl(wavPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Four scenes, each with a label, an icon and a preset id (0, 2, 4, 6) that onClickItem passes
     * to usePreset. List order fixes positions 0 to 3, which must line up with mSelectEffect.
     */
    private void initChangJingData() {
        mAudioChangJingBeanList = new ArrayList<>();
        AudioChangJingBean data = new AudioChangJingBean("原声", R.mipmap.yuansheng, (short) 0);
        mAudioChangJingBeanList.add(data);
        AudioChangJingBean data1 = new AudioChangJingBean("考场", R.mipmap.kaochang, (short) 2);
        mAudioChangJingBeanList.add(data1);
        AudioChangJingBean data2 = new AudioChangJingBean("录音棚", R.mipmap.luyinpeng, (short) 4);
        mAudioChangJingBeanList.add(data2);
        AudioChangJingBean data3 = new AudioChangJingBean("音乐厅", R.mipmap.yuansheng, (short) 6);
        mAudioChangJingBeanList.add(data3);
        mAudioChangJingAdapter.appendToList(mAudioChangJingBeanList);
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the title bar back button end up here. super is not called,
        // so the page closes only through finish() after the user confirms.
        MessageDialog messageDialog = MessageDialog.show(mContext, "放弃保存", "当前录音还没有保存，确定要放弃录制吗？", "确定", "取消");
        messageDialog.setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                finish();
                return false;
            }
        });
    }

    /**
     * Save and share both run saveMixMusic; the share path first records the target platform.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mBinding.rlytSaveRecord.setOnClickListener(view -> {
            saveMixMusic();
        });
        mBinding.rlytShare.setOnClickListener(view -> {
            openMoreSharePop();
        });

    }

    /**
     * Each option stores its platform in mSharePlatform and runs the full save chain;
     * callbackLocalInterface reads the field after the work is registered. SHARE_MEDIA.MORE is
     * routed to shareToCircle instead of the share SDK.
     */
    private void openMoreSharePop() {
        ShareMorePlatformPopupWindow shareMorePlatformPopupWindow = new ShareMorePlatformPopupWindow(mContext);
        shareMorePlatformPopupWindow.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan() {
                mSharePlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                saveMixMusic();
            }

            @Override
            public void OnClickQQ() {
                mSharePlatform = SHARE_MEDIA.QQ;
                saveMixMusic();
            }

            @Override
            public void OnClickKongJian() {
                mSharePlatform = SHARE_MEDIA.QZONE;
                saveMixMusic();
            }

            @Override
            public void OnClickYinYueQuan() {
                mSharePlatform = SHARE_MEDIA.MORE;
                saveMixMusic();
            }

            @Override
            public void OnClickWeiXin() {
                mSharePlatform = SHARE_MEDIA.WEIXIN;
                saveMixMusic();
            }
        });
        // Anchored to the window's decor view, at the bottom and centred horizontally.
        shareMorePlatformPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void shareToCircle(String fileUrl) {
        // Posts the registered file url, the title and type 1 to the circle endpoint. On success
        // it opens HomeScoringCenterActivity with type 1 and calls ActivityManagerUtils.clear(),
        // the same as the no-share route.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .addParam("file_url", fileUrl)
                .addParam("title", mStrTitle)
                .addParam("type", 1)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast("分享成功");
                        HomeScoringCenterActivity.startWithType(mContext, 1);
                        ActivityManagerUtils.clear();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("分享失败");
                    }
                });
    }

    private void shareToPlatform(SHARE_MEDIA platform, String fileUrl) {
        // The file url is both the music source and the target url; the title is used as title,
        // description and share text, with the app logo as thumbnail.
        UMusic uMusic = new UMusic(fileUrl);
        uMusic.setTitle(mBinding.titleBar.tvTitle.getText().toString());
        uMusic.setDescription(mBinding.titleBar.tvTitle.getText().toString());
        uMusic.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        uMusic.setmTargetUrl(fileUrl);

        new ShareAction(mContext)
                .setPlatform(platform)
                .withMedia(uMusic)
                .withText(mBinding.titleBar.tvTitle.getText().toString())
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        toast("分享成功");
                        HomeScoringCenterActivity.startWithType(mContext, 1);
                        ActivityManagerUtils.clear();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        toast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        toast("分享取消");
                    }
                })
                .share();

        // Cleared right after share() is called, before any listener callback, so a later save
        // without choosing a platform takes the no-share route.
        mSharePlatform = null;
    }

    private void saveMixMusic() {
        if (mIsBgDecodeSuccess && mIsRecordDecodeSuccess) {
            // Volumes become fractions of each bar's maximum: progress 60 on a bar with max 100
            // gives 0.6.
            float bgVolume = mBinding.seekBarBanzou.getProgress() * 1.0f / mBinding.seekBarBanzou.getMax();
            float voiceVolume = mBinding.seekBarRensheng.getProgress() * 1.0f / mBinding.seekBarRensheng.getMax();

            //背景音乐时长（毫秒）
            long duration = mMediaPlayer.getDuration();
            //录音音乐时长（毫秒）
            long recordDuration = mRecordPlayer.getDuration();
            LogUtils.e(TAG, "length2====" + recordDuration);
            //录音比背景音乐短时，先将背景音乐裁剪到录音的长度
            if (recordDuration < duration) {
                WaitDialog.show(mContext, "正在处理视频...");
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        float offset1 = 0f;
                        String cutBgWavPath = new AudioTaskHandler().cutAudio(mBgWavPath, offset1, recordDuration / 1000, false);
                        LogUtils.e(TAG, cutBgWavPath);
                        LogUtils.e(TAG, "是否存在目录" + new File(cutBgWavPath).exists());
                        // The mix and upload run only when the cut returned a path.
                        if (!TextUtils.isEmpty(cutBgWavPath)) {
                            String mixSavePath = new AudioTaskHandler().mixAudio(cutBgWavPath, mRecordWavPath, bgVolume, voiceVolume, false, true);

                            convertToMp3AndUpload(mixSavePath);
                        }
                    }
                }.start();
            } else {
                // When the recording is as long as or longer than the backing track, the full
                // backing WAV is mixed as is.
                WaitDialog.show(mContext, "正在处理视频...");
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        String mixSaveWavPath = new AudioTaskHandler().mixAudio(mBgWavPath, mRecordWavPath, bgVolume, voiceVolume, false, true);
                        convertToMp3AndUpload(mixSaveWavPath);
                    }
                }.start();
            }
        }
    }

    /** Converts the mix to MP3, then uploads it (getOssSign). */
    private void convertToMp3AndUpload(String mixWavPath) {
        // Both callbacks are posted with runOnUiThread, so getOssSign, the dialog and the toast
        // run on the UI thread whichever thread the converter calls back on. On success the wait
        // dialog stays open through the upload; on failure it is dismissed.
        AndroidAudioConverter.with(mContext)
                .setFile(new File(mixWavPath))
                .setFormat(AudioFormat.MP3)
                .setCallback(new IConvertCallback() {
                    @Override
                    public void onSuccess(File convertedFile) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getOssSign();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WaitDialog.dismiss();
                                toast("转码失败");
                            }
                        });
                    }
                })
                .convert();
    }

    private void decodeAudio(String srcPath, String dstPath) {
        // Runs on the worker thread started by initBgMp3ToWav. Any old output file is deleted and
        // the parent folder created before decoding, so the decoder always writes a fresh file.
        File file = new File(srcPath);
        if (FileUtils.checkFileExist(dstPath)) {
            FileUtils.deleteFile(dstPath);
        }
        File dstFile = new File(dstPath);
        String parentPath = dstFile.getParent();
        FileUtils.confirmFolderExist(parentPath);
        DecodeEngine.getInstance().convertMusicFileToWaveFile(Constant.SUFFIX_WAV, srcPath, dstPath, new DecodeOperateInterface() {
            @Override
            public void updateDecodeProgress(int progress) {
                // The progress value is logged with a percent sign appended.
                LogUtil.e(String.format("解码文件：%s，进度：%d", file.getName(), progress) + "%");
            }

            @Override
            public void decodeSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The backing flag is set before the recording conversion starts, so
                        // judgePrepare later finds it true.
                        mIsBgDecodeSuccess = true;
                        initPCMToWav();
                    }
                });
            }

            @Override
            public void decodeFail() {
                // On failure the dialog is closed and the recording conversion never starts, so
                // both flags stay false and playback and save stay unavailable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.dismiss();
                        toast("解码失败");
                    }
                });
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so the share SDK can finish flows that come back through
        // an activity result and fire the UMShareListener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each player is stopped and its MediaPlayer released. The four effects are released
        // separately, because each holds its own native effect instance.
        if (mRecordPlayer != null) {
            mRecordPlayer.stop();
            if (mRecordPlayer.getMediaPlayer() != null) {
                mRecordPlayer.getMediaPlayer().release();
            }
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            if (mMediaPlayer.getMediaPlayer() != null) {
                mMediaPlayer.getMediaPlayer().release();
            }
        }
        if (mEqualizer != null) {
            mEqualizer.release();
        }
        if (mRecordEqualizer != null) {
            mRecordEqualizer.release();
        }
        if (mPresetReverb != null) {
            mPresetReverb.release();
        }
        if (mRecordPresetReverb != null) {
            mRecordPresetReverb.release();
        }
    }

    /**
     * 上传混音后的mp3文件
     */
    private void getOssSign() {
        // Uploads the MP3 found at the title-derived path, for example DIR_AUDIO_FILE +
        // "/Song_out_last.mp3", as multipart part "file", named with the current milliseconds plus
        // "_out_last.mp3".
        String tCreateFileName = createFileName(mBinding.titleBar.tvTitle.getText().toString() + "_out_last" + ".mp3");
        String filePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + mBinding.titleBar.tvTitle.getText().toString() + "_out_last" + ".mp3";
        LogUtil.e(TAG, "filePath=" + filePath);

        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.UPLOAD_MP3_FILE)
                .addFile("file", System.currentTimeMillis() + "_out_last" + ".mp3", new File(filePath))
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resp, String msg) {
                        // An empty response stops the chain here with a toast.
                        if (StringUtils.isEmpty(resp)) {
                            toast("请求失败！");
                            return;
                        }
                        // coverImg stays empty when img_url is absent, JSON null or unparsable,
                        // and the chain continues with that empty value.
                        String coverImg = "";
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            if (jsonObject.has("img_url") && !jsonObject.isNull("img_url")) {
                                coverImg = jsonObject.getString("img_url");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Passes the title and the returned img_url on to the merge request.
                        mp3(mBinding.titleBar.tvTitle.getText().toString(), coverImg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("上传失败");
                    }
                });
    }

    /**
     * 通过OSS上传作品
     */
    private void addWorks(SysVoucherBean voucherBean) {
        // Builds an STS credential from the voucher and uploads the same title-derived MP3 to the
        // voucher's bucket under a key from createFileName. After success, the work is registered
        // on the UI thread with that key as its url.
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(),
                voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken());
        OSSClient ossClient = new OSSClient(this.getApplicationContext(), voucherBean.getDomain(), credential);
        String tCreateFileName = createFileName(mBinding.titleBar.tvTitle.getText().toString() + "_out_last" + ".mp3");
        String filePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + mBinding.titleBar.tvTitle.getText().toString() + "_out_last" + ".mp3";
        PutObjectRequest put = new PutObjectRequest(voucherBean.getBucket(), tCreateFileName, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // OSS reports progress and completion through callbacks; only the logged ETag and
                // request id are read from the result.
                WaitDialog.dismiss();
                LogUtils.e(TAG, "UploadSuccess");
                LogUtils.e(TAG, result.getETag());
                LogUtils.e(TAG, result.getRequestId());
                //上传成功后的接口回调. OSS calls back on its own thread; the title is read and
                // sent on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callbackLocalInterface(mBinding.titleBar.tvTitle.getText().toString(), tCreateFileName);
                    }
                });


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常.
                WaitDialog.dismiss();
                // The toast is posted to the UI thread; client and service exceptions are only
                // logged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("上传失败");
                    }
                });
                if (clientException != null) {
                    // 本地异常如网络异常等.
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常.
                    LogUtils.e(TAG, serviceException.getErrorCode());
                    LogUtils.e(TAG, serviceException.getRequestId());
                    LogUtils.e(TAG, serviceException.getHostId());
                    LogUtils.e(TAG, serviceException.getRawMessage());
                }
            }
        });

    }

    /**
     * 生成Oss路径
     */
    private String createFileName(String FileName) {
        // Builds an object key of the form "audio" + separator + milliseconds + "_" + user id +
        // "_" + name, for example audio/<millis>_<uid>_Song_out_last.mp3, so repeat uploads of one
        // title get different keys.
        return "audio" + File.separator + System.currentTimeMillis() + "_" + MusicPalaceApplication.mPreferenceProvider.getUId() + "_" + FileName;
    }

    /**
     * 合并音频
     */
    private void mp3(String fileName, String url) {
        // Asks the server to merge the file at url using the chosen scene index. A non-empty
        // response string is taken as the merged file's path and passed on as the url to register.
        // onFailure only logs, with no toast.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MP3_HECHENG)
                .addParam("url", url)
                .addParam("type", mMp3Type + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resp, String msg) {
                        if (StringUtils.isEmpty(resp)) {
                            toast("请求失败！");
                            return;
                        }
                        //上传成功后的接口回调
                        callbackLocalInterface(fileName, resp);
                    }

                    @Override
                    public void onError(int code, String msg) {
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
     * 上传成功后的接口回调
     */
    private void callbackLocalInterface(String fileName, String url) {
        // Registers the work with its title, the url resolved through BaseNetUrlUtils.getFileUrl
        // and fixed type codes; the musical instruments type is added to the same builder before
        // it is sent.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_ADD_WORKS)
                .addParam("title", fileName)
                .addParam("url_type", "1")
                .addParam("file_url", BaseNetUrlUtils.getFileUrl(url))
                .addParam("vocal_music_type", "2")
                .addParam("type", "1");
        builder.addParam("musical_Instruments_type", "4");
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resp, String msg) {
                        if (StringUtils.isEmpty(resp)) {
                            toast("请求失败！");
                            return;
                        }
                        toast("上传成功！");
                        // MORE goes to shareToCircle and is cleared here. Any other platform goes
                        // to shareToPlatform, which clears the field itself. With no platform, the
                        // user is sent to HomeScoringCenterActivity and the stack is cleared.
                        if (mSharePlatform != null) {
                            if (mSharePlatform == SHARE_MEDIA.MORE) {
                                shareToCircle(url);
                                mSharePlatform = null;
                            } else {
                                shareToPlatform(mSharePlatform, url);
                            }
                        } else {
                            HomeScoringCenterActivity.startWithType(mContext, 1);
                            ActivityManagerUtils.clear();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
}
