/*
 * Runs a triad ear-training exercise. Each round picks one of the user-selected chord types and
 * builds its three notes from a pitch range or a reference pitch. It then mixes the three
 * single-note sounds into one cached MP3, plays it and waits for the user to tap the matching
 * chord key. In timed mode a 10 ms Timer drives each round: the shared counter time runs through
 * negative pause values, plays the chord at 0 and counts on to the time limit, while untimed mode
 * replays only after an answer. Answers update per-chord asked and correct counts that go to the
 * result screen; practice mode (empty ID) runs until the user ends it, and test mode stops after
 * 25 questions. When a content path was passed in, a second Timer reports browsing time through
 * AddDynamicPresenter every 5 s while the screen is visible.
 */
package com.ixvera.musicpalace.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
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
import com.ixvera.musicpalace.bean.ZnLxSHXBean;
import com.ixvera.musicpalace.databinding.ActivityShxExercisedBinding;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.record.utils.Constant;
import com.ixvera.musicpalace.utils.ZnlxUtils;
import com.ixvera.musicpalace.widget.MyAudioPlayerNew;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import tech.oom.library.RawUtils;

public class ZnlxShxExercisedActivity extends BaseActivity<ActivityShxExercisedBinding> implements AddDynamicPresenter.AddDynamicPresenterView {
    private static final String TAG = "ZnlxShxExercisedActivity";
    private Vibrator vibrator;
    /**
     * Plays the reference tone and the mixed chord; released in stop().
     */
    MyAudioPlayerNew audioPlayer;

    /**
     * Chord names: the first 7 fill the upper key grid and the rest the lower one, so a key's
     * position in this list is what showTureNote compares with randomIndex.
     */
    private List<String> strKey = ZnlxUtils.getThirdNoteList();
    /**
     * Labels for the reference-pitch place, indexed by the bean's type picker value.
     */
    private List<String> hightTypes = ZnlxUtils.getThirdTypeArr();

    private JdygExercisedKeyAdapter keyAdapter1;
    private JdygExercisedKeyAdapter keyAdapter2;
    private ZnLxSHXBean shxBean;

    /**
     * True while the exercise runs; false after endTimerTask, which makes key taps do nothing.
     */
    private boolean boPlay = true;
    /**
     * Set when the screen is being left, so gotoPause does not open the pause screen from onPause.
     */
    private boolean isEnd = false;
    /**
     * True from the moment a chord is due (time reaches 0) until the next answer, so only one
     * answer counts per chord.
     */
    private boolean isAnswer = false;

    /**
     * Seconds allowed per chord; 0 means untimed ("无限").
     */
    private int playTime = 0;
    TimerTask timerTask;
    /**
     * Tick counter in 10 ms units, shared by the Timer thread and the UI thread. Negative values
     * are the gap before the next chord, 0 plays it, and playTime * 100 is the timeout; e.g. 5 s
     * gives 500 ticks.
     */
    private int time = 0;
    /**
     * 1-based number of the current question; the practice progress text shows currentIndex - 1
     * answered ones.
     */
    private int currentIndex = 1;
    Timer timer = new Timer();

    /**
     * Per selected chord, how often it was asked, kept as numeric strings in the same order as
     * getSelectArray().
     */
    private List<String> randomArr = new ArrayList<>();
    /**
     * Per selected chord, how often it was answered right, parallel to randomArr.
     */
    private List<String> randomTureArr = new ArrayList<>();

    /**
     * hight is the reference pitch's index in getNoteList(), -1 if the picker text is not in it.
     */
    private int myMin, myMax, hight;
    /**
     * 1-based note numbers of the current chord, as passed to RawUtils and shown through
     * getNoteList().get(n - 1).
     */
    private int finalFirstnote, secondNote, thirdNote;
    /**
     * Path the waveform tap replays; set to keyPath when a chord is due.
     */
    private String playPath;
    /**
     * Mixed three-note MP3 of the current chord, named after chord name and note numbers so a
     * later question with the same notes reuses it.
     */
    private String keyPath;
    private String keyName;
    /**
     * Position in strKey of the current chord, compared with the tapped key's position.
     */
    private int randomIndex;
    /**
     * Single-note files written before mixing.
     */
    String mWavPath1 = "";
    String mWavPath2 = "";
    String mWavPath3 = "";

    /**
     * In practice mode, false after a wrong answer, which makes randomKey keep the same chord for
     * the next round; test mode always forces it true.
     */
    private boolean isRight = true;
    /**
     * "1" turns on the reference tone before each chord.
     */
    private String switchBzy = "0";

    /**
     * Keeps playUrl from playing until timeValueChange has reached time 0 once.
     */
    private boolean isFirst = true;
    private Handler mHandler;
    private int mHightPicker;
    private int mHightPickerType;
    /**
     * Index into getSelectArray() of the current chord.
     */
    private int x;
    private int flagWave = 0;
    private int waveSeq = 0;
    /**
     * Guards time between the Timer thread's ticks and the reset in showTureNote.
     */
    private final Object timeLock = new Object();

    /**
     * Names joined into the browsing remark; when null or empty no reporting runs.
     */
    private ArrayList<String> listContent = new ArrayList<>();
    private TimerTask mTimerTaskAddDynamic;
    /**
     * Id sent with each report: the "id" extra, or -1 when it is 0 or absent.
     */
    private int did;
    private AddDynamicPresenter addDynamicPresenter;
    /**
     * True once the mixed file for the current chord exists, either cached or after mixing
     * succeeds.
     */
    private boolean isHasPath = false;
    /**
     * True until the current chord has been played, so playUrl's two callers (time reaching 0 and
     * the mix callback) start it at most once; showTureNote sets it again.
     */
    private boolean isPlayStart = true;

    /**
     * Opens the exercise with the settings bean, the browsing path used for reports and the id
     * sent with them.
     */
    public static void start(Context context, ZnLxSHXBean dKey, ArrayList<String> listContent, int did) {
        Intent starter = new Intent(context, ZnlxShxExercisedActivity.class);
        starter.putExtra("key", dKey);
        starter.putStringArrayListExtra("listContent", listContent);
        starter.putExtra("id", did);
        context.startActivity(starter);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shx_exercised;
    }


    @Override
    protected void initViewsAndEvents() {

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
     * Reads the extras and settings, sets up the practice layout (empty ID) or the test layout
     * with a 25-step progress bar, and starts the first round 500 ms later. randomKey runs before
     * that first tick, so keyPath is set and mixing has begun by the time the chord is due.
     */
    @Override
    protected void initData() {
        listContent = getIntent().getStringArrayListExtra("listContent");

        addDynamicPresenter = new AddDynamicPresenter(this, this);
        switchBzy = MusicPalaceApplication.mPreferenceProvider.getBzy();
        LogUtils.e("是否开启标准音 = " + switchBzy);
        // Clears the single-note scratch folders; mixed chords in DIR_AUDIO_FILE_KEY are kept.
        FileUtils.delAllFile(BaseSystemDir.DIR_AUDIO_FILE1);
        FileUtils.delAllFile(BaseSystemDir.DIR_AUDIO_FILE2);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        shxBean = (ZnLxSHXBean) getIntent().getSerializableExtra("key");
        myMin = ZnlxUtils.getNoteList().indexOf(shxBean.getMinPickerSelect());
        myMax = ZnlxUtils.getNoteList().indexOf(shxBean.getMaxPickerSelect());
        hight = ZnlxUtils.getNoteList().indexOf(shxBean.getHightPickerSelect());
        // An empty ID means free practice; otherwise a fixed test of 25 questions.
        if (TextUtils.isEmpty(shxBean.getID())) {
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
        if (shxBean.getTitle().startsWith("三和弦识别-")) {
            mBinding.titleBar.tvTitle.setText(shxBean.getTitle());
        } else {
            mBinding.titleBar.tvTitle.setText("三和弦识别-" + shxBean.getTitle());
        }
        mBinding.stvExerciseZdy.setText(shxBean.getMinPickerSelect());
        mBinding.stvExerciseZgy.setText(shxBean.getMaxPickerSelect());
        mBinding.stvExerciseCkgy1.setText(shxBean.getHightPickerSelect());
        mBinding.stvExerciseCkgy2.setText(hightTypes.get(shxBean.getHightTypePickerSelect()));

        // The time picker holds "无限" or a number of seconds with an optional trailing "s", e.g.
        // "8s" gives 8.
        if ("无限".equals(shxBean.getTimePickerSelect())) {
            playTime = 0;
        } else {
            playTime = Integer.parseInt(shxBean.getTimePickerSelect().endsWith("s") ? shxBean.getTimePickerSelect().substring(0, (shxBean.getTimePickerSelect().length() - 1)) : shxBean.getTimePickerSelect());
        }

        // One "0" counter per selected chord, so index i in both lists matches selectArray index
        // i.
        for (int i = 0; i < shxBean.getSelectArray().size(); i++) {
            randomArr.add("0");
            randomTureArr.add("0");
        }
        initKey();
        initOnClick();
        initPlayer();
        randomKey();
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 4097 carries the amplitude of the chord just played. A zero amplitude is raised
                // to 1.5 so the waveform still moves. 3 s later a 4098 message flattens it, unless
                // a newer 4097 has come (waveSeq).
                if (msg.what == 4097) {
                    float voice = (float) msg.obj;
                    if (voice == 0) {
                        voice = 1.5f;
                    }
                    update(voice);
                    flagWave = 0;
                    final int seq = ++waveSeq;
                    postDelayed(() -> {
                        if (seq != waveSeq) {
                            return;
                        }
                        flagWave = 1;
                        Message message = mHandler.obtainMessage(4098);
                        mHandler.sendMessage(message);
                    }, 3000);
                } else {
                    if (flagWave == 1) {
                        update(0f);
                    }
                }
                return true;
            }
        });
        // Timed mode starts the 10 ms Timer; with the reference tone the counter starts at -200,
        // so the tone plays on the first tick and the chord 200 ticks (2 s) later. Untimed mode
        // runs one tick directly to play the first chord.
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

        // Starts the waveform flat.
        update(0);

        // Browsing reports start from browse_time 1 and record id -1.
        if (listContent != null && !listContent.isEmpty()) {
            for (int i = 0; i < listContent.size(); i++) {
                LogUtils.e("111", "智能听写埋点 路径" + i + "   " + listContent.get(i));
            }

            int id = getIntent().getIntExtra("id", 0);
            if (id != 0) {
                did = id;
            } else {
                did = -1;
            }
            stopTimerTaskAddDynamic();
            browse_time = 1;
            addDynamicId = -1;
            initTimerTaskAddDynamic();
        }


    }

    /**
     * Schedules the tick every 10 ms from now. A cancelled TimerTask cannot be scheduled again,
     * which is why endTimerTask clears it and a fresh one is built here. time is not reset, so a
     * resumed round continues where it stopped.
     */
    private void startTimerTask() {
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Runs on the Timer thread; the lock keeps a tick from interleaving with
                        // showTureNote's reset of time.
                        synchronized (timeLock) {
                            timeValueChange();
                        }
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
     * Pauses the round: cancels only the task, leaving the Timer usable, and pauses the player.
     */
    private void endTimerTask() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_exercise_play);
        mBinding.ivRightIconLx.setImageResource(R.mipmap.ic_exercise_play);
        boPlay = false;
        pause();
    }

    /**
     * Ends the round for good: the Timer itself is cancelled and dropped and the player released;
     * used before showing results and on destroy.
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

    /**
     * The gap before a chord shows as an empty bar, since negative ticks are clamped to 0.
     */
    private void setTimerView(int time) {
        if (time <= 0) {
            time = 0;
        }
        mBinding.progressbarBg.setProgress(time);
    }

    /**
     * Builds both key grids, 4 columns each, from strKey entries 0 to 6 and then 7 onward. Only
     * keys for selected chords are marked, and only they take an answer tap, and only while
     * running, after the chord is due, and unless OnClickEventUtils.isFastClickTwo() returns true.
     */
    private void initKey() {
        List<ExerciseKeyBean> myKeyList1 = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ExerciseKeyBean bean = new ExerciseKeyBean(strKey.get(i));
            for (int j = 0; j < shxBean.getSelectArray().size(); j++) {
                if (strKey.get(i).equals(shxBean.getSelectArray().get(j))) {
                    bean.setSelect(true);
                }
            }
            myKeyList1.add(bean);
        }
        keyAdapter1 = new JdygExercisedKeyAdapter();
        keyAdapter1.setNewInstance(myKeyList1);
        GridLayoutManager linearLayoutManager1 = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent1.setLayoutManager(linearLayoutManager1);
        mBinding.rlvContent1.setAdapter(keyAdapter1);
        keyAdapter1.setOnItemClickListener((adapter, view, position) -> {
            if (!boPlay) {
                return;
            }
            if (keyAdapter1.getItem(position).isSelect()) {
                if (!isAnswer) {
                    return;
                }
                if (!OnClickEventUtils.isFastClickTwo()) {
                    showTureNote(position);
                    startVibrator();
                }
            }
        });

        List<ExerciseKeyBean> myKeyList2 = new ArrayList<>();
        for (int i = 7; i < strKey.size(); i++) {
            ExerciseKeyBean bean = new ExerciseKeyBean(strKey.get(i));
            for (int j = 0; j < shxBean.getSelectArray().size(); j++) {
                if (strKey.get(i).equals(shxBean.getSelectArray().get(j))) {
                    bean.setSelect(true);
                }
            }
            myKeyList2.add(bean);
        }
        keyAdapter2 = new JdygExercisedKeyAdapter();
        keyAdapter2.setNewInstance(myKeyList2);
        GridLayoutManager linearLayoutManager2 = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent2.setLayoutManager(linearLayoutManager2);
        mBinding.rlvContent2.setAdapter(keyAdapter2);
        keyAdapter2.setOnItemClickListener((adapter, view, position) -> {
            if (!boPlay) {
                return;
            }
            if (keyAdapter2.getItem(position).isSelect()) {
                if (!isAnswer) {
                    return;
                }
                if (!OnClickEventUtils.isFastClickTwo()) {
                    // The lower grid starts at strKey index 7, so its position is offset to match
                    // randomIndex.
                    showTureNote(position + 7);
                    startVibrator();
                }
            }
        });
    }

    /**
     * Short haptic feedback for an answer tap, using the shared pattern with no repeat (-1).
     */
    @SuppressLint("MissingPermission")
    private void startVibrator() {
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(AudioContants.patterThree, -1);
        }
    }

    /**
     * One tick. With the reference tone on, the tone plays at -200; at exactly 0 answering opens,
     * the progress text updates and the chord is requested. In timed mode the counter then
     * advances, and at the limit it jumps back into a gap and the question is scored through
     * showTureNote(-1), which never matches randomIndex.
     */
    private void timeValueChange() {
        if (time == -200 && "1".equals(switchBzy)) {
            audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
        }
        if (time == 0) {
            isAnswer = true;
            if (TextUtils.isEmpty(shxBean.getID())) {
                // Correct answers so far over answered questions; e.g. 3 right after 4 questions
                // shows "3/4 正确" while currentIndex is 5.
                int finalRightNum = 0;
                for (int i = 0; i < shxBean.getSelectArray().size(); i++) {
                    finalRightNum += Integer.parseInt(randomTureArr.get(i));
                }
                int finalFinalRightNum = finalRightNum;
                mBinding.tvProgressLx.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvProgressLx.setText(finalFinalRightNum + "/" + (currentIndex - 1) + " 正确");
                    }
                });
            } else {
                // Test mode shows the current question number out of 25.
                if (currentIndex <= 25) {
                    mBinding.progressbar.setProgress(currentIndex);
                    String progress = currentIndex + "/" + 25;
                    mBinding.tvProgress.post(() -> mBinding.tvProgress.setText(progress));
                }
            }
            playPath = keyPath;
            isFirst = false;
            playUrl();
        }
        if (playTime != 0) {
            time++;
            // E.g. playTime 5: after 500 ticks (5 s) the gap is set; -350 leaves room for the tone
            // at -200 and the chord 2 s later, -150 gives 1.5 s. showTureNote, queued on the UI
            // thread, then sets -350 in both cases.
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
     * Plays the current chord only when the first round has started, the counter is at or past 0,
     * randomKey found notes, test mode has questions left and chords are selected. The 100 ms
     * delayed check also needs the mixed file (isHasPath) and an unplayed chord (isPlayStart). It
     * is called both at time 0 and from the mix callback, so whichever call comes last with all
     * conditions true starts the chord.
     */
    private void playUrl() {
        if (isFirst) {
            return;
        }
        if (time < 0) {
            return;
        }
        if (finalFirstnote <= 0) {
            return;
        }
        if (!TextUtils.isEmpty(shxBean.getID()) && currentIndex > 25) {
            return;
        }
        if (shxBean.getSelectArray() == null || shxBean.getSelectArray().size() == 0) {
            return;
        }
        postDelayed(() -> {
            if (!isHasPath) {
                return;
            }
            if (isPlayStart) {
                isPlayStart = false;
                // Debug text: each note number with its name from getNoteList(), which is 0-based,
                // hence n - 1, plus the expected answer.
                mBinding.tvTextContent1.setText("随机音频1 = " + ZnlxUtils.getNoteList().get(finalFirstnote - 1) + " " + finalFirstnote);
                mBinding.tvTextContent2.setText("随机音频2 = " + ZnlxUtils.getNoteList().get(secondNote - 1) + " " + secondNote);
                mBinding.tvTextContent3.setText("随机音频3 = " + ZnlxUtils.getNoteList().get(thirdNote - 1) + " " + thirdNote);
                mBinding.tvTextContent4.setText("答案 = " + shxBean.getSelectArray().get(x));
                play(keyPath);
            }
        }, 100);
        com.ixvera.commoncore.utils.LogUtils.e("随机类型", "类型" + shxBean.getSelectArray().get(x) + "第一个 " + finalFirstnote + " 第二个" + secondNote + "第三个" + thirdNote);
    }

    /**
     * Chooses the next chord and prepares its audio. In practice mode after a wrong answer the
     * choice block is skipped and the same chord and notes are reused, so its cached file is found
     * at once. If the chord name, range or offset tables don't fit, it returns early with the
     * previous notes kept and isHasPath false.
     */
    private void randomKey() {
        // Cleared first so playUrl waits for this chord's file.
        isHasPath = false;
        if (shxBean.getSelectArray() == null || shxBean.getSelectArray().size() == 0) {
            return;
        }
        if (!TextUtils.isEmpty(shxBean.getID())) {
            isRight = true;
        }
        if (isRight) {
            x = new Random().nextInt(shxBean.getSelectArray().size());
            int index = ZnlxUtils.getThirdNoteList().indexOf(shxBean.getSelectArray().get(x));
            if (index < 0 || index >= ZnlxUtils.checkThirdNoteHight().size()) {
                return;
            }
            randomIndex = index;
            com.ixvera.commoncore.utils.LogUtils.e("indexxxxxxxx", String.valueOf(index));
            // The range entry holds "min,max" bounds for the first note of this chord.
            List<String> maxminNote = Arrays.asList(ZnlxUtils.checkThirdNoteHight().get(index).get(0).split(","));
            if (maxminNote.size() <= 1) {
                return;
            }
            int firstnote = Integer.parseInt(maxminNote.get(0));
            // Three offsets of the chord's notes; the second and third are added to the first note
            // below.
            List<String> noteArr = Arrays.asList(ZnlxUtils.thirdNoteSpace().get(index).split(","));
            if (noteArr.size() != 3) {
                return;
            }
            int maxnote = Integer.parseInt(maxminNote.get(1));
            // Random first note in [min, max - 1]; e.g. min 5 and max 10 give 5 to 9.
            firstnote += new Random().nextInt(maxnote - firstnote);

            mHightPicker = hight;
            mHightPickerType = shxBean.getHightTypePickerSelect();
            // Type 4 picks one of the places 0 to 3 at random.
            if (shxBean.getHightTypePickerSelect() == 4) {
                mHightPickerType = new Random().nextInt(4);
            }
            if ("随机".equals(shxBean.getHightPickerSelect())) {
                mHightPicker = new Random().nextInt(29);
            }
            // With a fixed reference pitch, the first note is shifted so the chosen chord note
            // lands on it: type 0 puts the third note there, 1 the second, 2 the first, and 3 the
            // second for chords at index 4 to 6 and the third for 7 to 9, keeping the range pick
            // for the others. E.g. pitch 12, offsets 0,4,7, type 0: 12 - 7 + 0 = 5. With "随机" this
            // block is skipped and the range pick stays.
            if (!"随机".equals(shxBean.getHightPickerSelect())) {
                if (mHightPickerType == 0) {
                    firstnote = mHightPicker - Integer.parseInt(noteArr.get(2)) + Integer.parseInt(noteArr.get(0));
                }
                if (mHightPickerType == 1) {
                    firstnote = mHightPicker - Integer.parseInt(noteArr.get(1)) + Integer.parseInt(noteArr.get(0));
                }
                if (mHightPickerType == 2) {
                    firstnote = mHightPicker;
                }
                if (mHightPickerType == 3) {
                    if (index > 3 && index < 7) {
                        firstnote = mHightPicker - Integer.parseInt(noteArr.get(1)) + Integer.parseInt(noteArr.get(0));
                    }
                    if (index > 6 && index < 10) {
                        firstnote = mHightPicker - Integer.parseInt(noteArr.get(2)) + Integer.parseInt(noteArr.get(0));
                    }
                }
                // A reference pitch too low for that place would put a note below the range: it
                // becomes the lowest note of the chord instead.
                int low = Math.min(0, Math.min(Integer.parseInt(noteArr.get(1)), Integer.parseInt(noteArr.get(2))));
                if (firstnote + low < 0) {
                    firstnote = mHightPicker - low;
                }
            }

            // Converts to 1-based note numbers; in the example 5 becomes 6, so the notes are 6, 10
            // and 13, and 13 is pitch 12 plus one.
            firstnote += 1;
            secondNote = firstnote + Integer.parseInt(noteArr.get(1));
            thirdNote = firstnote + Integer.parseInt(noteArr.get(2));
            com.ixvera.commoncore.utils.LogUtils.e("111", "播放 =  firstnote = " + firstnote + " secondNote = " + secondNote + " thirdNote = " + thirdNote);
            finalFirstnote = firstnote;
        }
        // E.g. notes 6, 10 and 13 give "<chord name>_6-10-13" plus the MP3 suffix.
        keyName = shxBean.getSelectArray().get(x) + "_" + finalFirstnote + "-" + secondNote + "-" + thirdNote + Constant.SUFFIX_MP3;
        keyPath = BaseSystemDir.DIR_AUDIO_FILE_KEY + "/" + keyName;
        // A cached mix is used as is; otherwise the three single notes are written out and mixed
        // into keyPath.
        if (FileUtils.isFileExist(keyPath)) {
            isHasPath = true;
        } else {
            mWavPath1 = BaseSystemDir.DIR_AUDIO_FILE1 + "/znlx" + finalFirstnote + Constant.SUFFIX_MP3;
            mWavPath2 = BaseSystemDir.DIR_AUDIO_FILE1 + "/znlx" + secondNote + Constant.SUFFIX_MP3;
            mWavPath3 = BaseSystemDir.DIR_AUDIO_FILE1 + "/znlx" + thirdNote + Constant.SUFFIX_MP3;
            RawUtils.saveToSDCard(mActivity, mWavPath1, finalFirstnote);
            RawUtils.saveToSDCard(mActivity, mWavPath2, secondNote);
            RawUtils.saveToSDCard(mActivity, mWavPath3, thirdNote);
            AndroidAudioMix.with(mActivity)
                    .setFile(new File(mWavPath1))
                    .setMix2File(new File(mWavPath2))
                    .setMix3File(new File(mWavPath3))
                    .setFormat(AudioFormat.MP3)
                    .setCallback(new IConvertCallback() {
                        @Override
                        public void onSuccess(File convertedFile) {
                            LogUtils.e("111", "合成成功 = " + convertedFile.getAbsolutePath());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Flag and play run on the UI thread; playUrl still returns if
                                    // the counter is in a gap, leaving time 0 to start the chord.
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
                    }).mixThreeVoice(keyPath);
        }
    }


    /**
     * Scores one answer; position -1 marks a timeout. It closes answering and lets the next chord
     * play. It then updates the counters and ends a practice session when user level is 0 or below
     * and the stored end time (seconds) has passed. Finally it resets the counter to a gap and
     * prepares the next chord or, after question 25 in test mode, opens the results.
     */
    private void showTureNote(int position) {
        isAnswer = false;
        isPlayStart = true;
        // After 3 s a new delayed replay may be scheduled in untimed mode.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                flagPlay = 0;
            }
        }, 3000);
        if (position == randomIndex) {
            isRight = true;
            // The correct count goes to the chord's position in getSelectArray(), found by name.
            int indexTrue = shxBean.getSelectArray().indexOf(ZnlxUtils.getThirdNoteList().get(randomIndex));
            int numRightTrue = Integer.parseInt(randomTureArr.get(indexTrue));
            randomTureArr.set(indexTrue, (numRightTrue + 1) + "");
            crossfadeRiht();
            com.ixvera.commoncore.utils.LogUtils.e("随机randomTureArrxxxxxxx", randomTureArr.toString());
        } else {
            isRight = false;
            // Shows the right chord name with the wrong-answer animation.
            mBinding.tvError.setText(shxBean.getSelectArray().get(x));
            crossfadeWrong();
        }
        // Every answer, right, wrong or timed out, counts as asked for chord x.
        int num = Integer.parseInt(randomArr.get(x));
        randomArr.set(x, (num + 1) + "");
        com.ixvera.commoncore.utils.LogUtils.e("randomArrxxxxxxx", randomArr.toString());


        if (TextUtils.isEmpty(shxBean.getID())) {
            if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0) {
                // getExpEndTime is compared in seconds, hence the division of the current millis
                // by 1000.
                if (BaseApplication.mPreferenceProvider.getExpEndTime() < TimeUtils.getNowMills() / 1000) {
                    isEnd = true;
                    RxBus.getDefault().post(new EventEntity(3001));
                    finish();
                }
            }
        }

        currentIndex++;
        // -350 ticks is 3.5 s before the next chord; with the reference tone it sounds at -200.
        synchronized (timeLock) {
            time = -350;
        }
        if (TextUtils.isEmpty(shxBean.getID())) {
            randomKey();
            // Untimed mode has no ticks, so the counter is set to 0 and one tick runs 3 s later to
            // play the new chord; flagPlay keeps a second replay from being queued while one
            // waits.
            if (playTime == 0) {
                time = 0;
                if (flagPlay == 0) {
                    flagPlay = 1;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            timeValueChange();
                        }
                    }, 3000);
                }
            }
        } else {
            // After the 25th answer currentIndex is 26: timers stop and the results open 100 ms
            // later.
            if (currentIndex > 25) {
                stopTimerTask();
                postDelayed(() -> {
                    isEnd = true;
                    ZnlxExercisedResultActivity.start(mActivity,
                            2, randomArr, randomTureArr, shxBean.getSelectArray(), shxBean.getID(), shxBean.getTitle());
                    finish();
                }, 100);
                return;
            }
            randomKey();
        }
    }

    private void crossfadeRiht() {
        AudioContants.setAlphaAnimatorRight(mBinding.sllRootRight);
    }

    private void crossfadeWrong() {
        AudioContants.setAlphaAnimator(mBinding.sllRootWrong);
        AudioContants.setAlphaAnimator(mBinding.tvError);
    }


    /**
     * Posts to the view, so Timer-thread and handler callers can set the waveform amplitude.
     */
    private void update(float v) {
        mBinding.waveformView.post(new Runnable() {
            @Override
            public void run() {
                com.ixvera.commoncore.utils.LogUtils.e("1111", "波浪线设置 = " + v);
                mBinding.waveformView.updateAmplitude(v);
            }
        });
    }

    /**
     * 1 while a delayed untimed replay is pending.
     */
    private int flagPlay = 0;

    /**
     * Back ends the screen, and tapping the waveform replays the last chord. Both pause buttons
     * switch between running and the pause screen. The finish button stops the timers and opens
     * the results with the counts so far.
     */
    private void initOnClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            isEnd = true;
            finish();
        });
        mBinding.waveformView.setOnClickListener(v -> play(playPath));
        mBinding.titleBar.rlRight.setOnClickListener(v -> {
            if (boPlay) {
                endTimerTask();
                gotoPause();
            } else {
                startTimerTask();
            }
        });

        mBinding.rlZt.setOnClickListener(view -> {
            if (boPlay) {
                endTimerTask();
                gotoPause();
            } else {
                startTimerTask();
            }
        });
        mBinding.rlWclx.setOnClickListener(view -> {
            stopTimerTask();
            postDelayed(() -> {
                isEnd = true;
                ZnlxExercisedResultActivity.start(mActivity,
                        2, randomArr, randomTureArr, shxBean.getSelectArray(), shxBean.getID(), shxBean.getTitle());
                finish();
            }, 100);
        });
    }

    /**
     * flagPause is cleared so the next pause opens the pause screen again. A paused timed round
     * restarts its ticks where time stopped; an untimed one only switches back to running.
     * Browsing reports restart with a fresh task.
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

    /**
     * Leaving the screen pauses the round and opens the pause screen unless isEnd is set; when the
     * pause button already opened it, flagPause stops a second launch.
     */
    @Override
    protected void onPause() {
        endTimerTask();
        gotoPause();
        stopTimerTaskAddDynamic();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimerAddDynamic.cancel();
        // The delayed start must not schedule on the cancelled Timer after destroy.
        removeCallbacks();
        stopTimerTask();
    }

    /**
     * 1 once the pause screen was opened, until the next onResume.
     */
    private int flagPause = 0;

    private void gotoPause() {
        if (isEnd) {
            return;
        }
        if (flagPause == 0) {
            flagPause = 1;
            ZnlxPauseActivity.startWithData(mActivity, ZnlxPauseActivity.EXTRA_KEY_SHXSB);
        }
    }

    private void initPlayer() {
        audioPlayer = new MyAudioPlayerNew();
    }

    private void play(String path) {
        if (TextUtils.isEmpty(path))
            return;

        // In untimed mode with the reference tone on, the tone plays after 1 s and the chord 2 s
        // after that; timed mode plays the tone from timeValueChange. The
        // waveform amplitude follows the chord only.
        if ("1".equals(switchBzy) && playTime == 0) {
            postDelayed(() -> {
                audioPlayer.play(mActivity, RawUtils.getRawName(mActivity, 17));
                postDelayed(() -> {
                    try {
                        audioPlayer.play(mActivity, path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Waveform amplitude computed from the three note numbers and delivered as
                    // message 4097.
                    float voice = RawUtils.getVoice3(mActivity, finalFirstnote, secondNote, thirdNote);
                    Message message = mHandler.obtainMessage(4097, voice);
                    mHandler.sendMessage(message);
                }, 2000);
            }, 1000);
        } else {
            try {
                audioPlayer.play(mActivity, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            float voice = RawUtils.getVoice3(mActivity, finalFirstnote, secondNote, thirdNote);
            Message message = mHandler.obtainMessage(4097, voice);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Player errors are only logged.
     */
    private void pause() {
        try {
            audioPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stop() {
        try {
            audioPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isEnd keeps onPause from opening the pause screen while leaving.
     */
    @Override
    public void onBackPressed() {
        isEnd = true;
        super.onBackPressed();
    }
    /**
     * Record id from the last report response, -1 until one arrives; sent with each report.
     */
    private int addDynamicId = -1;
    Timer mTimerAddDynamic = new Timer();

    /**
     * Keeps the "id" from the response for the following reports; a missing id or bad JSON leaves
     * it unchanged.
     */
    @Override
    public void AddClassDynamicSuccess(String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.has("id")) {
                addDynamicId = object.getInt("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Value sent as browse_time; the first run raises 1 to 6, then 11, 16 and so on, 5 per 5 s
     * period.
     */
    private int browse_time = 1;

    /**
     * Creates and schedules a report task only when none exists: first after 1 s, then every 5 s
     * on mTimerAddDynamic, which is cancelled in onDestroy.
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
                            browse_time = browse_time + 5;
                        }
                        // E.g. listContent A, B gives "浏览了A→B" once the trailing arrow is cut.
                        String remark = "浏览了";
                        for (int i = 0; i < listContent.size(); i++) {
                            remark += listContent.get(i) + "→";
                        }
                        if (remark.endsWith("→")) {
                            remark = remark.substring(0, (remark.length() - 1));
                        }
                        LogUtils.e("remark = " + remark + "  browse_time = " + browse_time + " addDynamicId = " + addDynamicId);
                        addDynamicPresenter.AddClassDynamic(remark,
                                did, 6, 2, browse_time, addDynamicId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5 * 1000);
        }
    }

    /**
     * Cancels only the task; clearing it lets initTimerTaskAddDynamic build a new one, since a
     * cancelled TimerTask cannot be scheduled again.
     */
    private void stopTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }
}
