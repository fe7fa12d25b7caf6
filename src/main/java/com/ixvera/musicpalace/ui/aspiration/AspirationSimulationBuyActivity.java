/*
 * Sells volunteer cards. It lists the purchasable cards, shows how many unused cards the user
 * still has, and runs payment when a card is tapped. initData starts two independent requests, and
 * their callbacks may arrive in either order. A failure loading the card list closes the screen,
 * while a failure loading the count only logs and toasts. A tap hands a prepared order-creation
 * request to ChoosePayWayDialog. A successful payment re-fetches the remaining count so the header
 * updates. Failed payments are split by code into a recharge prompt, a payment-password prompt or
 * a plain toast.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.AspiratuibSimulationBuyAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationCardItem;
import com.ixvera.musicpalace.bean.temp.AspirationCardMyInfoItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationBuyBinding;
import com.ixvera.musicpalace.ui.RechargeActivity;
import com.ixvera.musicpalace.ui.ResetPasswordActivity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 购买志愿卡
 */
public class AspirationSimulationBuyActivity extends BaseActivity<ActivityAspirationSimulationBuyBinding> {

    private static final String TAG = "AspirationSimulationBuyActivity";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AspirationSimulationBuyActivity.class));
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    AspiratuibSimulationBuyAdapter adapter;

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_simulation_buy;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("购买志愿卡");

        adapter = new AspiratuibSimulationBuyAdapter(mActivity);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(adapter);
        // Each card tap goes straight to payment for that card. There is no confirmation step in
        // this screen.
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AspirationCardItem>() {
            @Override
            public void onItemClick(View view, int position, AspirationCardItem item) {
                choosePayWay(item);
            }

            @Override
            public void onItemLongClick(View view, int position, AspirationCardItem item) {

            }
        });

        // Both requests are enqueued together. Neither depends on the other's result.
        getCardList();
        getCardMyInfo();
    }

    private void getCardList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VOLUNTEER_CARD_LIST)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty response leaves the adapter as it was, which is empty on first
                        // load.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        List<AspirationCardItem> list = JSONUtils.jsonString2Beans(data, AspirationCardItem.class);
                        adapter.refreshList(list);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        ToastUtils.show(mContext, message);
                        // An error or network failure on the card list closes the screen.
                        // getCardMyInfo keeps the screen open in the same situations.
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        finish();
                    }
                });
    }

    /**
     * 得到我的卡卷信息
     */
    private void getCardMyInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VOLUNTEER_CARD_MY_INFO)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        AspirationCardMyInfoItem item = JSONUtils.jsonString2Bean(data, AspirationCardMyInfoItem.class);
                        // A positive count shows the remaining number; for example, 3 gives
                        // "VIP志愿卡还剩3张". Zero or a negative value shows the unlock prompt instead.
                        if (item.getCard_not_used() > 0) {
                            mBinding.tvDesc.setText("VIP志愿卡还剩" + item.getCard_not_used() + "张");
                        } else {
                            mBinding.tvDesc.setText("解锁志愿卡权益");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * The order request is only configured here: its type is volunteer_card and sign_id is the
     * tapped card's id. It is passed unbuilt to the dialog through setOrderCreateBuilder.
     */
    private void choosePayWay(AspirationCardItem item) {
        // 获取下单请求
        BaseOkHttpClient.Builder orderCreate = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .addParam("order_type", "volunteer_card")
                .addParam("sign_id", item.getId())
                .json();
        ChoosePayWayDialog mChoosePayWayDialog = new ChoosePayWayDialog(mContext, R.style.recharge_pay_dialog, true, new ChoosePayWayDialog.OnPayCallback() {

            @Override
            public void paySuccess(int i, String s) {
                toast("购买成功");
                // The count is refreshed from the server rather than changed locally, so the
                // header shows whatever the server now reports.
                getCardMyInfo();
            }

            @Override
            public void payCancel() {
                toast("取消支付！");
            }

            @Override
            public void payFail(int code, String msg) {
                // Code -1 leads to the recharge screen, and code -2 leads to ResetPasswordActivity
                // with type 2 to set a payment password. Any other code shows the message as a
                // toast.
                if (code == -1) {
                    MessageDialog.show(mContext, "温馨提示", "您的余额不足，是否前往充值？", "立即充值", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            RechargeActivity.start(mContext);
                            return false;
                        }
                    });
                } else if (code == -2) {
                    MessageDialog.show(mContext, "温馨提示", "您还没有设置支付密码", "立即设置", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            ResetPasswordActivity.startWithType(mContext, 2);
                            return false;
                        }
                    });
                } else {
                    toast(msg);
                }
            }
        });
        // The dialog is shown first and only then given the order builder, the card's name and
        // base price, and the window's decor view.
        mChoosePayWayDialog.show();
        mChoosePayWayDialog.setOrderCreateBuilder(orderCreate);
        mChoosePayWayDialog.setOrderInfo(item.getName(), item.getBase_money());
        mChoosePayWayDialog.setTvShowPopupWindow(mContext.getWindow().getDecorView());
    }

    @Override
    protected void initViewsAndEvents() {
        // The back area of the title bar behaves like the system back button.
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }
}
