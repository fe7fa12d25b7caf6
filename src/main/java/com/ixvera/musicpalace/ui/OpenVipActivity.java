/*
 * Runs the screen for buying or renewing a VIP membership. The launch extras set the mode and the
 * preselection. Two requests are started together: one for the VIP type list, which fills the
 * horizontal type picker and picks a default position, and one for the user's VIP info, which
 * fills the header and the benefits list. The picker, the benefits adapter and the WebView held in
 * mWebAnswer are shared. Whenever a type is chosen, the WebView is replaced by a new one showing
 * that type's image. Paying is allowed only while the agreement flag is set, and it hands an
 * order-creation request to ChoosePayWayDialog.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.VipOnly2Adapter;
import com.ixvera.musicpalace.adapter.VipTypeTextAdapter;
import com.ixvera.musicpalace.bean.resp.VipInfoBean;
import com.ixvera.musicpalace.bean.resp.VipTypeBean;
import com.ixvera.musicpalace.databinding.ActivityOpenVipBinding;
import com.ixvera.musicpalace.utils.MyCenterLayoutManager;
import com.ixvera.musicpalace.widget.CatchHeightWebView;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * The activity is its own click listener; initClick registers it on the back, agree, protocol and
 * pay views, and onClick tells them apart by view id.
 */
public class OpenVipActivity extends BaseActivity<ActivityOpenVipBinding> implements View.OnClickListener {
    private static final String TAG = "OpenVipActivity";
    /**
     * These keys are read back in initData; the preselected type id travels under the literal key
     * "MyId" instead.
     */
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_VIP_ID = "EXTRA_KEY_VIP_ID";
    private static final String EXTRA_KEY_VIP_OVER_TIME = "EXTRA_KEY_VIP_OVER_TIME";

    /**
     * 开通会员
     */
    public static final int TYPE_OPEN = 1;

    /**
     * Used only by refreshUI to format the expiry time as year-month-day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * 是否同意会员服务协议
     */
    private boolean mIsAgree = true;

    /**
     * 立即续费
     */
    public static final int TYPE_RECHARGE = 2;
    private int mType;// 1 立即开通, 2 立即续费
    private int mVipId;// vipId为当前会员的id
    private int MyId;// MyId为点击充值时，默认选择的会员类型
    private VipTypeTextAdapter mVipTypeTextAdapter;
    private VipInfoBean mVipInfo;
    /**
     * Expiry time in seconds, taken from the launch extra; refreshUI multiplies it by 1000, and a
     * value of 0 or less shows the expired text.
     */
    private long mVipOverTime;
    private VipOnly2Adapter mVipOnlyAdapter;
    /**
     * Set while parsing the type list, from the item flagged is_selected or, when MyId is nonzero,
     * from the item whose id equals MyId; it stays 0 if neither matches.
     */
    private int myPos;// 默认选中的会员类型位置
    int falg;
    int w;

    /**
     * 设置开通会员启动数据
     */
    public static void startWithType(Context context, int type, int vipId, long vipOverTime, int myId) {
        Intent intent = new Intent(context, OpenVipActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_VIP_ID, vipId);
        intent.putExtra(EXTRA_KEY_VIP_OVER_TIME, vipOverTime);
        intent.putExtra("MyId", myId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_open_vip;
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
        // A missing or unknown type falls back to open mode, so every value other than
        // TYPE_RECHARGE gets the open-mode title and views.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_OPEN);
        if (mType == TYPE_RECHARGE) {
            // 立即续费
            mBinding.titleBar.tvTitle.setText("立即续费");
            mBinding.tvOpenVip.setVisibility(View.GONE);
            mBinding.llytVipRecharge.setVisibility(View.VISIBLE);
            mBinding.btnPay.setText("立即续费");
        } else {
            mBinding.titleBar.tvTitle.setText("开通会员");
            mBinding.btnPay.setText("开通会员");
            mBinding.tvOpenVip.setVisibility(View.VISIBLE);
            mBinding.llytVipRecharge.setVisibility(View.GONE);
        }
        // mVipId only chooses which type's image is loaded first in getVipList.
        mVipId = getIntent().getIntExtra(EXTRA_KEY_VIP_ID, 0);
        MyId =getIntent().getIntExtra("MyId", 0);
        mVipOverTime = getIntent().getLongExtra(EXTRA_KEY_VIP_OVER_TIME, 0);

        Log.e("TAG","mVipId="+mVipId);


        // Both adapters must exist before the two requests start, because their success callbacks
        // refresh them.
        initVipTypeList();
        initList();
        // Keeps the checkbox image in step with mIsAgree, which starts as true.
        mBinding.ivAgree.setSelected(true);
        getVipList();
        getVipInfo();
    }

    private MyCenterLayoutManager myCenterLayoutManager;

    private void initVipTypeList() {
        mVipTypeTextAdapter = new VipTypeTextAdapter(mContext);
        // Kept in a field because getVipList later scrolls the picker through it.
        myCenterLayoutManager =new MyCenterLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        mBinding.rlvVipType.setLayoutManager(myCenterLayoutManager);

        mVipTypeTextAdapter.setmOnVipItemClick(new VipTypeTextAdapter.OnVipItemClick() {
            @Override
            public void onClick(int position, String data) {
                // Here the item data is used as an image URL: webViewLoadData puts it in an img
                // tag and swaps in a new WebView.
                webViewLoadData(data);
            }
        });
        mBinding.rlvVipType.setAdapter(mVipTypeTextAdapter);
    }

    private void initList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mVipOnlyAdapter = new VipOnly2Adapter(mContext);
        mBinding.rlvList.setAdapter(mVipOnlyAdapter);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivAgree.setOnClickListener(this);
        mBinding.tvVipProtocol.setOnClickListener(this);
        mBinding.btnPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:// 返回
                onBackPressed();
                break;
            case R.id.iv_agree:// 同意协议
                // Each tap flips the flag, and the selected state of the icon mirrors it.
                mIsAgree = !mIsAgree;
                mBinding.ivAgree.setSelected(mIsAgree);
                break;
            case R.id.tv_vip_protocol:// 会员协议
                getVipPro("会员服务协议");
                break;
            case R.id.btn_pay:// 开通会员,立即续费
                if (mIsAgree) {
                    choosePayWay();
                } else {
                    Toast.makeText(mContext, "请同意会员服务协议", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Fetches config entry 47 as HTML and opens it in NormalWebViewActivity under the given title,
     * wrapped by getHtmlData; empty data, errors and network failures are all ignored without any
     * message.
     */
    private void getVipPro(String title) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 47)
                .json().post()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                        NormalWebViewActivity.startWithData(mContext, getHtmlData(data),title,true,true,false,"");

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 选择订单创建的支付方式
     */
    private void choosePayWay() {
        VipTypeBean selectVipType = mVipTypeTextAdapter.getSelectVipType();
        // Without a selected type, no order is built and no dialog opens.
        if (selectVipType == null) {
            toast("请先选择会员类型");
            return;
        }

        // The request is not built or sent here; it is handed to the dialog unbuilt through
        // setOrderCreateBuilder.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .addParam("order_type", "uservip")
                .addParam("viptype", selectVipType.getId())
                .addParam("phone_type", 1)
                .json();

        ChoosePayWayDialog dialog = new ChoosePayWayDialog(mContext, R.style.recharge_pay_dialog,
                true, new ChoosePayWayDialog.OnPayCallback() {
            @Override
            public void paySuccess(int payType, String orderNo) {
                ToastUtils.show(mContext, "支付成功！");
                // Only open mode raises the stored user level, to the chosen type's id; a renewal
                // just shows the toast and closes the screen.
                if (mType == TYPE_OPEN) {
                    // 升级用户等级
                    LoginCheckUtils.updateUserLevel(selectVipType.getId());
                }
                finish();
            }

            @Override
            public void payFail(int payType, String orderNo) {
                // payType -1 asks whether to top up the balance and opens RechargeActivity; -2
                // says no payment password is set and opens ResetPasswordActivity with type 2; any
                // other code shows the orderNo argument as the toast text.
                if (payType == -1) {
                    MessageDialog.show(mContext, "温馨提示", "您的余额不足，是否前往充值？", "立即充值", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    RechargeActivity.start(mContext);
                                    return false;
                                }
                            });
                } else if (payType == -2) {
                    MessageDialog.show(mContext, "温馨提示", "您还没有设置支付密码", "立即设置", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    ResetPasswordActivity.startWithType(mContext, 2);
                                    return false;
                                }
                            });
                } else {
                    toast(orderNo);
                }
            }

            @Override
            public void payCancel() {
                toast("取消支付！");
            }
        });
        dialog.show();
        dialog.setOrderCreateBuilder(builder);
        // The shown price depends on is_discount being the string "1": for example, with
        // is_discount "1", discount_money 88 and base_money 128, the dialog shows "88"; any other
        // is_discount shows "128".
        if ("1".equals(selectVipType.getIs_discount())) {
            dialog.setOrderInfo(selectVipType.getName(), String.valueOf(selectVipType.getDiscount_money()));
        } else {
            dialog.setOrderInfo(selectVipType.getName(), String.valueOf(selectVipType.getBase_money()));
        }
        // The activity's decor view is passed to the dialog through setTvShowPopupWindow.
        dialog.setTvShowPopupWindow(mContext.getWindow().getDecorView());
    }

    /**
     * 获取会员类型列表
     */
    private void getVipList() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_VIP_LIST).json();
        builder.build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // If the data is empty or has no items, the picker stays empty and no WebView is
                // created.
                if (StringUtils.isEmpty(data)) {
                    return;
                }

                List<VipTypeBean> vipTypeList = JSONUtils.jsonString2Beans(data, VipTypeBean.class);
                if (vipTypeList != null && vipTypeList.size() > 0) {

                    mVipTypeTextAdapter.refreshList(vipTypeList);

                    // 初始化WebView
                    try {
                        // This view is set up and added, but the webViewLoadData call near the end
                        // of this callback destroys it and adds a new one, unless something throws
                        // before that call.
                        mWebAnswer = new CatchHeightWebView(mContext);
                        ViewGroup.LayoutParams params =
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                        mWebAnswer.setLayoutParams(params);
                        mWebAnswer.setListener(new CatchHeightWebView.OnLoadFinishListener() {
                            @Override
                            public void onLoadFinished(int height) {
                                LogUtils.e("----------onLoadFinished-----------", "" + height);
                            }
                        });

                        WebSettings webSettings = mWebAnswer.getSettings();
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webSettings.setJavaScriptEnabled(true);// 可用JS
                        webSettings.setSupportMultipleWindows(true);
                        webSettings.setSupportZoom(true);//开启缩放
                        webSettings.setBuiltInZoomControls(true);//启用构建应用缩放控制
                        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
                        mWebAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上

                        StringBuilder content = new StringBuilder();
                        String picUrl=""; // 图片网址

                        // Matches are checked on every item, so the last match wins. Example: ids
                        // [1,2,3], mVipId 2, is_selected on index 2: picUrl is item 2's right
                        // value and myPos becomes 2.
                        for (int i = 0; i < vipTypeList.size(); i++) {
                             if(mVipId==vipTypeList.get(i).getId()){
                                 picUrl = vipTypeList.get(i).getRight();
                             }

                             if(vipTypeList.get(i).getIs_selected() ==1 ){
                                 myPos = i;
                             }



                        }
                        // If no item's id equals mVipId, the first item's image is used instead.
                        content.append("<img src=\""+(StringUtils.isEmpty(picUrl)?vipTypeList.get(0).getRight():picUrl)+"\">");


                        // 加载并显示页面(主要代码)
                        mWebAnswer.loadDataWithBaseURL(null, getHtmlData(content.toString()), "text/html", "utf-8", null);

                                mBinding.cvListContainer.addView(mWebAnswer);

                            try {
                                // The scroll is posted so it runs after this callback returns,
                                // once the refreshed items can be laid out.
                                if(MyId==0){
                                    mBinding.rlvVipType.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            myCenterLayoutManager.smoothScrollToPosition(mBinding.rlvVipType,new RecyclerView.State() , myPos);
                                        }
                                    });



                                }else{
                                    // For a nonzero MyId, the adapter gets the id through both
                                    // setters, and myPos moves to the matching index. The scroll
                                    // goes to position MyId-1 rather than myPos, so MyId 3 scrolls
                                    // to position 2.
                                    mVipTypeTextAdapter.setSelectId(MyId);
                                    mVipTypeTextAdapter.setSelectId1(MyId);
                                    for (int i = 0; i < vipTypeList.size(); i++) {
                                        if (vipTypeList.get(i).getId() == MyId) {
                                            myPos = i;
                                        }
                                    }
                                    mVipTypeTextAdapter.notifyDataSetChanged();

                                    mBinding.rlvVipType.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            myCenterLayoutManager.smoothScrollToPosition(mBinding.rlvVipType,new RecyclerView.State() , MyId-1);
                                        }
                                    });


                                }

                                // Loads the image of the item at myPos from the adapter's own
                                // list; any exception here is printed, and exceptions from the
                                // earlier WebView setup are swallowed by the outer catch.
                                webViewLoadData(mVipTypeTextAdapter.getList().get(myPos).getRight());

                            }catch (Exception e){
                                e.printStackTrace();
                            }


                    }catch (Exception e){}
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Server errors are logged and shown as a toast, while network failures below are
                // only logged.
                LogUtils.e(TAG, errMsg);
                toast(errMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }

    /**
     * The WebView currently in cvListContainer; webViewLoadData replaces it and onDestroy destroys
     * it.
     */
    private CatchHeightWebView mWebAnswer;

    /**
     * 获取会员信息
     */
    private void getVipInfo() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_VIP_INFO).json();
        builder.build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }

                // refreshUI runs only when the data parses into a non-null bean.
                mVipInfo = JSONUtils.jsonString2Bean(data, VipInfoBean.class);
                if (mVipInfo != null) {
                    refreshUI();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                LogUtils.e(TAG, errMsg);
                toast(errMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }

    private void refreshUI() {
        // Shows the stored profile photo, with the app logo as the fallback image.
        ImageUtils.getPic(MusicPalaceApplication.mPreferenceProvider.getPhoto(),
                mBinding.civVipIcon, mContext, R.mipmap.app_logo);

        if (mVipOverTime > 0) {
            // The expiry comes from the launch extra, not from mVipInfo; the seconds are scaled to
            // milliseconds for Date.
            mBinding.tvVipOverTime.setText("会员到期时间：" + sdf.format(new Date(mVipOverTime * 1000)));
        } else {
            mBinding.tvVipOverTime.setText("会员已到期");
        }

        // 加载Vip权益文字或者图片
        if (mVipInfo != null && mVipInfo.getWeb_custom_vipintroduce() != null) {
            // webViewLoadData also refreshes this adapter, with a one-item list, and both requests
            // are asynchronous, so whichever update lands last decides what the list shows.
            mVipOnlyAdapter.refreshList(mVipInfo.getWeb_custom_vipintroduce());
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from the container before it is destroyed, and the field is
        // cleared; any exception is printed.
        super.onDestroy();
        try {
            mBinding.cvListContainer.removeAllViews();
            if (mWebAnswer != null) {
                mWebAnswer.destroy();
                mWebAnswer= null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the container and destroys the old WebView. It then puts data as the single item of
     * mVipOnlyAdapter and builds a new WebView with the same settings used in getVipList, showing
     * data as an image.
     */
    private void webViewLoadData(String data) {
        mBinding.cvListContainer.removeAllViews();
        if (mWebAnswer != null) {
            mWebAnswer.destroy();
        }

        List<String> vipTypeList = new ArrayList<>();
        vipTypeList.add(data);

        if (vipTypeList.size() > 0) {
            mVipOnlyAdapter.refreshList(vipTypeList);
        }
        // 初始化WebView
        mWebAnswer = new CatchHeightWebView(mContext);
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        mWebAnswer.setLayoutParams(params);
        mWebAnswer.setListener(new CatchHeightWebView.OnLoadFinishListener() {
            @Override
            public void onLoadFinished(int height) {
                LogUtils.e("----------onLoadFinished-----------", "" + height);
            }
        });

        WebSettings webSettings = mWebAnswer.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);// 可用JS
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(true);//开启缩放
        webSettings.setBuiltInZoomControls(true);//启用构建应用缩放控制
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        mWebAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上

        StringBuilder content = new StringBuilder();
       content.append("<img src=\""+data+"\">");


        // 加载并显示页面(主要代码)
        mWebAnswer.loadDataWithBaseURL(null, getHtmlData(content.toString()), "text/html", "utf-8", null);

        mBinding.cvListContainer.addView(mWebAnswer);
    }
    /**
     * Wraps a body fragment in a page with a device-width viewport, zoom allowed from 1.0 to 2.0,
     * and CSS that keeps images within the page width at their own aspect ratio; it serves both
     * the type images and the protocol HTML.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String tail = "</body></html>";
        return head + bodyHTML + tail;
    }
}
