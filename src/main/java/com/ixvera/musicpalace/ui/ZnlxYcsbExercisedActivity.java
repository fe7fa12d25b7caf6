/*
 * Runs an interval-recognition drill: each round draws one interval type from the bean's selected
 * list and two notes, plays them, and waits for the user to tap the matching key. In the
 * non-"xlyc" type it plays a cached two-note MP3 or mixes one on a background thread. In "xlyc" it
 * plays the two raw notes one after another. A 10 ms Timer advances the shared `time` counter,
 * which starts playback at 0 and times out at `playTime` seconds; with no limit, the next round is
 * posted from `showTureNote`. Practice mode (empty id) runs open-ended; training mode ends after
 * 25 rounds and opens the result screen. A second Timer reports browse time every five seconds
 * while `listContent` is present.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cafe.adriel.androidaudioconverter.AndroidAudioMix;
import cafe.adriel.androidaudioconverter.AudioContants;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.FileUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.JdygExercisedKeyAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.ixvera.musicpalace.bean.ZnLxYCBean;
import com.ixvera.musicpalace.databinding.ActivityYcsbExercisedBinding;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.record.utils.Constant;
import com.ixvera.musicpalace.utils.ZnlxUtils;
import com.ixvera.musicpalace.widget.MyAudioPlayerNew;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import tech.oom.library.RawUtils;

public class ZnlxYcsbExercisedActivity extends BaseActivity<ActivityYcsbExercisedBinding> implements AddDynamicPresenter.AddDynamicPresenterView {
    private static final String TAG = "ZnlxYcsbExercisedActivity";
    /**
     * Key positions index into this list and are compared with `randomIndex`: entries 0-7 fill the
     * first grid, 8-10 the three text keys, and 11 onward the second grid.
     */
    private List<String> strKey = ZnlxUtils.getDoubleNoteList();
    private JdygExercisedKeyAdapter keyAdapter;
    private JdygExercisedKeyAdapter keyAdapter3;
    /**
     * True while the drill is running. Every key handler returns at once when false, and
     * `startTimerTask`, `endTimerTask` and `onResume` switch it.
     */
    private boolean boPlay = true;
    /**
     * Set before finishing or leaving so that `gotoPause`, reached through `onPause`, does not
     * open the pause screen.
     */
    private boolean isEnd = false;
    /**
     * Becomes true when `time` reaches 0 and false once an answer is taken, so each round accepts
     * a single answer.
     */
    private boolean isAnswer = false;
    /**
     * In practice mode a wrong answer leaves this false, and `randomKey` then keeps the same
     * interval and notes for the next round. Training mode forces it back to true before every
     * draw.
     */
    private boolean isRight = true;
    /**
     * Seconds allowed per round; 0 means no limit ("无限") and no tick timer is started.
     */
    private int playTime = 0;
    private ZnLxYCBean ycBean;
    /**
     * Parallel to the selected-type list: how often each type was asked, held as decimal strings
     * and incremented in `showTureNote`.
     */
    private List<String> randomArr = new ArrayList<>();
    /**
     * Parallel to `randomArr`: how often each type was answered correctly.
     */
    private List<String> randomTureArr = new ArrayList<>();
    private int min;
    private int max;
    /**
     * Index into the selected-type list of the current interval type.
     */
    private int x;
    /**
     * Tick counter in 10 ms steps. Negative values count down to the next playback, 0 starts
     * playback, and -200 also plays raw entry 17 when `switchBzy` is "1".
     */
    private int time = 0;
    /**
     * One-based round number, raised after every answer. Practice shows correct answers out of
     * `currentIndex - 1`.
     */
    private int currentIndex = 1;
    /**
     * In unlimited practice mode, blocks more than one delayed `timeValueChange` from being queued
     * within three seconds. `showTureNote` clears it after 3000 ms.
     */
    private int flagPlay = 0;
    /**
     * 1 when the text key for `strKey` entry 8 belongs to the selected types and may be answered;
     * `flag2` and `flag3` do the same for entries 9 and 10.
     */
    private int flag1;
    private int flag2;
    private int flag3;
    private Handler mHandler;
    /**
     * Drives the per-round ticks. `stopTimerTask` cancels it and sets it to null.
     */
    Timer timer = new Timer();
    String mMinNotePath = "";
    String mMaxNotePath = "";
    private String keyName;
    private String keyPath;
    private String playPath;
    /**
     * Preference value read in `initData`. "1" adds raw entry 17 before each interval and
     * lengthens the gaps.
     */
    private String switchBzy = "0";
    /**
     * Keeps `playUrl` silent until `timeValueChange` first reaches time 0, so a mix finishing at
     * startup does not play early.
     */
    private boolean isFirst = true;

    /**
     * Index of the correct answer in the double-note list; a tapped key position must equal it to
     * count as right.
     */
    private int randomIndex;
    /**
     * One-based note numbers, used for raw resources and cache file names. Note-list lookups use
     * `finalMinNote - 1`; `finalMaxNote` follows the same rule.
     */
    private int finalMinNote;
    private int finalMaxNote;

    MyAudioPlayerNew audioPlayer;
    private String title;
    private String xlycType;
    TimerTask timerTask;
    private Vibrator vibrator;
    private ArrayList<String> listContent = new ArrayList<>();
    /**
     * True once the MP3 for the current interval exists, whether found in the cache or just mixed.
     */
    private boolean isHasPath = false;
    /**
     * Allows one automatic playback per round: `playUrl` clears it and `showTureNote` sets it
     * again.
     */
    private boolean isPlayStart = true;
    /**
     * 1 while an "xlyc" two-note sequence is playing, so a waveform tap cannot start another. It
     * is cleared three seconds after the second note.
     */
    private int flagXlyc = 0;
    /**
     * Keeps the pause screen from opening twice before `onResume` resets it; opening that screen
     * itself pauses this activity.
     */
    private int flagPause = 0;
    private AddDynamicPresenter addDynamicPresenter;
    /**
     * Seconds reported to the presenter. Each five-second tick adds 5, so reports carry 6, 11, 16
     * and so on.
     */
    private int browse_time = 1;
    private int did;
    /**
     * 0 plays the higher note first, and the reference pitch is the upper note. 1 plays the lower
     * note first, and the reference pitch is the lower note.
     */
    private int hightType;

    /**
     * Packs the extras that `initData` reads back under the same keys: "key", "xlycType", "title",
     * "listContent" and "id".
     */
    public static void start(Context mContext, ZnLxYCBean ycBean,
                             String xlycType, String title, ArrayList<String> listContent, int did) {
        Intent intent = new Intent(mContext, ZnlxYcsbExercisedActivity.class);
        intent.putExtra("key", ycBean);
        intent.putExtra("xlycType", xlycType);
        intent.putExtra("title", title);
        intent.putStringArrayListExtra("listContent", listContent);
        intent.putExtra("id", did);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ycsb_exercised;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Note-list index of the reference pitch, or -1 when the picked text is not in the list.
     */
    private int hight;

    @Override
    protected void initData() {
        // Reads the extras and builds the key views, then draws the first interval before any
        // playback can start. The `time` handler and the delayed start both rely on `randomKey`
        // having set `keyPath` and the notes.
        listContent = getIntent().getStringArrayListExtra("listContent");
        addDynamicPresenter = new AddDynamicPresenter(this, this);
        switchBzy = MusicPalaceApplication.mPreferenceProvider.getBzy();
        LogUtils.e("是否开启标准音 = " + switchBzy);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        title = getIntent().getStringExtra("title");
        mBinding.titleBar.tvTitle.setText("音程识别" + "-" + title);
        ycBean = (ZnLxYCBean) getIntent().getSerializableExtra("key");
        xlycType = getIntent().getStringExtra("xlycType");

        // An empty id selects practice mode; any id selects the 25-round training mode.
        if (TextUtils.isEmpty(ycBean.getId())) {
            //练习
            mBinding.titleBar.rlRight.setVisibility(View.GONE);
            mBinding.rlLx.setVisibility(View.VISIBLE);
            mBinding.llXx.setVisibility(View.GONE);
            mBinding.ivRightIconLx.setImageResource(R.mipmap.ic_exercise_stop);
        } else {
            //训练
            mBinding.titleBar.rlRight.setVisibility(View.VISIBLE);
            mBinding.rlLx.setVisibility(View.GONE);
            mBinding.llXx.setVisibility(View.VISIBLE);
            mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_exercise_stop);
            //一次默认25轮
            mBinding.progressbar.setMax(25);
            mBinding.progressbar.setProgress(0);
        }

        mBinding.stvExerciseZdy.setText(ycBean.getMinPickerSelect());
        mBinding.stvExerciseZgy.setText(ycBean.getMaxPickerSelect());

        mBinding.stvExerciseCkgy1.setText(ycBean.getHightPickerSelect());
        mBinding.stvExerciseCkgy2.setText(ZnlxUtils.getHightTypeList().get(ycBean.getHightTypePickerSelect()));

        // `min`, `max` and `hight` are zero-based note-list indexes; `randomKey` draws notes
        // within [min, max).
        min = ZnlxUtils.getNoteList().indexOf(ycBean.getMinPickerSelect());
        max = ZnlxUtils.getNoteList().indexOf(ycBean.getMaxPickerSelect());
        hight = ZnlxUtils.getNoteList().indexOf(ycBean.getHightPickerSelect());

        LogUtils.e("111", "参考音高 hight =" + hight + "   ycBean.getHightPickerSelect() = " + ycBean.getHightPickerSelect());

        if ("无限".equals(ycBean.getTimePickerSelect())) {
            playTime = 0;
        } else {
            // Strips one trailing "s" before parsing: "15s" gives 15 seconds, which is 1500 ticks.
            playTime = Integer.parseInt(ycBean.getTimePickerSelect().endsWith("s") ? ycBean.getTimePickerSelect().substring(0, ycBean.getTimePickerSelect().length() - 1) : ycBean.getTimePickerSelect());
        }

        // Seeds both counters with "0" for each selected type so that the indexes used by
        // `showTureNote` exist.
        for (int i = 0; i < ycBean.getSelectArray().size(); i++) {
            randomArr.add("0");
            randomTureArr.add("0");
        }

        initKey();
        initOnClick();
        //播放进度条 (默认 25 次)
        mBinding.progressbar.setMax(25);
        mBinding.progressbar.setProgress(0);

        audioPlayer = new MyAudioPlayerNew();

        randomKey();

        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message 4097 carries the interval's volume from `play`. A zero value is raised
                // to 1.5 so the waveform still moves, and the display is reset to 0 after three
                // seconds.
                if (msg.what == 4097) {
                    float volume = (float) msg.obj;
                    if (volume == 0) {
                        volume = 1.5f;
                    }

                    update(volume);
                    postDelayed(() -> update(0), 3000);
                }
                return true;
            }
        });

        // Timed rounds start the 10 ms ticker. With `switchBzy` "1`, the count starts at -200, so
        // raw entry 17 sounds at once and the interval follows two seconds later. Unlimited rounds
        // call `timeValueChange` once with time 0 to play the first interval.
        postDelayed(() -> {
            if (playTime > 0) {
                if ("1".equals(switchBzy)) {
                    time = -200;
                }
                startTimerTask();
            } else {
                timeValueChange();
            }
        }, 500);

        update(0f);

        // Browse reporting runs only when a non-empty `listContent` was passed. A missing or zero
        // id is reported as -1.
        if (listContent != null && !listContent.isEmpty()) {
            for (int i = 0; i < listContent.size(); i++) {
                LogUtils.e("111", "智能听写埋点 路径" + i + "   " + listContent.get(i));
            }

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


    private void startTimerTask() {
        // A cancelled TimerTask cannot be scheduled again; `endTimerTask` sets the field to null
        // so the next start builds a fresh one.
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
        // Runs `timeValueChange` on the Timer thread every 10 ms, which is 100 ticks per second.
        timer.schedule(timerTask, 0, 10);

        mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_exercise_stop);
        mBinding.ivRightIconLx.setImageResource(R.mipmap.ic_exercise_stop);
        boPlay = true;
    }

    /**
     * Pauses the round while keeping `timer` alive, so `startTimerTask` can resume from the
     * current `time`.
     */
    private void endTimerTask() {
        //停止计时器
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
     * Ends the drill for good: it cancels the Timer thread and releases the audio player.
     */
    private void stopTimerTask() {
        endTimerTask();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        stop();
    }

    private void setTimerView(int num) {
        // The countdown between rounds uses negative ticks; they are shown as an empty bar.
        if (num <= 0) {
            num = 0;
        }
        mBinding.progressbarBg.setProgress(num);
    }


    /**
     * Builds three answer areas from `strKey`. Only keys whose text appears in the selected-type
     * list are marked selectable. Each click passes the key's `strKey` index to `showTureNote`.
     */
    private void initKey() {

        List<ExerciseKeyBean> keyList = new ArrayList<>();
        // The first grid holds `strKey` entries 0-7, so an adapter position equals its `strKey`
        // index.
        for (int i = 0; i < 8; i++) {
            keyList.add(new ExerciseKeyBean(strKey.get(i)));
        }
        for (int i = 0; i < ycBean.getSelectArray().size(); i++) {
            for (int j = 0; j < keyList.size(); j++) {
                if (ycBean.getSelectArray().get(i).equals(keyList.get(j).getKey())) {
                    keyList.get(j).setSelect(true);
                }
            }
        }
        keyAdapter = new JdygExercisedKeyAdapter();
        keyAdapter.setNewInstance(keyList);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent.setLayoutManager(manager);
        mBinding.rlvContent.setAdapter(keyAdapter);

        // A tap counts only while running, on a selectable key, after playback has enabled
        // answering, and not as a repeated quick click.
        keyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!boPlay) {
                return;
            }
            if (keyAdapter.getItem(position).isSelect()) {
                if (!isAnswer) {
                    return;
                }
                //防止快速点击
                if (OnClickEventUtils.isFastClickTwo()) {
                    return;
                }
                showTureNote(position);
                startVibrator();
            }
        });

        mBinding.stvExercise1.setText(strKey.get(8));
        mBinding.stvExercise2.setText(strKey.get(9));
        mBinding.stvExercise3.setText(strKey.get(10));

        // Selectable text keys are shown white at 25sp; the others are translucent at 22sp and
        // ignore taps.
        if (ycBean.getSelectArray().contains(strKey.get(8))) {
            flag1 = 1;
            mBinding.stvExercise1.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.stvExercise1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        } else {
            flag1 = 0;
            mBinding.stvExercise1.setTextColor(Color.parseColor("#50FFFFFF"));
            mBinding.stvExercise1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        }
        if (ycBean.getSelectArray().contains(strKey.get(9))) {
            flag2 = 1;
            mBinding.stvExercise2.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.stvExercise2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        } else {
            flag2 = 0;
            mBinding.stvExercise2.setTextColor(Color.parseColor("#50FFFFFF"));
            mBinding.stvExercise2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        }
        if (ycBean.getSelectArray().contains(strKey.get(10))) {
            flag3 = 1;
            mBinding.stvExercise3.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.stvExercise3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        } else {
            flag3 = 0;
            mBinding.stvExercise3.setTextColor(Color.parseColor("#50FFFFFF"));
            mBinding.stvExercise3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        }

        mBinding.stvExercise1.setOnClickListener(v -> {
            if (!boPlay) {
                return;
            }
            if (flag1 == 1) {
                if (!isAnswer) {
                    return;
                }
                //防止快速点击
                if (OnClickEventUtils.isFastClickTwo()) {
                    return;
                }
                showTureNote(8);
                startVibrator();
            }
        });
        mBinding.stvExercise2.setOnClickListener(v -> {
            if (!boPlay) {
                return;
            }
            if (flag2 == 1) {
                if (!isAnswer) {
                    return;
                }
                //防止快速点击
                if (OnClickEventUtils.isFastClickTwo()) {
                    return;
                }
                showTureNote(9);
                startVibrator();
            }
        });
        mBinding.stvExercise3.setOnClickListener(v -> {
            if (!boPlay) {
                return;
            }
            if (flag3 == 1) {
                if (!isAnswer) {
                    return;
                }
                //防止快速点击
                if (OnClickEventUtils.isFastClickTwo()) {
                    return;
                }
                showTureNote(10);
                startVibrator();
            }
        });


        // The second grid starts at `strKey` entry 11, so its click handler adds 11 to turn the
        // position back into a `strKey` index.
        List<ExerciseKeyBean> keyList3 = new ArrayList<>();
        for (int i = 11; i < strKey.size(); i++) {
            keyList3.add(new ExerciseKeyBean(strKey.get(i)));
        }
        for (int i = 0; i < ycBean.getSelectArray().size(); i++) {
            for (int j = 0; j < keyList3.size(); j++) {
                if (ycBean.getSelectArray().get(i).equals(keyList3.get(j).getKey())) {
                    keyList3.get(j).setSelect(true);
                }
            }
        }
        keyAdapter3 = new JdygExercisedKeyAdapter();
        keyAdapter3.setNewInstance(keyList3);
        GridLayoutManager manager3 = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent3.setLayoutManager(manager3);
        mBinding.rlvContent3.setAdapter(keyAdapter3);

        keyAdapter3.setOnItemClickListener((adapter, view, position) -> {
            if (!boPlay) {
                return;
            }
            if (keyAdapter3.getItem(position).isSelect()) {
                if (!isAnswer) {
                    return;
                }
                //防止快速点击
                if (OnClickEventUtils.isFastClickTwo()) {
                    return;
                }
                showTureNote(position + 11);
                startVibrator();
            }
        });
    }

    private void startVibrator() {
        //按住键盘震动提醒
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(AudioContants.patterThree, -1);
        }
    }


    /**
     * Synchronized because it runs on the Timer thread, from main-thread delayed posts and from
     * `initData`.
     */
    private synchronized void timeValueChange() {
        if (time == -200) {
            if ("1".equals(switchBzy)) {
                audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
            }

        }
        // At tick 0 the round opens: answers are allowed and the progress text is refreshed.
        // `playPath` is also set so the waveform tap can replay this interval.
        if (time == 0) {
            isAnswer = true;
            if (TextUtils.isEmpty(ycBean.getId())) {
                //练习
                int num = 0;
                // Adds up the correct counts. For example, counts ["2","1"] after four rounds show
                // "3/3 正确" once `currentIndex` is 4.
                for (int i = 0; i < ycBean.getSelectArray().size(); i++) {
                    num = num + Integer.parseInt(randomTureArr.get(i));
                }

                int finalNum = num;
                mBinding.tvProgressLx.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvProgressLx.setText(finalNum + "/" + (currentIndex - 1) + " 正确");
                    }
                });
            } else {
                //训练
                if (currentIndex <= 25) {
                    mBinding.progressbar.setProgress(currentIndex);
                    String progress = currentIndex + "/25";
                    mBinding.tvProgress.post(() -> mBinding.tvProgress.setText(progress));
                }
            }
            playPath = keyPath;

            isFirst = false;
            playUrl();
        }
        // Only timed rounds advance. For example, `playTime` 10 times out when `time` reaches 1000
        // ticks. `showTureNote(-1)` records the timeout as an answer that matches no key position.
        if (playTime != 0) {
            time++;
            if (time >= playTime * 100) {
                if ("1".equals(switchBzy)) {
                    time = -350;
                } else {
                    time = -150;
                }
                runOnUiThread(() -> showTureNote(-1));
            }
            setTimerView(time);
        }
    }


    /**
     * Plays the current interval only after the first round has opened, while `time` is not
     * negative, and, in training, within 25 rounds. The mixer's success callback also calls this,
     * so a late mix still plays when its round is open.
     */
    private void playUrl() {
        if (isFirst) {
            return;
        }
        if (time < 0) {
            return;
        }
        com.ixvera.commoncore.utils.LogUtils.e("11111", "播放时间time = " + time);
        if (!TextUtils.isEmpty(ycBean.getId())) {
            if (currentIndex > 25) {
                return;
            }
        }

        // In "xlyc" the two raw notes are played in sequence. Otherwise the mixed file plays, but
        // only once it exists. `isPlayStart` limits either path to one automatic playback per
        // round.
        postDelayed(() -> {
            if ("xlyc".equals(xlycType)) {
                if (isPlayStart) {
                    isPlayStart = false;
                    playXl();
                }
            } else {
                if (isHasPath) {
                    if (isPlayStart) {
                        isPlayStart = false;
                        play(keyPath);
                    }
                }
            }
        }, 100);
        com.ixvera.commoncore.utils.LogUtils.e("111", "播放 =  minNote = " + finalMinNote + " maxNote = " + finalMaxNote);
        com.ixvera.commoncore.utils.LogUtils.e("随机类型", "类型" + ycBean.getSelectArray().get(x) + " 下方音 " + finalMinNote + " 上方音" + finalMaxNote);
    }


    /**
     * Picks the next interval type and notes and works out the MP3 path for them. After a wrong
     * practice answer, `isRight` is false and the previous type and notes are kept.
     */
    private void randomKey() {
        isHasPath = false;
        if (!TextUtils.isEmpty(ycBean.getId())) {
            isRight = true;
        }
        if (isRight) {
            x = new Random().nextInt(ycBean.getSelectArray().size());
            int index = ZnlxUtils.getDoubleNoteList().indexOf(ycBean.getSelectArray().get(x));
            if (index < 0 && index >= ZnlxUtils.getDoubleNoteList().size()) {
                return;
            }
            LogUtils.e("index = " + index + "   ZnlxUtils.checkNoteHight() = " + ZnlxUtils.checkNoteHight().length);
            // `n` is the note span looked up for the chosen type; a negative value leaves the
            // round unchanged.
            int n = ZnlxUtils.checkNoteHight()[index];
            com.ixvera.commoncore.utils.LogUtils.e("222", "随机跨度n = " + n);
            if (n < 0) {
                return;
            }
            randomIndex = index;
            // Draws the lower note from [min, max - n - 1], so the upper note stays below `max`.
            // This needs `max - n - min > 0`, or `Random.nextInt` throws. For example, min 10, max
            // 30 and n 7 give a lower note from 10 to 22 and an upper note from 17 to 29.
            int minNote = new Random().nextInt(max - n - min) + min;
            int maxNote = minNote + n;
            hightType = ycBean.getHightTypePickerSelect();
            if (ycBean.getHightTypePickerSelect() == 2) {
                //如果选的是随机 则随机上方下方
                hightType = new Random().nextInt(2);
            }
            // A fixed reference pitch overrides the random notes. It becomes the upper note (type
            // 0) or the lower note (type 1). Type 0 falls back to 1 when `hight < n`: for example,
            // `hight` 5 and n 7 would put the lower note at -2, so the notes become 5 and 12.
            if (!"随机".equals(ycBean.getHightPickerSelect())) {
                if (hightType == 0 && hight < n) {
                    hightType = 1;
                }
                if (hightType == 0) {
                    //上方
                    maxNote = hight;
                    minNote = maxNote - n;
                }
                if (hightType == 1) {
                    //下方
                    minNote = hight;
                    maxNote = minNote + n;
                }
            }

            // Converts the zero-based indexes to the one-based note numbers used by the raw
            // resources and the file names.
            finalMinNote = minNote + 1;
            finalMaxNote = maxNote + 1;
        }
        com.ixvera.commoncore.utils.LogUtils.e("111", "随机 = maxNote = " + finalMinNote + " minNote = " + finalMaxNote + "  为上下方音 = " + hightType + (hightType == 0 ? "  上方 由高到低" : "  下方 由低到高"));
        if (!"xlyc".equals(xlycType)) {
            String ycjcType = ycBean.getSelectArray().get(x);
            // The slash in this type name is replaced by "-" because the name becomes part of a
            // file name.
            if ("增四/减五".equals(ycBean.getSelectArray().get(x))) {
                ycjcType = "增四-减五";
            }
            //播放随机音程
            keyName = ycjcType + "_" + finalMinNote + "-" + finalMaxNote + Constant.SUFFIX_MP3;
            keyPath = BaseSystemDir.DIR_AUDIO_FILE_KEY + "/" + keyName;
            // A cached mix is reused. Otherwise both notes are written from raw resources to files
            // on a worker thread and mixed into `keyPath`. Success marks the path ready and
            // retries playback on the UI thread; on failure `isHasPath` stays false.
            if (FileUtils.isFileExist(keyPath)) {
                isHasPath = true;
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        mMinNotePath = BaseSystemDir.DIR_AUDIO_FILE1 + "/znlx" + finalMinNote + Constant.SUFFIX_MP3;
                        mMaxNotePath = BaseSystemDir.DIR_AUDIO_FILE1 + "/znlx" + finalMaxNote + Constant.SUFFIX_MP3;
                        RawUtils.saveToSDCard(mActivity, mMinNotePath, finalMinNote);
                        RawUtils.saveToSDCard(mActivity, mMaxNotePath, finalMaxNote);
                        AndroidAudioMix.with(mActivity)
                                .setFile(new File(mMinNotePath))
                                .setMix2File(new File(mMaxNotePath))
                                .setFormat(AudioFormat.MP3)
                                .setCallback(new IConvertCallback() {
                                    @Override
                                    public void onSuccess(File file) {
                                        LogUtils.e("111", "合成成功 = " + file.getAbsolutePath());
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                isHasPath = true;
                                                playUrl();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Exception error) {
                                        error.printStackTrace();
                                        LogUtils.e("111", "合成失败 = " + error.getMessage());
                                    }
                                })
                                .mixTwoVoice(keyPath);
                    }
                }.start();
            }
        }
    }

    /**
     * `index` is the tapped key's `strKey` index, or -1 on timeout. It scores the round, closes
     * answering, counts the round and starts the next one.
     */
    private synchronized void showTureNote(int index) {
        isAnswer = false;
        isPlayStart = true;
        // Releases the unlimited-mode guard three seconds later, matching the delay of the next
        // `timeValueChange` posted below.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                flagPlay = 0;
            }
        }, 3000);

        LogUtils.e("111", "index = " + index + "  正确的 = " + randomIndex);
        if (index == randomIndex) {
            isRight = true;
            // Finds the correct type's slot in the selected list and adds one to its correct
            // count.
            int position = ycBean.getSelectArray().indexOf(ZnlxUtils.getDoubleNoteList().get(randomIndex));
            int num = Integer.parseInt(randomTureArr.get(position));
            randomTureArr.set(position, String.valueOf(num + 1));
            crossfadeRiht();
            com.ixvera.commoncore.utils.LogUtils.e("随机randomTureArrxxxxxxx", randomTureArr.toString());
        } else {
            isRight = false;
            // A wrong answer shows the correct type name over the error animation.
            mBinding.tvErrorYcsb.setText(ycBean.getSelectArray().get(x));
            crossfadeWrong();
            LogUtils.e("111", "错误 x = " + x + " 内容 = " + ycBean.getSelectArray().get(x));
        }
        // The asked count for the current type rises whether the answer was right or wrong.
        int num = Integer.parseInt(randomArr.get(x));
        randomArr.set(x, String.valueOf(num + 1));
        com.ixvera.commoncore.utils.LogUtils.e("randomArrxxxxxxx", randomArr.toString());

        if (TextUtils.isEmpty(ycBean.getId())) {
            if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0) {
                // In practice mode, with user level 0 or below and the experience end time (in
                // seconds) already past, it posts event 3001 and closes the screen.
                if (BaseApplication.mPreferenceProvider.getExpEndTime() < TimeUtils.getNowMills() / 1000) {
                    isEnd = true;
                    RxBus.getDefault().post(new EventEntity(3001));
                    finish();
                }
            }
        }

        currentIndex++;

        // With a running ticker, the next interval plays 3.5 seconds after this answer.
        time = -350;

        if (TextUtils.isEmpty(ycBean.getId())) {
            //练习
            randomKey();
            // Unlimited practice has no ticker, so it sets `time` to 0 and posts one
            // `timeValueChange` three seconds later to open the next round.
            if (playTime == 0) {
                time = 0;
                LogUtils.e("11111111111111111111");
                if (flagPlay == 0) {
                    flagPlay = 1;
                    LogUtils.e("22222222222222222");
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            timeValueChange();
                        }
                    }, 3000);
                }
            }
        } else {
            //训练
            if (currentIndex > 25) {
                stopTimerTask();
                postDelayed(() -> {
                    isEnd = true;
                    ZnlxExercisedResultActivity.start(mActivity, 1, randomArr, randomTureArr, ycBean.getSelectArray(), ycBean.getId(), title);
                    finish();
                }, 100);
            } else {
                randomKey();
            }
        }
    }


    private void crossfadeRiht() {
        AudioContants.setAlphaAnimatorRight(mBinding.sllRootRight);
    }

    private void crossfadeWrong() {
        AudioContants.setAlphaAnimator(mBinding.sllRootWrong);
        AudioContants.setAlphaAnimator(mBinding.tvErrorYcsb);
    }

    /**
     * Posts to the view because callers include the Timer thread and delayed tasks.
     */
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

        //点击再次播放当前音程
        mBinding.waveformView.setOnClickListener(v -> {
            if ("xlyc".equals(xlycType)) {
                if (flagXlyc == 1) {
                    return;
                }

                if (audioPlayer.getIsPlayer()) {
                    return;
                }

                flagXlyc = 1;

                playXl();
            } else {
                play(playPath);
            }

        });

        // The title-bar button and the practice-mode pause button do the same thing: pausing stops
        // the ticks and opens the pause screen, and resuming restarts the ticker.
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
        // Ends the session early and opens the result screen with the counts so far.
        mBinding.rlWclx.setOnClickListener(v -> {
            stopTimerTask();
            postDelayed(() -> {
                isEnd = true;
                ZnlxExercisedResultActivity.start(mActivity, 1, randomArr, randomTureArr, ycBean.getSelectArray(), ycBean.getId(), title);
                finish();
            }, 100);
        });
    }


    /**
     * Plays the reference note first: the higher note for type 0, the lower one otherwise. The
     * other note follows after one second, or with `switchBzy` "1" after raw entry 17 at one
     * second and three seconds in total.
     */
    private void playXl() {

        // The three text views show both note names and the expected answer for the current round.
        mBinding.tvTextContent1.setText("低音 = " + ZnlxUtils.getNoteList().get(finalMinNote - 1) + " " + finalMinNote);
        mBinding.tvTextContent2.setText("高音 = " + ZnlxUtils.getNoteList().get(finalMaxNote - 1) + " " + finalMaxNote);
        mBinding.tvTextContent3.setText("答案 = " + ycBean.getSelectArray().get(x));

        audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, hightType == 0 ? finalMaxNote : finalMinNote));
        update(RawUtils.getVoice(mActivity, hightType == 0 ? finalMaxNote : finalMinNote));
        if ("1".equals(switchBzy)) {
            postDelayed(() -> {
                audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
                postDelayed(() -> {
                    postDelayed(() -> {
                        audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, hightType == 0 ? finalMinNote : finalMaxNote));
                        update(RawUtils.getVoice(mActivity, hightType == 0 ? finalMinNote : finalMaxNote));

                        // Three seconds after the second note, the waveform is cleared and replays
                        // are allowed again.
                        postDelayed(() -> {
                            flagXlyc = 0;
                            update(0);
                        }, 3000);
                    }, 1000);
                }, 2000);
            }, 1000);
        } else {
            postDelayed(() -> {
                audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, hightType == 0 ? finalMinNote : finalMaxNote));
                update(RawUtils.getVoice(mActivity, hightType == 0 ? finalMinNote : finalMaxNote));
                postDelayed(() -> {
                    flagXlyc = 0;
                    update(0);
                }, 3000);
            }, 1000);
        }
    }

    /**
     * Timed drills restart their ticker. Unlimited drills have no ticker, so only the running
     * state and the icons are restored.
     */
    @Override
    protected void onResume() {
        flagPause = 0;
        if (!boPlay) {
            if (playTime > 0) {
                startTimerTask();
            } else {
                mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_exercise_stop);
                mBinding.ivRightIconLx.setImageResource(R.mipmap.ic_exercise_stop);
                boPlay = true;
            }
        }
        if (listContent != null && !listContent.isEmpty()) {
            stopTimerTaskAddDynamic();
            initTimerTaskAddDynamic();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        endTimerTask();
        gotoPause();
        stopTimerTaskAddDynamic();
        super.onPause();
    }

    private void gotoPause() {
        if (isEnd) {
            return;
        }
        if (flagPause == 0) {
            flagPause = 1;
            ZnlxPauseActivity.startWithData(mActivity, ZnlxPauseActivity.EXTRA_KEY_YCSB);
        }
    }


    /**
     * Plays the mixed file and signals the waveform through message 4097. When `switchBzy` is "1"
     * in a timed drill, raw entry 17 already sounded at tick -200. An unlimited drill plays it
     * here after one second and the interval two seconds later.
     */
    private void play(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mBinding.tvTextContent1.setText("低音 = " + ZnlxUtils.getNoteList().get(finalMinNote - 1) + " " + finalMinNote);
        mBinding.tvTextContent2.setText("高音 = " + ZnlxUtils.getNoteList().get(finalMaxNote - 1) + " " + finalMaxNote);
        mBinding.tvTextContent3.setText("答案 = " + ycBean.getSelectArray().get(x));
        LogUtils.e("11111111111111");
        if ("1".equals(switchBzy)) {
            if (playTime > 0) {
                try {
                    audioPlayer.play(mActivity, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Volume for the waveform, computed from both notes of the interval.
                float volume = RawUtils.getVoice2(mActivity, finalMinNote, finalMaxNote);
                Message message = mHandler.obtainMessage(4097, volume);
                mHandler.sendMessage(message);
            } else {
                LogUtils.e("2222222222222");
                postDelayed(() -> {
                    audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
                    postDelayed(() -> {
                        LogUtils.e("33333333333333");
                        try {
                            audioPlayer.play(mActivity, path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        float volume = RawUtils.getVoice2(mActivity, finalMinNote, finalMaxNote);
                        Message message = mHandler.obtainMessage(4097, volume);
                        mHandler.sendMessage(message);
                    }, 2000);
                }, 1000);
            }
        } else {
            LogUtils.e("4444444444444");
            try {
                audioPlayer.play(mActivity, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            float volume = RawUtils.getVoice2(mActivity, finalMinNote, finalMaxNote);
            Message message = mHandler.obtainMessage(4097, volume);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Releases the player. `stopTimerTask` calls it only at the end of the drill.
     */
    private void stop() {
        try {
            audioPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimerTaskAddDynamic();
        // Cancels the browse Timer thread itself; `stopTimerTaskAddDynamic` only cancels its task.
        mTimerAddDynamic.cancel();
        // The delayed start must not schedule on the cancelled Timer after destroy.
        removeCallbacks();
        stopTimerTask();
    }

    @Override
    public void onBackPressed() {
        // Marks the drill as ending so the `onPause` that follows does not open the pause screen.
        isEnd = true;
        super.onBackPressed();
    }

    /**
     * -1 until the first report returns an id. Later reports send this id.
     */
    private int addDynamicId = -1;

    @Override
    public void AddClassDynamicSuccess(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("id")) {
                addDynamicId = jsonObject.getInt("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    Timer mTimerAddDynamic = new Timer();
    private TimerTask mTimerTaskAddDynamic;

    /**
     * Creates a task only when none exists, so repeated calls never double-schedule. The first
     * report comes after one second, then every five seconds.
     */
    private void initTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic == null) {
            mTimerTaskAddDynamic = new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (browse_time == 0) {
                            browse_time = 1;
                        } else {
                            browse_time += 5;
                        }

                        // Joins the path entries with arrows and drops the trailing one: ["A","B"]
                        // becomes "A→B".
                        String remark = "";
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
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5000);
        }
    }

    /**
     * Cancels only the task and clears it so that `initTimerTaskAddDynamic` can schedule a new one
     * on the same Timer.
     */
    private void stopTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }

}
