/*
 * Shows the exam registration screen with the "报名" title and a gradient status bar. The back
 * button goes through onBackPressed. A click listener is registered on the exam type field.
 */
package com.ixvera.musicpalace.ui;

import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityExamApplyBinding;

/**
 * 类描述：考级报名界面
 */
public class ExamApplyActivity extends BaseActivity<ActivityExamApplyBinding> {

    @Override
    protected View getTitleBarView() {
        // Gives the base class the title bar view, which it uses along with the gradient status
        // setting.
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("报名");
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        // This uses onBackPressed rather than finish, so any back handling in the base class still
        // runs.
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        //选择考级类型
        mBinding.tvMainExamType.setOnClickListener(view -> {
        });
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_apply;
    }
}
