/*
 * Shows a finished recording so the user can hear it, tune how it sounds and then save or share
 * it. The raw PCM file named in the launching Intent is turned into a WAV file on a background
 * thread. That WAV is played through an AudioPlayer whose audio session also carries an Equalizer
 * and a PresetReverb, and picking an acoustic scene or an instrument category changes those
 * effects and the stored type fields. Saving and sharing follow one async chain: WAV to MP3,
 * request STS credentials, upload to OSS, register the work, post a class activity entry, then
 * open the works list or the share popup. Across threads and callbacks, mIsRecordDecodeSuccess
 * controls playback and saving, while strId, flag, mMusicType and qiyue carry the user's choices
 * to the later requests.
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
import com.ixvera.musicpalace.adapter.AudioYueQiAdapter;
import com.ixvera.musicpalace.bean.AudioChangJingBean;
import com.ixvera.musicpalace.bean.GetIdBean;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.databinding.ActivityQiyueRecordResultBinding;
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
import com.umeng.socialize.media.UMusic;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The activity is its own click listener, so the back, save and share views registered in
 * initClick are all handled in onClick.
 */
public class QiYueRecordResultActivity extends BaseActivity<ActivityQiyueRecordResultBinding> implements View.OnClickListener {

    public static final String TAG = "AudioRecordResultActivity";

    /**
     * Both lists hold AudioChangJingBean items. Scene items carry a preset id for
     * Equalizer.usePreset; instrument items use the two-argument constructor without one.
     */
    private List<AudioChangJingBean> mAudioChangJingBeanList, mAudioYueQiBeanList;

    private AudioChangJingAdapter mAudioChangJingAdapter;

    private AudioYueQiAdapter mAudioYueQiAdapter;

    private SHARE_MEDIA mSharePlatform;

    /**
     * strId stays empty until the add-works request returns an id, and a non-empty value lets the
     * share button skip a second upload. strTitle and qiyue are read again from the inputs on
     * every save or share click.
     */
    private String strId, strTitle, qiyue;

    /**
     * "4" marks the custom-instrument entry, which makes qiyue required and sends it as
     * musical_Instruments_title. Any other value comes from the instrument adapter callback.
     */
    private String mMusicType = "1";

    @Override
    protected void initViewsAndEvents() {

        // Only the three click targets are wired here; the lists and the playback pipeline are set
        // up in initData.
        initClick();
    }

    @Override
    protected void initData() {
        // Each key equals a scene's position in the scene grid, so the index passed to the scene
        // click callback selects its band-level array directly.
        mSelectEffect.put(0, mVoiceEffect1);
        mSelectEffect.put(1, mVoiceEffect2);
        mSelectEffect.put(2, mVoiceEffect3);
        mSelectEffect.put(3, mVoiceEffect4);
        ActivityManagerUtils.addOneActivity(this);
        // A missing extra gives null, which is caught by the TextUtils.isEmpty check below.
        mRecordPcmPath = getIntent().getStringExtra("recordFilePath");

        // The duration passed by the previous screen, defaulting to 1. It is forwarded unchanged
        // as browse_time when the class activity entry is posted.
        browse_time = getIntent().getIntExtra("browse_time", 1);
        mBinding.titleBar.tvTitle.setText("录音");

        // The instrument list has to exist before appendToList is called on the instrument adapter
        // further down.
        initYueQiData();

        mAudioChangJingAdapter = new AudioChangJingAdapter(mContext);
        mBinding.mgvList.setAdapter(mAudioChangJingAdapter);
        mAudioChangJingAdapter.setOnButtonClickListener(new AudioChangJingAdapter.OnButtonClickListener() {
            @Override
            public void onClickItem(AudioChangJingBean audioChangJingBean, int index) {

                // The preset is applied first and its band levels are then overwritten by the
                // scene's own array, so the net result is those custom levels on top of whatever
                // else the preset sets.
                mRecordEqualizer.usePreset(audioChangJingBean.getChangjingId());
                int[] effect = mSelectEffect.get(index);
                for (int i = 0; i < effect.length; i++) {
                    // Stored values are offsets above the lowest supported level in millibels. If
                    // getBandLevelRange()[0] is -1500, an entry of 1700 becomes 200 mB, and 1300
                    // becomes -200 mB.
                    mRecordEqualizer.setBandLevel((short) i,
                            (short) (effect[i] + mRecordEqualizer.getBandLevelRange()[0]));
                }
                // Records the chosen scene index; mp3() sends it as the type parameter.
                mMp3Type = index;
            }
        });
        mAudioChangJingAdapter.appendToList(mAudioChangJingBeanList);

        mAudioYueQiAdapter = new AudioYueQiAdapter(mContext);
        mAudioYueQiAdapter.setOnButtonClickListener(new AudioYueQiAdapter.OnButtonClickListener() {
            @Override
            public void onClickItem(AudioChangJingBean audioChangJingBean, String type) {

                // Selecting the "其他" entry reveals the free-text instrument field and forces type
                // "4". Any other entry hides the field again and takes the type from the adapter.
                if ("其他".equals(audioChangJingBean.getTitle())) {
                    mBinding.tvQiyue.setVisibility(View.VISIBLE);
                    mBinding.edtInputQiyue.setVisibility(View.VISIBLE);
                    mMusicType = "4";
                } else {
                    mMusicType = type;
                    mBinding.tvQiyue.setVisibility(View.GONE);
                    mBinding.edtInputQiyue.setVisibility(View.GONE);
                }
            }
        });
        mBinding.mgvQyFlList.setAdapter(mAudioYueQiAdapter);
        mAudioYueQiAdapter.appendToList(mAudioYueQiBeanList);


        // If the recording is missing, the player, effects and scene list are never created.
        // Fields stay null and mIsRecordDecodeSuccess stays false, so play and save both do
        // nothing, and onDestroy null-checks for this reason.
        if (TextUtils.isEmpty(mRecordPcmPath) || !new File(mRecordPcmPath).exists()) {

            Toast.makeText(mContext, "文件不存在", Toast.LENGTH_SHORT).show();
        } else {
            // Order matters: initPlayer must run before setupEqualizer and setupPresetReverb,
            // because both read the player's audio session id. The conversion thread started first
            // only calls back into judgePrepare after it finishes.
            initPCMToWav();
            initPlayer();
            setupEqualizer();
            setupPresetReverb();
            initChangJingData();
        }
    }

    private Equalizer mRecordEqualizer;

    private void setupEqualizer() {
        // The Equalizer attaches to the MediaPlayer's session id, so it shapes that player's
        // output only and does not change the WAV or MP3 file on disk.
        mRecordEqualizer = new Equalizer(0, mRecordPlayer.getMediaPlayer().getAudioSessionId()); //设置优先级
        mRecordEqualizer.setEnabled(true);//启用均衡控制效果
        // Starts on scene 0's levels, matching the default mMp3Type of 0. The loop sets bands 0 to
        // 4, so the device equalizer needs at least five bands.
        int[] effect = mSelectEffect.get(0);
        for (int i = 0; i < effect.length; i++) {
            mRecordEqualizer.setBandLevel((short) i, (short) (effect[i] + mRecordEqualizer.getBandLevelRange()[0]));
        }
    }

    private PresetReverb mRecordPresetReverb;


    private void setupPresetReverb() {
        LogUtils.e("getAudioSessionId = " + mRecordPlayer.getMediaPlayer().getAudioSessionId());
        // Attached to the same session as the equalizer and enabled. No preset is chosen anywhere
        // in this class.
        mRecordPresetReverb = new PresetReverb(0, mRecordPlayer.getMediaPlayer().getAudioSessionId()); //设置优先级
        mRecordPresetReverb.setEnabled(true);//启用混响效果
    }

    AudioPlayer mRecordPlayer;

    /**
     * mRecordWavPath stays empty until initPCMToWav picks a timestamped file name. saveMusic skips
     * the MP3 step when it is still empty.
     */
    String mRecordWavPath = "";
    String mRecordPcmPath = "";

    private void initPCMToWav() {
        // The dialog can be cancelled, but cancelling does not stop the conversion thread.
        WaitDialog.show(this, "正在解析...")
                .setCancelable(true);
        String srcPCM = mRecordPcmPath;
        LogUtil.e("srcPCM=======" + srcPCM);
        // The millisecond timestamp prefix gives each visit to this screen a new WAV file instead
        // of overwriting an earlier one.
        mRecordWavPath = BaseSystemDir.DIR_AUDIO_FILE + "/" + System.currentTimeMillis() + "record_decode.wav";
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The PCM input is treated as 44100 Hz, one channel, 16-bit samples; these values
                // must match how the recording was captured or playback will be distorted.
                AudioEncodeUtil1.convertPcm2Wav(srcPCM, mRecordWavPath, 44100, 1, 16);
                // Set as soon as the conversion call returns; its outcome is not checked. The flag
                // is written on this worker thread and read on the UI thread.
                mIsRecordDecodeSuccess = true;
                // Dialog and player calls must happen on the UI thread, so the follow-up is posted
                // there.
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
     * Controls both playback (judgePrepare, judgePlay) and saving (saveMusic); it only ever goes
     * from false to true.
     */
    boolean mIsRecordDecodeSuccess = false;

    private void initPlayer() {
        // The Handler is created on the UI thread, so the player's messages are handled there.
        mRecordPlayer = new AudioPlayer(mContext, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A message with what 0 only writes a log line; nothing else reacts to it.
                if (msg.what == 0) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "播放完成监听");
                }
            }
        });
    }

    private void judgePrepare() {
        // Loads the WAV into the player, then posts TRANSCODING_COMPLETE after 1000 ms, so
        // playback starts about one second after playUrl.
        if (mIsRecordDecodeSuccess) {
            WaitDialog.dismiss();
            prepareRecordPlayer(mRecordWavPath);
            // When the delayed message arrives, mHandler runs judgePlay, which starts playback.
            mHandler.sendEmptyMessageDelayed(TRANSCODING_COMPLETE, 1000);
        }
    }

    private void judgePlay() {
        // play() failures are caught and shown as the same "not ready" toast used when decoding
        // has not finished.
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

    private void prepareRecordPlayer(String filePath) {
        try {
            mRecordPlayer.setVolume(100);
            // Errors from loading the file are only printed; a later failure in judgePlay surfaces
            // them to the user.
            mRecordPlayer.playUrl(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final int TRANSCODING_COMPLETE = 0;
    public static final int TRANSCODING_FAILED = 1;
    /**
     * Built during construction on the UI thread, so handleMessage runs there. The message ids are
     * the two constants above.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TRANSCODING_COMPLETE: {
                    judgePlay();
                    break;
                }
                case TRANSCODING_FAILED: {
                    toast("转码失败");
                    break;
                }
            }
        }
    };


    private void initChangJingData() {
        mAudioChangJingBeanList = new ArrayList<>();
        // The short third argument is the preset id passed to usePreset: 0, 2, 4 and 5 for the
        // four scenes. Tapping the third scene (index 2) applies preset 4, then mVoiceEffect3's
        // levels, and sets mMp3Type to 2.
        AudioChangJingBean audioChangJingBean1 = new AudioChangJingBean("原声", R.mipmap.yuansheng, (short) 0);
        mAudioChangJingBeanList.add(audioChangJingBean1);
        AudioChangJingBean audioChangJingBean2 = new AudioChangJingBean("考场", R.mipmap.kaochang, (short) 2);
        mAudioChangJingBeanList.add(audioChangJingBean2);
        AudioChangJingBean audioChangJingBean3 = new AudioChangJingBean("录音棚", R.mipmap.luyinpeng, (short) 4);
        mAudioChangJingBeanList.add(audioChangJingBean3);
        AudioChangJingBean audioChangJingBean4 = new AudioChangJingBean("音乐厅", R.mipmap.yuansheng, (short) 5);
        mAudioChangJingBeanList.add(audioChangJingBean4);
        mAudioChangJingAdapter.appendToList(mAudioChangJingBeanList);
    }

    private void initYueQiData() {
        mAudioYueQiBeanList = new ArrayList<>();
        // Three instrument choices; only the "其他" title switches on the custom name field in the
        // instrument click callback.
        AudioChangJingBean audioChangJingBean1 = new AudioChangJingBean("钢琴", R.mipmap.yuansheng);
        mAudioYueQiBeanList.add(audioChangJingBean1);
        AudioChangJingBean audioChangJingBean2 = new AudioChangJingBean("古筝", R.mipmap.kaochang);
        mAudioYueQiBeanList.add(audioChangJingBean2);
        AudioChangJingBean audioChangJingBean3 = new AudioChangJingBean("其他", R.mipmap.yuansheng);
        mAudioYueQiBeanList.add(audioChangJingBean3);
    }

    /**
     * 分享按钮弹框
     */
    private void openMoreSharePop() {
        // Four share targets are offered. The two WeChat ones send a web link built from strId;
        // the in-app friend and class targets pass a one-item ProductBean list as JSON.
        ShareProductPopupWindow shareProductPopupWindow = new ShareProductPopupWindow(mContext, 0);
        shareProductPopupWindow.setListener(new ShareProductPopupWindow.OnButtonClickListener() {

            @Override
            public void OnClickWeiXin() {
                // strId is always set before this popup opens, either by a successful save or from
                // an earlier save in this session.
                shareToPlatform1(SHARE_MEDIA.WEIXIN, "http://share.example/#/pages/works/works?id=" + strId, strTitle);
            }

            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform1(SHARE_MEDIA.WEIXIN_CIRCLE, "http://share.example/#/pages/works/works?id="
                        + strId, strTitle);
            }

            @Override
            public void OnClickFriends() {
                List<ProductBean> mBeans = new ArrayList<>();

                String address = BaseApplication.mPreferenceProvider.getAddress();

                ProductBean bean = new ProductBean();
                // strId comes from the add-works response and is parsed as an int here; a
                // non-numeric id throws NumberFormatException.
                bean.setmId(Integer.parseInt(strId));
                bean.setAddress(address);

                bean.setmCover("");
                bean.setTitle(strTitle);

                bean.setTime(TimeUtils.getNowString());
                // Maps the category to the shared item's type: "4" sends the custom instrument
                // name itself, "1" becomes "5", "2" becomes "6", and every other value becomes
                // "3". With the default mMusicType "1" the type is "5".
                switch (mMusicType) {
                    case "4":
                        bean.setType(qiyue);
                        break;

                    case "1":
                        bean.setType("5");
                        break;

                    case "2":
                        bean.setType("6");
                        break;

                    default:
                        bean.setType("3");
                        break;
                }
                bean.setBusinessID("BussinessID_Product");
                mBeans.add(bean);

                // The bean list is serialized to JSON so it can be passed to the next activity as
                // a single string.
                ShareFriendsListActivity.startWithData(mContext, JSONUtils.toJsonString(mBeans));
            }

            @Override
            public void OnClickClass() {
                List<ProductBean> mBeans = new ArrayList<>();

                String address = BaseApplication.mPreferenceProvider.getAddress();

                ProductBean bean = new ProductBean();
                bean.setmId(Integer.parseInt(strId));
                bean.setAddress(address);

                bean.setmCover("");
                bean.setTitle(strTitle);

                bean.setTime(TimeUtils.getNowString());
                switch (mMusicType) {
                    case "4":
                        bean.setType(qiyue);
                        break;

                    case "1":
                        bean.setType("5");
                        break;

                    case "2":
                        bean.setType("6");
                        break;

                    default:
                        bean.setType("3");
                        break;
                }
                bean.setBusinessID("BussinessID_Product");
                mBeans.add(bean);

                // Same bean as the friend branch; only the target activity differs.
                ShareClassGroupListActivity.startWithData(mContext, JSONUtils.toJsonString(mBeans));
            }
        });
        // The popup is anchored at the bottom of the window's decor view, centered horizontally.
        shareProductPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void shareToPlatform1(SHARE_MEDIA platform, String url, String title) {
        // Shares a web card: fixed app title, app logo thumbnail, and the work's title as the
        // description. Results only produce toasts.
        UMWeb music = new UMWeb(url);
        music.setTitle("音乐殿堂");
        music.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        music.setDescription(title);

        // Share results come back through onActivityResult, which forwards them to UMShareAPI.
        new ShareAction(mContext).setPlatform(platform).withMedia(music).setCallback(new UMShareListener() {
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
        }).share();
    }

    /**
     * 分享到圈子
     */
    private void shareToCircle(String address, String content) {
        // Posts the file address and title with type 1. On success it moves to
        // HomeScoringCenterActivity (type 2) and clears the tracked activity stack.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .addParam("file_url", address)
                .addParam("title", content)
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

    private void shareToPlatform(SHARE_MEDIA platform, String address, String content) {
        // Shares as a music card whose play and target URLs are both the given address. The text
        // comes from the title bar, which initData set.
        UMusic music = new UMusic(address);
        music.setTitle(content);
        music.setDescription(content);
        music.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        music.setmTargetUrl(address);

        new ShareAction(mContext).setPlatform(platform).withMedia(music).
                withText(mBinding.titleBar.tvTitle.getText().toString())
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        toast("分享成功");
                        HomeScoringCenterActivity.startWithType(mContext, 2);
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
                }).share();
        // Reset right after share() is called, before any share callback runs.
        mSharePlatform = null;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is stopped before its MediaPlayer is released. The effects are released
        // separately because each holds its own native engine on the session.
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

    /**
     * Index of the last chosen scene, 0 until the user taps one; it is only read by mp3().
     */
    private int mMp3Type = 0;

    private void saveMusic(String title) {
        // Before the WAV exists, a save or share tap does nothing, with no toast.
        if (mIsRecordDecodeSuccess) {
            com.ixvera.commoncore.utils.LogUtils.e(TAG, "length2====" + mRecordPlayer.getDuration());
            // This dialog stays open through conversion and upload. It is dismissed by the OSS
            // callbacks or on conversion failure.
            WaitDialog.show(mContext, "正在处理视频...");

            new Thread() {
                @Override
                public void run() {
                    super.run();
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, mRecordWavPath);
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "是否存在目录" + new File(mRecordWavPath).exists());
                    // AndroidAudioConverter writes the MP3 and reports through the callback. Both
                    // outcomes are moved to the UI thread before touching dialogs or starting
                    // requests.
                    if (!TextUtils.isEmpty(mRecordWavPath)) {
                        // 将 wav 转为 mp3 后再上传
                        AndroidAudioConverter.with(mContext)
                                .setFile(new File(mRecordWavPath))

                                .setFormat(AudioFormat.MP3)

                                .setCallback(new IConvertCallback() {
                                    @Override
                                    public void onSuccess(File convertedFile) {

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The converted MP3's path, not the WAV, is what
                                                // gets uploaded.
                                                getOssSign(convertedFile.getPath(), title);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onFailure(Exception error) {
                                        // Conversion failure ends the chain here: the dialog is
                                        // closed and nothing is uploaded.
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
                }
            }.start();

        }
    }

    private void getOssSign(String outPath, String title) {
        // Requests temporary STS credentials; the response supplies key id, secret, token, bucket
        // and endpoint domain for addWorks.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty response, or one that parses to null, stops the upload with a
                        // toast.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        // A response that parses to null stops the upload the same way an empty
                        // one does.
                        SysVoucherBean bean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        if (bean != null)
                            addWorks(bean, outPath, title);
                        else
                            toast("请求失败！");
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

    private void addWorks(SysVoucherBean bean, String filePath, String title) {
        // The client is built fresh for each upload from the short-lived STS token, so no
        // credentials are kept between saves.
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
        // bean.getDomain() is used as the OSS endpoint.
        OSSClient ossClient = new OSSClient(getApplicationContext(), bean.getDomain(), credentialProvider);

        // Takes the file's base name, the part after the last "/". A path with no "/" gives
        // lastIndexOf -1, so the whole string is kept.
        String res = filePath.substring(filePath.lastIndexOf("/") + 1);
        String mOssObjectName = createFileName(res);
        PutObjectRequest put = new PutObjectRequest(bean.getBucket(),
                mOssObjectName,
                filePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // The upload runs asynchronously. Success goes straight on to registering the work,
        // passing the OSS object key; callbackLocalInterface turns that key into a URL with
        // getFileUrl.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                WaitDialog.dismiss();
                // 请求成功
                com.ixvera.commoncore.utils.LogUtils.e(TAG, "UploadSuccess");
                com.ixvera.commoncore.utils.LogUtils.e(TAG, result.getETag());
                com.ixvera.commoncore.utils.LogUtils.e(TAG, result.getRequestId());
                // The first argument is the user's title, sent as the work's title field.
                callbackLocalInterface(title, mOssObjectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                WaitDialog.dismiss();
                // The toast is posted to the UI thread, while the dialog dismiss and the logging
                // around it run directly in the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("上传失败");
                    }
                });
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

    private String createFileName(String res) {
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        String time = System.currentTimeMillis() + "";
        // Builds a unique object key under the "audio" prefix. With time 1000, uid "42" and file
        // "a.mp3" the key is "audio/1000_42_a.mp3" (File.separator is "/" on Android).
        return OSS_AUDIO_FILE_DIR + File.separator + time + "_" + uid + "_" + res;
    }

    private void mp3(String fileName, String address) {
        // Sends the file address together with the selected scene index; the response body is
        // treated as the new file reference.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MP3_HECHENG)
                .addParam("url", address)
                .addParam("type", mMp3Type + "")
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }
                // The returned data goes through the same add-works registration as a direct
                // upload.
                callbackLocalInterface(fileName, data);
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

    private void callbackLocalInterface(String fileName, String data) {
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_ADD_WORKS);
        // The free-text instrument name is sent only for the custom category "4".
        if ("4".equals(mMusicType)) {
            params.addParam("musical_Instruments_title", qiyue);
        }
        // url_type and type are fixed at "1" and "2" for every work registered here.
        params.addParam("title", fileName)
                .addParam("file_url", BaseNetUrlUtils.getFileUrl(data))
                .addParam("url_type", "1")
                .addParam("type", "2");

        // mMusicType is always sent, the default "1" included.
        params.addParam("musical_Instruments_type", mMusicType + "");
        params.json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }

                GetIdBean getIdBean = com.ixvera.commoncore.utils.JSONUtils.jsonString2Bean(data, GetIdBean.class);
                // Keeping the id in strId makes a later share tap open the popup without uploading
                // again.
                strId = getIdBean.getId();
                int did;
                try {
                    // A missing or non-numeric id falls back to 0 so the activity entry is still
                    // posted.
                    did = Integer.parseInt(strId);
                } catch (Exception e) {
                    e.printStackTrace();
                    did = 0;
                }
                // Activity type 3 and change type 1 are fixed, and the description is a fixed
                // prefix plus the current title text. The request runs in parallel with the
                // navigation below, and its result is only logged.
                AddClassDynamic("演奏录制了 " + mBinding.edtInputTitle.getText().toString(), did, 3, 1, browse_time);
                // flag records which button started the chain: 0 (save) opens the works list with
                // type 2 and clears the activity stack; 1 (share) opens the share popup on this
                // screen.
                if (flag == 0) {
                    MyProductionActivity.start(mContext, 2);
                    ActivityManagerUtils.clear();
                } else {
                    openMoreSharePop();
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

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_qiyue_record_result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the share platforms to the UMeng SDK so the share listeners
        // receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.rlytSaveRecord.setOnClickListener(this);
        mBinding.rlytShare.setOnClickListener(this);
    }

    /**
     * Set by onClick just before saveMusic and read once the work has been registered.
     */
    private int flag;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                finish();
                break;

            case R.id.rlyt_save_record:
                // The title is required for both save and share, and the custom instrument name is
                // required only for category "4".
                strTitle = mBinding.edtInputTitle.getText().toString().trim();
                if (StringUtils.isEmpty(strTitle)) {
                    toast("请输入作品名称");
                    return;
                }

                qiyue = mBinding.edtInputQiyue.getText().toString().trim();
                if ("4".equals(mMusicType) && StringUtils.isEmpty(qiyue)) {
                    toast("请输入种类名称");
                    return;
                }

                flag = 0;
                // Save always starts a new conversion and upload, even when strId shows this
                // recording was already saved.
                saveMusic(strTitle);

                break;

            case R.id.rlyt_share:
                strTitle = mBinding.edtInputTitle.getText().toString().trim();
                if (StringUtils.isEmpty(strTitle)) {
                    toast("请输入作品名称");
                    return;
                }
                qiyue = mBinding.edtInputQiyue.getText().toString().trim();
                if ("4".equals(mMusicType) && StringUtils.isEmpty(qiyue)) {
                    toast("请输入种类名称");
                    return;
                }

                // Share reuses an existing id when there is one; otherwise it saves first, and
                // callbackLocalInterface opens the popup when that finishes.
                flag = 1;
                // strId is empty only before the first successful add-works response.
                if (TextUtils.isEmpty(strId)) {
                    saveMusic(strTitle);
                } else {
                    openMoreSharePop();
                }


                break;
        }
    }

    /**
     * @param remark      动态描述
     * @param did         动态id
     * @param type        动态类型
     * @param changeType  动作类型
     * @param browse_time 浏览时长
     */
    public void AddClassDynamic(String remark, int did, int type, int changeType, int browse_time) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.ADD_CLASS_DYNAMIC);
        // -1 means leave the parameter out, so callers can omit did, type or change_type. remark
        // and browse_time are always sent.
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
        // Sent as a JSON POST. Success is ignored and failures are only logged, so this entry
        // never blocks the save or share flow.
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
     * Overwritten in initData from the Intent; 1 is also the default there.
     */
    private int browse_time = 1;

    /**
     * Key prefix for every uploaded object, joined to the file name by createFileName.
     */
    private static final String OSS_AUDIO_FILE_DIR = "audio";



    // 各场景的均衡器频段电平（相对最低电平的偏移），按场景下标选取
    private int[] mVoiceEffect1 = new int[]{1700, 1700, 1300, 1700, 1600};

    private int[] mVoiceEffect2 = new int[]{1900, 1800, 2500, 2000, 2000};

    private int[] mVoiceEffect3 = new int[]{1600, 2000, 2200, 2000, 1600};

    private int[] mVoiceEffect4 = new int[]{2500, 1800, 2800, 1800, 2600};

    /**
     * Filled in initData with keys 0 to 3, one per scene position. The map holds the arrays
     * themselves, so changing an mVoiceEffect array changes that scene's levels.
     */
    private Map<Integer, int[]> mSelectEffect = new HashMap<>();
}
