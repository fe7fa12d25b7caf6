/*
 * Looks up a student by mobile number and opens a result screen for the current group. The
 * keyboard search action and the search text run the same checks, empty and then phone format,
 * before saving the input in mSearch and calling search(). A successful response is parsed into a
 * SearchMemberBean and passed with the group id to AddMemberResultActivity, and this screen
 * finishes. Errors only show a toast, so the user can correct the number and search again.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.base.bean.SearchMemberBean;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityAddMemberBinding;

import java.io.IOException;

import okhttp3.Call;

public class SearchMemberActivity extends BaseActivity<ActivityAddMemberBinding> implements View.OnClickListener {

    /**
     * Set only after validation passes, so search() sends a number that has passed both checks.
     */
    private String mSearch = "";
    private String mGroupId = "";

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("搜索");
        // Used only to forward the group id to the result screen.
        mGroupId = getIntent().getStringExtra("groupId");
        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search IME action is handled; it returns true even when validation
                // fails, and returning false for other actions lets the editor handle them as
                // usual.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String search = mBinding.edtSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(search)) {
                        ToastUtils.show(mContext, "请输入手机号");
                        return true;
                    }
                    if (!InputCheckUtil.checkPhoneNum(search)) {
                        ToastUtils.show(mContext, "请输入正确的手机号");
                        return true;
                    }
                    mSearch = search;
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        BaseOkHttpClient.newBuilder()
                .addParam("mobile", "" + mSearch)
                .url(BaseNetUrlUtils.CLASS_SEARCH_STUDY)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The parsed bean is passed on as is under "bean", together with the group
                        // id as a string.
                        SearchMemberBean bean = JSONUtils.jsonString2Bean(data, SearchMemberBean.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        bundle.putString("groupId", mGroupId+"");
                        MusicPalaceApplication.openActivity(mContext, AddMemberResultActivity.class, bundle);
                        // Closes the search screen once the result screen has been opened.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error shows its own message; a transport failure shows the
                        // generic service-error string instead.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_member;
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
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.rlyt_back) {
            onBackPressed();

        } else if (i == R.id.tv_search) {
            // The same two checks as the keyboard action, in the same order, so both entry points
            // reject the same input.
            String search = mBinding.edtSearch.getText().toString().trim();
            if (StringUtils.isEmpty(search)) {
                ToastUtils.show(mContext, "请输入手机号");
                return;
            }
            if (!InputCheckUtil.checkPhoneNum(search)) {
                ToastUtils.show(mContext, "请输入正确的手机号");
                return;
            }
            mSearch = search;
            search();
        }
    }
}
