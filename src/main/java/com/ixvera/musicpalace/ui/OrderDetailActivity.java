/*
 * Shows one order fetched by its serial number: it reads "order_sn" from the launching Intent,
 * sets up the goods list and the click handlers, then asks OrderDetailPresenter for the order. The
 * presenter answers through getOrderDetailSuccess, which stores the bean and fills in the goods,
 * address, amounts and remark. It also uses order_status to pick the status text and which action
 * buttons are visible. While an order is unpaid and place_time lies ahead of now, a CountDownTimer
 * shows the time left, and onDestroy cancels it. Button clicks either open other screens or hand
 * order_sn back to the presenter to delete, confirm receipt or cancel.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.OrderDetailGoodsAdapter;
import com.ixvera.musicpalace.bean.goods.OrderDetailBean;
import com.ixvera.musicpalace.databinding.ActivityOrderDetailBinding;
import com.ixvera.musicpalace.presenter.OrderDetailPresenter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> implements View.OnClickListener,OrderDetailPresenter.OrderListView {

    private OrderDetailPresenter orderDetailPresenter;
    /**
     * Serial number taken from the Intent. Every presenter call and the evaluate and logistics
     * screens use it, so those actions work even before the detail has loaded.
     */
    private String order_sn;
    private OrderDetailGoodsAdapter detailGoodsAdapter;
    /**
     * Null until getOrderDetailSuccess runs. The pay and evaluate clicks check it because they
     * need the amount and goods that only come with the loaded detail.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Payment countdown for unpaid orders; it is replaced on each new detail result and cancelled
     * in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Launch helper; the extra key "order_sn" must match the key initViewsAndEvents reads back.
     */
    public static void startWithData(Context context,String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_sn", orderId);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        // The activity is passed twice, as the context and as the OrderListView that receives
        // getOrderDetailSuccess.
        orderDetailPresenter = new OrderDetailPresenter(this, this);

        mBinding.titleBar.tvTitle.setText("订单详情");

        order_sn = getIntent().getStringExtra("order_sn");

        initClick();

        // The adapter is attached before the request at the end of this method, so the result can
        // fill it directly.
        detailGoodsAdapter = new OrderDetailGoodsAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContent.setAdapter(detailGoodsAdapter);

        // The request goes last, after the listeners and list are ready; its result comes back
        // through getOrderDetailSuccess.
        orderDetailPresenter.getOrderDetail(order_sn);
    }

    /**
     * All these buttons share this activity as their listener, and onClick tells them apart by
     * view id.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvOrderPay.setOnClickListener(this);
        mBinding.tvOrderLxkf.setOnClickListener(this);
        mBinding.tvOrderDel.setOnClickListener(this);
        mBinding.tvOrderEvaluate.setOnClickListener(this);
        mBinding.tvOrderReceiving.setOnClickListener(this);
        mBinding.tvOrderRemindDelivery.setOnClickListener(this);
        mBinding.tvOrderCheckLogistics.setOnClickListener(this);
        mBinding.tvOrderCancel.setOnClickListener(this);
        mBinding.tvOrderAfterSale.setOnClickListener(this);
        mBinding.tvOrderSjbhz.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.tv_order_pay://支付
                if (orderDetailBean!=null){
                    // Passes the serial and the order total from the loaded bean; OrderPayActivity
                    // shows that total and pays against the serial.
                    OrderPayActivity.startWithData(mActivity,orderDetailBean.getSn(),orderDetailBean.getOrder_money());
                }
                break;
            case R.id.tv_order_lxkf://联系客服
                ContactCustomerServiceActivity.start(mContext);
                break;
            case R.id.tv_order_del://删除订单
                // Delete, confirm receipt and cancel use order_sn rather than the bean, so they do
                // not wait for the detail to load.
                orderDetailPresenter.delOrder(order_sn);
                break;
            case R.id.tv_order_evaluate://评价
                if (orderDetailBean != null) {
                    // The goods list is turned into a JSON string so it can travel to
                    // EvaluateActivity together with the serial.
                    EvaluateActivity.start(mActivity, JSONUtils.toJsonString(orderDetailBean.getOrder_goods()), order_sn);
                }
                break;
            case R.id.tv_order_receiving://确认收货
                orderDetailPresenter.receivingOrder(order_sn);
                break;
            case R.id.tv_order_remind_delivery://提醒发货
                toast("提醒发货");
                break;
            case R.id.tv_order_check_logistics://查看物流
                LogisticeActivity.start(mActivity, order_sn);
                break;
            case R.id.tv_order_cancel://取消订单
                orderDetailPresenter.cancelOrder(order_sn);
                break;
            case R.id.tv_order_after_sale://售后
                toast("售后");
                break;
            case R.id.tv_order_sjbhz:
                break;
        }
    }

    /**
     * Called by the presenter with the loaded order. It stores the bean for the click handlers,
     * replaces the goods list, then switches on status 0 to 6 to set the title and button
     * visibility. A status outside that range leaves the buttons and the countdown label as they
     * were.
     */
    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        orderDetailBean =bean;
        //商品订单详情
        detailGoodsAdapter.setNewInstance(bean.getOrder_goods());

        // The switch below unboxes the status, so a null value would throw; null is treated as 0,
        // the unpaid state.
        if (bean.getOrder_status()==null){
            bean.setOrder_status(0);
        }
        //订单状态
        switch (bean.getOrder_status()) {
            case 0:
                //待支付
                mBinding.tvOrderStatus.setText("待付款");

                mBinding.tvOrderCancel.setVisibility(View.VISIBLE);
                mBinding.tvOrderAfterSale.setVisibility(View.GONE);

                mBinding.tvOrderCheckLogistics.setVisibility(View.GONE);
                mBinding.tvOrderDel.setVisibility(View.GONE);
                mBinding.tvOrderRemindDelivery.setVisibility(View.GONE);
                mBinding.tvOrderPay.setVisibility(View.VISIBLE);

                mBinding.tvOrderReceiving.setVisibility(View.GONE);
                mBinding.tvOrderEvaluate.setVisibility(View.GONE);
                mBinding.tvOrderSjbhz.setVisibility(View.GONE);
                mBinding. tvOrderLxkf.setVisibility(View.GONE);

                //订单待支付倒计时
                if (bean.getPlace_time() != 0) {
                    // place_time is in seconds and TimeUtils.getNowMills is in milliseconds, so it
                    // is scaled by 1000 before subtracting. If place_time is 600 s after now,
                    // times is 600000 and the timer runs for ten minutes.
                    long time = bean.getPlace_time() * 1000L;
                    long systemNowTime = TimeUtils.getNowMills();
                    long times = time - systemNowTime;//支付时间与当前系统时间差

                    if (times > 0) {
                        mBinding.tvOrderDjs.setVisibility(View.VISIBLE);
                        // A timer left over from an earlier result would keep writing to the same
                        // label, so it is cancelled before the new one is created.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Ticks every 1000 ms over the whole remaining span.
                        countDownTimer = new CountDownTimer(times, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Splits the remaining milliseconds into days, hours, minutes and
                                // seconds. For 3725000 ms: days 0, hours 1, minutes (3725 − 3600)
                                // / 60 = 2, seconds 125 % 60 = 5, and the label reads
                                // "剩余付款时间：02:05".
                                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                                long hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                long minutes = (millisUntilFinished / 1000 - (days * 86400) - (hours * 3600)) / 60;
                                long seconds = (millisUntilFinished / 1000 - days * 86400 - hours * 3600) % 60;
                                // Each part is zero-padded to two digits, so 5 becomes "05".
                                //分钟
                                String minu = "" + minutes;
                                if (minutes < 10) {
                                    minu = "0" + minutes;
                                }
                                //秒
                                String seco = "" + seconds;
                                if (seconds < 10) {
                                    seco = "0" + seconds;
                                }
                                // With under a second left, for example 800 ms, which divides to
                                // 0, the label is hidden at once instead of showing "00:00".
                                if (millisUntilFinished / 1000 == 0) {
                                    onFinish();
                                } else {
                                    mBinding.tvOrderDjs.setText("剩余付款时间：" + minu + ":" + seco);
                                }
                            }

                            // Runs when the timer expires or from the tick above. It only hides
                            // the countdown, and the status text and buttons stay as set.
                            public void onFinish() {
                                mBinding.tvOrderDjs.setVisibility(View.GONE);
                            }
                        }.start();
                    } else {//倒计时结束
                        // place_time has already passed, so no timer is created and the label is
                        // hidden.
                        mBinding.tvOrderDjs.setVisibility(View.GONE);
                    }
                }


                break;
            case 1://已取消
                mBinding.tvOrderStatus.setText("已取消");

                mBinding.tvOrderCancel.setVisibility(View.GONE);
                mBinding.tvOrderAfterSale.setVisibility(View.GONE);

                mBinding.tvOrderCheckLogistics.setVisibility(View.GONE);
                mBinding.tvOrderDel.setVisibility(View.VISIBLE);
                mBinding.tvOrderRemindDelivery.setVisibility(View.GONE);
                mBinding.tvOrderPay.setVisibility(View.GONE);

                mBinding.tvOrderReceiving.setVisibility(View.GONE);
                mBinding.tvOrderEvaluate.setVisibility(View.GONE);
                mBinding.tvOrderSjbhz.setVisibility(View.GONE);

                mBinding. tvOrderDjs.setVisibility(View.GONE);


                break;
            case 2://待发货
                mBinding.tvOrderStatus.setText("待发货");

                mBinding.tvOrderCancel.setVisibility(View.GONE);
                mBinding.tvOrderAfterSale.setVisibility(View.GONE);

                mBinding.tvOrderCheckLogistics.setVisibility(View.GONE);
                mBinding.tvOrderDel.setVisibility(View.GONE);
                mBinding.tvOrderRemindDelivery.setVisibility(View.GONE);

                mBinding.tvOrderPay.setVisibility(View.GONE);
                mBinding.tvOrderReceiving.setVisibility(View.GONE);
                mBinding.tvOrderEvaluate.setVisibility(View.GONE);
                mBinding.tvOrderSjbhz.setVisibility(View.GONE);

                // Among the states, only 0 and 2 set the contact button: 0 hides it and 2 shows
                // it.
                mBinding. tvOrderLxkf.setVisibility(View.VISIBLE);

                mBinding. tvOrderDjs.setVisibility(View.GONE);
                break;
            case 3://待收货
                mBinding.tvOrderStatus.setText("待收货");

                mBinding.tvOrderCancel.setVisibility(View.GONE);
                mBinding.tvOrderAfterSale.setVisibility(View.GONE);

                mBinding.tvOrderCheckLogistics.setVisibility(View.VISIBLE);
                mBinding.tvOrderDel.setVisibility(View.GONE);
                mBinding.tvOrderRemindDelivery.setVisibility(View.GONE);


                mBinding.tvOrderPay.setVisibility(View.GONE);
                mBinding.tvOrderReceiving.setVisibility(View.VISIBLE);
                mBinding.tvOrderEvaluate.setVisibility(View.GONE);
                mBinding.tvOrderSjbhz.setVisibility(View.GONE);


                mBinding. tvOrderDjs.setVisibility(View.GONE);

                break;
            case 4://待评价

                mBinding.tvOrderStatus.setText("待评价");

                mBinding.tvOrderCancel.setVisibility(View.GONE);
                mBinding.tvOrderAfterSale.setVisibility(View.GONE);

                mBinding.tvOrderCheckLogistics.setVisibility(View.GONE);
                mBinding.tvOrderDel.setVisibility(View.VISIBLE);
                mBinding.tvOrderRemindDelivery.setVisibility(View.GONE);

                mBinding.tvOrderPay.setVisibility(View.GONE);
                mBinding.tvOrderReceiving.setVisibility(View.GONE);
                mBinding.tvOrderEvaluate.setVisibility(View.VISIBLE);
                mBinding.tvOrderSjbhz.setVisibility(View.GONE);

                mBinding. tvOrderDjs.setVisibility(View.GONE);

                break;
            case 5://交易成功
                mBinding.tvOrderStatus.setText("订单完成");
                mBinding.tvOrderCancel.setVisibility(View.GONE);
                mBinding.tvOrderAfterSale.setVisibility(View.GONE);

                mBinding.tvOrderCheckLogistics.setVisibility(View.GONE);
                mBinding.tvOrderDel.setVisibility(View.VISIBLE);
                mBinding.tvOrderRemindDelivery.setVisibility(View.GONE);


                mBinding.tvOrderPay.setVisibility(View.GONE);
                mBinding.tvOrderReceiving.setVisibility(View.GONE);
                mBinding.tvOrderEvaluate.setVisibility(View.GONE);
                mBinding.tvOrderSjbhz.setVisibility(View.GONE);

                mBinding. tvOrderDjs.setVisibility(View.GONE);

                break;
            case 6://订单退款
                mBinding.tvOrderStatus.setText("订单退款");

                mBinding.tvOrderCancel.setVisibility(View.GONE);
                mBinding.tvOrderAfterSale.setVisibility(View.GONE);

                mBinding.tvOrderCheckLogistics.setVisibility(View.GONE);
                mBinding.tvOrderDel.setVisibility(View.GONE);
                mBinding.tvOrderRemindDelivery.setVisibility(View.GONE);


                mBinding.tvOrderPay.setVisibility(View.GONE);
                mBinding.tvOrderReceiving.setVisibility(View.GONE);
                mBinding.tvOrderEvaluate.setVisibility(View.GONE);
                mBinding.tvOrderSjbhz.setVisibility(View.VISIBLE);

                mBinding. tvOrderDjs.setVisibility(View.GONE);

                break;
        }

        //收货地址
        mBinding.tvAddressName.setText("收货人："+bean.getConsignee());
        // Prefixing "" makes the value a string, so setText never reads it as a resource id.
        mBinding.tvAddressPhone.setText(""+bean.getPhone());
        // The province, city and area ids and the street address are joined with no separator.
        mBinding.tvAddressDetail.setText(bean.getProvince_id()+bean.getCity_id()+bean.getArea_id()+bean.getAddress());
        mBinding. tvOrderSn.setText(bean.getSn());
        //订单备注
        mBinding. tvOrderRemard.setText(bean.getReadme());

        //订单创建时间
        mBinding. tvOrderTime.setText(bean.getCreate_time());

        //商品金额
        SpanUtils.with(mBinding.tvOrderGoodsPrice)
                .append("￥").setFontSize(9, true)
                .append("" + bean.getGoods_money()).setFontSize(15, true)
                 .create();
        //优惠
        SpanUtils.with(mBinding.tvOrderGoodsYh)
                .append("￥").setFontSize(9, true)
                .append("0.00").setFontSize(15, true)
                 .create();
        //订单金额合计
        SpanUtils.with(mBinding.tvOrderMoney)
                .append("￥").setFontSize(9, true)
                .append(""+bean.getOrder_money()).setFontSize(15, true)
                 .create();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to the label after the activity is gone, and
        // clearing the field drops the timer reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
