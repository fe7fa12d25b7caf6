/*
 * Shows the shipment trace for one order. start passes the order number as the "order_sn" extra,
 * initViewsAndEvents reads it and asks LogisticsPresenter to load it, and getLogisticsData gives
 * the returned traces to LogisticsAdapter in a vertical list.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.LogisticsAdapter;
import com.ixvera.musicpalace.bean.LogisticsBean;
import com.ixvera.musicpalace.databinding.ActivityLogisticsDetailBinding;
import com.ixvera.musicpalace.presenter.LogisticsPresenter;

public class LogisticeActivity extends BaseActivity<ActivityLogisticsDetailBinding> implements LogisticsPresenter.LogisticsView {
    private static final String TAG = "LogisticeActivity";
    private String order_sn;
    private LogisticsPresenter logisticsPresenter;
    private LogisticsAdapter logisticsAdapter;

    public static void start(Context context, String order_sn) {
        Intent intent = new Intent(context, LogisticeActivity.class);
        intent.putExtra("order_sn", order_sn);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("查看物流");
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra yields null, which is passed on to the presenter unchanged.
        order_sn = getIntent().getStringExtra("order_sn");

        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        logisticsAdapter = new LogisticsAdapter();
        mBinding.rlvLogistics.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvLogistics.setAdapter(logisticsAdapter);
        // The adapter is attached before the request is made, so the callback already has a list
        // to fill.
        logisticsPresenter = new LogisticsPresenter(LogisticeActivity.this, this);
        logisticsPresenter.getLogisticsData(order_sn);
    }

    @Override
    public void getLogisticsData(LogisticsBean logisticsBean) {
        // Only the traces list of the result is shown; other fields of the bean are not used here.
        logisticsAdapter.setNewInstance(logisticsBean.getTraces());
    }
}
