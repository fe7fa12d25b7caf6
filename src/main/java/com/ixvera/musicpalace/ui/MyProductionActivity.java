/*
 * Lists the user's own works page by page and lets the user stream one through a bottom player
 * bar, or like, comment on, delete or share it. ProductionListPresenter loads the list and answers
 * through the ProductionListView callbacks here: refresh resets pageNo to 1, load-more increments
 * it, and a failed load steps it back. Playback state is shared by playPos, currentPos, mPlayEnd
 * and mMusicPlayer. playMusic builds a new player through playWav when the chosen row changed or
 * no stream is active, and otherwise toggles pause. One Timer runs a 100 ms task that copies the
 * player position into the seek bar and elapsed-time label, and onDestroy releases the player and
 * cancels that Timer.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.umeng.widget.ShareProductPopupWindow;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.bean.resp.MyWorkBean;
import com.ixvera.musicpalace.databinding.ActMyProductionBinding;
import com.ixvera.musicpalace.pop.DynamicCommentNewPopup;
import com.ixvera.musicpalace.presenter.CommonAddLookNumPresenter;
import com.ixvera.musicpalace.presenter.ProductionListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.MyProductionListAdapter;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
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

/**
 * 类描述:我的作品
 */
public class MyProductionActivity extends BaseActivity<ActMyProductionBinding> implements ProductionListPresenter.ProductionListView {

    /**
     * Log tag for the playback and timer messages.
     */
    private final static String TAG = "MyProductionActivity";
    private MyProductionListAdapter productionListAdapter;

    private ProductionListPresenter productionListPresenter;

    private CommonAddLookNumPresenter commonAddLookNumPresenter;

    /**
     * One-based index of the last requested page; getProductionListSuccess reads it to choose
     * between replacing and appending rows.
     */
    private int pageNo = 1;

    /**
     * Adapter position of the row chosen for playback, set by a row's play click and by the
     * previous and next buttons.
     */
    private int playPos;

    /**
     * Position the current mMusicPlayer was built for, set in playWav; when it differs from
     * playPos, playMusic forces a new stream instead of toggling pause.
     */
    private int currentPos;

    /**
     * File URL of the row at playPos; playMusic validates it and playWav resolves it through
     * BaseNetUrlUtils.getFileUrl.
     */
    private String playUrl;

    /**
     * Whether the bottom player bar has been shown; the exit button clears it.
     */
    private boolean isShowPlay = false;

    /**
     * Read from the "type" extra; passed to every getWorks call and used to pick the share type
     * code in openMoreSharePop.
     */
    private int type = 0;

    private float speed = 1.0f;

    /**
     * Row whose like request is in flight; the like response carries no position, so
     * setDynamicSuccess reads this value to find the count to change.
     */
    private int likePos;

    private MP3RadioStreamPlayer mMusicPlayer;

    private DynamicCommentNewPopup dynamicCommentPopup;

    /**
     * True when no stream is active: at start, after a stop and after an error. The started and
     * buffering callbacks set it false. It decides whether playMusic rebuilds the player, whether
     * the seek bar seeks, and whether the timer task does any work.
     */
    private boolean mPlayEnd = true;


    /**
     * Recreated by initTimerTask after stopTimerTask nulls it, because java.util.Timer refuses to
     * schedule a task that was already scheduled or cancelled.
     */
    TimerTask mTimerTask;
    /**
     * Single Timer for the activity's lifetime; endWav cancels it and sets it to null.
     */
    Timer mTimer = new Timer();
    /**
     * 启动此页面
     *
     * @param mContext 上下文参数
     * @param type     1.声乐作品  其他.器乐作品
     */
    public static void start(Context mContext, int type) {
        // The "type" extra is read back in initViewsAndEvents, which falls back to 0 when it is
        // absent.
        Intent intent = new Intent(mContext, MyProductionActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_my_production;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Sets up a vertical list and routes each row's child clicks by view id to play, share, like,
     * comment or delete.
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productionListAdapter = new MyProductionListAdapter();
        mBinding.rlvContent.setLayoutManager(layoutManager);
        mBinding.rlvContent.setAdapter(productionListAdapter);
        productionListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_play://点击播放
                    // Row and URL are stored before playMusic runs, because playMusic compares
                    // playPos with currentPos to choose between restarting and toggling.
                    playPos = position;
                    playUrl = productionListAdapter.getItem(position).getFile_url();
                    if (!isShowPlay) {
                        mBinding.rlBottom.setVisibility(View.VISIBLE);
                    }
                    playMusic();
                    break;
                case R.id.ll_share:
                    openMoreSharePop(productionListAdapter.getItem(position));
                    break;
                case R.id.ll_production_zan:
                    // Saved for setDynamicSuccess, which updates the like count of this row when
                    // the response arrives.
                    likePos = position;
                    productionListPresenter.setDynamicLike(productionListAdapter.getItem(position).getId());
                    break;
                case R.id.ll_production_comment:
                    initPopComment(position);
                    break;
                case R.id.right_menu_del:
                    // On success, delDynamicSuccess reloads the list from page 1.
                    productionListPresenter.deleteCenter(productionListAdapter.getItem(position).getId() + "");
                    break;

            }
        });

    }

    /**
     * Opens the comment popup for the row's work id and owner uid, anchored at the bottom of the
     * window; its add-comment callback is empty, so this screen's counts do not change.
     */
    private void initPopComment(int position) {
        dynamicCommentPopup = new DynamicCommentNewPopup(mActivity, productionListAdapter.getItem(position).getId() + "", productionListAdapter.getItem(position).getUid() + "", new DynamicCommentNewPopup.AddCommentNum() {
            @Override
            public void addComment() {

            }
        });
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void initViewsAndEvents() {

        // Read before initView, because initView issues the first getWorks call with this value.
        type = getIntent().getIntExtra("type", 0);
        initView();
        initClick();
        initSeekBarChangeListener();
    }

    private void initView() {
        mBinding.titleBar.tvTitle.setText("我的作品");
        initRecycleView();
        productionListPresenter = new ProductionListPresenter(this, this);

        commonAddLookNumPresenter = new CommonAddLookNumPresenter(mContext);

        // Refresh reloads page 1 so the list is replaced. Load-more increments pageNo before the
        // request, and getProductionListFail undoes that increment.
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                productionListPresenter.getWorks(pageNo, type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                productionListPresenter.getWorks(pageNo, type);
            }
        });
        productionListPresenter.getWorks(pageNo, type);

    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // Stops at the first row with a toast. Otherwise the move makes playPos differ from
        // currentPos, so playMusic starts a new stream for that row, and the list scrolls to it.
        mBinding.rlLast.setOnClickListener(view -> {
            if (playPos == 0) {
                toast("已是第一个");
                return;
            }
            playPos--;
            playUrl = productionListAdapter.getItem(playPos).getFile_url();
            playMusic();
            mBinding.rlvContent.scrollToPosition(playPos);
        });
        // Same as the previous button, bounded by the last adapter index, getItemCount() - 1.
        mBinding.rlNext.setOnClickListener(view -> {
            if (playPos == productionListAdapter.getItemCount() - 1) {
                toast("已是最后一个");
                return;
            }
            playPos++;
            playUrl = productionListAdapter.getItem(playPos).getFile_url();
            playMusic();
            mBinding.rlvContent.scrollToPosition(playPos);
        });
        // Hides the bar and pauses a running stream without releasing it. mPlayEnd stays false, so
        // tapping the same row again resumes it through the toggle path.
        mBinding.rlExit.setOnClickListener(view -> {
            mBinding.rlBottom.setVisibility(View.GONE);
            isShowPlay = false;
            if (mMusicPlayer != null && !mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
            }
            productionListAdapter.setPosSelect(-1);
            productionListAdapter.notifyDataSetChanged();
        });
        // Fast repeat taps are dropped because each accepted tap toggles between pause and resume.
        mBinding.ivPlay.setOnClickListener(v -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            playMusic();
        });

    }

    /**
     * Refuses empty, non-music and ".png" URLs with a toast. Example: row 2 is playing and is
     * tapped again; currentPos equals playPos and mPlayEnd is false, so the player pauses and the
     * highlight clears. Another tap resumes it. Tapping row 3 sets mPlayEnd true and playWav
     * builds a new player.
     */
    private void playMusic() {
        if (TextUtils.isEmpty(playUrl)) {
            toast("音频文件为空");
            return;
        }
        if (!CommonUtil.isMusic(playUrl)) {
            toast("音频文件格式不正确");
            return;
        }
        if (playUrl.endsWith(".png")) {
            toast("这是个图片，音频文件格式不正确");
            return;
        }
        Log.e(TAG, "mPlayeEnd " + mPlayEnd);
        if (currentPos != playPos) {
            mPlayEnd = true;
        }
        if (!isShowPlay) {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
        }
        isShowPlay = true;
        if (mPlayEnd) {
            playWav();
            productionListAdapter.setPosSelect(playPos);
            productionListAdapter.notifyDataSetChanged();
        } else {
            LogUtils.e("播放路径 = " + playUrl);
            // Resume path: the button image is swapped, and the timer task is cancelled and
            // rescheduled fresh so position updates restart. The pause path cancels the task and
            // swaps the image back.
            if (mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(false);
                startTimerTask();
                stopTimerTask();
                initTimerTask();
                productionListAdapter.setPosSelect(playPos);
            } else {
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
                productionListAdapter.setPosSelect(-1);
            }
            productionListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A single callback serves both refresh and load-more, so both spinners are finished. An empty
     * first page shows the empty view and returns before any load-more state is changed.
     */
    @Override
    public void getProductionListSuccess(List<MyWorkBean> classProductionListBeans) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        if (pageNo == 1) {
            if (classProductionListBeans.isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                productionListAdapter.setNewInstance(classProductionListBeans);
            }

        } else {
            productionListAdapter.addData(classProductionListBeans);
        }

        // Load-more stays on until the third page arrives. Pages 1 and 2 re-enable it, while page
        // 3 marks no more data and disables it.
        if (pageNo == 3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Stepping back means the next load-more asks for the same page again; page 1 is never
     * decremented below 1.
     */
    @Override
    public void getProductionListFail() {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        if (pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * Changes the like count in the row's text instead of reloading the list. It returns when
     * likePos is out of range, the row has no bound view, or the text is not numeric.
     */
    @Override
    public void setDynamicSuccess(String json) {
        if (likePos < 0) {
            return;
        }
        if (productionListAdapter.getItemCount() <= likePos) {
            return;
        }
        TextView likeText = (TextView) productionListAdapter.getViewByPosition(likePos, R.id.ic_production_zan_num);
        if (likeText == null) {
            return;
        }
        String likeStr = likeText.getText().toString();
        if (!NumberUtils.isFormatDouble(likeStr)) {
            return;
        }
        int likenum = Integer.parseInt(likeStr);
        // A "status" of "1" adds one and any other value subtracts one. Example: "12" with status
        // "1" becomes "13".
        String status = JSONUtils.getNoteJson(json, "status");
        if (status.equals("1")) {
            likenum += 1;
        } else {
            likenum -= 1;
        }
        likeText.setText(likenum + "");

    }

    @Override
    public void setDynamicFail() {

    }

    /**
     * After a delete, positions shift, so the list is reloaded from page 1.
     */
    @Override
    public void delDynamicSuccess() {
        pageNo = 1;
        productionListPresenter.getWorks(1, type);
    }

    /**
     * Shows a share popup with four targets. The two in-app targets pass a one-element ProductBean
     * list, serialized to JSON, to another activity, and the two platform targets share a web link
     * that carries the work id.
     */
    private void openMoreSharePop(MyWorkBean item) {
        ShareProductPopupWindow shareMorePopupWindow = new ShareProductPopupWindow(mContext, 0);
        shareMorePopupWindow.setListener(new ShareProductPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickClass() {
                List<ProductBean> shareBeans = new ArrayList<>();
                ProductBean shareBean = new ProductBean();
                shareBean.setAddress(item.getIp_address());
                shareBean.setmCover("");
                // Vocal works (type 1) get "2" when vocal_music_type is 1, else "4". Instrumental
                // sub-types 1 and 2 map to "5" and "6", sub-type 4 uses the item's instrument
                // title as the type, and every other sub-type maps to "3".
                if (type == 1) { //声乐作品
                    if (item.getVocal_music_type() == 1) {
                        shareBean.setType("2");
                    } else {
                        shareBean.setType("4");
                    }
                } else {//器乐作品
                    switch (item.getMusical_Instruments_type()) {
                        case 1:
                            shareBean.setType("5");
                            break;
                        case 2:
                            shareBean.setType("6");
                            break;
                        case 4:
                            shareBean.setType(item.getMusical_Instruments_title());
                            break;
                        default:
                            shareBean.setType("3");
                            break;
                    }
                }
                shareBean.setmId(item.getId());
                shareBean.setTitle(item.getTitle());
                shareBean.setTime(item.getCreate_time());
                shareBean.setBusinessID("BussinessID_Product");
                shareBeans.add(shareBean);
                ShareClassGroupListActivity.startWithData(mContext, com.ixvera.base.utils.JSONUtils.toJsonString(shareBeans));
            }

            @Override
            public void OnClickFriends() {
                List<ProductBean> shareBeans = new ArrayList<>();
                // Address comes from the stored "province" preference, not from the item, and
                // falls back to an empty string; the type is always "2" here.
                String province = (String) SPUtils.getInstance().get(mContext, "province", "");

                ProductBean shareBean = new ProductBean();
                shareBean.setmId(item.getId());
                if (!TextUtils.isEmpty(province)) {
                    shareBean.setAddress(province);
                } else {
                    shareBean.setAddress("");
                }
                shareBean.setmCover("");
                shareBean.setTitle(item.getTitle());
                shareBean.setTime(item.getCreate_time());
                shareBean.setType("2");
                shareBean.setBusinessID("BussinessID_Product");
                shareBeans.add(shareBean);
                ShareFriendsListActivity.startWithData(mContext, com.ixvera.base.utils.JSONUtils.toJsonString(shareBeans));
            }

            @Override
            public void OnClickWeiXin() {
                shareToPlatform(SHARE_MEDIA.WEIXIN, "http://share.example/#/pages/works/works?id=" + item.getId(), item.getTitle());
            }

            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, "http://share.example/#/pages/works/works?id=" + item.getId(), item.getTitle());
            }
        });
        shareMorePopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 分享到平台
     */
    private void shareToPlatform(SHARE_MEDIA share_media, String shareUrl, String title) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("音乐殿堂");              //标题
        web.setThumb(new UMImage(mContext, R.mipmap.app_logo));  //缩略图
        web.setDescription(title);//描述
        new ShareAction(mContext)
                .setPlatform(share_media)
                .withMedia(web)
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
                })
                .share();
    }

    /**
     * Resets the progress bar and both time labels to zero before any stream exists.
     */
    private void initSeekBarChangeListener() {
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
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only while a stream is active. The bar's max was set from getDuration in
                // the started callback, so the progress value is already in the player's position
                // units.
                if (!mPlayEnd) {
                    mMusicPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
                }

            }
        });
    }

    /**
     * Despite its name, only sets the button image shown while audio plays; the timer itself is
     * handled by initTimerTask and stopTimerTask.
     */
    private void startTimerTask() {
        mBinding.ivPlay.setImageResource(R.mipmap.cd_bofang2);
    }

    /**
     * Only sets the button image shown while audio is paused or stopped.
     */
    private void endTimerTask() {
        mBinding.ivPlay.setImageResource(R.mipmap.cd_zanting2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and the Timer after the base teardown.
        endWav();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses audio and clears the highlight whenever the activity leaves the foreground.
        setPause();
    }

    /**
     * Pauses only a player that is running. The timer task, button image and highlight are reset
     * even when no player exists.
     */
    private void setPause() {
        if (null != mMusicPlayer) {
            if (!mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(true);
            }
        }
        stopTimerTask();
        endTimerTask();
        productionListAdapter.setPosSelect(-1);
        productionListAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the Timer's background thread every 100 ms with no initial delay. Ticks do nothing
     * while mPlayEnd is true or no player exists. The label is updated through post, and any
     * exception is caught so one bad tick does not end the Timer thread.
     */
    private void initTimerTask() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (mPlayEnd || mMusicPlayer == null) {
                            return;
                        }
                        long position = mMusicPlayer.getCurPosition();
                        Log.e(TAG, "播放位置 = " + position);
                        if (position > 0) {
                            mBinding.seekBarPlayProgress.setProgress((int) position);
                            mBinding.tvTime.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Same division by 1,000,000 as the total-time label in the
                                    // started callback, so both labels use one scale.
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
     * Nulling the task lets initTimerTask create a new one, since a cancelled TimerTask cannot be
     * scheduled again.
     */
    private void stopTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

    }

    /**
     * Stops and releases the player, then cancels and drops the Timer; nothing can be scheduled
     * afterwards, and onDestroy is its only caller.
     */
    private void endWav() {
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

    /**
     * Always stops and releases any previous player before building a new one, so only one stream
     * exists at a time.
     */
    private void playWav() {
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        if (CommonUtil.isMusic(playUrl)) {  //是音频
            // Records which row this stream belongs to, for the comparison in playMusic.
            currentPos = playPos;
            mMusicPlayer = new MP3RadioStreamPlayer();
            // The wait dialog stays up until the started or error callback dismisses it, or until
            // play throws.
            WaitDialog.show(mContext, "请稍候...");
            mMusicPlayer.setUrlString(mContext, true, BaseNetUrlUtils.getFileUrl(playUrl));
            // View work in these callbacks goes through runOnUiThread. Started sets the seek bar
            // max and the total time. Stopped and error set mPlayEnd true so the next play
            // rebuilds the player. Buffering marks the stream active.
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    mPlayEnd = false;
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.dismiss();
                            startTimerTask();
                            mBinding.seekBarPlayProgress.setMax((int) player.getDuration());
                            mBinding.tvTimeTotal.setText(com.ixvera.musicpalace.utils.TimeFormatUtils.formatHMS1(player.getDuration() / 1000000));
                        }
                    });

                }

                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerStopped");
                    mPlayEnd = true;
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            endTimerTask();
                            productionListAdapter.setPosSelect(-1);
                            productionListAdapter.notifyDataSetChanged();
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
                            mPlayEnd = true;
                            endTimerTask();
                            productionListAdapter.setPosSelect(-1);
                            productionListAdapter.notifyDataSetChanged();
                        }
                    });


                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerBuffering");
                    mPlayEnd = false;
                }
            });
            // After play starts, a fresh timer task is scheduled and the listen count is raised.
            // An IOException dismisses the dialog and shows an error toast.
            try {
                mMusicPlayer.play();
                stopTimerTask();
                initTimerTask();
                addNum();
            } catch (IOException e) {
                e.printStackTrace();
                WaitDialog.dismiss();
                toast("播放错误");
            }
        } else {
            ToastUtils.show(mContext, "音频格式不正确");
        }
    }


    /**
     * Reports a listen for the playing work through addLikeNum. It then raises the visible listen
     * count by one, for example "7" to "8", returning early when the row has no bound view.
     */
    private void addNum() {
        commonAddLookNumPresenter.addLikeNum(productionListAdapter.getItem(playPos).getId());
        if (playPos < 0 || productionListAdapter == null || playPos > productionListAdapter.getItemCount()) {
            return;
        }
        TextView listenText = (TextView) productionListAdapter.getViewByPosition(playPos, R.id.ic_production_listen_num);
        if (listenText == null) {
            return;
        }
        int listenNum = Integer.parseInt(listenText.getText().toString()) + 1;
        listenText.setText(listenNum + "");
    }
}
