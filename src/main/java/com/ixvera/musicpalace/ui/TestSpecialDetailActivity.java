/*
 * Shows the detail page of one test item. It reads a title and a numeric id from the launching
 * intent, passes the id to AddFootUtils, then asks the server for the item's info using the id,
 * type 2 and the stored user id. On success the JSON body is parsed into mInfoBean. Its content is
 * wrapped in an HTML page for the web view, and its answer and work lists decide which bottom
 * buttons stay visible. The show-answer and download buttons read the same mInfoBean, so until a
 * response has been parsed they only show a toast.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.TestSpecialBean;
import com.ixvera.musicpalace.databinding.ActivityTestSpecialDetailBinding;
import com.ixvera.musicpalace.utils.AddFootUtils;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;
import com.ixvera.musicpalace.widget.ShowAnswerPopupWindow;

import java.io.IOException;

import okhttp3.Call;

public class TestSpecialDetailActivity extends BaseActivity<ActivityTestSpecialDetailBinding>
        implements View.OnClickListener {

    private static final String TAG = "TestSpecialDetailActivi";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";

    private ShowAnswerPopupWindow mShowAnswerWindow;

    private String mTitleStr;
    private int mId;
    private TestSpecialBean mInfoBean;

    /**
     * Launch helper; the id and title stored under the two extra keys are the only inputs this
     * screen reads from its intent.
     */
    public static void startWithData(Context context, String title, int id) {
        Intent intent = new Intent(context, TestSpecialDetailActivity.class);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_special_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mTitleStr = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // A missing id falls back to 0, and that 0 is still sent as the request id.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);

        mBinding.titleBar.tvTitle.setText(mTitleStr);
        // Passes "6" and the id, turned into a string, to AddFootUtils before the info request is
        // started.
        AddFootUtils.addFoot(mContext, "6", "" + mId);
        getInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvBtnShowAnswer.setOnClickListener(this);
        mBinding.tvBtnDownLoad.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlyt_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_btn_show_answer) {
            showAnswerWindow();
        } else if (view.getId() == R.id.tv_btn_down_load) {
            showSavePicWindow();
        }
    }

    private void showAnswerWindow() {
        // The answer list must be non-null and non-empty. The null check on mInfoBean also covers
        // taps made before the response arrives.
        if (mInfoBean != null && mInfoBean.getAnswer() != null && !mInfoBean.getAnswer().isEmpty()) {
            // The answer window is created on the first tap and reused afterwards, while the
            // save-picture popup below is built anew on every tap.
            if (mShowAnswerWindow == null) {
                mShowAnswerWindow = new ShowAnswerPopupWindow(mContext);
            }
            mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), mInfoBean.getAnswer());
        } else {
            toast("没有参考答案");
        }

    }

    private void showSavePicWindow() {
        if (mInfoBean != null && mInfoBean.getWork() != null && !mInfoBean.getWork().isEmpty()) {
            SavePicPopupWindow popup = new SavePicPopupWindow(mContext);
            // The popup is shown centred over the decor view first, and then its list is filled
            // with the work entries.
            popup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            popup.refreshList(mInfoBean.getWork());
        } else {
            toast("没有课程作业");
        }

    }

    private void getInfo() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("id", mId)
                .addParam("type", 2)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId())
                .json().build().enqueue(this.mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // An empty body counts as a failure and leaves mInfoBean as it was, so both
                // buttons keep answering with their "none" toasts.
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                } else {
                    mInfoBean = JSONUtils.jsonString2Bean(data, TestSpecialBean.class);
                    refreshUI();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
                // A server error shows its message and closes the screen. A network failure in
                // onFailure is only logged and leaves the screen open with no content.
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private void refreshUI() {
        // If parsing gave no bean, the page is left untouched.
        if (mInfoBean == null) {
            return;
        }
        mBinding.webViewIntroduction.loadTextContent(getHtmlData(mInfoBean.getContent()));
        // Both lists missing hides the whole bottom bar; otherwise only the missing parts are
        // hidden. Example: answer present and work empty leaves the show-answer button but hides
        // the download button and the work label.
        if (isNoAnswer() && isNoWork()) {
            mBinding.rlytBottomLayout.setVisibility(View.GONE);
        } else {
            if (isNoAnswer()) {
                mBinding.tvBtnShowAnswer.setVisibility(View.GONE);
            }
            if (isNoWork()) {
                mBinding.tvBtnDownLoad.setVisibility(View.GONE);
                mBinding.tvWorkPicLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called only from refreshUI after its null check, so mInfoBean is non-null here.
     */
    private boolean isNoAnswer() {
        return mInfoBean.getAnswer() == null || mInfoBean.getAnswer().isEmpty();
    }

    private boolean isNoWork() {
        return mInfoBean.getWork() == null || mInfoBean.getWork().isEmpty();
    }

    /**
     * Wraps the fragment in a full page with a device-width viewport that disables zoom, and caps
     * images at the view's width so they scale down instead of overflowing. A null body is
     * concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + bodyHTML + "</body></html>";
    }
}
