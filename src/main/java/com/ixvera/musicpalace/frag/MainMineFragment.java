/*
 * Shows the signed-in user's profile screen (avatar, nickname, phone, membership panel) and a grid
 * of shortcuts into other screens. initViewsAndEvents runs initView, initData and initClick in
 * that order. After that, every click registered in initClick goes through the single onClick
 * switch. On each resume the fragment checks the login state: a logged-in user triggers
 * getUserInfo, whose callback stores the parsed bean in mUserInfo and calls refreshUI to save it
 * and fill the views, while a logged-out user gets default texts. mUserInfo is the state shared
 * between the network callbacks, refreshUI and the click handlers for the membership and
 * teacher-application entries.
 */
package com.ixvera.musicpalace.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.bean.UserInfoBean;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetUserStatusBean;
import com.ixvera.musicpalace.bean.resp.GetVersionBean;
import com.ixvera.musicpalace.bean.resp.VipTypeBean;
import com.ixvera.musicpalace.databinding.FragMainMineBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.myclass.activity.MyQrCodeActivity;
import com.ixvera.musicpalace.ui.AddressManagerActivity;
import com.ixvera.musicpalace.ui.ApplyAuthTeacherActivity;
import com.ixvera.musicpalace.ui.ContactCustomerServiceActivity;
import com.ixvera.musicpalace.ui.FeedBackActivity;
import com.ixvera.musicpalace.ui.InvoiceCanApplyActivity;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.MineVipCardActivity;
import com.ixvera.musicpalace.ui.MyCircleListActivity;
import com.ixvera.musicpalace.ui.MyOrderActivity;
import com.ixvera.musicpalace.ui.MyWalletActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.QrcodeActivity;
import com.ixvera.musicpalace.ui.SettingsActivity;
import com.ixvera.musicpalace.ui.UserInfoActivity;
import com.ixvera.musicpalace.ui.UserInfoAuditStatusActivity;
import com.ixvera.musicpalace.ui.UserInfoPerfectActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zjn.updateapputils.util.CheckVersionRunnable;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;

/**
 * Implements View.OnClickListener so initClick can register the fragment itself on many views,
 * with onClick telling them apart by view id.
 */
public class MainMineFragment extends LazyBaseFragments<FragMainMineBinding>
        implements View.OnClickListener {

    /**
     * Returns a new instance on every call, with no arguments bundle attached.
     */
    public static MainMineFragment getInstance(){
        return new MainMineFragment();
    }

    private static final String TAG = "MainMineFragment";
    /**
     * Null until the first successful getUserInfo callback, then replaced on each later success.
     * refreshUI reads it, and so do the click cases for rlyt_open_vip and llyt_btn_apply.
     */
    private UserInfoBean mUserInfo;

    /**
     * Sets the custom status-bar image's height to the system status bar height reported by
     * StatusBarUtils, so the top banner fills that strip. If the view has no layout params yet,
     * the height is left alone but the image is still set.
     */
    public void initView() {
        ViewGroup.LayoutParams lp = mBinding.ivCustomStatusBar.getLayoutParams();
        if (lp != null) {
            lp.height = StatusBarUtils.getStatusBarHeight(mContext);
        }
        mBinding.ivCustomStatusBar.setImageResource(R.mipmap.ic_mine_top);
    }

    public void initData() {

        initRefreshLayout();
        // The QR-code shortcut opens MyQrCodeActivity directly, without checking login. This view
        // is wired here rather than in initClick, so onClick has no case for it.
        mBinding.llytBtnWdewm.setOnClickListener(v->MusicPalaceApplication.openActivity(mContext, MyQrCodeActivity.class));

        mBinding.llPhone.setOnClickListener(v->{
            String phone = mBinding.tvPhone.getText().toString();
            // Only a non-empty number is copied. When logged out the text is cleared, so tapping
            // does nothing.
            if (!TextUtils.isEmpty(phone)){
                CommonUtil.copy(mActivity, phone);
                ToastUtil.toast("已复制到到剪切板", mContext);
            }
        });
    }

    /**
     * Both gestures are disabled here, so the two listeners below stay idle unless refresh or
     * load-more is enabled again elsewhere.
     */
    private void initRefreshLayout() {
        //禁用加载更多功能
        mBinding.stfLayout.setEnableLoadMore(false);
        //禁用下拉刷新功能
        mBinding.stfLayout.setEnableRefresh(false);
        //设置加载更多监听器
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed before the requests start, so the spinner never waits on
                // the network. The user-info and VIP requests then run independently of each
                // other.
                mBinding.stfLayout.finishLoadMore();
                //更新逻辑
                if(LoginCheckUtils.checkUserIsLogin()){
                    //获取用户信息
                    getUserInfo();
                    //获取会员列表
                    getVipInfo();
                }
            }
        });
        //刷新监听
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same flow as load-more: the header is closed at once, and the data is reloaded
                // only for a logged-in user.
                mBinding.stfLayout.finishRefresh();
                //更新逻辑
                if(LoginCheckUtils.checkUserIsLogin()){
                    //获取用户信息
                    getUserInfo();
                    //获取会员列表
                    getVipInfo();
                }
            }
        });
    }

    /**
     * Lazy-load hook from the base class; it fetches the VIP list whether or not the user is
     * logged in.
     */
    @Override
    protected void loadData() {
        getVipInfo();
    }

    /**
     * 获取会员列表
     */
    private void getVipInfo() {
        // JSON request to the VIP list endpoint with no parameters. A server error is logged and
        // shown as a toast, while a transport failure is only logged.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_VIP_LIST)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the callback before any parsing.
                        if (StringUtils.isEmpty(data)){
                            return;
                        }
                        JSONUtils.jsonString2Beans(data, VipTypeBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });

    }

    /**
     * Runs on every resume, so coming back from the login, profile or membership screens reloads
     * the profile from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(LoginCheckUtils.checkUserIsLogin()){
            //用户已经登录，获取用户信息
            getUserInfo();
        }else{
            //用户未登录，显示默认数据
            mBinding.civUserAvatar.setImageResource(R.mipmap.app_logo);
            // The logged-out branch resets only the avatar, name, phone text and open-VIP panel.
            // The unopened-VIP panel keeps whatever state it had.
            mBinding.tvUserName.setText("登录/注册");
            mBinding.tvPhone.setText("");
            // Hiding the open-VIP panel stops a logged-out user from reaching its click case,
            // which depends on mUserInfo.
            mBinding.rlytOpenVip.setVisibility(View.GONE);
        }
     }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {

        // Sends the uid stored in preferences as the "uid" parameter. On success the response is
        // parsed into UserInfoBean and refreshUI repaints the screen. An empty body returns early,
        // leaving the previous mUserInfo and views as they were.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_INFO_BASE)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId())
     .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)){
                            return;
                        }
                        // If parsing yields null, the null guard at the top of refreshUI stops
                        // before any view is touched.
                        mUserInfo = JSONUtils.jsonString2Bean(data, UserInfoBean.class);
                        //刷新界面
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }
    /**
     * 用户认证信息
     */
    private void getUserStatus() {
        //默认未认证
        MusicPalaceApplication.mPreferenceProvider.setTeacherType(0);

        // setTeacherType(0) above runs before the request is sent, so on an error or a transport
        // failure the stored teacher type stays 0. Failures in this request are only logged, with
        // no toast.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_STATUS)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)){
                            return;
                        }
                        // The parse is wrapped in try/catch, so a malformed body prints a stack
                        // trace instead of throwing out of the network callback.
                        try {
                            GetUserStatusBean userStatusBean = JSONUtils.jsonString2Bean(data, GetUserStatusBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * 刷新界面
     */
    private void refreshUI() {
        // Both guards matter because this runs from an asynchronous callback. The info may have
        // failed to parse, and the hosting activity may already be destroyed by the time the
        // response arrives.
        if(mUserInfo == null){
            return;
        }
        if (mContext.isDestroyed()){
            return;
        }

        // The bean is saved through LoginCheckUtils before any view is filled, so the stored copy
        // is updated even if painting later throws.
        LoginCheckUtils.updateUserInfo(mUserInfo);//保存到本地
        //用户信息
        ImageUtils.loadNetImage(mContext, mUserInfo.getAvatar(), R.mipmap.app_logo, mBinding.civUserAvatar);
        mBinding.tvUserName.setText(mUserInfo.getNickname());
        // A user_level of 0 means no membership, and only the "unopened" panel is shown. Any other
        // value shows the member panel instead.
        if (mUserInfo.getUser_level() == 0){

            mBinding.rlytOpenVip.setVisibility(View.GONE);
            mBinding.rlytUnopenVip.setVisibility(View.VISIBLE);

        }else {
            //已开通会员，显示会员界面
            mBinding.rlytOpenVip.setVisibility(View.VISIBLE);
            mBinding.rlytUnopenVip.setVisibility(View.GONE);
            // Expiry text and level icons are only written when user_vip is non-null. Otherwise
            // the member panel keeps whatever text and icons it showed before.
            if (mUserInfo.getUser_vip() != null){
                // A zero or negative expiry time shows the expired text, and in that branch
                // tvVipStart is not updated.
                if (mUserInfo.getVipover_time() > 0){
                    // vipover_time is treated as seconds and multiplied by 1000 to get the
                    // milliseconds Date expects. For example, 86400 becomes 86,400,000 ms, one day
                    // after the epoch. The day count comes from DateUtils.daysBetween, measured
                    // from now to that instant.
                    long l = DateUtils.daysBetween(new Date(), new Date(mUserInfo.getVipover_time()*1000));
                    mBinding.tvVipTime.setText("会员还有"+l+"天到期");
                    mBinding.tvVipStart.setText("开通时间："+mUserInfo.getVipstart());
                }else {
                    mBinding.tvVipTime.setText("会员已到期");
                }
                //1-5
                //===判断会员等级
                switch (mUserInfo.getUser_level()){
                    case 1:
                        mBinding.ivLeve.setImageResource(R.mipmap.ic_vip_1);
                        mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_1);
                        break;
                    case 2:
                        mBinding.ivLeve.setImageResource(R.mipmap.ic_vip_2);
                        mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_2);
                        break;
                    case 3:
                        mBinding.ivLeve.setImageResource(R.mipmap.ic_vip_3);
                        mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_3);
                        break;
                    case 4:
                        mBinding.ivLeve.setImageResource(R.mipmap.ic_vip_4);
                        mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_4);
                        break;
                    case 5:
                        mBinding.ivLeve.setImageResource(R.mipmap.ic_vip_5);
                        mBinding.ivVipIcon.setImageResource(R.mipmap.ic_vip_big_5);
                        break;
                }
            }
        }




        // Only teacher accounts trigger the status request and see the apply entry. Every other
        // user type has that entry hidden.
        if (mUserInfo.getUser_type() == UserInfoPerfectActivity.USER_TYPE_TEACHER){
            getUserStatus();
            mBinding.llytBtnApply.setVisibility(View.VISIBLE);

        }else {

            mBinding.llytBtnApply.setVisibility(View.GONE);
        }

        // The phone number is written last. The llPhone click handler in initData copies whatever
        // text ends up here.
        mBinding.tvPhone.setText(mUserInfo.getMobile());
    }

    /**
     * The order matters: initView sizes the status bar, initData wires the refresh layout and two
     * lambda clicks, and initClick registers the fragment as listener on the remaining views.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_main_mine;
    }

    /**
     * Left empty; all setup happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * 点击事件
     */
    private void initClick() {
        // Every view registered here is routed to onClick. A view whose id has no case there gets
        // no action when tapped.
        mBinding.ivBtnSettings.setOnClickListener(this);    //设置
        mBinding.tvUserName.setOnClickListener(this);   //昵称
        mBinding.civUserAvatar.setOnClickListener(this);    //头像
        mBinding.llytUserInfo.setOnClickListener(this);     //个人信息
        mBinding.rlytOpenVip.setOnClickListener(this);      //已开通vip
        mBinding.rlytUnopenVip.setOnClickListener(this);    //未开通vip
        mBinding.llytMyWallet.setOnClickListener(this);     //我的钱包
        mBinding.tvBtnDaifukuan.setOnClickListener(this);   //待付款
        mBinding.tvBtnDaishouhuo.setOnClickListener(this);  //待收货
        mBinding.tvBtnDaipingjia.setOnClickListener(this);  //待评价
        mBinding.tvBtnTuikuan.setOnClickListener(this);     //退款
        mBinding.tvBtnQuanbu.setOnClickListener(this);      //全部
        //我的二维码
        mBinding.llytBtnQrcode.setOnClickListener(this);
        //联系客服
        mBinding.llytBtnKefu.setOnClickListener(this);
        //意见反馈
        mBinding.llytBtnFeedback.setOnClickListener(this);
        //地址管理
        mBinding.llytBtnAddress.setOnClickListener(this);
        //全部订单
        mBinding.tvBtnOrderCenter.setOnClickListener(this);
        //申请导师
        mBinding.llytBtnApply.setOnClickListener(this);
        //我的动态
        mBinding.llytBtnWddt.setOnClickListener(this);
        //查看所有订单
        mBinding.tvBtnOrderCheck.setOnClickListener(this);
        //申请发票
        mBinding.llytBtnFapiao.setOnClickListener(this);
        //我的课程
        mBinding.llytBtnClass.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; the id constants come from R.id.
        switch (v.getId()){
            case R.id.iv_btn_settings:  //设置
                SettingsActivity.start(mContext);
                break;

            // Both order entries open the order list at index 0, the same index tv_btn_quanbu
            // uses.
            case R.id.tv_btn_order_center:  //全部订单
            case R.id.tv_btn_order_check:   //查看所有订单
                MyOrderActivity.startWithData(mActivity,0);
                break;

            // The avatar, the user-info row and the nickname share one rule: the profile screen if
            // logged in, otherwise the login screen.
            case R.id.civ_user_avatar:  //头像
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;

            case R.id.llyt_user_info:   //个人信息
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            // Nothing happens until the user info has loaded. A level above 0 opens the membership
            // card screen, and level 0 opens the purchase screen, passing the current expiry time.
            case R.id.rlyt_open_vip:    //已开通
                //用户信息是否已加载
                if (mUserInfo == null){
                    return;
                }
                if (mUserInfo.getUser_level() > 0){
                    //会员信息
                    MineVipCardActivity.start(mContext);
                }else {
                    OpenVipActivity.startWithType(mContext, 1,5,mUserInfo.getVipover_time(),0);//开通会员页面
                }
                break;

            // Unlike the member panel, this entry checks login state rather than mUserInfo. It
            // opens the membership card screen for any logged-in user.
            case R.id.rlyt_unopen_vip:  //未开通
                if (LoginCheckUtils.checkUserIsLogin()) {
                    //会员信息
                    MineVipCardActivity.start(mContext);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            // The wallet entry needs login and falls back to the login screen, like the profile
            // entries.
            case R.id.llyt_my_wallet:   //我的钱包
                if (LoginCheckUtils.checkUserIsLogin()) {
                    MyWalletActivity.start(mContext);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;

            case R.id.tv_user_name: //用户昵称
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            // Each order shortcut passes its own index to MyOrderActivity (1, 2 and 3 here, 0 for
            // "all"), selecting the list shown for that button.
            case R.id.tv_btn_daifukuan: //待付款
                MyOrderActivity.startWithData(mActivity, 1);
                break;

            case R.id.tv_btn_daishouhuo:    //待收货
                MyOrderActivity.startWithData(mActivity, 2);
                break;

            case R.id.tv_btn_daipingjia:    //待评价
                MyOrderActivity.startWithData(mActivity, 3);
                break;

            case R.id.tv_btn_tuikuan:   //退款
                // Refunds open a web page at HtmlUrlConstants.AFTER_ORDER_HOME in
                // NormalWebViewActivity, not the native order list.
                NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.AFTER_ORDER_HOME, "", false, false, false,"");
                break;

            case R.id.tv_btn_quanbu:    //全部订单
                MyOrderActivity.startWithData(mActivity, 0);
                break;

            // The QR screen is opened with type 1.
            case R.id.llyt_btn_qrcode:  //我的二维码
                QrcodeActivity.startWithType(mContext, 1);
                break;

            case R.id.llyt_btn_kefu:    //联系客服
                ContactCustomerServiceActivity.start(mContext);
                break;

            case R.id.llyt_btn_feedback:    //意见反馈
                FeedBackActivity.start(mContext);
                break;

            case R.id.llyt_btn_address: //地址管理
                // The address screen is opened in manager mode via ACTION_MANAGER.
                AddressManagerActivity.startWithAction(mContext, AddressManagerActivity.ACTION_MANAGER);
                break;

            // A teacher_status of 3 opens the audit-result screen in its waiting state. Every
            // other status opens the teacher application form.
            case R.id.llyt_btn_apply:   //申请老师
                if (mUserInfo.getTeacher_status() == 3){
                    UserInfoAuditStatusActivity.startWithAuditResult(mContext, UserInfoAuditStatusActivity.AUDIT_RESULT_WAITING);
                }else if (mUserInfo.getTeacher_status() == 2){
                    ApplyAuthTeacherActivity.start(mContext);
                }else {
                    ApplyAuthTeacherActivity.start(mContext);
                }
                break;

            case R.id.llyt_btn_wddt:    //我的动态
                MyCircleListActivity.start(mContext);
                break;

            case R.id.llyt_btn_fapiao:  //申请发票
                // The invoice screen is opened with 0 as its data argument.
                InvoiceCanApplyActivity.startWithData(mContext, 0);
                break;

            // Shows a toast only; no screen is opened for this entry.
            case R.id.llyt_btn_class:   //我的课程
                toast("正在升级中");
                LoginCheckUtils.checkUserIsLogin();
                break;

        }
    }



    /**
     * 版本更新
     */
    private void updateVersion() {
        // Posts type=1 to the version endpoint and compares the server's numeric version with the
        // installed version code. For example, installed 10 against server "12" passes the check
        // and continues. A server value like "abc" throws on parse, shows the version-error toast
        // and returns.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_VERSION)
                .addParam("type", 1)
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        GetVersionBean bean = JSONUtils.jsonString2Bean(data, GetVersionBean.class);

                        // code starts at 0. A null bean or an empty version string keeps it there,
                        // so the "latest version" return below is taken whenever the installed
                        // version code is non-negative.
                        int code = 0;
                        if (bean != null && !StringUtils.isEmpty(bean.getWeb_version_andrnum())){
                            try {
                                code = Integer.parseInt(bean.getWeb_version_andrnum());
                            } catch (Exception e) {
                                toast("服务器版本有误！");
                                LogUtils.e(TAG, e.getLocalizedMessage());
                                return;
                            }
                        }
                        // Equal or higher installed versions stop here. An update is only offered
                        // when the server number is strictly greater.
                        if (AppUtils.getVersionCode(mContext) >= code){
                            toast("当前为最新版本！");
                            return;
                        }
                        //更新地址
                        if (StringUtils.isEmpty(bean.getWeb_version_andraddress())){
                            toast("更新地址有误！");
                            return;
                        }
                        //========更新操作====
                        //弹出更新提示
                        CheckVersionRunnable versionRunnable = CheckVersionRunnable
                                .from(mContext)
                                .setApkPath(BaseSystemDir.DIR_UPDATE_APK)   //ApkPath 下载到本地的目录

                                .setDownLoadUrl(bean.getWeb_version_andraddress())  //从服务器上取到的下载地址
                                .setServerUpLoadLocalVersion(AppUtils.getVersionCode(mContext)+1+"")    //用于比较服务器要下载的版本

                                .setServerVersion(AppUtils.getVersionCode(mContext)+2+"")   //版本号，验证比较用
                                .setUpdateMsg(bean.getWeb_version_andrcontent())    //更新说明
                                .isUseCostomDialog(true)
                                .setNotifyTitle(getResources().getString(R.string.app_name))
                                .setVersionShow("V"+bean.getWeb_version_andrnum());
                        // The runnable set up above passes the installed version plus 1 and plus 2
                        // as strings (installed 10 gives "11" and "12"), and it shows the server's
                        // raw number prefixed with "V". It is executed on a pool thread, not the
                        // main thread.
                        ThreadPoolUtils.newInstance().execute(versionRunnable);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG,msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

}
