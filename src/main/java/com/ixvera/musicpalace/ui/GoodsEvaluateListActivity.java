/*
 * Shows a paged list of reviews for one goods id, which start passes in the launching intent.
 * initViewsAndEvents reads the id, creates the presenter, sets up the list and refresh listeners,
 * and requests page 1 with a page size of 20. Refresh and load-more call the same presenter method
 * after setting or incrementing page. getEvaluateListSuccess replaces the items on page 1, appends
 * them otherwise, and switches load-more on or off after each result.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.GoodsEvaluateListAdapter;
import com.ixvera.musicpalace.bean.goods.EvaluateListBean;
import com.ixvera.musicpalace.databinding.ActivityGoodsEvaluateListBinding;
import com.ixvera.musicpalace.presenter.GoodsEvaluateListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 商品评价列表
 */

public class GoodsEvaluateListActivity extends BaseActivity<ActivityGoodsEvaluateListBinding>
        implements GoodsEvaluateListPresenter.GoodsEvaluateListView {

    private static final String TAG = "GoodsEvaluateListActivity";
    private GoodsEvaluateListPresenter goodsEvaluateListPresenter;
    private GoodsEvaluateListAdapter evaluateListAdapter;

    /**
     * A 1-based page number. The success callback reads it to choose between replacing and
     * appending the items.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;
    private int goods_id; // 商品id

    public static void start(Context mContext,int goods_id) {
        Intent intent = new Intent(mContext, GoodsEvaluateListActivity.class);
        intent.putExtra("goods_id",goods_id);
        mContext.startActivity(intent);
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("全部评价");
    }

    @Override
    protected void initViewsAndEvents() {
        // The id is read here instead of in getIntentData and falls back to 0 when the extra is
        // missing. It must be set before the first request below.
        goods_id = getIntent().getIntExtra("goods_id",0);
        goodsEvaluateListPresenter = new GoodsEvaluateListPresenter(this,this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        initEvaluate();
        goodsEvaluateListPresenter.getEvaluateList(goods_id,page,limit,mBinding.srlLayout);
    }

    private void initEvaluate() {
        evaluateListAdapter = new GoodsEvaluateListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlvContent.setLayoutManager(layoutManager);
        mBinding.rlvContent.setAdapter(evaluateListAdapter);
        // Transparent 8dp dividers give spacing between reviews and at both ends of the list.
        new DividerBuilder(mActivity).size(DensityUtil.dip2px(mActivity, 8))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvContent);

        evaluateListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        evaluateListAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page. The result is appended because page is no longer 1.
                page ++;
                goodsEvaluateListPresenter.getEvaluateList(goods_id,page,limit,mBinding.srlLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from the first page. Load-more is not re-enabled here, so it depends on
                // the success callback turning it back on.
                page = 1;
                goodsEvaluateListPresenter.getEvaluateList(goods_id,page,limit,mBinding.srlLayout);
            }
        });
    }

    @Override
    public void getEvaluateListSuccess(EvaluateListBean result) {
        if(page == 1) {
            // An empty first page shows the no-data view and returns early without changing
            // load-more. On later pages an empty list appends nothing.
            if (result.getLists().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            }
            mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
            mBinding.rlvContent.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter data, so a refresh drops the reviews loaded earlier.
            evaluateListAdapter.setNewInstance(result.getLists());
        } else {
            evaluateListAdapter.addData(result.getLists());
        }
        if (evaluateListAdapter.getData().size()>=result.getTotal_page()){
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        }else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_evaluate_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
