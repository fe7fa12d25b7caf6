/*
 * Shows a two-column, paged list of goods for one category id, which start passes in the launching
 * intent, optionally filtered by a search keyword. initData builds the presenter, refresh listener
 * and list, then requests page 1. Pull-to-refresh resets page to 1 and load-more increments it. A
 * search stores the keyword and calls autoRefresh, so it reloads through the same refresh path.
 * The presenter answers in getCateGoodsListSuccess, which replaces or appends items according to
 * page and turns load-more off once the last page or an empty page arrives.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.CateGoodsListAdapter;
import com.ixvera.musicpalace.bean.goods.CateGoodsBean;
import com.ixvera.musicpalace.databinding.ActivityShoppingGoodsListBinding;
import com.ixvera.musicpalace.presenter.GoodsCateListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 商品分类列表
 */

public class GoodsCateListActivity extends BaseActivity<ActivityShoppingGoodsListBinding>
        implements GoodsCateListPresenter.GoodsListView {

    private static final String TAG = "GoodsListActivity";
    private GoodsCateListPresenter goodsListPresenter;
    private CateGoodsListAdapter goodsListAdapter;
    /**
     * A 1-based page number shared by the listeners and the success callback. The callback reads
     * it to choose between replacing and appending, so it must still hold the requested page when
     * the result arrives.
     */
    private int page = 1;
    /**
     * Falls back to 0 when the launching intent carries no "cid" extra.
     */
    private int cid; // 分类id
    /**
     * Stays null until the first successful search, so the first request is sent with null
     * keywords. Once set, it can only be replaced by another non-empty term.
     */
    private String keywords; // 关键词

    public static void start(Context mContext, int cid) {
        Intent intent = new Intent(mContext, GoodsCateListActivity.class);
        intent.putExtra("cid",cid);
        mContext.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        cid = intent.getIntExtra("cid",0);
    }

    @Override
    protected void initData() {
        goodsListPresenter = new GoodsCateListPresenter(this,this);
        // The refresh listener is attached before the first request so that load-more and refresh
        // work as soon as data arrives.
        initRefreshLayout();
        initGoodsList();
        getGoodsList();
        // On first launch keywords is still null, so the search box starts empty.
        mBinding.etSearch.setText(keywords);
    }

    private void initGoodsList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new CateGoodsListAdapter();
        // The grid shows two goods per row.
        GridLayoutManager mManager = new GridLayoutManager(mContext, 2);
        mBinding.rlvList.setLayoutManager(mManager);
        mBinding.rlvList.setAdapter(goodsListAdapter);
        // Transparent 5dp dividers act as spacing, including before the first item and after the
        // last.
        new DividerBuilder(mActivity).size(DensityUtil.dip2px(mContext, 5f))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);
        goodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen for the tapped item's id.
                MallGoodsDetailActivity.start(mContext,goodsListAdapter.getItem(position).getId());
            }
        });
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getGoodsList();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to the first page and re-enables load-more, which the success callback
                // turns off after the last page or an empty result.
                page = 1;
                mBinding.stfLayout.resetNoMoreData();
                mBinding.stfLayout.setEnableLoadMore(true);
                getGoodsList();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return mSearch();
                }
                return false;
            }
        });
    }

    /**
     * Blank input shows a prompt and returns false. Otherwise it hides the keyboard, stores the
     * term and triggers a refresh that reloads from page 1 with the new keyword.
     */
    private boolean mSearch() {
        String key = mBinding.etSearch.getText().toString().trim();
        if(StringUtils.isEmpty(key)){
            toast("请输入搜索内容");
            return false;
        }
        CommonUtil.hideSoftInput(mActivity);
        keywords = key;
        mBinding.stfLayout.autoRefresh();
        return true;
    }

    private void getGoodsList() {
        goodsListPresenter.getCateGoodsList(page,cid,keywords,mBinding.stfLayout);
    }

    @Override
    public void getCateGoodsListSuccess(CateGoodsBean result) {
        // Any empty page ends load-more. The empty view replaces the list only on page 1, so an
        // empty later page keeps the items already shown.
        if (result.getLists().isEmpty()) {
            if(page == 1) {
                mBinding.rlvList.setVisibility(View.GONE);
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            }
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
            return;
        }
        mBinding.rlvList.setVisibility(View.VISIBLE);
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);

        // Page 1 replaces the adapter data, which clears results from an earlier search or
        // refresh. Later pages append.
        if(page == 1) {
            goodsListAdapter.setNewInstance(result.getLists());
        } else {
            goodsListAdapter.addData(result.getLists());
        }
        // For example, with a totalPage of 3, receiving page 3 stops further load-more requests.
        if(page == result.getTotalPage()) {
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shopping_goods_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
