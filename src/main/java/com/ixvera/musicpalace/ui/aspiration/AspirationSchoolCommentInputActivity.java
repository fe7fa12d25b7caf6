/*
 * Lets the user write a comment on a school, or a reply to an existing comment, and submits it to
 * the server. The launcher passes the school id as cid, a parent id as pid and a display name. A
 * non-empty pid turns the input hint into a reply prompt with that name. On submit the text is
 * trimmed, and empty input is refused with a toast; otherwise schools_id, content and pid are
 * posted. On success it posts an RxBus EventEntity with code 4001 and the raw response, then
 * closes the screen.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspirationSchoolListAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCommentInputBinding;

import java.io.IOException;

import okhttp3.Call;

public class AspirationSchoolCommentInputActivity extends BaseActivity<ActivityAspirationSchoolCommentInputBinding> {

    private static final String TAG = "AspirationSchoolCommentInputActivity";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_PID = "EXTRA_KEY_PID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private AspirationSchoolListAdapter mAdapter;
    private int mCid = 0;
    private String mPid = "";
    private String mName = "";

    /**
     * pid should be non-null because initData calls isEmpty on it. Pass an empty string when not
     * replying to anyone.
     */
    public static void startWithType(Context context, int cid, String pid, String title) {
        Intent intent = new Intent(context, AspirationSchoolCommentInputActivity.class);
        intent.putExtra(EXTRA_KEY_CID, cid);
        intent.putExtra(EXTRA_KEY_PID, pid);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_school_comment_input;
    }

    @Override
    protected void initData() {
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mPid = getIntent().getStringExtra(EXTRA_KEY_PID);
        mName = getIntent().getStringExtra(EXTRA_KEY_TITLE);

        mBinding.titleBar.tvTitle.setText("发布评论");
        // Only a non-empty pid changes the hint. For example, pid "15" with title X shows the hint
        // 回复:X, while an empty pid keeps the layout's own hint.
        if (!mPid.isEmpty()) {
            mBinding.etContent.setHint("回复:" + mName);
        }
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces counts as empty and is rejected before
                // any request is sent.
                String content = mBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // cid is sent as schools_id, and pid is sent exactly as received, including an
                // empty string.
                BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ASPIRATION_SCHOOL_COMMENT_ADD)
                        .addParam("schools_id", mCid)
                        .addParam("content", content)
                        .addParam("pid", mPid)
                        .json().build()
                        .enqueue(mContext, new HttpBaseCallBack<String>() {
                            @Override
                            public void onSuccess(String json, String msg) {
                                // Subscribers watching for code 4001 receive the raw response
                                // json. The screen finishes only on success, so after an error the
                                // typed text stays for another try.
                                RxBus.getDefault().post(new EventEntity(4001, json));

                                finish();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.e(TAG, msg);
                                ToastUtils.show(mContext, msg);
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Network failures are only logged, so the screen stays open with
                                // no message to the user.
                                LogUtils.e(TAG, e.getLocalizedMessage());
                            }
                        });
            }
        });
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }
}
