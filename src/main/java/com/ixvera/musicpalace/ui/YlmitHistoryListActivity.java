/*
 * Lists the past results for one item page by page and opens the tapped result's detail list.
 * startWithData passes a title and id, and initViewsAndEvents reads them, sets up the refresh
 * layout and adapter, and loads page 1 directly. getList posts music_theory_id and page, parses
 * the reply into a YlmitHistoryBean and passes it to getListSuccess. getListSuccess replaces or
 * appends rows depending on mPage and turns load more on or off by comparing the current and last
 * page. Failures go to getListError, which only ends the refresh animation and chooses the list or
 * empty view from the rows already held.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.YlmitHistoryListAdapter;
import com.ixvera.musicpalace.bean.YlmitHistoryBean;
import com.ixvera.musicpalace.databinding.ActivityCjcxListBinding;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * @Description YlmitHistoryListActivity
 * @Des 历史成绩
 */
public class YlmitHistoryListActivity extends BaseActivity<ActivityCjcxListBinding> {
    private final static String TAG = "YlmitHistoryListActivity";

    /**
     * Must match the keys used in startWithData.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";

    private YlmitHistoryListAdapter listAdapter;

    private String mTitle;

    private int mId;
    /**
     * The refresh listener resets this to 1, so rows are replaced. Load more increments it before
     * the request, so rows are appended.
     */
    private int mPage = 1;


    public static void startWithData(Context context, String title, int id) {
        Intent intent = new Intent(context, YlmitHistoryListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);

        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cjcx_list;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }


    /**
     * Load more starts disabled and is only enabled by getListSuccess when the reply reports more
     * pages.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableRefresh(true);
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


    /**
     * A tap opens the detail list with this screen's title and id, the row's id as a string (used
     * there as score_id) and the row's score text. Fast repeat taps and logged-out users are
     * stopped first.
     */
    private void initSightSingingExamList() {
        listAdapter = new YlmitHistoryListAdapter();
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            YlmitHistoryDetailListActivity.startWithData(mActivity, mTitle, mId, String.valueOf(listAdapter.getItem(position).getId()), listAdapter.getItem(position).getScore());
        });
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlvList.setLayoutManager(linearLayoutManager);
        mBinding.rlvList.setAdapter(listAdapter);

        // A transparent 5 dp divider acts only as spacing, and it is also drawn before the first
        // row and after the last one.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);
    }

    /**
     * Unlike the detail list, this screen loads once here and does not reload in onResume.
     */
    @Override
    protected void initViewsAndEvents() {
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });

        initRefreshLayout();
        initSightSingingExamList();
        mPage = 1;
        getList();
    }

    @Override
    protected void initData() {

    }


    /**
     * The wait dialog is dismissed only after a non-empty reply has been parsed and rendered.
     */
    private void getList() {
        String url = BaseNetUrlUtils.ONLINE_QUESTION_RESULT_LIST;
        WaitDialog.show(mActivity, "请稍候...");
        BaseOkHttpClient.Builder request = BaseOkHttpClient.newBuilder();
        request.url(url);
        request.addParam("music_theory_id", mId);
        request.addParam("page", mPage);
        request.json().build().enqueue(mActivity, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                // An empty reply body is handled as an error, and the server message is shown as a
                // toast.
                if (StringUtils.isEmpty(json)) {
                    ToastUtils.show(mActivity, msg);
                    getListError();
                    return;
                }
                YlmitHistoryBean historyBean = JSONUtils.jsonString2Bean(json, YlmitHistoryBean.class);
                getListSuccess(historyBean);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mActivity, msg);
                getListError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                getListError();
            }
        });
    }

    /**
     * Example: a reply with current_page 1 and last_page 3 replaces the rows and enables load
     * more. Pulling up then sets mPage to 2, and that reply's rows are appended. When current_page
     * equals last_page, the footer shows no more data and load more is turned off.
     */
    public void getListSuccess(YlmitHistoryBean historyBean) {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        if (mPage == 1) {
            listAdapter.setNewInstance(historyBean.getData());
        } else {
            listAdapter.addData(historyBean.getData());
        }
        if (listAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
        if (historyBean.getCurrent_page() == historyBean.getLast_page()) {
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
        } else {
            mBinding.stfLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Rows that were already loaded stay visible; the empty view appears only when the adapter
     * holds nothing.
     */
    public void getListError() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        if (listAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

}
