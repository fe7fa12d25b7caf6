/*
 * Order confirmation screen that is opened either for cart items or for a single goods id and
 * count, each with a type. On start it reads the launch extras and asks the presenter for order
 * data. The presenter reports back through getGoodsDataSuccess, which fills the goods list, the
 * price labels and the default address. The address can be swapped through AddressManagerActivity.
 * Submitting needs a nonzero address_id and calls one of two presenter methods, chosen by whether
 * cart ids were given. createOrderCartSuccess then opens the payment screen and closes this one.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.CreateOrderGoodsListAdapter;
import com.ixvera.musicpalace.bean.goods.CreateOrderBean;
import com.ixvera.musicpalace.bean.goods.CreateOrderSuccessBean;
import com.ixvera.musicpalace.databinding.ActivityCreateOrderBinding;
import com.ixvera.musicpalace.presenter.CreateOrderListPresenter;
import com.blankj.utilcode.util.SpanUtils;

public class CreateOrderActivity extends BaseActivity<ActivityCreateOrderBinding> implements CreateOrderListPresenter.CreateOrderListView, View.OnClickListener {

    private CreateOrderListPresenter createOrderListPresenter;
    private CreateOrderGoodsListAdapter createOrderGoodsListAdapter;
    /**
     * Zero means no address is chosen, and submit is blocked while it stays zero. It is set from
     * the loaded order data or from the address picker result.
     */
    private int address_id;
    /**
     * Null when the single-goods overload started the screen, which sends submit down the
     * createOrder path.
     */
    private String cart_ids;
    /**
     * Read with a default of 0 and passed to the presenter unchanged.
     */
    private int type;
    private int goods_id;
    private int goods_number;


    /**
     * Cart checkout entry. It sets no goods_id or goods_number, so both read back as 0 in
     * initViewsAndEvents.
     */
    public static void startWithData(Context context, String cart_ids, int type) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("cart_ids", cart_ids);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Single-goods entry. It puts no cart_ids extra, so getStringExtra returns null and submit
     * later takes the createOrder branch.
     */
    public static void startWithData(Context context, int second_goods_id, int second_goods_number, int type) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("goods_id", second_goods_id);
        intent.putExtra("goods_number", second_goods_number);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_create_order;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.tvTitle.setText("填写订单");
        // Every extra is read whichever overload was used, and missing ints fall back to 0.
        type = getIntent().getIntExtra("type", 0);
        cart_ids = getIntent().getStringExtra("cart_ids");
        goods_id = getIntent().getIntExtra("goods_id",0);
        goods_number = getIntent().getIntExtra("goods_number",0);

        // The presenter and adapter must exist before getGoodsData at the end, because the
        // callback fills the adapter.
        createOrderListPresenter = new CreateOrderListPresenter(this, this);
        createOrderGoodsListAdapter = new CreateOrderGoodsListAdapter();
        mBinding.cart1RlvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.cart1RlvContent.setAdapter(createOrderGoodsListAdapter);

        initClick();

        // All four values go to the presenter on either launch path. Unused ones are null or 0.
        createOrderListPresenter.getGoodsData(type, goods_id, goods_number, cart_ids);
    }


    private void initClick() {
        mBinding.cart1RlAddressSelect.setOnClickListener(this);
        mBinding.cart1BtSubmit.setOnClickListener(this);
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    public void getGoodsDataSuccess(CreateOrderBean createOrderBean) {
        // Replaces the list contents with the goods in the response.
        createOrderGoodsListAdapter.setNewInstance(createOrderBean.getGoodsinfo());

        // getHeji is shown both here and in tvCreateOrderPay. The goods subtotal (getTotal_money)
        // and freight (getYunfei) get their own labels below.
        SpanUtils.with(mBinding.tvTotalPrice).append("应付款：")
                .setFontSize(15, true).setForegroundColor(Color.parseColor("#333333"))
                .append("￥").setFontSize(11, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .append("" + createOrderBean.getHeji())
                .setFontSize(15, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .create();

        SpanUtils.with(mBinding.tvCreateOrderGoodsPrice).append("￥").setFontSize(10, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .append("" + createOrderBean.getTotal_money()).setFontSize(15, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .create();

        SpanUtils.with(mBinding.tvCreateOrderFee).append("￥").setFontSize(10, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .append("" + createOrderBean.getYunfei()).setFontSize(15, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .create();

        // The discount label is always written as a fixed 0 and is not read from the response.
        SpanUtils.with(mBinding.tvCreateOrderYh).append("￥").setFontSize(10, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .append("0").setFontSize(15, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .create();

        SpanUtils.with(mBinding.tvCreateOrderPay).append("￥").setFontSize(10, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .append("" + createOrderBean.getHeji()).setFontSize(15, true).setForegroundColor(Color.parseColor("#DA6239")).setBold()
                .create();

        // With no address in the response, the empty prompt is shown and address_id keeps its
        // current value, 0 on first load.
        if (createOrderBean.getAddressinfo() != null) {
            mBinding.cart1TvName.setText(createOrderBean.getAddressinfo().getUser_name() + " ");
            mBinding.cart1TvPhone.setText(createOrderBean.getAddressinfo().getUser_phone() + " ");
            mBinding.tvAddressDetail.setText(createOrderBean.getAddressinfo().getUser_address() + " ");
            mBinding.rlAddress.setVisibility(View.VISIBLE);
            mBinding.tvAddressEmpty.setVisibility(View.GONE);
            // Keeps the id so submit can pass it. Picking another address overwrites it.
            address_id = createOrderBean.getAddressinfo().getId();
        } else {
            mBinding.rlAddress.setVisibility(View.GONE);
            mBinding.tvAddressEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void createOrderCartSuccess(CreateOrderSuccessBean createOrderSuccessBean) {
        // Finishing here means Back from the payment screen does not return to this filled-in
        // form.
        OrderPayActivity.startWithData(mActivity, createOrderSuccessBean.getOrder_sn(), createOrderSuccessBean.getPay_money());
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.cart1_rl_address_select:
                Intent intent = new Intent(mActivity, AddressManagerActivity.class);
                intent.putExtra("EXTRA_KEY_ACTION", 1);
                // Request code 101 is matched in onActivityResult. The extra with value 1 is
                // passed to the address screen as given.
                mActivity.startActivityForResult(intent, 101);
                break;
            case R.id.cart1_bt_submit:
                if (address_id == 0) {
                    // Reuses the empty-address prompt text from the layout as the toast message.
                    toast(mBinding.tvAddressEmpty.getText().toString());
                    return;
                }
                //提交订单
                if (TextUtils.isEmpty(cart_ids)) {
                    // An empty or null cart_ids means the single-goods launch, so the order is
                    // built from goods_id and goods_number.
                    createOrderListPresenter.createOrder(address_id, goods_id, goods_number, mBinding.etReadme.getText().toString());
                } else {
                    createOrderListPresenter.createOrderCart(address_id, cart_ids, mBinding.etReadme.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String phone;
        String name;
        String address;
        // Cancelled results and other request codes leave the current address untouched.
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (intent != null) {
                // Overwritten even when the result carries 0. In that case the address block is
                // hidden and submit is blocked again.
                address_id = intent.getIntExtra("addressId", 0);
                phone = intent.getStringExtra("phone");
                name = intent.getStringExtra("name");
                address = intent.getStringExtra("address");
                if (address_id!=0){
                    mBinding.cart1TvName.setText(name);
                    mBinding.cart1TvPhone.setText(phone);
                    mBinding.tvAddressDetail.setText(address);
                    mBinding.rlAddress.setVisibility(View.VISIBLE);
                    mBinding.tvAddressEmpty.setVisibility(View.GONE);
                }else {
                    mBinding.rlAddress.setVisibility(View.GONE);
                    mBinding.tvAddressEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
