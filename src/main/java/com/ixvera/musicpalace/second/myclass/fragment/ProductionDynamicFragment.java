/*
 * Shows a paged list of production items for one type and lets the user play an item's audio in a
 * bottom player bar, like it, comment on it and share it. A row or bar tap sets playPos and
 * playUrl, then playMusic either starts a new stream through playWav or toggles pause on the
 * loaded one; mPlayEnd and currentPos decide which. Two timers run beside playback: one every 100
 * ms moves the seek bar and elapsed time, the other reports a growing browse time every 5 s
 * through AddDynamicPresenter, passing along the id returned by an earlier report. Presenter
 * callbacks feed list pages, like results and report ids back into the adapter and its rows.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.umeng.widget.ShareProductPopupWindow;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;
import com.ixvera.musicpalace.databinding.FragMyDynamicProductionBinding;
import com.ixvera.musicpalace.pop.DynamicCommentNewPopup;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.presenter.CommonAddLookNumPresenter;
import com.ixvera.musicpalace.presenter.ProductionDynamicListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.ProductionListAdapter;
import com.ixvera.musicpalace.ui.ShareClassGroupListActivity;
import com.ixvera.musicpalace.ui.ShareFriendsListActivity;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view of both the list presenter and the add-dynamic presenter, so their results
 * arrive through the callback methods below.
 */
public class ProductionDynamicFragment extends LazyBaseFragments<FragMyDynamicProductionBinding> implements ProductionDynamicListPresenter.DynamicListView, AddDynamicPresenter.AddDynamicPresenterView {

    private static final String TAG = "ProductionDynamicFragment";
    /**
     * One-based page sent with every list request: refresh resets it to 1, load-more adds 1, and a
     * failed load-more takes that step back.
     */
    private int pageNo = 1;
    /**
     * Read from the "type" argument in initViewsAndEvents and sent unchanged with every list
     * request.
     */
    private String type;
    private ProductionDynamicListPresenter dynamicListPresenter;
    private ProductionListAdapter dynamicListAdapter;
    private DynamicCommentNewPopup dynamicCommentPopup;
    /**
     * Row whose like was requested, kept so setDynamicSuccess can change the count shown on that
     * row when the async result arrives.
     */
    private int likePos;
    /**
     * Adapter position chosen for playback; it defaults to 0, so before any playback the previous
     * button reports the first item.
     */
    private int playPos;
    /**
     * True while the bottom player bar is shown; playMusic adds the 80 dp list margin only when it
     * is false, and the close button resets it.
     */
    private boolean isShowPlay = false;
    private float speed = 1.0f;
    /**
     * True when no stream is active (at start, after stop or error); playMusic then starts a new
     * stream instead of toggling pause, and the progress task skips its updates.
     */
    private boolean mPlayEnd = true;
    /**
     * Drives the 100 ms progress task; endWav cancels it and sets it to null.
     */
    Timer mTimer = new Timer();
    /**
     * Set while the user drags the seek bar so the progress task does not move the thumb under the
     * finger.
     */
    private boolean mSeekBarTouch;
    TimerTask mTimerTask;
    private MP3RadioStreamPlayer mMusicPlayer;
    private String playUrl;
    /**
     * -1 means progress updates run normally; after a drag it is set to 1 and counted up by the
     * progress task, which skips updates until it reaches 10.
     */
    private int currentProgress = -1;
    /**
     * Position whose stream is loaded in mMusicPlayer, set by playWav; when it differs from
     * playPos, playMusic starts a fresh stream.
     */
    private int currentPos;
    private AddDynamicPresenter addDynamicPresenter;//加动态
    private TimerTask mTimerTaskAddDynamic;
    Timer mTimerAddDynamic = new Timer();//每隔5秒钟调取一次
    /**
     * playWav resets this to 1, and each report tick adds 5 before sending, so the reports carry
     * 6, 11, 16 and so on; a value of 0 is sent as 1 instead.
     */
    private int browse_time = 1;//消耗时长 每次加5  第一次 传入 1
    /**
     * Holds -1 until AddClassDynamicSuccess stores the id from a report response; later reports
     * send it, and playWav resets it for each new stream.
     */
    private int addDynamicId = -1;//生成动态时返回的id
    /**
     * Title and id of the playing item, captured in playWav and read by the report task on its
     * timer thread.
     */
    private String titleName;
    private int did;
    private CommonAddLookNumPresenter commonAddLookNumPresenter;

    /**
     * Stores type under the "type" argument key; initViewsAndEvents reads it back before the first
     * list request.
     */
    public static ProductionDynamicFragment getInstance(String type) {
        ProductionDynamicFragment sf = new ProductionDynamicFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_my_dynamic_production;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    public void initView() {
        initRecycleView();
    }

    private void initRecycleView() {
        // Vertical list; the adapter is created here, and initData's list callbacks depend on it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dynamicListAdapter = new ProductionListAdapter();
        mBinding.rlvContent.setLayoutManager(layoutManager);
        mBinding.rlvContent.setAdapter(dynamicListAdapter);

        // Child clicks are dispatched by view id; each branch uses the clicked position to fetch
        // its item.
        dynamicListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_play://播放、暂停
                    // When a different row is chosen, the previous row's icon goes back to play;
                    // rows not bound on screen give a null view, which is skipped.
                    if (playPos != position) {//跟之前不一样先 重置之前的播放图标
                        if (playPos >= 0 && dynamicListAdapter != null && playPos <= dynamicListAdapter.getItemCount() && !mActivity.isDestroyed()) {
                            ImageView ivPlay = (ImageView) dynamicListAdapter.getViewByPosition(playPos, R.id.iv_play);
                            if (ivPlay != null) {
                                ivPlay.setImageResource(R.mipmap.ic_dynamic_play);
                            }
                        }
                    }
                    // Setting playPos first makes playMusic compare it with currentPos and start a
                    // fresh stream for a new row, or toggle pause for the same row.
                    playPos = position;
                    playUrl = dynamicListAdapter.getItem(position).getFile_url();
                    playMusic();
                    break;
                case R.id.ll_production_zan:
                    // Saved before the async request so setDynamicSuccess knows which row's count
                    // to change.
                    likePos = position;
                    dynamicListPresenter.setDynamicLike(dynamicListAdapter.getItem(position).getId());
                    break;

                case R.id.ll_production_comment:
                    initPopComment(position);
                    break;

                case R.id.ll_share:
                    openMoreSharePop(dynamicListAdapter.getItem(position));
                    break;
            }
        });
    }

    private void initPopComment(int position) {
        // The popup gets the item id and owner uid as strings; the add-comment callback does
        // nothing here.
        dynamicCommentPopup = new DynamicCommentNewPopup(mActivity, dynamicListAdapter.getItem(position).getId() + "", dynamicListAdapter.getItem(position).getUid() + "", new DynamicCommentNewPopup.AddCommentNum() {
            @Override
            public void addComment() {
            }
        });
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Both presenters are built before the refresh listener and first request, because their
     * callbacks come back into this fragment.
     */
    public void initData() {
        addDynamicPresenter = new AddDynamicPresenter(mActivity, this);
        dynamicListPresenter = new ProductionDynamicListPresenter(mActivity, this);
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; getProductionListFail lowers it again if
                // the load fails.
                pageNo++;
                dynamicListPresenter.getDynamicList(pageNo, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                dynamicListPresenter.getDynamicList(pageNo, type);
            }
        });
        // Initial load of page 1 for the current type.
        dynamicListPresenter.getDynamicList(pageNo, type);

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        commonAddLookNumPresenter = new CommonAddLookNumPresenter(mContext);
        // Read before initData, whose first list request sends it.
        type = getArguments().getString("type");
        // Order matters: initView builds the adapter that the list callback from initData fills,
        // and both must exist before the click handlers use them.
        initView();
        initData();
        initClick();
        initSeekBarChangeListener();
    }

    private void initClick() {
        //上一个
        mBinding.rlLast.setOnClickListener(v -> {
            // At the first position the previous button only shows a toast and leaves playback as
            // it is.
            if (playPos == 0) {
                toast("已是第一个");
                return;
            }
            // Resets the current row's icon before moving off it.
            if (playPos >= 0 && dynamicListAdapter != null && playPos <= dynamicListAdapter.getItemCount()) {
                ImageView ivPlay = (ImageView) dynamicListAdapter.getViewByPosition(playPos, R.id.iv_play);
                if (ivPlay != null) {
                    ivPlay.setImageResource(R.mipmap.ic_dynamic_play);
                }
            }
            // After stepping back, currentPos no longer equals playPos, so playMusic starts the
            // previous item's stream; the list scrolls to keep that row visible.
            playPos--;
            playUrl = dynamicListAdapter.getItem(playPos).getFile_url();
            playMusic();
            mBinding.rlvContent.scrollToPosition(playPos);
        });
        //下一个
        mBinding.rlNext.setOnClickListener(v -> {
            // At the last position the next button only shows a toast.
            if (playPos == (dynamicListAdapter.getItemCount() - 1)) {
                toast("已是最后一个");
                return;
            }

            if (playPos >= 0 && dynamicListAdapter != null && playPos <= dynamicListAdapter.getItemCount()) {
                ImageView ivPlay = (ImageView) dynamicListAdapter.getViewByPosition(playPos, R.id.iv_play);
                if (ivPlay != null) {
                    ivPlay.setImageResource(R.mipmap.ic_dynamic_play);
                }
            }
            // Stepping forward follows the same path as the previous button: new playPos, fresh
            // stream, scroll to the row.
            playPos++;
            playUrl = dynamicListAdapter.getItem(playPos).getFile_url();
            playMusic();
            mBinding.rlvContent.scrollToPosition(playPos);
        });
        //关闭音频
        mBinding.rlExit.setOnClickListener(v -> {
            // Hides the bar and removes the bottom margin that playMusic added, and clears
            // isShowPlay so the next play shows the bar again.
            mBinding.rlBottom.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.srlLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            mBinding.srlLayout.setLayoutParams(layoutParams);
            isShowPlay = false;
            // Only a playing stream is paused; the player is kept, so pressing play on the same
            // row later resumes it.
            if (!mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
                stopTimerTaskAddDynamic();
            }

        });

        mBinding.ivPlay.setOnClickListener(v -> {

            // Drops rapid repeat taps so one gesture does not pause and resume at once.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }

            // Toggles the item at the current playPos through the same path as a row tap.
            playMusic();
        });

    }

    //播放音频
    private void playMusic() {
        // The URL must be non-empty, pass CommonUtil.isMusic and not end in .png; each failure
        // shows a toast and returns with no state changed.
        if (TextUtils.isEmpty(playUrl)) {
            toast("音频文件为空");
            return;
        }

        if (!CommonUtil.isMusic(playUrl)) {
            toast("音频文件格式不正确");
            return;
        }

        if (playUrl.endsWith(".png")) {
            toast("音频文件格式不正确");
            return;
        }

        Log.e(TAG, "mPlayeEnd " + mPlayEnd);

        // A row other than the loaded one forces the start-new-stream branch below.
        if (currentPos != playPos) {
            mPlayEnd = true;
        }
        // The 80 dp bottom margin keeps the list's last rows above the player bar.
        if (!isShowPlay) {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.srlLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ScreenUtils.dip2px(mContext, 80));
            mBinding.srlLayout.setLayoutParams(layoutParams);
            //显示播放布局
        }
        isShowPlay = true;
        // For example, tapping row 2 while row 2 plays finds currentPos equal to playPos and
        // mPlayEnd false, so the player is paused; tapping again resumes it and restarts both
        // timers.
        if (mPlayEnd) {
            //第一次点击或者播放完了
            playWav();
            dynamicListAdapter.setPosSelect(playPos);
            dynamicListAdapter.notifyDataSetChanged();
        } else {
            LogUtils.e("播放路径 = " + playUrl);
            // Resuming restarts the progress task, the icons and the report task; pausing cancels
            // them and clears the row highlight.
            if (mMusicPlayer.isPause()) {//暂停中
                mMusicPlayer.setPause(false);
                initTimerTask();
                startTimerTask();
                initTimerTaskAddDynamic();
                //选中当前
                dynamicListAdapter.setPosSelect(playPos);
            } else {
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
                dynamicListAdapter.setPosSelect(-1);
                stopTimerTaskAddDynamic();
            }
            dynamicListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Both the refresh and load-more indicators are ended, whichever one started the request.
     */
    @Override
    public void getProductionListSuccess(List<RecentNewsBean> recentNewsBeans) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // Page 1 replaces the list or shows the empty view; later pages are appended.
        if (pageNo == 1) {
            if (recentNewsBeans.isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                // Returning here leaves the load-more setting as it was.
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                dynamicListAdapter.setNewInstance(recentNewsBeans);
            }
        } else {
            dynamicListAdapter.addData(recentNewsBeans);
        }
        // When the page just loaded is 3, load-more ends with the no-more-data footer and is
        // switched off; any other page turns it back on, so a refresh to page 1 reopens it.
        if (pageNo == 3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getProductionListFail() {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // Taking back the failed load-more step makes the next pull request the same page again;
        // page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void setDynamicSuccess(String data) {
        // Works only while likePos is in range and its row is bound; otherwise the shown count is
        // left unchanged.
        if (likePos >= 0 && dynamicListAdapter.getItemCount() > likePos) {
            TextView tv_zan = (TextView) dynamicListAdapter.getViewByPosition(likePos, R.id.ic_production_zan_num);
            if (tv_zan == null) {
                return;
            }
            String charSequence = tv_zan.getText().toString();
            // Only a numeric count is changed: a status of "1" in the response adds one, anything
            // else removes one; for example 7 becomes 8 or 6.
            if (NumberUtils.isFormatDouble(charSequence)) {
                int likeNum = Integer.parseInt(charSequence);
                if (JSONUtils.getNoteJson(data, "status").equals("1")) {
                    likeNum = likeNum + 1;
                } else {
                    likeNum = likeNum - 1;
                }
                tv_zan.setText(likeNum + "");
            }
        }

    }

    @Override
    public void setDynamicFail() {

    }

    //分享
    private void openMoreSharePop(RecentNewsBean detailBean) {
        // The popup offers four actions: two in-app shares that pass a JSON list of one
        // ProductBean to an activity, and two platform shares built from the item id.
        ShareProductPopupWindow shareProductPopupWindow = new ShareProductPopupWindow(mContext, 0);
        shareProductPopupWindow.setListener(new ShareProductPopupWindow.OnButtonClickListener() {
            //分享到群聊
            @Override
            public void OnClickClass() {
                List<ProductBean> list = new ArrayList<>();
                String address = BaseApplication.mPreferenceProvider.getAddress();
                ProductBean productBean = new ProductBean();
                productBean.setmId(detailBean.getId());
                productBean.setAddress(address);
                productBean.setmCover("");
                productBean.setTitle(detailBean.getTitle());
                // create_time is multiplied by 1000L, turning seconds into milliseconds in long
                // arithmetic before formatting.
                productBean.setTime(TimeUtils.millis2String(detailBean.getCreate_time() * 1000L));
                // The group and friend branches build the same bean with the fixed type "2" and
                // business id; they differ only in the activity they open.
                productBean.setType("2");
                productBean.setBusinessID("BussinessID_Product");
                list.add(productBean);
                ShareClassGroupListActivity.startWithData(mContext, com.ixvera.base.utils.JSONUtils.toJsonString(list));

            }

            //分享给好友
            @Override
            public void OnClickFriends() {
                List<ProductBean> list = new ArrayList<>();
                String address = BaseApplication.mPreferenceProvider.getAddress();
                ProductBean productBean = new ProductBean();
                productBean.setmId(detailBean.getId());
                productBean.setAddress(address);
                productBean.setmCover("");
                productBean.setTitle(detailBean.getTitle());
                productBean.setTime(TimeUtils.millis2String(detailBean.getCreate_time() * 1000L));
                productBean.setType("2");
                productBean.setBusinessID("BussinessID_Product");
                list.add(productBean);
                ShareFriendsListActivity.startWithData(mContext, com.ixvera.base.utils.JSONUtils.toJsonString(list));
            }

            //微信好友
            @Override
            public void OnClickWeiXin() {
                // The share link is a fixed page address with the item id appended; the item title
                // becomes the card description.
                shareToPlatform(SHARE_MEDIA.WEIXIN, "http://share.example/#/pages/works/works?id=" + detailBean.getId(), detailBean.getTitle());
            }

            //微信朋友圈
            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, "http://share.example/#/pages/works/works?id=" + detailBean.getId(), detailBean.getTitle());
            }
        });
        // Shown at the bottom center of the host window.
        shareProductPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds a web card with a fixed title, the app logo as thumbnail and the item title as
     * description; the callback shows a toast for success, error and cancel, and nothing on start.
     */
    private void shareToPlatform(SHARE_MEDIA platform, String url, String title) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle("音乐殿堂");
        UMImage imge = new UMImage(mContext, R.mipmap.app_logo);
        umWeb.setThumb(imge);
        umWeb.setDescription(title);
        new ShareAction(mContext).setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        toast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        toast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        toast("分享取消");
                    }
                }).share();
    }

    //初始化播放进度条
    private void initSeekBarChangeListener() {
        // Resets the bar and both time labels before any stream sets a real maximum.
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");
        mBinding.ivPlay.setEnabled(true);
        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = true;
            }

            // Only the end of a drag acts: it seeks the player to the bar's value, which uses the
            // units of the maximum set from getDuration.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = false;
                if (mMusicPlayer != null) {
                    //拖动后暂停刷新进度若干次
                    currentProgress = 1;
                    Log.e(TAG, "调整 播放位置 = " + mBinding.seekBarPlayProgress.getProgress());
                    mMusicPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
                }

            }

        });
    }

    //开始播放
    private void startTimerTask() {
        // Only sets the bottom button to its playing image and the row to its pause icon; any
        // exception from these updates is printed and ignored.
        try {
            mBinding.ivPlay.setImageResource(R.mipmap.cd_bofang2);
            if (playPos >= 0 && dynamicListAdapter != null && playPos <= dynamicListAdapter.getItemCount()) {
                ImageView ivPlay = (ImageView) dynamicListAdapter.getViewByPosition(playPos, R.id.iv_play);
                ivPlay.setImageResource(R.mipmap.ic_dynamic_pause);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //end播放
    private void endTimerTask() {
        // Sets the bottom button to its paused image and the row back to its play icon, ignoring
        // any exception.
        try {
            mBinding.ivPlay.setImageResource(R.mipmap.cd_zanting2);
            if (playPos >= 0 && dynamicListAdapter != null && playPos <= dynamicListAdapter.getItemCount()) {
                ImageView ivPlay = (ImageView) dynamicListAdapter.getViewByPosition(playPos, R.id.iv_play);
                ivPlay.setImageResource(R.mipmap.ic_dynamic_play);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the stream and cancels both timers, so no task outlives the fragment.
        super.onDestroy();
        endWav();
        stopTimerTaskAddDynamic();
        mTimerAddDynamic.cancel();
    }

    @Override
    public void onPause() {
        // Leaving the screen pauses the audio and the report task; only a later play tap restarts
        // them.
        super.onPause();
        setPause();
        stopTimerTaskAddDynamic();
    }

    /**
     * Pauses only a playing stream, but always cancels the progress task and resets the icons.
     */
    private void setPause() {
        if (mMusicPlayer != null && !mMusicPlayer.isPause()) {
            mMusicPlayer.setPause(true);
        }
        stopTimerTask();
        endTimerTask();
    }

    /**
     * A TimerTask cannot be scheduled twice, so callers cancel and null the old one with
     * stopTimerTask before this builds and schedules a new one at 0 ms delay and 100 ms period.
     */
    private void initTimerTask() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread; the time label is updated through post so the text
                    // change happens on the UI thread.
                    try {
                        if (mPlayEnd) {
                            return;
                        }

                        if (mMusicPlayer == null) {
                            return;
                        }
                        long position = mMusicPlayer.getCurPosition();
                        Log.e(TAG, "播放位置 = " + position);
                        //拖动进度条后跳过若干次刷新，避免进度回跳
                        if (currentProgress != -1) {
                            currentProgress++;
                        }
                        if (currentProgress >= 10) {
                            currentProgress = -1;
                        }
                        if (currentProgress != -1) {
                            return;
                        }

                        // Only positive positions are shown, and never during a drag; the label
                        // shows the position divided by 1,000,000 and formatted.
                        if (position > 0 && !mSeekBarTouch) {
                            mBinding.seekBarPlayProgress.setProgress((int) position);
                            mBinding.tvTime.post(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.tvTime.setText(TimeFormatUtils.formatHMS1(position / 1000000));
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        mTimer.schedule(mTimerTask, 0, 100);
    }

    /**
     * 停止计时器
     */
    private void stopTimerTask() {
        // Nulling the task lets the next initTimerTask create a fresh one.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    //停止播放
    private void endWav() {
        // Stops and releases the player and cancels its timer; used when the fragment is
        // destroyed.
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        stopTimerTask();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    //重新播放
    private void playWav() {
        // Any earlier stream is stopped and released before a new player is made, so one stream
        // plays at a time.
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        //格式判断
        if (CommonUtil.isMusic(playUrl)) {
            // Recording the position now makes later taps on this row toggle pause instead of
            // restarting.
            currentPos = playPos;
            mMusicPlayer = new MP3RadioStreamPlayer();
            // The wait dialog stays until playback starts, an error arrives or play throws.
            WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
            mMusicPlayer.setUrlString(mContext, true, BaseNetUrlUtils.getFileUrl(playUrl));
            // The player's callbacks move UI work to the main thread with runOnUiThread.
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(final MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    // Clearing mPlayEnd lets the progress task update and makes the next tap
                    // toggle pause.
                    mPlayEnd = false;
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.dismiss();
                            startTimerTask();
                            // The seek bar maximum comes from the stream duration, so bar values
                            // and seekTo use the same units.
                            mBinding.seekBarPlayProgress.setMax((int) player.getDuration());
                            mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1(player.getDuration() / 1000000));
                        }
                    });
                }

                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerStopped");
                    // After a stop the next tap starts the stream over from the beginning.
                    mPlayEnd = true;
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            endTimerTask();
                            stopTimerTaskAddDynamic();
                        }
                    });

                }

                @Override
                public void onRadioPlayerError(MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerError");
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("播放错误");
                            WaitDialog.dismiss();
                            // An error also clears the row highlight and stops both timer tasks.
                            mPlayEnd = true;
                            endTimerTask();
                            stopTimerTaskAddDynamic();
                            dynamicListAdapter.setPosSelect(-1);
                            dynamicListAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerBuffering");
                    // Buffering also clears mPlayEnd, so a tap while loading pauses rather than
                    // restarting.
                    mPlayEnd = false;
                }
            });

            try {
                // play can throw IOException, caught below with a toast.
                mMusicPlayer.play();

                //播放计时
                stopTimerTask();
                // Recreated after the stop above, because a scheduled or cancelled task cannot be
                // scheduled again.
                initTimerTask();
                addNum();
                //先清除之前的
                stopTimerTaskAddDynamic();
                // The report task reads title and id from these fields, and both counters start
                // over for the new stream before it is scheduled.
                titleName = dynamicListAdapter.getItem(currentPos).getTitle();
                did = dynamicListAdapter.getItem(currentPos).getId();
                browse_time = 1;
                addDynamicId = -1;
                initTimerTaskAddDynamic();
            } catch (IOException e) {
                e.printStackTrace();
                WaitDialog.dismiss();
                toast("播放错误");
            }

        } else {
            LogUtils.e("音频文件 = " + playUrl);
            ToastUtils.show(mContext, "音频格式不正确");
        }


    }

    /**
     * Sends the listen increment for the item at playPos and, if its row is bound, adds one to the
     * shown count right away; for example 12 becomes 13.
     */
    private void addNum() {
        commonAddLookNumPresenter.addLikeNum(dynamicListAdapter.getItem(playPos).getId());
        if (playPos >= 0 && dynamicListAdapter != null && playPos <= dynamicListAdapter.getItemCount()) {
            TextView tvLook = (TextView) dynamicListAdapter.getViewByPosition(playPos, R.id.ic_production_listen_num);
            if (tvLook != null) {
                int look = Integer.parseInt(tvLook.getText().toString());
                look++;
                tvLook.setText(look + "");
            }
        }
    }

    //添加动态成功，保存返回的id
    @Override
    public void AddClassDynamicSuccess(String data) {
        // The id is stored only when the response has an "id" key; bad JSON is printed and leaves
        // addDynamicId unchanged.
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("id")) {
                addDynamicId = jsonObject.getInt("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //计时上报浏览时长
    private void initTimerTaskAddDynamic() {
        // Does nothing while a task exists, so repeated calls during playback never add a second
        // report schedule.
        if (mTimerTaskAddDynamic == null) {
            mTimerTaskAddDynamic = new TimerTask() {
                @Override
                public void run() {
                    try {
                        String remark = "浏览了" + titleName;
                        if (browse_time == 0) {
                            browse_time = 1;
                        } else {
                            browse_time += 5;
                        }
                        LogUtils.e("remark = " + remark + "  browse_time = " + browse_time + " addDynamicId = " + addDynamicId);
                        // Each report sends the title with a fixed prefix, the item id, two fixed
                        // 2 values, the running browse time and the saved report id.
                        addDynamicPresenter.AddClassDynamic(remark, did, 2, 2, browse_time, addDynamicId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            //延迟1s 隔5s
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5000);
        }
    }

    /**
     * 停止计时器
     */
    private void stopTimerTaskAddDynamic() {
        // Nulling the task lets the next initTimerTaskAddDynamic schedule a fresh one.
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }

}
