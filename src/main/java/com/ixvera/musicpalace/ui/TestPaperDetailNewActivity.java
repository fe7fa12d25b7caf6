/*
 * Shows one exam paper: its rich-text body, a top audio track, a list of entries whose media items
 * each have their own audio and answer images, and a rotated answer overlay, all filled from one
 * detail request keyed by the passed id. A single stream player serves every track. The pair
 * newFirstPos/newSecondPos names the track just tapped, and oldFirstPos/oldSecondPos names the one
 * the player was last started for, with -1/-1 meaning the top track. Callers first point
 * appCompatSeekBar, tvTime and tvTotalTime at the tapped track's views, then call play(), which
 * either restarts the player or toggles its pause. Player callbacks and a one-second timer then
 * write progress, icons and the end flag into those views and fields.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicDetailAdapter;
import com.ixvera.musicpalace.adapter.MusicDetailItemAdapter;
import com.ixvera.musicpalace.bean.ExercuseDetailBean;
import com.ixvera.musicpalace.databinding.ActivityTestPaperDetailBinding;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;
import com.ixvera.musicpalace.widget.ShowNewAnswerPopup3Window;
import com.ixvera.musicpalace.widget.ShowNewAnswerPopupWindow;
import com.blankj.utilcode.util.LogUtils;
import com.just.agentweb.AgentWebView;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Implements the player delegate so the stream player reports start, stop, error and buffering
 * back here, and is the click listener for the title bar and top controls.
 */
public class TestPaperDetailNewActivity extends BaseActivity<ActivityTestPaperDetailBinding> implements MP3RadioStreamDelegate, View.OnClickListener {

    /**
     * Intent extra keys read back in initData; the dtype extra uses its literal key instead.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private static final String TAG = "TAG";
    /**
     * Document id sent as the id parameter of the detail request; 0 when the extra is missing.
     */
    private int mEid;
    private int mModel;
    private MP3RadioStreamPlayer mMp3RadioStreamPlayer;
    private String playUrl;
    /**
     * True whenever no track is playing or paused: at the start, and after the stopped or error
     * callback. play() treats true as restart and false as pause toggle; only the started callback
     * sets it false.
     */
    private boolean mPlayeEnd = true;
    //上一次点击的大项
    private int oldFirstPos = -1;
    //上一次点击所在的大项下面的第几条
    private int oldSecondPos = -1;
    //当前点击的大项，-1 表示页面顶部的音频
    private int newFirstPos = -1;
    //当前点击的大项下面的第几条
    private int newSecondPos = -1;
    /**
     * Parsed detail; null until the request succeeds and parses, which is why the click paths
     * check it.
     */
    private ExercuseDetailBean mCourseInfo;
    private MusicDetailAdapter detailAdapter;
    private ShowNewAnswerPopupWindow mShowAnswerWindow2;
    private ShowNewAnswerPopup3Window mShowAnswerWindow;
    private AgentWebView webAnswer;
    /**
     * Retargeted to the tapped track's bar before each play(); the timer and the started callback
     * write to whichever bar it holds at that moment.
     */
    private AppCompatSeekBar appCompatSeekBar;//进度条
    private TextView tvTime;//当前播放时间
    private TextView tvTotalTime;//音频总时间
    /**
     * True while the user drags the current bar, so the timer does not overwrite the drag.
     */
    private boolean mSeekBarTouch;
    private Timer mTimer;
    private int max = 1000;
    private int dtype;

    /**
     * Starts the screen with the extras initData reads; eid selects the document to fetch.
     */
    public static void startWithTitle(Context context, String title, int eid, int model, int dType) {
        Intent intent = new Intent(context, TestPaperDetailNewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        intent.putExtra("dtype", dType);
        context.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_detail;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // Setup runs in order: extras, top bar reset, progress timer, body web view, detail
        // request, then the list whose adapter the request's response fills.
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);
        mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        dtype = getIntent().getIntExtra("dtype", 0);
        mBinding.ivBtnPlay.setEnabled(true);
        setSeekBar(mBinding.seekBarPlayProgress);
        mTimer = new Timer();
        // Polls once a second, after a one-second delay, on the Timer's own thread. It reads the
        // fields at each tick, so it follows whichever track was chosen last.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Copies the field so the null check and the calls use the same player even if
                // playMusic or onDestroy replaces the field meanwhile.
                MP3RadioStreamPlayer player = mMp3RadioStreamPlayer;
                // appCompatSeekBar is only dereferenced when mPlayeEnd is false, which needs a
                // started callback, which needs play(), and every caller of play() assigns the bar
                // first.
                if (!mPlayeEnd && null != player && appCompatSeekBar.isEnabled()) {
                    long mCurrentPosition = player.getCurPosition();
                    Log.e(TAG, "11111 = " + mCurrentPosition + "    " + !mSeekBarTouch);
                    //当拖动条不在拖动时，才更新拖动条
                    if (mCurrentPosition > 0 && !mSeekBarTouch) {
                        // Example: a position of 65,400,000 gives 65 in bar units, the same units
                        // the started callback uses for the bar's max, and formatHMS1 turns 65
                        // into the time label.
                        int pro = (int) (mCurrentPosition / 1000000);
                        appCompatSeekBar.setProgress(pro);
                        // The label is a view, so its text is set on the UI thread; pro is
                        // effectively final and captured.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String currenStr = TimeFormatUtils.formatHMS1(pro);
                                tvTime.setText(currenStr);
                            }
                        });
                        Log.e(TAG, "设置成 = " + appCompatSeekBar.getProgress() + "    ");
                    }
                }
            }
        }, 1000, 1000);
        initWebView();
        getCourseInfo();
        initRlvContent();
    }

    /**
     * Builds the entry list. Its click listener receives the entry index and the media index
     * inside that entry, and reaches the inner row views through the adapter map keyed by entry
     * index.
     */
    private void initRlvContent() {
        detailAdapter = new MusicDetailAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rlvContent.setLayoutManager(layoutManager);
        mBinding.rlvContent.setAdapter(detailAdapter);
        mBinding.rlvContent.setHasFixedSize(true);
        mBinding.rlvContent.setNestedScrollingEnabled(false);
        // 平滑计算滚动条
        layoutManager.setSmoothScrollbarEnabled(true);
        // 启用自动测量大小
        layoutManager.setAutoMeasureEnabled(true);
        detailAdapter.setOnItemClickListener(new MusicDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int pos) {
                switch (view.getId()) {
                    case R.id.iv_btn_play:
                        // Position is the outer entry and pos is the media item inside it. The
                        // views of that row become the progress targets for the new playback,
                        // once its URL is valid.
                        String url = detailAdapter.getItem(position).getMedia().get(pos).getFileid();
                        if (!checkPlayUrl(url)) {
                            break;
                        }
                        playUrl = url;
                        MusicDetailItemAdapter musicDetailItemAdapter = detailAdapter.getMaps().get(position);
                        ImageView imageView = (ImageView) musicDetailItemAdapter.getViewByPosition(pos, R.id.iv_btn_play);
                        // The icon is set to the playing image up front; play() overwrites it if
                        // this tap turns out to pause or resume the same track.
                        imageView.setImageResource(R.mipmap.cd_zanting);
                        appCompatSeekBar = (AppCompatSeekBar) musicDetailItemAdapter.getViewByPosition(pos, R.id.seek_bar_play_progress);
                        // Zeroes the row bar and binds the drag listener to it.
                        setSeekBar(appCompatSeekBar);
                        tvTime = (TextView) musicDetailItemAdapter.getViewByPosition(pos, R.id.tv_time);
                        tvTotalTime = (TextView) musicDetailItemAdapter.getViewByPosition(pos, R.id.tv_time_total);
                        // Recorded before play() so play() can compare them with the previous
                        // pair.
                        newFirstPos = position;
                        newSecondPos = pos;
                        play();
                        break;
                    case R.id.btn_show_answer:
                        // A null item, null list or empty list all mean there are no answer
                        // images.
                        if (detailAdapter.getItem(position).getMedia().get(pos) == null || detailAdapter.getItem(position).getMedia().get(pos).getImgids() == null || detailAdapter.getItem(position).getMedia().get(pos).getImgids().isEmpty()) {
                            toast("没有参考答案");
                            return;
                        }
                        LogUtils.e(detailAdapter.getItem(position).getMedia().get(pos).getImgids().toString());
                        // A list holding the single value false prints as [false] and is also
                        // treated as having no answer.
                        if ("[false]".equals(detailAdapter.getItem(position).getMedia().get(pos).getImgids().toString())) {
                            toast("没有参考答案");
                            return;
                        }
                        showAnswerWindow2(detailAdapter.getItem(position).getMedia().get(pos).getImgids());
                        break;
                }
            }
        });

    }

    /**
     * 设置播放进度条
     *
     * @param seekBar 要设置的进度条
     */
    private void setSeekBar(final AppCompatSeekBar seekBar) {
        // Resets both progress layers and attaches a listener that pauses timer updates during a
        // drag and seeks on release. Max is left alone; the started callback sets it.
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStartTrackingTouch");
                mSeekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "onStopTrackingTouch");
                mSeekBarTouch = false;
                // Seeks only while a track is started and not ended; otherwise the dragged value
                // stays on the bar until it is next reset.
                if (!mPlayeEnd) {
                    // Converts bar units back to player units. The product is a long, so it does
                    // not wrap.
                    mMp3RadioStreamPlayer.seekTo(seekBar.getProgress() * 1000000L);
                }
            }
        });
    }

    /**
     * No caching, scripts on, zoom off; the content itself is loaded later by refreshUI.
     */
    private void initWebView() {
        WebSettings settings = mBinding.webContent.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // 设置滚动条的样式
        mBinding.webContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }


    /**
     * Taps on the overlay, its frame or its container only hide the overlay; the rotate icon hides
     * it and reopens the answer popup.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivBtnPlay.setOnClickListener(this);
        mBinding.btnShowAnswer.setOnClickListener(this);
        mBinding.btnDownLoadTestPaper.setOnClickListener(this);
        mBinding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layout.setVisibility(View.GONE);
            }
        });
        mBinding.rlLlContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layout.setVisibility(View.GONE);
            }
        });
        mBinding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layout.setVisibility(View.GONE);
            }
        });
        mBinding.ivRevolve3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's next callback makes the overlay visible again, so this swaps the
                // overlay back for the popup.
                mBinding.layout.setVisibility(View.GONE);
                if (mCourseInfo.getAnswer() == null || mCourseInfo.getAnswer().isEmpty()) {
                    toast("没有参考答案");
                    return;
                }
                showAnswerWindow(mCourseInfo.getAnswer());
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.iv_btn_play:
                // The top track is the first entry of the music list; anything short of a
                // non-empty first URL means no audio.
                if (mCourseInfo == null || mCourseInfo.getMusic() == null || mCourseInfo.getMusic().isEmpty() || StringUtils.isEmpty(mCourseInfo.getMusic().get(0))) {
                    toast("暂无音频");
                    return;
                }
                if (!checkPlayUrl(mCourseInfo.getMusic().get(0))) {
                    return;
                }
                playUrl = mCourseInfo.getMusic().get(0);
                // Points the shared progress targets back at the top bar and labels, and marks the
                // top track with -1/-1.
                appCompatSeekBar = mBinding.seekBarPlayProgress;
                tvTime = mBinding.tvTime;
                tvTotalTime = mBinding.tvTimeTotal;
                newFirstPos = -1;
                newSecondPos = -1;
                play();
                break;
            case R.id.btn_show_answer:
                if (mCourseInfo == null || mCourseInfo.getAnswer() == null || mCourseInfo.getAnswer().isEmpty()) {
                    toast("没有参考答案");
                    return;
                }
                showAnswerWindow(mCourseInfo.getAnswer());
                break;
            case R.id.btn_down_load_test_paper:
                showSavePicWindow();
                break;
        }
    }

    private void showAnswerWindow(List<String> picList) {
        // Created once and reused; its next callback dismisses the popup and reveals the rotated
        // answer overlay built by showAnswer.
        if (null == mShowAnswerWindow) {
            mShowAnswerWindow = new ShowNewAnswerPopup3Window(mContext, new ShowNewAnswerPopup3Window.OnTipsCallback() {
                @Override
                public void next() {
                    mShowAnswerWindow.dismiss();
                    mBinding.layout.setVisibility(View.VISIBLE);
                }
            });
        }
        mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), picList);
    }

    private void showAnswerWindow2(List<String> picList) {
        // Created once and reused for every row's answer images.
        if (null == mShowAnswerWindow2) {
            mShowAnswerWindow2 = new ShowNewAnswerPopupWindow(mContext);
        }
        mShowAnswerWindow2.showWindow(mContext.getWindow().getDecorView(), picList);
    }

    private void showSavePicWindow() {
        // Builds a new save popup on each tap, centred on the window, and fills it with the exam
        // paper list.
        if (mCourseInfo == null || mCourseInfo.getExam_paper() == null || mCourseInfo.getExam_paper().isEmpty()) {
            toast("没有课程作业");
            return;
        }
        SavePicPopupWindow mSavePicWindow = new SavePicPopupWindow(mContext);
        mSavePicWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        mSavePicWindow.refreshList(mCourseInfo.getExam_paper());
    }

    private void getCourseInfo() {
        // Requests the document with type 101 and the passed id. On success it parses the detail,
        // renders the body, rebuilds the answer overlay, and fills or hides the entry list; on
        // error it shows the server message, and on a transport failure it only logs.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_DETAIL).addParam("id", mEid).
                addParam("type", 101).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }
                mCourseInfo = JSONUtils.jsonString2Bean(data, ExercuseDetailBean.class);
                // The dialog is closed before the null check, so a failed parse still closes it
                // and then returns.
                WaitDialog.dismiss();
                if (mCourseInfo == null) {
                    return;
                }
                refreshUI();
                showAnswer(mCourseInfo.getAnswer());
                // With no entries the list and its heading are hidden; otherwise the adapter gets
                // the new list.
                if (mCourseInfo.getExam_detail() == null || mCourseInfo.getExam_detail().isEmpty()) {
                    mBinding.rlvContent.setVisibility(View.GONE);
                    mBinding.llTitle.setVisibility(View.GONE);
                } else {
                    mBinding.rlvContent.setVisibility(View.VISIBLE);
                    detailAdapter.setNewInstance(mCourseInfo.getExam_detail());
                    mBinding.llTitle.setVisibility(View.VISIBLE);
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

    private void refreshUI() {
        if (mCourseInfo == null) {
            return;
        }
        // A null base URL loads the wrapped body HTML directly as a string.
        mBinding.webContent.loadDataWithBaseURL(null, getHtmlData(mCourseInfo.getBody()), "text/html", "utf-8", null);
    }

    /**
     * 将获取到的富文本的内容填充到HTML标签中
     *
     * @param bodyHTML 富文本内容
     */
    private String getHtmlData(String bodyHTML) {
        //对于图片，进行宽度的控制，最大宽度是手机屏幕的宽度
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        // Example: a body of <p>x</p> becomes the head string, then <p>x</p>, then the closing
        // tags; the viewport meta fits the page to the device width and the style shrinks wide
        // images to the page width.
        return head + bodyHTML + "</body></html>";
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so it stops polling, then stops and releases the player; clearing the
        // field keeps later code from reaching the released player.
        super.onDestroy();
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMp3RadioStreamPlayer != null) {
            mMp3RadioStreamPlayer.stop();
            mMp3RadioStreamPlayer.release();
            mMp3RadioStreamPlayer = null;
        }
    }

    private boolean checkPlayUrl(String url) {
        // Rejects an empty URL, and any URL CommonUtil.isMusic refuses or that ends in .png, each
        // with its own toast.
        if (TextUtils.isEmpty(url)) {
            toast("音频文件为空");
            return false;
        }
        if (!CommonUtil.isMusic(url) || url.endsWith(".png")) {
            toast("音频文件格式不正确");
            return false;
        }
        return true;
    }

    private void play() {
        // Each caller has passed playUrl through checkPlayUrl before it changed the current row.
        LogUtils.e("newFirstPos = " + newFirstPos + " " + "oldFirstPos = " + oldFirstPos);
        LogUtils.e("newSecondPos = " + newSecondPos + " " + "oldSecondPos = " + oldSecondPos);
        // A different track from the one last started forces a restart even while the player is
        // mid-play. Example: top track playing (-1,-1), tap entry 2 item 0; (2,0) differs, so
        // playMusic runs.
        if (newFirstPos != oldFirstPos || newSecondPos != oldSecondPos) {
            mPlayeEnd = true;
        }

        // For the same track, false means it is playing or paused, so the tap toggles pause and
        // swaps that track's icon.
        if (mPlayeEnd) {
            playMusic();
        } else {
            LogUtils.e("暂停或重新播放");
            if (mMp3RadioStreamPlayer.isPause()) {
                //重新播放
                mMp3RadioStreamPlayer.setPause(false);
                // Top and row buttons use different image pairs: on top cd_bofang2 while playing
                // and cd_zanting2 while paused, in rows cd_zanting while playing and cd_bofang
                // while paused.
                if (newFirstPos == -1) {
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang2);
                } else {
                    MusicDetailItemAdapter musicDetailItemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView imageView = (ImageView) musicDetailItemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    imageView.setImageResource(R.mipmap.cd_zanting);
                }
            } else {
                //暂停
                mMp3RadioStreamPlayer.setPause(true);
                if (newFirstPos == -1) {
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
                } else {
                    MusicDetailItemAdapter musicDetailItemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView imageView = (ImageView) musicDetailItemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    imageView.setImageResource(R.mipmap.cd_bofang);
                }
            }
        }
    }

    private void playMusic() {
        // Starting the top track shows its playing image; starting a row track returns the top
        // controls to their idle image, zero and 00:00.
        if (newFirstPos == -1 && newSecondPos == -1) {
            mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang2);
            LogUtils.e("111111111111111111");
        } else {
            LogUtils.e("2222222222222");
            mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
            mBinding.seekBarPlayProgress.setProgress(0);
            mBinding.tvTime.setText("00:00");
        }
        // Resets the previously started row, if any. When the old pair is the same row as the new
        // one, its icon goes to cd_bofang here and back to cd_zanting in the started callback.
        if (oldFirstPos != -1 && oldSecondPos != -1) {
            MusicDetailItemAdapter musicDetailItemAdapter = detailAdapter.getMaps().get(oldFirstPos);
            ImageView imageView = (ImageView) musicDetailItemAdapter.getViewByPosition(oldSecondPos, R.id.iv_btn_play);
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.cd_bofang);
                AppCompatSeekBar seekBar = (AppCompatSeekBar) musicDetailItemAdapter.getViewByPosition(oldSecondPos, R.id.seek_bar_play_progress);
                seekBar.setProgress(0);
                TextView textView = (TextView) musicDetailItemAdapter.getViewByPosition(oldSecondPos, R.id.tv_time);
                textView.setText("00:00");
            }
        }
        // Only one player exists at a time; the old one is stopped and released before the new one
        // is built.
        if (null != mMp3RadioStreamPlayer) {
            mMp3RadioStreamPlayer.stop();
            mMp3RadioStreamPlayer.release();
            mMp3RadioStreamPlayer = null;
        }
        // Storing the pair now makes the next tap on the same track reach the pause toggle in
        // play().
        oldFirstPos = newFirstPos;
        oldSecondPos = newSecondPos;
        mMp3RadioStreamPlayer = new MP3RadioStreamPlayer();
        mMp3RadioStreamPlayer.setUrlString(this, true, playUrl);
        // The delegate callbacks drive mPlayeEnd, the icons and the bar's max.
        mMp3RadioStreamPlayer.setDelegate(this);
        try {
            // The wait dialog is dismissed in the started or error callback, or below when play()
            // throws.
            WaitDialog.show(mActivity, "请稍候...");
            mMp3RadioStreamPlayer.play();
        } catch (IOException e) {
            e.printStackTrace();
            WaitDialog.dismiss();
            toast("音频播放失败");
        }
    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
        // Posts to the UI thread, marks playback active, closes the wait dialog, shows the playing
        // icon, and sizes the current bar from the duration.
        Log.i(TAG, "onRadioPlayerPlaybackStarted");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPlayeEnd = false;
                WaitDialog.dismiss();
                if (newFirstPos == -1) {
                    mBinding.ivBtnPlay.setEnabled(true);
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang2);
                } else {
                    MusicDetailItemAdapter musicDetailItemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView imageView = (ImageView) musicDetailItemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    if (imageView != null) {
                        imageView.setImageResource(R.mipmap.cd_zanting);
                    }
                }
                long duration = mMp3RadioStreamPlayer.getDuration();
                Log.e(TAG, "run: " + duration);
                // Keeps the max non-negative if the player reports a negative duration. Example:
                // 183,000,000 gives max 183 and a total label from formatHMS1(183); the local max
                // hides the field of that name.
                duration = Math.abs(duration);
                Log.e(TAG, "runend: " + duration);
                int max = (int) (duration / 1000000);
                String totalStr = TimeFormatUtils.formatHMS1(max);
                tvTotalTime.setText(totalStr);
                appCompatSeekBar.setMax(max);
            }
        });
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        // Marks playback ended so the next tap restarts, and shows the idle icon for the current
        // track. The bar and labels keep their last values.
        Log.i(TAG, "onRadioPlayerStopped");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPlayeEnd = true;
                if (newFirstPos == -1) {
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
                    mBinding.ivBtnPlay.setEnabled(true);
                } else {
                    MusicDetailItemAdapter musicDetailItemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView imageView = (ImageView) musicDetailItemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    if (imageView == null) {
                        return;
                    }
                    imageView.setImageResource(R.mipmap.cd_bofang);
                }
            }
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        // Same as the stopped callback, plus closing the wait dialog opened by playMusic.
        Log.i(TAG, "onRadioPlayerError");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPlayeEnd = true;
                WaitDialog.dismiss();
                if (newFirstPos == -1) {
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
                    mBinding.ivBtnPlay.setEnabled(true);
                } else {
                    MusicDetailItemAdapter musicDetailItemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView imageView = (ImageView) musicDetailItemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    if (imageView == null) {
                        return;
                    }
                    imageView.setImageResource(R.mipmap.cd_bofang);
                }
            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
        // Disables the top button while the top track buffers; the started, stopped and error
        // callbacks enable it again. Row buttons stay enabled.
        Log.i(TAG, "onRadioPlayerBuffering");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (newFirstPos == -1) {
                    mBinding.ivBtnPlay.setEnabled(false);
                }
            }
        });
    }

    private void showAnswer(List<String> answerPicList) {
        // Rebuilds the overlay from scratch. It removes the old answer web view, creates a new one
        // with one img tag per URL, exposes this activity to its scripts as imagelistner, and
        // rotates the overlay to landscape.
        mBinding.frameLayout.removeAllViews();
        webAnswer = new AgentWebView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webAnswer.setLayoutParams(layoutParams);
        StringBuilder sb = new StringBuilder();
        // A null list yields an empty body.
        if (answerPicList != null) {
            for (String item : answerPicList) {
                LogUtils.e("图片地址 = " + item);
                sb.append("<img src=\"" + item + "\" class=\"rotateImg\">");
            }
        }
        //设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = webAnswer.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // Names the JavaScript object the injected script calls; only openImage is annotated, so
        // it is the one method the page can reach.
        webAnswer.addJavascriptInterface(this, "imagelistner");
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 设置滚动条的样式
        webAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webAnswer.loadDataWithBaseURL(null, getHtmlData(sb.toString()), "text/html", "utf-8", null);
        mBinding.frameLayout.addView(webAnswer);
        //点击答案区域时隐藏答案层
        webAnswer.setOnClickListener(v -> mBinding.layout.setVisibility(View.GONE));
        //答案层旋转 90 度横向显示，宽高互换并平移回原位
        mBinding.layout.setRotation(90);
        // Posted so the parent has been laid out and reports its real size. Rotation pivots on the
        // view's centre by default, so after width and height are swapped the view is shifted
        // back. Example: a 1080x1920 parent gives width 1920, height 1080, translationX -420 and
        // translationY 420, and the rotated view covers the parent exactly.
        mBinding.layout.post(new Runnable() {
            @Override
            public void run() {
                int pW = ((View) mBinding.layout.getParent()).getWidth();
                int pH = ((View) mBinding.layout.getParent()).getHeight();
                LogUtils.e("pW = " + pW + " " + "pH = " + pH);
                mBinding.layout.getLayoutParams().width = pH;
                mBinding.layout.getLayoutParams().height = pW;
                mBinding.layout.setLayoutParams(mBinding.layout.getLayoutParams());
                mBinding.layout.setTranslationX(-(pH - pW) / 2);
                mBinding.layout.setTranslationY(-(pW - pH) / 2);
            }
        });
        //页面加载完成后给图片注入点击脚本
        webAnswer.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injected after load because the img elements must exist by then; each image tap
                // calls openImage with its src, which only hides the overlay.
                webAnswer.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++) {" +
                        "objs[i].onclick=function()  " +
                        "{  "
                        + "window.imagelistner.openImage(this.src);  " +
                        "} " +
                        "}" +
                        "})()");
            }
        });
    }

    //供页面脚本调用，隐藏答案层
    @JavascriptInterface
    public void openImage(String img) {
        // Bridge calls arrive on a WebView background thread, so the visibility change is posted
        // to the UI thread.
        runOnUiThread(() -> mBinding.layout.setVisibility(View.GONE));
    }
}
