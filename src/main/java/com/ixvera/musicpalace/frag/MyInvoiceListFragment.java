/*
 * Shows the user's saved invoices in a pull-to-refresh list, backed by an InvoicePresenter that
 * reports its results through the InvoiceView callbacks this fragment implements.
 * initViewsAndEvents creates the presenter and wires the list. Each onResume then starts an auto
 * refresh, whose listener asks the presenter for the list. getInvoiceListSuccess stops the refresh
 * and switches between the list and the empty view. Deleting goes through a confirmation dialog,
 * and a successful delete starts another auto refresh so the list reloads from the server.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.InvoiceListAdapter;
import com.ixvera.musicpalace.bean.resp.InvoiceInfoBean;
import com.ixvera.musicpalace.databinding.FragmentMyInvoiceListBinding;
import com.ixvera.musicpalace.presenter.InvoicePresenter;
import com.ixvera.musicpalace.ui.ApplyInvoiceViewActivity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的发票列表
 */
public class MyInvoiceListFragment extends LazyBaseFragments<FragmentMyInvoiceListBinding> implements InvoicePresenter.InvoiceView {
    private int page = 1;
    private int limit = 20;
    private InvoicePresenter invoicePresenter;
    private InvoiceListAdapter mAdapter;

    public static MyInvoiceListFragment newInstance() {
        MyInvoiceListFragment fragment = new MyInvoiceListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        // The refresh listener set in initOrderRecyclerView calls this presenter, so it has to
        // exist before the list is wired and before any refresh can fire.
        invoicePresenter = new InvoicePresenter(mContext, this);
        initOrderRecyclerView();

        mBinding.stvAdd.setOnClickListener(v -> {
            // Both ids are empty here, whereas the edit path in onEditInvoice passes the invoice
            // id as the third argument.
            ApplyInvoiceViewActivity.start(mContext, "", "");
        });
    }

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {
    }


    @Override
    protected void loadData() {
    }

    private void initOrderRecyclerView() {
        mAdapter = new InvoiceListAdapter(mContext);
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvOrder.setAdapter(mAdapter);
        // Only pull-down refresh is offered, and getMyInvoiceList takes no page arguments, so each
        // refresh requests the whole list and page and limit are never sent.
        mBinding.srlLayout.setEnableLoadMore(false);
        mBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invoicePresenter.getMyInvoiceList();
            }
        });
        mAdapter.setListener(new InvoiceListAdapter.InvoiceListListener() {
            @Override
            public void onItemClick(int position, InvoiceInfoBean data) {

            }

            @Override
            public void onEditInvoice(int position, InvoiceInfoBean data) {
                ApplyInvoiceViewActivity.start(mContext, "", data.getId());
            }

            @Override
            public void onDeleteInvoice(int position, InvoiceInfoBean data) {
                // The cast requires mContext to be an AppCompatActivity. Only the OK button has a
                // listener, so cancelling just closes the dialog.
                MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "您确定删除吗？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // The row is not removed locally; delInvoiceSuccess triggers a
                                // refresh, so the list shown always comes from the server.
                                invoicePresenter.delInvoiceDetail(data.getId());
                                return false;
                            }
                        });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        //页面resume的时候调用
        if (mBinding.srlLayout != null) {
            // autoRefresh shows the header and fires onRefresh, so every return to this page, for
            // example after closing the apply screen, reloads the list.
            mBinding.srlLayout.autoRefresh();
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_invoice_list;
    }

    @Override
    public void addInvoiceSuccess(InvoiceInfoBean info) {

    }

    @Override
    public void addInvoiceError(String msg) {

    }

    @Override
    public void getInvoiceListSuccess(List<InvoiceInfoBean> lists) {
        // The refresh is finished first, so the spinner stops even when the response is null.
        mBinding.srlLayout.finishRefresh();
        // A null list leaves the adapter's previous items in place.
        if (lists != null) {
            mAdapter.refreshList(lists);
        }
        // Visibility follows the adapter's count after the update rather than the response, so a
        // null response keeps showing any items already loaded; a count of 0 shows the no-data
        // view instead.
        if (mAdapter.getItemCount() > 0) {
            mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
            mBinding.rvOrder.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rvOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void getInvoiceListError(String msg) {
        toast(msg);
        // On failure only the spinner is stopped; the list and empty view keep their previous
        // state.
        mBinding.srlLayout.finishRefresh();
    }

    @Override
    public void getInvoiceInfoSuccess(InvoiceInfoBean info) {

    }

    @Override
    public void getInvoiceInfoError(String msg) {

    }

    @Override
    public void editInvoiceSuccess(InvoiceInfoBean info) {

    }

    @Override
    public void editInvoiceError(String msg) {

    }

    @Override
    public void delInvoiceSuccess() {
        mBinding.srlLayout.autoRefresh();
    }

    @Override
    public void delInvoiceError(String msg) {

    }
}
