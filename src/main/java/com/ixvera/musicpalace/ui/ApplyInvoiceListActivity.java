/*
 * Lists the user's invoice applications with pull-to-refresh, and links to title management and to
 * MyOrderActivity through the add button. InvoiceOrderPresenter fetches the whole list;
 * getInvoiceOrderListSuccess replaces the adapter data and switches between the list and the empty
 * view. The list is requested when the refresh layout is set up, on each pull and on each
 * onResume, so it reloads after returning from other screens. Tapping a row opens
 * ApplyInvoiceInfoViewActivity with that item's id.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ApplyInvoiceListAdapter;
import com.ixvera.musicpalace.bean.resp.InvoiceOrderInfoBean;
import com.ixvera.musicpalace.databinding.ActivityApplyInvoiceListBinding;
import com.ixvera.musicpalace.presenter.InvoiceOrderPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ApplyInvoiceListActivity extends BaseActivity<ActivityApplyInvoiceListBinding> implements InvoiceOrderPresenter.InvoiceOrderView {
    private static final String TAG = "ApplyInvoiceListActivity";
    /**
     * Created in initList; the list success callback reads it.
     */
    private ApplyInvoiceListAdapter mAdapter;

    public InvoiceOrderPresenter invoicePresenter;

    public static void startWithAction(Activity mActivity) {
        Intent intent = new Intent(mActivity, ApplyInvoiceListActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_invoice_list;
    }

    @Override
    protected void initViewsAndEvents() {
        // initData and onResume call this presenter, so it must be created here first.
        invoicePresenter = new InvoiceOrderPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.titleBar.tvTitle.setText("申请发票");
        mBinding.titleBar.rightTitle.setText("抬头管理");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInvoiceListActivity.startWithAction(mActivity, 0);
            }
        });
        mBinding.stvAdd.setOnClickListener(v -> MyOrderActivity.startWithData(mActivity, 0));
    }

    @Override
    protected void initData() {
        // initRefreshLayout sends the first request before initList creates mAdapter, which the
        // success callback uses.
        initRefreshLayout();
        initList();
    }

    private void initList() {
        mAdapter = new ApplyInvoiceListAdapter();
        mBinding.rlvAddressList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvAddressList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id is turned into a String because ApplyInvoiceInfoViewActivity.start takes
                // a String id.
                InvoiceOrderInfoBean item = mAdapter.getItem(position);
                ApplyInvoiceInfoViewActivity.start(mContext, String.valueOf(item.getId()));

            }
        });
    }

    private void initRefreshLayout() {
        // Load-more is off because each request returns the whole list, not a page.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                invoicePresenter.getInvoiceToOrderList();
            }
        });
        // The first load, sent without a pull gesture.
        invoicePresenter.getInvoiceToOrderList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so applications added or changed on other screens appear on
        // return.
        invoicePresenter.getInvoiceToOrderList();
    }

    @Override
    public void getInvoiceOrderListSuccess(List<InvoiceOrderInfoBean> data) {
        // The spinner stops for both pulled and programmatic loads, whether or not data came back.
        mBinding.stfLayout.finishRefresh();
        if (data != null) {
            // Null data keeps the previous items; otherwise the adapter's list is replaced
            // outright.
            mAdapter.setNewInstance(data);
        }
        // Visibility follows the adapter count, so after a null result any earlier items stay on
        // screen.
        if (mAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvAddressList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvAddressList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getInvoiceOrderListError(String msg) {
        // On failure the current items and empty-view state are left unchanged.
        toast(msg);
        mBinding.stfLayout.finishRefresh();
    }

    @Override
    public void getInvoiceOrderInfoSuccess(InvoiceOrderInfoBean orderDetail) {

    }

    @Override
    public void getInvoiceOrderInfoError(String msg) {

    }

    @Override
    public void applyInvoiceSubmitSuccess() {

    }

    @Override
    public void applyInvoiceSubmitError(String msg) {

    }
}
