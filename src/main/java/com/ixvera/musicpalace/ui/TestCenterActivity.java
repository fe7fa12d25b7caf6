/*
 * Shows a paged list of exam papers under tabs, with a province column that filters the first tab,
 * a banner image, and a group tab that only loads for users whose teacher status passes a check.
 * initData wires the views and starts the province, banner and (for user type 1) user-info
 * requests, then initFlyTab selects the first tab and loads page 1. The shared fields mPage,
 * mSelectTab and mTestCenterListAdapter decide which request getList or getGroupList sends and
 * which adapter its reply fills. Each list request captures its page and tab so that late replies
 * cannot overwrite the current list. Tapping an item either opens a paper screen directly or goes
 * through DocumentManager to check purchase and pay first.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserInfoBean;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.adapter.ProvinceTestAdapter;
import com.ixvera.musicpalace.adapter.TestCenterListAdapter;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.bean.TabBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.TestCenterItem;
import com.ixvera.musicpalace.databinding.ActivityTestCenterBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description： 试卷中心
 */
public class TestCenterActivity extends BaseActivity<ActivityTestCenterBinding> {

    /**
     * Current page, counted from 1; each reset to 1 makes the next successful reply clear the
     * adapter instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Key of the selected tab: 105, 104 or 164 as built in initFlyTab. It stays 0 until initFlyTab
     * sets it to 105.
     */
    private int mSelectTab;
    /**
     * Set to true only by getUserInfo, when user type is 1 and teacher status is 2. It gates both
     * loading the tab-164 list and clicks on its items.
     */
    private boolean isStatus = false;

    /**
     * Launches the screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Hands the binding's title bar to BaseActivity.
     */
    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * Fetches the user record for the stored uid and, on success, may set isStatus. If tab 164 is
     * already selected when the reply arrives, it hides the auth panel and loads group page 1,
     * because onTabSelect showed that panel while isStatus was still false.
     */
    private void getUserInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_INFO_BASE)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId() + "")
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // An empty body or unparsable JSON leaves isStatus false, so the group tab stays
                // behind the auth panel.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                UserInfoBean userInfoBean = JSONUtils.jsonString2Bean(data, UserInfoBean.class);
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.getUser_type() == 1) {
                    if (userInfoBean.getTeacher_status() == 2) {
                        isStatus = true;
                        if (mSelectTab == 164) {
                            mBinding.slAuth.setVisibility(View.GONE);
                            mPage = 1;
                            getGroupList();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("LoginActivity", e.getMessage());
            }
        });
    }

    private static final String TAG = "TestCenterActivity";

    /**
     * Order matters here: city is set before initFlyTab triggers getList, and both list adapters
     * exist before initFlyTab so that mTestCenterListAdapter is never null when the first reply
     * arrives.
     */
    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("试卷中心");
        mBinding.btnAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyAuthTeacherActivity.start(mContext);
            }
        });
        // The right title is made visible, and user info requested, only for user type 1; its
        // label and click listener are set for every user.
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
            getUserInfo();
        }
        mBinding.titleBar.rightTitle.setText("我的团购");
        mBinding.titleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPalaceApplication.openActivity(mContext, TestMySignActivity.class);
            }
        });
        // Province used when nothing is stored under "province_info". A stored record's shortname
        // replaces it and is sent as topic_province for tab 105.
        city = "江苏省";
        ProvinceBean provinceBean = SPUtils.getInstance().readObject(mContext, "province_info", ProvinceBean.class);
        if (provinceBean != null) {
            city = provinceBean.getShortname();
        }
        getCityData();
        initRefreshLayout();
        initTestCenterList();
        // Two adapters keep separate item lists: setReal(false) serves tabs 104 and 164,
        // setReal(true) serves tab 105. Each call to initTestCenterListAdapter also sets the
        // adapter on rlvList, so the hidden adapter attached last matches the first tab.
        mTestCenterShowAdapter = new TestCenterListAdapter(mContext);
        mTestCenterShowAdapter.setReal(false);
        initTestCenterListAdapter(mTestCenterShowAdapter);
        mTestCenterHiddenAdapter = new TestCenterListAdapter(mContext);
        mTestCenterHiddenAdapter.setReal(true);
        initTestCenterListAdapter(mTestCenterHiddenAdapter);
        mTestCenterListAdapter = mTestCenterHiddenAdapter;
        // The province column starts visible because tab 105 is selected first.
        mBinding.stfLeft.setVisibility(View.VISIBLE);
        initProvinceList();
        initFlyTab();
        // The banner spans the screen width minus 20dp and keeps a 710:320 ratio. For example, at
        // 1080px width with 20dp = 60px, the width is 1020 and the height is 1020*320/710 = 459 by
        // integer division.
        ViewGroup.LayoutParams layoutParams = mBinding.ivBanner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20);
        layoutParams.height = layoutParams.width * 320 / 710;
        mBinding.ivBanner.setLayoutParams(layoutParams);
        getBannerPic();
    }

    /**
     * Requests config id 75, expects a JSON array of strings, and loads only the first one as a
     * bitmap. An empty body, a null parse or an empty array leaves the banner untouched.
     */
    private void getBannerPic() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 75)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                List<String> array = JSONUtils.jsonString2Beans(data, String.class);
                if (array != null) {
                    if (array.size() > 0) {
                        Glide.with(TestCenterActivity.this).asBitmap().load(array.get(0)).into(new ImageViewTarget<Bitmap>(mBinding.ivBanner) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // The bitmap is wrapped in a drawable with a 10px corner radius
                                // and set as the view's background rather than as its image.
                                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                roundedBitmapDrawable.setCornerRadius(10);
                                view.setBackground(roundedBitmapDrawable);
                            }
                        });
                    }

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

    /**
     * Adapter currently attached to rlvList; it points at either the show or the hidden adapter,
     * and both list replies write into it.
     */
    private TestCenterListAdapter mTestCenterListAdapter;
    private TestCenterListAdapter mTestCenterShowAdapter;
    private TestCenterListAdapter mTestCenterHiddenAdapter;
    /**
     * Province shortname sent as topic_province; it is set in initData and on each province click.
     */
    private String city;

    private void initTestCenterList() {
        // Nested scrolling is off for the list.
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setNestedScrollingEnabled(false);
    }

    private void initTestCenterListAdapter(TestCenterListAdapter adapter) {
        // Item clicks share one listener across both adapters and branch on mSelectTab at click
        // time, not at creation.
        adapter.setListener(new TestCenterListAdapter.TestCenterListListener() {
            @Override
            public void onItemClicked(int position, TestCenterItem data) {
                // class_type for the order is 8 by default, 7 on tab 104 and 16 on tab 164.
                int classType = 8;
                if (mSelectTab == 104) {
                    classType = 7;
                }
                // On tab 164 the item's charge type becomes 2 and both prices become group_money
                // before the isStatus check, so these edits stay on the item even when the click
                // is refused.
                if (mSelectTab == 164) {
                    data.getInfoBean().setCharge_type(2);
                    data.getInfoBean().setMoney(data.getInfoBean().getGroup_money());
                    data.getInfoBean().setMarking_price(data.getInfoBean().getGroup_money());
                    if (!isStatus) {
                        toast("只有认证老师可报名和查看");
                        return;
                    }
                    classType = 16;
                }
                // Items with is_group 1 open without payment; on tab 164 such an item does nothing
                // while is_download is 0.
                if (data.getInfoBean().getIs_group() == 1) {
                    if (mSelectTab == 164 && data.getInfoBean().getIs_download() == 0) {
                        return;
                    }
                    if (mSelectTab == 104) {
                        TestPaperTitleActivity.startWithData(mContext, 3, data.getInfoBean().getTitle(),
                                data.getInfoBean().getCid(), data.getInfoBean().getId(), 0, 0, null);
                    } else {
                        TestPaperZhenTiActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                    }
                    return;
                }
                // issvip 1 also opens the paper directly. Tab 104 opens the title screen with type
                // 3, and the other tabs open the past-paper screen.
                if (data.getInfoBean().getIssvip() == 1) {
                    if (mSelectTab == 104) {
                        TestPaperTitleActivity.startWithData(mContext, 3, data.getInfoBean().getTitle(),
                                data.getInfoBean().getCid(), data.getInfoBean().getId(), 0, 0, null);
                    } else {
                        TestPaperZhenTiActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                    }
                    return;
                }
                // The order request is only built here; DocumentManager receives it together with
                // charge type and isbuy, and decides whether to send it.
                int finalClassType = classType;
                BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                        .addParam("did", data.getInfoBean().getId())
                        .addParam("class_type", finalClassType)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post()
                        .json();
                // Group orders add group_money, document_id and order_type "groups"; all others
                // use order_type "document".
                if (mSelectTab == 164) {
                    builder.addParam("group_money", data.getInfoBean().getGroup_money() + "");
                    builder.addParam("document_id", data.getInfoBean().getId() + "");
                    builder.addParam("order_type", "groups");
                } else {
                    builder.addParam("order_type", "document");
                }
                DocumentManager.newBuilder()
                        .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                        .orderBuilder(builder)
                        .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                        .build()
                        .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                            @Override
                            public void checkSuccess() {
                                if (mSelectTab == 104) {
                                    TestPaperTitleActivity.startWithData(mContext, 3, data.getInfoBean().getTitle(),
                                            data.getInfoBean().getCid(), data.getInfoBean().getId(), 0, 0, null);
                                } else {
                                    TestPaperZhenTiActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                                }
                            }

                            @Override
                            public void onPaySuccess() {
                                if (mSelectTab == 104) {
                                    TestPaperTitleActivity.startWithData(mContext, 3, data.getInfoBean().getTitle(),
                                            data.getInfoBean().getCid(), data.getInfoBean().getId(), 0, 0, null);
                                } else if (mSelectTab == 164) {
                                    getGroupList();
                                } else {
                                    TestPaperZhenTiActivity.startWithData(mContext, data.getInfoBean().getTitle(), data.getInfoBean().getId());
                                }
                            }
                        });
            }
        });
        mBinding.rlvList.setAdapter(adapter);
    }

    private ProvinceTestAdapter provinceAdapter;

    /**
     * Clicking a province marks it with setPos, takes its shortname as city and reloads page 1.
     * getList sends the city only on tab 105, which is also the only tab showing this column.
     */
    private void initProvinceList() {
        mBinding.rlvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvLeft.setNestedScrollingEnabled(false);
        provinceAdapter = new ProvinceTestAdapter();
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                provinceAdapter.setPos(position);
                city = provinceAdapter.getData().get(position).getShortname();
                mPage = 1;
                getList();
            }
        });
        mBinding.rlvLeft.setAdapter(provinceAdapter);
    }

    /**
     * Pull-to-refresh and load-more both route to getGroupList on tab 164 and to getList
     * otherwise.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the reply clear the list before filling it.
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
                // mPage is incremented before the request and rolled back on error or failure,
                // so the next load-more asks for the failed page again.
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
        initClick();
    }

    private void initClick() {
        // The back button in the title bar calls onBackPressed.
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void initFlyTab() {
        // Tab keys double as the cid sent by getList. Tab 164 is added only for user type 1, so
        // two or three tabs exist.
        ArrayList lstTabs = new ArrayList<>();
        lstTabs.add(new TabBean(105, "历年真题"));
        lstTabs.add(new TabBean(104, "模拟试卷"));
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            lstTabs.add(new TabBean(164, "团报试卷"));
        }

        mBinding.ctlTabLayout.setTabData(lstTabs);
        mBinding.ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TabBean tabData = (TabBean) lstTabs.get(position);
                mSelectTab = (Integer) tabData.getTabKey();
                // Tab 105 uses the hidden adapter with the province column; the other tabs share
                // the show adapter and hide the column.
                if (mSelectTab == 105) {
                    mTestCenterListAdapter = mTestCenterHiddenAdapter;
                    mBinding.stfLeft.setVisibility(View.VISIBLE);
                } else {
                    mTestCenterListAdapter = mTestCenterShowAdapter;
                    mBinding.stfLeft.setVisibility(View.GONE);
                }
                mBinding.rlvList.setAdapter(mTestCenterListAdapter);
                // Enlarges the selected title to 18 and sets the rest to 16.
                for (int i = 0; i < lstTabs.size(); ++i) {
                    if (i == position) {
                        mBinding.ctlTabLayout.getTitleView(i).setTextSize(18);
                    } else {
                        mBinding.ctlTabLayout.getTitleView(i).setTextSize(16);
                    }
                }
                mPage = 1;
                // Tab 164 without isStatus only shows the auth panel and sends no request;
                // getUserInfo loads the list later if the status passes.
                if (mSelectTab == 164) {
                    if (isStatus) {
                        mBinding.slAuth.setVisibility(View.GONE);
                        getGroupList();
                    } else {
                        mBinding.slAuth.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.slAuth.setVisibility(View.GONE);
                    getList();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The lines after setCurrentTab set the same state onTabSelect sets for position 0: tab
        // 105, a size-18 first title and page 1.
        mBinding.ctlTabLayout.setCurrentTab(0);
        mSelectTab = 105;
        mBinding.ctlTabLayout.getTitleView(0).setTextSize(18);
        mPage = 1;
        getList();
    }

    /**
     * Requests 20 rows of page mPage for category mSelectTab, adding the province only on tab 105.
     */
    private void getList() {

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST);
        builder.addParam("cid", mSelectTab)
                .addParam("page", mPage)
                .addParam("list_rows", "20");
        if (mSelectTab == 105) builder.addParam("topic_province", city);
        // Snapshots of page and tab let each callback tell whether its request is still the
        // current one.
        final int page = mPage;
        final int tab = mSelectTab;
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A reply for a page or tab that is no longer current only ends its own
                // indicator, so it cannot fill the list of another tab.
                if (page != mPage || tab != mSelectTab) {
                    finishLoading(page);
                    return;
                }
                if (StringUtils.isEmpty(data)) {
                    // An empty body on page 1 shows the empty view. On a later page it ends
                    // load-more and steps mPage back, so page 3 returning nothing leaves mPage at
                    // 2.
                    if (mPage == 1) {
                        mBinding.stfLayout.finishRefresh(true);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    } else {
                        mBinding.stfLayout.finishLoadMore(true);
                        mPage--;
                    }
                } else {
                    // The flag is reset to false because the show adapter is shared with tab 164,
                    // whose replies set it to true.
                    mTestCenterListAdapter.setGroup(false);
                    GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                    // Page 1 clears the adapter even when parsing fails, which then leaves the
                    // empty view showing.
                    if (mPage == 1) {
                        mBinding.stfLayout.finishRefresh(true);
                        mTestCenterListAdapter.clear();
                    } else {
                        mBinding.stfLayout.finishLoadMore(true);
                    }
                    if (getListBean != null && getListBean.getData() != null) {
                        List<TestCenterItem> TestCenterItems = new ArrayList<>();
                        for (GetInfoBean getInfoBean : getListBean.getData()) {
                            TestCenterItems.add(new TestCenterItem(getInfoBean));
                        }
                        mTestCenterListAdapter.appendToList(TestCenterItems);
                    }
                    // Visibility follows the adapter's total count, not the size of this page.
                    if (mTestCenterListAdapter.getItemCount() > 0) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvList.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
                finishLoading(page);
                // Rollback happens only for page 2 and above, and only while the request is still
                // current. For example, a failed load of page 3 returns mPage to 2; if a refresh
                // has since reset it to 1, nothing changes.
                if (page > 1 && page == mPage && tab == mSelectTab) mPage--;

            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                finishLoading(page);
                if (page > 1 && page == mPage && tab == mSelectTab) mPage--;
            }
        });
    }

    /**
     * Ends whichever indicator the request started: refresh for page 1, load-more for later pages.
     */
    private void finishLoading(int page) {
        if (page == 1) mBinding.stfLayout.finishRefresh(true);
        else mBinding.stfLayout.finishLoadMore(true);
    }

    /**
     * Works like getList but with a fixed cid of 189 and no province. It marks the adapter as a
     * group list, and onError logs without a toast.
     */
    private void getGroupList() {
        final int page = mPage;
        final int tab = mSelectTab;
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GROUP_EXAM_LIST)
                .addParam("page", mPage)
                .addParam("list_rows", "20")
                .addParam("cid", 189)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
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
                } else {
                    // Group mode is set before parsing, so the adapter renders every item of this
                    // reply as a group item.
                    mTestCenterListAdapter.setGroup(true);
                    GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                    if (mPage == 1) {
                        mBinding.stfLayout.finishRefresh(true);
                        mTestCenterListAdapter.clear();
                    } else {
                        mBinding.stfLayout.finishLoadMore(true);
                    }
                    if (getListBean != null && getListBean.getData() != null) {
                        List<TestCenterItem> TestCenterItems = new ArrayList<>();
                        for (GetInfoBean getInfoBean : getListBean.getData()) {
                            TestCenterItems.add(new TestCenterItem(getInfoBean));
                        }
                        mTestCenterListAdapter.appendToList(TestCenterItems);
                    }
                    if (mTestCenterListAdapter.getItemCount() > 0) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvList.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                finishLoading(page);
                if (page > 1 && page == mPage && tab == mSelectTab) mPage--;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishLoading(page);
                if (page > 1 && page == mPage && tab == mSelectTab) mPage--;
            }
        });
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getContentViewLayoutID() {
        return com.ixvera.musicpalace.R.layout.activity_test_center;
    }

    /**
     * Tells BaseActivity to use its gradient status bar.
     */
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Reads the stored province shortname, falling back to "江苏" when there is no record or it is
     * empty, and posts it as top_name. The reply's "list" array fills the province column.
     */
    private void getCityData() {
        ProvinceBean provinceBean = SPUtils.getInstance().readObject(mActivity, "province_info", ProvinceBean.class);
        String top_name = "江苏";
        if (provinceBean != null) {
            top_name = provinceBean.getShortname();
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.PROVINCE_LIST);
        if (!TextUtils.isEmpty(top_name)) {
            builder.addParam("top_name", top_name);
        } else {
            builder.addParam("top_name", "江苏");
        }
        builder.post().build().enqueue(mActivity, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e("onSuccess", "result----->" + data);
                List<ProvinceBean> classifyBeans = JSONUtils.parserArray(data, "list", ProvinceBean.class);
                // addData appends, so the column only grows; this is its only source of rows.
                provinceAdapter.addData(classifyBeans);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors with code 0 are ignored silently, and other codes are shown as a toast;
                // network failures are ignored.
                if (code == 0) {
                    return;
                }
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
