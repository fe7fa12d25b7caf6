/*
 * Shows another user's profile page: a profile request fills the header and follow button, and a
 * paged video request fills a single-adapter vlayout list inside a pull-to-refresh layout.
 * initData fetches both at start. Refresh resets to page 1 and refetches both, load-more advances
 * the page, and the two tabs change the v_type sent with the list request and reload from page 1.
 * mPage, mSelectType and mInfoBean are shared between click handlers and network callbacks, and
 * chat and the follow label depend on mInfoBean having loaded. Tapping a video hands the current
 * list to VideoGoodsActivity, while chat goes through the IM friendship manager to open a
 * one-to-one chat or send a friend request.
 */
package com.ixvera.musicpalace.second.video.activity;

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
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.databinding.ActivityOtherInfoBinding;
import com.ixvera.musicpalace.second.myclass.adapter.ShortVideoAdapter;
import com.ixvera.musicpalace.second.video.bean.OtherInfoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OtherInfoActivity extends BaseActivity<ActivityOtherInfoBinding> implements View.OnClickListener {

    /**
     * Profile owner's id from the intent extra; it is sent as user_id in both requests and, with a
     * fixed prefix, used as the IM user id.
     */
    private String mUserId = "";
    private ShortVideoAdapter mVideoAdapter;
    /**
     * Null until the profile response parses; while it is null, chat taps refetch the profile and
     * follow successes change nothing on screen.
     */
    private OtherInfoBean mInfoBean;
    /**
     * Child adapters for the DelegateAdapter; initVideoList adds the video adapter here before
     * initVLayout hands the list over.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private DelegateAdapter mDelegateAdapter;
    /**
     * 1-based page of the video list; refresh and tab changes reset it to 1, load-more increases
     * it, and a failed later page steps it back.
     */
    private int mPage = 1;
    /**
     * Sent as v_type with the list request and stamped as jump type on a clicked item; it starts
     * at 3, the value the llyt_concern tab sets, while llyt_recommend sets 4.
     */
    private int mSelectType = 3;


    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mUserId = getIntent().getStringExtra("userId");

        mBinding.titleBar.tvTitle.setText("");
        personData();
        initRefreshLayout();
        // Order matters: the video adapter must already be in mAdapters when initVLayout attaches
        // them to the list.
        initVideoList();
        initVLayout();
        getOtherVideo();

        // The chat button is hidden but keeps its space when the viewed profile is the logged-in
        // user; a null userId extra compares unequal and leaves it visible.
        if (MusicPalaceApplication.mPreferenceProvider.getUId().equals(mUserId)) {
            mBinding.tvChat.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvChat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取个人数据
     */
    private void personData() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_OTHER_INFO)
                .addParam("u_type", "2")
                .addParam("user_id", mUserId + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body leaves the header as it was and mInfoBean unchanged.
                        if (StringUtils.isEmpty(data)){
                            return;
                        }
                        mInfoBean = JSONUtils.jsonString2Bean(data, OtherInfoBean.class);
                        if (mInfoBean != null) {
                            ImageUtils.getPic(mInfoBean.getAvatar(), mBinding.ivHeader, mContext, R.mipmap.app_logo);
                            mBinding.tvName.setText(mInfoBean.getNickname() + "");
                            mBinding.tvLikeNum.setText(mInfoBean.getLike() + "");
                            mBinding.tvConcermNum.setText(mInfoBean.getFollow() + "");
                            mBinding.tvFansNum.setText(mInfoBean.getFans() + "");
                            // The two tab labels carry counts: the work count on the first tab and
                            // the like count on the second.
                            mBinding.tvConcern.setText("作品" + mInfoBean.getVideo());
                            mBinding.tvRecommend.setText("喜欢" + mInfoBean.getLike());
                            if (mInfoBean.getIs_follow() == 1) {
                                mBinding.tvAddConcern.setText("已关注");
                            } else {
                                mBinding.tvAddConcern.setText("+  关注");
                            }
                            mBinding.tvContent.setText(mInfoBean.getAutograph() + "");
                        }

                    }

                    // Errors and failures are silent, so on a first load mInfoBean stays null and
                    // a later chat tap retries the request.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvAddConcern.setOnClickListener(this);
        mBinding.tvChat.setOnClickListener(this);
        mBinding.llytConcern.setOnClickListener(this);
        mBinding.llytRecommend.setOnClickListener(this);
    }


    /**
     * 关注 / 取消关注
     */
    private void setConcern() {

        // The response body is not read; on success the label follows the local flag flipped
        // below, and the same request serves both follow and unfollow.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_CONCERN)
                .addParam("fuid", mUserId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (mInfoBean == null) {
                            return;
                        }
                        // Flips the cached flag so the label alternates on each successful tap; a
                        // later profile refresh replaces it with the server's is_follow value.
                        if (mInfoBean.getIs_follow() == 1) {
                            mInfoBean.setIs_follow(0);
                        } else {
                            mInfoBean.setIs_follow(1);
                        }
                        if (mInfoBean.getIs_follow() == 1) {
                            mBinding.tvAddConcern.setText("已关注");
                        } else {
                            mBinding.tvAddConcern.setText("+  关注");
                        }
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

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(true);
        //刷新
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the header and the current tab from page 1; the
                // list callbacks close the refresh indicator.
                mPage = 1;
                personData();
                getOtherVideo();
            }
        });
        //加载
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the callback sees the page it asked for; the
                // error and failure callbacks undo it.
                mPage++;
                getOtherVideo();
            }
        });
    }

    private void initVideoList() {
        mVideoAdapter = new ShortVideoAdapter(mContext);
        mVideoAdapter.setListener(new ShortVideoAdapter.HomeVideoListener() {

            @Override
            public void onItemClicked(int position, VideoItem video) {
                // Items of type 5 or 6 open ImageDynamicActivity by their id instead of the
                // vertical pager.
                if (video.getInfoBean().getType() == 5 || video.getInfoBean().getType() == 6) {
                    ImageDynamicActivity.start(mActivity, video.getInfoBean().getId());
                    return;
                }
                // The pager gets only items that are not type 5 or 6, so the clicked index is
                // remapped: for types [1,5,1,6,1] and position 4, datas keeps indexes 0, 2 and 4
                // and clickPosition becomes 2.
                List<VideoItem> datas = new ArrayList<>();
                int clickPosition = 0;
                for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                    if (mVideoAdapter.getData().get(i).getInfoBean().getType() != 5 && mVideoAdapter.getData().get(i).getInfoBean().getType() != 6) {
                        datas.add(mVideoAdapter.getData().get(i));
                        if (i == position) clickPosition = datas.size() - 1;
                    }
                }
                if (clickPosition < 0) {
                    clickPosition = 0;
                }

                // Marks the clicked item with the current tab's type before the list is serialized
                // into the bundle.
                video.getInfoBean().setJumpType(mSelectType);
                Bundle bundle = new Bundle();
                // VideoGoodsActivity reads these three keys: mPage, position and bean.
                bundle.putInt("mPage", mPage);
                bundle.putInt("position", clickPosition);
                // The cast relies on datas being an ArrayList, which is Serializable.
                bundle.putSerializable("bean", (Serializable) datas);

                MusicPalaceApplication.openActivity(mActivity, VideoGoodsActivity.class, bundle);
            }

            @Override
            public void onBtnMoreClicked(VideoItem video) {

            }

            @Override
            public void onBtnLikeClicked(VideoItem video, int position) {

            }
        });
        // Added here so the adapter is in mAdapters before initVLayout calls setAdapters.
        mAdapters.add(mVideoAdapter);
    }


    /**
     * Loads page mPage of the profile owner's items, 20 per page, for the tab in mSelectType; page
     * 1 replaces the adapter contents and later pages append to them.
     */
    private void getOtherVideo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_HOME_LIST)
                .addParam("page", mPage + "")
                .addParam("user_id", mUserId + "")
                .addParam("limit", "20")
                .addParam("v_type", mSelectType + "")
                .addParam("u_type", "2")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both indicators are closed first, so every success path, including an
                        // empty body, stops the spinner.
                        mBinding.stfLayout.finishLoadMore();
                        mBinding.stfLayout.finishRefresh();
                        // Empty body: on page 1 the list is hidden; on a later page nothing is
                        // appended and mPage stays advanced.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.rlvVideo.setVisibility(View.GONE);
                            }
                            return;
                        }
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            if (bean == null) {
                                mBinding.rlvVideo.setVisibility(View.GONE);
                                return;
                            }
                            mBinding.rlvVideo.setVisibility(View.VISIBLE);
                            List<VideoItem> list = new ArrayList<>();
                            if (bean.getData() != null) {
                                for (GetInfoBean infoBean : bean.getData()) {
                                    // clicks_num and video_img are copied into click and path on
                                    // each item before it is wrapped, the same way for first and
                                    // later pages.
                                    infoBean.setClick(infoBean.getClicks_num());
                                    infoBean.setPath(infoBean.getVideo_img());
                                    list.add(new VideoItem(infoBean));
                                }

                            }
                            mVideoAdapter.refreshData(list);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            List<VideoItem> list = new ArrayList<>();
                            if (bean != null && bean.getData() != null) {
                                for (GetInfoBean infoBean : bean.getData()) {
                                    infoBean.setClick(infoBean.getClicks_num());
                                    infoBean.setPath(infoBean.getVideo_img());
                                    list.add(new VideoItem(infoBean));
                                }
                            }
                            mVideoAdapter.addData(list);
                        }
                        // Final visibility follows the adapter's total count, so an empty later
                        // page keeps earlier items on screen.
                        if (mVideoAdapter.getItemCount() > 0) {
                            mBinding.rlvVideo.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlvVideo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.rlvVideo.setVisibility(View.GONE);
                        } else {
                            // A failed later page steps mPage back so the next load-more asks for
                            // the same page: if page 3 fails, mPage returns to 2 and the next
                            // swipe requests 3 again.
                            mPage = mPage - 1;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures are handled exactly like server errors.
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
        // The pool set on the list keeps up to 20 recycled views of view type 1.
        viewPool.setMaxRecycledViews(1, 20);

        // The DelegateAdapter takes its children from mAdapters, which already holds the video
        // adapter.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvVideo.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_other_info;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.tv_chat:
                // The chat title needs the nickname, so without a profile the profile is requested
                // again and the user is asked to retry.
                if (mInfoBean == null) {
                    personData();
                    ToastUtils.show(mContext, "数据获取失败，请稍后再试...");
                    return;
                }
                // The IM user id is the profile id with a fixed prefix; the chat and the friend
                // request use the same prefixed form.
                String userId = "yydt-" + mUserId;
                List<String> userIDList = new ArrayList<>();
                userIDList.add(userId);
                V2TIMManager.getFriendshipManager().getFriendsInfo(userIDList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                        // Only the first result is read, because exactly one id was queried.
                        V2TIMFriendInfoResult v2TIMFriendInfoResult = v2TIMFriendInfoResults.get(0);
                        // A friend in my list or a two-way friend opens a one-to-one chat titled
                        // with the nickname, no relation sends a friend request, and any other
                        // relation does nothing.
                        switch (v2TIMFriendInfoResult.getRelation()) {
                            case V2TIMFriendInfo.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST:
                            case V2TIMFriendInfo.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY:
                                String singleUserId = "yydt-" + mUserId;
                                // single (C2C) chat
                                ContactUtils.startChatActivity(singleUserId, V2TIMConversation.V2TIM_C2C, mInfoBean.getNickname() + "", "");
                                break;
                            case V2TIMFriendInfo.V2TIM_FRIEND_RELATION_TYPE_NONE:
                                addFriend("yydt-" + mUserId);
                                break;
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.show(mActivity, s);
                    }
                });

                break;
            case R.id.tv_add_concern:
                setConcern();
                break;
            case R.id.llyt_concern:
                // Highlights this tab and hides the other tab's indicator, then reloads page 1
                // with v_type 3; the old items stay on screen until the response replaces them.
                mBinding.tvConcern.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.viewConcern.setVisibility(View.VISIBLE);
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.viewRecommend.setVisibility(View.INVISIBLE);
                mPage = 1;
                mSelectType = 3;
                getOtherVideo();
                break;
            case R.id.llyt_recommend:
                // Mirror of the other tab, reloading page 1 with v_type 4.
                mBinding.tvRecommend.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.viewRecommend.setVisibility(View.VISIBLE);
                mBinding.tvConcern.setTextColor(getResources().getColor(R.color.color_999999));
                mBinding.viewConcern.setVisibility(View.INVISIBLE);
                mPage = 1;
                mSelectType = 4;
                getOtherVideo();
                break;
            default:
                break;
        }
    }

    /**
     * 添加好友
     */
    private void addFriend(String id) {
        // Requests a two-way friendship with source android; the result only shows a toast, and
        // the chat opens on a later tap once the relation check passes.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(id);
        application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                toast("好友申请已发送");
            }

            @Override
            public void onError(int i, String s) {
                toast(s);
            }
        });
    }
}
