/*
 * Shows an explanation page ahead of the online test list. It reads a title, id, sign id and check
 * flag from the launching Intent, then fetches the text of type web_onlinetest_yueli from the
 * system URL and shows it in a WebView. The sign-up button closes this page and opens
 * TestOnlineYuliListActivity with the same four values, so startWithData must set all of them
 * before launch. An rxbus2 event whose what is 2801 also closes the page.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineYueliTipBinding;
import com.ixvera.musicpalace.utils.WebViewUtils;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TestOnlineYueliTipActivity extends BaseActivity<ActivityTestOnlineYueliTipBinding> implements View.OnClickListener {


    /**
     * These values are copied from the Intent in initData and passed unchanged to the list page.
     * The defaults last only until initData overwrites them, and a missing string extra leaves mId
     * null.
     */
    private String mTitle;
    private String mId = "";
    private int signId = 0;
    private boolean isCheck = false;
    //region start------------------------------------------------

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";

    /**
     * The keys written here must match the ones read in initData. The two string keys use
     * constants while signId and isCheck use literal keys, so both sides must change together.
     */
    public static void startWithData(Context context, String title,String id, int signId, boolean isCheck) {
        Intent intent = new Intent(context, TestOnlineYueliTipActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra("signId", signId);
        intent.putExtra("isCheck", isCheck);
        context.startActivity(intent);
    }

    //endregion--------------------------------------------------

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_online_yueli_tip;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        mBinding.titleBar.rightTitle.setVisibility(View.GONE);
        mId = getIntent().getStringExtra(EXTRA_KEY_ID);
        signId = getIntent().getIntExtra("signId",0);
        isCheck = getIntent().getBooleanExtra("isCheck",false);

        // initClick also sets a listener on the back row, and whichever assignment runs last
        // replaces the other. This one ignores rapid repeat taps before going back.
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });

        mBinding.titleBar.tvTitle.setText(mTitle);

        getRemark();
    }

    //获取说明内容
    public void getRemark() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.addParam("type", "web_onlinetest_yueli");
        // enqueues sends the request without blocking. Each callback below dismisses the wait
        // dialog first and reports problems as a toast, so on any error the WebView is left
        // without content.
        builder.url(BaseNetUrlUtils.SYS_URL).json().build().enqueues(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                WaitDialog.dismiss();

                // An empty body is treated as a failure even though the call itself reported
                // success.
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }

                JSONObject jsonObject;
                try {

                    jsonObject = new JSONObject(data);
                    // getString throws JSONException when "system_content" is absent. That
                    // exception is caught below and only shows a toast.
                    String remark = jsonObject.getString("system_content");
                    // The system_content string goes to WebViewUtils, which shows it in wvDetail.
                    WebViewUtils.webViewLoadContent(mActivity,mBinding.wvDetail,remark);
                } catch (JSONException e) {
                    toast("请求失败！");
                }
            }

            @Override
            public void onError(int code, String msg) {
                WaitDialog.dismiss();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                // Prefixing an empty string turns a null exception message into the text "null"
                // instead of passing null to toast.
                toast("" + e.getMessage());
            }
        });
    }


    //region 初始化点击事件-----------------------------------------

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvSignup.setOnClickListener(this);
        mBinding.sllIpsc.setOnClickListener(this);
        mBinding.sllWxpsc.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Focus is cleared before either id is checked, so taps on views that match neither branch
        // still drop focus.
        clearFocus();
        if (view.getId() == R.id.rlyt_back) {
            finish();
            return;
        }
        if (view.getId() == R.id.tv_signup) {
            // finish runs before the list page starts, so going back from the list does not return
            // to this page.
            finish();
            TestOnlineYuliListActivity.startWithData(mActivity,mTitle,mId,signId,isCheck);
            return;
        }
    }

    //endregion---------------------------------------------------

    //region EventBus---------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity event) {
        // Event 2801 closes this page. It arrives on the commoncore rxbus2 bus.
        if (event.what == 2801) {
            finish();
        }
    }

    //endregion---------------------------------------------------

}
