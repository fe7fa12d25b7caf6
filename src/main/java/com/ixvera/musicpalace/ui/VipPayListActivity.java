/*
 * Shows the user's purchase records as a paged list with pull-to-refresh and load-more. Each
 * request goes through OrderListPresenter using the shared page, orderStatus and limit fields. The
 * getOrderListSuccess callback replaces the adapter contents when page is 1 and appends to them
 * otherwise. The page counter is the only pagination state: refresh and onResume reset it to 1 and
 * load-more increments it, so each reply is handled according to the page value current when it
 * arrives. Buttons inside a row open customer service or one of the invoice screens.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.VipOrderAdapter;
import com.ixvera.musicpalace.bean.goods.OrderListBean;
import com.ixvera.musicpalace.databinding.ActivityVipPayListBinding;
import com.ixvera.musicpalace.presenter.OrderListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class VipPayListActivity extends BaseActivity<ActivityVipPayListBinding> implements OrderListPresenter.OrderListView {

    private static final String TAG = "VipPayListActivity";
    private OrderListPresenter orderListPresenter;
    private int orderStatus;
    private VipOrderAdapter mAdapter;
    /**
     * Current page, starting at 1; getOrderListSuccess treats page 1 as a fresh load and any other
     * value as an append.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;

    public static void startWithAction(Activity activity) {
        Intent intent = new Intent(activity, VipPayListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vip_pay_list;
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
    protected void initViewsAndEvents() {
        // The presenter is created here; initRefreshLayout and onResume both call it, so it must
        // be non-null before they run.
        orderListPresenter = new OrderListPresenter(this, this);

        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.titleBar.tvTitle.setText("购买记录");
    }

    @Override
    protected void initData() {
        // Set before initRefreshLayout, which issues the first request with this value.
        orderStatus = 1;
        initRefreshLayout();
        initList();
    }

    private void initList() {
        mAdapter = new VipOrderAdapter();
        mBinding.rlvAddressList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvAddressList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The customer-service button opens the contact screen whatever the order is.
                if (view.getId() == R.id.tv_order_lxkf) {
                    ContactCustomerServiceActivity.start(mContext);
                } else if (view.getId() == R.id.tv_order_fapiao) {
                    // An order that already has an invoice opens the invoice details by the
                    // invoice's id; otherwise the apply screen opens with the order's id and an
                    // empty second argument.
                    if (mAdapter.getItem(position).getOrder_invoice() != null) {
                        ApplyInvoiceInfoViewActivity.start(mActivity, mAdapter.getItem(position).getOrder_invoice().getId());
                    } else {
                        ApplyInvoiceViewActivity.start(mActivity, mAdapter.getItem(position).getId(), "");
                    }
                }
            }
        });

    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that the reply replaces the list instead of being
                // appended to it.
                page = 1;
                orderListPresenter.getOrderList(page, orderStatus, limit, 5, mBinding.stfLayout);
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; after the first page, page becomes 2
                // and the reply is appended.
                page++;
                orderListPresenter.getOrderList(page, orderStatus, limit, 5, mBinding.stfLayout);
            }
        });
        orderListPresenter.getOrderList(page, orderStatus, limit, 5, mBinding.stfLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Reloads from page 1 each time the screen becomes visible again, including on return from
        // the customer-service or invoice screens opened from this list.
        orderListPresenter.getOrderList(page, orderStatus, limit, 5, mBinding.stfLayout);
    }

    @Override
    public void getOrderListSuccess(OrderListBean bean) {
        if (page == 1) {
            // An empty first page shows the no-data view and returns before the load-more state
            // below is touched.
            if (bean.getLists().isEmpty()) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvAddressList.setVisibility(View.GONE);
                return;
            } else {
                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                mBinding.rlvAddressList.setVisibility(View.VISIBLE);
                mAdapter.setNewInstance(bean.getLists());
            }
        } else {
            mAdapter.addData(bean.getLists());
        }
        // Load-more stays enabled until the item count reaches getTotal_page(); with a value of 45
        // and limit 20, counts of 20 and 40 keep it on, and the third reply, bringing 45 items,
        // turns it off.
        if (mAdapter.getData().size() >= bean.getTotal_page()) {
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
        } else {
            mBinding.stfLayout.setEnableLoadMore(true);
        }
    }
}
