/*
 * Shows the signed-in user's membership card. `initData` fetches the membership introduction
 * entries once and hands them to the list adapter. Each `onResume` fetches the user record again
 * and redraws the avatar, nickname, expiry date, level icon and level name, plus a web view that
 * shows the level's rights image. `mUserInfo` is filled by that fetch and read both by `refreshUI`
 * and by the buy button. The buy button does nothing until a fetch has succeeded. `webAnswer` is
 * rebuilt on every redraw and torn down in `onDestroy`.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserInfoBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.VipOnly2Adapter;
import com.ixvera.musicpalace.bean.resp.VipInfoBean;
import com.ixvera.musicpalace.databinding.ActivityMineVipCardBinding;
import com.ixvera.musicpalace.widget.CatchHeightWebView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

public class MineVipCardActivity extends BaseActivity<ActivityMineVipCardBinding> implements View.OnClickListener {
    private static final String TAG = "MineVipCardActivity";
    /**
     * Parsed membership-info response; only its introduction list is used, and it goes to the
     * adapter.
     */
    private VipInfoBean mVipInfo;
    private VipOnly2Adapter mVipOnlyAdapter;
    private CatchHeightWebView webAnswer;
    /**
     * Turns the expiry timestamp into a year-month-day string; `SimpleDateFormat` uses the
     * device's default time zone for the calendar date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Latest user record. It is null until the first successful fetch, and an unparseable response
     * sets it back to null.
     */
    private UserInfoBean mUserInfo;

    /**
     * Starts the screen with no extras; everything shown comes from the two network requests.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MineVipCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_vip_card;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * `initList` must run before `getVipInfo`, because the VIP-info callback writes into
     * `mVipOnlyAdapter`.
     */
    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("我的会员卡");
        mBinding.titleBar.rightTitle.setText("购买记录");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipPayListActivity.startWithAction(mActivity);
            }
        });
        initList();
        getVipInfo();
    }

    /**
     * Re-fetching on every resume means expiry and level are redrawn after the user comes back
     * from the purchase pages.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * An empty body, or one that doesn't parse, skips the redraw. Server errors are logged and
     * shown as a toast; transport failures are only logged.
     */
    private void getUserInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_INFO_BASE)
                .json()
                .build()
                .enqueue(mActivity,  new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        mUserInfo = JSONUtils.jsonString2Bean(data, UserInfoBean.class);
                        if (mUserInfo == null) {
                            return;
                        }
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        MineVipCardActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }

    /**
     * Needs `mUserInfo` to be non-null; it is called only after a successful parse.
     */
    private void refreshUI() {
        ImageUtils.getPic(mUserInfo.getAvatar(), mBinding.civUserAvatar, mActivity, R.mipmap.app_logo);
        mBinding.tvName.setText(mUserInfo.getNickname());
        // The server time is in seconds and is multiplied into milliseconds for `Date`; e.g. 86400
        // becomes 86,400,000 ms, one day past the epoch. The long literal keeps the product from
        // wrapping at int range.
        mBinding.tvVipOverTime.setText(sdf.format(new Date(mUserInfo.getVipover_time() * 1000L)) + "到期");
        // Without a membership object, the method stops after avatar, name and expiry, so the
        // icon, level name and web view keep whatever was drawn before.
        if (mUserInfo.getUser_vip() == null) {
            return;
        }
        // Levels 1 to 5 each pick their own big icon; any other value leaves the current image
        // unchanged.
        switch (mUserInfo.getUser_level()) {
            case 1:
                mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_1);
                break;
            case 2:
                mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_2);
                break;
            case 3:
                mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_3);
                break;
            case 4:
                mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_4);
                break;
            case 5:
                mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_5);
                break;
        }
        mBinding.tvVipName.setText(mUserInfo.getUser_vip().getName());
        // The previous web view is detached and destroyed before a new one is built. Otherwise
        // every resume would stack another view in the container.
        if (webAnswer != null) {
            mBinding.cvListContainer.removeView(webAnswer);
            webAnswer.destroy();
        }
        webAnswer = new CatchHeightWebView(mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webAnswer.setLayoutParams(params);
        // The reported content height is only logged; the view's own height comes from
        // `WRAP_CONTENT`.
        webAnswer.setListener(new CatchHeightWebView.OnLoadFinishListener() {
            @Override
            public void onLoadFinished(int youHeight) {
                LogUtils.e("----------onLoadFinished-----------", youHeight + "");
            }
        });
        WebSettings webSettings = webAnswer.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportMultipleWindows(true);
        //设置webview可以双指放大缩小
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条
        // The page body is a single image whose source is the level's rights value, sized by the
        // stylesheet from `getHtmlData`.
        StringBuilder builder = new StringBuilder("<img src=\"");
        builder.append(mUserInfo.getUser_vip().getRight());
        builder.append("\">");
        webAnswer.loadDataWithBaseURL(null, getHtmlData("" + builder.toString()), "text/html", "utf-8", null);
        mBinding.cvListContainer.addView(webAnswer);
    }

    private void initList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mVipOnlyAdapter = new VipOnly2Adapter(mActivity);

        mBinding.rlvList.setAdapter(mVipOnlyAdapter);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvBtnBuy.setOnClickListener(this);
    }

    /**
     * Called once from `initData`. A null introduction list leaves the adapter as it was.
     */
    private void getVipInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_VIP_INFO)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        mVipInfo = JSONUtils.jsonString2Bean(data, VipInfoBean.class);
                        if (mVipInfo != null) {
                            if (mVipInfo == null) {
                                return;
                            }
                            if (mVipInfo.getWeb_custom_vipintroduce() == null) {
                                return;
                            }

                            mVipOnlyAdapter.refreshList(mVipInfo.getWeb_custom_vipintroduce());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        MineVipCardActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * All views are removed from the container before the web view is destroyed. The field is then
     * nulled, so no later code reaches the destroyed instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.cvListContainer.removeAllViews();
        if (webAnswer != null) {
            webAnswer.destroy();
            webAnswer = null;
        }
    }

    /**
     * Wraps an HTML fragment in a full page. The viewport allows pinch zoom between 1x and 2x, and
     * `img max-width:100%` shrinks a wide image to the screen width while keeping its aspect
     * ratio.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Buy is ignored until user info has loaded, because the purchase screen is given the current
     * expiry time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_buy:
                if (mUserInfo == null) {
                    break;
                }
                OpenVipActivity.startWithType(mContext, 2, -1, mUserInfo.getVipover_time(), 0);
                break;
            case R.id.rlyt_back:
                onBackPressed();
                break;
        }
    }
}
