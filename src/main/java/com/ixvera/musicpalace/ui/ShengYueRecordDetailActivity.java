/*
 * Shows one vocal lesson fetched by id and lets the user sing along with it. The screen downloads
 * the lesson's first audio file, shows its images in a WebView, plays the audio with a seek bar,
 * and records the microphone to a raw PCM file while it plays. A one-second Timer moves the seek
 * bar and counts recorded seconds, handing UI updates to mHandler, which also receives the
 * download result. Play and record clicks are refused until that download succeeds. Recording runs
 * on a thread tied to the current AudioRecord instance. Finishing, by the user or when the counter
 * reaches the audio length, stops both and opens AudioRecordResultActivity with the file paths.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.DownloadUtil;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.LyricDetailBean;
import com.ixvera.musicpalace.databinding.ActivityShengyueRecordDetailBinding;
import com.ixvera.musicpalace.utils.DownloadPicThread;
import com.ixvera.musicpalace.utils.MyDownloadManager;
import com.ixvera.musicpalace.widget.CatchHeightWebView;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.waveview.AudioPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

//声乐教程详情
public class ShengYueRecordDetailActivity extends BaseActivity<ActivityShengyueRecordDetailBinding> implements View.OnClickListener {

    private static final String TAG = "ShengYueRecordDetailActivity";

    /**
     * Intent extra key under which startWithId passes the lesson id; initData reads it back and
     * defaults to 0.
     */
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";

    /**
     * Values for CURRENT_STATUS. PLAY means the player's ready message only starts playback;
     * RECORD means it also starts recording.
     */
    private static String PLAY = "播放";
    private static String RECORD = "录音";

    /**
     * Message codes for mHandler: the per-second recording tick from the Timer, and the two
     * outcomes of the MP3 download.
     */
    private static final int REFRESH_DAOJISHI_INFO = 0;

    private static final int DOWNLOAD_MP3_COMPLETE = 1;
    private static final int DOWNLOAD_MP3_FAILED = 2;

    /**
     * 采样率
     */
    public static final int SAMPLE_RATE_INHZ = 44100;
    /**
     * 声道数。CHANNEL_IN_MONO and CHANNEL_IN_STEREO. CHANNEL_IN_MONO is guaranteed
     * to work on all devices.
     */
    public static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    /**
     * 返回的音频数据的格式。 ENCODING_PCM_8BIT, ENCODING_PCM_16BIT, and ENCODING_PCM_FLOAT.
     */
    public static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Lesson id sent with the info request; it is 0 when the intent carries no id.
     */
    private int mId;
    private LyricDetailBean mInfoBean;
    /**
     * Path of the PCM file being recorded. It is rebuilt from the title on each start or reset and
     * passed to the result screen.
     */
    private String mRecordFilePath;
    /**
     * Local path of the downloaded lesson MP3. This, not the remote URL, is what preparedPlay
     * hands to the player.
     */
    private String mStrMp3FilePath;
    /**
     * Current recorder. Each recording thread compares its own instance to this field and stops
     * once the field is replaced or cleared.
     */
    AudioRecord audioRecord;
    private CatchHeightWebView webAnswer;
    /**
     * Remote URL of the lesson audio, replaced by the first music entry of the info response.
     * preparedPlay only checks that it is non-empty.
     */
    private String testUrl = "http://audio-cdn.example/images/sample.mp3";
    /**
     * Single shared Timer. scheduleTimer creates it only when null; recordComplete and onDestroy
     * cancel it and set it back to null.
     */
    private Timer mTimer;
    AudioPlayer mAudioPlayer;

    /**
     * Length of the lesson audio in whole seconds, set when the player reports ready. The
     * recording is forced to end when currentTime reaches it.
     */
    private int MAX_RECORD_TIME = 0;
    /**
     * Seconds recorded so far. The Timer thread advances it and mHandler shows it; only
     * resetRecord sets it back to 0.
     */
    private int currentTime = 0;
    /**
     * True while the user drags the seek bar, so the Timer does not overwrite the dragged
     * position.
     */
    boolean mSeekBarTouch;
    boolean mPlayeEnd = true;
    /**
     * Volatile because the recording thread and the Timer thread read it while the main thread
     * sets and clears it.
     */
    volatile boolean mIsRecord = false;
    /**
     * Set once playback has been requested. It decides between loading the file and resuming in
     * preparedPlay, and it gates resolveResetPlay and the Timer.
     */
    boolean mIsPlay = false;
    private String CURRENT_STATUS = PLAY;
    /**
     * Becomes true only when the MP3 download completes; play and record clicks are refused until
     * then.
     */
    private boolean isSuccess = false;

    public static void startWithId(Context context, int id) {
        Intent intent = new Intent(context, ShengYueRecordDetailActivity.class);
        intent.putExtra(EXTRA_KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shengyue_record_detail;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the Timer first so no tick fires after teardown, then stops playback and
        // recording. resolveStopRecord also ends the recording thread's loop.
        super.onDestroy();
        if (mTimer!=null){
            mTimer.cancel();
            mTimer=null;
        }
        stop();
        resolveStopRecord();
    }

    /**
     * Acts only while audio is playing. It restores the play icon and clears mIsPlay, so the next
     * play click loads the file again.
     */
    private void stop() {
        if (mAudioPlayer.isPlaying()){
           mAudioPlayer.stop();
           mIsPlay=false;
            mBinding.ivBtnPlay.setBackgroundResource(R.mipmap.cd_bofang);
        }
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
        // The seek bar starts disabled. preparedPlay enables it, and that is also what lets the
        // Timer begin moving it.
        ActivityManagerUtils.addOneActivity(this);
        mBinding.titleBar.tvTitle.setText("歌名");
        mId = getIntent().getIntExtra(EXTRA_KEY_ID,0);
        mBinding.tvDaojishi.setText(DateUtils.formatSecond(currentTime));
        mBinding.seekBar.setProgress(0);
        mBinding.seekBar.setSecondaryProgress(0);
        mBinding.seekBar.setEnabled(false);
        mBinding.ivBtnPlay.setEnabled(true);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }

            // On release the dragged position is applied; because the bar's max is the duration in
            // ms, progress is a time in ms. If audio was playing, it pauses for the seek: a
            // position at or past the end is handled like completion, anything else resumes from
            // there.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = false;
                if (mAudioPlayer.isPlaying()){
                    mAudioPlayer.pause();
                    mAudioPlayer.seekTo(mBinding.seekBar.getProgress());
                    if (mAudioPlayer.getDuration()<=mBinding.seekBar.getProgress()){
                        mPlayeEnd=true;
                        mIsPlay = false;
                        resolveResetPlay();
                        LogUtils.e(TAG,"播放完成监听");
                        mBinding.ivBtnPlay.setBackgroundResource(R.mipmap.cd_bofang);
                    }else {
                        mAudioPlayer.play();
                        mBinding.ivBtnPlay.setBackgroundResource(R.mipmap.cd_zanting);
                    }
                }else{
                    // When nothing is playing, the seek is applied and the player stays paused.
                    mAudioPlayer.seekTo(mBinding.seekBar.getProgress());
                    mAudioPlayer.pause();
                    mBinding.ivBtnPlay.setBackgroundResource(R.mipmap.cd_bofang);
                }

            }
        });

        // The Timer is scheduled before mAudioPlayer is created. Its first tick comes after one
        // second, and its null check on the player covers that gap.
        scheduleTimer();

        getInfo();

        // Player events arrive on this main-thread Handler under the codes below.
        mAudioPlayer = new AudioPlayer(mContext, new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case -28://播放出错
                        resolveResetPlay();
                        break;
                    case 0://播放完成
                        LogUtils.e("TAG","getDuration===="+mAudioPlayer.getDuration());
                        LogUtils.e("TAG","getCurrentPosition===="+mAudioPlayer.getCurrentPosition());
                        mPlayeEnd=true;
                        mIsPlay = false;
                        resolveResetPlay();
                        LogUtils.e(TAG,"播放完成监听");
                        mBinding.ivBtnPlay.setBackgroundResource(R.mipmap.cd_bofang);
                        break;
                    case 2://准备好了，开始播放
                        mIsPlay = true;
                        // Example: a duration of 185600 ms sets the bar max to 185600 and
                        // MAX_RECORD_TIME to 185, because integer division drops the part second.
                        mBinding.seekBar.setMax((int) mAudioPlayer.getDuration());
                        MAX_RECORD_TIME = (int) (mAudioPlayer.getDuration()/1000);
                        if (CURRENT_STATUS.equals(PLAY)){
                            if (!mAudioPlayer.isPlaying()){
                                mAudioPlayer.play();
                            }
                        }else if (CURRENT_STATUS.equals(RECORD)){
                            if (!mAudioPlayer.isPlaying()){
                                mAudioPlayer.play();
                            }
                            //录音
                            startRecord();
                            // Status returns to PLAY so a later ready message does not start
                            // another recording.
                            CURRENT_STATUS = PLAY;
                        }

                        break;
                }
            }
        });
    }

    /**
     * Pauses and rewinds the player through resetPlay, but only if playback has been requested;
     * mIsPlay itself is left unchanged.
     */
    private void resolveResetPlay() {
        if (mIsPlay) {
            mAudioPlayer.pause();
            mAudioPlayer.resetPlay();
        }
    }

    /**
     * Creates at most one Timer, which ticks every 1000 ms on its own thread after an initial 1000
     * ms delay.
     */
    private void scheduleTimer() {
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Nothing happens until playback has been requested and the seek bar is enabled.
                if (mIsPlay && mAudioPlayer != null && mBinding.seekBar.isEnabled()) {
                    long pos = mAudioPlayer.getCurrentPosition();
                    // A position of 0 is skipped, and so is any update while the user is dragging.
                    if (pos > 0 && !mSeekBarTouch) {
                        mBinding.seekBar.setProgress((int) pos);
                    }
                    // Each tick while recording counts one second. Ticks past MAX_RECORD_TIME send
                    // no message, so the handler sees the counter reach the limit exactly once. If
                    // MAX_RECORD_TIME is still 0 because the player is not ready, the first tick
                    // gives 1 and nothing is sent.
                    if (mIsRecord){
                        currentTime++;
                        if (currentTime <= MAX_RECORD_TIME) {
                            mHandler.sendEmptyMessage(REFRESH_DAOJISHI_INFO);
                        }
                    }
                }
            }
        }, 1000, 1000);
    }

    /**
     * Shows a loading dialog and posts the id as JSON. On success the response is parsed into
     * LyricDetailBean and refreshUI continues, leaving the dialog up for the MP3 download, whose
     * result message dismisses it. Every other outcome dismisses the dialog here.
     */
    private void getInfo() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("id",mId)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    toast("请求失败！");
                    return;
                }
                mInfoBean = JSONUtils.jsonString2Bean(data, LyricDetailBean.class);
                // A lesson without music is dropped quietly: nothing more is shown, because there
                // is nothing to play or record against.
                if (mInfoBean==null||mInfoBean.getMusic()==null||mInfoBean.getMusic().isEmpty()){
                    StyledDialogUtils.getInstance().dismissLoading();
                    return;
                }

                refreshUI();

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                StyledDialogUtils.getInstance().dismissLoading();
                toast("请求失败！");
            }
        });
    }

    /**
     * Only the first music entry is used. The title and images are updated only when present.
     */
    private void refreshUI() {
        if (null == mInfoBean)
            return;

            if (mInfoBean.getMusic() != null && !mInfoBean.getMusic().isEmpty()) {
                testUrl = mInfoBean.getMusic().get(0);
                downLoadMp3File(testUrl);

            }

        if (!StringUtils.isEmpty(mInfoBean.getTitle()))
            mBinding.titleBar.tvTitle.setText(mInfoBean.getTitle());

        if (mInfoBean.getImages() != null && !mInfoBean.getImages().isEmpty()) {
            showImages(mInfoBean.getImages());
        }

    }

    /**
     * Wraps each image URL in an img tag inside the page from getHtmlData, loads it as inline HTML
     * with no base URL, and adds the WebView to llytImgContents.
     */
    private void showImages(List<String> images) {
        webAnswer = new CatchHeightWebView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webAnswer.setLayoutParams(params);
        webAnswer.setListener(new CatchHeightWebView.OnLoadFinishListener() {
            @Override
            public void onLoadFinished(int contentHeight) {
                LogUtils.e("----------onLoadFinished-----------",""+contentHeight);

                // The reported content height is clamped to 100..400 and applied as dp; for
                // example, 650 becomes 400 dp and 60 becomes 100 dp.
                if (contentHeight >= 400) {
                    contentHeight = 400;
                } else if (contentHeight < 100) {
                    contentHeight = 100;
                }
                ViewGroup.LayoutParams params = mBinding.llytImgContents.getLayoutParams();
                params.height = ScreenUtils.dip2px(mContext, contentHeight);
                mBinding.llytImgContents.setLayoutParams(params);
            }
        });
        WebSettings webSettings = webAnswer.getSettings();
        // 关闭webview中缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        StringBuilder sb2 = new StringBuilder();
        for (String img : images) {
            sb2.append("<img src=\"" + img + "\">");
        }
        String bodyHTML = sb2.toString();
        String html = getHtmlData(bodyHTML);
        webAnswer.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        mBinding.llytImgContents.addView(webAnswer);
        webAnswer.setOnLongClickListener(v -> {
            // Only images and image links react to a long press. Returning false for any other hit
            // leaves the event to the WebView.
            final WebView.HitTestResult hitTestResult = webAnswer.getHitTestResult();
            // 如果是图片类型或者是带有图片链接的类型
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 弹出保存图片的对话框
                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{"保存图片"}, (dialog, which) -> {
                            // getExtra holds the URL of the pressed image.
                            String picPath = hitTestResult.getExtra();
                            LogUtils.e("111", " 获取到的图片地址为  ：" + picPath);
                            new MyDownloadManager();
                            // The dialog has one item, so which is 0 for the save choice.
                            switch (which) {
                                case 0:
                                    // The save runs on the shared thread pool. Both callbacks
                                    // switch back to the UI thread to close the wait dialog and
                                    // show the result.
                                    WaitDialog.show(mContext, "");
                                    //创建线程下载文件
                                    ThreadPoolUtils.newInstance().execute(
                                            new DownloadPicThread(mContext, picPath,
                                                    new DownloadPicThread.OnDownloadListener() {
                                                        @Override
                                                        public void onDownloadSuccess() {
                                                            mContext.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    WaitDialog.dismiss();
                                                                    TipDialog.show(mContext, "保存成功", TipDialog.TYPE.SUCCESS);
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onDownloadFailed() {
                                                            mContext.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    WaitDialog.dismiss();
                                                                    TipDialog.show(mContext, "保存失败", TipDialog.TYPE.ERROR);
                                                                }
                                                            });
                                                        }
                                                    }));
                                    break;
                            }
                        }).show();
                return true;
            }
            return false;
        });
    }

    /**
     * Main-thread handler created with the activity. The Timer, the download callbacks and the
     * recording threads all use it to reach the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DAOJISHI_INFO:
                    mBinding.tvDaojishi.setText(DateUtils.formatSecond(currentTime));
                    // The equality check ends the recording on the tick that reaches the limit,
                    // for example the 185th second of a 185-second track.
                    if (MAX_RECORD_TIME==currentTime){
                        forcedEndRecord();
                    }
                break;
                case DOWNLOAD_MP3_COMPLETE:
                    StyledDialogUtils.getInstance().dismissLoading();
                    Log.e(TAG,"下载成功");
                    isSuccess = true;
                    break;
                case DOWNLOAD_MP3_FAILED:
                   StyledDialogUtils.getInstance().dismissLoading();
                   toast("下载失败");
                    break;
            }
        }
    };

    /**
     * Tells the user the time ran out, then finishes exactly as the done button does.
     */
    private void forcedEndRecord() {
        toast("录制已结束");
        recordComplete();
    }

    /**
     * Accepts only http or https URLs. The name is the substring from the last slash, slash
     * included. The same name is passed to DownloadUtil, and the callbacks post messages to
     * mHandler so the result is handled on the main thread.
     */
    private void downLoadMp3File(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            toast("文件错误");
            return;
        }
        String downloadMp3FileName = url.substring(url.lastIndexOf("/"));
        mStrMp3FilePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + downloadMp3FileName;
        StyledDialogUtils.getInstance().loading(mContext);
        Log.e("111", "下载地址：" + url);
        DownloadUtil.get().download(url, BaseSystemDir.DIR_AUDIO_FILE, downloadMp3FileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.e(TAG, "下载完成");
                mHandler.sendEmptyMessage(DOWNLOAD_MP3_COMPLETE);

            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                LogUtils.e(TAG, "" + e.getLocalizedMessage());
                mHandler.sendEmptyMessage(DOWNLOAD_MP3_FAILED);
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * Removes and destroys the image WebView; it expects showImages to have created webAnswer.
     */
    private void prepareDismiss() {
        mBinding.llytImgContents.removeAllViews();
        webAnswer.destroy();
        webAnswer = null;
    }

    /**
     * Wraps the image tags in a page whose viewport allows zoom between 1x and 2x and whose CSS
     * scales images down to the page width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * While recording, leaving needs confirmation. The dialog's OK button finishes the activity,
     * and onDestroy then stops playback and recording.
     */
    @Override
    public void onBackPressed() {
        if (mIsRecord){
            MessageDialog.show(mContext,"放弃录制","当前录音还没有保存，确定要放弃录制吗？","确定","取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            finish();
                            return false;
                        }
                    });
        }else {
            finish();
        }
    }

    /**
     * All four buttons route to onClick below.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivBtnPlay.setOnClickListener(this);//播放
        mBinding.rlytResetRecord.setOnClickListener(this);//重新录制
        mBinding.rlytRecordOrComplete.setOnClickListener(this);//录音按钮

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back://返回
                onBackPressed();
                break;
            case R.id.iv_btn_play://播放
               // Play is refused until the MP3 has been downloaded, because the player reads the
               // local file.
               if (!isSuccess){
                   toast("资源文件准备中，请稍后...");
                   return;
               }
                // A click while playing pauses. Otherwise preparedPlay loads the file on first use
                // or resumes.
                if (mAudioPlayer.isPlaying()){//正在播放
                    mBinding.ivBtnPlay.setBackgroundResource(R.mipmap.cd_bofang);//播放
                    mAudioPlayer.pause();//暂停

                }else {
                    preparedPlay();

                }


                break;
            case R.id.rlyt_record_or_complete://录制or完成
                if (!isSuccess){
                    toast("资源文件准备中，请稍后...");
                    return;
                }
                // The button text carries the state: startRecord and resetRecord switch it to the
                // done label, and failures switch it back.
                if ("录制".equals(
                        mBinding.tvRecordOrComplete.getText().toString())) {
                    // Before anything has played, the record request is deferred: status RECORD
                    // makes the player's ready message start playback and then startRecord. Once
                    // playback has been requested, the player is reset and recording starts
                    // immediately.
                    if (!mIsPlay){
                        CURRENT_STATUS = RECORD;
                        preparedPlay();

                    }else {
                        resolveResetPlay();
                        startRecord();
                    }
                } else if ("完成".equals(
                        mBinding.tvRecordOrComplete.getText().toString())) {
                    recordComplete();
                }

                break;
            case R.id.rlyt_reset_record://重置
                // resetRecord runs inside a try so an exception from the recorder does not escape
                // the click handler.
                mBinding.tvZhengzaiLuzhi.setText("正在录制...");
                resolveResetPlay();
                try {
                    resetRecord();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 开始播放
     */
    private void preparedPlay() {
        // The first call loads mStrMp3FilePath and sets mIsPlay so later calls only resume.
        // Playback actually starts in the player's ready message.
        if (!StringUtils.isEmpty(testUrl)) {

            if (!mIsPlay) {
                mBinding.seekBar.setEnabled(true);
                mBinding.ivBtnPlay.setBackgroundResource(R.mipmap.cd_zanting);//暂停
                mIsPlay = true;
                mAudioPlayer.playUrl(mStrMp3FilePath);

            }else {
                mBinding.ivBtnPlay.setBackgroundResource(R.mipmap.cd_zanting);//暂停
                mAudioPlayer.play();
            }
        }
    }

    /**
     * Switches the screen to recording mode and makes sure the audio directory exists. It then
     * opens a fresh AudioRecord and a writer thread. The recorder starts and mIsRecord is set
     * before the thread runs, and scheduleTimer restarts the Timer if recordComplete had cancelled
     * it.
     */
    private void startRecord() {
        mBinding.tvWorn.setVisibility(View.GONE);
        mBinding.rlytResetRecord.setVisibility(View.VISIBLE);
        mBinding.tvRecordOrComplete.setText("完成");
        mBinding.rlytBackgroundPlayFrame.setVisibility(View.GONE);
        mBinding.tvZhengzaiLuzhi.setVisibility(View.VISIBLE);
        mBinding.rlytLuzhiTimeFrame.setVisibility(View.VISIBLE);

        File fileAudioDir = new File(BaseSystemDir.DIR_AUDIO_FILE);
        if (!fileAudioDir.exists()) {
            if (!fileAudioDir.mkdirs()) {
                mBinding.tvRecordOrComplete.setText("录制");
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // The path comes from the current title, so the same title always maps to the same file,
        // and a new recording truncates the old one.
        mRecordFilePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + recordFileName(mBinding.titleBar.tvTitle.getText().toString().trim());
        // 获得缓冲区字节大小
        int bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ,
                CHANNEL_CONFIG, AUDIO_FORMAT);


        // Mono 16-bit PCM at 44100 Hz is 88200 bytes per second. The buffer is the device's
        // minimum for that format, and each read fills at most that many bytes.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT,
                bufferSizeInBytes);

        byte[] audioData = new byte[bufferSizeInBytes];

        final File file = new File(mRecordFilePath);
        // The thread keeps this instance. Once resolveStopRecord or resetRecord clears or replaces
        // the field, the loop condition fails and the thread closes its file.
        final AudioRecord record = audioRecord;

        audioRecord.startRecording();
        mIsRecord = true;
        scheduleTimer();

        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);// 建立一个可存取字节的文件
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fos == null) {
                    // A failure to open the file is handled on the main thread, and only if this
                    // recorder is still current, so a late failure from an abandoned thread cannot
                    // stop a newer recording.
                    mHandler.post(() -> {
                        if (audioRecord == record) {
                            resolveStopRecord();
                            mBinding.tvRecordOrComplete.setText("录制");
                            toast("创建文件失败");
                        }
                    });
                    return;
                }
                // Raw samples are appended with no header; a short or empty read writes nothing.
                while (mIsRecord && record == audioRecord) {
                    int readSize = record.read(audioData, 0, bufferSizeInBytes);
                    if (readSize > 0) {
                        try {
                            fos.write(audioData, 0, readSize);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    Log.i(TAG, "run: close file output stream !");
                    fos.close();// 关闭写入流
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    /**
     * Cancels the Timer, stops playback and recording, then opens the result screen with the
     * title, PCM path and MP3 path. The PCM path is also set as the intent's data URI. The writer
     * thread closes its file by itself once it sees the stop.
     */
    private void recordComplete() {
        if (mTimer!=null){
            mTimer.cancel();
            mTimer=null;
        }
        stop();

        resolveStopRecord();
        Intent intent = new Intent(mContext, AudioRecordResultActivity.class);
        intent.putExtra("title", mBinding.titleBar.tvTitle.getText().toString());
        intent.putExtra("recordFilePath", mRecordFilePath);
        intent.putExtra("mp3FilePath", mStrMp3FilePath);
        Uri uri = Uri.parse(mRecordFilePath);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Stops the current recording and zeroes the counter, then repeats the startRecord steps.
     * Putting a new AudioRecord in the field makes the previous writer thread exit, even though
     * mIsRecord is true again.
     */
    private void resetRecord() {
        resolveStopRecord();
        currentTime = 0;
        mBinding.rlytResetRecord.setVisibility(View.VISIBLE);
        mBinding.tvRecordOrComplete.setText("完成");
        mBinding.rlytBackgroundPlayFrame.setVisibility(View.GONE);
        mBinding.tvZhengzaiLuzhi.setVisibility(View.VISIBLE);
        mBinding.rlytLuzhiTimeFrame.setVisibility(View.VISIBLE);

        File fileAudioDir = new File(BaseSystemDir.DIR_AUDIO_FILE);
        if (!fileAudioDir.exists()) {
            if (!fileAudioDir.mkdirs()) {
                mBinding.tvRecordOrComplete.setText("录制");
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // The same title gives the same path, so the new recording writes over the one just
        // stopped.
        mRecordFilePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + recordFileName(mBinding.titleBar.tvTitle.getText().toString().trim());
        // 获得缓冲区字节大小
        int bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ,
                CHANNEL_CONFIG, AUDIO_FORMAT);


        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT,
                bufferSizeInBytes);

        byte[] audioData = new byte[bufferSizeInBytes];

        final File file = new File(mRecordFilePath);
        final AudioRecord record = audioRecord;

        audioRecord.startRecording();
        mIsRecord = true;
        scheduleTimer();

        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);// 建立一个可存取字节的文件
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fos == null) {
                    mHandler.post(() -> {
                        if (audioRecord == record) {
                            resolveStopRecord();
                            mBinding.tvRecordOrComplete.setText("录制");
                            toast("创建文件失败");
                        }
                    });
                    return;
                }
                // Same loop as in startRecord, bound to this recorder instance.
                while (mIsRecord && record == audioRecord) {
                    int readSize = record.read(audioData, 0, bufferSizeInBytes);
                    if (readSize > 0) {
                        try {
                            fos.write(audioData, 0, readSize);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    Log.i(TAG, "run: close file output stream !");
                    fos.close();// 关闭写入流
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * Replaces slash, backslash and NUL with underscores so the title stays a single file name;
     * for example, "A/B" gives record_A_B.pcm.
     */
    private static String recordFileName(String title) {
        return "record_" + title.replace('/', '_').replace('\\', '_').replace('\0', '_') + ".pcm";
    }

    /**
     * Clears the flag before stopping so the writer thread leaves its loop. Setting the field to
     * null makes repeat calls skip the stop and release.
     */
    private void resolveStopRecord() {
        mIsRecord = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }


}
