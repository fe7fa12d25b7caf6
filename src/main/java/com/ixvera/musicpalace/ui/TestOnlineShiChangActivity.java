/*
 * Shows the exam's notice text in a web view and lets the user pick one of two options before
 * moving on to the face-recognition step. initData reads every value passed by start, and the
 * sign-up button passes the same values on to FaceRecShiChangActivity. flag holds the chosen
 * option, 0 or 1, and the two icons mirror it. The screen finishes on its back button or on an
 * event whose what is CLOSE_SHICHANG.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineShichangBinding;
import com.ixvera.musicpalace.utils.EventBusConfig;
import com.ixvera.musicpalace.utils.WebViewUtils;

public class TestOnlineShiChangActivity extends BaseActivity<ActivityTestOnlineShichangBinding> implements View.OnClickListener {

    private TestDetailBean bean;
    private int signId;
    private String ksh;
    /**
     * Extra keys shared by start and initData; the other extras use literal keys.
     */
    public static String ID = "id";
    public static String SIGN_IN = "signId";
    /**
     * Selected option, 0 for the sll_ipsc row and 1 for the sll_wxpsc row, starting at 0.
     */
    private int flag = 0;
    private String id, type, zkzh, title;

    /**
     * bean must be non-null, because initData reads its remark without a check.
     */
    public static void start(Context context, String id, int signId, TestDetailBean bean, String ksh, String type, String zkzh, String title) {
        Intent intent = new Intent(context, TestOnlineShiChangActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(SIGN_IN, signId);
        intent.putExtra("detail", bean);
        intent.putExtra("ksh", ksh);
        intent.putExtra("type", type);
        intent.putExtra("zkzh", zkzh);
        intent.putExtra("title", title);
        context.startActivity(intent);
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
        id = getIntent().getStringExtra(ID);
        ksh = getIntent().getStringExtra("ksh");
        type = getIntent().getStringExtra("type");
        zkzh = getIntent().getStringExtra("zkzh");
        title = getIntent().getStringExtra("title");
        signId = getIntent().getIntExtra(SIGN_IN, 0);
        bean = (TestDetailBean) getIntent().getSerializableExtra("detail");
        mBinding.titleBar.tvTitle.setText(title);
        WebViewUtils.webViewLoadContent(mActivity, mBinding.wvDetail, bean.getRemark());
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvSignup.setOnClickListener(this);
        mBinding.sllIpsc.setOnClickListener(this);
        mBinding.sllWxpsc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Focus is cleared before the click is handled, whichever view was tapped.
        clearFocus();
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.sll_ipsc:
                // The icons are swapped only when the choice actually changes, so tapping the
                // current option again does nothing.
                if (flag != 0) {
                    flag = 0;
                    mBinding.ivJpsc.setImageResource(R.mipmap.ic_select);
                    mBinding.ivWxpsc.setImageResource(R.mipmap.ic_unselect);
                }
                break;
            case R.id.sll_wxpsc:
                if (flag != 1) {
                    flag = 1;
                    mBinding.ivJpsc.setImageResource(R.mipmap.ic_unselect);
                    mBinding.ivWxpsc.setImageResource(R.mipmap.ic_select);
                }
                break;
            case R.id.tv_signup:
                FaceRecShiChangActivity.start(mContext, id, signId, bean, ksh, type, zkzh, title);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity entity) {
        if (entity.what == EventBusConfig.CLOSE_SHICHANG) {
            finish();
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_online_shichang;
    }
}
