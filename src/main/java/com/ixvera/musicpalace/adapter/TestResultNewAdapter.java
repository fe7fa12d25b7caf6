/*
 * Lists audio items with their numbered remarks, each row having its own play button and seek bar,
 * and plays one selected row at a time through a single shared AudioPlayer. Clicking an unselected
 * row requests an STS voucher over HTTP, asks DownloadUtil whether the remote file exists,
 * downloads it to the audio directory, and plays the local copy when the DOWNLOAD_MP3_COMPLETE
 * message arrives. A shared Timer task polls the player once per second and copies position and
 * duration into the live seek bar and into mCurrProgress and mMaxProgress, which binding uses to
 * restore the selected row after each notifyDataSetChanged. The flags mIsPlay, mIsPause and
 * mPlayEnd are shared by all rows and decide both the button icon and which branch a click takes.
 * destroyPlayer or stopPlay cancels the timer and drops the player, and the next bind recreates
 * both.
 */
package com.ixvera.musicpalace.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.DownloadUtil;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.AudioNewBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.waveview.AudioPlayer;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Playback state lives in adapter fields rather than in each holder, so only the row at
 * mSelectIndex shows real progress.
 */
public class TestResultNewAdapter extends AFinalRecyclerViewAdapter<AudioNewBean> {

    private OnSubmitScoreListener listener;
    private int type;

    /**
     * Position of the row selected for playback; -1 means none, so every row binds with a
     * disabled, zeroed seek bar.
     */
    private int mSelectIndex = -1;
    /**
     * True while the user drags a seek bar; the timer task then skips setProgress so the poll does
     * not fight the finger.
     */
    private boolean mSeekBarTouch = false;
    private int startTrackingProgress = 0;
    /**
     * With mIsPlay also true, a click on the selected row goes back through play() and starts the
     * fetch again instead of toggling pause.
     */
    private boolean mPlayEnd = true;
    /**
     * Duration in milliseconds copied from the player by the timer; the 10000 default is what a
     * selected row shows before the first poll.
     */
    private int mMaxProgress = 10000;
    // 当前进度
    private int mCurrProgress = 0;
    /**
     * Download wait dialog, whose text mHander updates with the percentage.
     */
    private TipDialog waitDialog;
    private ImageView ivBtnPlay;
    /**
     * The seek bar the timer task writes to, set by play() to the clicked row's bar.
     */
    private AppCompatSeekBar seekBar;
    private double mSteep = 1.0;
    boolean mPlayeEnd = true;
    boolean mIsPlay = false;
    boolean mIsPause = false;
    private boolean isSuccess = false;
    /**
     * Local path of the downloaded file, built in downLoadMp3File before the download starts and
     * emptied when the file is missing.
     */
    private String mStrMp3FilePath;
    private String testUrl = "";
    private static String PLAY = "播放";
    private static String RECORD = "录音";
    /**
     * Both values lead to the same play call in the player's prepared callback.
     */
    private String CURRENT_STATUS = PLAY;

    /**
     * Message codes sent from the download listener to mHandler, which handles them on the looper
     * it was bound to when the adapter was created.
     */
    private static final int DOWNLOAD_MP3_COMPLETE = 1;
    private static final int DOWNLOAD_MP3_FAILED = 2;
    private static final String TAG = "TAG";
    private AudioPlayer mAudioPlayer;
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * On completion, dismisses the loading dialog, marks success and starts playback via
     * startNewPlay. A failure only shows a toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_MP3_COMPLETE:
                    StyledDialogUtils.getInstance().dismissLoading();
                    Log.e(TAG, "下载成功");
                    isSuccess = true;
                    startNewPlay();
                    break;
                case DOWNLOAD_MP3_FAILED:
                    ToastUtil.show("下载失败");
                    break;
            }
        }
    };

    /**
     * The activity also hosts the network callback and the wait dialog, so downLoadMp3File needs
     * it to be an AppCompatActivity for its cast.
     */
    public TestResultNewAdapter(Activity activity, int type, OnSubmitScoreListener listener) {
        super(activity);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ShiChangXiaoKaoViewHolder(
                m_Inflater.inflate(R.layout.item_test_result, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {

        ShiChangXiaoKaoViewHolder viewHolder = (ShiChangXiaoKaoViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    /**
     * If the player is playing, pauses it and stops the timer task. Otherwise it resets progress,
     * rejects an empty URL, makes the given seek bar the live one and starts the voucher and
     * existence check. That check ends in a download and startNewPlay. mAudioPlayer must already
     * exist, which initPlayer ensures during binding.
     */
    private void play(String testUrl, AppCompatSeekBar seekBar, ImageView ivBtnPlay) {
        this.ivBtnPlay = ivBtnPlay;
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
            playTimerStop();
            mPlayEnd = false;
            mIsPlay = false;
            mIsPause = true;
        } else {
            mIsPause = false;
            mCurrProgress = 0;

            if (TextUtils.isEmpty(testUrl)) {
                ToastUtil.show("音频文件为空");
                return;
            }
            this.seekBar = seekBar;
            seekBar.setEnabled(true);
            LogUtils.e(TAG, "URL = " + testUrl);
            this.testUrl = testUrl;
            isExistFileOSS(m_Activity, this.testUrl);
        }
    }

    /**
     * Resume path for the selected row: pauses if playing, otherwise hands over to preparedPlay.
     */
    private void startPlay() {
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            preparedPlay();
        }
    }

    /**
     * Runs after a download. A missing or zero-length file counts as no audio and clears both the
     * URL and the path.
     */
    private void startNewPlay() {
        LogUtils.e(TAG, "mStrMp3FilePath = " + mStrMp3FilePath);
        File file = new File(mStrMp3FilePath);
        if (!file.exists() || file.length() <= 0) {
            ToastUtil.show("此考生无音频");
            testUrl = "";
            mStrMp3FilePath = "";
            return;
        }
        mIsPlay = true;
        mIsPause = false;
        // playUrl loads the local file. The player's prepared message (what 2) then calls play()
        // if the player is not yet playing.
        mAudioPlayer.playUrl(mStrMp3FilePath);
        playTimerStart();
    }

    /**
     * Pauses and resets the player, but only when mIsPlay is set at the time of the call.
     */
    private void resolveResetPlay() {
        if (mIsPlay) {
            mAudioPlayer.pause();
            mAudioPlayer.resetPlay();
        }
    }

    /**
     * Checks run in this order: empty URL, then resume from pause (keeping the position), then a
     * null path (download not finished, returns silently), then the file check, and finally a
     * fresh playUrl.
     */
    private void preparedPlay() {
        if (StringUtils.isEmpty(testUrl)) {
            ToastUtil.show("此考生无音频");
            testUrl = "";
            mStrMp3FilePath = "";
            return;
        }
        // Resuming comes before the file checks, so a pause followed by a resume does not re-read
        // the file.
        if (mIsPause) {
            mIsPlay = true;
            mIsPause = false;
            mAudioPlayer.play();
            playTimerStart();
            return;
        }
        if (mStrMp3FilePath == null) {
            return;
        }
        File file = new File(mStrMp3FilePath);
        if (!file.exists() || file.length() <= 0) {
            ToastUtil.show("此考生无音频");
            testUrl = "";
            mStrMp3FilePath = "";
            return;
        }
        mPlayEnd = false;
        mIsPlay = true;
        mIsPause = false;
        mAudioPlayer.playUrl(mStrMp3FilePath);
        playTimerStart();
    }

    /**
     * Only the task is cancelled and the Timer is kept. A cancelled TimerTask cannot be scheduled
     * again, so nulling it lets playTimerStart create a new one.
     */
    private void playTimerStop() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * 暂停播放
     */
    private void playPause() {
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    /**
     * Dropping the player reference means the next bind's initPlayer builds a new player with a
     * new handler.
     */
    private void stop() {
        mPlayEnd = true;
        mIsPlay = false;
        mIsPause = false;
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mIsPlay = false;
            mAudioPlayer = null;
        }
    }

    /**
     * Cancels the task first, then the timer, then the player. A cancelled Timer cannot schedule
     * again, so it is nulled and initPlayer recreates it on the next bind.
     */
    public void destroyPlayer() {
        playTimerStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        stop();
    }

    /**
     * Besides releasing the player, returns all selection and progress fields to their initial
     * values so every row rebinds unselected.
     */
    public void stopPlay() {
        destroyPlayer();
        mPlayEnd = true;
        cleanIndex();
    }

    /**
     * Restores the initial field values, but leaves mStrMp3FilePath untouched.
     */
    private void cleanIndex() {
        mSelectIndex = -1;
        mSeekBarTouch = false;
        startTrackingProgress = 0;
        mMaxProgress = 10000;
        // 当前进度
        mCurrProgress = 0;
        mSteep = 1.0;
        seekBar = null;
        mPlayeEnd = true;
        mIsPlay = false;
        mIsPause = false;
        isSuccess = false;
        testUrl = "";
    }

    /**
     * Creates a task only when none exists, so repeated starts never stack. The first run comes
     * after 1 s and then one every 1 s on the Timer's thread. For example, with duration 180000
     * and position 45000, the bar gets max 180000 and progress 45000, and mCurrProgress becomes
     * 45000 for the next rebind.
     */
    private void playTimerStart() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                public void run() {
                    AudioPlayer player = mAudioPlayer;
                    if (mIsPlay && player != null) {
                        // Only the selected row's bar is enabled, so only it receives updates.
                        if (seekBar.isEnabled()) {
                            long position = player.getCurrentPosition();
                            long duration = player.getDuration();
                            seekBar.setMax((int) duration);
                            mMaxProgress = (int) duration;
                            // A position of 0, as read right after a start, leaves the previous
                            // progress in place.
                            if (position > 0 && !mSeekBarTouch) {
                                seekBar.setProgress((int) position);
                                mCurrProgress = (int) position;
                            }
                        }
                    }
                }
            };
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * Shows download progress in the wait dialog, e.g. obj "37" becomes "37%".
     */
    @SuppressLint("HandlerLeak")
    final Handler mHander = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (waitDialog != null) {
                    String progress = (String) msg.obj;
                    waitDialog.setMessage(progress + "%");
                }
            }
        }
    };


    /**
     * Item ids are simply positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ShiChangXiaoKaoViewHolder extends BaseRecyclerViewHolder {
        ImageView ivBtnPlay;
        TextView tvType;
        LinearLayout llytMusicPlay;
        AppCompatSeekBar seekBarPlayProgress;
        TextView tvCommonOne, tvCommonTow, tvCommonThree;
        LinearLayout layoutCommon;


        public ShiChangXiaoKaoViewHolder(View itemView) {
            super(itemView);
            ivBtnPlay = itemView.findViewById(R.id.iv_btn_play);
            tvType = itemView.findViewById(R.id.tv_type);
            seekBarPlayProgress = itemView.findViewById(R.id.seek_bar_play_progress);
            llytMusicPlay = itemView.findViewById(R.id.llyt_music_play);
            tvCommonOne = itemView.findViewById(R.id.tv_common_one);
            tvCommonTow = itemView.findViewById(R.id.tv_common_tow);
            tvCommonThree = itemView.findViewById(R.id.tv_common_three);
            layoutCommon = itemView.findViewById(R.id.layout_common);
        }

        /**
         * Builds the remark text, wires the seek bar, restores the selected row's state, sets the
         * click handler and ensures the player exists.
         */
        public void setContent(final int position, AudioNewBean data) {
            tvType.setText(data.getName() + "");
            String common = "";
            // Numbering follows the list index, and empty entries are skipped. For ["A", "", "C"]
            // the text is "评语1：A\n评语3：C". For ["A", ""] it is "评语1：A\n", because only the final
            // index drops the newline.
            if (data.getRemarks() != null && data.getRemarks().size() > 0) {
                for (int i = 0; i < data.getRemarks().size(); i++) {
                    if (!StringUtils.isEmpty(data.getRemarks().get(i))) {
                        if (i == data.getRemarks().size() - 1) {
                            common = common + "评语" + (i + 1) + "：" + data.getRemarks().get(i);
                        } else {
                            common = common + "评语" + (i + 1) + "：" + data.getRemarks().get(i) + "\n";
                        }
                    }
                }
            }
            if (!StringUtils.isEmpty(common)) {
                tvCommonOne.setText(common);
                tvCommonOne.setVisibility(View.VISIBLE);
            } else {
                tvCommonOne.setVisibility(View.GONE);
            }

            seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Records progress on every change, including the timer's programmatic
                    // updates.
                    startTrackingProgress = seekBarPlayProgress.getProgress();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mSeekBarTouch = true;
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // While playing, pauses, seeks, then either treats a target at or past the
                    // duration as the end (e.g. duration 120000, dragged to 120000) or resumes.
                    // When not playing, it seeks and stays paused.
                    mSeekBarTouch = false;
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.pause();
                        mAudioPlayer.seekTo(seekBarPlayProgress.getProgress());
                        if (mAudioPlayer.getDuration() <= seekBarPlayProgress.getProgress()) {
                            mPlayeEnd = true;
                            mIsPlay = false;
                            resolveResetPlay();
                            LogUtils.e(TAG, "播放完成监听");
                            playTimerStop();
                        } else {
                            mAudioPlayer.play();
                        }
                    } else {
                        mAudioPlayer.seekTo(seekBarPlayProgress.getProgress());
                        mAudioPlayer.pause();
                        playTimerStop();
                    }
                }
            });

            // Restores the selected row from the shared fields: a pause icon while mIsPlay is set,
            // with the polled max and progress.
            if (mSelectIndex == position) {
                if (mIsPlay) {
                    ivBtnPlay.setImageResource(R.mipmap.iv_test_play_zt);
                } else {
                    ivBtnPlay.setImageResource(R.mipmap.iv_test_play);
                }
                seekBarPlayProgress.setEnabled(true);
                seekBarPlayProgress.setMax(mMaxProgress);
                seekBarPlayProgress.setProgress(mCurrProgress);
            } else {
                ivBtnPlay.setImageResource(R.mipmap.iv_test_play);
                seekBarPlayProgress.setEnabled(false);
                seekBarPlayProgress.setMax(0);
                seekBarPlayProgress.setProgress(0);
            }
            ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows without a path only show a toast and change no state.
                    if (StringUtils.isEmpty(data.getPath())) {
                        ToastUtils.show(m_Context, "音频文件不存在");
                        return;
                    }
                    // Same row: the mPlayEnd-and-mIsPlay case restarts through play(). Otherwise
                    // the click toggles between pause and startPlay locally.
                    if (mSelectIndex == position) {
                        Log.e(TAG, "mPlayEnd = " + mPlayEnd + "  mIsPlay = " + mIsPlay + "  mIsPause = " + mIsPause + " url = " + testUrl);
                        if (mPlayEnd && mIsPlay) {
                            play(data.getPath(), seekBarPlayProgress, ivBtnPlay);
                            return;
                        }
                        if (mAudioPlayer.isPlaying()) {
                            mPlayEnd = false;
                            mIsPlay = false;
                            mIsPause = true;
                            mAudioPlayer.pause();
                            ivBtnPlay.setImageResource(R.mipmap.iv_test_play);
                            playTimerStop();
                        } else {
                            startPlay();
                            ivBtnPlay.setImageResource(R.mipmap.iv_test_play_zt);
                        }
                    } else {
                        // Another row: pauses the current playback, selects the new row with
                        // progress 0 and fetches its audio.
                        if (mAudioPlayer.isPlaying()) {
                            mPlayEnd = false;
                            mIsPlay = false;
                            mIsPause = true;
                            mAudioPlayer.pause();
                            playTimerStop();
                        }
                        mCurrProgress = 0;
                        mSelectIndex = position;
                        play(data.getPath(), seekBarPlayProgress, ivBtnPlay);
                    }
                    // Rebinds every row so icons and enabled bars follow the updated flags and the
                    // previous row's bar is disabled.
                    notifyDataSetChanged();
                }
            });

            // Called on every bind, but creates the timer and player only when they are null.
            initPlayer();
        }

        private void initPlayer() {
            if (mTimer == null) {
                mTimer = new Timer();
            }
            if (mAudioPlayer == null) {
                // The handler is created once, inside whichever holder binds while mAudioPlayer is
                // null, so seekBarPlayProgress here refers to that holder's bar.
                mAudioPlayer = new AudioPlayer(m_Context, new Handler() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            // 播放结束
                            case 0:
                                Log.e(TAG, "播放结束");
                                mPlayeEnd = true;
                                mIsPlay = false;
                                mIsPause = true;
                                resolveResetPlay();
                                // Shows the bar as full at the end of playback.
                                seekBarPlayProgress.setProgress(seekBarPlayProgress.getMax());
                                playTimerStop();
                                notifyDataSetChanged();
                                break;

                            // 准备完成，开始播放
                            case 2:
                                Log.e(TAG, "播放开始");
                                mIsPlay = true;
                                mIsPause = false;
                                // The duration becomes the bar's max as soon as the player is
                                // prepared, before the first timer poll.
                                seekBarPlayProgress.setMax((int) mAudioPlayer.getDuration());
                                if (CURRENT_STATUS.equals(PLAY)) {
                                    if (!mAudioPlayer.isPlaying()) {
                                        mAudioPlayer.play();
                                    }
                                } else if (CURRENT_STATUS.equals(RECORD)) {
                                    if (!mAudioPlayer.isPlaying()) {
                                        mAudioPlayer.play();
                                    }
                                }
                                notifyDataSetChanged();
                                break;

                            // 播放错误
                            case -28:
                                Log.e(TAG, "播放错误");
                                ToastUtil.show("播放错误");
                                mPlayeEnd = true;
                                mIsPlay = false;
                                resolveResetPlay();
                                notifyDataSetChanged();
                                playTimerStop();
                                stopPlay();
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * 判断OSS云服务器中文件是否存在，存在则下载该音频
     *
     * @param remoteFileName 需要下载文件的地址
     */
    public void isExistFileOSS(Context mContext, String remoteFileName) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build().enqueue((Activity) mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    ToastUtil.show("请求失败！");
                } else {
                    SysVoucherBean sysVoucherBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                    if (sysVoucherBean != null) {
                        // 从OSS云服务器中下载该音频
                        if (!DownloadUtil.get().isExistFileOffer(mContext, sysVoucherBean, remoteFileName)) {
                            ToastUtil.show("此考生无音频");
                            mStrMp3FilePath = "";
                            return;
                        } else {
                            downLoadMp3File(remoteFileName);
                        }
                    } else {
                        ToastUtil.show("请求失败！");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                ToastUtil.show("请求失败！");
            }
        });
    }

    /**
     * 下载音频文件
     *
     * @param url 音频文件地址（链接）
     */
    private void downLoadMp3File(String url) {
        // Only http and https URLs are accepted.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            ToastUtil.show("文件错误");
            return;
        }
        waitDialog = WaitDialog.show((AppCompatActivity) m_Activity, "正在缓存...");
        String destFileDir = BaseSystemDir.DIR_AUDIO_FILE;
        // The name keeps the leading slash. For a URL ending in /rec.mp3 it is "/rec.mp3", and
        // mStrMp3FilePath becomes the audio directory plus "//rec.mp3".
        String destFileName = url.substring(url.lastIndexOf("/"));
        // The path is set before the download begins so startNewPlay can check it once completion
        // is posted.
        mStrMp3FilePath = BaseSystemDir.DIR_AUDIO_FILE + "/" + destFileName;
        DownloadUtil.get().download(url, destFileDir, destFileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.e(TAG, "下载完成");
                // Completion is posted to mHandler, and TipDialog.dismiss closes the wait dialog.
                mHandler.sendEmptyMessage(DOWNLOAD_MP3_COMPLETE);
                TipDialog.dismiss();
            }

            @Override
            public void onDownloading(int progress) {
                LogUtils.e(TAG, "==================progress: " + progress);
                Message message = new Message();
                message.what = 0;
                // Sent as a string because mHander casts obj to String.
                message.obj = progress + "";
                mHander.sendMessage(message);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Log.e(TAG, e.getLocalizedMessage() + "");
                mHandler.sendEmptyMessage(DOWNLOAD_MP3_FAILED);
                TipDialog.dismiss();
            }
        });
    }
}
