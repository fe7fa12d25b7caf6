/*
 * Lists query records for the aid passed at launch, fetched through CjcxListPresenter, which
 * reports back through getListSuccess or getListError. initViewsAndEvents reads the launch extras
 * once, then creates the presenter, sets up the refresh layout and list, and makes the first
 * request. Pull-to-refresh is the only reload path because load-more is disabled. Tapping a record
 * opens CjcxDetailListActivity once the user is logged in.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.CicxListAdapter;
import com.ixvera.musicpalace.bean.CjcxBean;
import com.ixvera.musicpalace.databinding.ActivityCjcxListBinding;
import com.ixvera.musicpalace.presenter.CjcxListPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MusicTheoryCjcxListActivity extends BaseActivity<ActivityCjcxListBinding> implements CjcxListPresenter.IView {

    /**
     * These keys are shared by startWithData and initViewsAndEvents; a missing int extra reads as
     * 0 and a missing random flag as false.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private static final String EXTRA_KEY_RANDOM = "EXTRA_KEY_RANDOM";
    private int mAid = 0;
    private int mCid = 0;
    private int model = 0;
    /**
     * While load-more stays disabled, only the refresh and the initial load set this, both to 1;
     * getList does not send it, and it only decides whether results replace or append.
     */
    private int mPage = 1;
    private int posSelect = -1;
    private String mTitle;
    private CjcxListPresenter cjcxListPresenter;
    private CicxListAdapter cjcxAdapter;
    private int mId;
    private boolean isRandom;

    private static final String TAG = "MusicTheoryCjcxListActivity";


    public static void startWithData(Context activity, String title, int aid, int id, int cid, int model,boolean isRandom) {
        Intent intent = new Intent(activity, MusicTheoryCjcxListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_AID, aid);
        intent.putExtra(EXTRA_KEY_CID, cid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        intent.putExtra(EXTRA_KEY_RANDOM, isRandom);
        activity.startActivity(intent);
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableRefresh(true);
        // With load-more off, each list comes from a single request; the load-more listener below
        // stays registered but does not fire while it is disabled.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getList();
            }
        });
    }

    private void initSightSingingExamList() {
        cjcxAdapter = new CicxListAdapter();
        cjcxAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are ignored; otherwise the user is prompted to log in or the
            // detail screen opens with the record's exam id, id, sn and total score, plus this
            // screen's title, cid and model.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
            } else {
                CjcxDetailListActivity.startWithData(mActivity, mTitle, cjcxAdapter.getItem(position).getExam_id(), cjcxAdapter.getItem(position).getId(), mCid, model, cjcxAdapter.getItem(position).getSn(), cjcxAdapter.getItem(position).getCount_score());
            }
        });
        // The empty view starts hidden until the first response decides between it and the list.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvList.setLayoutManager(manager);
        mBinding.rlvList.setAdapter(cjcxAdapter);
        // Transparent 5dp dividers act as spacing, including above the first item and below the
        // last.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5.0F))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build().addTo(mBinding.rlvList);
    }


    @Override
    protected void initViewsAndEvents() {
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
        model = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        isRandom = getIntent().getBooleanExtra(EXTRA_KEY_RANDOM, false);

        // The presenter must exist before getList runs at the end of this method.
        cjcxListPresenter = new CjcxListPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });
        initRefreshLayout();
        initSightSingingExamList();
        mPage = 1;
        getList();
    }

    @Override
    protected void initData() {

    }

    private void getList() {
        // Only the aid and the random flag are sent; mId, mCid and mPage are not part of the
        // request.
        cjcxListPresenter.getList(mAid,isRandom);
    }

    @Override
    public void getListSuccess(List<CjcxBean> list) {

        // Both finish calls run whichever gesture started the load, so either indicator stops.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // Page 1 replaces the adapter's data with the new list; a later page would append it.
        if (mPage == 1) {
            cjcxAdapter.setNewInstance(list);
        } else {
            cjcxAdapter.addData(list);
        }
        if (cjcxAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getListError() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // On error the current items stay; the empty view appears only if nothing was loaded
        // before.
        if (cjcxAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cjcx_list;
    }
}
