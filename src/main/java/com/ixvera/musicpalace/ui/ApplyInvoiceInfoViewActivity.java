/*
 * Shows the details of one invoice application, whose id comes from the launching intent under the
 * "apply_id" key. initViewsAndEvents reads that id, sizes the status bar spacer, wires the back,
 * PDF-download and image-preview clicks, and then asks InvoiceOrderPresenter for the record.
 * getInvoiceOrderInfoSuccess fills the views and stores the record in invoiceInfoBean, which both
 * click handlers read, so taps before the data arrives do nothing. Of the InvoiceOrderView
 * callbacks, only the two info callbacks have bodies here.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.base.ui.ImagePreviewActivity;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.InvoiceOrderInfoBean;
import com.ixvera.musicpalace.databinding.ActivityApplyInvoiceInfoBinding;
import com.ixvera.musicpalace.presenter.InvoiceOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class ApplyInvoiceInfoViewActivity extends BaseActivity<ActivityApplyInvoiceInfoBinding> implements InvoiceOrderPresenter.InvoiceOrderView {
    private static final String TAG = "ApplyInvoiceViewController";
    private InvoiceOrderPresenter invoiceOrderPresenter;
    /**
     * Application id taken from the intent and passed unchanged to the presenter.
     */
    private String apply_id;


    /**
     * Stays null until the info request succeeds; the download and photo handlers check it before
     * use.
     */
    private InvoiceOrderInfoBean invoiceInfoBean;

    /**
     * The extra key must match the one initViewsAndEvents reads back.
     */
    public static void start(Context context, String apply_id) {
        Intent intent = new Intent(context, ApplyInvoiceInfoViewActivity.class);
        intent.putExtra("apply_id", apply_id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_invoice_info;
    }

    @Override
    protected void initViewsAndEvents() {
        apply_id = getIntent().getStringExtra("apply_id");
        // The activity is passed for both arguments; it implements InvoiceOrderView, whose
        // callbacks below handle the results.
        invoiceOrderPresenter = new InvoiceOrderPresenter(this, this);
//        获取状态栏高度
        ViewGroup.LayoutParams layoutParams = mBinding.ivCustomStatusBar.getLayoutParams();
        // Sets the spacer to the device status bar height; if the view has no layout params, it
        // keeps its layout size.
        if (layoutParams != null) {
            layoutParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
        }

        mBinding.ivBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        mBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the record has loaded is ignored.
                if (invoiceInfoBean != null) {
                    // The resolveActivity check keeps startActivity from failing when no installed
                    // app can open the URL; a toast is shown instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(invoiceInfoBean.getDownload_pdf_url()));
                    // 检查是否有可用的浏览器应用
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // 启动浏览器
                        startActivity(intent);
                    } else {
                        // 如果没有可用的浏览器应用，则显示错误消息
                        toast("没有可用的浏览器应用程序");
                    }
                }

            }
        });

        mBinding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (invoiceInfoBean == null) {
                    return;
                }
                // ImagePreviewActivity takes a list and a start index, so the single image is
                // wrapped in a list and shown from index 0.
                ArrayList<String> list = new ArrayList<>();
                list.add(invoiceInfoBean.getDownload_image_url());
                ImagePreviewActivity.start(mContext, 0, list);

            }
        });

        // The request is sent only after all listeners are set, so the callbacks find the views
        // wired.
        invoiceOrderPresenter.getInvoiceToOrderInfo(apply_id);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void getInvoiceOrderInfoSuccess(InvoiceOrderInfoBean data) {
        if (data != null) {
            // Only the "finish" status swaps in the completed icon and reveals the finish and
            // price sections; any other status changes only the state text.
            if (data.getStatus().equals("finish")) {
                mBinding.tvState.setText("开票完成");
                Drawable ic_invoice_start = mActivity.getResources().getDrawable(R.mipmap.ic_invoice_start);
                mBinding.tvStateImg.setCompoundDrawablesWithIntrinsicBounds(null, ic_invoice_start, null, null);
                mBinding.llFinish.setVisibility(View.VISIBLE);
                mBinding.llPrice.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvState.setText("开票中");
            }

            // Stored here so the download and preview taps can use this record.
            invoiceInfoBean = data;
            mBinding.tvInvoicePrice.setText("￥" + data.getInvoice_amount());
            mBinding.tvPrice.setText("预计发票金额：￥" + data.getAmount());
            // Any type other than "person" is shown as a company invoice.
            mBinding.tvType.setText(data.getType().equals("person") ? "个人" : "公司");
            mBinding.tvTax.setText(data.getTax_no());
            mBinding.tvHead.setText(data.getName());
            mBinding.tvTime.setText(data.getCreate_time());
            // Personal invoices have their tax-number row hidden; every other type shows it.
            if (data.getType().equals("person")) {
                mBinding.llytTax.setVisibility(View.GONE);
            } else {
                mBinding.llytTax.setVisibility(View.VISIBLE);
            }
            // An empty image URL leaves ivPhoto as laid out.
            if (!data.getDownload_image_url().isEmpty()) {
                ImageUtils.getPic(data.getDownload_image_url(), mBinding.ivPhoto, mActivity);
            }

            // The download button is hidden when there is no PDF URL; nothing here shows it again.
            if (data.getDownload_pdf_url().isEmpty()) {
                mBinding.tvDownload.setVisibility(View.GONE);
            }
        } else {
            toast("信息不存在");
        }

    }

    @Override
    public void getInvoiceOrderInfoError(String msg) {
        toast(msg);
        finish();
    }

    /**
     * List and submit callbacks are part of InvoiceOrderView but have no work on this screen.
     */
    @Override
    public void getInvoiceOrderListSuccess(List<InvoiceOrderInfoBean> data) {

    }

    @Override
    public void getInvoiceOrderListError(String msg) {

    }

    @Override
    public void applyInvoiceSubmitSuccess() {

    }

    @Override
    public void applyInvoiceSubmitError(String msg) {

    }
}
