/*
 * Builds the home screen as one RecyclerView made of stacked section adapters, and keeps each
 * section in step with server data. initViewsAndEvents creates the presenter first, then initView,
 * initData and initClick. initData creates every section adapter and adds it to mAdapters, then
 * initVLayout hands that list to a single DelegateAdapter. loadData is called by the
 * pull-to-refresh listener. It asks the presenter for each section, and the MainHomeView success
 * callbacks fill the matching adapters as results arrive. The cid field links the news tabs,
 * province selection and location result, so that a province change reloads the column already
 * shown. Every video click passes through a VIP and payment check before the detail screen opens.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainHomeAdvertisingAdapter;
import com.ixvera.musicpalace.adapter.MainHomeBannerAdapter;
import com.ixvera.musicpalace.adapter.MainHomeLinkAdapter;
import com.ixvera.musicpalace.adapter.MainHomeLinkListAdapter;
import com.ixvera.musicpalace.adapter.MainHomeNewsAdapter;
import com.ixvera.musicpalace.adapter.MainHomeNewsTabAdapter;
import com.ixvera.musicpalace.adapter.MainHomeNewsTabContainerAdapter;
import com.ixvera.musicpalace.adapter.MainHomeOptionAdapter;
import com.ixvera.musicpalace.adapter.MainHomeVideoAdapter;
import com.ixvera.musicpalace.adapter.MainHomeZhuanQuAdapter;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.bean.resp.ArticleColumnBean;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.ixvera.musicpalace.bean.resp.HomeAdsBean;
import com.ixvera.musicpalace.bean.temp.LinkItem;
import com.ixvera.musicpalace.bean.temp.NewsItem;
import com.ixvera.musicpalace.bean.temp.OptionItem;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.bean.temp.ZhuanQuItem;
import com.ixvera.musicpalace.databinding.FragMainHomeBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.pop.LocationTipsPopup;
import com.ixvera.musicpalace.presenter.MainHomePresenter;
import com.ixvera.musicpalace.ui.CertifiedTeacherZoneActivity;
import com.ixvera.musicpalace.ui.ExamNewsListActivity;
import com.ixvera.musicpalace.ui.HomeCommonSenseActivity;
import com.ixvera.musicpalace.ui.HomeInstrumentalActivity;
import com.ixvera.musicpalace.ui.HomeLinkMoreActivity;
import com.ixvera.musicpalace.ui.HomeMasterClassActivity;
import com.ixvera.musicpalace.ui.HomeMoreActivity;
import com.ixvera.musicpalace.ui.HomeMoreVideoActivity;
import com.ixvera.musicpalace.ui.HomeMusicTheoryNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingNewActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.ListenWriterActivity;
import com.ixvera.musicpalace.ui.MallHomeActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.ProvinceListActivity;
import com.ixvera.musicpalace.ui.TestCenterActivity;
import com.ixvera.musicpalace.ui.VideoDetailActivity;
import com.ixvera.musicpalace.utils.LocationUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.presenter.VipInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home tab. One RecyclerView shows every section, each section being a DelegateAdapter added to
 * mAdapters. The order of adding sets the order on screen: banner, options, news tabs, news list,
 * video categories, videos, teacher zone, links.
 */
public class MainHomeFragment extends LazyBaseFragments<FragMainHomeBinding> implements MainHomePresenter.MainHomeView, VipInfoPresenter.IView {

    /**
     * Log tag used by the video filtering logs in the category click and in getVideoDataSuccess.
     */
    private static final String TAG = "MainHomeFragment";
    /**
     * Created in initViewsAndEvents before any init step runs. Each data request in loadData and
     * getArticleList goes through it, and results come back through the MainHomeView callbacks in
     * this class.
     */
    private MainHomePresenter mainHomePresenter;
    /**
     * Created in initView, which asks it once for VIP info.
     */
    private VipInfoPresenter vipInfoPresenter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Sections in the order they are added. initVLayout gives this list to the DelegateAdapter, so
     * every init method that adds a section must run before initVLayout.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private MainHomeBannerAdapter mMainHomeBannerAdapter;
    private MainHomeOptionAdapter mMainHomeOptionAdapter;
    /**
     * Four-column grid of link items. It is hosted by mRelateLinkAdapter, whose two tabs choose
     * which list it shows.
     */
    private MainHomeLinkListAdapter mRelateLinkListAdapter;
    /**
     * Tab header for the links section. refreshData on it replaces the links shown in the hosted
     * grid.
     */
    private MainHomeLinkAdapter mRelateLinkAdapter;
    /**
     * Horizontal strip of news columns. Its selected column is read when the news "more" button is
     * pressed.
     */
    private MainHomeNewsTabAdapter mNewsTabAdapter;
    /**
     * Section that hosts mNewsTabAdapter inside the vertical list.
     */
    private MainHomeNewsTabContainerAdapter mNewsTabContainerAdapter;
    private MainHomeNewsAdapter mNewsAdapter;
    /**
     * Holds only the header items from getVideoDataSuccess. A click on one of them re-filters
     * mVideoAdapter.
     */
    private MainHomeVideoAdapter mVideoCateAdapter;
    /**
     * Same adapter class as mVideoCateAdapter, but it holds the videos of one category: the first
     * category at load time, or the clicked one later.
     */
    private MainHomeVideoAdapter mVideoAdapter;
    /**
     * Zone section at the end of the video block. Clicks on it are handled by
     * ZhuanQuClickListener.
     */
    private MainHomeZhuanQuAdapter mZhuanQuAdapter;
    /**
     * Related links from getMusicListSuccess. The grid shows them only after the tab with id 1 is
     * clicked, and the value is null until that response arrives.
     */
    private List<LinkItem> lstLinks;
    /**
     * Full video response, cached so that a category click can filter locally without a new
     * request. Set only in getVideoDataSuccess.
     */
    private List<VideoItem> videoList;
    /**
     * Consent popup, rebuilt on every tap of tvOpen.
     */
    private LocationTipsPopup locationTipsPopup;
    /**
     * School links from getSchoolListSuccess. The grid shows them right after they load and again
     * when the tab with id 0 is clicked.
     */
    private List<LinkItem> schoolLinks;

    /**
     * Plain factory. It takes no arguments, so the fragment carries no bundle state.
     */
    public static MainHomeFragment getInstance() {
        return new MainHomeFragment();
    }

    /**
     * EventBus subscriber for a chosen province; isUseEventBus returns true for it. It updates the
     * city label and reloads the current news column. When cid is still -1, no column has been
     * fetched yet, so only the label changes.
     */
    @Subscribe
    public void selectProvinceEvent(ProvinceBean bean) {
        Log.e("111", "选择省份后刷新数据");
        mBinding.tvCityName.setText(bean.getShortname());
        // cid is -1 until getArticleList first runs. This check stops a fetch for a column that
        // does not exist yet.
        if (cid != -1) {
            getArticleList(cid);
        }

    }

    /**
     * Sets up refresh behaviour and asks for VIP info. It does not touch the section adapters,
     * which initData builds afterwards.
     */
    public void initView() {
        initRefreshLayout();
        vipInfoPresenter = new VipInfoPresenter(mActivity, this);
        vipInfoPresenter.getVipInfo();
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled. Every section is loaded in full by loadData, and none
        // is paged.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull re-issues every section request through loadData.
                loadData();
            }
        });
    }

    /**
     * Builds the section adapters in on-screen order and attaches them. It then restores the saved
     * province label and sets up the location consent bar and its click handlers.
     */
    public void initData() {
        initBanner();
        initOptions();
        initNewsTabList();
        initNewsList();
        initVideoList();
        initRelateLinkList();
        initSchoolLinkList();

        // 初始化布局
        initVLayout();

        // Reads the province saved under "province_info", which the location callback in
        // requestPermission also writes. When nothing is saved yet it returns null, and the label
        // keeps its layout text.
        ProvinceBean bean = SPUtils.getInstance().readObject(mContext, "province_info", ProvinceBean.class);
        if (bean != null) {
            mBinding.tvCityName.setText(bean.getShortname());
        }

        //是否同意定位
        String isAgreeLocation = MusicPalaceApplication.mPreferenceProvider.getIsAgreeLocation();
        // Logs the raw consent flag, which may be empty.
        LogUtils.e("111", "是否同意定位 = " + isAgreeLocation);

        // The stored consent flag has three states. Empty means the user was never asked, so the
        // bar shows. "1" means the user agreed, so the bar hides. Any other value, such as "0"
        // stored by cancel, shows the bar again so the user can reconsider on the next visit.
        if (StringUtils.isEmpty(isAgreeLocation)) {
            // A return here also skips the tvOpen and llCity click listeners further down, so they
            // are set only while the activity is alive.
            if (mActivity.isDestroyed()) {
                return;
            } else {
                mBinding.llAddress.setVisibility(View.VISIBLE);
            }
        } else {
            // "1" is written only by the popup's submit callback. Once it is stored, the bar stays
            // hidden on every later initData.
            if ("1".equals(MusicPalaceApplication.mPreferenceProvider.getIsAgreeLocation())) {
                mBinding.llAddress.setVisibility(View.GONE);
            } else {
                // 不同意定位后，仍然显示定位权限说明
                if (mActivity.isDestroyed()) {
                    return;
                } else {
                    mBinding.llAddress.setVisibility(View.VISIBLE);
                }
            }
        }

        // Tapping "open" shows the consent popup. Submit stores "1" and starts the permission
        // request. Cancel stores "0" and hides the bar for this view only, because initData shows
        // it again for any value other than "1".
        mBinding.tvOpen.setOnClickListener(v -> {
            locationTipsPopup = new LocationTipsPopup(mActivity);
            locationTipsPopup.setmOnTipsCallback(new LocationTipsPopup.OnTipsCallback() {
                @Override
                public void submit() {
                    // 同意开启定位
                    MusicPalaceApplication.mPreferenceProvider.setIsAgreeLocation("1");
                    startLocation();
                }

                @Override
                public void cancel() {
                    // 不同意开启定位
                    MusicPalaceApplication.mPreferenceProvider.setIsAgreeLocation("0");
                    mBinding.llAddress.setVisibility(View.GONE);
                }
            }, true);
            // Shown centred over the whole window by anchoring to the decor view.
            locationTipsPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        });

        // Opens the province list screen.
        mBinding.llCity.setOnClickListener(v -> ProvinceListActivity.start(mContext));

    }

    /**
     * Location does not start here. It starts only in onGranted, once the permission request
     * succeeds.
     */
    private void startLocation() {
        // 动态申请定位权限
        requestPermission();

    }

    /**
     * 申请定位权限
     */
    private void requestPermission() {
        // Asks for fine and coarse location together. onGranted with all false means only part was
        // granted, for example coarse only; that shows a toast and no location is read. onDenied
        // hides the bar only when the denial is permanent. An ordinary denial leaves the bar
        // visible so the user can try again.
        XXPermissions.with(mActivity)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // 定位权限申请成功
                        LogUtils.e("定位权限 = " + all);
                        // Every requested permission was granted. The bar is hidden before the
                        // location call because it has served its purpose.
                        if (all) {
                            // 权限获取之后，开始定位
                            // 隐藏显示定位信息栏
                            mBinding.llAddress.setVisibility(View.GONE);
                            // 开始定位
                            LocationUtils.startLocation(new LocationUtils.OnLocationSuccess() {
                                @Override
                                public void onLocationSuccess(String province, String city, String district) {
                                    // The label and saved name prefer the province over the city.
                                    // For example, a result with province "A" and city "B" stores
                                    // and shows "A". An empty province keeps "B".
                                    if (!TextUtils.isEmpty(province)) {
                                        city = province;
                                    }

                                    // Only a name is known from location, so the bean gets id 0,
                                    // level 0 and an empty region code. The shortname feeds the
                                    // label that initData restores next time.
                                    ProvinceBean provinceBean = new ProvinceBean();
                                    provinceBean.setShortname(city);
                                    provinceBean.setName(city);
                                    provinceBean.setId(0);
                                    provinceBean.setLevel(0);
                                    provinceBean.setRegion_code("");

                                    // Same key that initData reads at start-up, so the located
                                    // name survives a restart.
                                    SPUtils.getInstance().saveObject(mContext, "province_info", provinceBean);

                                    // 保存选择省份
                                    SPUtils.getInstance().saveObject(mContext, "province", province);
                                    // city already holds the province when one was found, per the
                                    // swap above.
                                    mBinding.tvCityName.setText(city);
                                    // 获取当前省份其他内容信息
                                    if (cid != -1) {
                                        getArticleList(cid);

                                    }


                                }
                            });
                        } else {
                            // Partial grant, so no location is read.
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // 定位权限获取失败
                        LogUtils.e("doNotAskAgain = " + never);
                        // never is true when the user chose not to be asked again. The bar is
                        // hidden because a further tap could not bring the system prompt back.
                        if (never) {
                            // 点击同意定位，权限申请失败，不再获取定位权限，隐藏定位提示
                            mBinding.llAddress.setVisibility(View.GONE);

                        }
                    }
                });
    }


    /**
     * No section is added here. School links appear through the first tab of the links section
     * built in initRelateLinkList.
     */
    private void initSchoolLinkList() {

    }

    /**
     * Banner section at the top of the list. SingleLayoutHelper lays it out as one full-width
     * item.
     */
    private void initBanner() {
        mMainHomeBannerAdapter = new MainHomeBannerAdapter(mContext, new SingleLayoutHelper());
        mAdapters.add(mMainHomeBannerAdapter);
        mMainHomeBannerAdapter.setOnButtonClickListener(new MainHomeBannerAdapter.MainHomeBannerListener() {
            @Override
            public void onClickItem(GetAdsBean data) {
                // Only ads of type 1 respond to a tap. The URL is NEWS_DETAILS followed by the
                // article id, so for example article id 42 opens NEWS_DETAILS + "42". Other types
                // do nothing.
                if (data.getType() == 1) {
                    NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.NEWS_DETAILS + data.getArticle_id(), data.getName(), true, false, false, "");
                }
            }
        });
    }

    /**
     * Shortcut grid. Its items come from buildOptionData, which loadData calls.
     */
    private void initOptions() {
        mMainHomeOptionAdapter = new MainHomeOptionAdapter(mContext);
        mAdapters.add(mMainHomeOptionAdapter);
        mMainHomeOptionAdapter.setListener(new MainHomeOptionAdapter.HomeOptionListener() {
            @Override
            public void onItemClicked(int position, OptionItem data) {
                // Dispatch uses the displayed name, so these labels must match the strings in
                // buildOptionData exactly. "常识" and "更多" have cases but buildOptionData never adds
                // them. An unknown name falls through and does nothing.
                switch (data.getOption_name()) {
                    case "乐理":
                        HomeMusicTheoryNewActivity.start(mContext);
                        break;
                    case "听写":
                        ListenWriterActivity.start(mContext);
                        break;
                    case "商城":
                        // The mall requires a logged-in user. Otherwise the verification dialog is
                        // shown and no screen opens.
                        if (LoginCheckUtils.checkUserIsLogin()) {
                            MallHomeActivity.start(mContext);
                        } else {
                            LoginCheckUtils.showYanZhengDialog(mActivity);
                        }
                        break;
                    case "器乐":
                        HomeInstrumentalActivity.start(mContext);
                        break;
                    case "声乐":
                        HomeVocalMusicNewActivity.start(mContext);
                        break;
                    case "常识":
                        HomeCommonSenseActivity.start(mContext);
                        break;
                    case "更多":
                        HomeMoreActivity.start(mContext);
                        break;
                    case "视唱":
                        HomeSightSingingNewActivity.start(mContext);
                        break;
                    case "试卷中心":

                        TestCenterActivity.start(mContext);
                        break;
                    case "集训营":
                        HomeMasterClassActivity.start(mContext);
                        break;
                }
            }
        });
    }

    /**
     * Links section: a tab header with two tabs over a four-column grid of link items. Both lists
     * reuse the same grid adapter.
     */
    private void initRelateLinkList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRelateLinkListAdapter = new MainHomeLinkListAdapter(mContext);
        // A link item can carry a relate-link bean, a school-link bean, or both. Each bean present
        // opens its own page, so an item with both would start two screens.
        mRelateLinkListAdapter.setListener(new MainHomeLinkListAdapter.HomeLinkListListener() {
            @Override
            public void onItemClicked(LinkItem data) {
                //跳转H5
                if (data.getRelateLinkBean() != null) {
                    // A relate link of type 1 opens its own URL. Any other type opens SOCIETY_HOME
                    // with the link id as the "id" query, for example "?id=7".
                    if (data.getRelateLinkBean().getType() == 1) {
                        NormalWebViewActivity.startWithData(mContext, data.getRelateLinkBean().getUrl(), data.getRelateLinkBean().getTitle(), true, false, false, "");
                    } else {

                        NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.SOCIETY_HOME + "?id=" + data.getRelateLinkBean().getId(), data.getRelateLinkBean().getTitle(), false, false, false, "");
                    }
                }
                if (data.getSchoolLinkBean() != null) {
                    // School-link type is compared as the string "1", unlike relate-link type,
                    // which is an int. Any other value opens SOCIETY_HOME with no id.
                    if ("1".equals(data.getSchoolLinkBean().getType())) {
                        NormalWebViewActivity.startWithData(mContext, data.getSchoolLinkBean().getLink(), data.getSchoolLinkBean().getName(), true, false, false, "");
                    } else {

                        NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.SOCIETY_HOME, data.getSchoolLinkBean().getName(), false, false, false, "");
                    }
                }


            }
        });

        // The tab ids 0 and 1 are what the click handlers test. The id, not the list position,
        // decides which list the grid shows and which "more" screen opens.
        List<VideoItem> titleData = new ArrayList<>();
        titleData.add(new VideoItem(0, 1, "院校链接"));
        titleData.add(new VideoItem(1, 1, "相关链接"));
        // Receives the grid adapter and its layout manager so that the tab section can host the
        // grid inside itself.
        mRelateLinkAdapter = new MainHomeLinkAdapter(mContext, titleData, mRelateLinkListAdapter, gridLayoutManager);
        mRelateLinkAdapter.setListener(new MainHomeLinkAdapter.HomeLinkListener() {
            @Override
            public void onItemClicked(VideoItem data) {
                // schoolLinks or lstLinks is still null if its response has not arrived, and that
                // null is passed straight to refreshData.
                if (data.getId() == 0) {
                    mRelateLinkAdapter.refreshData(schoolLinks);
                } else {
                    mRelateLinkAdapter.refreshData(lstLinks);
                }
            }

            @Override
            public void onBtnMoreClicked(VideoItem data) {
                if (data.getId() == 0) {
                    HomeLinkMoreActivity.startWithType(mContext, HomeLinkMoreActivity.TYPE_SCHOOL_LINK);
                } else {
                    HomeLinkMoreActivity.startWithType(mContext, HomeLinkMoreActivity.TYPE_RELATE_LINK);
                }
            }
        });
        // Added last, so the links section sits at the bottom of the list.
        mAdapters.add(mRelateLinkAdapter);
    }


    /**
     * News column tabs laid out horizontally inside a vertical section.
     */
    private void initNewsTabList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mNewsTabAdapter = new MainHomeNewsTabAdapter(mContext);
        mNewsTabAdapter.setListener(new MainHomeNewsTabAdapter.HomeNewsTabListener() {
            @Override
            public void onTabSelectChanged(ArticleColumnBean data) {
                // Goes through getArticleList so that cid records the new column for later
                // province reloads.
                getArticleList(data.getId());
            }
        });
        // The container owns the tab adapter and its horizontal layout manager. Only the container
        // joins mAdapters.
        mNewsTabContainerAdapter = new MainHomeNewsTabContainerAdapter(mContext, mNewsTabAdapter, linearLayoutManager);
        mAdapters.add(mNewsTabContainerAdapter);
    }

    private void initNewsList() {
        mNewsAdapter = new MainHomeNewsAdapter(mContext);
        mNewsAdapter.setListener(new MainHomeNewsAdapter.HomeNewsListener() {
            @Override
            public void onItemClicked(int position, NewsItem data) {
                // Opens the article detail with its type, jxid, exam id and thumbnail, all taken
                // from the same info bean.
                NormalWebViewActivity.startWithDataWithType(mContext, HtmlUrlConstants.NEWS_DETAILS + data.getInfoBean().getId(), data.getInfoBean().getTitle(), true, false, true, data.getInfoBean().getType(), data.getInfoBean().getJxid(), data.getInfoBean().getExam_id(), data.getInfoBean().getThumb());
            }

            @Override
            public void onBtnMoreClicked() {
                // The selected column is null before any columns load. The "more" screen then gets
                // a generic title and column id 0.
                ArticleColumnBean selectData = mNewsTabAdapter.getSelectData();
                ExamNewsListActivity.startWithTitle(mContext, selectData == null ? "更多资讯" : selectData.getName(), ExamNewsListActivity.TYPE_HOME, selectData == null ? 0 : selectData.getId());
            }
        });
        mAdapters.add(mNewsAdapter);
    }

    /**
     * Adds three sections in a row: video categories, videos of one category, then the zone list.
     */
    private void initVideoList() {
        mVideoCateAdapter = new MainHomeVideoAdapter(mContext);
        mVideoCateAdapter.setListener(new MainHomeVideoAdapter.HomeVideoListener() {
            @Override
            public void onItemClicked(int position, VideoItem data) {
                // A header click filters the cached videoList by cid equal to the header id. For
                // example, header id 5 over items with cid 5, 7 and 5 leaves two items. Headers
                // reach this adapter only through getVideoDataSuccess, which sets videoList first.
                if (data.isHeader()) {
                    List<VideoItem> videoItems = new ArrayList<>();
                    for (VideoItem datum : videoList) {
                        if (data == null) {
                            continue;
                        }
                        if (datum.getInfoBean() == null) {
                            continue;
                        }
                        Log.e(TAG, "getVideoDataSuccess: " + datum.getInfoBean().getCid() + " " + data.getId());
                        if (datum.getInfoBean().getCid() == data.getId()) {
                            videoItems.add(datum);
                        }
                    }
                    mVideoAdapter.refreshData(videoItems);
                }
            }

            @Override
            public void onBtnMoreClicked(VideoItem data) {
                // Only the column titled "其他" passes true as the last argument.
                if ("其他".equals(data.getTitle())) {
                    HomeMoreVideoActivity.startWithData(mContext, data.getTitle(), data.getId(), true);
                } else {
                    HomeMoreVideoActivity.startWithData(mContext, data.getTitle(), data.getId(), false);
                }
            }
        });
        mAdapters.add(mVideoCateAdapter);

        mVideoAdapter = new MainHomeVideoAdapter(mContext);
        mVideoAdapter.setListener(new MainHomeVideoAdapter.HomeVideoListener() {
            @Override
            public void onItemClicked(int position, VideoItem data) {
                // Header rows inside the video list do nothing when tapped.
                if (data.isHeader()) {
                    return;
                }
                // An issvip of 1 opens the detail directly. Otherwise DocumentManager decides from
                // charge type and bought state whether to open it or to place an order at
                // PAY_ADD_ORDER, sent as a JSON POST with order_type "document" and class_type 9.
                if (data.getInfoBean().getIssvip() == 1) {
                    if ("其他".equals(data.getInfoBean().getColumn_name())) {
                        VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), true);
                    } else {
                        VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), false);
                    }
                } else {
                    BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 9)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();

                    // Carries the pay status, the prepared order request, and the title and prices
                    // shown in the purchase prompt.
                    DocumentManager fileManager = DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(builder)
                            .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                            .build();
                    // checkSuccess opens the detail as is. onPaySuccess first sets isbuy to 1 and
                    // redraws the list, so the item shows as bought when the user returns.
                    fileManager.checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            if ("其他".equals(data.getInfoBean().getColumn_name())) {
                                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), true);
                            } else {
                                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), false);
                            }
                        }

                        @Override
                        public void onPaySuccess() {
                            Log.e("TAG", "data.getInfoBean().getColumn_name()=" + data.getInfoBean().getColumn_name());
                            data.getInfoBean().setIsbuy(1);
                            mVideoAdapter.notifyDataSetChanged();
                            if ("其他".equals(data.getInfoBean().getColumn_name())) {
                                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), true);
                            } else {
                                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), false);
                            }
                        }
                    });
                }

            }

            @Override
            public void onBtnMoreClicked(VideoItem data) {
                if ("其他".equals(data.getTitle())) {
                    HomeMoreVideoActivity.startWithData(mContext, data.getTitle(), data.getId(), true);
                } else {
                    HomeMoreVideoActivity.startWithData(mContext, data.getTitle(), data.getId(), false);

                }
            }
        });
        // Added after the category section, so the videos sit directly under their category tabs.
        mAdapters.add(mVideoAdapter);

        // Zone section. Its item clicks also pass through the pay check, in ZhuanQuClickListener.
        mZhuanQuAdapter = new MainHomeZhuanQuAdapter(mContext);
        mZhuanQuAdapter.setListener(new ZhuanQuClickListener());
        mAdapters.add(mZhuanQuAdapter);
    }

    /**
     * One VirtualLayoutManager lays out every section. The DelegateAdapter maps each global
     * position to the sub-adapter that owns it.
     */
    private void initVLayout() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mBinding.rlvList.setLayoutManager(virtualLayoutManager);

        // A dedicated pool for this list. It keeps up to 20 recycled views of view type 1, more
        // than the default for that type.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 20);

        // The false argument is the vlayout flag for consistent item types. With false, the
        // DelegateAdapter gives each sub-adapter's view types their own range, so views are not
        // reused across sections.
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);

        // The sections appear in the order of mAdapters.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    /**
     * Issues every section request, and each result arrives through its own callback below. Option
     * data is built locally. finishRefresh is called right after the requests are issued, without
     * waiting for any callback. The RxBus post follows, with the int 1088.
     */
    @Override
    protected void loadData() {
        getBannerBg();
        getBannerPic();
        buildOptionData();
        getMusicList();
        getSchoolList();
        getArticleColumnList();
        getVideoData();
        // Zone data is requested straight from the presenter and lands in
        // getMusicCircleVideoListSuccess.
        mainHomePresenter.getMusicCircleVideoList();
        mBinding.stfLayout.finishRefresh();

        RxBus.getInstance().post(1088);
    }

    private void getBannerBg() {
        mainHomePresenter.getBannerBg();
    }

    private void getBannerPic() {
        mainHomePresenter.getBannerPic();
    }

    /**
     * Fixed eight-item shortcut list. The order here is the grid order, and the names must match
     * the switch in initOptions.
     */
    private void buildOptionData() {
        List<OptionItem> list = new ArrayList<>();
        list.add(new OptionItem("乐理", R.mipmap.home_jingang_new_1));
        list.add(new OptionItem("听写", R.mipmap.home_jingang_new_2));
        list.add(new OptionItem("视唱", R.mipmap.home_jingang_new_3));
        list.add(new OptionItem("试卷中心", R.mipmap.home_jingang_new_4));
        list.add(new OptionItem("声乐", R.mipmap.home_jingang_new_5));
        list.add(new OptionItem("器乐", R.mipmap.home_jingang_new_6));
        list.add(new OptionItem("集训营", R.mipmap.home_jingang_new_7));
        list.add(new OptionItem("商城", R.mipmap.home_jingang_new_8));
        mMainHomeOptionAdapter.refreshData(list);
    }

    /**
     * The result goes to getMusicListSuccess and fills lstLinks.
     */
    private void getMusicList() {
        mainHomePresenter.getMusicList();
    }

    /**
     * The result goes to getSchoolListSuccess, which fills the grid right away.
     */
    private void getSchoolList() {
        mainHomePresenter.getSchoolList();
    }

    /**
     * The result fills the news tabs and then fetches the first column's articles.
     */
    private void getArticleColumnList() {
        mainHomePresenter.getArticleColumnList();
    }

    /**
     * Id of the news column whose articles were last requested. It is -1 until the first fetch,
     * and province changes use it to reload the same column.
     */
    private int cid = -1;

    /**
     * Records the id before the request is sent, so a province event that arrives mid-request
     * still reloads this column.
     */
    private void getArticleList(int id) {
        cid = id;
        mainHomePresenter.getArticleList(id);
    }

    private void getVideoData() {
        mainHomePresenter.getVideoData();
    }

    /**
     * Left empty. Setup happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Created before the init steps so that it exists by the time any refresh or loadData call
        // uses it.
        mainHomePresenter = new MainHomePresenter(mActivity, this);
        initView();
        initData();
        initClick();
    }

    @Override
    public void getBannerBgSuccess(List<String> list) {
        // A null or empty list leaves the banner background unchanged. Only the first URL is used.
        if (list == null || list.size() <= 0) {
            return;
        }

        mMainHomeBannerAdapter.setBannerBg(list.get(0));
    }

    @Override
    public void getBannerPicSuccess(List<GetAdsBean> data) {
        // A null or empty response keeps the banners already shown rather than clearing them.
        if (null == data || data.isEmpty()) {
            return;
        }

        mMainHomeBannerAdapter.refreshData(data);
    }

    @Override
    public void getMusicListSuccess(List<LinkItem> data) {
        //加载条目网址数据
        lstLinks = data;
    }


    @Override
    public void getSchoolListSuccess(List<LinkItem> data) {
        //院校链接
        schoolLinks = data;
        // School links are shown at once, so they are the default grid content after loading,
        // whichever tab was selected before.
        mRelateLinkAdapter.refreshData(data);
    }


    //加载资讯栏目数据
    @Override
    public void getArticleColumnListSuccess(List<ArticleColumnBean> data) {
        // With no columns, the old tabs stay and no article request is made, so cid keeps its
        // previous value.
        if (null == data || data.isEmpty()) {
            return;
        }

        mNewsTabContainerAdapter.refreshData(data);
        // 默认加载第一个栏目
        getArticleList(data.get(0).getId());
    }

    //加载资讯列表数据
    @Override
    public void getArticleListSuccess(List<NewsItem> data) {
        // Replaces the news list with the articles of the column last requested.
        mNewsAdapter.refreshData(data);
    }

    //加载视频列表数据
    @Override
    public void getVideoDataSuccess(List<VideoItem> data) {
        //记住记录加载了video数据
        videoList = data;

        // One pass over the response. Every header goes into headers, and headerItem becomes the
        // first header met. Items before that first header are skipped. After it, only items whose
        // info cid equals the first header's id are kept. For example, headers 3 and 4 with items
        // of cid 3, 4 and 3 show two items, those of category 3.
        List<VideoItem> list = new ArrayList<>();
        List<VideoItem> headers = new ArrayList<>();
        VideoItem headerItem = null;
        for (VideoItem datum : data) {
            if (datum.isHeader()) {
                headers.add(datum);
                if (headerItem == null) {
                    headerItem = datum;
                }
            }

            if (headerItem == null) {
                continue;
            }
            if (datum.getInfoBean() == null) {
                continue;
            }
            Log.e(TAG, "getVideoDataSuccess: " + datum.getInfoBean().getCid() + " " + headerItem.getId());
            if (datum.getInfoBean().getCid() == headerItem.getId()) {
                list.add(datum);
            }
        }
        // Categories and the first category's videos are replaced together, so the two sections
        // agree after each load.
        mVideoCateAdapter.refreshData(headers);
        mVideoAdapter.refreshData(list);
    }

    /**
     * Receives centre ads, which the home list does not show.
     */
    @Override
    public void getCenterAdsSuccess(HomeAdsBean data) {
    }

    @Override
    public void getMusicCircleVideoListSuccess(List<ZhuanQuItem> data) {
        // Replaces the zone section with the latest list.
        mZhuanQuAdapter.refreshData(data);
    }

    /**
     * Left empty.
     */
    @Override
    public void getOtherVideoDataSuccess(List<VideoItem> data) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // super runs first, then the location client from LocationUtils is released, so a pending
        // location result is dropped once the fragment is gone.
        super.onDestroy();

        LocationUtils.destroyLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_main_home;
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts in to EventBus delivery, on which selectProvinceEvent depends.
        return true;
    }

    /**
     * Left empty.
     */
    private void initClick() {

    }

    /**
     * This is the payment callback for a zone video. It opens the detail with type 1 and flag
     * true. After payment, it marks the video as bought and redraws mZhuanQuAdapter.
     */
    class ZhuanQuPayListener implements DocumentManager.PayDocumentListener {
        /**
         * The zone item; its video bean is marked bought after payment.
         */
        ZhuanQuItem data;

        ZhuanQuPayListener(ZhuanQuItem data) {
            this.data = data;
        }

        @Override
        public void checkSuccess() {
            // mContext launches the screen here, while onPaySuccess uses mActivity.
            VideoDetailActivity.startWithData(mContext, data.getVideoBean().getId(),
                    1, data.getVideoBean().getTitle(), true);
        }

        @Override
        public void onPaySuccess() {
            data.getVideoBean().setIsbuy(1);
            mZhuanQuAdapter.notifyDataSetChanged();
            VideoDetailActivity.startWithData(mActivity,
                    data.getVideoBean().getId(),
                    1, data.getVideoBean().getTitle(), true);
        }
    }

    /**
     * Zone items with issvip 1 open directly. Others place an order with order_type "userdocument"
     * and class_type 10. The pay status comes from read_power and isbuy, and the prices from
     * read_price and read_price_marked.
     */
    class ZhuanQuClickListener implements MainHomeZhuanQuAdapter.HomeZhuanQuListener {
        @Override
        public void onItemClicked(int position, ZhuanQuItem data) {
            if (data.getVideoBean().getIssvip() == 1) {
                VideoDetailActivity.startWithData(mContext, data.getVideoBean().getId(),
                        1, data.getVideoBean().getTitle(), true);
            } else {

                BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                        .addParam("order_type", "userdocument")
                        .addParam("did", data.getVideoBean().getId())
                        .addParam("class_type", 10)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post()
                        .json();


                DocumentManager fileManager = DocumentManager.newBuilder()
                        .payStatus(data.getVideoBean().getRead_power(), data.getVideoBean().getIsbuy())
                        .orderBuilder(builder)
                        .documentInfo(data.getVideoBean().getTitle(),
                                data.getVideoBean().getRead_price(),
                                data.getVideoBean().getRead_price_marked())
                        .build();
                // The listener keeps the item so that it can update its bought state after
                // payment.
                fileManager.checkVipAndPay(mActivity, new ZhuanQuPayListener(data));

            }

        }

        @Override
        public void onBtnMoreClicked() {
            // "More" in the zone section opens the certified teacher zone with the teacher type.
            CertifiedTeacherZoneActivity.startWithData(mContext, CertifiedTeacherZoneActivity.TYPE_TEACHER);
        }
    }

    /**
     * Handler for the ad adapter, with an empty item click.
     */
    class AdvertisingClickListener implements MainHomeAdvertisingAdapter.HomeAdvertisingListener {
        @Override
        public void onItemClicked(HomeAdsBean data) {

        }
    }

    /**
     * Pay callbacks with the same routing as the inline listener on mVideoAdapter: the "其他" column
     * gets true, type 2 is passed, and the item is marked bought on payment.
     */
    class VideoPayListener implements DocumentManager.PayDocumentListener {
        VideoItem data;

        VideoPayListener(VideoItem data) {
            this.data = data;
        }

        @Override
        public void checkSuccess() {
            if ("其他".equals(data.getInfoBean().getColumn_name())) {
                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), true);
            } else {
                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), false);
            }
        }

        @Override
        public void onPaySuccess() {
            Log.e("TAG", "data.getInfoBean().getColumn_name()=" + data.getInfoBean().getColumn_name());
            data.getInfoBean().setIsbuy(1);
            mVideoAdapter.notifyDataSetChanged();
            if ("其他".equals(data.getInfoBean().getColumn_name())) {
                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), true);
            } else {
                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), false);
            }

        }
    }

    /**
     * Same routing as the inline mVideoAdapter listener in initVideoList, but it has no check for
     * header rows.
     */
    class VideoClickListener implements MainHomeVideoAdapter.HomeVideoListener {
        @Override
        public void onItemClicked(int position, VideoItem data) {
            if (data.getInfoBean().getIssvip() == 1) {
                if ("其他".equals(data.getInfoBean().getColumn_name())) {
                    VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), true);
                } else {
                    VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), false);
                }
            } else {
                BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                        .addParam("order_type", "document")
                        .addParam("did", data.getInfoBean().getId())
                        .addParam("class_type", 9)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post()
                        .json();

                DocumentManager fileManager = DocumentManager.newBuilder()
                        .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                        .orderBuilder(builder)
                        .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                        .build();
                fileManager.checkVipAndPay(mContext, new VideoPayListener(data));
            }

        }

        @Override
        public void onBtnMoreClicked(VideoItem data) {
            if ("其他".equals(data.getTitle())) {
                HomeMoreVideoActivity.startWithData(mContext, data.getTitle(), data.getId(), true);
            } else {
                HomeMoreVideoActivity.startWithData(mContext, data.getTitle(), data.getId(), false);
            }
        }
    }

    /**
     * Pay callbacks that always open the detail with type 3 and true, whatever the column.
     */
    class VideoDetailPayListener implements DocumentManager.PayDocumentListener {
        VideoItem data;

        VideoDetailPayListener(VideoItem data) {
            this.data = data;
        }

        @Override
        public void checkSuccess() {
            // Opens the detail directly once the check passes.
            VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 3, data.getInfoBean().getTitle(), true);
        }

        @Override
        public void onPaySuccess() {
            // Marks the item bought and redraws mVideoAdapter before opening, as the other pay
            // listeners do.
            data.getInfoBean().setIsbuy(1);
            mVideoAdapter.notifyDataSetChanged();
            VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 3, data.getInfoBean().getTitle(), true);

        }
    }

    /**
     * Click routing with type 3. Its "more" button always passes true, unlike the "其他" test used
     * elsewhere.
     */
    class VideoDetailClickListener implements MainHomeVideoAdapter.HomeVideoListener {
        @Override
        public void onItemClicked(int position, VideoItem data) {
            if (data.getInfoBean().getIssvip() == 1) {
                // An issvip of 1 opens directly. Otherwise it uses the same "document" and
                // class_type 9 order as the other video listeners.
                VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 3, data.getInfoBean().getTitle(), true);
            } else {
                BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                        .addParam("order_type", "document")
                        .addParam("did", data.getInfoBean().getId())
                        .addParam("class_type", 9)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post()
                        .json();

                DocumentManager fileManager = DocumentManager.newBuilder()
                        .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                        .orderBuilder(builder)
                        .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                        .build();
                fileManager.checkVipAndPay(mActivity, new VideoDetailPayListener(data));

            }
        }

        @Override
        public void onBtnMoreClicked(VideoItem data) {
            HomeMoreVideoActivity.startWithData(mContext, data.getTitle(), data.getId(), true);
        }
    }
}
