/*
 * Lets the user edit a profile text and send it to the server. initData fills the edit box from
 * the "content" intent extra. The title bar's right button calls submit, which trims the text,
 * refuses it when empty and posts it as the "edit_autograph" JSON parameter. The screen closes
 * only when the server reports success.
 */
package com.ixvera.musicpalace.second.video.activity;

import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityEditorExplainBinding;

import java.io.IOException;

public class EditorExplainActivity extends BaseActivity<ActivityEditorExplainBinding> implements View.OnClickListener {

    /**
     * Holds the text passed in by the caller; it is read only once, to seed the edit box.
     */
    private String mContent = "";

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        // Both title-bar views share this activity as their listener, and onClick tells them apart
        // by view id.
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.titleBar.rightTitle.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mContent = getIntent().getStringExtra("content");
        mBinding.titleBar.tvTitle.setText("个人简介");
        mBinding.titleBar.rightTitle.setText("保存");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.edtContent.setText("" + mContent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_editor_explain;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    private void submit() {
        // Trimming first means input made only of spaces counts as empty and is refused before any
        // request is built.
        String content = mBinding.edtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入个人简介");
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_EDITOR_EXPLAIN)
                .addParam("edit_autograph", content)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // On success the server's message is shown and the activity finishes. On
                        // error or network failure it stays open with the text intact, so the user
                        // can submit again.
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, "" + msg);
                    }

                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_title:
                submit();
                break;
            case R.id.rlyt_back:
                onBackPressed();
                break;
        }
    }
}
