/*
 * Shows one exam paper with an HTML body, a music list and a list of exam detail items, and plays
 * the audio of one detail item at a time. The startWithData overloads put a launch type and ids
 * into the intent, and initData reads them back. initData then sets up the views and sends one of
 * two detail requests. A successful response is stored in mInfoBean and drawn by refreshUI. A play
 * tap records the row in newFirstPos/newSecondPos and calls play, which either builds a new
 * MP3RadioStreamPlayer through playMusic or toggles pause on the current one. The player callbacks
 * and a one-second Timer then update that row's icon, seek bar and time labels.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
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
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicDetailAdapter;
import com.ixvera.musicpalace.adapter.MusicDetailItemAdapter;
import com.ixvera.musicpalace.adapter.ZhenTiMusicAdapter;
import com.ixvera.musicpalace.bean.ExamDetailBean;
import com.ixvera.musicpalace.bean.resp.TestInfoBean;
import com.ixvera.musicpalace.databinding.ActivityTestPaperZhenTiBinding;
import com.ixvera.musicpalace.utils.AddFootUtils;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;
import com.ixvera.musicpalace.widget.ShowAnswerPopupWindow;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Implements the player delegate so that each MP3RadioStreamPlayer created in playMusic reports
 * playback start, stop, error and buffering back to this activity.
 */
public class TestPaperZhenTiActivity extends BaseActivity<ActivityTestPaperZhenTiBinding> implements MP3RadioStreamDelegate {
    /**
     * Launch type read in initData. TYPE_NORMAL loads by id from the info endpoint and calls
     * AddFootUtils.addFoot with "7" and the id. TYPE_DOCUMENT loads by eid and model and also
     * posts the practice request.
     */
    public static final int TYPE_NORMAL = 1;//练习
    public static final int TYPE_DOCUMENT = 2;//文库
    private static final String TAG = "TestPaperZhenTiActivity";
    /**
     * Intent extra keys written by the startWithData overloads and read back in initData, where a
     * missing int extra reads as 0.
     */
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    /**
     * Created on the first answer request and reused afterwards.
     */
    private ShowAnswerPopupWindow mShowAnswerWindow;//参考答案
    private int mType;
    /**
     * mId is only set by the normal launch, while mEid and mModel are only set by the document
     * launch; the unused ones stay 0.
     */
    private int mId;
    private int mEid;
    private int mModel;
    private ZhenTiMusicAdapter mZhenTiMusicAdapter;
    /**
     * Stays null until a detail request succeeds, which is why the answer and download buttons
     * check it before use.
     */
    private TestInfoBean mInfoBean;
    /**
     * One player serves every detail row; playMusic stops, releases and replaces it whenever a row
     * starts from the beginning.
     */
    private MP3RadioStreamPlayer mMp3RadioStreamPlayer;
    /**
     * Seek bar and time labels of the row that was tapped last; they are null until the first tap
     * with a valid URL.
     */
    private AppCompatSeekBar appCompatSeekBar;
    private TextView tvTime, tvTotalTime;
    /**
     * Started in initData and cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * True while the user drags a seek bar, so the timer does not overwrite the thumb position in
     * the middle of a drag.
     */
    private boolean mSeekBarTouch;
    /**
     * Each old/new pair holds a position in the detail list and an index into that item's media
     * list, with -1 meaning none. play compares new with old to choose between restarting and
     * toggling pause.
     */
    private int oldFirstPos = -1;//上一次播放的位置
    private int oldSecondPos = -1;
    /**
     * URL of the last tap that passed checkPlayUrl; playMusic hands it to the new player.
     */
    private String playUrl;
    private int newFirstPos = -1;//这一次播放的位置
    private int newSecondPos = -1;
    /**
     * Set to false only in the playback-started callback. It becomes true in the stop and error
     * callbacks, and in play when the row changes.
     */
    private boolean mPlayeEnd = true;//true:播放结束/没开始播放 false：播放中/暂停
    /**
     * getMaps().get(position) gives the inner MusicDetailItemAdapter of a detail row; the play
     * button, seek bar and time views are looked up through it by media index.
     */
    private MusicDetailAdapter detailAdapter;

    /**
     * Document launch. No id extra is written, so mId reads as 0.
     */
    public static void startWithData(Context context, String title, int eid, int model) {
        Intent intent = new Intent(context, TestPaperZhenTiActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_DOCUMENT);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        context.startActivity(intent);
    }

    /**
     * Normal launch. No eid or model extras are written, so both read as 0.
     */
    public static void startWithData(Context context, String title, int id) {
        Intent intent = new Intent(context, TestPaperZhenTiActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_NORMAL);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_zhen_ti;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);
        // A missing type falls back to TYPE_NORMAL, so an intent built by hand without extras
        // takes the getInfo path with id 0.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_NORMAL);
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        // The web view and music list are set up before either request is sent, because refreshUI
        // writes into both.
        initWebView();
        initMusicList();
        if (mType == TYPE_DOCUMENT) {
            getCourseInfo();
            setExamPractice();
        } else {
            getInfo();
            AddFootUtils.addFoot(mContext, "7", "" + mId);
        }
        detailAdapter = new MusicDetailAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContent.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new MusicDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int itemPosition) {
                // Each child view of a row reports through this one listener, so the branch is
                // chosen by the clicked view's id.
                switch (view.getId()) {
                    case R.id.iv_btn_play://播放
                        // These fields are reassigned on every tap with a valid URL, before play().
                        // The timer and the player callbacks always act on the most recently
                        // tapped row's views.
                        String url = detailAdapter.getItem(position).getMedia().get(itemPosition).getFileid();
                        // An invalid URL shows a toast and stops here, leaving the current
                        // playback, playUrl and the row fields unchanged.
                        if (!checkPlayUrl(url)) {
                            break;
                        }
                        playUrl = url;
                        MusicDetailItemAdapter itemAdapter = detailAdapter.getMaps().get(position);
                        ImageView ivStart = (ImageView) itemAdapter.getViewByPosition(itemPosition, R.id.iv_btn_play);//播放本次的本身播放按钮
                        // The pause icon is shown at once, before the player reports that playback
                        // started.
                        ivStart.setImageResource(R.mipmap.cd_zanting);
                        appCompatSeekBar = (AppCompatSeekBar) itemAdapter.getViewByPosition(itemPosition, R.id.seek_bar_play_progress);
                        setSeekBar(appCompatSeekBar);
                        tvTime = (TextView) itemAdapter.getViewByPosition(itemPosition, R.id.tv_time);//当前进度
                        tvTotalTime = (TextView) itemAdapter.getViewByPosition(itemPosition, R.id.tv_time_total);//总时长
                        // These are the only assignments of the new position pair; play compares
                        // them with the old pair.
                        newFirstPos = position;
                        newSecondPos = itemPosition;
                        play();
                        break;
                    case R.id.btn_show_answer://显示参考答案
                        LogUtils.e(String.valueOf(detailAdapter.getItem(position).getMedia().get(itemPosition) == null ? null : detailAdapter.getItem(position).getMedia().get(itemPosition).getImgids()));
                        //没有数据的话提示没有参考答案
                        if (detailAdapter.getItem(position).getMedia().get(itemPosition) == null || detailAdapter.getItem(position).getMedia().get(itemPosition).getImgids() == null || detailAdapter.getItem(position).getMedia().get(itemPosition).getImgids().isEmpty() || "[false]".equals(detailAdapter.getItem(position).getMedia().get(itemPosition).getImgids().toString())) {
                            // Reached when the media entry is null, its image list is null or
                            // empty, or the list prints as "[false]". Otherwise the list is passed
                            // to the answer window.
                            toast("没有参考答案");
                        } else {
                            showAnswerWindow(detailAdapter.getItem(position).getMedia().get(itemPosition).getImgids());
                        }
                        break;
                }
            }
        });
        // Runs on the Timer's own background thread, first after one second and then every second,
        // until onDestroy cancels it.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The field is read once into a local, so the null check and getCurPosition act on
                // the same instance even if playMusic replaces the field in between.
                MP3RadioStreamPlayer player = mMp3RadioStreamPlayer;
                if (!mPlayeEnd && player != null && appCompatSeekBar.isEnabled()) {
                    final long position = player.getCurPosition();
                    Log.e("TAG", "11111 = " + position + "    " + (!mSeekBarTouch));
                    // A position of 0 is skipped, so the bar and label keep their last values
                    // until the player reports progress.
                    if (position > 0 && !mSeekBarTouch) {//seekBarTouch为true说明正在滑动
                        // The seek bar maximum is the player's duration, so progress and position
                        // share units. The label change is posted to the UI thread.
                        appCompatSeekBar.setProgress((int) position);
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The position is divided by 1,000,000 before formatting. For
                                // example, 65,000,000 becomes 65.
                                tvTime.setText(TimeFormatUtils.formatHMS1(position / 1000000));
                            }
                        });
                        Log.e("TAG", "设置成 = " + appCompatSeekBar.getProgress() + "    ");
                    }

                }
            }
        }, 1000, 1000);
    }

    /*音频列表*/
    private void initMusicList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        // All four durations are set to zero so that refreshList changes appear without animation.
        mBinding.rlvList.getItemAnimator().setAddDuration(0);//关闭条目动画
        mBinding.rlvList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvList.getItemAnimator().setRemoveDuration(0);
        mZhenTiMusicAdapter = new ZhenTiMusicAdapter(mContext);
        mBinding.rlvList.setAdapter(mZhenTiMusicAdapter);
    }

    /*web设置*/
    private void initWebView() {
        WebSettings settings = mBinding.webViewDetail.getSettings();
        // With LOAD_NO_CACHE, every load of the paper HTML fetches its resources again instead of
        // reading the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);// 不支持缩放
        settings.setDisplayZoomControls(false);
        mBinding.webViewDetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条在WebView内侧显示
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        //返回
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // 下载试卷
        mBinding.btnDownLoadTestPaper.setOnClickListener(v -> showSavePicWindow());
        //参考答案
        mBinding.btnShowAnswer.setOnClickListener(v -> {
            // The answer list comes from the loaded detail. A toast replaces the window when
            // nothing is loaded yet or the list is empty.
            if (mInfoBean != null && mInfoBean.getAnswer() != null && !mInfoBean.getAnswer().isEmpty()) {
                showAnswerWindow(mInfoBean.getAnswer());
            } else toast("没有参考答案");
        });

    }


    /**
     * The window is anchored to the activity's decor view, and the same instance is reused for
     * both the paper answer and per-row answers.
     */
    private void showAnswerWindow(List<String> t) {
        if (mShowAnswerWindow == null) {
            mShowAnswerWindow = new ShowAnswerPopupWindow(mContext);
        }
        mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), t);
    }

    private void showSavePicWindow() {
        // Downloading needs a loaded detail with at least one paper entry; otherwise only a toast
        // is shown.
        if (mInfoBean == null || mInfoBean.getExam_paper() == null || mInfoBean.getExam_paper().isEmpty()) {
            toast("没有试卷");
            return;
        }
        // A new popup is created on every tap, unlike the answer window, and it is filled after it
        // is shown.
        SavePicPopupWindow savePicWindow = new SavePicPopupWindow(mContext);
        savePicWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        savePicWindow.refreshList(mInfoBean.getExam_paper());
    }

    //获取详情
    private void getCourseInfo() {
        // Sends eid and model as JSON. Empty data shows a toast and leaves mInfoBean as it was.
        // Success parses the data, dismisses the wait dialog and redraws. An error shows the
        // message, and a failure is only logged.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_INFO)
                .addParam("eid", mEid)
                .addParam("model", mModel)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String successMsg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }
                mInfoBean = JSONUtils.jsonString2Bean(data, TestInfoBean.class);
                WaitDialog.dismiss();
                refreshUI();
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
     * Only reports the document practice by eid. A success is ignored and errors are only logged,
     * so nothing on screen depends on it.
     */
    private void setExamPractice() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SET_EXAM_PRACTICE)
                .addParam("eid", mEid)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String successMsg) {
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

    //获取详情
    private void getInfo() {
        // Sends type 3, the stored user id and mId as JSON. Unlike getCourseInfo, an error here
        // shows the message and closes the activity, while a transport failure is only logged.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("type", 3)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId())
                .addParam("id", mId)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String successMsg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }
                mInfoBean = JSONUtils.jsonString2Bean(data, TestInfoBean.class);
                refreshUI();
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }


    /**
     * Nothing changes while mInfoBean is null. A document launch always shows the body. A normal
     * launch shows topic_content when it is non-empty and falls back to the body otherwise.
     */
    private void refreshUI() {
        if (mInfoBean == null) {
            return;
        }
        if (mType == TYPE_DOCUMENT) {
            mBinding.webViewDetail.loadDataWithBaseURL(null, getHtmlData(mInfoBean.getBody()), "text/html", "utf-8", null);
        } else {
            if (!StringUtils.isEmpty(mInfoBean.getTopic_content())) {
                mBinding.webViewDetail.loadDataWithBaseURL(null, getHtmlData(mInfoBean.getTopic_content()), "text/html", "utf-8", null);
            } else {
                mBinding.webViewDetail.loadDataWithBaseURL(null, getHtmlData(mInfoBean.getBody()), "text/html", "utf-8", null);
            }
        }

        // The music list is only replaced when the response has one, so a null list keeps the
        // earlier entries.
        if (mInfoBean.getMusic() != null) {
            mZhenTiMusicAdapter.refreshList(mInfoBean.getMusic());
        }
        // The detail list and its title are shown together when there is at least one exam detail,
        // and both are hidden otherwise.
        if (mInfoBean.getExam_detail() != null && !mInfoBean.getExam_detail().isEmpty()) {
            mBinding.rlvContent.setVisibility(View.VISIBLE);
            detailAdapter.setNewInstance(mInfoBean.getExam_detail());
            mBinding.llTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlvContent.setVisibility(View.GONE);
            mBinding.llTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps an HTML fragment in a page that uses the device width, turns off user scaling and
     * limits images to the page width. A null body is concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The music list adapter's player is released here, and the detail rows' player is stopped
        // and released below.
        mZhenTiMusicAdapter.destroyPlayer();
        // The timer is cancelled before the player is released and cleared, so its next run finds
        // no player.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMp3RadioStreamPlayer != null) {
            mMp3RadioStreamPlayer.stop();
            mMp3RadioStreamPlayer.release();
            mMp3RadioStreamPlayer = null;
        }
    }

    /*每个条目都生成独立的seekBar*/
    private void setSeekBar(AppCompatSeekBar seekBarPlayProgress) {
        //自定义seekbar
        seekBarPlayProgress.setProgress(0);
        // Each tapped row's bar is reset and gets its own listener, while the shared fields below
        // are changed by every listener.
        seekBarPlayProgress.setSecondaryProgress(0);
        // Only the start and stop of a drag matter; changes during the drag are not acted on.
        seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i("TAG", "onStartTrackingTouch");
                mSeekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i("TAG", "onStopTrackingTouch");
                mSeekBarTouch = false;
                // A drag seeks only while a track is playing or paused and only on the current
                // row's bar. A bar from an earlier row still clears mSeekBarTouch when released,
                // but it does not seek.
                if (!mPlayeEnd && seekBarPlayProgress == appCompatSeekBar) {
                    mMp3RadioStreamPlayer.seekTo(seekBarPlayProgress.getProgress());
                }
            }
        });
    }


    /**
     * Rejects an empty URL first, then any URL that CommonUtil.isMusic refuses or that ends in
     * ".png". Each rejection shows its own toast.
     */
    private boolean checkPlayUrl(String url) {
        if (TextUtils.isEmpty(url)) {//如果链接为空取消播放
            toast("音频文件为空");
            return false;
        }
        if (!CommonUtil.isMusic(url) || url.endsWith(".png")) {
            toast("音频文件格式不正确");
            return false;
        }
        return true;
    }

    /*开始播放*/
    private void play() {
        // Each caller has passed playUrl through checkPlayUrl before it changed the current row.
        LogUtils.e("newFirstPos = " + newFirstPos + " oldFirstPos = " + oldFirstPos);
        LogUtils.e("newSecondPos = " + newSecondPos + " oldSecondPos = " + oldSecondPos);
        // For example, tapping media 1 of row 0 while media 0 of row 0 is the current one makes
        // the pairs differ, so the track restarts even if it was playing.
        if (newFirstPos != oldFirstPos || newSecondPos != oldSecondPos) {//条目发生变化 改为从头播放
            mPlayeEnd = true;
        }
        // On the same row, a track that has ended or failed has mPlayeEnd set to true and starts
        // again from the beginning.
        if (mPlayeEnd) {//从头播放
            playMusic();
        } else {//暂停或重新播放
            LogUtils.e("暂停或重新播放");
            // On the same row with live playback, each tap flips the pause state and swaps the
            // icon to match.
            if (mMp3RadioStreamPlayer.isPause()) {//播放
                mMp3RadioStreamPlayer.setPause(false);
                if (newFirstPos != -1) {
                    MusicDetailItemAdapter itemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView ivStart = (ImageView) itemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    ivStart.setImageResource(R.mipmap.cd_zanting);
                }
            } else {//暂停
                mMp3RadioStreamPlayer.setPause(true);
                if (newFirstPos != -1) {
                    MusicDetailItemAdapter itemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView ivStart = (ImageView) itemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    ivStart.setImageResource(R.mipmap.cd_bofang);
                }
            }
        }

    }

    /*从头播放*/
    private void playMusic() {
        // These branches only write log lines.
        if (newFirstPos == -1 && newSecondPos == -1) {
            LogUtils.e("111111111111111111");
        } else {
            LogUtils.e("2222222222222");
        }
        // The row that played before gets its play icon, a zero seek bar and "00:00". When its
        // play button cannot be looked up, that row is left as it is.
        if (oldFirstPos != -1 && oldSecondPos != -1) {//上一个条目恢复为初始化状态
            MusicDetailItemAdapter itemAdapter = detailAdapter.getMaps().get(oldFirstPos);
            ImageView ivStart = (ImageView) itemAdapter.getViewByPosition(oldSecondPos, R.id.iv_btn_play);
            if (ivStart != null) {
                ivStart.setImageResource(R.mipmap.cd_bofang);
                AppCompatSeekBar seekBar = (AppCompatSeekBar) itemAdapter.getViewByPosition(oldSecondPos, R.id.seek_bar_play_progress);
                seekBar.setProgress(0);
                TextView tvTime = (TextView) itemAdapter.getViewByPosition(oldSecondPos, R.id.tv_time);
                tvTime.setText("00:00");
            }
        }
        // The earlier player is stopped and released before a new one is made, so only one track
        // plays at a time.
        if (mMp3RadioStreamPlayer != null) {
            mMp3RadioStreamPlayer.stop();
            mMp3RadioStreamPlayer.release();
            mMp3RadioStreamPlayer = null;
        }
        // Recording the current pair as old makes the next tap on the same row toggle pause
        // instead of restarting.
        oldFirstPos = newFirstPos;
        oldSecondPos = newSecondPos;
        mMp3RadioStreamPlayer = new MP3RadioStreamPlayer();
        // The new player reports back through the delegate methods below. mPlayeEnd stays true
        // until the start callback runs.
        mMp3RadioStreamPlayer.setUrlString(this, true, playUrl);
        mMp3RadioStreamPlayer.setDelegate(this);
        try {
            // An IOException is printed, shown to the user and handled like a player error.
            mMp3RadioStreamPlayer.play();
        } catch (IOException e) {
            e.printStackTrace();
            toast("音频播放失败");
            onRadioPlayerError(mMp3RadioStreamPlayer);
        }
    }


    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
        Log.i(TAG, "onRadioPlayerPlaybackStarted");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPlayeEnd = false;
                if (newFirstPos != -1) {
                    MusicDetailItemAdapter itemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView ivStart = (ImageView) itemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    if (ivStart != null) {
                        ivStart.setImageResource(R.mipmap.cd_zanting);
                    }
                }
                final long duration = Math.abs(mMp3RadioStreamPlayer.getDuration());
                tvTotalTime.setText(TimeFormatUtils.formatHMS1(duration / 1000000));
                appCompatSeekBar.setMax((int) duration);
            }
        });
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        Log.i(TAG, "onRadioPlayerStopped");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPlayeEnd = true;
                if (newFirstPos != -1) {
                    MusicDetailItemAdapter itemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView ivStart = (ImageView) itemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    if (ivStart == null) {
                        return;
                    }
                    ivStart.setImageResource(R.mipmap.cd_bofang);
                }
            }
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        Log.i(TAG, "onRadioPlayerError");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mPlayeEnd is set, so a later tap on the same row starts it afresh.
                mPlayeEnd = true;
                if (newFirstPos != -1) {
                    MusicDetailItemAdapter itemAdapter = detailAdapter.getMaps().get(newFirstPos);
                    ImageView ivStart = (ImageView) itemAdapter.getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    if (ivStart == null) {
                        return;
                    }
                    ivStart.setImageResource(R.mipmap.cd_bofang);
                }
            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
        Log.i(TAG, "onRadioPlayerBuffering");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (newFirstPos != -1) {

                }
            }
        });
    }
}
