/*
 * Pays one order. startWithData passes the order serial and amount as Intent extras, and
 * initViewsAndEvents shows the amount above a three-entry list of payment methods. Tapping a
 * method records its position in PayTypeAdapter, and the pay button turns that position into the
 * type string sent to OrderPayPresenter.payBalance. Position "2", the wallet entry, first opens a
 * CashPwdPopupWindow and pays only when a password comes back; the other positions pay with an
 * empty password. Payment outcomes come back through a PayResultListener, registered on the first
 * pay click and removed in onDestroy.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.paypack.interfaces.PayResultListener;
import com.eldedex.paypack.popupwindow.CashPwdPopupWindow;
import com.eldedex.paypack.utils.PayListenerUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.PayTypeAdapter;
import com.ixvera.musicpalace.bean.PayTypeBean;
import com.ixvera.musicpalace.databinding.ActivityPayBinding;
import com.ixvera.musicpalace.presenter.OrderPayPresenter;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付
 */
public class OrderPayActivity extends BaseActivity<ActivityPayBinding> implements View.OnClickListener,OrderPayPresenter.OrderPayView {
    private OrderPayPresenter orderPayPresenter;
    private String orderId;
    /**
     * Selected position as a string. It is set on each pay click and reused by the password
     * callback.
     */
    private String type;
    /**
     * Amount string from the Intent. It is only displayed and is not passed to payBalance.
     */
    private String money;
    private PayTypeAdapter payTypeAdapter;
    /**
     * Created anew on each wallet payment; the callback reads this field to dismiss it.
     */
    private CashPwdPopupWindow cashPwdPopupWindow;
    private PayResultListener payResultListener;
    /**
     * The extra keys "orderId" and "price" must match the ones initViewsAndEvents reads.
     */
    public static void startWithData(Context context,String orderId,String price) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }
    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        orderPayPresenter=new OrderPayPresenter(this,this);

        mBinding.titleBar.tvTitle.setText("支付");

        orderId = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("price");

        // The ￥ sign is 10 sp and the amount 15 sp, both bold and in the same colour.
        SpanUtils.with(mBinding.cart1PayTv)
                .append("￥").setFontSize(10, true)
                .setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .append("" + money).setFontSize(15, true)
                .setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .create();

        // The list order fixes the type codes: WeChat is position 0, Alipay 1 and the wallet 2,
        // which gotoPay checks as "2".
        List<PayTypeBean> payTypeBeans =new ArrayList<>();
        payTypeBeans.add(new PayTypeBean(R.mipmap.weixin2,"微信支付"));
        payTypeBeans.add(new PayTypeBean(R.mipmap.alipay,"支付宝支付"));
        payTypeBeans.add(new PayTypeBean(R.mipmap.ic_pay_ye,"钱包"));

        payTypeAdapter=new PayTypeAdapter();
        payTypeAdapter.setNewInstance(payTypeBeans);
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.cart1RlvContent.setLayoutManager(manager);
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only records the tapped position; the pay button click reads it back through
                // getPostion.
                payTypeAdapter.setPostion(position);
            }
        });
        mBinding.cart1RlvContent.setAdapter(payTypeAdapter);
        initClick();

    }

    private void initClick() {
       mBinding.cart1BtPay.setOnClickListener(this);
       mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.cart1_bt_pay:
                // The position becomes the type code, so reordering the list in initViewsAndEvents
                // changes what is sent.
                type = payTypeAdapter.getPostion()+"";
                gotoPay();
                break;
        }
    }
    //微信支付，支付宝支付，余额支付
    private void gotoPay() {
        // Success posts event code 1011 on RxBus so that subscribers to that code can react. Each
        // outcome also shows a toast. One listener per screen, removed in onDestroy.
        if (payResultListener == null) {
            payResultListener = new PayResultListener() {
                @Override
                public void onPaySuccess() {
                    RxBus.getInstance().post(1011);
                    Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPayError() {
                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPayCancel() {
                    Toast.makeText(mActivity, "取消支付", Toast.LENGTH_SHORT).show();
                }
            };
            // The null check above registers it once per activity, so repeated pay clicks do not
            // add duplicate listeners.
            PayListenerUtils.getInstance(mActivity).addListener(payResultListener);
        }
        Log.e("TAG", "orderId=" + orderId );
        Log.e("TAG", "type=" + type );
        Log.e("TAG", "money=" + money );
        // Wallet payments need a password first, so the request for them is made from the popup
        // callback instead of here.
        if ("2".equals(type)) {
            publicCloak();
        } else {
            orderPayPresenter.payBalance(type, "", orderId);
        }
    }
    private void publicCloak() {
        // The inflated view is handed to the popup and used as the anchor for showAtLocation.
        View fgCloak = View.inflate(mActivity, R.layout.activity_home_more, null);
        cashPwdPopupWindow = new CashPwdPopupWindow(mActivity, new CashPwdPopupWindow.CashInterface() {
            @Override
            public void PwdCallback(String psd) {

                /**
                 * 调用
                 * 余额支付
                 */
                if (cashPwdPopupWindow.isShowing()) cashPwdPopupWindow.dismiss();
                // Same request as for the other methods but carrying the entered password; type is
                // still "2" from the click.
                orderPayPresenter.payBalance(type, psd, orderId);
            }
        }, fgCloak);
        cashPwdPopupWindow.showAtLocation(fgCloak, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        if (payResultListener != null) {
            // Removing the listener stops further payment callbacks from reaching this finished
            // activity.
            PayListenerUtils.getInstance(mActivity).removeListener(payResultListener);
        }
        super.onDestroy();
    }
}
