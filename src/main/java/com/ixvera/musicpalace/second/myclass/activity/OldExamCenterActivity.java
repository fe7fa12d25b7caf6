/*
 * Hosts one exam-center fragment in the frame layout under a title bar whose back button triggers
 * normal back handling. If the frame already holds an exam-center fragment, for example after the
 * activity is recreated, initData reuses it and adds nothing. Otherwise it adds the instance built
 * in the constructor, so the fragment is never attached twice.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityOldExamCenterBinding;
import com.ixvera.musicpalace.frag.MainExamCenterFragment;

public class OldExamCenterActivity extends BaseActivity<ActivityOldExamCenterBinding> implements View.OnClickListener {

    private MainExamCenterFragment mCenterFragment;
    private FragmentManager fm;
    private FragmentTransaction ft;

    public OldExamCenterActivity() {
        // Created eagerly so that initData has something to add; it is replaced by the attached
        // instance when the fragment manager already holds one.
        mCenterFragment = new MainExamCenterFragment();
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("考试中心");
        fm = getSupportFragmentManager();
        // findFragmentById returns null when nothing is attached, and instanceof is false for
        // null, so a fresh start falls through to the add below.
        if (fm.findFragmentById(R.id.frame_layout) instanceof MainExamCenterFragment) {
            mCenterFragment = (MainExamCenterFragment) fm.findFragmentById(R.id.frame_layout);
            return;
        }
        ft = fm.beginTransaction();
        ft.add(R.id.frame_layout, mCenterFragment);
        ft.commit();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_exam_center;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rlyt_back) {
            onBackPressed();
        }
    }
}
