/*
 * Lets the user either resume or leave an exercise, with the buttons styled by the form code
 * passed through startWithData. The start button and the back key both just finish this screen,
 * uncovering the activity beneath it. The close button asks AppManager to finish six exercise
 * activity classes and then finishes itself.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityZnlxPauseBinding;

public class ZnlxPauseActivity extends BaseActivity<ActivityZnlxPauseBinding> {

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String TAG = "ZnlxPauseActivity";

    public static final String EXTRA_KEY_FORM = "EXTRA_KEY_FORM";
    public static final int EXTRA_KEY_JDYG = 0;
    public static final int EXTRA_KEY_YCSB = 1;
    public static final int EXTRA_KEY_SHXSB = 2;
    public static final int EXTRA_KEY_YCSB_HSYC = 3;
    private int mForm;

    public static void startWithData(Context mContext, int form) {
        Intent intent = new Intent(mContext, ZnlxPauseActivity.class);
        intent.putExtra(EXTRA_KEY_FORM, form);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_znlx_pause;
    }

    @Override
    protected void initViewsAndEvents() {
        mForm = getIntent().getIntExtra(EXTRA_KEY_FORM, EXTRA_KEY_JDYG);
        // The two interval forms share one gradient and the chord form uses another, applied to
        // both buttons alike. EXTRA_KEY_JDYG and unknown forms keep the layout's backgrounds.
        switch (mForm) {
            case EXTRA_KEY_YCSB:
            case EXTRA_KEY_YCSB_HSYC:
                int[] clearColor = new int[]{Color.parseColor("#7AECCA"), Color.parseColor("#6DAFE7")};
                mBinding.stvStart.getShapeDrawableBuilder().setGradientColor(clearColor).setAngle(270).intoBackground();
                mBinding.stvClose.getShapeDrawableBuilder().setGradientColor(clearColor).setAngle(270).intoBackground();
                break;
            case EXTRA_KEY_SHXSB:
                int[] startColor = new int[]{Color.parseColor("#FDF264"), Color.parseColor("#F6B456")};
                mBinding.stvStart.getShapeDrawableBuilder().setGradientColor(startColor).setAngle(270).intoBackground();
                mBinding.stvClose.getShapeDrawableBuilder().setGradientColor(startColor).setAngle(270).intoBackground();
                break;
        }
        mBinding.stvStart.setOnClickListener(v -> gotoStart());
        // Asks AppManager to finish each of the six exercise screens by class, three Exercised and
        // three Exercise variants, before finishing this screen.
        mBinding.stvClose.setOnClickListener(v -> {
            //关闭相关页面
            AppManager.getInstance().finishActivity(ZnlxJdygExercisedActivity.class);
            AppManager.getInstance().finishActivity(ZnlxYcsbExercisedActivity.class);
            AppManager.getInstance().finishActivity(ZnlxShxExercisedActivity.class);
            AppManager.getInstance().finishActivity(ZnlxJdygExerciseActivity.class);
            AppManager.getInstance().finishActivity(ZnlxYcsbExerciseActivity.class);
            AppManager.getInstance().finishActivity(ZnlxShxExerciseActivity.class);
            finish();
        });
    }

    /**
     * Resuming only finishes this screen, returning to whatever activity lies beneath it.
     */
    private void gotoStart() {
        finish();
    }

    @Override
    public void onBackPressed() {
        gotoStart();
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {

    }

}
