/*
 * Decides whether the user may open a score document from its charge type, purchase state and the
 * user's level, and otherwise sends them to login, VIP signup or payment. An instance is made only
 * through the nested Builder, which collects the order request, document title and prices and the
 * VIP-page choice. checkVipAndPay is the entry point: when access is already allowed it calls
 * checkSuccess at once, and for an unbought paid document it hands off to choosePayWay.
 * choosePayWay opens a ChoosePayWayDialog set up with the stored order builder and price, and a
 * completed payment comes back through onPaySuccess.
 */
package com.ixvera.musicpalace.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.OpenVipExcessiveActivity;
import com.ixvera.musicpalace.ui.RechargeActivity;
import com.ixvera.musicpalace.ui.ResetPasswordActivity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;

public class DocumentManager {

    //0-普通音谱、1-会员音谱、2-付费音谱
    private int mChargeType;
    //isBuy 1已购买
    private int mIsBuy;
    //是否展示充到超出聚集
    private boolean isShowExcessive = false;

    private BaseOkHttpClient.Builder mOrderBuilder;

    private String mTitle;

    private String mPrice;

    private String mVipPrice;

    /**
     * Copies every Builder field. The constructor is private, so build() is the only way to get an
     * instance.
     */
    private DocumentManager(Builder builder) {
        mChargeType = builder.chargeType;
        mIsBuy = builder.isBuy;
        mOrderBuilder = builder.orderBuilder;
        mTitle = builder.title;
        mPrice = builder.price;
        mVipPrice = builder.vipPrice;
        isShowExcessive = builder.isShowExcessive;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Any setter left uncalled keeps the Java default (0, null, false). A chargeType of 0 takes
     * the free branch in checkVipAndPay, so an unconfigured manager grants access at once.
     */
    public static class Builder {

        private int chargeType;
        private int isBuy;
        private BaseOkHttpClient.Builder orderBuilder;
        private String title;
        private String price;
        private String vipPrice;
        private boolean isShowExcessive;

        public DocumentManager build() {
            return new DocumentManager(this);
        }

        /**
         * isBuy is read only when chargeType is 2.
         */
        public Builder payStatus(int chargeType, int isBuy) {
            this.chargeType = chargeType;
            this.isBuy = isBuy;
            return this;
        }

        /**
         * Kept and handed to the pay dialog for order creation; it stays null if never set.
         */
        public Builder orderBuilder(BaseOkHttpClient.Builder orderBuilder) {
            this.orderBuilder = orderBuilder;
            return this;
        }


        /**
         * Which of the two prices reaches the pay dialog depends on the user level checked in
         * choosePayWay.
         */
        public Builder documentInfo(String title, String price, String vipPrice) {
            this.title = title;
            this.price = price;
            this.vipPrice = vipPrice;
            return this;
        }

        /**
         * Picks which VIP page a logged-in non-VIP user is sent to for a member-only score.
         */
        public Builder isShowExcessive(boolean isShowExcessive) {
            this.isShowExcessive = isShowExcessive;
            return this;
        }
    }

    /**
     * 检查VIP和服务器支付订单
     */
    public void checkVipAndPay(Activity context, PayDocumentListener listener) {

        // Member score: the user must be logged in with a level above 0. For example, at level 0
        // with isShowExcessive false, OpenVipActivity.startWithType(context, 1, 5, 0, 0) is opened
        // and the listener gets no call at all.
        if (mChargeType == 1) {//1-会员音谱
            // When not logged in, only the verification dialog is shown and the listener is never
            // called.
            if (LoginCheckUtils.checkUserIsLogin()) {//已登录
                if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                    listener.checkSuccess();
                } else {//非VIP
                    if (isShowExcessive) {
                        context.startActivity(new Intent(context, OpenVipExcessiveActivity.class));//开通VIP
                    } else {
                        OpenVipActivity.startWithType(context, 1, 5, 0, 0);
                    }
                }
            } else {
                //未登录
                if (!LoginCheckUtils.checkUserIsLogin()) LoginCheckUtils.showYanZhengDialog(context);
            }
        } else if (mChargeType == 2) {//付费音谱
            // Only the value 1 counts as bought; 0 or any other value opens the payment choice.
            if (mIsBuy == 1) {//已购买
                listener.checkSuccess();
            } else {
                //去支付
                choosePayWay(context, listener);
            }
        } else {
            // Any charge type other than 1 or 2, including 0 and unknown values, grants access
            // right away.
            listener.checkSuccess();
        }
    }

    /**
     * 选择支付方式
     */
    private void choosePayWay(Activity context, PayDocumentListener listener) {

        // Success calls onPaySuccess, cancel shows a warning tip, and failure is split by the mode
        // code. The dialogs cast context to AppCompatActivity, so callers must pass one or these
        // paths throw ClassCastException.
        ChoosePayWayDialog chooseDialog = new ChoosePayWayDialog(context, R.style.recharge_pay_dialog, true, new ChoosePayWayDialog.OnPayCallback() {
            @Override
            public void paySuccess(int payMode, String order_no) {
                //支付成功
                listener.onPaySuccess();
            }

            @Override
            public void payCancel() {
                //取消支付
                TipDialog.show((AppCompatActivity) context, "取消支付", TipDialog.TYPE.WARNING);
            }

            @Override
            public void payFail(int currentMode, String msg) {
                // A mode of -1 offers to recharge the balance, -2 offers to set a payment password
                // through ResetPasswordActivity with type 2, and any other code shows the message
                // supplied by the dialog.
                if (currentMode == -1) {//-1余额不足
                    MessageDialog.show((AppCompatActivity) context, "温馨提示", "您的余额不足，是否前往充值？",
                            "立即充值", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    RechargeActivity.start(context);
                                    return false;
                                }
                            });
                } else if (currentMode == -2) {//-2没有设置支付密码
                    MessageDialog.show((AppCompatActivity) context, "温馨提示", "您还没有设置支付密码",
                            "立即设置", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    ResetPasswordActivity.startWithType(context, 2);
                                    return false;
                                }
                            });
                } else {
                    TipDialog.show((AppCompatActivity) context, msg, TipDialog.TYPE.WARNING);
                }
            }
        });
        // The dialog is shown first, then given its order builder, price and popup anchor.
        chooseDialog.show();
        chooseDialog.setOrderCreateBuilder(mOrderBuilder);

        // A level above 0 sends title with mPrice; level 0 or below sends title with mVipPrice.
        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
            chooseDialog.setOrderInfo(mTitle, mPrice);
        }else {
            chooseDialog.setOrderInfo(mTitle, mVipPrice);
        }


        // Hands the activity's decor view to the dialog as the view for its popup window.
        chooseDialog.setTvShowPopupWindow(context.getWindow().getDecorView());
    }

    /**
     * 音谱支付回调
     */
    public interface PayDocumentListener {
        /**
         * 检验成功
         */
        void checkSuccess();

        /**
         * 支付成功
         */
        void onPaySuccess();
    }


}
