/*
 * Displays a profile header and a paged list of short-video items, both fetched from the server,
 * with two tabs that switch which item set is requested. Setup wires the refresh listeners, puts a
 * ShortVideoAdapter into mAdapters, and then hands that list to a DelegateAdapter on the
 * RecyclerView before the first list request. getOtherVideo shares mPage and mSelectType with the
 * refresh, load-more, tab and item-click handlers. Page 1 replaces the adapter contents, higher
 * pages are appended, and a failed higher page rolls mPage back. The header is reloaded in
 * onResume and on pull-to-refresh.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.databinding.FragVideoMineBinding;
import com.ixvera.musicpalace.second.myclass.adapter.ShortVideoAdapter;
import com.ixvera.musicpalace.second.video.activity.FansActivity;
import com.ixvera.musicpalace.second.video.activity.ImageDynamicActivity;
import com.ixvera.musicpalace.second.video.activity.VideoGoodsActivity;
import com.ixvera.musicpalace.second.video.bean.OtherInfoBean;
import com.ixvera.musicpalace.ui.UserInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoUserActivity extends BaseActivity<FragVideoMineBinding> implements View.OnClickListener {

    private DelegateAdapter mDelegateAdapter;
    private ShortVideoAdapter mVideoAdapter;
    /**
     * Sub-adapters for the DelegateAdapter; initVideoList adds the video adapter here, and
     * initVLayout passes the list on, so it must be filled first.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    /**
     * One-based page number sent with each list request of 20 items; it is raised before a
     * load-more request and lowered again if that request fails.
     */
    private int mPage = 1;
    /**
     * Sent as v_type; 3 is the default and is set by llyt_concern, 4 is set by llyt_recommend. It
     * is also stamped as the jump type on a clicked item.
     */
    private int mSelectType = 3;
    /**
     * Last parsed profile, replaced on every successful personData response.
     */
    private OtherInfoBean mInfoBean ;

    @Override
    protected void initViewsAndEvents() {
        // initView runs before initClick, so the first list request is already queued when the
        // click listeners are attached.
        initView();
        initData();
        initClick();
    }


    /**
     * Order matters here: the adapter must be in mAdapters before initVLayout hands the list to
     * the DelegateAdapter, and the RecyclerView must have its adapter before the first results
     * arrive.
     */
    public void initView() {
        initRefreshLayout();
        initVideoList();
        initVLayout();

        // The first load uses the field defaults (page 1, type 3), which match the llyt_concern
        // tab. The header is not loaded here; it first loads from onResume.
        getOtherVideo();
    }

    private void personData() {
        // Posts u_type=1 as JSON and fills the header from the reply. An empty reply, an error or
        // a failure leaves the header views as they were.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_OTHER_INFO).addParam("u_type", "1").json().build().enqueue(mActivity, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }

                mInfoBean = JSONUtils.jsonString2Bean(data, OtherInfoBean.class);
                // Prefixing each value with an empty string turns it into text. A numeric getter
                // result therefore reaches setText as a string rather than as a resource id, and a
                // null shows as the word null.
                if (mInfoBean !=null){
                    //头像
                    ImageUtils.getPic(mInfoBean.getAvatar(),mBinding.ivHeader
                            ,mActivity,R.mipmap.app_logo);
                    //昵称
                    mBinding.tvName.setText(""+mInfoBean.getNickname());
                    //点赞数
                    mBinding.tvLikeNum.setText(""+mInfoBean.getLike());
                    //关注数
                    mBinding.tvConcermNum.setText(""+mInfoBean.getFollow());
                    //粉丝数
                    mBinding.tvFansNum.setText(""+mInfoBean.getFans());
                    //作品数
                    mBinding.tvConcern.setText("作品"+mInfoBean.getVideo());
                    // The second tab label reuses the same like count that tvLikeNum shows.
                    mBinding.tvRecommend.setText("喜欢"+mInfoBean.getLike());
                    //内容
                    mBinding.tvContent.setText(""+mInfoBean.getAutograph());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(true);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps mSelectType, so it reloads the current tab from page 1 and also
                // reloads the header.
                mPage = 1;
                personData();
                getOtherVideo();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError and onFailure undo this if the
                // request fails.
                mPage++;
                getOtherVideo();
            }
        });
    }


    private void initVideoList() {

        mVideoAdapter = new ShortVideoAdapter(mActivity);
        mVideoAdapter.setListener(new ShortVideoAdapter.HomeVideoListener() {
            @Override
            public void onItemClicked(int position, VideoItem itemBean) {
                // Items of type 5 or 6 open ImageDynamicActivity by id. Every other type opens
                // VideoGoodsActivity with a list that leaves out types 5 and 6.
                if (itemBean.getInfoBean().getType() == 5 || itemBean.getInfoBean().getType() == 6) {
                    ImageDynamicActivity.start(mActivity, itemBean.getInfoBean().getId());
                } else {
                    List<VideoItem> list = new ArrayList<>();
                    // Index of the clicked item within the filtered list, not within the adapter.
                    // With types [1,5,1,6,1] and position 4, the list keeps positions 0, 2 and 4,
                    // so filteredPosition = 2.
                    int filteredPosition = 0;
                    // Walks the whole adapter data, keeping only items whose type is neither 5 nor
                    // 6 and recording where the clicked position lands in that kept list.
                    for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                        if (mVideoAdapter.getData().get(i).getInfoBean().getType() != 5 && mVideoAdapter.getData().get(i).getInfoBean().getType() != 6) {
                            list.add(mVideoAdapter.getData().get(i));
                            if (i == position) {
                                filteredPosition = list.size() - 1;
                            }
                        }
                    }
                    // The clicked item gets the current tab value before the list and index go
                    // into the bundle.
                    itemBean.getInfoBean().setJumpType(mSelectType);
                    Bundle bundle = new Bundle();
                    // The current page is passed along with the filtered list and the clicked
                    // item's index in that list.
                    bundle.putInt("mPage", mPage);
                    bundle.putInt("position", filteredPosition);
                    bundle.putSerializable("bean", (Serializable) list);
                    MusicPalaceApplication.openActivity(mActivity, VideoGoodsActivity.class, bundle);
                }
            }

            @Override
            public void onBtnLikeClicked(VideoItem itemBean, int position) {

            }


            @Override
            public void onBtnMoreClicked(VideoItem itemBean) {
            }

        });
        // Only this adapter goes into mAdapters, so it is the only section the DelegateAdapter
        // shows.
        mAdapters.add(mVideoAdapter);
    }

    /**
     * 获取首页列表数据
     */
    private void getOtherVideo() {


        // Each request asks for 20 items of page mPage for the tab in mSelectType.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_HOME_LIST)
                .addParam("page", "" + mPage)
                .addParam("limit", "20")
                .addParam("v_type", "" + mSelectType)
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both indicators are stopped whatever started the request, so neither
                        // spinner is left running.
                        mBinding.stfLayout.finishLoadMore();
                        mBinding.stfLayout.finishRefresh();
                        if (StringUtils.isEmpty(data)) {
                            // An empty reply hides the list only on page 1. On a later page the
                            // existing items stay and mPage stays advanced.
                            if (mPage == 1) {
                                mBinding.rlvVideo.setVisibility(View.GONE);
                            }
                            return;
                        }

                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        // Page 1 replaces the adapter contents through refreshData, and a null
                        // parse result hides the list. Later pages append through addData, and a
                        // null result appends nothing.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            if (null == bean) {
                                mBinding.rlvVideo.setVisibility(View.GONE);
                                return;
                            }
                            mBinding.rlvVideo.setVisibility(View.VISIBLE);
                            List<VideoItem> list = new ArrayList<>();
                            if (bean.getData() != null) {
                                for (GetInfoBean info : bean.getData()) {
                                    // The clicks_num count is copied into click and video_img into
                                    // path before each entry is wrapped in a VideoItem.
                                    info.setClick(info.getClicks_num());
                                    info.setPath(info.getVideo_img());
                                    list.add(new VideoItem(info));
                                }
                            }
                            mVideoAdapter.refreshData(list);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            List<VideoItem> list = new ArrayList<>();
                            if (bean != null && bean.getData() != null) {
                                for (GetInfoBean info : bean.getData()) {
                                    info.setClick(info.getClicks_num());
                                    info.setPath(info.getVideo_img());
                                    list.add(new VideoItem(info));
                                }
                            }
                            mVideoAdapter.addData(list);
                        }
                        // Visibility follows the total item count, not just this page. With 20
                        // items already loaded, an empty page 2 leaves the count at 20, so the
                        // list stays visible.
                        if (mVideoAdapter.getItemCount() > 0) {
                            mBinding.rlvVideo.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlvVideo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed first page hides the list. A failed later page steps mPage
                        // back, so the next load-more asks for the same page again: a failure at
                        // page 3 returns mPage to 2, and the next load-more requests 3.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.rlvVideo.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is handled the same way as a server error.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.rlvVideo.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }
                });

    }

    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mActivity);
        mBinding.rlvVideo.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvVideo.setRecycledViewPool(viewPool);
        // Keeps up to 20 recycled views of view type 1 in the pool shared by this RecyclerView.
        viewPool.setMaxRecycledViews(1, 20);

        // 设置适配器
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        // The DelegateAdapter is attached before it receives mAdapters, which by now holds the
        // video adapter.
        mBinding.rlvVideo.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_video_mine;
    }

    @Override
    protected void initData() {

    }

    /**
     * The two count views for each counter share one handler, so each pair opens the same screen.
     */
    private void initClick() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llytConcern.setOnClickListener(this);
        mBinding.rlytInfo.setOnClickListener(this);
        mBinding.llytRecommend.setOnClickListener(this);
        mBinding.tvConcermNum.setOnClickListener(this);
        mBinding.tvConcermNum2.setOnClickListener(this);
        mBinding.tvFansNum.setOnClickListener(this);
        mBinding.tvFansNum2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The bundle is only filled and used by the FansActivity cases.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Switching tabs restyles both labels and indicators, then reloads from page 1 with
            // the new type. The reply therefore replaces rather than extends the list.
            case R.id.llyt_concern:
                mBinding.tvConcern.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.viewConcern.setVisibility(View.VISIBLE);
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.viewRecommend.setVisibility(View.INVISIBLE);
                mPage = 1;
                mSelectType = 3;
                getOtherVideo();
                break;
            case R.id.llyt_recommend:
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.viewRecommend.setVisibility(View.VISIBLE);
                mBinding.tvConcern.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.viewConcern.setVisibility(View.INVISIBLE);
                mPage = 1;
                mSelectType = 4;
                getOtherVideo();
                break;
            case R.id.rlyt_info:
                startActivity(new Intent(mActivity, UserInfoActivity.class));
                break;
            // Both follow-count views open FansActivity with type 2, and both fan-count views open
            // it with type 1.
            case R.id.tv_concerm_num:
            case R.id.tv_concerm_num2:
                bundle.putInt("type", 2);
                MusicPalaceApplication.openActivity(mActivity, FansActivity.class, bundle);
                break;
            case R.id.tv_fans_num:
            case R.id.tv_fans_num2:
                bundle.putInt("type", 1);
                MusicPalaceApplication.openActivity(mActivity, FansActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first, so the header is loaded
        // here rather than in initView.
        personData();
    }
}
