/*
 * Shows a form for an invoice title (personal or company, with tax number, phone and email) that
 * either saves an invoice profile on its own or applies an invoice to an order. The launching
 * extras order_sn and invoice_id choose the mode: with invoice_id set, the form is filled from
 * InvoicePresenter's detail callback, which also caches the loaded bean. On save, the form is
 * validated and sent to add, edit or apply-to-order. For an order, an add is chained into
 * applyInvoiceToOrder from addInvoiceSuccess. Each success callback for edit, delete or apply
 * shows a toast and closes the screen.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.InvoiceInfoBean;
import com.ixvera.musicpalace.bean.resp.InvoiceOrderInfoBean;
import com.ixvera.musicpalace.databinding.ActivityApplyInvoiceBinding;
import com.ixvera.musicpalace.presenter.InvoiceOrderPresenter;
import com.ixvera.musicpalace.presenter.InvoicePresenter;

import java.util.List;

public class ApplyInvoiceViewActivity extends BaseActivity<ActivityApplyInvoiceBinding> implements InvoicePresenter.InvoiceView, InvoiceOrderPresenter.InvoiceOrderView  {
    /**
     * Both extras are later tested with isEmpty(), so an empty string marks "no order" or "no
     * saved invoice".
     */
    public static void start(Context mContext, String order_sn, String invoice_id) {
        Intent intent = new Intent(mContext, ApplyInvoiceViewActivity.class);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("invoice_id", invoice_id);
        mContext.startActivity(intent);
    }

    private final static String TAG = "ApplyInvoiceViewController";

    /**
     * Holds 1 for personal and 2 for company; it is mapped to "person" or "company" only when
     * saving.
     */
    private Integer type;
    private String invoice_id;
    private String order_sn;

    private InvoicePresenter invoicePresenter;
    private InvoiceOrderPresenter invoiceOrderPresenter;
    /**
     * Holds the last loaded or newly added invoice; in order mode, save compares the form against
     * it to decide whether the saved invoice can be reused.
     */
    private InvoiceInfoBean infoBean;

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("申请发票");
        // Starts as personal, so the tax-number check in save is skipped until the company button
        // is checked.
        this.type = 1;
    }

    @Override
    protected void initViewsAndEvents() {
        order_sn = getIntent().getStringExtra("order_sn");
        invoice_id = getIntent().getStringExtra("invoice_id");

        Log.e(TAG, "initViewsAndEvents: " + order_sn + "::::" + invoice_id);
        invoicePresenter = new InvoicePresenter(this, this);
        // Without an order, the icon that opens the saved-invoice list is hidden.
        if (order_sn.isEmpty()) {
            mBinding.ivAddressbook.setVisibility(View.INVISIBLE);
        }

        invoiceOrderPresenter = new InvoiceOrderPresenter(this, this);


        // Fills the form for an existing invoice; the result arrives in getInvoiceInfoSuccess.
        if (!invoice_id.isEmpty()) {
            invoicePresenter.getInvoiceDetail(invoice_id);
        }

        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());

        mBinding.ivAddressbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyInvoiceListActivity.startWithAction(mActivity, 1);
            }
        });

        mBinding.radioGroupUserSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Switching to personal also clears the tax number, so a value typed while company
                // was checked is not submitted.
                if (id == R.id.radio_btn_personal) {
                    mBinding.ralyTax.setVisibility(View.GONE);
                    type = 1;
                    mBinding.edtTax.setText("");
                } else if (id == R.id.radio_btn_company) {
                    mBinding.ralyTax.setVisibility(View.VISIBLE);
                    type = 2;
                }
            }
        });

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in form order; the hint of the first empty field is shown as
                // a toast and nothing is sent. Only a company invoice requires a tax number.
                if (mBinding.edtHead.getText().toString().isEmpty()) {
                    toast(mBinding.edtHead.getHint().toString());
                    return;
                }

                if (type == 2 && mBinding.edtTax.getText().toString().isEmpty()) {
                    toast(mBinding.edtTax.getHint().toString());
                    return;
                }

                if (mBinding.edtPhone.getText().toString().isEmpty()) {
                    toast(mBinding.edtPhone.getHint().toString());
                    return;
                }

                if (mBinding.edtEmail.getText().toString().isEmpty()) {
                    toast(mBinding.edtEmail.getHint().toString());
                    return;
                }

                // This local shadows the field. It gives the same strings that
                // getInvoiceInfoSuccess compares against, e.g. type 2 becomes "company".
                String type = ApplyInvoiceViewActivity.this.type == 1 ? "person" : "company";

                if (order_sn.isEmpty()) { // 非申请发票的状态下
                    //是否是修改 是修改 不是新增
                    if (invoice_id.isEmpty()) {
                        invoicePresenter.addInvoiceData(type, mBinding.edtHead.getText().toString(), mBinding.edtTax.getText().toString(), mBinding.edtPhone.getText().toString(), mBinding.edtEmail.getText().toString());
                    } else {
                        invoicePresenter.editInvoiceData(invoice_id, type, mBinding.edtHead.getText().toString(), mBinding.edtTax.getText().toString(), mBinding.edtPhone.getText().toString(), mBinding.edtEmail.getText().toString());
                    }
                } else {
                    // With an order, the loaded invoice is applied directly only if all five
                    // values equal infoBean. Changing any one, e.g. the phone, adds a new invoice
                    // instead, and addInvoiceSuccess then applies that new id to the order.
                    if (invoice_id.isEmpty()) {
                        invoicePresenter.addInvoiceData(type, mBinding.edtHead.getText().toString(), mBinding.edtTax.getText().toString(), mBinding.edtPhone.getText().toString(), mBinding.edtEmail.getText().toString());
                    }else{
                        if(infoBean != null){
                           if(type.equals(infoBean.getType()) && mBinding.edtHead.getText().toString().equals(infoBean.getName()) && mBinding.edtPhone.getText().toString().equals(infoBean.getMobile()) && mBinding.edtTax.getText().toString().equals(infoBean.getTax_no()) && mBinding.edtEmail.getText().toString().equals(infoBean.getEmail())){
                               invoiceOrderPresenter.applyInvoiceToOrder(order_sn, invoice_id);
                           }else{
                               invoicePresenter.addInvoiceData(type, mBinding.edtHead.getText().toString(), mBinding.edtTax.getText().toString(), mBinding.edtPhone.getText().toString(), mBinding.edtEmail.getText().toString());
                           }
                        }else{
                            invoicePresenter.addInvoiceData(type, mBinding.edtHead.getText().toString(), mBinding.edtTax.getText().toString(), mBinding.edtPhone.getText().toString(), mBinding.edtEmail.getText().toString());
                        }
                    }
                }
            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    public void getInvoiceListSuccess(List<InvoiceInfoBean> list) {

    }

    @Override
    public void getInvoiceListError(String msg) {

    }

    @Override
    public void addInvoiceSuccess(InvoiceInfoBean bean) {
        // A standalone add closes the screen. Otherwise the new id and bean replace the current
        // ones, so a later save compares against what was just stored.
        if (order_sn.isEmpty() && invoice_id.isEmpty()) {
            finish();
        }
        invoice_id = bean.getId();
        infoBean = bean;

        // Completes the order flow: the invoice just added is applied to the order.
        if(!order_sn.isEmpty()){
            invoiceOrderPresenter.applyInvoiceToOrder(order_sn, invoice_id);
        }
    }

    @Override
    public void addInvoiceError(String msg) {
        toast(msg);
    }

    @Override
    public void getInvoiceInfoSuccess(InvoiceInfoBean bean) {
        // A null detail leaves the form unchanged.
        if (bean == null) {
            return;
        }
        infoBean = bean;
        this.invoice_id = bean.getId();
        // Any type other than "person" is shown as company, with the tax row visible.
        if (bean.getType().equals("person")) {
            this.type = 1;
            mBinding.radioBtnPersonal.setChecked(true);
            mBinding.radioBtnCompany.setChecked(false);

            mBinding.ralyTax.setVisibility(View.GONE);
        } else {
            this.type = 2;
            mBinding.radioBtnPersonal.setChecked(false);
            mBinding.radioBtnCompany.setChecked(true);

            mBinding.ralyTax.setVisibility(View.VISIBLE);
        }

        // The tax field is filled even for a personal invoice, so the five-way comparison in save
        // sees the stored tax number.
        mBinding.edtEmail.setText(bean.getEmail());
        mBinding.edtPhone.setText(bean.getMobile());
        mBinding.edtTax.setText(bean.getTax_no());
        mBinding.edtHead.setText(bean.getName());
    }

    @Override
    public void getInvoiceInfoError(String msg) {
        toast(msg);
    }

    @Override
    public void editInvoiceSuccess(InvoiceInfoBean bean) {
        // A successful edit closes the screen.
        toast("编辑成功");
        finish();
    }

    @Override
    public void editInvoiceError(String msg) {
        toast(msg);
    }

    @Override
    public void delInvoiceSuccess() {
        toast("删除成功");
        finish();
    }

    @Override
    public void delInvoiceError(String msg) {
        toast(msg);
    }

    @Override
    public void getInvoiceOrderListSuccess(List<InvoiceOrderInfoBean> list) {

    }

    @Override
    public void getInvoiceOrderListError(String msg) {

    }

    @Override
    public void getInvoiceOrderInfoSuccess(InvoiceOrderInfoBean bean) {

    }

    @Override
    public void getInvoiceOrderInfoError(String msg) {

    }

    @Override
    public void applyInvoiceSubmitSuccess() {
        // A successful apply to the order closes the screen.
        toast("申请开发票成功");
        finish();
    }

    @Override
    public void applyInvoiceSubmitError(String msg) {
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 carries a picked invoice id. A non-empty id replaces the current one
        // and reloads the detail, which refills the form and infoBean. An empty id leaves both as
        // they were.
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (data != null) {
                String invoice_id = data.getStringExtra("invoice_id");
                if (!invoice_id.isEmpty()) {
                    this.invoice_id = invoice_id;
                    invoicePresenter.getInvoiceDetail(invoice_id);
                }
            }
        }
    }
}
