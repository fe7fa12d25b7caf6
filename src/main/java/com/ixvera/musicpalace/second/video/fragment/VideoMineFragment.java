/*
 * Shows a user profile header and a paged list of short videos that switches between two list
 * kinds. initViewsAndEvents wires pull-to-refresh and load-more, builds the video adapter,
 * installs it in a DelegateAdapter on a VirtualLayoutManager, fetches page 1 and binds clicks;
 * onResume refetches the profile. The refresh listeners, tab clicks and network callbacks share
 * mPage and mSelectType: each list request reads both, and error paths roll mPage back. Item taps
 * open either an image-post screen or a video pager fed with a filtered copy of the list.
 */
package com.ixvera.musicpalace.second.video.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MainActivity;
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

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * FileName: VideoMineFragment
 * Description: 视频模块中我的
 */
public class VideoMineFragment extends LazyBaseFragments<FragVideoMineBinding> implements View.OnClickListener {
    /**
     * Handed to the DelegateAdapter in initVLayout, so initVideoList must add the video adapter
     * here before that call.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private DelegateAdapter mDelegateAdapter;
    private ShortVideoAdapter mVideoAdapter;
    /**
     * 1-based page number. It is reset to 1 on refresh and tab switch, incremented before a
     * load-more request, and decremented when that request errors or fails.
     */
    private int mPage = 1;
    //3-关注 4-推荐
    private int mSelectType = 3;
    /**
     * Stays null until the first profile response parses; it is replaced on every successful
     * reload.
     */
    private OtherInfoBean mInfoBean;

    public static VideoMineFragment getInstance() {
        return new VideoMineFragment();
    }

    public void initData() {

    }

    /**
     * The order matters: the list adapter is created before initVLayout reads mAdapters, and the
     * first fetch uses page 1 with list kind 3.
     */
    public void initView() {
        initRefreshLayout();
        initVideoList();
        initVLayout();
        getOtherVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the header on every resume, not only on first display.
        personData();
    }

    /**
     * 用户信息
     */
    private void personData() {
        // Errors and failures are ignored, so a failed reload leaves the previous header text in
        // place.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_OTHER_INFO)
                .addParam("u_type", "1")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty payload leaves the header untouched.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        mInfoBean = JSONUtils.jsonString2Bean(data, OtherInfoBean.class);
                        if (mInfoBean != null) {
                            ImageUtils.getPic(mInfoBean.getAvatar(), mBinding.ivHeader, mContext, R.mipmap.app_logo);
                            // Appending "" turns each value into text; a null field shows as the
                            // word null.
                            mBinding.tvName.setText(mInfoBean.getNickname() + "");
                            mBinding.tvLikeNum.setText(mInfoBean.getLike() + "");
                            mBinding.tvConcermNum.setText(mInfoBean.getFollow() + "");
                            mBinding.tvFansNum.setText(mInfoBean.getFans() + "");
                            // The two tab labels carry counts: works from getVideo, and likes from
                            // the same getLike value shown in tvLikeNum.
                            mBinding.tvConcern.setText("作品" + mInfoBean.getVideo());
                            mBinding.tvRecommend.setText("喜欢" + mInfoBean.getLike());
                            mBinding.tvContent.setText(mInfoBean.getAutograph() + "");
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

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(true);
        // 刷新
        mBinding.stfLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts paging and reloads both the header and the current list kind.
            mPage = 1;
            personData();
            getOtherVideo();
        });
        // 加载
        mBinding.stfLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; getOtherVideo's error paths undo this so
            // the next load-more asks for the same page again.
            mPage++;
            getOtherVideo();
        });
    }

    private void initVideoList() {
        mVideoAdapter = new ShortVideoAdapter(mContext);
        // Only item taps act; the more and like callbacks do nothing here.
        mVideoAdapter.setListener(new ShortVideoAdapter.HomeVideoListener() {
            @Override
            public void onBtnMoreClicked(VideoItem mData) {

            }

            @Override
            public void onItemClicked(int position, VideoItem mData) {
                // Types 5 and 6 open the image-post screen by id and never reach the video pager.
                if (mData.getInfoBean().getType() == 5 || mData.getInfoBean().getType() == 6) {
                    //图文动态
                    ImageDynamicActivity.start(mActivity, mData.getInfoBean().getId());
                    return;
                }
                // Builds the list the video pager receives with types 5 and 6 left out, and maps
                // the adapter position onto that list as filteredPosition. For example, with types
                // [1,5,1,6,1] and position 4, mNewData holds 3 items and filteredPosition = 2.
                List<VideoItem> mNewData = new ArrayList<>();
                int filteredPosition = 0;
                for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                    if (mVideoAdapter.getData().get(i).getInfoBean().getType() != 5 && mVideoAdapter.getData().get(i).getInfoBean().getType() != 6) {
                        mNewData.add(mVideoAdapter.getData().get(i));
                        if (i == position) {
                            filteredPosition = mNewData.size() - 1;
                        }
                    }
                }

                // The tapped item is also in mNewData, so the pager receives it tagged with the
                // current list kind, 3 or 4.
                mData.getInfoBean().setJumpType(mSelectType);
                Bundle bundle = new Bundle();
                bundle.putInt("mPage", mPage);
                bundle.putInt("position", filteredPosition);
                // The cast relies on ArrayList implementing Serializable.
                bundle.putSerializable("bean", (Serializable) mNewData);
                MusicPalaceApplication.openActivity(mActivity, VideoGoodsActivity.class, bundle);
            }

            @Override
            public void onBtnLikeClicked(VideoItem mData, int position) {

            }
        });
        // Registered before initVLayout passes mAdapters to the DelegateAdapter.
        mAdapters.add(mVideoAdapter);
    }

    /**
     * Requests page mPage of 20 items for list kind mSelectType. Page 1 replaces the adapter's
     * items and later pages append to them.
     */
    private void getOtherVideo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_HOME_LIST)
                .addParam("page", mPage + "")
                .addParam("limit", "20")
                .addParam("v_type", mSelectType + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both spinners are stopped first, so whichever gesture started the
                        // request ends even on an empty payload.
                        mBinding.stfLayout.finishLoadMore();
                        mBinding.stfLayout.finishRefresh();
                        if (StringUtils.isEmpty(data)) {
                            // An empty payload hides the list only on page 1; on later pages the
                            // adapter is left unchanged.
                            if (mPage == 1) {
                                mBinding.rlvVideo.setVisibility(View.GONE);
                            }
                            return;
                        }
                        GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            if (getListBean == null) {
                                mBinding.rlvVideo.setVisibility(View.GONE);
                                return;
                            }
                            mBinding.rlvVideo.setVisibility(View.VISIBLE);
                            List<VideoItem> mData = new ArrayList<>();
                            if (getListBean.getData() != null) {

                                for (GetInfoBean information : getListBean.getData()) {
                                    // Copies clicks_num into click and video_img into path before
                                    // wrapping each bean as a VideoItem.
                                    information.setClick(information.getClicks_num());
                                    information.setPath(information.getVideo_img());
                                    mData.add(new VideoItem(information));
                                }
                            }
                            // Replaces all items, so switching tabs or refreshing drops the
                            // previous pages.
                            mVideoAdapter.refreshData(mData);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            List<VideoItem> mData = new ArrayList<>();
                            if (getListBean != null && getListBean.getData() != null) {
                                for (GetInfoBean information : getListBean.getData()) {
                                    information.setClick(information.getClicks_num());
                                    information.setPath(information.getVideo_img());
                                    mData.add(new VideoItem(information));
                                }
                            }
                            // Appends; a page with no data adds nothing.
                            mVideoAdapter.addData(mData);
                        }
                        // Visibility follows the final item count. For example, page 1 with a null
                        // data list calls refreshData with an empty list, the count becomes 0 and
                        // the list is hidden.
                        if (mVideoAdapter.getItemCount() > 0) {
                            mBinding.rlvVideo.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlvVideo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Page 1 errors hide the list. Later pages undo the increment: a failed
                        // page 3 sets mPage back to 2, so the next load-more requests 3 again.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.rlvVideo.setVisibility(View.GONE);
                        } else {
                            mPage = mPage - 1;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures are handled the same way as server errors.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.rlvVideo.setVisibility(View.GONE);
                        } else {
                            mPage = mPage - 1;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void initVLayout() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvVideo.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvVideo.setRecycledViewPool(viewPool);
        // Keeps up to 20 recycled views of view type 1 in the pool attached to this list.
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvVideo.setAdapter(mDelegateAdapter);
        // mAdapters already holds the video adapter from initVideoList.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    @Override
    protected void initViewsAndEvents(View parent, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    /**
     * Each count and its second text view route to the same onClick branch.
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
    public void onClick(View view) {
        // Only the FansActivity branches put anything into this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ((MainActivity) mContext).backToHome();
                break;

            // Highlights the first tab, restarts at page 1 with list kind 3 and reloads; the old
            // items stay until page 1 arrives.
            case R.id.llyt_concern:
                mBinding.tvConcern.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.viewConcern.setVisibility(View.VISIBLE);
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.viewRecommend.setVisibility(View.INVISIBLE);
                mPage = 1;
                mSelectType = 3;
                getOtherVideo();
                break;

            // Same as the first tab, but for list kind 4.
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
                startActivity(new Intent(mContext, UserInfoActivity.class));
                break;

            case R.id.tv_concerm_num:
            case R.id.tv_concerm_num2:
                // FansActivity gets type 2 from the following counts and type 1 from the fans
                // counts.
                bundle.putInt("type", 2);
                MusicPalaceApplication.openActivity(mContext, FansActivity.class, bundle);
                break;

            case R.id.tv_fans_num:
            case R.id.tv_fans_num2:
                bundle.putInt("type", 1);
                MusicPalaceApplication.openActivity(mContext, FansActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_video_mine;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
