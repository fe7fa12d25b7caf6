/*
 * Shows a payment-success screen for a purchased item. It displays the item's picture and lets the
 * user leave or open the item's detail page. startWithData packs an action code and a GetInfoBean
 * into the Intent, and initData unpacks them into mAction and mInfoBean. The "show class" button
 * later routes on mAction to one of two detail screens and then closes this page. The back arrow
 * and the back-home button both just call onBackPressed.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.databinding.ActivityPaySuccessBinding;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> implements View.OnClickListener {

    private static final String TAG = "PaySuccessActivity";
    // 线上
    public static final int ACTION_TEACH_ONLINE = 1;
    // 特训
    public static final int ACTION_TEST_SPECIAL = 2;

    private static final String EXTRA_KEY_ACTION = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_DATA = "EXTRA_KEY_DATA";

    /**
     * Also serves as the fallback in initData when the Intent carries no action extra.
     */
    private int mAction = ACTION_TEACH_ONLINE;
    /**
     * Filled in initData from the Intent; when the extra is absent it stays null and the picture
     * load is skipped.
     */
    private GetInfoBean mInfoBean;

    /**
     * action should be ACTION_TEACH_ONLINE or ACTION_TEST_SPECIAL. initData reads infoBean back
     * with getSerializableExtra.
     */
    public static void startWithData(Context context,int action,GetInfoBean infoBean) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra(EXTRA_KEY_ACTION,action);
        intent.putExtra(EXTRA_KEY_DATA, infoBean);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_success;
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
        mBinding.titleBar.tvTitle.setText("支付成功");
        mAction = getIntent().getIntExtra(EXTRA_KEY_ACTION,ACTION_TEACH_ONLINE);
        mInfoBean = (GetInfoBean) getIntent().getSerializableExtra(EXTRA_KEY_DATA);
        if(mInfoBean!=null){
            try{
                // R.mipmap.zhanwei is the placeholder image; any exception from loading is caught
                // and printed, so a bad path does not crash the screen.
                ImageUtils.getPic(mInfoBean.getPath(),mBinding.ivClassPic,mContext,R.mipmap.zhanwei);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        ininClick();
    }

    private void ininClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvBackHome.setOnClickListener(this);
        mBinding.tvShowClass.setOnClickListener(this);
    }

    /**
     * 详情界面
     */
    private void showDetail(){
        // An action other than the two constants opens nothing, but finish still runs. For
        // example, action 3 simply closes the page.
        switch (mAction){
            case ACTION_TEACH_ONLINE:
                HomeTeachOnlineDetailActivity.startWithData(mActivity,mInfoBean.getTitle(),mInfoBean.getId());
                break;
            case ACTION_TEST_SPECIAL:
                TestSpecialDetailActivity.startWithData(mActivity,mInfoBean.getTitle(),mInfoBean.getId());
                break;
        }
        // Closing after starting the detail screen means Back from the detail page does not return
        // to this success page.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.tv_back_home:
                onBackPressed();
                break;
            case R.id.tv_show_class:
                showDetail();
                break;
        }
    }
}
