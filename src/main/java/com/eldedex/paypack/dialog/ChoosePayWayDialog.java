/*
 * Shows a bottom-anchored payment chooser where the user picks wallet balance, Alipay or WeChat
 * Pay, then creates an order through a request builder supplied by the caller and pays it. The
 * chosen method is held in payWay (0 balance, 1 Alipay, 2 WeChat). checkChanges sets it, and
 * createOrder, pay and every response handler read it. setOrderCreateBuilder must be called before
 * the pay button is pressed, or createOrder only logs and stops. Once the order response supplies
 * an sn, pay posts it to the endpoint for the chosen method: balance first needs a password from a
 * popup, while Alipay and WeChat hand off to their SDKs, and outcomes reach the caller through
 * OnPayCallback.
 */
package com.eldedex.paypack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.eldedex.paypack.bean.PayBean;
import com.eldedex.paypack.interfaces.PayResultListener;
import com.eldedex.paypack.popupwindow.CashPwdPopupWindow;
import com.eldedex.paypack.utils.PayListenerUtils;
import com.eldedex.paypack.utils.StringUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.TipDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ChoosePayWayDialog extends Dialog implements View.OnClickListener {

    private final static String TAG = "ChoosePayWayDialog";
    IWXAPI api;
    Button btnGoPay;
    ImageView ivBtnClose;
    TextView tvOrderInfo;

    /**
     * Selection icons indexed by payWay: 0 balance, 1 Alipay, 2 WeChat, added in that order in
     * onCreate.
     */
    List<ImageView> checks;

    private Activity context;
    /**
     * Read again inside the asynchronous response handlers, so the branch they take depends on the
     * value held when each response arrives.
     */
    private int payWay = 1;
    /**
     * Filled from the sn field of the order response and sent by pay. It is empty until that
     * response succeeds.
     */
    private String orderNumber = "";
    private BaseOkHttpClient.Builder mOrderCreateBuilder;
    private String payTime;
    RelativeLayout dialogZhifubao, dialogWechat;
    LinearLayout llytMyWallet;
    private CashPwdPopupWindow cashPwdPopupWindow;
    private boolean isShowBalance = false;
    private OnPayCallback onPayCallback;
    /**
     * Handed to the password popup on the balance path only.
     */
    private View tvShowPopupWindow;
    private TextView tvPrice;

    public void setOrderCreateBuilder(BaseOkHttpClient.Builder orderCreateBuilder) {
        mOrderCreateBuilder = orderCreateBuilder;
    }

    /**
     * Call only after the dialog has been shown, because the views are looked up in onCreate. A
     * non-numeric price makes Double.parseDouble throw NumberFormatException, while an empty one
     * hides the price row instead.
     */
    public void setOrderInfo(String orderInfo, String price) {
        tvOrderInfo.setText(orderInfo);
        if (StringUtils.isEmpty(price)) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(StringUtil.numberFormat(Double.parseDouble(price)));
        }
    }

    public void setTvShowPopupWindow(View tvShowPopupWindow) {
        this.tvShowPopupWindow = tvShowPopupWindow;
    }


    /**
     * onPayCallback may be null, and every report to it is guarded by a null check.
     */
    public ChoosePayWayDialog(Activity context, int themeResId, boolean isShowBalance,OnPayCallback onPayCallback) {
        super(context, themeResId);
        this.context = context;
        this.isShowBalance = isShowBalance;
        this.onPayCallback = onPayCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_new);
        llytMyWallet = findViewById(R.id.llyt_my_wallet);
        tvPrice = findViewById(R.id.tv_price);
        tvOrderInfo = findViewById(R.id.tv_order_info);
        btnGoPay = findViewById(R.id.btn_go_pay);
        ivBtnClose = findViewById(R.id.iv_btn_close);
        dialogZhifubao = findViewById(R.id.llyt_zhifubao);
        dialogWechat = findViewById(R.id.llyt_wechat);
        checks = new ArrayList<>();
        ImageView ivBalanceSelect = findViewById(R.id.iv_balance_select);
        ImageView ivAlipaySelect = findViewById(R.id.iv_alipay_select);
        ImageView ivWxpaySelect = findViewById(R.id.iv_wxpay_select);
        checks.add(ivBalanceSelect);
        checks.add(ivAlipaySelect);
        checks.add(ivWxpaySelect);
        //判断是否显示余额
        if (isShowBalance) {
            payWay = 1;
        } else {
            // Without balance the wallet row is hidden and the Alipay icon is marked directly,
            // without going through checkChanges. Both branches leave payWay at 1.
            llytMyWallet.setVisibility(View.GONE);
            checks.get(1).setImageResource(R.mipmap.wancheng2);
            payWay = 1;
        }
        btnGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is asynchronous, so the dialog is dismissed before the order
                // response arrives. The response handlers still work on this instance's fields.
                createOrder();
                dismiss();
            }
        });
        ivBtnClose.setOnClickListener(this);
        llytMyWallet.setOnClickListener(this);
        dialogZhifubao.setOnClickListener(this);
        dialogWechat.setOnClickListener(this);


        // Pins the dialog to the bottom edge at full screen width. The edited attributes take
        // effect only when passed back through setAttributes.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        window.setAttributes(lp);
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Without a builder no request is sent and no callback or toast fires.
        if (mOrderCreateBuilder == null) {
            LogUtils.e(TAG, "mOrderCreateBuilder 不能为空");
            return;
        }
        // Translates payWay into the server's pay_type: 0 becomes 3, 1 becomes 2, 2 becomes 1. The
        // param is added on the caller's builder itself.
        if (payWay == 0) {
            mOrderCreateBuilder.addParam("pay_type", 3);
        }
        if (payWay == 1) {
            mOrderCreateBuilder.addParam("pay_type", 2);
        }
        if (payWay == 2) {
            mOrderCreateBuilder.addParam("pay_type", 1);
        }
        mOrderCreateBuilder.build().enqueue(context, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both sn and pay_price must be non-empty to go on, and the shown price is
                // replaced with the server's pay_price before payment starts.
                orderNumber = JSONUtils.getNoteJson(data, "sn");
                String pay_price = JSONUtils.getNoteJson(data, "pay_price");
                if (!StringUtils.isEmpty(orderNumber) && !StringUtils.isEmpty(pay_price)) {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(StringUtil.numberFormat(Double.parseDouble(pay_price)));
                    if (payWay == 0) {
                        // Balance needs a password first. The popup callback closes the popup and
                        // passes the entered text to pay as pay_pass.
                        cashPwdPopupWindow = new CashPwdPopupWindow(context, new CashPwdPopupWindow.CashInterface() {
                            @Override
                            public void PwdCallback(String password) {
                                if (cashPwdPopupWindow.isShowing()) {
                                    cashPwdPopupWindow.dismiss();
                                }
                                pay(password);
                            }
                        }, tvShowPopupWindow);
                        // Centered over the activity's decor view, because by this point this
                        // dialog has already been dismissed.
                        cashPwdPopupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    } else if (payWay == 1) {
                        pay("");
                    } else if (payWay == 2) {
                        pay("");
                    }
                } else {
                    toast("下单失败");
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                toast("下单失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Maps each row to its payWay index. The close icon only dismisses, without creating an
        // order.
        switch (v.getId()) {
            case R.id.llyt_my_wallet:
                checkChanges(0);
                break;
            case R.id.llyt_wechat:
                checkChanges(2);
                break;
            case R.id.llyt_zhifubao:
                checkChanges(1);
                break;
            case R.id.iv_btn_close:
                dismiss();
                break;
        }
    }

    /**
     * Marks every other icon unselected, stores the index, then marks the chosen one. For example,
     * checkChanges(2) clears indexes 0 and 1 and sets payWay to 2. Any index outside 0-2 makes
     * checks.get throw.
     */
    private void checkChanges(int payWay) {
        for (int i = 0; i < 3; i++) {
            if (i != payWay) {
                checks.get(i).setImageResource(R.mipmap.ic_pay_unselect);
            }
        }
        this.payWay = payWay;
        checks.get(payWay).setImageResource(R.mipmap.ic_pay_select);
    }

    /**
     * 提交支付
     *
     * @param payword 支付密码
     */
    private void pay(String payword) {
        // url stays empty if payWay is outside 0-2.
        String url = "";
        if (payWay == 0) {
            url = BaseNetUrlUtils.PAY_BALANCE_PAY;
        } else if (payWay == 1) {
            url = BaseNetUrlUtils.PAY_GET_ALIPAY;
        } else if (payWay == 2) {
            url = BaseNetUrlUtils.PAY_GET_WXPAY;
        }
        // Every method sends the order sn, and only balance adds pay_pass.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(url).addParam("sn", orderNumber);
        if (payWay == 0) {
            builder.addParam("pay_pass", payword);
        }

        // Sent as a JSON POST body.
        builder.post().json().build().enqueue(context, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Balance counts as paid as soon as the server answers. The caller gets the payWay
                // index and the current time formatted as yyyy-MM-dd HH:mm.
                if (payWay == 0) {
                    if (onPayCallback != null) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
                        payTime = TimeUtils.getNowString(df);
                        onPayCallback.paySuccess(payWay, payTime);
                    }
                } else if (payWay == 1) {
                    // The Alipay order string is read from the _string field and handed to the
                    // SDK.
                    String aliPay = JSONUtils.getNoteJson(data, "_string");
                    alipay(aliPay);
                } else if (payWay == 2) {
                    // The whole response body is parsed as the WeChat payment parameters.
                    PayBean payBean = new Gson().fromJson(data, PayBean.class);
                    wxpay(payBean);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The server's code and message are passed through to the caller.
                if (onPayCallback != null) {
                    onPayCallback.payFail(code, message);
                }
                LogUtils.e(TAG, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (onPayCallback != null) {
                    // Network failures are reported with code 0.
                    onPayCallback.payFail(0, "支付失败！");
                }
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private void wxpay(PayBean payBean) {
        // A new result listener is registered with PayListenerUtils on each call. Its three
        // callbacks map success, error and cancel onto onPayCallback.
        api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
        PayListenerUtils.getInstance(context).addListener(new PayResultListener() {//监听支付结果
            @Override
            public void onPaySuccess() {
                if (onPayCallback != null) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
                    payTime = TimeUtils.getNowString(df);
                    onPayCallback.paySuccess(payWay, payTime);
                }
            }

            @Override
            public void onPayError() {
                if (onPayCallback != null) {
                    onPayCallback.payFail(0, "支付失败！");
                }
            }

            @Override
            public void onPayCancel() {
                if (onPayCallback != null) {
                    onPayCallback.payCancel();
                }
            }
        });
        // Each PayReq field is copied from the server's PayBean. sendReq hands the request to
        // WeChat, and the outcome arrives later through the listener registered above.
        PayReq request = new PayReq();
        request.appId = payBean.getAppid();
        request.partnerId = payBean.getPartnerid();
        request.prepayId = payBean.getPrepayid();
        request.packageValue = payBean.getPackageX();
        request.nonceStr = payBean.getNoncestr();
        request.timeStamp = payBean.getTimestamp();
        request.sign = payBean.getSign();
        api.sendReq(request);
    }

    private void alipay(String aliPay) {
        // payV2 waits for the payment to finish, so it runs on a new thread. The result is then
        // moved back with runOnUiThread before any callback runs.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(aliPay, true);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = result.get("resultStatus");
                        // Only "9000" is reported as success. "4000" and every other status call
                        // payFail with code 0.
                        if (resultStatus.equals("4000")) {
                            if (onPayCallback != null) {
                                onPayCallback.payFail(0, "支付失败!");
                            }
                        } else if (resultStatus.equals("9000")) {
                            if (onPayCallback != null) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
                                payTime = TimeUtils.getNowString(df);
                                onPayCallback.paySuccess(payWay, payTime);
                            }
                        } else {
                            if (onPayCallback != null) {
                                onPayCallback.payFail(0, "支付失败!");
                            }
                        }
                    }
                });
            }
        };
        new Thread(payRunnable).start();
    }

    public interface OnPayCallback {
        /**
         * payway is the index chosen in the dialog, and payTime is the local time of success as
         * yyyy-MM-dd HH:mm.
         */
        void paySuccess(int payway, String payTime);

        void payFail(int code, String msg);

        void payCancel();
    }

    /**
     * Empty messages are skipped. The cast requires the dialog to have been built with an
     * AppCompatActivity, or it throws ClassCastException.
     */
    public void toast(String str) {
        if (StringUtils.isEmpty(str)) {
            return;
        }
        TipDialog.show((AppCompatActivity) context, str, TipDialog.TYPE.WARNING);
    }
}
