/*
 * Shows a paged two-column grid of goods for a search keyword, using GoodsListPresenter for the
 * requests. The keyword arrives in the "search" extra set by start and is read in getIntentData; a
 * search submitted from the search box later replaces it. Pull-to-refresh resets the page to 1 and
 * load-more moves to the next page; both then call getGoodsList. The presenter reports back
 * through getHomeGoodsSuccess, which replaces or appends the adapter data depending on the page.
 * The page and search fields are the shared state that every request reads.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ShopHomeGoodsListAdapter;
import com.ixvera.musicpalace.bean.goods.GoodsBean;
import com.ixvera.musicpalace.databinding.ActivityShoppingGoodsListBinding;
import com.ixvera.musicpalace.presenter.GoodsListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GoodsListActivity extends BaseActivity<ActivityShoppingGoodsListBinding> implements GoodsListPresenter.GoodsListView {

    private static final String TAG = "GoodsListActivity";
    /**
     * Keyword sent with every request. It is set from the intent extra, and mSearch overwrites it
     * before it triggers a refresh.
     */
    private String search;
    private int page = 1;//列表当前页(默认为1)
    private int limit = 20;//每页条数(默认为20)
    private GoodsListPresenter goodsListPresenter;
    private ShopHomeGoodsListAdapter goodsListAdapter;
    /**
     * Launch helper. The keyword travels under the "search" key that getIntentData reads back.
     */
    public static void start(Context context, String search) {
        Intent starter = new Intent(context, GoodsListActivity.class);
        starter.putExtra("search", search);
        context.startActivity(starter);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }
    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        search = intent.getStringExtra("search");
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }
    @Override
    protected void initData() {
        // The presenter must exist before getGoodsList runs below, because that call goes straight
        // to it.
        goodsListPresenter = new GoodsListPresenter(this, this);
        initRefreshLayout();
        initGoodsList();
        // The first request uses page 1 and the keyword from the intent.
        getGoodsList();
        mBinding.etSearch.setText(search);
    }
    private void initGoodsList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new ShopHomeGoodsListAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mBinding.rlvList.setLayoutManager(layoutManager);
        mBinding.rlvList.setAdapter(goodsListAdapter);
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mContext, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build().addTo(mBinding.rlvList);
        // Opens the detail screen for the tapped item, looked up by its position in the adapter's
        // current data.
        goodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MallGoodsDetailActivity.start(mContext, goodsListAdapter.getItem(position).getId());
            }
        });
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getGoodsList asks for the next page
                // with the same keyword.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting over at page 1 makes getHomeGoodsSuccess replace the data instead of
                // appending it. Clearing the no-more-data state that an earlier last page set lets
                // load-more work again.
                page = 1;
                mBinding.stfLayout.resetNoMoreData();
                mBinding.stfLayout.setEnableLoadMore(true);
                getGoodsList();
            }
        });
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.etSearch.setOnEditorActionListener((tv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning mSearch's result tells the editor whether the search action was
                // handled. Other editor actions pass through as unhandled.
                return mSearch();
            }
            return false;
        });
    }

    private boolean mSearch() {
        String content = mBinding.etSearch.getText().toString().trim();
        // Blank or whitespace-only input is rejected with a prompt, and no request is made.
        if (StringUtils.isEmpty(content)) {
            toast("请输入搜索内容");
            return false;
        }
        CommonUtil.hideSoftInput(mActivity);
        // The new keyword is stored before autoRefresh because the refresh callback resets to page
        // 1 and calls getGoodsList, which reads this field.
        search = content;
        mBinding.stfLayout.autoRefresh();
        return true;

    }
    private void getGoodsList() {
        goodsListPresenter.getHomeGoods(page, limit, search,mBinding.stfLayout);
    }

    @Override
    public void getHomeGoodsSuccess(GoodsBean goodsBean) {
        // An empty page ends paging. On page 1 it means there are no results, so the grid is
        // swapped for the empty view. On later pages the goods already shown stay visible.
        if (goodsBean.getGoods().isEmpty()) {
            if (page == 1) {
                mBinding.rlvList.setVisibility(View.GONE);
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            }
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
            return;
        }
        mBinding.rlvList.setVisibility(View.VISIBLE);
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        // Page 1 replaces the adapter's data and later pages append to it. Example: with
        // goods_count 45 and limit 20, the adapter holds 20, then 40, then 45 items; at 45 the
        // count check below turns load-more off.
        if (page == 1) {
            goodsListAdapter.setNewInstance(goodsBean.getGoods());
        } else {
            goodsListAdapter.addData(goodsBean.getGoods());
        }
        // 已加载全部商品时关闭加载更多
        if (goodsListAdapter.getData().size() == goodsBean.getGoods_count()) {
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shopping_goods_list;
    }
}
