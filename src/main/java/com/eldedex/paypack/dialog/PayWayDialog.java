/*
 * Shows a bottom-anchored chooser for paying an order whose sn is supplied through setOrderNumber,
 * by balance, Alipay or WeChat Pay. payWay (0 balance, 1 Alipay, 2 WeChat) is set in onCreate and
 * by checkChanges, and pay reads it to pick the endpoint and how to handle the response. A
 * listener registered with PayListenerUtils in onCreate relays results reported there, while
 * Alipay results come back through mHandler. Outcomes go to OnPayCallback, whose methods take no
 * arguments.
 */
package com.eldedex.paypack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PayWayDialog extends Dialog implements View.OnClickListener {

    private final static String TAG = "PayWayDialog";
    IWXAPI api;
    /**
     * Selection icons indexed by payWay: 0 balance, 1 Alipay, 2 WeChat.
     */
    List<ImageView> checks;
    private Activity context;
    private int payWay = 1;
    /**
     * Sent as sn. It stays empty unless setOrderNumber is called before paying.
     */
    private String orderNumber = "";
    private boolean isShowBalance = false;
    TextView tvGoPay, tvPrice;
    RelativeLayout dialogZhifubao, dialogWechat;
    LinearLayout dialogMyWallet;
    private CashPwdPopupWindow cashPwdPopupWindow;
    private OnPayCallback onPayCallback;
    private View tvShowPopupWindow;


    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }


    public void setTvShowPopupWindow(View tvShowPopupWindow) {
        this.tvShowPopupWindow = tvShowPopupWindow;
    }


    /**
     * onPayCallback may be null, and every report to it is guarded by a null check.
     */
    public PayWayDialog(Activity context, int themeResId, boolean isShowBalance, OnPayCallback onPayCallback) {
        super(context, themeResId);
        this.context = context;
        this.isShowBalance = isShowBalance;
        this.onPayCallback = onPayCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        dialogMyWallet = findViewById(R.id.dialog_my_wallet);
        tvPrice = findViewById(R.id.tv_price);
        tvGoPay = findViewById(R.id.tv_go_pay);
        dialogZhifubao = findViewById(R.id.dialog_zhifubao);
        dialogWechat = findViewById(R.id.dialog_wechat);
        checks = new ArrayList<>();
        ImageView ivBalanceSelect = findViewById(R.id.iv_balance_select);
        ImageView ivAlipaySelect = findViewById(R.id.iv_alipay_select);
        ImageView ivWxpaySelect = findViewById(R.id.iv_wxpay_select);
        checks.add(ivBalanceSelect);
        checks.add(ivAlipaySelect);
        checks.add(ivWxpaySelect);
        //判断是否显示余额
        if (!isShowBalance) {
            // Here false hides the wallet row and preselects Alipay. true starts on balance
            // without changing any check icon.
            dialogMyWallet.setVisibility(View.GONE);
            checks.get(1).setImageResource(R.mipmap.icon_select);
            payWay = 1;
        } else {
            payWay = 0;
        }
        // Registered when the dialog is created, before any payment, so results that later reach
        // PayListenerUtils are forwarded to onPayCallback.
        PayListenerUtils.getInstance(context).addListener(new PayResultListener() {//监听支付结果
            @Override
            public void onPaySuccess() {
                if (onPayCallback != null) {
                    onPayCallback.paySuccess();
                }
            }

            @Override
            public void onPayError() {
                if (onPayCallback != null) {
                    onPayCallback.payFail();
                }
            }

            @Override
            public void onPayCancel() {
                if (onPayCallback != null) {
                    onPayCallback.payCancel();
                }
            }
        });
        tvGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first. The password popup is then anchored to the
                // activity's window.
                dismiss();
                // Balance asks for a password first. Alipay and WeChat go straight to pay with an
                // empty string, which pay does not send for those methods.
                if (payWay == 0) {
                    cashPwdPopupWindow = new CashPwdPopupWindow(context, new CashPwdPopupWindow.CashInterface() {
                        @Override
                        public void PwdCallback(String password) {
                            if (cashPwdPopupWindow.isShowing()) {
                                cashPwdPopupWindow.dismiss();
                            }
                            pay(password);
                        }
                    }, tvShowPopupWindow);
                    cashPwdPopupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                } else if (payWay == 1) {
                    pay("");
                } else if (payWay == 2) {
                    pay("");
                }
            }
        });
        dialogMyWallet.setOnClickListener(this);
        dialogZhifubao.setOnClickListener(this);
        dialogWechat.setOnClickListener(this);
        // Pins the dialog to the bottom edge at full screen width, applied through setAttributes.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        window.setAttributes(lp);
    }

    /**
     * Needs onCreate to have run so that tvPrice is set. It prefixes the formatted amount with "¥
     * " and throws NumberFormatException on non-numeric input.
     */
    public void setRechargeNum(String rechargeNum) {
        tvPrice.setText("¥ " + StringUtil.numberFormat(Double.parseDouble(rechargeNum)));
    }

    @Override
    public void onClick(View v) {
        // Maps each row to its payWay index. There is no close control handled here.
        switch (v.getId()) {
            case R.id.dialog_my_wallet:
                checkChanges(0);
                break;
            case R.id.dialog_wechat:
                checkChanges(2);
                break;
            case R.id.dialog_zhifubao:
                checkChanges(1);
                break;
        }
    }

    /**
     * Marks every other icon unselected, stores the index, then marks the chosen one. For example,
     * checkChanges(0) clears indexes 1 and 2 and sets payWay to 0. Indexes outside 0-2 make
     * checks.get throw.
     */
    private void checkChanges(int payWay) {
        for (int i = 0; i < 3; i++) {
            if (i != payWay) {
                checks.get(i).setImageResource(R.mipmap.icon_no_select);
            }
        }
        this.payWay = payWay;
        checks.get(payWay).setImageResource(R.mipmap.icon_select);
    }

    /**
     * 提交支付
     *
     * @param payword 支付密码
     */
    private void pay(String payword) {
        // Endpoint chosen by payWay. url stays empty for any other value.
        String url = "";
        if (payWay == 0) {
            url = BaseNetUrlUtils.PAY_BALANCE_PAY;
        } else if (payWay == 1) {
            url = BaseNetUrlUtils.PAY_GET_ALIPAY;
        } else if (payWay == 2) {
            url = BaseNetUrlUtils.PAY_GET_WXPAY;
        }
        // sn is always sent, and pay_pass is added only for balance.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(url).addParam("sn", orderNumber);
        if (payWay == 0) {
            builder.addParam("pay_pass", payword);
        }
        builder.build().enqueue(context, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Balance success is reported immediately, with no time or method passed.
                if (payWay == 0) {
                    if (onPayCallback != null) {
                        onPayCallback.paySuccess();
                    }
                } else if (payWay == 1) {
                    String aliPay = JSONUtils.getNoteJson(data, "_string");
                    alipay(aliPay);
                } else if (payWay == 2) {
                    PayBean payBean = new Gson().fromJson(data, PayBean.class);
                    wxpay(payBean);
                }
                // dismissLoading runs on success, error and network failure alike.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onError(int code, String message) {
                // Errors are toasted and logged but not passed to onPayCallback, and the same
                // holds for network failures.
                ToastUtils.show(getContext(), message);
                LogUtils.e(TAG, message);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(getContext(), "支付失败");
                LogUtils.e(TAG, e.getLocalizedMessage());
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * No listener is added here. The one registered in onCreate reports the outcome after sendReq
     * hands the request to WeChat.
     */
    private void wxpay(PayBean payBean) {
        api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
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
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 runs off the main thread. Its result map travels to mHandler as a Message
                // with what set to 1.
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(aliPay, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    /**
     * Created with no Looper argument, so it binds to the thread that constructs the dialog and
     * handleMessage runs there. Only what == 1 is handled.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = result.get("resultStatus");
                    // Only "9000" calls paySuccess. "4000" and every other status call payFail.
                    if (resultStatus.equals("4000")) {
                        if (onPayCallback != null) {
                            onPayCallback.payFail();
                        }
                    } else if (resultStatus.equals("9000")) {
                        if (onPayCallback != null) {
                            onPayCallback.paySuccess();
                        }
                    } else {
                        if (onPayCallback != null) {
                            onPayCallback.payFail();
                        }
                    }
                    break;
            }
        }
    };


    /**
     * No argument identifies the method or failure, so callers cannot tell balance, Alipay and
     * WeChat results apart.
     */
    public interface OnPayCallback {
        void paySuccess();

        void payFail();

        void payCancel();
    }

}
