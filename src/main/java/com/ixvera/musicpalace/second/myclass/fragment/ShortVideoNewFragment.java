/*
 * Shows a searchable, paged two-column grid of course videos, filtered by the kind of course
 * chosen at creation, and reacts to bus events for likes, deletions and reloads. initView turns
 * the selectType argument into the v_type and type filters, sets up the refresh layout and grid,
 * then loads page 1. Refresh, search submit and the clear button reset mPage to 1 and call
 * getOtherVideo again, while load-more raises it. mPage is shared state read by the request
 * callbacks, so it must be set before each request. Tapping an item opens either the video list or
 * the image dynamic page, and like replies and bus events update the like fields in place.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.databinding.FragShortVideoNewBinding;
import com.ixvera.musicpalace.second.myclass.adapter.ShortVidwoNewAdapter;
import com.ixvera.musicpalace.second.video.activity.ImageDynamicActivity;
import com.ixvera.musicpalace.second.video.activity.VideoGoodsActivity;
import com.ixvera.musicpalace.ui.UploadMoreVideoActivity;
import com.blankj.utilcode.util.LogUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Registered on RxBus from initViewsAndEvents until onDestroyView, and acts as the click listener
 * for the views bound in initClick.
 */
public class ShortVideoNewFragment extends LazyBaseFragments<FragShortVideoNewBinding> implements View.OnClickListener {
    private boolean isShowUpload;
    private int mId;
    /**
     * Trimmed keyword from the search box; when it is empty, no keywords parameter is sent.
     */
    private String mSearch = "";
    /**
     * Page of the latest request. The callbacks read it to decide between replacing and appending
     * the list, so it is set before getOtherVideo is called.
     */
    private int mPage = 1;
    private ShortVidwoNewAdapter mVideoAdapter;
    private int mSelectType = 0;     //从我的课程跳转过来显示跳转到哪个列表  全部课程 普通课 加密课 私教课 图文职业辅导
    /**
     * Server filter values, where -1 means the matching parameter is left out of the request. Both
     * stay -1 for a selectType outside 0 to 4, so no filter is sent.
     */
    private int v_type = -1;
    private int type = -1;

    /**
     * Stores selectType in the arguments so it is kept when the fragment is recreated; initView
     * reads it back with 0, all courses, as the default.
     */
    public static ShortVideoNewFragment getInstance(int selectType) {
        ShortVideoNewFragment fragment = new ShortVideoNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectType", selectType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs once from initViewsAndEvents. The filters are set before the first getOtherVideo call
     * because the request reads them.
     */
    public void initView() {
        mSelectType = getArguments().getInt("selectType", 0);
        //判断是那种课
        switch (mSelectType) {
            // Cases 0 to 2 filter by type only, and cases 3 and 4 filter by v_type only; for
            // example, case 3 sends v_type=1 and no type.
            case 0:   //所有课程
                v_type = -1;
                type = 3;
                break;
            case 1:   //普通
                v_type = -1;
                type = 5;
                break;
            case 2:   //加密课
                v_type = -1;
                type = 6;
                break;
            case 3:   //私教      //1表示私教
                v_type = 1;
                type = -1;
                break;
            case 4:   //图文
                v_type = 2;  //图文类型类型
                type = -1;
                break;
        }

        //初始化刷新控件
        initRefreshLayout();
        //初始化视频列表
        initVideoList();
        // First load of page 1, made after the adapter exists so that onSuccess can fill it.
        getOtherVideo();
        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = v.getText().toString().trim();
                    // A new keyword always starts again at page 1 so that its results replace the
                    // current list.
                    mPage = 1;
                    getOtherVideo();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        //设置上拉加载生效
        mBinding.stfLayout.setEnableLoadMore(true);
        //设置刷新控件监听事件
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh reloads page 1 with the current keyword and filters.
                mPage = 1;
                getOtherVideo();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so onSuccess sees mPage greater
                // than 1 and appends instead of replacing. A failed request steps it back.
                mPage++;
                getOtherVideo();
            }
        });
    }

    /**
     * Creates the adapter and its click handlers; it must run before getOtherVideo, whose
     * callbacks write into mVideoAdapter.
     */
    private void initVideoList() {
        mVideoAdapter = new ShortVidwoNewAdapter();
        mVideoAdapter.setListener(new ShortVidwoNewAdapter.HomeVideoListener() {
            @Override
            public void onItemClicked(int position, VideoItem item) {
                // 类型 5 和 6 打开图文动态页，其余进入视频列表
                if (item.getInfoBean().getType() != 5 && item.getInfoBean().getType() != 6) {
                    // Only items whose type is neither 5 nor 6 are passed on, so the tapped index
                    // is remapped into that filtered list. For example, with types [3, 5, 3] and a
                    // tap at position 2, data holds items 0 and 2 and mCurrentPos becomes 1.
                    ArrayList<VideoItem> data = new ArrayList<>();
                    int mCurrentPos = 0;

                    for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                        if (mVideoAdapter.getData().get(i).getInfoBean().getType() != 5 && mVideoAdapter.getData().get(i).getInfoBean().getType() != 6) {
                            data.add(mVideoAdapter.getData().get(i));
                            if (i == position) {
                                mCurrentPos = data.size() - 1;
                                LogUtils.e("mCurrentPos = " + mCurrentPos + "  postion= " + position);
                            }
                        }
                    }

                    //跳转到哪一个页面
                    item.getInfoBean().setJumpType(mSelectType);
                    // The next page receives the current page number, the tapped index within data
                    // and the filtered list; the item's jump type was set to mSelectType just
                    // before.
                    Bundle bundle = new Bundle();
                    bundle.putInt("mPage", mPage);
                    bundle.putInt("position", mCurrentPos);
                    bundle.putSerializable("bean", data);
                    MusicPalaceApplication.openActivity(mActivity, VideoGoodsActivity.class, bundle);
                } else {
                    // Types 5 and 6 open by id alone, without the surrounding list.
                    ImageDynamicActivity.start(mActivity, item.getInfoBean().getId());
                }
            }

            @Override
            public void onBtnLikeClicked(VideoItem item, int position) {
                // addPraise looks up the item's current index when the reply arrives.
                addPraise(item);
            }

            // The more button has no action on this page.
            @Override
            public void onBtnMoreClicked(VideoItem t) {

            }
        });
        // Two columns. The transparent 10 dp divider only spaces the cells, and it also appears
        // before the first row and after the last.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mBinding.rlvList.setLayoutManager(gridLayoutManager);
        mBinding.rlvList.setAdapter(mVideoAdapter);
        new DividerBuilder(mActivity)
                .size(ScreenUtils.dip2px(mContext, 10))     //设置宽度
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build().addTo(mBinding.rlvList);
    }

    /**
     * 获取其他的视频
     */
    private void getOtherVideo() {
        // Filters and keyword are added only when set; page and a fixed page size of 20 are always
        // sent to the video home list endpoint.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (v_type != -1) {
            builder.addParam("v_type", v_type + "");
        }
        if (type != -1) {
            builder.addParam("type", type + "");
        }
        if (!StringUtils.isEmpty(mSearch)) {
            builder.addParam("keywords", mSearch);
        }
        builder.url(BaseNetUrlUtils.VIDEO_HOME_LIST)
                .addParam("page", mPage + "")
                .addParam("limit", "20")
                .json().build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both spinners are stopped first, whichever gesture started the request.
                        mBinding.stfLayout.finishLoadMore();
                        mBinding.stfLayout.finishRefresh();
                        // An empty body shows the empty view on the first page; on a load-more
                        // the items already loaded stay.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // A body that does not parse returns here without changing the list or the
                        // empty view.
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (bean == null) {
                            return;
                        }
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            ArrayList<VideoItem> videoList = new ArrayList<>();
                            if (bean.getData() != null) {
                                // Each bean's click count and image path are copied from
                                // clicks_num and video_img before it is wrapped in a VideoItem.
                                for (GetInfoBean getBean : bean.getData()) {
                                    getBean.setClick(getBean.getClicks_num());
                                    getBean.setPath(getBean.getVideo_img());
                                    videoList.add(new VideoItem(getBean));
                                }
                            }

                            // Page 1 replaces everything, so a refresh or new search drops earlier
                            // pages; a null data list gives an empty list here.
                            mVideoAdapter.setNewInstance(videoList);
                            LogUtils.e("1111111111 数量111 = " + mVideoAdapter.getItemCount());
                            LogUtils.e("1111111111 数量222 = " + mVideoAdapter.getData().size());
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            ArrayList<VideoItem> videoList = new ArrayList<>();
                            if (bean.getData() != null) {
                                for (GetInfoBean getBean : bean.getData()) {
                                    getBean.setClick(getBean.getClicks_num());
                                    getBean.setPath(getBean.getVideo_img());
                                    videoList.add(new VideoItem(getBean));
                                }
                            }
                            // Later pages are appended after the items already shown.
                            mVideoAdapter.addData(videoList);
                        }

                        // Visibility follows the adapter's total count, so an empty later page
                        // keeps the list visible.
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
                        // A failed first page shows the empty view, while a failed later page
                        // steps the page back and leaves the loaded items in place.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            // Stepping back undoes the increment made by load-more, so the next
                            // load-more asks for the same page again.
                            mPage = mPage - 1;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    // A network failure is handled the same way as a server error.
                    @Override
                    public void onFailure(Call call, IOException e) {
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

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // the bus events below (3002 like, 3006 delete) reach this page only while it is registered
        RxBus.getDefault().register(this);
        // initView builds the list and sends the first request; initData is empty.
        initView();
        initData();
        initClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initViewsAndEvents so that bus events stop reaching this
        // fragment once its view is destroyed.
        RxBus.getDefault().unregister(this);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivBtnClean.setOnClickListener(this);
        mBinding.ivUpload.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing empties both the box and the keyword, then reloads page 1 without a search
            // word.
            case R.id.iv_btn_clean:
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

    /**
     * 点赞视频
     */
    private void addPraise(VideoItem item) {
        // The bean is captured so that the reply toggles the same object, whatever position it
        // holds by then.
        GetInfoBean mVideoBean = item.getInfoBean();
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_PRAISE)
                .addParam("dynamic_id", mVideoBean.getId())
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        // The item may have been removed or replaced by a reload while the request
                        // was in flight; in that case only the toast shows.
                        int index = mVideoAdapter.getData().indexOf(item);
                        if (index < 0) {
                            return;
                        }
                        // The local state is flipped from its current value; for example, is_like
                        // 0 with like_num 4 becomes is_like 1 with like_num 5.
                        if (mVideoBean.getIs_like() == 0) {
                            mVideoBean.setIs_like(1);
                            mVideoBean.setLike_num(mVideoBean.getLike_num() + 1);
                        } else {
                            mVideoBean.setIs_like(0);
                            mVideoBean.setLike_num(mVideoBean.getLike_num() - 1);
                        }

                        // Redraws only the changed cell.
                        mVideoAdapter.notifyItemChanged(index);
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

    //bus通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity ev) {
        // The what field picks the event kind. In 3002 and 3006 the position field carries an item
        // id, not a list index, and an id of 0 is ignored.
        switch (ev.what) {
            //点赞状态变化后更新点赞数量
            case 3002:
                // The event can arrive after the hosting activity is destroyed, and in that case
                // nothing is touched.
                if (mActivity.isDestroyed()) {
                    return;
                }
                int id = ev.position;
                if (mVideoAdapter == null || mVideoAdapter.getData().size() == 0 || id == 0) {
                    return;
                }
                // Only the first item with that id is toggled, in the same way addPraise toggles
                // after its reply; the method returns right after.
                for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                    if (mVideoAdapter.getData().get(i).getInfoBean().getId() == id) {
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
            //删除某一条数据
            case 3006:
                int deletedId = ev.position;    //被删除的这条数据的id
                if (mActivity.isDestroyed()) {
                    return;
                }
                if (mVideoAdapter == null || mVideoAdapter.getData().size() == 0 || deletedId == 0) {
                    return;
                }
                // Items whose id matches are removed, and the whole list is redrawn after each
                // removal.
                for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                    if (deletedId == mVideoAdapter.getData().get(i).getInfoBean().getId()) {
                        mVideoAdapter.getData().remove(i);
                        mVideoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            //重新加载列表
            case 3007:
                if (mActivity.isDestroyed()) {
                    return;
                }
                // Reloads page 1 with the current keyword and filters, which replaces the list.
                mPage = 1;
                getOtherVideo();
                break;
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_short_video_new;
    }

    /**
     * Left empty because the first load comes from initView instead.
     */
    @Override
    protected void loadData() {

    }

    public void initData() {

    }

    /**
     * Left empty because setup runs in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}
