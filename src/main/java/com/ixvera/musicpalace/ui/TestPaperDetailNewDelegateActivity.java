/*
 * Shows one exercise's detail as a vertically stacked list of three single-item delegate adapters
 * (top, middle group list, bottom), filled from a network request keyed by the id passed in the
 * launching intent. One shared MP3 stream player serves both the top item's audio and any child
 * row of the middle adapter. newFirstPos/newSecondPos name the row just tapped, with -1 meaning
 * the top item, and oldFirstPos/oldSecondPos name the row last started; play() compares them to
 * choose a fresh start or a pause toggle. A one-second TimerTask copies the player position into
 * the active seek bar, while player delegate callbacks set the ended flag, button states and seek
 * bar maximum. Answer images are shown in popups and in a rotated overlay whose WebView reports
 * image taps back through a JavaScript interface.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicDetailAdapter;
import com.ixvera.musicpalace.adapter.MusicDetailDelegate1Adapter;
import com.ixvera.musicpalace.adapter.MusicDetailDelegate2Adapter;
import com.ixvera.musicpalace.adapter.MusicDetailDelegate3Adapter;
import com.ixvera.musicpalace.adapter.MusicDetailItemAdapter;
import com.ixvera.musicpalace.bean.ExercuseDetailBean;
import com.ixvera.musicpalace.databinding.ActivityTestPaperDetailDelegateBinding;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Implements the stream player's delegate so its playback callbacks land here, and
 * View.OnClickListener for the title bar back button.
 */
public class TestPaperDetailNewDelegateActivity extends BaseActivity<ActivityTestPaperDetailDelegateBinding> implements MP3RadioStreamDelegate, View.OnClickListener {

    /**
     * Intent extra keys written by startWithTitle and read back in initData; the dtype extra uses
     * the literal key "dtype" instead of a constant.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";

    private static final String TAG = "TAG";

    /**
     * Added to mAdapters in initTop, initMiddle, initBottom order, which fixes their top-to-bottom
     * order in the list.
     */
    private MusicDetailDelegate1Adapter delegate1Adapter;
    private MusicDetailDelegate2Adapter detailAdapter;
    private MusicDetailDelegate3Adapter delegate3Adapter;

    /**
     * Created lazily on first use and reused; shows the exercise-level answer list and, on its
     * next callback, opens the rotated overlay.
     */
    private ShowNewAnswerPopup3Window mShowAnswerWindow;

    /**
     * Created lazily and reused; shows the answer images of a single middle-adapter child row.
     */
    private ShowNewAnswerPopupWindow mShowAnswerWindow2;

    /**
     * Sent as the "id" parameter of the detail request; defaults to 0 when the extra is missing.
     */
    private int mEid;

    private int mModel;

    private int dtype;

    /**
     * At most one player exists at a time: playMusic stops and releases the previous one before
     * building a new one, and onDestroy releases the last.
     */
    private MP3RadioStreamPlayer mMp3RadioStreamPlayer;

    /**
     * Set only after checkPlayUrl accepts the address, and read by playMusic when it builds a new
     * player.
     */
    private String playUrl;

    /**
     * The single Timer thread that runs mTimerTask; onDestroy cancels it and sets it to null.
     */
    Timer mTimer = new Timer();
    private TimerTask mTimerTask;

    private VirtualLayoutManager vm;
    private DelegateAdapter mDelegateAdapter;

    /**
     * Null until the detail request succeeds and parses; the top item's click handler checks it
     * before reading answers or music.
     */
    private ExercuseDetailBean mCourseInfo;

    /**
     * True while no started playback exists. Only onRadioPlayerPlaybackStarted sets it
     * false. While it is true, the timer does nothing and seek releases
     * are ignored.
     */
    private boolean mPlayeEnd = true;

    /**
     * Row that owns the current player: group index and child index in the middle adapter, or
     * -1/-1 for the top item. Starts at -1/-1, so a first tap on the top item matches it, and the
     * initial true mPlayeEnd alone triggers the start.
     */
    private int oldFirstPos = -1;
    private int oldSecondPos = -1;

    /**
     * Row requested by the latest tap, set just before play(). Example: old (1,2) and new (1,3)
     * differ, so play() forces a restart instead of a pause toggle.
     */
    private int newFirstPos = -1;
    private int newSecondPos = -1;

    /**
     * Controls inside the top item's current view, taken from its view holder when its play button
     * is tapped.
     */
    private ImageView ivBtnPlayMain;
    private AppCompatSeekBar appCompatSeekBarMain;
    private TextView tvTimeMain;
    private TextView tvTotalTimeMain;

    /**
     * Controls inside the last tapped child row, looked up by child position each time a row's
     * play button is pressed, so they follow the row currently playing.
     */
    private ImageView ivBtnPlaySub;
    private AppCompatSeekBar appCompatSeekBarSub;
    private TextView tvTimeSub;
    private TextView tvTotalTimeSub;

    /**
     * Must be filled by the three init methods before initVLayout hands it to the DelegateAdapter.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while true the timer leaves the
     * progress alone, so a drag is not overwritten by the playback position.
     */
    private boolean mSeekBarTouch;

    private int max = 1000;

    /**
     * Replaced by a new instance each time showAnswer runs.
     */
    private AgentWebView webAnswer;

    /**
     * Packs the title, exercise id, model and dtype into extras for initData to read.
     */
    public static void startWithTitle(Context context, String title, int eid,int model,int dtype) {
        Intent intent = new Intent(context, TestPaperDetailNewDelegateActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        intent.putExtra("dtype", dtype);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // Missing int extras read as 0.
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);
        mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        dtype = getIntent().getIntExtra("dtype", 0);

        LogUtils.e("000000000000000000");

        // The three adapters must exist and be in mAdapters before initVLayout installs the list;
        // getCourseInfo is asynchronous, so its callback finds every adapter already created.
        initTop();
        initMiddle();
        initBottom();
        initVLayout();

        getCourseInfo();

        // Handles the middle adapter's child rows: groupPosition picks the group item and
        // childPosition picks its media entry.
        detailAdapter.setOnItemClickListener(new MusicDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int groupPosition, int childPosition) {
                int id = v.getId();

                if (id == R.id.btn_show_answer) {
                    LogUtils.e(String.valueOf(detailAdapter.getItem(groupPosition).getMedia().get(childPosition) == null ? null : detailAdapter.getItem(groupPosition).getMedia().get(childPosition).getImgids()));
                    // An answer is shown only for a non-null media entry with a non-null,
                    // non-empty imgids list.
                    if (detailAdapter.getItem(groupPosition).getMedia().get(childPosition) != null && detailAdapter.getItem(groupPosition).getMedia().get(childPosition).getImgids() != null && !detailAdapter.getItem(groupPosition).getMedia().get(childPosition).getImgids().isEmpty()) {
                        // A list whose string form is "[false]", such as a one-element list
                        // holding false, is treated as having no answer.
                        if ("[false]".equals(detailAdapter.getItem(groupPosition).getMedia().get(childPosition).getImgids().toString())) {
                            toast("没有参考答案");
                        } else {
                            showAnswerWindow2(detailAdapter.getItem(groupPosition).getMedia().get(childPosition).getImgids());
                        }
                    } else {
                        toast("没有参考答案");
                    }
                } else if (id == R.id.iv_btn_play) {
                    // The URL is validated before any field changes, so a rejected tap leaves the
                    // current playback and row state untouched.
                    String url = detailAdapter.getItem(groupPosition).getMedia().get(childPosition).getFileid();
                    if (!checkPlayUrl(url)) {
                        return;
                    }
                    playUrl = url;
                    // getMaps() gives the per-group item adapter, whose views are looked up by
                    // child position to retarget the sub controls to the tapped row.
                    MusicDetailItemAdapter mItemAdapter = detailAdapter.getMaps().get(groupPosition);
                    ivBtnPlaySub = (ImageView) mItemAdapter.getViewByPosition(childPosition, R.id.iv_btn_play);

                    appCompatSeekBarSub = (AppCompatSeekBar) mItemAdapter.getViewByPosition(childPosition, R.id.seek_bar_play_progress);
                    // Resets the tapped row's bar to 0 and attaches the seek listener before
                    // playback starts.
                    setSeekBar(appCompatSeekBarSub);
                    tvTimeSub = (TextView) mItemAdapter.getViewByPosition(childPosition, R.id.tv_time);
                    tvTotalTimeSub = (TextView) mItemAdapter.getViewByPosition(childPosition, R.id.tv_time_total);

                    newFirstPos = groupPosition;
                    newSecondPos = childPosition;

                    play();
                }
            }
        });
    }

    /**
     * Schedules a single repeating task, first after 1000 ms and then every 1000 ms; a second call
     * while a task exists does nothing.
     */
    private void initTimerTask() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Chooses the main or sub controls by newFirstPos, the same test play()
                        // and the player callbacks use.
                        if (newFirstPos == -1) {
                            // Skips ticks before playback has started, after it ends, with no
                            // player, or while the bar is disabled.
                            if (mPlayeEnd || mMp3RadioStreamPlayer == null || !appCompatSeekBarMain.isEnabled()) {
                                return;
                            }

                            final long position = mMp3RadioStreamPlayer.getCurPosition();
                            Log.e(TAG, "11111 = " + position + "    " + !mSeekBarTouch);
                            // A position of 0 or less is ignored, so the bar and time text keep
                            // their last values.
                            if (position <= 0) {
                                //不用处理
                            } else {
                                if (!mSeekBarTouch) {
                                    // The bar's maximum is set to the player's duration in
                                    // onRadioPlayerPlaybackStarted, so the raw position fits that
                                    // scale without conversion.
                                    appCompatSeekBarMain.setProgress((int) position);
                                    // The task runs on the Timer thread, so the text change is
                                    // posted to the UI thread; the value shown is position /
                                    // 1000000 with integer division, e.g. 65,400,000 gives 65.
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvTimeMain.setText(TimeFormatUtils.formatHMS1(position / 1000000));
                                        }
                                    });

                                    Log.e(TAG, "设置成 main = " + appCompatSeekBarMain.getProgress() + "    ");
                                }
                            }
                        } else {
                            if (mPlayeEnd || mMp3RadioStreamPlayer == null || !appCompatSeekBarSub.isEnabled()) {
                                return;
                            }

                            final long position = mMp3RadioStreamPlayer.getCurPosition();
                            Log.e(TAG, "11111 = " + position + "    " + !mSeekBarTouch);
                            if (position <= 0) {
                                //不用处理
                            } else {
                                if (!mSeekBarTouch) {
                                    appCompatSeekBarSub.setProgress((int) position);
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvTimeSub.setText(TimeFormatUtils.formatHMS1(position / 1000000));
                                        }
                                    });

                                    Log.e(TAG, "设置成 sub = " + appCompatSeekBarSub.getProgress() + "    ");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * A cancelled TimerTask cannot be scheduled again, so the field is cleared and the next
     * initTimerTask builds a fresh one.
     */
    private void stopTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    private void initVLayout() {

        vm = new VirtualLayoutManager(mActivity);
        mBinding.rlvList.setLayoutManager(vm);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // Allows up to 20 recycled views for view type 1 in the shared pool.
        viewPool.setMaxRecycledViews(1, 20);

        mDelegateAdapter = new DelegateAdapter(vm, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);

        // Passes the three adapters in the order they were added.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    private void initTop() {
        delegate1Adapter = new MusicDetailDelegate1Adapter(mContext, new SingleLayoutHelper());
        mAdapters.add(delegate1Adapter);

        // Handles the top item's answer, play and download buttons.
        delegate1Adapter.setOnItemClickListener((view -> {
            int id = view.getId();
            if (id == R.id.btn_show_answer) {
                if (mCourseInfo == null || mCourseInfo.getAnswer() == null || mCourseInfo.getAnswer().isEmpty()) {
                    toast("没有参考答案");
                    return;
                }
                showAnswerWindow(mCourseInfo.getAnswer());
            } else if (id == R.id.iv_btn_play) {

                // The top item plays only the first entry of the music list, which must be present
                // and non-empty.
                if (mCourseInfo == null || mCourseInfo.getMusic() == null || mCourseInfo.getMusic().isEmpty()|| StringUtils.isEmpty(mCourseInfo.getMusic().get(0))) {
                    toast("暂无音频");
                    return;
                }
                if (!checkPlayUrl(mCourseInfo.getMusic().get(0))) {
                    return;
                }

                playUrl = mCourseInfo.getMusic().get(0);

                // The top item sits at position 0, and its view is child 0 only when the first
                // visible position is 0 or less. Example: first visible 0 gives 0 >= 0 and child 0
                // is used; first visible 3 gives -3, so the main control fields and the row pair
                // keep their previous values.
                int firstItemPosition = vm.findFirstVisibleItemPosition();
                LogUtils.e("firstItemPosition = " + firstItemPosition + "   " + (0 - firstItemPosition));
                if (0 - firstItemPosition >= 0) {
                    View childView = mBinding.rlvList.getChildAt(0);
                    RecyclerView.ViewHolder holder = mBinding.rlvList.getChildViewHolder(childView);
                    if (holder != null) {
                        // The cast assumes child 0 is bound by the top adapter, which holds when
                        // position 0 is the first visible item.
                        MusicDetailDelegate1Adapter.TopViewHolder viewHolder = (MusicDetailDelegate1Adapter.TopViewHolder) mBinding.rlvList.getChildViewHolder(childView);
                        appCompatSeekBarMain = viewHolder.seek_bar_play_progress;
                        setSeekBar(appCompatSeekBarMain);
                        tvTimeMain = viewHolder.tv_time;
                        tvTotalTimeMain = viewHolder.tv_time_total;
                        ivBtnPlayMain = viewHolder.iv_btn_play;

                        // -1/-1 marks the top item as the requested row for play().
                        newFirstPos = -1;
                        newSecondPos = -1;
                    }
                }

                play();
            } else if (id == R.id.btn_down_load_test_paper) {
                // Opens the paper image saver, which requires a loaded mCourseInfo.
                showSavePicWindow();
            }
        }));
    }

    private void initMiddle() {
        // The listener set here does nothing; the working handler for child rows is installed on
        // this adapter in initData after the init methods return.
        detailAdapter = new MusicDetailDelegate2Adapter(mContext, new SingleLayoutHelper());
        mAdapters.add(detailAdapter);

        detailAdapter.setOnItemClickListener(new MusicDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int groupPosition, int childPosition) {
            }
        });

    }

    private void initBottom() {
        // The bottom adapter only receives the whole detail bean in getCourseInfo.
        delegate3Adapter = new MusicDetailDelegate3Adapter(mContext, new SingleLayoutHelper());
        mAdapters.add(delegate3Adapter);

    }

    /**
     * Resets both progress values to 0 and installs the drag handling for whichever bar is passed
     * in.
     */
    private void setSeekBar(AppCompatSeekBar seekBar) {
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
                // Seeks only after playback has started; the progress is in the player's own units
                // because the maximum equals its duration.
                mSeekBarTouch = false;
                if (!mPlayeEnd) {
                    mMp3RadioStreamPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);

        // Tapping the frame, the container or the overlay itself hides the rotated answer overlay.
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

        // Hides the overlay and opens the answer popup again; together with the popup's next
        // callback this switches between the two views.
        mBinding.ivRevolve3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        int id = v.getId();
        if (id == R.id.rlyt_back) {
            onBackPressed();
        }
    }

    private void showAnswerWindow(List<String> imgids) {
        if (mShowAnswerWindow == null) {
            // The popup's next callback dismisses it and makes the rotated overlay visible, which
            // showAnswer prepared when the data arrived.
            mShowAnswerWindow = new ShowNewAnswerPopup3Window(mContext, new ShowNewAnswerPopup3Window.OnTipsCallback() {
                @Override
                public void next() {
                    mShowAnswerWindow.dismiss();
                    mBinding.layout.setVisibility(View.VISIBLE);
                }
            });
        }
        // Anchored on the window's decor view.
        mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), imgids);
    }

    private void showAnswerWindow2(List<String> imgids) {
        if (mShowAnswerWindow2 == null) {
            mShowAnswerWindow2 = new ShowNewAnswerPopupWindow(mContext);
        }
        mShowAnswerWindow2.showWindow(mContext.getWindow().getDecorView(), imgids);
    }

    /**
     * 保存图片试卷
     */
    private void showSavePicWindow() {
        // Needs a non-empty exam_paper list; a new popup is built on each call, shown centered,
        // then given the list.
        if (mCourseInfo.getExam_paper() == null || mCourseInfo.getExam_paper().isEmpty()) {
            toast("没有课程作业");
            return;
        }

        SavePicPopupWindow mSavePicPopupWindow = new SavePicPopupWindow(mContext);
        mSavePicPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        mSavePicPopupWindow.refreshList(mCourseInfo.getExam_paper());
    }

    private void getCourseInfo() {
        // Posts the exercise id and a type of 101 as a JSON body; all three callbacks run against
        // the adapters created before this call.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_DETAIL)
                .addParam("id", mEid)
                .addParam("type", 101)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Empty data only toasts and returns before the wait dialog dismissal
                        // below.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        } else {
                            mCourseInfo = JSONUtils.jsonString2Bean(data, ExercuseDetailBean.class);
                        }
                        WaitDialog.dismiss();
                        // A null parse result leaves every adapter unchanged.
                        if (mCourseInfo == null) {
                            return;
                        }
                        // The top and bottom adapters take the whole bean; the overlay WebView is
                        // rebuilt from the answer list.
                        delegate1Adapter.refreshData(mCourseInfo);
                        delegate3Adapter.refreshData(mCourseInfo);
                        showAnswer(mCourseInfo.getAnswer());

                        // The middle adapter is refreshed only with a non-empty detail list, so an
                        // empty one keeps whatever it showed before.
                        if(mCourseInfo.getExam_detail() !=null && !mCourseInfo.getExam_detail().isEmpty()){
                            detailAdapter.refreshData(mCourseInfo.getExam_detail());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    // Transport failures are only logged, with no toast.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_detail_delegate;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Wraps the image markup with a viewport tag and an img rule capping width at 100%, so each
     * image scales down to the WebView width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task is cancelled before the timer, then the player is stopped and released so no
        // callbacks arrive for a finished activity.
        stopTimerTask();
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


    /**
     * Rejects an empty URL, any URL that CommonUtil.isMusic refuses, and any URL ending in ".png"
     * even if isMusic accepts it, with a toast for each case.
     */
    private boolean checkPlayUrl(String url) {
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
        LogUtils.e("newFirstPos = " + newFirstPos + " oldFirstPos = " + oldFirstPos);
        LogUtils.e("newSecondPos = " + newSecondPos + " oldSecondPos = " + oldSecondPos);

        // A different row forces a fresh start, since the current player belongs to the old row.
        if (newFirstPos != oldFirstPos || newSecondPos != oldSecondPos) {
            mPlayeEnd = true;
        }

        if (mPlayeEnd) {
            playMusic();
        } else {  // 暂停或重新播放
            LogUtils.e("暂停或重新播放");
            // Toggles the same row. Resuming sets the top icon to cd_bofang2 or the child icon to
            // cd_zanting and restarts the timer; pausing sets cd_zanting2 or cd_bofang and stops
            // the timer, so the bar freezes while paused.
            if (mMp3RadioStreamPlayer.isPause()) {

                mMp3RadioStreamPlayer.setPause(false);

                if (newFirstPos == -1) {
                    if (ivBtnPlayMain != null) {
                        ivBtnPlayMain.setImageResource(R.mipmap.cd_bofang2);
                    }
                } else {
                    ImageView ivBtnPlay = (ImageView) detailAdapter.getMaps().get(newFirstPos).getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                }

                initTimerTask();
            } else {
                mMp3RadioStreamPlayer.setPause(true);

                if (newFirstPos == -1) {
                    if (ivBtnPlayMain != null) {
                        ivBtnPlayMain.setImageResource(R.mipmap.cd_zanting2);
                    }
                } else {
                    ImageView ivBtnPlay = (ImageView) detailAdapter.getMaps().get(newFirstPos).getViewByPosition(newSecondPos, R.id.iv_btn_play);
                    ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
                }

                stopTimerTask();
            }
        }
    }

    /**
     * Starts playback of playUrl for the requested row, resetting the previous row's controls and
     * discarding the old player first.
     */
    private void playMusic() {
        // 播放或重新播放
        if (newFirstPos == -1 && newSecondPos == -1) {
            if (ivBtnPlayMain != null) {
                ivBtnPlayMain.setImageResource(R.mipmap.cd_bofang2);
            }
        } else {
            if (ivBtnPlayMain != null) {
                ivBtnPlayMain.setImageResource(R.mipmap.cd_zanting2);
            }
        }
        // Only a previous child row needs resetting here; its icon, bar and time text return to
        // the idle values, each guarded against a missing adapter or view.
        if (oldFirstPos != -1 && oldSecondPos != -1) {
            LogUtils.e("111111111111111111111111");
            if (detailAdapter != null && detailAdapter.getMaps() != null && detailAdapter.getMaps().size() > oldFirstPos) {
                MusicDetailItemAdapter mItemAdapter1 = detailAdapter.getMaps().get(oldFirstPos);
                if (mItemAdapter1 != null) {
                    ImageView ivBtnPlayOld = (ImageView) mItemAdapter1.getViewByPosition(oldSecondPos, R.id.iv_btn_play);
                    if (ivBtnPlayOld != null) {
                        ivBtnPlayOld.setImageResource(R.mipmap.cd_bofang);
                    }

                    AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) mItemAdapter1.getViewByPosition(oldSecondPos, R.id.seek_bar_play_progress);
                    if (appCompatSeekBar != null) {
                        appCompatSeekBar.setProgress(0);
                    }
                    TextView tvTime = (TextView) mItemAdapter1.getViewByPosition(oldSecondPos, R.id.tv_time);
                    if (tvTime != null) {
                        tvTime.setText("00:00");
                    }
                }
            }
        }
        if (mMp3RadioStreamPlayer != null) {
            // Stop and release are wrapped so a failure while discarding the old player does not
            // block the new one.
            try {
                mMp3RadioStreamPlayer.stop();
                mMp3RadioStreamPlayer.release();
                mMp3RadioStreamPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Recorded before the new player starts, so a second tap on the same row takes play()'s
        // pause path even if the start below fails.
        oldFirstPos = newFirstPos;
        oldSecondPos = newSecondPos;

        try {
            mMp3RadioStreamPlayer = new MP3RadioStreamPlayer();
            mMp3RadioStreamPlayer.setUrlString(this, true, playUrl);
            mMp3RadioStreamPlayer.setDelegate(TestPaperDetailNewDelegateActivity.this);
            // The wait dialog stays up until playback starts or an error is reported. Both
            // callbacks dismiss it, and so does the catch below when play() throws.
            WaitDialog.show(mActivity, "请稍候...");
            // After a failed play() mPlayeEnd stays true, so the next tap on any row goes through
            // playMusic again.
            mMp3RadioStreamPlayer.play();
            initTimerTask();
        } catch (IOException e) {
            e.printStackTrace();
            WaitDialog.dismiss();
        }
    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer mp3rsp) {
        Log.i(TAG, "onRadioPlayerPlaybackStarted");
        // Delegate callbacks are marshalled to the UI thread before touching views or shared
        // fields.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPlayeEnd = false;
                WaitDialog.dismiss();
                // The absolute duration becomes the seek bar maximum, and divided by 1000000 it
                // becomes the total time text. Example: 185,000,000 shows 185 and sets max
                // 185,000,000.
                int allTime = Math.abs(((int) mMp3RadioStreamPlayer.getDuration()));
                if (newFirstPos == -1) {
                    if (ivBtnPlayMain != null) {
                        ivBtnPlayMain.setEnabled(true);
                        ivBtnPlayMain.setImageResource(R.mipmap.cd_bofang2);
                    }
                    if (tvTotalTimeMain != null) {
                        tvTotalTimeMain.setText(TimeFormatUtils.formatHMS1(allTime / 1000000));
                    }
                    if (appCompatSeekBarMain != null) {
                        appCompatSeekBarMain.setMax(allTime);
                    }
                } else {
                    if (ivBtnPlaySub != null) {
                        ivBtnPlaySub.setEnabled(true);
                        ivBtnPlaySub.setImageResource(R.mipmap.cd_zanting);
                        LogUtils.e("播放11111111111111111");
                    }
                    if (tvTotalTimeSub != null) {
                        tvTotalTimeSub.setText(TimeFormatUtils.formatHMS1(allTime / 1000000));
                    }
                    if (appCompatSeekBarSub != null) {
                        appCompatSeekBarSub.setMax(allTime);
                    }
                }
            }
        });
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer mp3rsp) {
        Log.e(TAG, "onRadioPlayerStopped");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ignored once the player field has been cleared.
                if (mMp3RadioStreamPlayer == null) return;
                // Acts only for the Stopped and Pause states: marks playback as ended so the next
                // tap restarts instead of resuming, restores the idle icon and stops the timer.
                if (mMp3RadioStreamPlayer.getState() == MP3RadioStreamPlayer.State.Stopped
                        || mMp3RadioStreamPlayer.getState() == MP3RadioStreamPlayer.State.Pause) {
                    mPlayeEnd = true;
                    if (newFirstPos == -1) {
                        if (ivBtnPlayMain != null) {
                            ivBtnPlayMain.setImageResource(R.mipmap.cd_zanting2);
                            ivBtnPlayMain.setEnabled(true);
                        }
                    } else {
                        ivBtnPlaySub.setImageResource(R.mipmap.cd_bofang);
                        ivBtnPlaySub.setEnabled(true);
                        LogUtils.e("停止11111111111111111  状态 = " + mMp3RadioStreamPlayer.getState());
                    }
                    stopTimerTask();
                }
            }
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer mp3rsp) {
        Log.i(TAG, "onRadioPlayerError");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the stop callback, this runs unconditionally and also dismisses the wait
                // dialog shown by playMusic.
                mPlayeEnd = true;
                WaitDialog.dismiss();
                if (newFirstPos == -1) {
                    if (ivBtnPlayMain != null) {
                        ivBtnPlayMain.setImageResource(R.mipmap.cd_zanting2);
                        ivBtnPlayMain.setEnabled(true);
                    }
                } else {
                    if (ivBtnPlaySub != null) {
                        ivBtnPlaySub.setImageResource(R.mipmap.cd_bofang);
                        ivBtnPlaySub.setEnabled(true);
                    }
                }
                stopTimerTask();
            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer mp3rsp) {
        Log.i(TAG, "onRadioPlayerBuffering");
        // Disables the active play button while buffering; the started, stopped and error
        // callbacks enable it again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (newFirstPos == -1) {
                    if (ivBtnPlayMain != null) {
                        ivBtnPlayMain.setEnabled(false);
                    }
                } else {
                    if (ivBtnPlaySub != null) {
                        ivBtnPlaySub.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the overlay WebView from the answer image addresses; a null list yields an empty
     * page.
     */
    private void showAnswer(List<String> imgids){
        mBinding.frameLayout.removeAllViews();
        webAnswer = new AgentWebView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webAnswer.setLayoutParams(params);

        StringBuilder stringBuffer = new StringBuilder();
        if (imgids != null) {
            for (String imgid : imgids) {
                LogUtils.e("图片地址 = " + imgid);
                // Each address is HTML-encoded so quotes or ampersands in it cannot end the src
                // attribute early.
                stringBuffer.append("<img src=\"" + TextUtils.htmlEncode(imgid) + "\" class=\"rotateImg\">");
            }
        }

        WebSettings ws = webAnswer.getSettings();
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setJavaScriptEnabled(true);
        // Exposes this activity to page scripts as "imagelistner"; openImage is annotated so the
        // injected click handlers can call it.
        webAnswer.addJavascriptInterface(this, "imagelistner");
        ws.setSupportMultipleWindows(true);
        //设置支持缩放
        ws.setSupportZoom(true);
        //设置此属性，隐藏原声缩放控件
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        webAnswer.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // The markup is loaded directly with a null base URL, so each img src must be an absolute
        // address.
        webAnswer.loadDataWithBaseURL(null, getHtmlData(stringBuffer.toString()), "text/html", "utf-8", null);
        mBinding.frameLayout.addView(webAnswer);
        webAnswer.setOnClickListener(v -> mBinding.layout.setVisibility(View.GONE));
        // Rotates the overlay 90 degrees about its center, then after layout swaps its size and
        // shifts it so it covers the parent. Example: parent 1080x1920 makes the overlay 1920 wide
        // and 1080 tall, translationX -(1920-1080)/2 = -420 and translationY 420, which moves its
        // center (960, 540) to the parent center (540, 960).
        mBinding.layout.setRotation(90);
        mBinding.layout.post(new Runnable() {
            @Override
            public void run() {
                int pW = ((View) mBinding.layout.getParent()).getWidth();
                int pH = ((View) mBinding.layout.getParent()).getHeight();
                LogUtils.e("pW = " + pW + " pH = " + pH);
                mBinding.layout.getLayoutParams().width = pH;
                mBinding.layout.getLayoutParams().height = pW;
                mBinding.layout.setLayoutParams(mBinding.layout.getLayoutParams());
                mBinding.layout.setTranslationX(-(pH - pW) / 2);
                mBinding.layout.setTranslationY(-(pW - pH) / 2);
            }
        });
        webAnswer.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page load and gives every img an onclick that passes its src to
                // openImage through the bridge.
                webAnswer.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++) { objs[i].onclick=function()  {  window.imagelistner.openImage(this.src);  } }})()");

            }
        });
    }

    @JavascriptInterface
    public void openImage(String img) {
        runOnUiThread(() -> mBinding.layout.setVisibility(View.GONE));
    }
}
