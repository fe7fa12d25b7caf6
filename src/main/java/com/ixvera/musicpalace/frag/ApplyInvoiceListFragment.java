/*
 * Shows a list of invoice orders inside a pull-to-refresh layout. initViewsAndEvents creates the
 * presenter with this fragment as its view callback, then wires the list. Each onResume calls
 * autoRefresh, which fires the refresh listener and asks the presenter for the list. The presenter
 * reports back through getInvoiceOrderListSuccess or getInvoiceOrderListError; both stop the
 * refresh indicator, and success switches between the list and the empty placeholder. Tapping a
 * row opens the detail screen with that item's id.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ApplyInvoiceListAdapter;
import com.ixvera.musicpalace.bean.resp.InvoiceOrderInfoBean;
import com.ixvera.musicpalace.databinding.FragmentOrderListBinding;
import com.ixvera.musicpalace.presenter.InvoiceOrderPresenter;
import com.ixvera.musicpalace.ui.ApplyInvoiceInfoViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ApplyInvoiceListFragment extends LazyBaseFragments<FragmentOrderListBinding> implements InvoiceOrderPresenter.InvoiceOrderView {

    private ApplyInvoiceListAdapter mAdapter;
    private int page =1;
    private int limit=20;
    private InvoiceOrderPresenter invoicePresenter;

    public static ApplyInvoiceListFragment newInstance() {
        ApplyInvoiceListFragment fragment = new ApplyInvoiceListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The presenter has to exist before any refresh fires, because the refresh listener calls
        // it directly.
        invoicePresenter =new InvoiceOrderPresenter(mContext,this);
        initOrderRecyclerView();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    private void initOrderRecyclerView() {
        mAdapter =new ApplyInvoiceListAdapter();
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvOrder.setAdapter(mAdapter);
        // Only pull-to-refresh is enabled, so each refresh reloads the whole list through a single
        // presenter call.
        mBinding.srlLayout.setEnableLoadMore(false);
        mBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invoicePresenter.getInvoiceToOrderList();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's numeric id is passed as a string, e.g. id 42 becomes "42".
                ApplyInvoiceInfoViewActivity.start(mContext,String.valueOf(mAdapter.getItem(position).getId()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the refresh call on the binding's refresh-layout field before asking it to
        // auto-refresh.
        if(mBinding.srlLayout!=null){
            mBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * The order-info and submit callbacks are not used by this list screen and have empty bodies.
     */
    @Override
    public void getInvoiceOrderInfoSuccess(InvoiceOrderInfoBean orderInfo) {

    }

    @Override
    public void getInvoiceOrderInfoError(String msg) {

    }

    @Override
    public void getInvoiceOrderListSuccess(List<InvoiceOrderInfoBean> data) {
        // The refresh indicator is stopped first, so it ends whether or not data arrived.
        mBinding.srlLayout.finishRefresh();
        // A null payload keeps the previous items, so the visibility check below then reflects the
        // old list.
        if(data!=null){
            mAdapter.setNewInstance(data);
        }
        // For example, an empty list gives a count of 0, so the placeholder is shown and the list
        // is hidden.
        if(mAdapter.getItemCount()>0){
            mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
            mBinding.rvOrder.setVisibility(View.VISIBLE);
        }else {
            mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rvOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void getInvoiceOrderListError(String msg) {
        // On error the user sees the message, and the current items and visibility stay as they
        // were.
        toast(msg);
        mBinding.srlLayout.finishRefresh();
    }

    @Override
    public void applyInvoiceSubmitSuccess() {

    }

    @Override
    public void applyInvoiceSubmitError(String msg) {

    }
}
