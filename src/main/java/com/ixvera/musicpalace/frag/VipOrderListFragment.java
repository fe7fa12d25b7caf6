/*
 * Shows a paged list of VIP orders in a pull-to-refresh RecyclerView, using OrderListPresenter to
 * fetch pages and getting results back through the OrderListView callback getOrderListSuccess. The
 * refresh and load-more listeners set the shared page counter before each request. The success
 * callback then reads that same counter to decide whether to replace the rows or append to them.
 * Each onResume starts an automatic refresh, and that refresh is what loads the first page,
 * because loadData fetches nothing. Buttons inside a row open customer service or an invoice
 * screen.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.VipOrderAdapter;
import com.ixvera.musicpalace.bean.goods.OrderListBean;
import com.ixvera.musicpalace.databinding.FragmentOrderListBinding;
import com.ixvera.musicpalace.presenter.OrderListPresenter;
import com.ixvera.musicpalace.ui.ApplyInvoiceInfoViewActivity;
import com.ixvera.musicpalace.ui.ApplyInvoiceViewActivity;
import com.ixvera.musicpalace.ui.ContactCustomerServiceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class VipOrderListFragment extends LazyBaseFragments<FragmentOrderListBinding> implements OrderListPresenter.OrderListView {

    private OrderListPresenter orderListPresenter;

    private VipOrderAdapter mAdapter;
    /**
     * Page size sent with every request, 20 rows per page.
     */
    private int limit = 20;
    /**
     * Current 1-based page, set by the refresh and load-more listeners and read by
     * getOrderListSuccess to choose between replacing and appending.
     */
    private int page = 1;

    public static VipOrderListFragment newInstance() {
        VipOrderListFragment fragment = new VipOrderListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, so its results arrive in
        // getOrderListSuccess.
        orderListPresenter = new OrderListPresenter(mActivity, this);
        initOrderRecyclerView();
    }

    private void initOrderRecyclerView() {
        mAdapter = new VipOrderAdapter();
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvOrder.setAdapter(mAdapter);

        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing before the request makes getOrderListSuccess see page > 1 and append
                // the new rows instead of replacing them.
                page++;
                // The refresh layout is handed to the presenter together with the paging values.
                orderListPresenter.getOrderList(page, 1, limit, 5, mBinding.srlLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getOrderListSuccess replace the adapter data, so a refresh
                // does not stack on older pages.
                page = 1;
                orderListPresenter.getOrderList(page, 1,
                        limit, 5, mBinding.srlLayout);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_order_lxkf) {
                    //联系客服
                    ContactCustomerServiceActivity.start(mContext);
                } else if (view.getId() == R.id.tv_order_fapiao) {
                    // An order that already has an invoice opens the invoice details by the
                    // invoice id; otherwise the apply screen opens with the order id and an empty
                    // string.
                    if (mAdapter.getItem(position).getOrder_invoice() != null) {
                        ApplyInvoiceInfoViewActivity.start(mActivity, mAdapter.getItem(position).getOrder_invoice().getId());
                    } else {
                        ApplyInvoiceViewActivity.start(mActivity, mAdapter.getItem(position).getId(), "");
                    }
                }
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        // On the first page an empty list swaps in the no-data view and returns early, which
        // leaves the load-more state as it was.
        if (page == 1) {
            if (orderListBean.getLists().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rvOrder.setVisibility(View.GONE);
                return;
            }
            mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
            mBinding.rvOrder.setVisibility(View.VISIBLE);
            // setNewInstance drops rows from earlier loads, so refreshing never duplicates orders.
            mAdapter.setNewInstance(orderListBean.getLists());
        } else {
            mAdapter.addData(orderListBean.getLists());
        }
        // Load-more is shut off once the loaded row count reaches getTotal_page. For example, with
        // total_page 20, a first page of 20 rows gives 20 >= 20 and disables it, while 15 rows
        // keeps it enabled.
        if (mAdapter.getData().size() >= orderListBean.getTotal_page()) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding.srlLayout != null) {
            // autoRefresh runs the onRefresh listener above, so each return to this fragment
            // reloads the list from page 1.
            mBinding.srlLayout.autoRefresh();
        }
    }
}
