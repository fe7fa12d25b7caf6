/*
 * Shows the signed-in user's exam papers as a paged list under two or three tabs, and sends a
 * tapped paper either straight to a paper screen or through a payment check first. initFlyTab
 * builds the tabs, sets mSelectTab and loads page 1. The refresh and load-more listeners, and each
 * tab switch, set mPage and then call getGroupList for tab 164 or getList for any other tab. Both
 * loaders capture the page and tab when they send, so a late reply can only end its own indicator
 * and cannot overwrite newer rows. The item listener reads mSelectTab at tap time to pick the
 * paper screen and the order's class type.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TestCenterListAdapter;
import com.ixvera.musicpalace.bean.TabBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.TestCenterItem;
import com.ixvera.musicpalace.databinding.ActivityTestMySignBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TestMySignActivity extends BaseActivity<ActivityTestMySignBinding> {

    /**
     * Page to request next; it starts at 1, rises on load-more, returns to 1 on refresh or tab
     * change, and steps back when a load-more page comes back empty or fails.
     */
    private int mPage = 1;
    /**
     * Tab key of the selected tab: 164, 104 or 105. It stays 0 until initFlyTab assigns it, and it
     * chooses the loader, the request's cid and the click routing.
     */
    private int mSelectTab;
    private static final String TAG = "TestCenterActivity";
    /**
     * One adapter serves every tab; its group flag is reset on each first successful reply, so
     * rows from the two endpoints are never mixed after a page-1 load.
     */
    private TestCenterListAdapter mTestCenterListAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TestMySignActivity.class);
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
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("我的团购");
        initRefreshLayout();
        initTestCenterList();
        initFlyTab();

    }

    private void getBannerPic() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                //轮播图目前采用写死id方式
                .addParam("id", 75)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        List<String> imgList = JSONUtils.jsonString2Beans(data, String.class);
                        if (imgList != null && imgList.size() > 0) {
                            ImageUtils.getPic(imgList.get(0), mBinding.ivBanner, mContext, R.mipmap.banner_default);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    private void initTestCenterList() {
        Log.e(TAG, "initTestCenterList: " + mSelectTab);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setNestedScrollingEnabled(false);
        mTestCenterListAdapter = new TestCenterListAdapter(mContext);
        mTestCenterListAdapter.setListener(new TestCenterListAdapter.TestCenterListListener() {
            // The target screen depends on the tab: 104 opens TestPaperTitleActivity with fixed
            // arguments 3, 0, 0 and null, and 105 and 164 open TestPaperZhenTiActivity. Example: a
            // paid tab-105 item with is_group and issvip both 0 builds an order with class_type 8
            // and opens the real-paper screen once DocumentManager reports success.
            @Override
            public void onItemClicked(int position, TestCenterItem data) {
                //跳转到详情
                int classType = mSelectTab == 104 ? 7 : 8;
                // For tab 164 the setters on the item's info bean replace the charge type with 2
                // and both prices with group_money before any pay check reads them. The class type
                // becomes 16.
                if (mSelectTab == 164) {
                    data.getInfoBean().setCharge_type(2);
                    data.getInfoBean().setMoney(data.getInfoBean().getGroup_money());
                    data.getInfoBean().setMarking_price(data.getInfoBean().getGroup_money());
                    classType = 16;
                }

                // An is_group item skips payment. On tab 164 it opens nothing while is_download is
                // 0. In every other case it opens the paper screen for its tab.
                if (data.getInfoBean().getIs_group() == 1) {
                    if (mSelectTab == 164 && data.getInfoBean().getIs_download() == 0) {
                    } else {
                        if (mSelectTab == 104) {
                            TestPaperTitleActivity.startWithData(mContext, 3, data.getInfoBean().getTitle(), data.getInfoBean().getCid(), data.getInfoBean().getId(),
                                    0, 0, null);
                        } else {
                            TestPaperZhenTiActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                        }

                    }
                } else if (data.getInfoBean().getIssvip() == 1) {
                    if (mSelectTab == 104) {
                        TestPaperTitleActivity.startWithData(mContext, 3, data.getInfoBean().getTitle(), data.getInfoBean().getCid(), data.getInfoBean().getId(),
                                0, 0, null);
                    } else {
                        TestPaperZhenTiActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                    }
                } else {
                    // This builder is only passed to DocumentManager, which decides from the
                    // charge type and isbuy whether to send the order or report checkSuccess. The
                    // order is not sent here.
                    BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().addParam("order_type", "groups")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", classType)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    // Tab 164 orders carry the group price and the document id as strings, on top
                    // of the common order fields.
                    if (mSelectTab == 164) {
                        builder.addParam("group_money", "" + data.getInfoBean().getGroup_money())
                                .addParam("document_id", "" + data.getInfoBean().getId());
                    }
                    DocumentManager.newBuilder().
                            payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(builder)
                            .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                            .build()
                            .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                                // Both callbacks open the same screen, so a paper already owned
                                // and a paper just bought end in the same place.
                                @Override
                                public void checkSuccess() {
                                    if (mSelectTab == 104) {
                                        TestPaperTitleActivity.startWithData(mContext, 3, data.getInfoBean().getTitle(), data.getInfoBean().getCid(), data.getInfoBean().getId(),
                                                0, 0, null);
                                    } else {
                                        TestPaperZhenTiActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                                    }
                                }

                                @Override
                                public void onPaySuccess() {
                                    if (mSelectTab == 104) {
                                        TestPaperTitleActivity.startWithData(mContext, 3, data.getInfoBean().getTitle(), data.getInfoBean().getCid(), data.getInfoBean().getId(),
                                                0, 0, null);
                                    } else {
                                        TestPaperZhenTiActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                                    }
                                }
                            });
                }
            }
        });
        mBinding.rlvList.setAdapter(mTestCenterListAdapter);
    }

    /**
     * The listener reads mSelectTab each time it fires, so pulling always reloads the tab shown at
     * that moment.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                if (mSelectTab == 164) {
                    getGroupList();
                } else {
                    getList();
                }

            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is raised before the request is sent. The reply handlers undo the step
                // when the page is empty or fails, so the next pull asks for the same page again.
                mPage++;
                if (mSelectTab == 164) {
                    getGroupList();
                } else {
                    getList();
                }

            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    private void initFlyTab() {
        // Tab 164 is added only when the user type is 1. For that user position 0 is tab 164; for
        // any other user it is tab 104. The keys below follow that order.
        ArrayList lstTabs = new ArrayList<>();
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            lstTabs.add(new TabBean(164, "团报试卷"));
        }
        lstTabs.add(new TabBean(104, "模拟试卷"));
        lstTabs.add(new TabBean(105, "历年真题"));
        mBinding.ctlTabLayout.setTabData(lstTabs);
        mBinding.ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab key is read from the same list the layout was given, so the position
                // here maps one-to-one to a TabBean.
                TabBean tabBean = (TabBean) lstTabs.get(position);
                mSelectTab = (Integer) tabBean.getTabKey();


                // The chosen title is set to 18 and the others to 16. Each later tap repeats this
                // for every title, so only one title is ever large.
                for (int i = 0; i < lstTabs.size(); i++) {
                    if (i == position) {
                        mBinding.ctlTabLayout.getTitleView(i).setTextSize(18);
                    } else {
                        mBinding.ctlTabLayout.getTitleView(i).setTextSize(16);
                    }
                }
                mPage = 1;
                if (mSelectTab == 164) {
                    getGroupList();
                } else {
                    getList();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // mSelectTab is set right after this from the user type, so the starting tab matches
        // position 0 whether or not setCurrentTab fires onTabSelect.
        mBinding.ctlTabLayout.setCurrentTab(0);
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            mSelectTab = 164;
        } else {
            mSelectTab = 104;
        }
        mBinding.ctlTabLayout.getTitleView(0).setTextSize(18);

        // The first page is requested directly here. Without this call the list stays empty until
        // the user pulls or taps a tab.
        mPage = 1;
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            getGroupList();
        } else {
            getList();
        }
    }

    /**
     * Loads one 20-row page of papers for the selected tab, sending the tab key as cid. The rows
     * are wrapped in TestCenterItem and appended to the adapter, or they replace it when the page
     * is 1.
     */
    private void getList() {
        // The page and tab are fixed at send time. Example: the user loads page 3 and then pulls
        // to refresh before it returns, so mPage is 1; the page-3 reply only ends the load-more
        // indicator and does not append.
        final int page = mPage;
        final int tab = mSelectTab;
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", mSelectTab)
                .addParam("page", mPage)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A reply for a page or tab that is no longer current only ends its own
                        // indicator, so it cannot replace the rows now shown.
                        if (page != mPage || tab != mSelectTab) {
                            finishLoading(page);
                            return;
                        }
                        if (StringUtils.isEmpty(data)) {
                            // An empty body on page 1 shows the no-data view. On a later page it
                            // undoes the load-more increment, so the next pull asks for the same
                            // page again.
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                            return;
                        }
                        mTestCenterListAdapter.setGroup(false);
                        GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        // Page 1 clears the adapter before appending, so a refresh or tab switch
                        // replaces the rows; later pages add to them.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(true);
                            mTestCenterListAdapter.clear();
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        if (getListBean != null && getListBean.getData() != null) {
                            List<TestCenterItem> testCenterItemList = new ArrayList<>();
                            for (GetInfoBean infoBean : getListBean.getData()) {
                                testCenterItemList.add(new TestCenterItem(infoBean));
                            }
                            mTestCenterListAdapter.appendToList(testCenterItemList);
                        }
                        // Visibility is chosen from the adapter count after the append. A page-1
                        // reply with a null or empty data array therefore shows the no-data view.
                        if (mTestCenterListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                        finishLoading(page);
                        // mPage is rolled back only when it still equals the failed page on the
                        // same tab. Example: load-more to page 2 fails with mPage still 2, so
                        // mPage goes back to 1 and the next pull retries page 2. A failed page 1
                        // has nothing to roll back.
                        if (page > 1 && page == mPage && tab == mSelectTab) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        finishLoading(page);
                        if (page > 1 && page == mPage && tab == mSelectTab) {
                            mPage--;
                        }
                    }
                });
    }

    /**
     * Same paging and stale-reply rules as getList, but for the group endpoint. cid is fixed at
     * 189 and the adapter is switched to group mode.
     */
    private void getGroupList() {
        final int page = mPage;
        final int tab = mSelectTab;
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GROUP_MY_LIST)
                .addParam("page", mPage)
                .addParam("list_rows", "20")
                .addParam("cid", 189)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A reply for a page or tab that is no longer current only ends its own
                        // indicator, so it cannot replace the rows now shown.
                        if (page != mPage || tab != mSelectTab) {
                            finishLoading(page);
                            return;
                        }
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                            return;
                        }
                        // Group mode is set on the adapter before the rows are appended, so the
                        // rows of this page are shown as group items.
                        mTestCenterListAdapter.setGroup(true);
                        GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(true);
                            mTestCenterListAdapter.clear();
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        if (getListBean != null && getListBean.getData() != null) {
                            List<TestCenterItem> testCenterItemList = new ArrayList<>();
                            for (GetInfoBean infoBean : getListBean.getData()) {
                                testCenterItemList.add(new TestCenterItem(infoBean));
                            }
                            mTestCenterListAdapter.appendToList(testCenterItemList);
                        }
                        if (mTestCenterListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        finishLoading(page);
                        if (page > 1 && page == mPage && tab == mSelectTab) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishLoading(page);
                        if (page > 1 && page == mPage && tab == mSelectTab) {
                            mPage--;
                        }
                    }
                });
    }

    /**
     * Page 1 is served by the refresh indicator and any later page by the load-more indicator.
     * This ends whichever indicator started the request.
     */
    private void finishLoading(int page) {
        if (page == 1) {
            mBinding.stfLayout.finishRefresh(true);
        } else {
            mBinding.stfLayout.finishLoadMore(true);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_my_sign;
    }


}
