/*
 * Runs a timed note-recognition drill: each round plays a random note drawn from the keys the
 * caller selected, and the user taps the matching key in a four-column grid before time runs out.
 * A shared tick counter, `time`, drives the rounds from either a 10 ms Timer or delayed posts. At
 * zero it plays a note, and at the `playTime` limit it scores the round as missed. `showTureNote`
 * records each answer in two per-key tallies and then either starts the next round or, with a
 * non-empty `id`, ends after 25 rounds on the result screen. When `listContent` is present, a
 * second Timer reports the browsing path every five seconds.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cafe.adriel.androidaudioconverter.AudioContants;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.JdygExercisedKeyAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.ixvera.musicpalace.databinding.ActivityJdygExercisedBinding;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.utils.ZnlxUtils;
import com.ixvera.musicpalace.widget.MyAudioPlayerNew;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import tech.oom.library.RawUtils;

public class ZnlxJdygExercisedActivity extends BaseActivity<ActivityJdygExercisedBinding> implements AddDynamicPresenter.AddDynamicPresenterView  {

    private static final String TAG = "ZnlxJdygExercisedActivity";
    private String title;
    private String selectPitch;
    private String id;
    private Handler mHandler;
    private Vibrator vibrator;
    private List<String> strKey = ZnlxUtils.getNoteList();
    private List<String> userKey = new ArrayList<>();
    private JdygExercisedKeyAdapter keyAdapter;
    private int playTime = 0;
    private List<String> randomArr = new ArrayList<>();
    private List<String> randomTureArr = new ArrayList<>();
    private int time = 0;
    private int currentIndex = 1;
    Timer timer = new Timer();
    TimerTask timerTask;
    private boolean boPlay = true;
    private boolean isEnd = false;
    private int index;
    private int x;
    private boolean isAnswer = false;
    private boolean isRight = true;
    MyAudioPlayerNew audioPlayer;
    private String switchBzy = "0";

    private ArrayList<String> listContent = new ArrayList<>();

    private int flagPause = 0;
    private int randomIndex;

    private AddDynamicPresenter addDynamicPresenter;
    private int browse_time = 1;
    private TimerTask mTimerTaskAddDynamic;
    Timer mTimerAddDynamic = new Timer();
    private int addDynamicId = -1;
    private int did;

    /**
     * Packs the selected keys into one comma-joined string, which `initData` splits back into
     * `userKey`. The path list and the integer `did` travel as separate extras.
     */
    public static void start(Context context, List<String> selectKey, String time, String selectPitch, String id, String title, ArrayList<String> list, int did) {
        Intent intent = new Intent(context, ZnlxJdygExercisedActivity.class);
        intent.putExtra("selectKey", StringUtils.join(selectKey, ","));
        intent.putExtra("time", time);
        intent.putExtra("selectPitch", selectPitch);
        intent.putExtra("ID", id);
        intent.putExtra("title", title);
        intent.putStringArrayListExtra("listContent", list);
        intent.putExtra("id", did);
        context.startActivity(intent);
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jdyg_exercised;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initData() {
        // Reads the intent extras. The mode is fixed by `id`: empty means open-ended practice with
        // a running correct count, and non-empty means a 25-question test with a progress bar.
        listContent = getIntent().getStringArrayListExtra("listContent");
        addDynamicPresenter =new AddDynamicPresenter(this,this);
        switchBzy = MusicPalaceApplication.mPreferenceProvider.getBzy();
        LogUtils.e("是否开启标准音 = " + switchBzy);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // `Arrays.asList` gives a fixed-size list, so `userKey` can be read and indexed but never
        // grown. Its order sets the slot order of `randomArr` and `randomTureArr`.
        userKey = Arrays.asList(getIntent().getStringExtra("selectKey").split(","));
        String time = getIntent().getStringExtra("time");
        title = getIntent().getStringExtra("title");
        selectPitch = getIntent().getStringExtra("selectPitch");
        id = getIntent().getStringExtra("ID");
        // Strips a trailing unit letter, so "30s" becomes 30 seconds. The unlimited label maps to
        // 0, which later means no countdown at all.
        if (time.endsWith("s")) time = time.substring(0, time.length() - 1);
        if ("无限".equals(time)) {
            playTime = 0;
        } else {
            playTime = Integer.parseInt(time);
        }
        if (TextUtils.isEmpty(id)) {
            mBinding.titleBar.rlRight.setVisibility(View.GONE);
            mBinding.rlLx.setVisibility(View.VISIBLE);
            mBinding.llXx.setVisibility(View.GONE);
            mBinding.ivRightIconLx.setImageResource(R.mipmap.ic_exercise_stop);
        } else {
            mBinding.titleBar.rlRight.setVisibility(View.VISIBLE);
            mBinding.rlLx.setVisibility(View.GONE);
            mBinding.llXx.setVisibility(View.VISIBLE);
            mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_exercise_stop);
            mBinding.progressbar.setMax(25);
            mBinding.progressbar.setProgress(0);
        }

        mBinding.titleBar.tvTitle.setText("绝对音感-" + title);
        initKey();
        initOnClick();
        mBinding.progressbar.setMax(25);
        mBinding.progressbar.setProgress(0);
        audioPlayer = new MyAudioPlayerNew();
        // Builds one counter slot per selected key, holding numbers as strings. `randomArr` counts
        // how often each key was asked and `randomTureArr` how often it was answered right. Both
        // are later parsed, incremented and written back.
        for (int i = 0; i < userKey.size(); i++) {
            randomArr.add("0");
            randomTureArr.add("0");
        }
        // Message 0x1001 carries the playback volume of a note. A zero volume is raised to 0.5 so
        // the waveform still moves, and it falls back to 0 after three seconds.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == 0x1001) {
                    float volume = (float) message.obj;
                    if (volume == 0){volume = 0.5f;}
                    update(volume);
                    com.ixvera.commoncore.utils.LogUtils.e("111", "设置波浪 = " + volume);
                    postDelayed(() -> {
                        update(0);
                    }, 3000);
                }
                return true;
            }
        });
        // A timed drill starts the 10 ms ticker. With switchBzy "1" it first sets time to -200, so
        // the very first tick plays raw sound 17 before counting up toward the first note. An
        // untimed drill calls `timeValueChange` once, which plays the first note immediately
        // because time is 0.
        postDelayed(() -> {
            if (playTime > 0) {
                if ("1".equals(switchBzy)) {
                    ZnlxJdygExercisedActivity.this.time = -200;
                }
                startTimerTask();
            } else {
                timeValueChange();
            }
        }, 500);

        update(0);
        if (listContent != null && !listContent.isEmpty()) {
            for (int i = 0; i < listContent.size(); i++) {
                LogUtils.e("111", "智能听写埋点 路径" + i + "   " + listContent.get(i));
            }
            // A missing or zero int extra is stored as -1 before it is sent with each report.
            int did = getIntent().getIntExtra("id", 0);
            if (did != 0) {
                this.did = did;
            } else {
                this.did = -1;
            }
            stopTimerTaskAddDynamic();
            browse_time = 1;
            addDynamicId = -1;
            initTimerTaskAddDynamic();
        }
    }





    // Ticks every 10 ms, so time counts hundredths of a second
    private void startTimerTask() {
        // A cancelled TimerTask cannot be scheduled again. `endTimerTask` therefore nulls it, and
        // a fresh task is built here on each resume. The Timer itself must still be live, because
        // `stopTimerTask` nulls it for good.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        timeValueChange();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        timer.schedule(timerTask, 0, 10);
        mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_exercise_stop);
        mBinding.ivRightIconLx.setImageResource(R.mipmap.ic_exercise_stop);
        boPlay = true;
    }

    /**
     * Pauses without touching the Timer: only the task is cancelled, so `startTimerTask` can
     * resume on the same Timer.
     */
    private void endTimerTask() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_exercise_play);
        mBinding.ivRightIconLx.setImageResource(R.mipmap.ic_exercise_play);
        boPlay = false;
        audioPlayer.pause();
    }

    /**
     * Final teardown: cancels the Timer and releases the audio player. Nothing can be scheduled
     * afterwards.
     */
    private void stopTimerTask() {
        endTimerTask();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    private void setTimerView(int time) {
        // Negative tick values during the gap between rounds are shown as an empty bar.
        if (time <= 0) time = 0;
        mBinding.progressbarBg.setProgress(time);
    }


    private void initKey() {
        List<ExerciseKeyBean> list = new ArrayList<>();
        for (String s : strKey) {
            list.add(new ExerciseKeyBean(s));
        }
        // Marks every grid key whose note is among the user's selection. Only marked keys accept
        // answers.
        for (int i = 0; i < userKey.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (userKey.get(i).equals(list.get(j).getKey())) {
                    list.get(j).setSelect(true);
                }
            }
        }
        keyAdapter = new JdygExercisedKeyAdapter();
        // The grid is built from the full note list in its original order. An adapter position is
        // therefore the same as a note-list index, which is what `showTureNote` compares against
        // `randomIndex`.
        keyAdapter.setNewInstance(list);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent.setLayoutManager(layoutManager);
        mBinding.rlvContent.setAdapter(keyAdapter);
        keyAdapter.setOnItemClickListener((adapter, v, position) -> {
            // A tap counts only while running, on a selected key, and while a note is open for
            // answering. `isAnswer` goes true at time 0 and false again at the first answer. The
            // fast-click check drops rapid repeat taps.
            if (!boPlay) return;
            ExerciseKeyBean bean = keyAdapter.getItem(position);
            if (bean.isSelect()) {
                if (!isAnswer) return;
                if (!OnClickEventUtils.isFastClickTwo()) {
                    showTureNote(position);
                    startVibrator();
                }
            }
        });
    }

    private void startVibrator() {
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(AudioContants.patterThree, -1);
        }
    }

    /**
     * Synchronized because it is called from the Timer thread, from delayed posts and from
     * `showTureNote`. Example with `playTime` 5: ticks run 0→500, which is 5 s, then time drops to
     * -350 (or -150 when switchBzy is not "1"). That gives a gap of 3.5 s or 1.5 s before time
     * reaches 0 and the next note plays.
     */
    private synchronized void timeValueChange() {
        if (time == -200) {
            if (("1".equals(switchBzy))) {
                audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
            }
        }
        // Reaching 0 opens a new question: it enables answers, refreshes the progress text and
        // plays the next note.
        if (time == 0) {
            isAnswer = true;
            clearShow();
            playUrl();
        }
        // In untimed mode time stays at 0. Each round is started instead by the post that
        // `showTureNote` makes three seconds after an answer.
        if (playTime == 0) {
        } else {
            time++;
            int ss = playTime * 100;
            if (time >= ss) {
                if (("1".equals(switchBzy))) {
                    time = -350;
                } else {
                    time = -150;
                }
                com.ixvera.commoncore.utils.LogUtils.e("111", "time = " + time + "  playTime = " + playTime);
                // Timeout is scored as a wrong answer on the UI thread. Position -1 can never
                // equal `randomIndex`, so it always takes the wrong branch.
                runOnUiThread(() -> showTureNote(-1));
                com.ixvera.commoncore.utils.LogUtils.e("111", "time1111111111 = " + time + "  timeStart = -350");
            }
            setTimerView(time);
        }
    }

    private void clearShow() {
        // In practice mode this shows total correct over questions answered, e.g. 3 right after 4
        // questions shows "3/4". `currentIndex` is already one past the answered count here, hence
        // the minus one.
        if (TextUtils.isEmpty(id)) {
            int i = 0;
            for (int k = 0; k < userKey.size(); k++) {
                int n = Integer.parseInt(randomTureArr.get(k));
                i = i + n;
            }
            int finalI = i;
            mBinding.tvProgressLx.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.tvProgressLx.setText(finalI + "/" + (currentIndex - 1) + " 正确");
                }
            });
        } else {
            // In test mode this shows the number of the question about to play, out of 25.
            if (currentIndex <= 25) {
                String progress = currentIndex + "/25";
                mBinding.tvProgress.post(() -> mBinding.tvProgress.setText(progress));
                mBinding.progressbar.setProgress(currentIndex);
            }
        }
    }

    private void playUrl() {
        if (!TextUtils.isEmpty(id)) {
            if (currentIndex > 25) return;
        }
        if (!TextUtils.isEmpty(id)) {
            isRight = true;
        }
        // A new note is drawn only after a correct answer or in test mode. After a miss in
        // practice mode the same `x` and `index` are kept, so the note repeats. `index` is the
        // note-list position, and the raw sound id is that position plus one.
        if (isRight) {
            x = new Random().nextInt(userKey.size());
            index = ZnlxUtils.getNoteList().indexOf(userKey.get(x));
            randomIndex = index;
        }
        com.ixvera.commoncore.utils.LogUtils.e("indexxxxxxxx", String.valueOf(index));
        // With switchBzy "1", raw sound 17 plays after 1 s and the note after another 2 s.
        // Otherwise the note plays after 0.5 s. Both paths send the note volume to the waveform
        // handler.
        if (("1".equals(switchBzy))) {
            postDelayed(() -> {
                audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
                postDelayed(() -> {
                    audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, index + 1));
                    float volume = RawUtils.getVoice(mActivity, index + 1);
                    Message msg = mHandler.obtainMessage(0x1001, volume);
                    mHandler.sendMessage(msg);

                }, 2000);
            }, 1000);

        } else {
            postDelayed(() -> {

                audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, index + 1));
                float volume = RawUtils.getVoice(mActivity, index + 1);
                Message msg = mHandler.obtainMessage(0x1001, volume);
                mHandler.sendMessage(msg);
            }, 500);
        }
        com.ixvera.commoncore.utils.LogUtils.e("111", "播放 =  index = " + (index + 1));
    }

    // position -1 means the answer time ran out
    private synchronized void showTureNote(int position) {
        isAnswer = false;

        // A correct answer is scored in the tally slot of the key's position within `userKey`, not
        // its grid position. Either way, `randomArr[x]` counts the question as asked.
        if (position != -1 && position == randomIndex) {
            isRight = true;
            int truePosition = userKey.indexOf(ZnlxUtils.getNoteList().get(randomIndex));
            int ss = Integer.parseInt(randomTureArr.get(truePosition));
            ss++;
            randomTureArr.set(truePosition, String.valueOf(ss));
            crossfadeRiht();
            com.ixvera.commoncore.utils.LogUtils.e("randomTureArrxxxxxxx", randomTureArr.toString());
        } else {
            isRight =false;
            com.ixvera.commoncore.utils.LogUtils.e("111", "错误111111111111111111   x = " + x);
            // Shows the name of the note that was actually played.
            mBinding.tvErrorJdyg.setText(userKey.get(x));

            crossfadeWrong();
        }
        int ss = Integer.parseInt(randomArr.get(x));
        ss++;
        randomArr.set(x, String.valueOf(ss));
        com.ixvera.commoncore.utils.LogUtils.e("randomArrxxxxxxx", randomArr.toString());
        if (TextUtils.isEmpty(id)) {
            // Only in practice mode: a user at level 0 or below whose trial end time, in seconds,
            // is already past gets event 3001 posted, and the drill closes.
            if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0) {

                if (BaseApplication.mPreferenceProvider.getExpEndTime() < TimeUtils.getNowMills() / 1000) {
                    isEnd = true;
                    RxBus.getDefault().post(new EventEntity(3001));
                    finish();
                }
            }
        }
        currentIndex = currentIndex + 1;
        // Restarts the gap before the next note. In timed mode the ticker then counts from -350 up
        // to 0.
        time = -350;
        if (!TextUtils.isEmpty(id)) {
            gotoResult();
        }
        // In untimed mode no ticker runs, so the next round is driven by resetting time to 0 and
        // calling `timeValueChange` again three seconds later.
        if (playTime == 0) {
            time = 0;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    timeValueChange();
                }
            }, 3000);
        }
    }

    private void gotoResult() {
        // `currentIndex` has already been advanced, so this fires right after the 25th answer. The
        // Timer is stopped first so no further tick can play a note.
        if(currentIndex > 25) {
            stopTimerTask();
            postDelayed(() -> {
                isEnd = true;
                ZnlxExercisedResultActivity.start(mActivity, 0, randomArr, randomTureArr, userKey, id, title);
                finish();
            }, 100);
        }
    }

    private void crossfadeRiht() {
        AudioContants.setAlphaAnimatorRight(mBinding.sllRootRightJdyg);
    }

    private void crossfadeWrong() {
        AudioContants.setAlphaAnimator(mBinding.sllRootWrongJdyg);
        AudioContants.setAlphaAnimator(mBinding.tvErrorJdyg);
    }


    private void update(float volume) {
        mBinding.waveformView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.waveformView.updateAmplitude(volume);
            }
        });
    }

    private void initOnClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            isEnd = true;
            finish();
        });
        // Tapping the waveform replays the current note, and the `index` from the latest round, at
        // its volume.
        mBinding.waveformView.setOnClickListener(v -> {
            audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, index + 1));
            mHandler.sendMessage(mHandler.obtainMessage(0x1001, RawUtils.getVoice(mActivity, index + 1)));
        });
        // The title-bar button and the pause button toggle the same way. Pausing also opens the
        // pause screen.
        mBinding.titleBar.rlRight.setOnClickListener(v -> {
            if (boPlay) {
                endTimerTask();
                gotoPause();
            } else {
                startTimerTask();
            }
        });
        mBinding.rlZt.setOnClickListener(v -> {
            if (boPlay) {
                endTimerTask();
                gotoPause();
            } else {
                startTimerTask();
            }
        });
        // Ends the drill early and opens the result screen with the tallies gathered so far.
        mBinding.rlWclx.setOnClickListener(v -> {
            stopTimerTask();
            postDelayed(() -> {
                isEnd = true;
                ZnlxExercisedResultActivity.start(mActivity, 0, randomArr, randomTureArr, userKey, id, title);
                finish();
            }, 100);
        });
    }

    @Override
    protected void onResume() {
        // Resets the once-only guard so a later pause can open the pause screen again.
        flagPause = 0;

        if(!boPlay){
            // Untimed drills have no ticker to restart, so only the running state and icons are
            // restored.
            if (playTime > 0) {
                startTimerTask();
            } else {
                mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_exercise_stop);
                mBinding.ivRightIconLx.setImageResource(R.mipmap.ic_exercise_stop);
                boPlay = true;
            }
        }
        // `onPause` cancelled the reporting task, so a new one is built here on the same Timer.
        if (listContent != null && !listContent.isEmpty()) {
            stopTimerTaskAddDynamic();
            initTimerTaskAddDynamic();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Every pause, including leaving the screen, halts the ticker and audio. The pause screen
        // is opened unless the drill is already ending.
        endTimerTask();
        gotoPause();
        stopTimerTaskAddDynamic();
        super.onPause();
    }

    private void gotoPause() {
        // `isEnd` is set on every deliberate exit, so finishing or going back never opens the
        // pause screen.
        if (isEnd) return;
        if (flagPause == 0) {
            flagPause = 1;
            ZnlxPauseActivity.startWithData(mActivity, ZnlxPauseActivity.EXTRA_KEY_JDYG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimerTaskAddDynamic();
        mTimerAddDynamic.cancel();
        // The delayed start must not schedule on the cancelled Timer after destroy.
        removeCallbacks();
        stopTimerTask();
    }

    @Override
    public void onBackPressed() {
        isEnd = true;
        super.onBackPressed();
    }

    @Override
    public void AddClassDynamicSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // Keeps the server-returned id so that later periodic reports pass it back. Until a
            // response arrives, reports send -1.
            if(object.has("id")) {
                addDynamicId = object.getInt("id");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Reports the browsing path every 5 seconds
    private void initTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic == null) {
            mTimerTaskAddDynamic = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // `browse_time` grows by five on each report, e.g. 1→6→11. A value of 0
                        // restarts it at 1.
                        if (browse_time == 0) {
                            browse_time = 1;
                        } else {
                            browse_time += 5;
                        }
                        String remark = "浏览了";
                        // Builds the remark from a fixed prefix followed by each path entry joined
                        // with arrows. For ["A","B"] it gives the prefix plus "A→B" once the
                        // trailing arrow is cut.
                        for (int i = 0; i < listContent.size(); i++) {
                            remark += listContent.get(i) + "→";
                        }
                        if (remark.endsWith("→")) {
                            remark = remark.substring(0, remark.length() - 1);
                        }
                        LogUtils.e("remark = " + remark + "  browse_time = " + browse_time + " addDynamicId = " + addDynamicId);
                        addDynamicPresenter.AddClassDynamic(remark, did, 6, 2, browse_time, addDynamicId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // First report after 1 s, then every 5 s, on a Timer separate from the drill ticker.
            // The null check keeps a second task from stacking on the same Timer.
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5 * 1000);
        }
    }

    private void stopTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }
}
