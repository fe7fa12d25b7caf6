/*
 * Shows search results for short videos and image posts, filtered by a keyword and by one of three
 * tabs. start() passes the keyword in, and initViewsAndEvents() puts it into the search box, wires
 * the tabs, the refresh layout and the list, and then loads the first page. The keyword, tab type
 * and page live in fields that every trigger (tab tap, pull to refresh, load more, new search)
 * sets before calling getOtherVideo(). The network callbacks then replace or append list rows and
 * switch between the list and the empty view. Event bus messages keep like state and deletions in
 * step with other screens.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.databinding.ActSearchVideoDynamicBinding;
import com.ixvera.musicpalace.second.myclass.adapter.ShortVideoAdapter;
import com.ixvera.musicpalace.second.video.activity.ImageDynamicActivity;
import com.ixvera.musicpalace.second.video.activity.VideoGoodsActivity;
import com.ixvera.musicpalace.utils.SpanUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

/**
 * @ClassName SearchVideoDynamicActivity
 * @Description 小视频 动态 搜索
 */
public class SearchVideoDynamicActivity extends BaseActivity<ActSearchVideoDynamicBinding> {
    private static final String TAG = "SearchVideoDynamicActivity";
    /**
     * Index of the selected tab: 0 all, 1 video, 2 image. It starts at 0, which matches type -1,
     * so a first tap on the All tab is ignored.
     */
    private int pos;
    /**
     * Single child adapter that holds every result row; its list is read and changed in place by
     * the click, like and event handlers.
     */
    private ShortVideoAdapter mVideoAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Child adapters handed to the DelegateAdapter; initVideoList() must add to it before
     * initVLayout() passes it on.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private String keywords = "";
    /**
     * Page requested from the server, starting at 1; page 1 replaces the list and any higher page
     * appends to it.
     */
    private int mPage = 1;
    /**
     * Server-side filter for the current tab; -1 means the type parameter is left out of the
     * request.
     */
    private int type = -1;
    /**
     * Extra filter that is sent only when it is not -1.
     */
    private int v_type = -1;
    // 选中类型
    private int mSelectType = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_search_video_dynamic;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Launches the screen; the keyword extra becomes the initial search text and query.
     */
    public static void start(Context context, String keywords) {
        Intent intent = new Intent(context, SearchVideoDynamicActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    /**
     * Wires the three tab headers; a tap on the tab that is already selected returns early, so the
     * list is not reloaded.
     */
    private void initViewPager() {
        mBinding.llAll.setOnClickListener(v -> {
            if (pos == 0) {
                return;
            }
            setCurrentData(0);
        });
        mBinding.llVideo.setOnClickListener(v -> {
            if (pos == 1) {
                return;
            }
            setCurrentData(1);
        });
        mBinding.llImage.setOnClickListener(v -> {
            if (pos == 2) {
                return;
            }
            setCurrentData(2);
        });
    }

    /**
     * Restyles the tab labels so that only the chosen one is bold and dark with its indicator
     * visible, then maps the tab to a server type. Tab 0 sends no type, tab 1 sends 2 and tab 2
     * sends 7. The page is reset to 1 so the new filter's results replace the old list rather than
     * being appended to it.
     */
    private void setCurrentData(int pos) {
        this.pos = pos;
        switch (pos) {
            case 0:
                SpanUtils.with(mBinding.tvAll)
                        .append("全部")
                        .setBold()
                        .setForegroundColor(Color.parseColor("#610001"))
                        .create();
                mBinding.tvView1.setVisibility(View.VISIBLE);
                SpanUtils.with(mBinding.tvVideo)
                        .append("视频")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .create();
                mBinding.tvView2.setVisibility(View.INVISIBLE);

                SpanUtils.with(mBinding.tvImage)
                        .append("图文")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .create();
                mBinding.tvImage.setTextColor(Color.parseColor("#999999"));
                mBinding.tvView3.setVisibility(View.INVISIBLE);
                // Clearing the type to -1 makes getOtherVideo() drop the type parameter, so all
                // kinds of result come back.
                this.type = -1;
                mPage = 1;
                getOtherVideo();
                break;
            case 1:
                SpanUtils.with(mBinding.tvAll)
                        .append("全部")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .create();
                mBinding.tvView1.setVisibility(View.INVISIBLE);
                SpanUtils.with(mBinding.tvVideo)
                        .append("视频")
                        .setBold()
                        .setForegroundColor(Color.parseColor("#610001"))
                        .create();
                mBinding.tvView2.setVisibility(View.VISIBLE);

                SpanUtils.with(mBinding.tvImage)
                        .append("图文")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .create();
                mBinding.tvView3.setVisibility(View.INVISIBLE);
                this.type = 2;
                mPage = 1;
                getOtherVideo();
                break;
            case 2:
                SpanUtils.with(mBinding.tvAll)
                        .append("全部")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .create();
                mBinding.tvView1.setVisibility(View.INVISIBLE);
                SpanUtils.with(mBinding.tvVideo)
                        .append("视频")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .create();
                mBinding.tvView2.setVisibility(View.INVISIBLE);

                SpanUtils.with(mBinding.tvImage)
                        .append("图文")
                        .setBold()
                        .setForegroundColor(Color.parseColor("#610001"))
                        .create();
                mBinding.tvView3.setVisibility(View.VISIBLE);
                this.type = 7;
                mPage = 1;
                getOtherVideo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        // The keyword must be read before initView(), because the first request at the end of
        // initView() uses it.
        keywords = getIntent().getStringExtra("keywords");
        mBinding.edtSearch.setText(keywords);
        initView();
        initClick();
    }

    private void initView() {
        initViewPager();
        initRefreshLayout();
        // The adapter is created and added to mAdapters here, before initVLayout() hands mAdapters
        // to the DelegateAdapter; in the reverse order the list would have no child adapter.
        initVideoList();
        initVLayout();
        // Loads page 1 with the intent keyword and type -1.
        getOtherVideo();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(true);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout stfLayout) {
                // A pull to refresh restarts from page 1 with the current keyword and tab.
                mPage = 1;
                getOtherVideo();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout stfLayout) {
                // The page is raised before the request; if the request fails, the error callbacks
                // lower it again.
                mPage++;
                getOtherVideo();
            }
        });
    }

    private void initVideoList() {
        mVideoAdapter = new ShortVideoAdapter(mActivity);
        mVideoAdapter.setListener(new ShortVideoAdapter.HomeVideoListener() {
            @Override
            public void onItemClicked(int position, VideoItem model) {
                // Items of type 5 or 6 open the image-post screen by id. Every other type opens
                // the video pager on a list that leaves out those two types.
                if (model.getInfoBean().getType() == 5 || model.getInfoBean().getType() == 6) {
                    ImageDynamicActivity.start(mActivity, model.getInfoBean().getId());
                } else {
                    List<VideoItem> videoItemList = new ArrayList<>();
                    // firstIndex turns the tapped adapter position into an index in the filtered
                    // list. With row types [1,5,1,6,1] and a tap at position 4, the filtered list
                    // holds rows 0, 2 and 4, so firstIndex becomes 2.
                    int firstIndex = 0;
                    for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                        if (mVideoAdapter.getData().get(i).getInfoBean().getType() == 5 || mVideoAdapter.getData().get(i).getInfoBean().getType() == 6) {

                        } else {
                            videoItemList.add(mVideoAdapter.getData().get(i));
                            if (i == position) {
                                firstIndex = videoItemList.size() - 1;
                            }
                        }
                    }
                    model.getInfoBean().setJumpType(mSelectType);
                    Bundle mBundle = new Bundle();
                    // The current page goes along with the list, so the video screen gets the page
                    // number this list has reached.
                    mBundle.putInt("mPage", mPage);
                    mBundle.putInt("position", firstIndex);
                    mBundle.putSerializable("bean", (Serializable) videoItemList);
                    MusicPalaceApplication.openActivity(mActivity, VideoGoodsActivity.class, mBundle);
                }
            }

            @Override
            public void onBtnLikeClicked(VideoItem model, int position) {
                addPraise(model, position);
            }

            @Override
            public void onBtnMoreClicked(VideoItem model) {
            }
        });
        // Only collects the adapter; it is bound to the RecyclerView later in initVLayout().
        mAdapters.add(mVideoAdapter);
    }

    /**
     * Builds one request from the current fields. The keyword is sent only if it is non-empty, and
     * type and v_type only if they are not -1. The page and a fixed limit of 20 are always sent.
     * The callback reads mPage when it runs, so the page decides whether the response replaces or
     * extends the list.
     */
    private void getOtherVideo() {
        BaseOkHttpClient.Builder mBuilder = BaseOkHttpClient.newBuilder();
        if (!TextUtils.isEmpty(keywords)) {
            mBuilder.addParam("keywords", keywords);
        }
        if (type != -1) {
            mBuilder.addParam("type", type);
        }
        if (v_type != -1) {
            mBuilder.addParam("v_type", v_type + "");
        }
        mBuilder
                .url(BaseNetUrlUtils.VIDEO_HOME_LIST)
                .addParam("page", mPage + "")
                .addParam("limit", "20")
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Both refresh and load-more indicators are stopped first, whichever one
                        // started the request.
                        mBinding.stfLayout.finishLoadMore();
                        mBinding.stfLayout.finishRefresh();
                        // An empty body on page 1 shows the empty view. On a later page the rows
                        // already loaded are kept and nothing is added.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            return;
                        }
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            List<VideoItem> videoBeanList = new ArrayList<>();
                            // A null data array is treated as no rows; on page 1 that clears the
                            // list through refreshData with an empty list.
                            if (bean.getData() != null) {
                                for (GetInfoBean infoBean : bean.getData()) {
                                    // Copies server fields into the ones the adapter displays:
                                    // click count from clicks_num and image path from video_img.
                                    infoBean.setClick(infoBean.getClicks_num());
                                    infoBean.setPath(infoBean.getVideo_img());
                                    videoBeanList.add(new VideoItem(infoBean));
                                }
                            }
                            // Page 1 replaces all rows, so old results from another keyword or tab
                            // are dropped.
                            mVideoAdapter.refreshData(videoBeanList);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            List<VideoItem> videoBeanList = new ArrayList<>();
                            if (bean.getData() != null) {
                                for (GetInfoBean infoBean : bean.getData()) {
                                    infoBean.setId(infoBean.getId());
                                    infoBean.setClick(infoBean.getClicks_num());
                                    infoBean.setPath(infoBean.getVideo_img());
                                    videoBeanList.add(new VideoItem(infoBean));
                                }
                            }
                            // Later pages are appended after the rows already shown.
                            mVideoAdapter.addData(videoBeanList);
                        }

                        // Visibility is decided from the adapter's total item count rather than
                        // from this response, so an empty later page still leaves the list
                        // visible.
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
                        // A failed first page shows the empty view. A failed later page lowers
                        // mPage so the next load-more asks for the same page again; for example,
                        // if page 3 fails, mPage goes back to 2 and the next attempt requests 3.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failure is handled the same way as a server error: empty view on
                        // page 1, page rollback otherwise.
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
     * Sets up vlayout: a VirtualLayoutManager, a shared recycled-view pool, and a DelegateAdapter
     * that holds the child adapters from mAdapters.
     */
    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mActivity);
        mBinding.rlvList.setLayoutManager(layoutManager);
        // 设置回收复用池大小
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(recycledViewPool);
        // Lets the pool keep up to 20 recycled views of view type 1.
        recycledViewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);
    }

    /**
     * position 位置
     * 点赞
     */
    private void addPraise(VideoItem items, int position) {
        GetInfoBean mVideoBean = items.getInfoBean();
        BaseOkHttpClient
                .newBuilder()
                .url(BaseNetUrlUtils.VIDEO_PRAISE)
                .addParam("dynamic_id", mVideoBean.getId())
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        // The new state is derived from mVideoBean's values when the response
                        // arrives. For example, is_like 0 with like_num 9 becomes is_like 1 with
                        // like_num 10, and is_like 1 with like_num 10 becomes 0 and 9.
                        if (mVideoBean.getIs_like() == 0) {
                            mVideoAdapter.getData().get(position).getInfoBean().setIs_like(1);
                            mVideoAdapter.getData().get(position).getInfoBean().setLike_num(mVideoBean.getLike_num() + 1);
                        } else {
                            mVideoAdapter.getData().get(position).getInfoBean().setIs_like(0);
                            mVideoAdapter.getData().get(position).getInfoBean().setLike_num(mVideoBean.getLike_num() - 1);
                        }
                        // Rebinds only this row so the like icon and count are redrawn.
                        mVideoAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows a generic service error string, because no
                        // server message is available.
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.rlSearch.setOnClickListener(v -> {
            mSearch();
        });
        // Returning the result of mSearch() marks the search key as handled only when a search
        // actually ran; an empty query returns false.
        mBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return mSearch();
            }
            return false;
        });
    }

    /**
     * Runs a new search from the edit box. A blank query shows a hint and returns false. Otherwise
     * the trimmed text is added to the stored history set, becomes the keyword, and page 1 is
     * loaded with the current tab's type kept.
     */
    private boolean mSearch() {
        String trim = mBinding.edtSearch.getText().toString().trim();
        if (com.ixvera.base.utils.StringUtils.isEmpty(trim)) {
            toast("请输入搜索内容");
            return false;
        }
        CommonUtil.hideSoftInput(mActivity);
        // History is kept as a string set under "historySearch", so a repeated query is stored
        // once and no order is kept.
        Set<String> set = SPUtils.getInstance().getStringSet(mActivity, "historySearch", null);
        if (set == null) {
            set = new HashSet<>();
        }
        set.add(trim);
        SPUtils.getInstance().putSet(mActivity, "historySearch", set);
        keywords = trim;
        // The page is reset so the new keyword's results replace the list instead of being
        // appended.
        mPage = 1;
        getOtherVideo();
        return true;
    }

    /**
     * Bus handler that runs on the main thread. The event's position field carries an item id, not
     * a list index, and an id of 0 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity c) {
        switch (c.what) {
            case 3002:
                int newId = c.position;
                // Returns early once the activity is destroyed, so no adapter is changed for a
                // screen that is gone.
                if (mActivity.isDestroyed()) {
                    return;
                }
                if (mVideoAdapter == null || mVideoAdapter.getData().size() == 0 || newId == 0) {
                    return;
                }
                // Flips the like state of the first row whose id matches, changes its count by
                // one, and rebinds only that row.
                for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                    if (mVideoAdapter.getData().get(i).getInfoBean().getId() == (newId)) {
                        if (mVideoAdapter.getData().get(i).getInfoBean().getIs_like() == 0) {
                            mVideoAdapter.getData().get(i).getInfoBean().setIs_like(1);
                            mVideoAdapter.getData().get(i).getInfoBean().setLike_num(mVideoAdapter.getData().get(i).getInfoBean().getLike_num() + 1);
                        } else {
                            mVideoAdapter.getData().get(i).getInfoBean().setIs_like(0);
                            mVideoAdapter.getData().get(i).getInfoBean().setLike_num(mVideoAdapter.getData().get(i).getInfoBean().getLike_num() - 1);
                        }
                        mVideoAdapter.notifyItemChanged(i);
                        return;
                    }
                }
                break;
            case 3006:
                int deletedId = c.position;
                if (mActivity.isDestroyed()) {
                    return;
                }
                if (mVideoAdapter == null || mVideoAdapter.getData().isEmpty() || deletedId == 0) {
                    return;
                }
                // Removes the rows whose id matches the deleted id and redraws the whole list
                // after each removal.
                for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                    if (deletedId == mVideoAdapter.getData().get(i).getInfoBean().getId()) {
                        mVideoAdapter.getData().remove(i);
                        mVideoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }
}
