/*
 * Shows one paged list of items for the category id passed in the Intent, and opens a detail
 * screen when an item is tapped. initData reads the cid, wires the pull-to-refresh and load-more
 * listeners and the adapter, then asks for the first page through getList. The listeners, getList
 * and its three callbacks share mPage and the two flags mIsRefresh and mIsLoadMore. Those fields
 * decide which page is requested, whether the adapter is cleared or appended to, and which
 * indicator on stfLayout is finished. Before opening a detail screen, a tap may first go through
 * DocumentManager's VIP and pay check.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.QiYueListAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.QiYueListItem;
import com.ixvera.musicpalace.databinding.ActivityQiYueListBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QiYueListActivity extends BaseActivity<ActivityQiYueListBinding> implements View.OnClickListener {

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    /**
     * Both keys are written by startWithData; initData reads the cid back with a default of 0.
     */
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";


    /**
     * Page that getList asks for next. It starts at 1, is set back to 1 on refresh and goes up by
     * one on load-more. It steps back when a later page is empty or fails, so the next load-more
     * asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Set to true by the refresh and load-more listeners; getList's callbacks read these flags to
     * choose between finishRefresh and finishLoadMore.
     */
    private boolean mIsRefresh = false;
    private boolean mIsLoadMore = false;

    private int mCid;
    private QiYueListAdapter mQiYueListAdapter;

    /**
     * Puts the title and category id into the Intent extras and starts this screen from any
     * Context.
     */
    public static void startWithData(Context context, String title, int cid) {
        Intent intent = new Intent(context, QiYueListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CID, cid);
        context.startActivity(intent);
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_qi_yue_list;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("器乐音色");
        // A missing extra gives 0, and that 0 is then sent as the cid parameter of every list
        // request.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        // The listeners and the adapter are set up before the first getList, because its callback
        // calls methods on mQiYueListAdapter.
        initRefreshLayout();
        initQiYueList();
        getList();
    }

    private void initQiYueList() {
        mQiYueListAdapter = new QiYueListAdapter(mContext);
        mQiYueListAdapter.setListener(new QiYueListAdapter.QiYueListListener() {
            @Override
            public void onItemClicked(int position, QiYueListItem data) {
                // An item whose issvip is 1 opens the detail screen at once and skips the order
                // and pay path below.
                if (data.getInfoBean().getIssvip() == 1) {
                    //跳转详情页
                    HomeCommonSenseDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                    return;
                }

                // Only configures the order request and does not send it: order_type "document",
                // the item id as did, class_type 6, posted as JSON to PAY_ADD_ORDER.
                BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().addParam("order_type", "document")
                        .addParam("did", data.getInfoBean().getId())
                        .addParam("class_type", 6)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post()
                        .json();


                // Gives DocumentManager the item's charge type and bought flag, the unsent order
                // builder, and the title, price and marking price. Both of its callbacks open the
                // same detail screen with the item's title and id.
                DocumentManager.newBuilder()
                        .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                        .orderBuilder(builder)
                        .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                        .build()
                        .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                            @Override
                            public void checkSuccess() {
                                //直接跳转详情页
                                HomeCommonSenseDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                            }

                            @Override
                            public void onPaySuccess() {
                                HomeCommonSenseDetailActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                            }
                        });
            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mQiYueListAdapter);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to page 1, so in onSuccess the adapter is cleared
                // before the new rows are appended.
                mPage = 1;
                mIsRefresh = true;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If it fails or comes back empty, the
                // callbacks lower it again.
                mPage++;
                mIsLoadMore = true;
                getList();
            }
        });
    }


    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlyt_back) {
            onBackPressed();
        }
    }

    private static final String TAG = "QiYueListActivity";

    /**
     * Requests page mPage of category mCid with list_rows sent as "20". The result arrives in one
     * of three callbacks, each of which must end whichever stfLayout indicator is running.
     */
    private void getList() {
        BaseOkHttpClient
                .newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", mCid)
                .addParam("page", mPage)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the indicator and returns before the adapter is
                        // touched; on page 1 it also shows the empty view.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                // For example, if page 3 comes back empty, mPage drops to 2, and
                                // the next load-more asks for page 3 again.
                                mPage--;
                            }
                            return;
                        }


                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);


                        // Only page 1 clears the old rows; later pages are appended after the ones
                        // already shown.
                        if (mPage == 1) {
                            mQiYueListAdapter.clear();
                        }
                        // A null data list adds nothing but still falls through to the empty-view
                        // check and the indicator calls below.
                        if (null != bean.getData()) {
                            List<QiYueListItem> qiYueListItemList = new ArrayList<>();
                            for (GetInfoBean infoBean : bean.getData()
                            ) {
                                QiYueListItem item = new QiYueListItem(infoBean);
                                qiYueListItemList.add(item);
                            }

                            mQiYueListAdapter.appendToList(qiYueListItemList);
                        }


                        // Visibility depends on the adapter's total count, not this page, so an
                        // empty later page leaves earlier rows on screen.
                        if (mQiYueListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }

                        // Both flags may be true at once, in which case both indicators are
                        // finished.
                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(true);
                        }

                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);

                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(false);
                        }

                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(false);
                        }

                        // Page 1 is never lowered. For example, if page 2 fails, mPage returns to
                        // 1 so the next load-more tries page 2 again.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());

                        if (mIsRefresh) {
                            mBinding.stfLayout.finishRefresh(false);
                        }

                        if (mIsLoadMore) {
                            mBinding.stfLayout.finishLoadMore(false);
                        }

                        // Same rollback as onError, but a transport failure is only logged and
                        // shows no toast.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                });
    }
}
