/*
 * Starts payment for an order serial number by one of three routes chosen by the type string:
 * balance, Alipay or WeChat Pay. payBalance picks the endpoint and posts the request. On balance
 * success it announces completion directly. On Alipay it runs the Alipay SDK on a worker thread
 * whose result returns through mHandler. On WeChat it hands server-supplied fields to the WeChat
 * SDK. Every success path then dismisses the loading dialog and finishes the payment and shop
 * activities through AppManager. RxBus event 1011 is posted on balance success and on an Alipay
 * result of 9000.
 */
package com.ixvera.musicpalace.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.eldedex.paypack.bean.PayBean;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.ui.CreateOrderActivity;
import com.ixvera.musicpalace.ui.MallCartListActivity;
import com.ixvera.musicpalace.ui.MallGoodsDetailActivity;
import com.ixvera.musicpalace.ui.MallHomeActivity;
import com.ixvera.musicpalace.ui.OrderPayActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class OrderPayPresenter {
    private static final String TAG = "GoodsListPresenter";
    private Activity mContext;
    private OrderPayView view;

    public OrderPayPresenter(Activity mContext, OrderPayView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Empty interface, so the view receives no callbacks from this presenter. Outcomes surface
     * through toasts, RxBus and finished activities.
     */
    public interface OrderPayView {

    }


    /**
     * 支付 type2余额支付    type1支付宝   type0微信
     */
    public void payBalance(final String type, String password, String sn) {
        String url = "";
        // The type string picks the endpoint: "2" balance, "1" Alipay, "0" WeChat, matching the
        // method's own doc comment.
        if ("2".equals(type)) {
            url = BaseNetUrlUtils.PAY_BALANCE_PAY;
        } else if ("1".equals(type)) {
            url = BaseNetUrlUtils.PAY_GET_ALIPAY;
        } else if ("0".equals(type)) {
            url = BaseNetUrlUtils.PAY_GET_WXPAY;
        }

        BaseOkHttpClient.Builder baseBuild = BaseOkHttpClient.newBuilder();
        baseBuild.url(url);
        baseBuild.addParam("sn", sn);
        // The payment password is added only for balance payment. The third-party routes send just
        // the serial number.
        if ("2".equals(type)) {
            baseBuild.addParam("pay_pass", password);
        }
        baseBuild.post().json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // The same type string is checked again on the response to choose how to use data.
                if ("2".equals(type)) {
                    RxBus.getInstance().post(1011);
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                } else if ("1".equals(type)) {
                    // For Alipay, the order string handed to the SDK is read from the "_string"
                    // node of the response.
                    String _string = JSONUtils.getNoteJson(data, "_string");
                    alipay(_string);
                } else if ("0".equals(type)) {
                    // For WeChat, the whole body is parsed with Gson into a PayBean carrying the
                    // signed request fields.
                    PayBean purseWallet = new Gson().fromJson(data, PayBean.class);
                    wxpay(purseWallet);
                }
                // This runs right after the third-party payment is launched, before its result is
                // known. For Alipay and WeChat, the screens close while payment is still in
                // progress.
                StyledDialogUtils.getInstance().dismissLoading();
                AppManager.getInstance().finishActivity(OrderPayActivity.class);
                AppManager.getInstance().finishActivity(MallHomeActivity.class);
                AppManager.getInstance().finishActivity(MallCartListActivity.class);
                AppManager.getInstance().finishActivity(MallGoodsDetailActivity.class);
                AppManager.getInstance().finishActivity(CreateOrderActivity.class);


            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
                // Errors dismiss the loading dialog but leave every activity open.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                ToastUtil.toast("支付失败", mContext);
                // Transport failures show a generic payment-failed toast instead of an exception
                // message.
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Recreated on every wxpay call and kept only as the most recent instance.
     */
    IWXAPI mApi;

    /**
     * Copies seven fields from the server response into a PayReq and sends it. The WeChat result
     * is not handled in this class.
     */
    private void wxpay(PayBean purseWallet) {
        //1、初始化
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        PayReq payReq = new PayReq();

        payReq.appId = purseWallet.getAppid();
        payReq.partnerId = purseWallet.getPartnerid();
        payReq.prepayId = purseWallet.getPrepayid();
        payReq.packageValue = purseWallet.getPackageX();
        payReq.nonceStr = purseWallet.getNoncestr();
        payReq.timeStamp = purseWallet.getTimestamp();
        payReq.sign = purseWallet.getSign();

        mApi.sendReq(payReq);
    }


    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why this runs on a new thread
                // instead of the main thread.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map travels to mHandler with what = 1, so the toast and RxBus post
                // happen on the handler's thread.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // resultStatus is read from the SDK's result map. Only "9000" posts event 1011
                    // and shows success. "4000" and every other value show the same failure toast.
                    String resultStatus = (String) ((Map) msg.obj).get("resultStatus");
                    if (resultStatus.equals("4000")) {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    } else if (resultStatus.equals("9000")) {
                        RxBus.getInstance().post(1011);
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
