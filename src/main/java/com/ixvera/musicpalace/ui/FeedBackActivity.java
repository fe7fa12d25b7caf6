/*
 * A counter under the text box shows the current length against MAX_LENGTH, updated after every
 * edit. On submit the text is trimmed and rejected if empty; otherwise it is posted as the single
 * content parameter. On success the screen toasts the server's message and closes. Errors and
 * network failures are logged with TAG and toasted, and the screen stays open with the text
 * intact.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityFeedBackBinding;

import java.io.IOException;

import okhttp3.Call;

/**
 * 意见反馈: the user types a question or suggestion and sends it to the suggestions endpoint.
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {

    private static final String TAG = "FeedBackActivity";
    /**
     * Used in this file only to build the counter text.
     */
    private static final int MAX_LENGTH = 200;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feed_back;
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
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("意见反馈");
        // Starts the counter at "0/200" before anything is typed.
        mBinding.tvContentLength.setText("0/" + MAX_LENGTH);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.edtQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so "hi " shows 3/200 while submit would send "hi".
                mBinding.tvContentLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        mBinding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = mBinding.edtQuestion.getText().toString().trim();
        // Text made only of spaces becomes empty after trim and is rejected here without a request
        // being sent.
        if (StringUtils.isEmpty(content)) {
            toast("请输入您的问题或建议");
            return;
        }
        // content is the only parameter sent; the builder marks the request as a JSON post.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_SUGGESTIONS)
                .addParam("content", content)
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The server's message is shown, and the screen closes only on success.
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side rejection: the message is logged and toasted, and the typed
                        // text stays for a retry.
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failure: the exception message is logged, and the user sees a
                        // fixed network-error text instead.
                        LogUtils.e(TAG, e.getMessage());
                        toast("网络异常，请稍后再试...");
                    }
                });
    }
}
