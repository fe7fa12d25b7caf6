/*
 * Shows the result of a user-info review on one screen. The caller passes the result as an int
 * extra, and exactly one of three panels (waiting, passed, failed) becomes visible with a matching
 * title. When the extra is missing, the screen falls back to the waiting state.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityUserInfoAuditStatusBinding;

public class UserInfoAuditStatusActivity extends BaseActivity<ActivityUserInfoAuditStatusBinding> implements View.OnClickListener {

    private static final String TAG = "UserInfoAuditStatusActi";
    public static final int AUDIT_RESULT_FAILURE = 1;
    public static final int AUDIT_RESULT_SUCCESS = 2;
    public static final int AUDIT_RESULT_WAITING = 3;

    private static final String EXTRA_KEY_AUDIT_RESULT = "EXTRA_KEY_AUDIT_RESULT";
    /**
     * Holds the review result read in initData, one of the three AUDIT_RESULT_ constants.
     */
    private int mResult = AUDIT_RESULT_WAITING;

    /**
     * result should be one of the AUDIT_RESULT_ constants. Any other value matches no case in
     * updateUI.
     */
    public static void startWithAuditResult(Context context, int result){
        Intent intent = new Intent(context, UserInfoAuditStatusActivity.class);
        intent.putExtra(EXTRA_KEY_AUDIT_RESULT, result);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_info_audit_status;
    }

    @Override
    protected void initData() {

        // With no extra, the default gives the waiting state.
        mResult = getIntent().getIntExtra(EXTRA_KEY_AUDIT_RESULT, AUDIT_RESULT_WAITING);
        updateUI(mResult);
    }

    /**
     * Each case sets the title and makes its own panel visible while hiding the other two. A value
     * outside the three constants changes nothing, so the layout's default visibility and title
     * remain.
     */
    private void updateUI(int result) {
        switch (result){
            case AUDIT_RESULT_WAITING: // 审核中

                mBinding.titleBar.tvTitle.setText("审核中");
                mBinding.llytShenheZhong.setVisibility(View.VISIBLE);
                mBinding.llytShenheButongguo.setVisibility(View.GONE);
                mBinding.llytShenheTongguo.setVisibility(View.GONE);

                break;
            case AUDIT_RESULT_SUCCESS: // 审核通过

                mBinding.titleBar.tvTitle.setText("审核通过");
                mBinding.llytShenheZhong.setVisibility(View.GONE);
                mBinding.llytShenheButongguo.setVisibility(View.GONE);
                mBinding.llytShenheTongguo.setVisibility(View.VISIBLE);

                break;
            case AUDIT_RESULT_FAILURE: // 审核不通过

                mBinding.titleBar.tvTitle.setText("审核未通过");
                mBinding.llytShenheZhong.setVisibility(View.GONE);
                mBinding.llytShenheButongguo.setVisibility(View.VISIBLE);
                mBinding.llytShenheTongguo.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {

        // All three views share this activity as their listener, so the switch in onClick decides
        // what each one does.
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmitAgain.setOnClickListener(this);
        mBinding.btnEnterApp.setOnClickListener(this);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and back is the only id that has a case.
        switch (v.getId()){

            case R.id.rlyt_back:
                onBackPressed();
                break;
        }
    }
}
