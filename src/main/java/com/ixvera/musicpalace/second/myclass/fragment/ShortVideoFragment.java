/*
 * Shows a paged, searchable feed of short videos and image posts for one of five tabs. The tab is
 * chosen by the selectType argument, which initView maps to optional v_type and type request
 * filters. getOtherVideo is the single loader. Refresh, search, clear and the 3007 event reset
 * mPage to 1 and replace the list, while load-more increments mPage and appends. Likes flip
 * is_like and like_num on the adapter's items in place, either after the praise request succeeds
 * or when a 3002 event arrives. A 3006 event drops items whose id it carries.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.databinding.FragShortVideoBinding;
import com.ixvera.musicpalace.second.myclass.adapter.ShortVideoAdapter;
import com.ixvera.musicpalace.second.video.activity.ImageDynamicActivity;
import com.ixvera.musicpalace.second.video.activity.VideoGoodsActivity;
import com.ixvera.musicpalace.ui.UploadMoreVideoActivity;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShortVideoFragment extends LazyBaseFragments<FragShortVideoBinding>
        implements View.OnClickListener {

    /**
     * Hosts the child adapters in mAdapters inside the vlayout RecyclerView.
     */
    private DelegateAdapter mDelegateAdapter;
    /**
     * Holds only mVideoAdapter. initVideoList adds it before initVLayout passes this list to
     * mDelegateAdapter.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    private ShortVideoAdapter mVideoAdapter;
    /**
     * An empty value means no keywords parameter is sent.
     */
    private String mSearch = "";
    private int mId;
    /**
     * One-based page number of the last page requested. It is advanced before a load-more request
     * goes out.
     */
    private int mPage = 1;
    private int mSelectType = 0;

    private boolean isShowUpload;
    /**
     * -1 here and in type means the parameter is left out of the request.
     */
    private int v_type = -1;
    private int type = -1;

    /**
     * The tab index travels in the arguments bundle and is read back in initView.
     */
    public static ShortVideoFragment getInstance(int selectType) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectType", selectType);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void initView() {
        // A missing argument reads as 0, which selects type 2.
        mSelectType = getArguments().getInt("selectType", 0);
        // Example: selectType 3 gives v_type 1 and type -1, so only v_type=1 is sent. Values
        // outside 0 to 4 leave both at -1, and no filter is sent.
        switch (mSelectType) {
            case 0:
                v_type = -1;
                type = 2;
                break;
            case 1:
                v_type = -1;
                type = 5;
                break;
            case 2:
                v_type = -1;
                type = 6;
                break;
            case 3:
                v_type = 1;
                type = -1;
                break;
            case 4:
                v_type = 2;
                type = -1;
                break;
        }
        // The adapter is created and registered before initVLayout installs it, and the first
        // request comes only after that. This way the loaded data has an attached adapter to land
        // in.
        initRefreshLayout();
        initVideoList();

        initVLayout();

        getOtherVideo();


        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Any other action
                // returns false and keeps the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = textView.getText().toString().trim();
                    mPage = 1;
                    getOtherVideo();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        //触发加载更多事件
        mBinding.stfLayout.setEnableLoadMore(true);
        //下拉刷新
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {

            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1, so the result replaces the list instead
                // of appending to it.
                mPage = 1;
                getOtherVideo();

            }
        });

        //加载更多
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves forward before the request. The error paths step it back
                // if that page fails to load.
                mPage = mPage + 1;
                getOtherVideo();

            }
        });
    }

    private void initVideoList() {
        mVideoAdapter = new ShortVideoAdapter(mActivity);
        mVideoAdapter.setListener(new ShortVideoAdapter.HomeVideoListener() {
            @Override
            public void onItemClicked(int position, VideoItem item) {
                // Types 5 and 6 open the image post screen by id; every other type goes to the
                // video pager below.
                if (item.getInfoBean().getType() == 5 || item.getInfoBean().getType() == 6) {
                    ImageDynamicActivity.start(mActivity, item.getInfoBean().getId());
                } else {
                    // selectedIndex maps the tapped adapter position into the filtered video-only
                    // list. Example: item types [2,5,2,6,2] and a tap at position 4 keep positions
                    // 0, 2 and 4, so selectedIndex is 2.
                    int selectedIndex = 0;
                    List shortVideo = new ArrayList<>();
                    for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                        if (mVideoAdapter.getData().get(i).getInfoBean().getType() != 5 && mVideoAdapter.getData().get(i).getInfoBean().getType() != 6) {
                            shortVideo.add(mVideoAdapter.getData().get(i));
                            if (i == position) {
                                selectedIndex = shortVideo.size() - 1;
                            }
                        }
                    }
                    // Stores the current tab on the tapped item, which is one of the objects
                    // placed in shortVideo.
                    item.getInfoBean().setJumpType(mSelectType);
                    Bundle bundle = new Bundle();
                    bundle.putInt("mPage", mPage);
                    bundle.putInt("position", selectedIndex);
                    // The raw List is cast to Serializable, which works for the ArrayList built
                    // above.
                    bundle.putSerializable("bean", (Serializable) shortVideo);

                    MusicPalaceApplication.openActivity(mActivity, VideoGoodsActivity.class, bundle);
                }

            }

            @Override
            public void onBtnLikeClicked(VideoItem item, int position) {
                // The adapter position is kept so the success callback can update that same row.
                addPraise(item, position);
            }

            @Override
            public void onBtnMoreClicked(VideoItem item) {
            }
        });

        // Registered in mAdapters here; initVLayout later hands the list to the delegate adapter.
        mAdapters.add(mVideoAdapter);

    }

    private void getOtherVideo() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // Sentinel values of -1 are skipped. Example: selectType 1 sends type=5 and no v_type.
        if (v_type != -1) {
            builder.addParam("v_type", "" + v_type);
        }
        if (type != -1) {
            builder.addParam("type", "" + type);
        }
        if (!StringUtils.isEmpty(mSearch)) {
            builder.addParam("keywords", mSearch);
        }
        // page and a fixed limit of 20 are sent on every request, along with any filters added
        // above.
        builder.url(BaseNetUrlUtils.VIDEO_HOME_LIST)
                .addParam("page", mPage + "")
                .addParam("limit", 20 + "")
                .json().build().enqueue(mActivity, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both spinners are stopped first, whichever gesture started the request.
                mBinding.stfLayout.finishLoadMore();
                mBinding.stfLayout.finishRefresh();
                // An empty body on page 1 shows the empty view. On a later page it returns with
                // the current list and mPage unchanged.
                if (StringUtils.isEmpty(data)) {
                    if (mPage == 1) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                    return;
                }
                GetListBean getListBean1 = JSONUtils.jsonString2Bean(data, GetListBean.class);
                // Page 1 replaces the adapter's data; any later page appends to it.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    List mData = new ArrayList<VideoItem>();
                    if (getListBean1.getData() != null) {
                        // Each item's click is copied from clicks_num and its path from video_img
                        // before it is wrapped in a VideoItem.
                        for (GetInfoBean getHomeBean : getListBean1.getData()) {
                            //要处理的数据
                            getHomeBean.setClick(getHomeBean.getClicks_num());
                            getHomeBean.setPath(getHomeBean.getVideo_img());
                            mData.add(new VideoItem(getHomeBean));
                        }
                    }

                    mVideoAdapter.refreshData(mData);

                    LogUtils.e("1111111111 数量111 = " + mVideoAdapter.getItemCount());
                    LogUtils.e("1111111111 数量222 = " + mVideoAdapter.getData().size());


                } else {

                    mBinding.stfLayout.finishLoadMore();
                    List mData = new ArrayList<VideoItem>();
                    if (getListBean1.getData() != null) {
                        for (GetInfoBean getHomeBean : getListBean1.getData()) {
                            //要处理的数据
                            getHomeBean.setClick(getHomeBean.getClicks_num());
                            getHomeBean.setPath(getHomeBean.getVideo_img());
                            mData.add(new VideoItem(getHomeBean));
                        }
                    }
                    // Appends the new page after the items already shown.
                    mVideoAdapter.addData(mData);
                }

                // Visibility follows the total item count, so a later page with no new items keeps
                // a non-empty list on screen.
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
                // A failed first page shows the empty view. A failed later page stops the
                // load-more spinner and steps the page back, and the loaded items stay.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                } else {
                    mPage = mPage - 1;
                    mBinding.stfLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures take the same path as server errors: empty view on page 1,
                // otherwise the page steps back.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                } else {
                    mPage = mPage - 1;
                    mBinding.stfLayout.finishLoadMore();
                }
            }
        });

    }

    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mActivity);
        mBinding.rlvList.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // Keeps up to 20 recycled views of view type 1 in the shared pool.
        viewPool.setMaxRecycledViews(1, 20);
        // The delegate adapter is bound to the same VirtualLayoutManager that was set on the list.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);

        // Installs the adapters collected by initVideoList. At this point mAdapters already holds
        // mVideoAdapter.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_short_video;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivBtnClean.setOnClickListener(this);
        mBinding.ivUpload.setOnClickListener(this);
    }

    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Back finishes the host activity. The clean button clears the search and reloads page 1.
        // Upload opens the upload screen for a result.
        switch (view.getId()) {
            case R.id.rlyt_back:
                mActivity.finish();
                break;
            case R.id.iv_btn_clean:
                // The field is cleared along with the text box, so the reload sends no keywords.
                mBinding.edtSearch.setText("");
                mSearch = "";
                mPage = 1;
                getOtherVideo();
                break;
            case R.id.iv_upload:
                Intent intent = new Intent(mContext, UploadMoreVideoActivity.class);
                // Started with request code 101.
                startActivityForResult(intent, 101);
                break;
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }


    private void addPraise(VideoItem item, int position) {
        //点赞/取消点赞
        GetInfoBean mVideoBean = item.getInfoBean();
        // Only dynamic_id is sent. The direction of the local change is chosen from the item's
        // is_like when the response arrives.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_PRAISE)
                .addParam("dynamic_id", mVideoBean.getId())
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        // Example: like_num 7 with is_like 0 becomes is_like 1 and like_num 8;
                        // with is_like 1 it becomes is_like 0 and like_num 6.
                        if (mVideoBean.getIs_like() == 0) {
                            mVideoAdapter.getData().get(position).getInfoBean().setIs_like(1);
                            mVideoAdapter.getData().get(position).getInfoBean().setLike_num(mVideoBean.getLike_num() + 1);

                        } else {
                            mVideoAdapter.getData().get(position).getInfoBean().setIs_like(0);
                            mVideoAdapter.getData().get(position).getInfoBean().setLike_num(mVideoBean.getLike_num() - 1);
                        }
                        // Only the tapped row is redrawn.
                        mVideoAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });

    }

    /**
     * Delivered on the main thread, so the adapter and views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity eventEntity) {

        // Each case first returns if the activity is already destroyed, so no views or requests
        // are touched after teardown.
        switch (eventEntity.what) {
            case 3007:
                if (mActivity.isDestroyed()) {
                    return;
                }
                // Event 3007 reloads the feed from page 1, replacing the current list.
                mPage = 1;
                getOtherVideo();
                break;
            case 3006:
                // For event 3006, the event's position field carries an item id, not a list index.
                // An id of 0, or an empty adapter, changes nothing.
                int id = eventEntity.position;
                if (mActivity.isDestroyed()) {
                    return;
                }
                if (mVideoAdapter != null) {
                    if (!mVideoAdapter.getData().isEmpty()) {
                        if (id != 0) {
                            for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                                if (id == mVideoAdapter.getData().get(i).getInfoBean().getId()) {
                                    mVideoAdapter.getData().remove(i);
                                    mVideoAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                break;
            case 3002:
                // For event 3002, position again carries an item id. The first item with that id
                // has its like state flipped in the same way as addPraise.
                int mPid = eventEntity.position;
                if (mActivity.isDestroyed()) {
                    return;
                }

                if (mVideoAdapter == null || mVideoAdapter.getData().size() == 0) {
                    return;
                }

                // An id of 0 is ignored.
                if (mPid != 0) {
                    for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                        if (mVideoAdapter.getData().get(i).getInfoBean().getId() == mPid) {
                            if (mVideoAdapter.getData().get(i).getInfoBean().getIs_like() == 0) {
                                mVideoAdapter.getData().get(i).getInfoBean().setIs_like(1);
                                mVideoAdapter.getData().get(i).getInfoBean().setLike_num(mVideoAdapter.getData().get(i).getInfoBean().getLike_num() + 1);
                            } else {
                                mVideoAdapter.getData().get(i).getInfoBean().setIs_like(0);
                                mVideoAdapter.getData().get(i).getInfoBean().setLike_num(mVideoAdapter.getData().get(i).getInfoBean().getLike_num() - 1);
                            }
                            mVideoAdapter.notifyItemChanged(i);
                            // Stops at the first matching id, so at most one row is changed per
                            // event.
                            break;
                        }
                    }
                }


                break;

        }
    }


}
