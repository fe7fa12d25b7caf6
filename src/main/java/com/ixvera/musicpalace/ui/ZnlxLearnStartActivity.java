/*
 * Shows the entry screen for one exercise. It reads the title, form code, ExerciseBean and id from
 * the launching Intent, then styles the title, caption and start button by form. It also builds
 * listContent, an ordered list of labels that is logged and handed on. The start button forwards
 * all of this, plus a position of 0, to ZnlxLearnStartPrepareActivity.startWithData. Open the
 * screen through startWithData, because initViewsAndEvents and initExamList use the bean without a
 * null check.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.LearnStartAdapter;
import com.ixvera.musicpalace.bean.ExerciseBean;
import com.ixvera.musicpalace.databinding.ActivityJdygLearnStartBinding;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZnlxLearnStartActivity extends BaseActivity<ActivityJdygLearnStartBinding> {

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String TAG = "ZnlxLearnStartActivity";

    public static final String EXTRA_KEY_FORM = "EXTRA_KEY_FORM";
    /**
     * Form codes used by the switch in initViewsAndEvents. ZnlxLearnStartPrepareActivity and
     * ZnlxPauseActivity declare the same numbers, so a form value passed between them keeps its
     * meaning. Any other value matches no case and leaves listContent empty.
     */
    public static final int EXTRA_KEY_JDYG = 0;
    public static final int EXTRA_KEY_YCSB = 1;
    public static final int EXTRA_KEY_SHXSB = 2;
    public static final int EXTRA_KEY_YCSB_HSYC = 3;
    private int mForm;
    private String mTitle;

    private LearnStartAdapter learnListAdapter;
    private ArrayList<String> listContent = new ArrayList<>();
    private ExerciseBean exerciseBean;
    private int id;

    /**
     * The bean is read back with getSerializableExtra, so it travels as a Serializable. The keys
     * "DATA" and "id" are plain literals and must match the reads in initViewsAndEvents.
     */
    public static void startWithData(Context mContext, String title, int form, ExerciseBean exerciseBean, int id) {
        Intent intent = new Intent(mContext, ZnlxLearnStartActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_FORM, form);
        intent.putExtra("DATA", exerciseBean);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jdyg_learn_start;
    }

    @Override
    protected void initViewsAndEvents() {
        exerciseBean = (ExerciseBean) getIntent().getSerializableExtra("DATA");
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mForm = getIntent().getIntExtra(EXTRA_KEY_FORM, EXTRA_KEY_JDYG);
        id = getIntent().getIntExtra("id", 0);
        // Each case sets the title bar and caption and appends to listContent in order: the
        // category label, then (for the two interval forms only) a second label chosen by form,
        // then the title. For example, form EXTRA_KEY_YCSB_HSYC with title "T" gives [音程识别, 和声音程,
        // T]. EXTRA_KEY_JDYG leaves the start button with the layout's own background.
        switch (mForm) {
            case EXTRA_KEY_YCSB:
            case EXTRA_KEY_YCSB_HSYC:
                mBinding.titleBar.tvTitle.setText("音程识别 " + mTitle);
                mBinding.tvTodayText.setText("今天学习的音程");
                int[] ycsbColor = new int[]{Color.parseColor("#7AECCA"), Color.parseColor("#6DAFE7")};
                mBinding.stvStart.getShapeDrawableBuilder().setGradientColor(ycsbColor).setAngle(270).intoBackground();
                listContent.add("音程识别");
                if (mForm == EXTRA_KEY_YCSB) {
                    listContent.add("旋律音程");
                } else {
                    listContent.add("和声音程");
                }
                listContent.add(mTitle);
                break;
            case EXTRA_KEY_JDYG:
                mBinding.titleBar.tvTitle.setText("绝对音感 " + mTitle);
                mBinding.tvTodayText.setText("今天学习的单音");
                listContent.add("绝对音感");
                listContent.add(mTitle);
                break;
            case EXTRA_KEY_SHXSB:
                mBinding.titleBar.tvTitle.setText("三和弦识别 " + mTitle);
                mBinding.tvTodayText.setText("今天学习的三和弦");
                listContent.add("三和弦识别");
                listContent.add(mTitle);
                int[] shxsbColor = new int[]{Color.parseColor("#FDF264"), Color.parseColor("#F6B456")};
                mBinding.stvStart.getShapeDrawableBuilder().setGradientColor(shxsbColor).setAngle(270).intoBackground();
                break;
        }
        for (int i = 0; i < listContent.size(); i++) {
            LogUtils.e("111", "ZnlxLearnStartActivity 路径" + i + "   "+listContent.get(i));
        }
        // Taps that OnClickEventUtils.isFastClick reports as fast are ignored.
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });
        initExamList();
        // Position 0 is passed on, and ZnlxLearnStartPrepareActivity replaces it with its own
        // default index.
        mBinding.stvStart.setOnClickListener(v -> {
            ZnlxLearnStartPrepareActivity.startWithData(mContext, mTitle, mForm, exerciseBean,
                    0, listContent, id);
        });
    }

    private void initExamList() {
        // Shows the options string exactly as stored, commas included; the prepare screen is where
        // it gets split.
        mBinding.tvText.setText(exerciseBean.getOptions());
    }

    public void getCourseListSuccess(String modules) {
        // Arrays.asList gives a fixed-size view over the split array, so it is copied into an
        // ArrayList before being handed to the adapter; "a,b,c" becomes three items.
        List<String> stringList = Arrays.asList(modules.split(","));
        learnListAdapter.setNewInstance(new ArrayList<>(stringList));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

}
