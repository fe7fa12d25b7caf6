/*
 * Shows a paged, searchable list of videos fed by one of two endpoints, chosen once from the
 * launch extras. With uploads allowed, it uses the other-video list and shows an upload button;
 * otherwise it loads the document list for the category id passed in. mSearch and mPage are shared
 * by every request path: refresh, search, clear and a successful upload return reset the page to
 * 1, load-more increments it, and a failed later page steps it back. Page 1 responses replace the
 * adapter's rows, and later pages append to them. Tapping a row opens the detail screen at once
 * for VIP items, and otherwise only after DocumentManager's purchase check.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainHomeVideoAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.databinding.ActivityHomeMoreVideoBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeMoreVideoActivity extends BaseActivity<ActivityHomeMoreVideoBinding> {


    private static final String TAG = "HomeMoreVideoActivity";

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";

    /**
     * Sub-adapters handed to the delegate adapter; initVideoList must add the video adapter before
     * initVLayout passes this list on.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private DelegateAdapter mDelegateAdapter;
    private MainHomeVideoAdapter mVideoAdapter;

    /**
     * Category id sent as cid by getVideoData; it is 0 when the launching intent carries no id.
     */
    private int mId;
    /**
     * Fixed at launch from the intent. It picks getOtherVideo over getVideoData everywhere, shows
     * the upload button, and selects detail type 3 instead of 2.
     */
    private boolean isShowUpload;
    /**
     * Trimmed search text sent as the title parameter. An empty string means no filter, and every
     * new request reads the current value.
     */
    private String mSearch = "";
    /**
     * 1-based page number. Callbacks read it when the response arrives, not as it was when the
     * request was sent.
     */
    private int mPage = 1;

    /**
     * @param mContext   上下文
     * @param mTitle     标题
     * @param mId        id
     * @param isCanAdd   是否可以增加视频
     */
    public static void startWithData(Context mContext, String mTitle, int mId, boolean isCanAdd) {
        // The three extras are read back in initData under the same keys; a missing boolean
        // defaults to false there, so the upload path is off.
        Intent intent = new Intent(mContext, HomeMoreVideoActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, mTitle);
        intent.putExtra(EXTRA_KEY_ID, mId);
        intent.putExtra(EXTRA_KEY_TYPE, isCanAdd);
        mContext.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        String mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        // Read before the lists are set up, because the first request below sends this id as cid.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        isShowUpload = getIntent().getBooleanExtra(EXTRA_KEY_TYPE, false);
        initRefreshLayout();
        initVideoList();
        initVLayout();
        // The first load happens here. The button is shown only for the other-video endpoint, and
        // both branches request page 1, the starting value of mPage.
        if (isShowUpload) {
            mBinding.btnUploadVideo.setVisibility(View.VISIBLE);
            getOtherVideo();
        } else {
            getVideoData();
            mBinding.btnUploadVideo.setVisibility(View.GONE);
        }

        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索
                    mSearch = textView.getText().toString().trim();
                    // A new search always starts from page 1, so the response replaces the rows
                    // instead of appending to them.
                    mPage = 1;
                    if (isShowUpload) {
                        getOtherVideo();
                    } else {
                        getVideoData();
                    }
                    // Returning true consumes only the search action; any other editor action
                    // falls through with false and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化是否可刷新及刷新视图
     */
    private void initRefreshLayout() {
        // Pull-to-refresh resets to page 1, while load-more advances the page. Both reuse
        // whichever endpoint isShowUpload selected.
        mBinding.stfLayout.setEnableLoadMore(true);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                if (isShowUpload) {
                    getOtherVideo();
                } else {
                    getVideoData();
                }
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; a failed response undoes this step in onError or
                // onFailure.
                mPage++;
                if (isShowUpload) {
                    getOtherVideo();
                } else {
                    getVideoData();
                }
            }
        });
    }

    /**
     * 初始化列表adapter
     */
    private void initVideoList() {
        // The adapter is created before initVLayout, which needs it to be in mAdapters already.
        mVideoAdapter = new MainHomeVideoAdapter(mContext);
        mVideoAdapter.setListener(new MainHomeVideoAdapter.HomeVideoListener() {

            @Override
            public void onItemClicked(int position, VideoItem data) {
                // VIP items skip the order flow. Every other item goes through DocumentManager,
                // which reaches the same detail screen from checkSuccess or after a payment.
                if (data.getInfoBean().getIssvip() == 1) {
                    if (isShowUpload) {
                        VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 3, data.getInfoBean().getTitle(), isShowUpload);
                    } else {
                        VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), isShowUpload);
                    }
                } else {
                    // The order request is only prepared here: a JSON POST to the add-order URL
                    // carrying the item id as did. DocumentManager decides whether to send it,
                    // based on charge type and purchase state.
                    BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getInfoBean().getId())
                            .addParam("class_type", 9)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    // Charge type and isbuy tell the manager whether payment is needed, and the
                    // title and both prices describe what is being bought.
                    DocumentManager.newBuilder()
                            .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                            .orderBuilder(builder)
                            .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                            .build()
                            .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                                @Override
                                public void checkSuccess() {
                                    if (isShowUpload) {
                                        VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 3, data.getInfoBean().getTitle(), isShowUpload);
                                    } else {
                                        VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), isShowUpload);
                                    }
                                }

                                @Override
                                public void onPaySuccess() {
                                    Log.e("TAG", "data.getInfoBean().getColumn_name()=" + data.getInfoBean().getColumn_name());
                                    // Marks the row as bought in memory and redraws the list, so
                                    // the row's state matches the purchase without a reload.
                                    data.getInfoBean().setIsbuy(1);
                                    mVideoAdapter.notifyDataSetChanged();
                                    if (isShowUpload) {
                                        VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 3, data.getInfoBean().getTitle(), isShowUpload);
                                    } else {
                                        VideoDetailActivity.startWithData(mContext, data.getInfoBean().getId(), 2, data.getInfoBean().getTitle(), isShowUpload);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onBtnMoreClicked(VideoItem data) {

            }

        });
        // Added before initVLayout calls setAdapters, so the delegate adapter starts with this
        // adapter in its list.
        mAdapters.add(mVideoAdapter);
    }

    /**
     * 初始化VLayout
     */
    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 20 recycled views of view type 1.
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        // Takes the list filled by initVideoList; an adapter added to mAdapters after this call
        // would not be part of what setAdapters was given.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // Clearing the box also clears mSearch and reloads page 1, so the list drops the old
        // filter at once.
        mBinding.ivBtnClean.setOnClickListener(v -> {
            mBinding.edtSearch.setText("");
            mSearch = "";
            mPage = 1;
            if (isShowUpload) {
                getOtherVideo();
            } else {
                getVideoData();
            }
        });
        mBinding.btnUploadVideo.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UploadMoreVideoActivity.class);
            // Request code 101 is matched in onActivityResult to reload the list once an upload
            // reports success.
            startActivityForResult(intent, 101);
        });
    }

    /**
     * Requests one page of 20 items for category mId and the current user, filtered by mSearch. On
     * success the data list is wrapped as VideoItem rows, and the no-data view is toggled from the
     * adapter's total count.
     */
    private void getVideoData() {
        String mUId = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", mId)
                .addParam("uid", mUId)
                .addParam("title", "" + mSearch)
                .addParam("page", "" + mPage)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Called on every success, even before the empty-body return, so a
                        // load-more spinner never stays running.
                        mBinding.stfLayout.finishLoadMore();
                        // An empty body ends the refresh and shows the no-data view on the first
                        // page, and leaves the adapter's rows unchanged.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh();
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // Parsing may yield null. On page 1 that shows the no-data view; on later
                        // pages it appends nothing.
                        GetListBean mData = JSONUtils.jsonString2Bean(data, GetListBean.class);

                        // Page 1 ends the refresh and replaces all rows; a null data list inside a
                        // parsed body clears the list.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            if (mData == null) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                                return;
                            }
                            List<VideoItem> datas = new ArrayList<>();
                            if (mData.getData() != null) {
                                for (GetInfoBean bean : mData.getData()) {
                                    datas.add(new VideoItem(bean));
                                }
                            }
                            mVideoAdapter.refreshData(datas);
                        } else {
                            // Later pages append to the rows already shown, so repeating a page
                            // would duplicate them.
                            mBinding.stfLayout.finishLoadMore();
                            List<VideoItem> datas = new ArrayList<>();
                            if (mData != null && mData.getData() != null) {
                                for (GetInfoBean bean : mData.getData()) {
                                    datas.add(new VideoItem(bean));
                                }
                            }
                            mVideoAdapter.addData(datas);
                        }

                        // Visibility follows the adapter's total, so an empty later page still
                        // keeps earlier rows on screen.
                        if (mVideoAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A first-page failure shows the no-data view and keeps whatever rows the
                        // adapter held, just hidden.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            // Steps the page back so the next load-more retries it: from page 2,
                            // load-more makes it 3, a failure returns it to 2, and the next
                            // load-more asks for 3 again.
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 获取其他视频
     */
    private void getOtherVideo() {
        // Same flow as getVideoData against the other-video list, with limit instead of list_rows
        // and no cid or uid. Rows are read from getList rather than getData.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_HOME_OTHER_VIDEO_LIST)
                .addParam("page", "" + mPage)
                .addParam("limit", "20")
                .addParam("title", "" + mSearch)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        mBinding.stfLayout.finishLoadMore();
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh();
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            return;
                        }

                        GetListBean mData = JSONUtils.jsonString2Bean(data, GetListBean.class);

                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            if (mData == null) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                                return;
                            }
                            List<VideoItem> datas = new ArrayList<>();
                            if (mData.getList() != null) {
                                for (GetInfoBean bean : mData.getList()) {
                                    // Copies clicks_num into click and video_img into path on each
                                    // bean before wrapping it; getVideoData makes no such copy.
                                    bean.setClick(bean.getClicks_num());
                                    bean.setPath(bean.getVideo_img());
                                    datas.add(new VideoItem(bean));
                                }
                            }
                            mVideoAdapter.refreshData(datas);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            List<VideoItem> datas = new ArrayList<>();
                            if (mData != null && mData.getList() != null) {
                                for (GetInfoBean bean : mData.getList()) {
                                    bean.setClick(bean.getClicks_num());
                                    bean.setPath(bean.getVideo_img());
                                    datas.add(new VideoItem(bean));
                                }
                            }
                            mVideoAdapter.addData(datas);
                        }

                        if (mVideoAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failure handling matches getVideoData: page 1 shows the no-data view,
                        // and a later page steps mPage back by one.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of RESULT_OK from the upload screen resets the search and reloads page 1;
        // a cancelled upload leaves the list as it was.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            mBinding.edtSearch.setText("");
            mSearch = "";
            mPage = 1;
            if (isShowUpload) {
                getOtherVideo();
            } else {
                getVideoData();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_more_video;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
