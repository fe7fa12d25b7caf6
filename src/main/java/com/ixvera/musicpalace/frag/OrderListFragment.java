/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list and routes each row button
 * to an order action or screen. newInstance stores a tab type in the arguments, and getOrderStatus
 * maps it to the status code sent to OrderListPresenter. Refresh resets page to 1 and load-more
 * increments it, and both pass the refresh layout to the presenter. getOrderListSuccess replaces
 * or appends items depending on page and decides whether more can be loaded. Each onResume starts
 * an auto refresh, so returning from an action screen reloads the first page.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.OrderAdapter;
import com.ixvera.musicpalace.bean.goods.OrderGoodsBean;
import com.ixvera.musicpalace.bean.goods.OrderListBean;
import com.ixvera.musicpalace.databinding.FragmentOrderListBinding;
import com.ixvera.musicpalace.presenter.OrderListPresenter;
import com.ixvera.musicpalace.ui.ApplyInvoiceInfoViewActivity;
import com.ixvera.musicpalace.ui.ApplyInvoiceViewActivity;
import com.ixvera.musicpalace.ui.ContactCustomerServiceActivity;
import com.ixvera.musicpalace.ui.EvaluateActivity;
import com.ixvera.musicpalace.ui.LogisticeActivity;
import com.ixvera.musicpalace.ui.OrderDetailActivity;
import com.ixvera.musicpalace.ui.OrderPayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListFragment extends LazyBaseFragments<FragmentOrderListBinding>
        implements OrderListPresenter.OrderListView {
    private int page = 1;
    private int limit = 20;
    private int orderStatus;
    private OrderListPresenter orderListPresenter;
    private OrderAdapter mOrderAdapter;

    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        // Every listener below calls this presenter, so it is created before initOrderRecyclerView
        // wires them.
        orderListPresenter = new OrderListPresenter(mActivity, this);
        initOrderRecyclerView();
    }

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {
    }

    private void initOrderRecyclerView() {
        // orderStatus must be set before any refresh or load-more listener can send it in a
        // request.
        getOrderStatus();
        mOrderAdapter = new OrderAdapter();
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvOrder.setAdapter(mOrderAdapter);
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request. For example, from page 1 a load-more asks for
                // page 2, and getOrderListSuccess then appends because page is no longer 1.
                page++;
                orderListPresenter.getOrderList(page, orderStatus, limit, 1, mBinding.srlLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getOrderListSuccess treat the response as a first page and
                // replace the adapter's data.
                page = 1;
                orderListPresenter.getOrderList(page, orderStatus, limit, 1, mBinding.srlLayout);
            }
        });
        // Child clicks are dispatched on the clicked view's id. Order actions are keyed on the
        // row's sn, while the invoice button uses invoice or order ids.
        mOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //关闭订单
            if (view.getId() == R.id.tv_order_cancel) {
                // Cancel, delete and confirm-receipt all hand the refresh layout to the presenter
                // together with the order sn.
                orderListPresenter.cancelOrder(mOrderAdapter.getItem(position).getSn(), mBinding.srlLayout);

            } else if (view.getId() == R.id.tv_order_lxkf) {//联系客服
                ContactCustomerServiceActivity.start(mContext);
            } else if (view.getId() == R.id.tv_order_after_sale) {
                //售后
                toast("售后");
            } else if (view.getId() == R.id.tv_order_check_logistics) {//查看物流
                LogisticeActivity.start(mActivity, mOrderAdapter.getItem(position).getSn());
            } else if (view.getId() == R.id.tv_order_del) {//删除订单
                orderListPresenter.delOrder(mOrderAdapter.getItem(position).getSn(), mBinding.srlLayout);
            } else if (view.getId() == R.id.tv_order_remind_delivery) {
                //提醒发货
                toast("提醒发货");
            } else if (view.getId() == R.id.tv_order_pay) {//付款
                OrderListBean.ListsBean lists = mOrderAdapter.getItem(position);
                // The pay screen receives the order sn and its real_money amount.
                OrderPayActivity.startWithData(mActivity, lists.getSn(), lists.getReal_money());
            } else if (view.getId() == R.id.tv_order_receiving) {//确认收货
                orderListPresenter.receivingOrder(mOrderAdapter.getItem(position).getSn(), mBinding.srlLayout);
            } else if (view.getId() == R.id.tv_order_evaluate) {//评价
                List<OrderGoodsBean> goodsLists = mOrderAdapter.getItem(position).getOrder_goods();
                // The order's goods are serialized to a JSON string so they can be passed to the
                // evaluate screen along with the sn.
                EvaluateActivity.start(mActivity, JSONUtils.toJsonString(goodsLists), mOrderAdapter.getItem(position).getSn());
            } else if (view.getId() == R.id.tv_order_fapiao) {
                // If the order already has an invoice, its invoice id opens the invoice info
                // screen. Otherwise the apply screen gets the order id as its second argument and
                // an empty third argument.
                if (mOrderAdapter.getItem(position).getOrder_invoice() != null) {
                    ApplyInvoiceInfoViewActivity.start(mActivity, mOrderAdapter.getItem(position).getOrder_invoice().getId());
                } else {
                    ApplyInvoiceViewActivity.start(mActivity, mOrderAdapter.getItem(position).getId(), "");
                }
            }
        });
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping anywhere else on a row opens the order detail by sn.
                OrderDetailActivity.startWithData(mContext, mOrderAdapter.getItem(position).getSn());
            }
        });
    }

    private void getOrderStatus() {
        //根据传入的type确定请求的订单状态
        int type = getArguments().getInt("type");
        // Tab types 0 to 4 map to statuses 1 to 5, and 10 maps to itself; for example, type 2
        // requests status 3. Any other type leaves orderStatus at its default of 0.
        switch (type) {
            case 0:
                orderStatus = 1;
                break;
            case 1:
                orderStatus = 2;
                break;
            case 2:
                orderStatus = 3;
                break;
            case 3:
                orderStatus = 4;
                break;
            case 4:
                orderStatus = 5;
                break;
            case 10:
                orderStatus = 10;
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        // page decides between replacing the list on the first page and appending on later pages.
        if (page == 1) {
            // An empty first page shows the no-data view and returns early, so the load-more state
            // below is left unchanged.
            if (orderListBean.getLists().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rvOrder.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rvOrder.setVisibility(View.VISIBLE);
                mOrderAdapter.setNewInstance(orderListBean.getLists());
            }
        } else {
            mOrderAdapter.addData(orderListBean.getLists());
        }

        // Paging ends once the adapter holds at least total_page items; for example, 40 loaded
        // against a total_page of 40 ends it, while 20 against 40 re-enables load-more.
        if (mOrderAdapter.getData().size() >= orderListBean.getTotal_page()) {
            // The footer is marked as having no more data, and load-more is also disabled so no
            // further page requests fire.
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面resume的时候调用
        if (mBinding.srlLayout != null) {
            // autoRefresh fires onRefresh, which resets page to 1, so each resume reloads the
            // first page of this tab.
            mBinding.srlLayout.autoRefresh();
        }
    }
}
