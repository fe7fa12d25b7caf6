/*
 * Shows a finished vocal recording, lets the user audition it with equalizer and reverb scenes,
 * and saves or shares it as a work. A PCM path from the launching Intent is converted to WAV on a
 * worker thread. The WAV then feeds an AudioPlayer, and that player's MediaPlayer audio session
 * carries the Equalizer and PresetReverb. Saving runs a chain of asynchronous steps: WAV to MP3
 * conversion, an STS voucher request, an OSS upload, then a request that registers the work and
 * returns its id. That id is kept in strId so later save or share clicks skip the upload. The flag
 * field decides whether the chain ends by leaving the page or by opening the share popup.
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
import com.eldedex.umeng.widget.ShareProductPopupWindow;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AudioChangJingAdapter;
import com.ixvera.musicpalace.bean.AudioChangJingBean;
import com.ixvera.musicpalace.bean.GetIdBean;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.databinding.ActivityVocalMusicRecordResultBinding;
import com.ixvera.musicpalace.record.utils.AudioEncodeUtil1;
import com.ixvera.musicpalace.record.utils.LogUtil;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.waveview.AudioPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 录音结果Activity
 */
public class VocalMusicRecordResultActivity extends BaseActivity<ActivityVocalMusicRecordResultBinding> implements View.OnClickListener {
    /**
     * Log tag passed to the project LogUtils calls in this class.
     */
    public static final String TAG = "AudioRecordResultActivity";

    /**
     * Created in initPlayer. Its MediaPlayer's audio session id is what the equalizer and reverb
     * attach to, so it must exist before setupEqualizer and setupPresetReverb run.
     */
    AudioPlayer mRecordPlayer; //录音播放器

    /**
     * Filled by initPCMToWav with a timestamped name under the app audio directory. The same path
     * is later played and, when saving, converted to MP3.
     */
    String mRecordWavPath = ""; //录音wav的路径
    /**
     * Taken from the "recordFilePath" Intent extra. If it is empty or missing on disk, none of the
     * playback setup runs.
     */
    String mRecordPcmPath = ""; //录音pcm的路径

    /**
     * Set on the conversion thread once convertPcm2Wav returns. judgePrepare, judgePlay and
     * saveMusic do nothing useful until it is true.
     */
    boolean mIsRecordDecodeSuccess = false; //录音是否转码成功
    private PresetReverb mRecordPresetReverb; //录音预设混响
    private Equalizer mRecordEqualizer; //录音均衡器

    /**
     * Runs on the main thread. judgePrepare posts TRANSCODING_COMPLETE here with a delay so that
     * playback starts after the player has had time to prepare.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only TRANSCODING_COMPLETE leads anywhere further, to judgePlay; TRANSCODING_FAILED
            // just shows a toast.
            switch (msg.what) {
                case TRANSCODING_COMPLETE:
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
     * Scene items, each carrying a reverb preset id, built in initChangJingData.
     */
    private List<AudioChangJingBean> mAudioChangJingBeanList;
    /**
     * Adapter for mgvList. An item's position selects both the gain table in mSelectEffect and the
     * value of mMp3Type.
     */
    private AudioChangJingAdapter mAudioChangJingAdapter;
    /**
     * Instrument items built by initYueQiData. They are created without a preset id.
     */
    private List<AudioChangJingBean> mAudioYueQiBeanList;
    /**
     * These values are the msg.what codes read by mHandler.
     */
    public static final int TRANSCODING_COMPLETE = 0;
    public static final int TRANSCODING_FAILED = 1;
    /**
     * Id of the saved work returned by the add-works request. It stays empty until the first
     * successful save. After that, save clicks only toast and share clicks open the popup
     * directly.
     */
    private String strId;
    private String strTitle;
    /**
     * Records which action started the save chain: 0 for save, 1 for share. callbackLocalInterface
     * reads it to pick the final step.
     */
    private int flag;
    /**
     * Position of the last picked scene, sent as "type" by mp3. It stays 0 until the user picks an
     * item.
     */
    private int mMp3Type = 0;

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vocal_music_record_result;
    }

    /**
     * 背景渐变色
     */
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player so the audio does not carry on after the page
        // closes.
        super.onDestroy();
        if (mRecordPlayer != null) {
            mRecordPlayer.stop();
            if (mRecordPlayer.getMediaPlayer() != null) {
                mRecordPlayer.getMediaPlayer().release();
            }
        }
        if (mRecordEqualizer != null) {
            mRecordEqualizer.release();
        }
        if (mRecordPresetReverb != null) {
            mRecordPresetReverb.release();
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }


    /**
     * Passed through from the launching Intent, defaulting to 1, and sent as browse_time with the
     * class dynamic.
     */
    private int browse_time = 1;
    //均衡器各频段的增益
    private int[] mVoiceEffect1 = new int[]{
            1700,
            1700,
            1300,
            1700,
            1600,

    };
    //均衡器各频段的增益
    private int[] mVoiceEffect2 = new int[]{
            1900,
            1800,
            2500,
            2000,
            2000,
    };
    //均衡器各频段的增益
    private int[] mVoiceEffect3 = new int[]{
            1600,
            2000,
            2200,
            2000,
            1600,
    };
    //均衡器各频段的增益
    private int[] mVoiceEffect4 = new int[]{
            2500,
            1800,
            2800,
            1800,
            2600,
    };
    /**
     * Maps a scene position to one of the four gain tables. It is filled at the start of initData
     * because setupEqualizer reads entry 0 and item clicks read the entry at their position.
     */
    private Map<Integer, int[]> mSelectEffect = new HashMap<>();

    /**
     * Order matters here. initPCMToWav starts the worker thread, but its runOnUiThread callback is
     * queued behind this method. So initPlayer, setupEqualizer and setupPresetReverb have all run
     * before judgePrepare uses the player.
     */
    @Override
    protected void initData() {
        mSelectEffect.put(0, mVoiceEffect1);
        mSelectEffect.put(1, mVoiceEffect2);
        mSelectEffect.put(2, mVoiceEffect3);
        mSelectEffect.put(3, mVoiceEffect4);
        // Registered so that ActivityManagerUtils.clear, called after saving or a circle share,
        // closes this page along with the others it tracks.
        ActivityManagerUtils.addOneActivity(this);
        mRecordPcmPath = getIntent().getStringExtra("recordFilePath");
        browse_time = getIntent().getIntExtra("browse_time", 1);
        mBinding.titleBar.tvTitle.setText("录音");
        initYueQiData();
        mAudioChangJingAdapter = new AudioChangJingAdapter(mContext);
        mBinding.mgvList.setAdapter(mAudioChangJingAdapter);
        mAudioChangJingAdapter.setOnButtonClickListener(new AudioChangJingAdapter.OnButtonClickListener() {
            @Override
            public void onClickItem(AudioChangJingBean audioChangJingBean, int position) {
                // Applies the item's preset id first, then overwrites the band levels with the
                // gain table for the same position, so the table values are what remain.
                mRecordEqualizer.usePreset(audioChangJingBean.getChangjingId());
                int[] ints = mSelectEffect.get(position);
                for (int i = 0; i < ints.length; i++) {
                    // Each stored gain is an offset above the lowest band level the device allows.
                    // If that minimum were -1500 millibels, a stored 1700 would become 200. The
                    // loop writes bands 0 to 4, so the equalizer must report at least five bands.
                    mRecordEqualizer.setBandLevel((short) i, (short)
                            (ints[i] + mRecordEqualizer.getBandLevelRange()[0]));
                }
                // Remembered so that mp3 can tell the server which scene was chosen.
                mMp3Type = position;
            }
        });
        mAudioChangJingAdapter.appendToList(mAudioChangJingBeanList);

        // Without a readable source file nothing is converted and no player or effects are
        // created. Later save clicks then find mIsRecordDecodeSuccess false.
        if (!TextUtils.isEmpty(mRecordPcmPath) && new File(mRecordPcmPath).exists()) {
            initPCMToWav();
            initPlayer();
            setupEqualizer();
            setupPresetReverb();
            initChangJingData();
        } else {
            Toast.makeText(mContext, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 均衡器
     */
    private void setupEqualizer() {
        // Attaches to the player's own session, so only audio from this MediaPlayer is shaped.
        // Enabling it and applying table 0 makes the first scene the starting sound.
        mRecordEqualizer = new Equalizer(0, mRecordPlayer.getMediaPlayer().getAudioSessionId()); //0保证同优先级的均衡器之间可以抢占，创建
        mRecordEqualizer.setEnabled(true); //启用均衡控制效果

        int[] ints = mSelectEffect.get(0);
        for (int i = 0; i < ints.length; i++) {
            mRecordEqualizer.setBandLevel(((short) i), (short)
                    (ints[i] + mRecordEqualizer.getBandLevelRange()[0]));
        }

    }

    /**
     * 预设混响
     */
    private void setupPresetReverb() {
        // Uses the same session as the equalizer. A failure here is only printed, which leaves the
        // reverb field null; onDestroy checks for that.
        try {
            LogUtils.e("getAudioSessionId = " + mRecordPlayer.getMediaPlayer().getAudioSessionId());
            mRecordPresetReverb = new PresetReverb(0, mRecordPlayer.getMediaPlayer().getAudioSessionId()); //获取MediaPlayer实例的音频会话ID
            mRecordPresetReverb.setEnabled(true); //启用混响效果
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转码PCM To WAV
     */
    private void initPCMToWav() {
        // The dialog stays up until the worker thread posts back. It is cancelable, so the user
        // can dismiss it early, but that does not stop the conversion.
        WaitDialog.show(this, "正在解析...").setCancelable(true);
        String srcPCM = mRecordPcmPath;
        LogUtil.e("srcPCM=======" + srcPCM);
        // The name takes the form "<audio dir>/<millis>record_decode.wav", so the timestamp gives
        // each visit its own output file.
        mRecordWavPath = BaseSystemDir.DIR_AUDIO_FILE + "/" + System.currentTimeMillis() + "record_decode.wav";
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The flag below is set without looking at any result of this call. It means the
                // conversion returned, not that the WAV is valid.
                AudioEncodeUtil1.convertPcm2Wav(srcPCM, mRecordWavPath, 44100, 1, 16);
                mIsRecordDecodeSuccess = true;
                // Preparing playback touches the player and the dialog, so that work is handed
                // back to the main thread.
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

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // The handler only logs. Message 0 is treated as the end of playback.
        mRecordPlayer = new AudioPlayer(mContext, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "播放完成监听");
                }
            }
        });
    }

    /**
     * 判断是否转码成功
     */
    private void judgePrepare() {
        // Reached only from the conversion thread's callback, by which point the flag has been
        // set.
        if (mIsRecordDecodeSuccess) {
            /**判断录音是否转码完成*/
            WaitDialog.dismiss();
            prepareRecordPlayer(mRecordWavPath);
            // judgePlay runs after one second. The delay gives playUrl time to prepare the file
            // before play() is called.
            mHandler.sendEmptyMessageDelayed(TRANSCODING_COMPLETE,1000); //延时1秒后开始播放
        }
    }

    /**
     * 判断是否开始播放
     */
    private void judgePlay() {
        // Called one second after preparation. Any exception from play is caught, and the user
        // sees the same reopen-the-page message shown when conversion has not finished.
        if (mIsRecordDecodeSuccess) {
            try {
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
     * Volume and source are set before play is ever called. Any failure here is only printed, and
     * judgePlay still runs a second later.
     */
    private void prepareRecordPlayer(String recordPath) {
        try {
            mRecordPlayer.setVolume(100f);
            mRecordPlayer.playUrl(recordPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The preset ids stored here are what item clicks pass to usePreset. List order must match the
     * four gain tables in mSelectEffect, since both are indexed by adapter position.
     */
    private void initChangJingData() {
        mAudioChangJingBeanList = new ArrayList<>();
        AudioChangJingBean mAudioChangJingBean = new AudioChangJingBean("原声", R.mipmap.yuansheng, PresetReverb.PRESET_NONE);
        mAudioChangJingBeanList.add(mAudioChangJingBean);
        AudioChangJingBean mAudioChangJingBean1 = new AudioChangJingBean("考场", R.mipmap.kaochang, PresetReverb.PRESET_MEDIUMROOM);
        mAudioChangJingBeanList.add(mAudioChangJingBean1);
        AudioChangJingBean mAudioChangJingBean2 = new AudioChangJingBean("录音棚", R.mipmap.luyinpeng, PresetReverb.PRESET_MEDIUMHALL);
        mAudioChangJingBeanList.add(mAudioChangJingBean2);
        AudioChangJingBean mAudioChangJingBean3 = new AudioChangJingBean("音乐厅", R.mipmap.yuansheng, PresetReverb.PRESET_LARGEHALL);
        mAudioChangJingBeanList.add(mAudioChangJingBean3);

        mAudioChangJingAdapter.appendToList(mAudioChangJingBeanList);

    }

    /**
     * Builds the instrument list with the two-argument constructor, so these items have no preset
     * id.
     */
    private void initYueQiData() {
        mAudioYueQiBeanList = new ArrayList<>();
        AudioChangJingBean mAudioChangJingBean = new AudioChangJingBean("钢琴", R.mipmap.yuansheng);
        mAudioYueQiBeanList.add(mAudioChangJingBean);

        AudioChangJingBean mAudioChangJingBean1 = new AudioChangJingBean("古筝", R.mipmap.kaochang);
        mAudioYueQiBeanList.add(mAudioChangJingBean1);

        AudioChangJingBean mAudioChangJingBean2 = new AudioChangJingBean("管弦", R.mipmap.luyinpeng);
        mAudioYueQiBeanList.add(mAudioChangJingBean2);

        AudioChangJingBean mAudioChangJingBean3 = new AudioChangJingBean("其他", R.mipmap.yuansheng);
        mAudioYueQiBeanList.add(mAudioChangJingBean3);

    }

    /**
     * Posts the work's file url and title with type 1. On success it opens
     * HomeScoringCenterActivity with type 2 and clears the tracked activities.
     */
    private void shareToCircle(String fileUrl, String title) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .addParam("file_url", fileUrl)
                .addParam("title", title)
                .addParam("type", 1)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast("分享成功");
                HomeScoringCenterActivity.startWithType(mContext, 2);
                ActivityManagerUtils.clear();
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                toast("分享失败");
            }
        });
    }


    /**
     * Back, save and share are the only views routed to onClick.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.rlytSaveRecord.setOnClickListener(this);
        mBinding.rlytShare.setOnClickListener(this);
    }

    /**
     * Both save and share require a non-empty trimmed title before anything else happens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.rlyt_save_record:
                strTitle = mBinding.edtInputTitle.getText().toString().trim();
                if (StringUtils.isEmpty(strTitle)) {
                    toast("请输入标题");
                    return;
                }
                flag = 0;
                // A work already saved during this visit is not uploaded again; the click only
                // confirms it.
                if (TextUtils.isEmpty(strId)) {
                    saveMusic(strTitle);
                } else {
                    toast("已保存成功");
                }
                break;
            case R.id.rlyt_share:
                flag = 1;
                strTitle = mBinding.edtInputTitle.getText().toString().trim();
                if (StringUtils.isEmpty(strTitle)) {
                    toast("请输入标题");
                    return;
                }
                // Before the first save, sharing runs the whole save chain, which opens the popup
                // at its end because flag is 1.
                if (TextUtils.isEmpty(strId)) {
                    saveMusic(strTitle);
                } else {
                    openMoreSharePop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存音频操作
     *
     * @param title
     */
    private void saveMusic(final String title) {
        // If the WAV was never produced, the click does nothing and shows no message. Otherwise
        // the WAV is converted to MP3 off the main thread and the resulting path goes on to
        // getOssSign. The wait dialog shown here is dismissed either by a conversion failure or by
        // the upload callbacks.
        if (mIsRecordDecodeSuccess) {
            com.ixvera.commoncore.utils.LogUtils.e(TAG, "length2====" + mRecordPlayer.getDuration());
            WaitDialog.show(mContext, "正在处理视频...");
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, mRecordWavPath);
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "是否存在目录" + new File(mRecordWavPath).exists());
                    if (!TextUtils.isEmpty(mRecordWavPath)) {
                        AndroidAudioConverter.with(mContext)
                                .setFile(new File(mRecordWavPath))
                                .setFormat(AudioFormat.MP3)
                                .setCallback(new IConvertCallback() {
                                    @Override
                                    public void onSuccess(File convertedFile) {
                                        // The converter callback may not arrive on the main
                                        // thread, so the network step is posted back before it
                                        // starts.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                getOssSign(convertedFile.getPath(), title);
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
                                }).convert();

                    }
                }
            }.start();
        }
    }

    /**
     * Fetches a temporary STS voucher from the app server. An empty body, or one that does not
     * parse to SysVoucherBean, stops the chain with a toast.
     */
    private void getOssSign(String outPath, String title) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                } else {
                    SysVoucherBean voucherBean = JSONUtils.parseObject(data, SysVoucherBean.class);
                    if (voucherBean != null) {
                        addWorks(voucherBean, outPath, title);
                    } else {
                        toast("请求失败！");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                toast("请求失败！");
            }
        });
    }

    /**
     * Builds an OSS client from the voucher's key id, secret, security token and endpoint. It then
     * uploads the MP3 asynchronously to the voucher's bucket.
     */
    private void addWorks(SysVoucherBean mSysVoucher, final String mPath, final String title) {
        OSSStsTokenCredentialProvider ossStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(
                mSysVoucher.getAccessKeyId(),  //之前获取的凭证中取出数据
                mSysVoucher.getAccessKeySecret(),  //之前获取的凭证中取出数据
                mSysVoucher.getSecurityToken()  //之前获取的凭证中取出数据
        );

        OSSClient oss = new OSSClient(getApplicationContext(), mSysVoucher.getDomain(), ossStsTokenCredentialProvider);
        // Keeps the tail of the path from its last "/1", slash included, so
        // "/x/y/1234record_decode.mp3" gives "/1234record_decode.mp3". If the path has no "/1",
        // lastIndexOf returns -1 and substring throws.
        String mFilePath = mPath.substring(mPath.lastIndexOf("/1"));
        // The object key built from that tail. callbackLocalInterface later turns it into the
        // public file url.
        String fileName = createFileName(mFilePath);//上传文件名
        PutObjectRequest put = new PutObjectRequest(mSysVoucher.getBucket(), fileName, mPath);
        // 文件上传进度
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);

            }
        });


        // Callbacks of asyncPutObject arrive off the main thread, which is why the failure toast
        // is wrapped in runOnUiThread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                WaitDialog.dismiss();
                com.ixvera.commoncore.utils.LogUtils.e(TAG, "UploadSuccess");
                com.ixvera.commoncore.utils.LogUtils.e(TAG, result.getETag());
                com.ixvera.commoncore.utils.LogUtils.e(TAG, result.getRequestId());
                // Registers the uploaded object with the app server as a new work, passing the
                // same key used for the upload.
                callbackLocalInterface(title, fileName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                WaitDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("上传失败");
                    }
                });
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getErrorCode());
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getRequestId());
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getHostId());
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, serviceException.getRawMessage());
                }
            }
        });

    }

    /**
     * 生成文件名：audio/时间戳_userId_fileName
     *
     * @param mFilePath
     * @return
     */
    private String createFileName(String mFilePath) {
        // The key is "audio" + File.separator + millis + "_" + user id + "_" + tail. With tail
        // "/1234x.mp3" and user id 7, it reads "audio/<millis>_7_/1234x.mp3" on Android.
        String mUserId = MusicPalaceApplication.mPreferenceProvider.getUId();
        return "audio" + File.separator + System.currentTimeMillis() + "_" + mUserId + "_" + mFilePath;
    }

    /**
     * Asks the server to produce an MP3 from filePath using the scene in mMp3Type. The returned
     * data is then registered as the file of a new work.
     */
    private void mp3(String title, String filePath) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MP3_HECHENG)
                .addParam("url", filePath)
                .addParam("type", mMp3Type+"")
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                } else {
                    callbackLocalInterface(title, data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());

            }
        });
    }

    /**
     * 音频上传阿里云成功后回调接口（标题、文件地址）
     */
    private void callbackLocalInterface(String title, String fileName) {
        // Sends the title and the public url built from fileName; the returned JSON holds the work
        // id. The id is parsed to an int for the class dynamic, falling back to 0 if it is not
        // numeric, while strId keeps the raw string.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_ADD_WORKS)
                .addParam("title", title)
                .addParam("file_url", BaseNetUrlUtils.getFileUrl(fileName))
                .addParam("url_type", "1")
                .addParam("vocal_music_type", "1")
                .addParam("type", "1")
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                } else {
                    GetIdBean getIdBean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, GetIdBean.class);
                    strId = getIdBean.getId();

                    int id = 0;
                    try {
                        id = Integer.parseInt(strId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Uses the title currently in the edit box, which may differ from the title
                    // sent with the work if it was edited while the chain ran.
                    String remark = "清唱录制了 "+mBinding.edtInputTitle.getText().toString();
                    AddClassDynamic(remark, id, 2, 1);

                    // With flag 0 the user is taken to the production list and the tracked
                    // activities are cleared. With flag 1 this page stays open for sharing.
                    if (flag == 0) {
                        // 保存后跳转
                        MyProductionActivity.start(mContext, 1);
                        ActivityManagerUtils.clear();
                    } else {
                        // 分享
                        openMoreSharePop();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());

            }
        });
    }

    /**
     * Forwards results to the Umeng share SDK, which needs them to report the outcome of shares
     * started here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 添加班级动态
     *
     * @param remark
     * @param did
     * @param type
     */
    public void AddClassDynamic(String remark, int did, int type, int changeType) {
        // Each of did, type and changeType is left out of the request when it is -1; remark and
        // browse_time are always sent. Errors are only logged and success is ignored, so a failed
        // dynamic never blocks the save flow.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.ADD_CLASS_DYNAMIC);
        if (did != -1) {
            builder.addParam("did", did);
        }
        if (type != -1) {
            builder.addParam("type", type);
        }
        if (changeType != -1) {
            builder.addParam("change_type", changeType);
        }
        builder.addParam("remark", remark);
        builder.addParam("browse_time", browse_time);
        builder.json()
                .post()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);

            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());

            }
        });
    }


    /**
     * Builds the popup's four actions. The friends and class actions serialize a one-item
     * ProductBean list for the next screen. The two WeChat actions share a web link carrying
     * strId.
     */
    private void openMoreSharePop() {
        ShareProductPopupWindow mShareProductPopupWindow = new ShareProductPopupWindow(mContext, 0);
        mShareProductPopupWindow.setListener(new ShareProductPopupWindow.OnButtonClickListener() {

            @Override
            public void OnClickFriends() {
                List<ProductBean> list = new ArrayList<>();
                String address = BaseApplication.mPreferenceProvider.getAddress();
                ProductBean productBean = new ProductBean();
                // parseInt throws NumberFormatException if strId is not a numeric string, so this
                // depends on the server having returned a numeric id.
                productBean.setmId(Integer.parseInt(strId));
                productBean.setAddress(address);
                productBean.setmCover("");
                productBean.setTitle(strTitle);
                productBean.setTime(TimeUtils.getNowString());
                productBean.setType("2");
                productBean.setBusinessID("BussinessID_Product");
                list.add(productBean);
                ShareFriendsListActivity.startWithData(mContext, JSONUtils.toJsonString(list));

            }

            @Override
            public void OnClickClass() {
                List<ProductBean> list = new ArrayList<>();
                String address = BaseApplication.mPreferenceProvider.getAddress();
                ProductBean productBean = new ProductBean();
                productBean.setmId(Integer.parseInt(strId));
                productBean.setAddress(address);
                productBean.setmCover("");
                productBean.setTitle(strTitle);
                productBean.setTime(TimeUtils.getNowString());
                productBean.setType("2");
                productBean.setBusinessID("BussinessID_Product");
                list.add(productBean);
                ShareClassGroupListActivity.startWithData(mContext, JSONUtils.toJsonString(list));
            }

            @Override
            public void OnClickWeiXin() {
                shareToPlatform1(SHARE_MEDIA.WEIXIN, "http://share.example/#/pages/works/works?id=" + strId, strTitle);
            }

            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform1(SHARE_MEDIA.WEIXIN_CIRCLE, "http://share.example/#/pages/works/works?id=" + strId, strTitle);
            }
        });
        mShareProductPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    private SHARE_MEDIA mSharePlatform;

    /**
     * Shares a web card with a fixed title, the user's title as its description and the app logo
     * as its thumbnail. The listener only shows a toast for success, error or cancel.
     */
    private void shareToPlatform1(SHARE_MEDIA platform, String url, String title) {
        UMWeb web = new UMWeb(url);
        web.setTitle("音乐殿堂");
        UMImage umImage = new UMImage(mContext, R.mipmap.app_logo);
        web.setThumb(umImage);
        web.setDescription(title);
        new ShareAction(mContext)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        toast("分享成功");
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
    }


}
