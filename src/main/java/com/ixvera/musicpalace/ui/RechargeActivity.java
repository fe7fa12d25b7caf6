/*
 * Runs the top-up screen: the user types an amount, picks WeChat Pay or Alipay and pays.
 * createOrder posts the amount and chosen pay type, and on success hands the returned order number
 * to pay(), which fetches payment parameters from the endpoint for that pay way. wxpay turns the
 * WeChat response into a PayReq and sends it through the WeChat API, while alipay runs the Alipay
 * PayTask on a worker thread and reports back on the UI thread. mSelectPayWay is the shared state,
 * kept in step with the selected look of the two pay-way rows.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.eldedex.paypack.bean.PayBean;
import com.eldedex.paypack.interfaces.PayResultListener;
import com.eldedex.paypack.utils.PayListenerUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityRechargeBinding;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements View.OnClickListener{

    private static final String TAG = "RechargeActivity";

    /**
     * These values are sent as pay_type when the order is created and are compared again in pay()
     * to choose the endpoint and the parsing.
     */
    private final int PAY_WAY_WECHAT = 1;//微信支付
    private final int PAY_WAY_ALI = 2;//支付宝支付
    /**
     * Starts as WeChat to match initData, which marks the WeChat row as selected; the two must
     * change together.
     */
    private int mSelectPayWay = PAY_WAY_WECHAT;
    IWXAPI api;

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recharge;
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
        mBinding.titleBar.tvTitle.setText("充值");
        mBinding.llytWechatPay.setSelected(true);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.llytWechatPay.setOnClickListener(this);
        mBinding.llytAliPay.setOnClickListener(this);
        mBinding.btnRecharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each pay-way click sets mSelectPayWay and flips both rows' selected state, so exactly
        // one row looks selected and it always matches the field.
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.llyt_wechat_pay:
                mSelectPayWay = PAY_WAY_WECHAT;
                mBinding.llytWechatPay.setSelected(true);
                mBinding.llytAliPay.setSelected(false);
                break;
            case R.id.llyt_ali_pay:
                mSelectPayWay = PAY_WAY_ALI;
                mBinding.llytWechatPay.setSelected(false);
                mBinding.llytAliPay.setSelected(true);
                break;
            case R.id.btn_recharge:
                createOrder();
                break;
        }
    }

    private void createOrder() {
        // The trimmed text is sent as the money value; only emptiness is checked here.
        String payMoney = mBinding.edtRechargeValue.getText().toString().trim();
        if (StringUtils.isEmpty(payMoney)) {
            toast("充值金额不能为空");
            return;
        }
        // The final copy lets the callback read the pay way the order was created with, even if
        // the user taps the other row while the request is in flight.
        final int payWay = mSelectPayWay;
        BaseOkHttpClient.newBuilder()
                .addParam("order_type", "rechargeto")
                .addParam("money", payMoney)
                .addParam("pay_type", mSelectPayWay)
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .post().json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                String sn = JSONUtils.getNoteJson(data, "sn");
                String pay_price = JSONUtils.getNoteJson(data, "pay_price");
                // If either sn or pay_price is missing, the callback stops silently, with no toast
                // and no payment step.
                if (StringUtils.isEmpty(sn) || StringUtils.isEmpty(pay_price)) {
                    return;
                }
                // The pay way captured when the order was created picks both the endpoint and
                // the parsing in pay().
                pay(payWay, sn);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private void pay(int payWay, String sn) {
        // The endpoint follows the captured pay way; for example, payWay 2 posts the sn to
        // PAY_GET_ALIPAY and payWay 1 posts it to PAY_GET_WXPAY.
        String url = payWay == PAY_WAY_ALI ? BaseNetUrlUtils.PAY_GET_ALIPAY :
                payWay == PAY_WAY_WECHAT ? BaseNetUrlUtils.PAY_GET_WXPAY : "";
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("sn", sn)
                .post().json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (payWay == PAY_WAY_ALI) {
                    // For Alipay only the "_string" field of the response is used, and it is
                    // passed unchanged to payV2 as the order info.
                    String aliPayStr = JSONUtils.getNoteJson(data, "_string");
                    alipay(aliPayStr);
                } else if (payWay == PAY_WAY_WECHAT) {
                    // For WeChat the whole data string is parsed into a PayBean, whose fields are
                    // copied one for one into the PayReq in wxpay.
                    PayBean payBean = new Gson().fromJson(data, PayBean.class);
                    wxpay(payBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 微信支付
     *
     * @param payBean bean
     */
    private void wxpay(PayBean payBean) {
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = payBean.getPackageX();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        api.sendReq(req);
        // The outcome of a WeChat payment is not returned by sendReq; it reaches this screen
        // through the listener registered with PayListenerUtils.
        PayListenerUtils.getInstance(mContext).addListener(new PayResultListener() {
            @Override
            public void onPaySuccess() {
                toast("支付成功！");
            }

            @Override
            public void onPayError() {
                toast("支付失败！");
            }

            @Override
            public void onPayCancel() {
                toast("支付取消！");
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo orderInfo
     */
    private void alipay(String orderInfo) {
        Runnable payRun = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // payV2 blocks until the Alipay flow ends, which is why alipay starts it on a
                // separate thread rather than on the UI thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The toast and finish() touch the UI, so the result is handled on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a resultStatus of "9000" counts as success and closes the screen;
                        // any other status shows the cancel toast and the screen stays open.
                        if (result.get("resultStatus").equals("9000")) {
                            toast("支付成功！");
                            finish();
                        } else {
                            toast("支付取消！");
                        }
                    }
                });
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRun);
        payThread.start();
    }
}
