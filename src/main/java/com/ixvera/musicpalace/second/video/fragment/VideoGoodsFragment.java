/*
 * Shows one video with its author, counts and action buttons, plays it in a VOD player, and keeps
 * playback in step with the fragment's visibility and lifecycle. initViewsAndEvents fills the
 * views from the GetInfoBean passed under the "bean" argument, creates the player and wires the
 * clicks. loadData then starts playback and posts a browse record. The flags mVideoPlay,
 * mVideoPause and mAutoPause are shared by setUserVisibleHint, onResume and onPause, so only a
 * pause made by those methods is undone by them. Follow, like and share requests change mVideoBean
 * and the matching views only after the server reports success.
 */
package com.ixvera.musicpalace.second.video.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.databinding.ActivityVideoSellBinding;
import com.ixvera.musicpalace.pop.ShareVideoPopup;
import com.ixvera.musicpalace.pop.VideoEvaluatePopup;
import com.ixvera.musicpalace.second.video.activity.OtherInfoActivity;
import com.ixvera.musicpalace.ui.ReportDynamicActivity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

import okhttp3.Call;

/**
 * 星云视频       带货视频
 */
public class VideoGoodsFragment extends LazyBaseFragments<ActivityVideoSellBinding> implements ITXVodPlayListener, View.OnClickListener {
    private TXCloudVideoView mTXCloudVideoView;

    private int mStatusBarHeight;
    private boolean mIsPlay;
    private boolean mIsPause;
    private VideoEvaluatePopup mEvaluatePopup;
    /**
     * Comes from the arguments once, then holds the counts and flags that the follow, like and
     * share callbacks update.
     */
    private GetInfoBean mVideoBean;

    /**
     * True only after startVodPlay has returned 0, and false again after stopPlay; every pause and
     * resume path checks it first.
     */
    boolean mVideoPlay = false;
    boolean mVideoPause = false;
    /**
     * Set when a visibility loss or onPause has paused the player, and cleared when the player is
     * resumed, so these paths only resume a pause they made themselves.
     */
    boolean mAutoPause = false;
    private String mVideoId = "";
    private TXVodPlayer mTXVodPlayer = null;
    private TXVodPlayConfig mTXPlayConfig = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_sell;

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        mTXCloudVideoView = view.findViewById(R.id.video_view);

        // initView reads mVideoBean and initData creates the player; both must run before
        // loadData, because startPlay uses mTXVodPlayer and mVideoBean.
        initView();
        initData();
        initClick();
    }

    public void initView() {
        // The arguments must carry a Serializable under "bean"; if the value is absent, the views
        // keep their layout defaults.
        mVideoBean = (GetInfoBean) getArguments().getSerializable("bean");
        if (mVideoBean != null) {
            ImageUtils.getPic(mVideoBean.getAvatar(), mBinding.ivHeader, mContext, R.mipmap.app_logo);
            // Joining with "" turns the int count into a string; passing the int itself would make
            // setText look it up as a string resource id.
            mBinding.tvLike.setText("" + mVideoBean.getLike_num());
            mBinding.tvComment.setText("" + mVideoBean.getComm_sum());
            mBinding.tvShare.setText("" + mVideoBean.getShare());

            mBinding.tvTitle.setText("@" + mVideoBean.getNickname());
            mBinding.tvContent.setText("" + mVideoBean.getContent());

            if (mVideoBean.getIs_like() == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_liked);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first; otherwise the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvLike.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_like);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvLike.setCompoundDrawables(null, drawable, null, null);

            }
            // A follow value of 1 selects the followed icon; any other value shows the follow
            // button icon.
            if (mVideoBean.getIs_follow() == 1) {
                mBinding.ivConcern.setImageResource(R.mipmap.ic_video_concered);
            } else {
                mBinding.ivConcern.setImageResource(R.mipmap.iv_video_concern);
            }

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before initViewsAndEvents has bound the video view, and in that case
        // nothing is done.
        if (null != mTXCloudVideoView) {
            if (isVisibleToUser) {
                mTXCloudVideoView.onResume();
                if (mVideoPlay && mAutoPause) {
                    mTXVodPlayer.resume();
                    mAutoPause = false;
                }
            } else {
                mTXCloudVideoView.onPause();
                // Pauses only a video that is running and not paused by the user, and records this
                // in mAutoPause. Example: playing with mVideoPause false gives pause() and
                // mAutoPause true, so becoming visible again resumes it.
                if (mVideoPlay && !mVideoPause) {
                    mTXVodPlayer.pause();
                    mAutoPause = true;
                }
            }
        }
    }

    public void initData() {
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXPlayConfig = new TXVodPlayConfig();

        mTXCloudVideoView.disableLog(true);

        // The status bar spacer is sized to the measured status bar height, so the content starts
        // below it.
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        mBinding.statusBarView.getLayoutParams().height = mStatusBarHeight;
    }

    @Override
    protected void loadData() {
        // getPersonData has an empty body, so in effect loadData only starts playback and records
        // a browse.
        getPersonData();
        startPlay();
        addBrowse();
    }

    private void startPlay() {
        // The view, listener and config are all attached before startVodPlay, so they are in place
        // when playback begins.
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setConfig(mTXPlayConfig);
        // A non-zero return leaves mVideoPlay false, so the visibility and lifecycle handlers will
        // neither pause nor resume this player.
        if (mTXVodPlayer.startVodPlay(mVideoBean.getImages()) != 0) {
            return;
        }
        mVideoPlay = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mTXCloudVideoView.onResume();
        // Unlike setUserVisibleHint, this also requires the page to be visible, so resuming the
        // host does not restart a hidden page's video.
        if (mVideoPlay && mAutoPause && getUserVisibleHint()) {
            mTXVodPlayer.resume();
            mAutoPause = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();
        // Uses the same rule as losing visibility: only a running video that is not paused by the
        // user gets paused and marked in mAutoPause.
        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause();
            mAutoPause = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopPlay detaches the listener before stopping, so no play events reach this fragment
        // afterwards. The fields are then nulled, and stopPlay's null check makes any later call
        // do nothing.
        mTXCloudVideoView.onDestroy();
        stopPlay(true);
        mTXVodPlayer = null;
        mTXPlayConfig = null;
    }

    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastFrame);
            mVideoPlay = false;
        }
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivHeader.setOnClickListener(this);
        mBinding.ivConcern.setOnClickListener(this);
        mBinding.tvLike.setOnClickListener(this);
        mBinding.tvComment.setOnClickListener(this);
        mBinding.tvShare.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mContext.finish();
                break;
            case R.id.iv_header:
                Bundle bundle = new Bundle();
                // The author id is passed as a string under "userId" to OtherInfoActivity.
                bundle.putString("userId", "" + mVideoBean.getUser_id());
                MusicPalaceApplication.openActivity(mContext, OtherInfoActivity.class, bundle);
                break;
            case R.id.iv_concern:
                setConcern();
                break;
            // Both views fall through to the same report screen, which opens only when a bean was
            // loaded.
            case R.id.iv_more:
            case R.id.tv_report:
                if (mVideoBean != null) {
                    ReportDynamicActivity.start(mContext, mVideoBean.getId());
                }
                break;
            case R.id.tv_comment:
                // The comment count callback has an empty body, so tvComment keeps its old number
                // after a comment is added.
                mEvaluatePopup = new VideoEvaluatePopup(mContext, "" + mVideoBean.getId(), "" + mVideoBean.getUser_id(), new VideoEvaluatePopup.AddCommentNum() {
                    @Override
                    public void addComment() {
                    }
                });
                mEvaluatePopup.showAtLocation(mBinding.tvComment, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_like:
                addPraise();
                break;
            case R.id.tv_share:
                // The popup is shown and the share request is sent at once; the share counter only
                // rises when that request succeeds.
                ShareVideoPopup sharePopUp = new ShareVideoPopup(mContext);
                sharePopUp.setmLoadUrl(mVideoBean.getImages());
                sharePopUp.showAtLocation(mBinding.tvShare, Gravity.BOTTOM, 0, 0);
                addShare();
                break;
        }
    }

    private void setConcern() {
        // Sends the author id as fuid. The response data is not read; on success the follow flag
        // is simply flipped locally, e.g. 1 becomes 0 and the follow button icon returns.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_CONCERN).addParam("fuid", mVideoBean.getUser_id()).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mVideoBean.getIs_follow() == 1) {
                    mVideoBean.setIs_follow(0);
                } else {
                    mVideoBean.setIs_follow(1);
                }

                if (mVideoBean.getIs_follow() == 1) {
                    mBinding.ivConcern.setImageResource(R.mipmap.ic_video_concered);
                } else {
                    mBinding.ivConcern.setImageResource(R.mipmap.iv_video_concern);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Server-side errors show the server's message, while transport failures below
                // show a fixed string resource.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));

            }
        });

    }

    private void addShare() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_SHARE).addParam("sid", mVideoBean.getId()).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Example: a share count of 4 becomes 5 and is shown at once.
                mVideoBean.setShare(mVideoBean.getShare() + 1);
                mBinding.tvShare.setText("" + mVideoBean.getShare());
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

    private void addBrowse() {
        // Records a view of this video; all three callbacks are empty, so both success and failure
        // are silent.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_BROWSE).addParam("fid", mVideoBean.getId()).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }


    private void addPraise() {
        // The video id is sent as dynamic_id, and the like state is toggled locally only after the
        // server reports success.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_PRAISE).addParam("dynamic_id", mVideoBean.getId()).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(mContext, msg);

                // Example: is_like 0 with like_num 10 becomes 1 and 11; a second successful tap
                // gives 0 and 10 again.
                if (mVideoBean.getIs_like() == 0) {
                    mVideoBean.setIs_like(1);
                    mVideoBean.setLike_num(mVideoBean.getLike_num() + 1);
                } else {
                    mVideoBean.setIs_like(0);
                    mVideoBean.setLike_num(mVideoBean.getLike_num() - 1);
                }


                if (mVideoBean.getIs_like() == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_liked);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mBinding.tvLike.setCompoundDrawables(null, drawable, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_like);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mBinding.tvLike.setCompoundDrawables(null, drawable, null, null);

                }
                mBinding.tvLike.setText("" + mVideoBean.getLike_num());

                // After the views are updated, an EventEntity with code 3002 and the video id is
                // posted on the default RxBus.
                RxBus.getDefault().post(new EventEntity(3002, mVideoBean.getId()));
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

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        // 2006: playback reached the end
        if (event == 2006) {
            // Calling resume on the player is the only reaction; every other event code is ignored
            // here.
            mTXVodPlayer.resume();
        }
    }

    /**
     * Network status updates are received but not used.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
    }

    /**
     * The body is empty, so the first step of loadData has no effect.
     */
    private void getPersonData() {

    }

    /**
     * Empty; this fragment does its setup in initViewsAndEvents and loadData.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

}
