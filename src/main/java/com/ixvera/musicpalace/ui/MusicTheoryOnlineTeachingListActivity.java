/*
 * Shows a paged, pull-to-refresh list of online teaching documents for an id passed in the
 * launching intent, and routes taps either to a detail screen or to an order and payment check.
 * initData reads the id, creates the presenter, wires the refresh layout and the list, then
 * requests the first page. The presenter answers through getTeachOnlineSuccess or getDataFail.
 * mPage is shared state: refresh resets it, load-more raises it before requesting, and both
 * callbacks read it to decide between replacing and appending, or to undo a failed page.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicTheoryTeachingOnlineListAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;
import com.ixvera.musicpalace.databinding.ActivityHomeTeachOnlineBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.presenter.MusicTheoryOnlineTeacheingPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MusicTheoryOnlineTeachingListActivity extends BaseActivity<ActivityHomeTeachOnlineBinding> implements MusicTheoryOnlineTeacheingPresenter.HomeMusicTheoryView {
    private static final String TAG = "MusicTheoryOnlineTeachingListActivity";

    /**
     * Intent extra key written by startWithType and read back in initData.
     */
    private static final String EXTRA_KEY_REQ_ID = "EXTRA_KEY_REQ_ID";

    /**
     * Id sent unchanged with every list request. It is 0 when the extra is absent.
     */
    private int mReqId;
    /**
     * Page number sent with each request. It starts at 1.
     */
    private int mPage = 1;

    private MusicTheoryTeachingOnlineListAdapter mTeachingOnlineAdapter;
    private MusicTheoryOnlineTeacheingPresenter presenter;


    public static void startWithType(Context context, int reqId) {
        Intent intent = new Intent(context, MusicTheoryOnlineTeachingListActivity.class);
        intent.putExtra(EXTRA_KEY_REQ_ID, reqId);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mReqId = getIntent().getIntExtra(EXTRA_KEY_REQ_ID, 0);
        presenter = new MusicTheoryOnlineTeacheingPresenter(this, this);
        initRefreshLayout();
        mBinding.titleBar.tvTitle.setText("在线教学");
        initTeachOnlineList();
        // The first load runs with mPage at 1, so its result replaces the adapter contents.
        getList();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the result replaces the list instead of being
                // appended.
                mPage = 1;
                getList();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. If the request fails, getDataFail steps it
                // back: for example, page 3 failing returns mPage to 2, so the next load-more asks
                // for 3 again.
                mPage++;
                getList();
            }
        });
    }

    //在线教学
    private void initTeachOnlineList() {
        mTeachingOnlineAdapter = new MusicTheoryTeachingOnlineListAdapter();
        mTeachingOnlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that isFastClick reports as too quick, so one tap opens one screen or
            // one order.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            GetInfoBean data = mTeachingOnlineAdapter.getItem(position).getInfoBean();
            // Items whose issvip is 1 open the detail screen directly and skip the order check.
            if (data.getIssvip() == 1) {
                HomeTeachOnlineDetailActivity.startWithData(mContext, data.getTitle(), data.getId());
                return;
            }
            // Any other item builds a JSON POST to the order endpoint carrying the document id,
            // order type and class type 1. DocumentManager receives it together with the charge
            // type and purchase flag.
            BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().addParam("order_type", "document")
                    .addParam("did", data.getId()).addParam("class_type", 1)
                    .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                    .post()
                    .json();

            DocumentManager.newBuilder().payStatus(data.getCharge_type(), data.getIsbuy())
                    .orderBuilder(builder)
                    .documentInfo(data.getTitle(), data.getMoney(), data.getMarking_price())
                    .build().checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        // Called when DocumentManager's check lets the user in. It opens the same
                        // detail screen as the issvip path.
                        @Override
                        public void checkSuccess() {
                            HomeTeachOnlineDetailActivity.startWithData(mContext, data.getTitle(), data.getId());
                        }

                        @Override
                        public void onPaySuccess() {
                            // Called after payment. It opens the pay success screen with type 1
                            // and the tapped item's data.
                            PaySuccessActivity.startWithData(mContext, 1, data);
                        }
                    });
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlvList.setLayoutManager(layoutManager);
        mBinding.rlvList.setAdapter(mTeachingOnlineAdapter);

        // Transparent 20dp dividers, including before the first item and after the last, act
        // purely as spacing.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 20))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void getList() {
        presenter.getList(mReqId, mPage);
    }

    @Override
    public void getTeachOnlineSuccess(GetListBean bean) {
        // Both finishes are called because this one callback serves both refresh and load-more.
        mBinding.stfLayout.finishLoadMore();
        mBinding.stfLayout.finishRefresh();
        // Null data leaves the adapter untouched, but the empty-view check below still runs.
        if (bean.getData() != null) {
            List<TeachingOnlineItem> list = new ArrayList<>();
            for (GetInfoBean infoBean : bean.getData()) {
                list.add(new TeachingOnlineItem(infoBean));
            }
            if (mPage == 1) {
                mTeachingOnlineAdapter.setNewInstance(list);
            } else {
                mTeachingOnlineAdapter.addData(list);
            }
        }
        // The empty state depends on the total item count, so an empty later page keeps the
        // earlier items visible.
        if (mTeachingOnlineAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDataFail() {
        mBinding.stfLayout.finishLoadMore();
        mBinding.stfLayout.finishRefresh();
        // Only pages above 1 are rolled back, so mPage never drops below 1.
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_teach_online;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
