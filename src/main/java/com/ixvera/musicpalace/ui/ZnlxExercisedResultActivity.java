/*
 * Shows the outcome of an ear-training exercise and can report it as a homework score. The static
 * start method joins three parallel lists into comma-separated intent extras: practised keys,
 * question counts per key and correct counts per key. initData splits them back and hands them to
 * initRecycle. initRecycle builds one row per key and computes an overall percentage, which picks
 * a star band, its texts and staggered star animations. When an id is present and the band has two
 * or more stars, it submits the score through LearnResultPresenter, which reports back through the
 * IView callbacks.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafe.adriel.androidaudioconverter.AudioContants;

import com.ixvera.base.utils.AnimUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ExercisedResultScoreAdapter;
import com.ixvera.musicpalace.bean.ExerciseScoreBean;
import com.ixvera.musicpalace.bean.ExerciseScoreDetailBean;
import com.ixvera.musicpalace.databinding.ActivityJdygExercisedResultBinding;
import com.ixvera.musicpalace.presenter.LearnResultPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Result screen for the three practice types named by mForm, built on a view-binding BaseActivity
 * whose mBinding holds the views of activity_jdyg_exercised_result.
 */
public class ZnlxExercisedResultActivity extends BaseActivity<ActivityJdygExercisedResultBinding> implements LearnResultPresenter.IView {

    /**
     * Created in initData with this activity as both context and view, so the submitScoreSuccess
     * and submitScoreError callbacks below land here.
     */
    private LearnResultPresenter resultPresenter;

    private static final String TAG = "ZnlxExercisedResultActivity";

    /**
     * 做题的key
     */
    private List<String> userKey = new ArrayList<>();
    /**
     * 题库中的key  题目数量
     */
    private List<String> randomArr = new ArrayList<>();
    /**
     * 正确的答案   正确的数量
     */
    private List<String> randomTureArr = new ArrayList<>();

    /**
     * Row adapter for rlvContent; it gets mForm before its data so each ExerciseScoreBean row is
     * drawn for the right practice type.
     */
    private ExercisedResultScoreAdapter scoreAdapter;

    /**
     * 练习类型
     * 0==绝对音感 1==音程识别 2==和弦识别
     */
    private int mForm;

    /**
     * 作业id 有id才能提交成绩
     */
    private String id;

    /**
     * Lesson title read from the intent; it only appears inside the congratulation text of the
     * two- and three-star bands when an id is present.
     */
    private String title;

    /**
     * Set by whichever star band matches the score: false below 70, true from 70 up; together with
     * a non-empty id it decides whether initRecycle submits the score.
     */
    private boolean isUpload = false;

    /**
     * The three lists are index-aligned: entry i of randomArr and randomTureArr are the question
     * and correct counts for key i of userKey, and both count lists must hold integer text and be
     * at least as long as userKey, or initRecycle fails while parsing or indexing.
     */
    public static void start(Context context, int form, List<String> randomArr, List<String> randomTureArr, List<String> userKey, String id, String title) {
        Intent intent = new Intent(context, ZnlxExercisedResultActivity.class);
        // Joining with a comma means a key that itself contains a comma would split into two
        // entries on the receiving side and shift every later key out of line with its counts.
        intent.putExtra("selectKey", StringUtils.join(userKey, ","));
        intent.putExtra("randomArr", StringUtils.join(randomArr, ","));
        intent.putExtra("randomTureArr", StringUtils.join(randomTureArr, ","));
        intent.putExtra("FORM", form);
        intent.putExtra("ID", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initData() {
        // The presenter must exist before initRecycle runs, because initRecycle may call
        // submitScore at its end.
        resultPresenter = new LearnResultPresenter(this, this);

        // An intent without FORM falls back to 0, which selects the third case of the switch in
        // initRecycle.
        mForm = getIntent().getIntExtra("FORM", 0);
        id = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("title");
        // Arrays.asList replaces the empty ArrayList from the field initializer with a fixed-size
        // list over the split array, so these lists can be read and indexed but not grown.
        userKey = Arrays.asList(getIntent().getStringExtra("selectKey").split(","));

        randomArr = Arrays.asList(getIntent().getStringExtra("randomArr").split(","));
        randomTureArr = Arrays.asList(getIntent().getStringExtra("randomTureArr").split(","));
        initOnClick();
        // Runs after the fields are filled, since it reads all three lists, mForm, id and title.
        initRecycle();

        // The cast only holds while the layout gives ivGif a GIF drawable from the gif library;
        // the loop count keeps the celebration GIF repeating while it is shown for two or more
        // stars.
        GifDrawable localGifDrawable = (GifDrawable) mBinding.ivGif.getDrawable();
        localGifDrawable.setLoopCount(1000); //设置循环次数
    }

    /**
     * Parses the counts, fills the list and the per-key detail, then sets the score text, stars,
     * button and upload decision for mForm, and submits when allowed.
     */
    private void initRecycle() {

        List<ExerciseScoreBean> scoreData = new ArrayList<>();
        List<ExerciseScoreDetailBean> detailBeans = new ArrayList<>();

        int sum = 0;
        int total = 0;
        // The loop is driven by userKey, so any extra count entries beyond its length are ignored,
        // while fewer entries make get(i) throw.
        for (int i = 0; i < userKey.size(); i++) {
            int num = Integer.parseInt(randomTureArr.get(i));
            int allNum = Integer.parseInt(randomArr.get(i));
            sum = sum + num;
            total = total + allNum;
            // Each row keeps the key with its question count and correct count; the running sums
            // feed the overall percentage below.
            scoreData.add(new ExerciseScoreBean(userKey.get(i), allNum, num));

            // Per-key percentage with integer division, so 2 correct out of 3 gives 200 / 3 = 66,
            // and a key with zero questions counts as 100 instead of dividing by zero.
            int score = allNum == 0 ? 100 : (100 * num) / allNum;
            detailBeans.add(new ExerciseScoreDetailBean(userKey.get(i), score + ""));

        }


        scoreAdapter = new ExercisedResultScoreAdapter();
        scoreAdapter.setmForm(mForm);
        // setNewInstance takes scoreData as the adapter's list after mForm is set.
        scoreAdapter.setNewInstance(scoreData);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvContent.setLayoutManager(linearLayoutManager);
        mBinding.rlvContent.setAdapter(scoreAdapter);

        LogUtils.e("111", "传递过来的key = " + userKey.toString());
        LogUtils.e("111", "传递过来的randomTureArr = " + randomTureArr.toString());
        LogUtils.e("111", "传递过来的randomArr = " + randomArr.toString());
        LogUtils.e("111", "总数 = " + total + "  正确的 = " + sum);
        // Overall percentage from the summed counts, not an average of the per-key scores: keys
        // with 1/2 and 9/10 give 1000 / 12 = 83, whereas averaging 50 and 90 would give 70. Zero
        // questions in total yields 100.
        int score = total == 0 ? 100 : (100 * sum) / total;

        // Default score text with a percent sign; every case of the switch overwrites it, so it
        // only survives for an mForm outside 0 to 2.
        mBinding.tvScore.setText(score + "%");
        // Each case runs four separate if checks whose ranges are disjoint, so exactly one band
        // applies: below 60 no star, 60 to 69 one star, 70 to 89 two stars, 90 and above three
        // stars.
        switch (mForm) {
            case 1://音程识别
                if (score < 60) {//不给星星
                    // Without an id the run is plain practice and just shows the bare number as
                    // the total; with an id it is homework, and below two stars it asks the user
                    // to try again.
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.stvComplete.setText("再试一次");
                        mBinding.tvScore.setText("不要放弃！");
                        mBinding.tvText.setText("至少赢得2星，方可进行下一课。");
                        mBinding.tvText1.setText("学习音程识别需要大量练习。继续\n努力，您将很快合格！");
                        mBinding.tvText1.setVisibility(View.VISIBLE);
                    }
                    // No submission below 70 even for homework, which matches the text asking for
                    // at least two stars.
                    isUpload = false;
                }
                if (60 <= score && score < 70) {//只给一颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_yclx_star_up);
                    setOneAnim();
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.stvComplete.setText("再试一次");
                        mBinding.tvScore.setText("不要放弃！");
                        mBinding.tvText.setText("至少赢得2星，方可进行下一课。");
                        mBinding.tvText1.setText("学习音程识别需要大量练习。继续\n努力，您将很快合格！");
                        mBinding.tvText1.setVisibility(View.VISIBLE);
                    }
                    isUpload = false;
                }

                // 70 is the lowest score that unlocks the GIF, the congratulation text and the
                // upload flag; 69 still falls in the one-star band.
                if (70 <= score && score < 90) {//两颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_yclx_star_up);
                    mBinding.ivStar2.setImageResource(R.mipmap.ic_yclx_star_up);
                    setTwoAnim();

                    // The GIF view is only made visible in the two- and three-star bands; its loop
                    // count was already set in initData.
                    mBinding.ivGif.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.tvScore.setText("很好！");
                        mBinding.tvText.setText("恭喜你完成了音程识别 " + title + "！");
                    }
                    isUpload = true;
                }

                if (score >= 90) {//三颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_yclx_star_up);
                    mBinding.ivStar2.setImageResource(R.mipmap.ic_yclx_star_up);
                    mBinding.ivStar3.setImageResource(R.mipmap.ic_yclx_star_up);
                    setThreeAnim();

                    mBinding.ivGif.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.tvScore.setText("很好！");
                        mBinding.tvText.setText("恭喜你完成了音程识别 " + title + "！");
                    }
                    isUpload = true;
                }

                // Gradient background for the complete button in interval mode, built from the two
                // colours through the ShapeDrawableBuilder of stvComplete and applied with
                // intoBackground.
                int startColor = Color.parseColor("#7AECCA");
                int endColor = Color.parseColor("#6DAFE7");
                // 给渐变色起始值和结束值
                int[] colors = new int[]{startColor, endColor};

                mBinding.stvComplete.getShapeDrawableBuilder()
                        .setGradientColor(colors)
                        .setAngle(270)
                        .intoBackground();

                break;

            // Same band logic as case 1, but with the chord star image, chord texts and a
            // different button gradient.
            case 2://和弦识别
                if (score < 60) {//不给星星
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.stvComplete.setText("再试一次");
                        mBinding.tvScore.setText("不要放弃！");
                        mBinding.tvText.setText("至少赢得2星，方可进行下一课。");
                        mBinding.tvText1.setText("学习三和弦识别需要大量练习。继续\n努力，您将很快合格！");
                        mBinding.tvText1.setVisibility(View.VISIBLE);
                    }
                    isUpload = false;
                }
                if (60 <= score && score < 70) {//只给一颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_shx_star_up);
                    setOneAnim();
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.stvComplete.setText("再试一次");
                        mBinding.tvScore.setText("不要放弃！");
                        mBinding.tvText.setText("至少赢得2星，方可进行下一课。");
                        mBinding.tvText1.setText("学习三和弦识别需要大量练习。继续\n努力，您将很快合格！");
                        mBinding.tvText1.setVisibility(View.VISIBLE);
                    }
                    isUpload = false;
                }

                if (70 <= score && score < 90) {//两颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_shx_star_up);
                    mBinding.ivStar2.setImageResource(R.mipmap.ic_shx_star_up);
                    setTwoAnim();
                    mBinding.ivGif.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.tvScore.setText("很好！");
                        mBinding.tvText.setText("恭喜你完成了三和弦识别 " + title + "！");
                    }
                    isUpload = true;
                }

                if (score >= 90) {//三颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_shx_star_up);
                    mBinding.ivStar2.setImageResource(R.mipmap.ic_shx_star_up);
                    mBinding.ivStar3.setImageResource(R.mipmap.ic_shx_star_up);
                    setThreeAnim();
                    mBinding.ivGif.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.tvScore.setText("很好！");
                        mBinding.tvText.setText("恭喜你完成了三和弦识别 " + title + "！");
                    }
                    isUpload = true;
                }

                int startColor2 = Color.parseColor("#FDF264");
                int endColor2 = Color.parseColor("#F6B456");
                // 给渐变色起始值和结束值
                int[] colors2 = new int[]{startColor2, endColor2};

                mBinding.stvComplete.getShapeDrawableBuilder()
                        .setGradientColor(colors2)
                        .setAngle(270)
                        .intoBackground();
                break;

            // Unlike the other two cases, the no-star band hides all three star views instead of
            // leaving them, and this case sets no button gradient, so the button keeps its layout
            // background.
            case 0://绝对音感
                if (score < 60) {//不给星星
                    mBinding.ivStar1.setVisibility(View.GONE);
                    mBinding.ivStar2.setVisibility(View.GONE);
                    mBinding.ivStar3.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.stvComplete.setText("再试一次");
                        mBinding.tvScore.setText("不要放弃！");
                        mBinding.tvText.setText("至少赢得2星，方可进行下一课。");
                        mBinding.tvText1.setText("学习绝对音感需要大量练习。继续\n努力，您将很快合格！");
                        mBinding.tvText1.setVisibility(View.VISIBLE);
                    }
                    isUpload = false;
                }

                if (60 <= score && score < 70) {//只给一颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_exercise_star_on);

                    setOneAnim();

                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.stvComplete.setText("再试一次");
                        mBinding.tvScore.setText("不要放弃！");
                        mBinding.tvText.setText("至少赢得2星，方可进行下一课。");
                        mBinding.tvText1.setText("学习绝对音感需要大量练习。继续\n努力，您将很快合格！");
                        mBinding.tvText1.setVisibility(View.VISIBLE);
                    }
                    isUpload = false;
                }

                if (70 <= score && score < 90) {//两颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_exercise_star_on);
                    mBinding.ivStar2.setImageResource(R.mipmap.ic_exercise_star_on);

                    setTwoAnim();

                    mBinding.ivGif.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.tvScore.setText("很好！");
                        mBinding.tvText.setText("恭喜你完成了绝对音感 " + title + "！");
                    }
                    isUpload = true;
                }

                if (score >= 90) {//三颗星
                    mBinding.ivStar1.setImageResource(R.mipmap.ic_exercise_star_on);
                    mBinding.ivStar2.setImageResource(R.mipmap.ic_exercise_star_on);
                    mBinding.ivStar3.setImageResource(R.mipmap.ic_exercise_star_on);

                    setThreeAnim();

                    mBinding.ivGif.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(id)) {
                        mBinding.tvScore.setText(score + "");
                        mBinding.tvText.setText("总分");
                        mBinding.stvComplete.setText("完 成");
                    } else {
                        mBinding.tvScore.setText("很好！");
                        mBinding.tvText.setText("恭喜你完成了绝对音感 " + title + "！");
                    }
                    isUpload = true;
                }

                // Any mForm other than 0, 1 or 2 matches no case, leaving isUpload false and no
                // stars lit, so nothing is submitted.
                break;
        }


        // Both conditions are needed: practice runs without an id never submit, and homework runs
        // only submit from the two-star band up.
        if (!TextUtils.isEmpty(id) && isUpload) {
            // The per-key detail is sent as a JSON string next to the overall score.
            String strScore = JSONUtils.toJsonString(detailBeans);
            // id must be integer text here, otherwise parseInt throws after the screen is already
            // filled in.
            resultPresenter.submitScore(Integer.parseInt(id), score, strScore);
        }

    }

    /**
     * Lights up the first star with a fade and a zoom after a delay of 500 passed to postDelayed,
     * giving the layout time to appear first.
     */
    private void setOneAnim() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioContants.setAlphaAnimatorStar(mBinding.ivStar1);

                AnimUtils.startZoomByViewAnim(mActivity, mBinding.ivStar1);

            }
        }, 500);
    }

    /**
     * Chains the posts so star 2 starts 500 after star 1, which itself starts 500 after the call;
     * each star fades and zooms on its own.
     */
    private void setTwoAnim() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioContants.setAlphaAnimatorStar(mBinding.ivStar1);

                AnimUtils.startZoomByViewAnim(mActivity, mBinding.ivStar1);

                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AudioContants.setAlphaAnimatorStar(mBinding.ivStar2);

                        AnimUtils.startZoomByViewAnim(mActivity, mBinding.ivStar2);

                    }
                }, 500);
            }
        }, 500);
    }

    /**
     * Three nested posts stagger the stars at 500, 1000 and 1500 from the call, so each runs only
     * after the previous one has started.
     */
    private void setThreeAnim() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioContants.setAlphaAnimatorStar(mBinding.ivStar1);
                AnimUtils.startZoomByViewAnim(mActivity, mBinding.ivStar1);

                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AudioContants.setAlphaAnimatorStar(mBinding.ivStar2);
                        AnimUtils.startZoomByViewAnim(mActivity, mBinding.ivStar2);

                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AudioContants.setAlphaAnimatorStar(mBinding.ivStar3);
                                AnimUtils.startZoomByViewAnim(mActivity, mBinding.ivStar3);
                            }
                        }, 500);

                    }
                }, 500);

            }
        }, 500);
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout ID behind mBinding; its views (stars, score texts, GIF, list and button) are
        // the ones every method here uses.
        return R.layout.activity_jdyg_exercised_result;
    }

    /**
     * The complete button is the only action on this screen; whatever its text (complete or try
     * again), it leaves through the normal back handling.
     */
    private void initOnClick() {
        mBinding.stvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Called by the presenter once the score is accepted; the screen already shows its final
     * state, so nothing here changes in response.
     */
    @Override
    public void submitScoreSuccess(String data) {

    }

    @Override
    public void submitScoreError() {

    }

}
