/*
 * Collects a phone number from a search field and checks that it is not empty and is well formed.
 * It then opens TestResultsNewActivity's phone search with the class id taken from the launching
 * intent. Both the keyboard's search action and the search button run the same checks, so any
 * change to validation must be made in both places. The id extra is read in initData, while
 * initViewsAndEvents only wires the back and search clicks.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityAddMemberBinding;
import com.ixvera.musicpalace.ui.TestResultsNewActivity;

/**
 * 添加班级成员
 */
public class AddMemberActivity extends BaseActivity<ActivityAddMemberBinding> implements View.OnClickListener {
    /**
     * Class id from the "id" intent extra; it stays 0 when the extra is absent, and that 0 is
     * still passed to the phone search.
     */
    private int mId = 0;
    /**
     * Replaced by the "title" extra in initData; getStringExtra returns null when that extra is
     * missing, so the "" default does not survive.
     */
    private String mTitle = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_member;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("搜索");
        mId = getIntent().getIntExtra("id", 0);
        mTitle = getIntent().getStringExtra("title");
        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled here; returning false for any other action
                // leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String phone = mBinding.edtSearch.getText().toString().trim();
                    // The text is trimmed first, so input of only spaces counts as empty and gets
                    // the same toast as no input.
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtils.show(mContext, "请输入手机号");
                        // Returning true marks the search action as handled even when validation
                        // fails, so nothing further happens until the user corrects the input.
                        return true;
                    }
                    if (!InputCheckUtil.checkPhoneNum(phone)) {
                        ToastUtils.show(mContext, "请输入正确的手机号");
                        return true;
                    }
                    TestResultsNewActivity.startSearchPhone(mContext, mId,
                            phone, "", true);
                    return true;
                }
                return false;
            }
        });
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; the search button repeats the keyboard path's empty and format
        // checks before launching the search.
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                // Same validation as the editor action listener above; keep the two paths in step.
                String phone = mBinding.edtSearch.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(mContext, "请输入手机号");
                    return;
                }
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    ToastUtils.show(mContext, "请输入正确的手机号");
                    return;
                }
                TestResultsNewActivity.startSearchPhone(mContext, mId,
                        phone, "", true);

                break;
        }
    }
}
