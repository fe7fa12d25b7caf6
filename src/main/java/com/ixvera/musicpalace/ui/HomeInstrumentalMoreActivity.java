/*
 * Shows a tabbed list of recent works loaded from the server, with a bottom player bar that
 * streams the chosen work's audio. Row clicks, the bar's previous and next buttons and the play
 * button all set playPos and playUrl and then call playMusic. playMusic either builds a new player
 * through playWav or toggles pause on the current one, using currentPos and mPlayEnd to choose.
 * While audio plays, one Timer updates the seek bar every 100 ms and another sends a browsing-time
 * report every 5 s through AddDynamicPresenter. onPause pauses both, and onDestroy releases the
 * player and cancels both timers.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.umeng.widget.ShareProductPopupWindow;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.bean.TabBean;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;
import com.ixvera.musicpalace.databinding.ActivityHomeInstrumentalMoreBinding;
import com.ixvera.musicpalace.pop.DynamicCommentNewPopup;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.presenter.CommonAddLookNumPresenter;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.myclass.adapter.ProductionListAdapter;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AddDynamicPresenterView only to receive the id of the browsing record the server
 * creates, which later reports send back.
 */
public class HomeInstrumentalMoreActivity extends BaseActivity<ActivityHomeInstrumentalMoreBinding> implements AddDynamicPresenter.AddDynamicPresenterView {
    private static final String TAG = "HomeInstrumentalActivit";
    private CommonAddLookNumPresenter commonAddLookNumPresenter;
    private ProductionListAdapter productionListAdapter;
    private DynamicCommentNewPopup dynamicCommentPopup;
    private int mSelectTab;
    /**
     * File URL of the row at playPos; it is set before each playMusic call, which rejects it when
     * empty or not a recognised audio format.
     */
    private String playUrl;
    /**
     * Adapter index the user last chose to play. It starts at 0, so pressing previous before
     * anything has played reports that the first item is already selected.
     */
    private int playPos;
    private MP3RadioStreamPlayer mMusicPlayer;
    /**
     * True once the bottom bar is visible and the list has its 80 dp bottom margin, so playMusic
     * changes the layout only on the first play after the bar was hidden.
     */
    private boolean isShowPlay = false;
    private float speed = 1.0f;
    private boolean mPlayEnd = true;//音频是否播放完毕
    /**
     * Drives the progress task every 100 ms. endWav cancels it and sets it to null, after which it
     * cannot schedule again.
     */
    Timer mTimer = new Timer();
    TimerTask mTimerTask;
    /**
     * Index of the row the current player was built for. playWav sets it, and playMusic compares
     * it with playPos to decide between a new player and a pause toggle.
     */
    private int currentPos;
    /**
     * Seconds value sent with each browsing report. playWav resets it to 1, and every timer run
     * before a report adds 5, so the reports carry 6, 11, 16 and so on.
     */
    private int browse_time = 1;
    /**
     * Title and id of the playing work, copied in playWav so every report names the item that is
     * actually playing.
     */
    private String titleName;
    private int did;
    /**
     * Record id returned by the first successful report, or -1 until one arrives. Each new play
     * resets it so the next work starts a new record.
     */
    private int addDynamicId = -1;

    private AddDynamicPresenter addDynamicPresenter;
    /**
     * Task that sends browsing reports; null whenever reporting is stopped, so
     * initTimerTaskAddDynamic knows it must build a new one.
     */
    private TimerTask mTimerTaskAddDynamic;
    /**
     * Runs the report task. It is cancelled only in onDestroy; stopping and restarting reporting
     * only replaces the task.
     */
    Timer mTimerAddDynamic = new Timer();

    /**
     * Starts the screen with no extras; the list always opens on the first tab.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeInstrumentalMoreActivity.class));
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_instrumental_more;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Creates the presenters, then the tabs, so mSelectTab is set before getNewCircleList reads it
     * for the first request.
     */
    @Override
    protected void initData() {
        commonAddLookNumPresenter = new CommonAddLookNumPresenter(mContext);
        addDynamicPresenter = new AddDynamicPresenter(this, this);
        mBinding.titleBar.tvTitle.setText("最新动态");
        initFlyTab();
        initRefreshLayout();
        initInstrumentalList();
        initSeekBarChangeListener();
        getNewCircleList();//获取最新动态
    }
    //器乐作品列表
    private void initInstrumentalList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        productionListAdapter = new ProductionListAdapter();
        // One listener handles all four child buttons in a row, told apart by view id; pos is the
        // adapter index of the tapped row.
        productionListAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            switch (view.getId()) {
                case R.id.ll_play:
                    // When a different row is tapped, resets the old row's play icon while playPos
                    // still points to it.
                    if (playPos != pos) {
                        endPauseUi(playPos);
                    }
                    // Tapping the playing row again leaves playPos equal to currentPos, so
                    // playMusic toggles pause instead of restarting.
                    playPos = pos;
                    playUrl = productionListAdapter.getItem(pos).getFile_url();
                    playMusic();
                    break;
                case R.id.ll_share:
                    openMoreSharePop(productionListAdapter.getItem(pos));
                    break;
                case R.id.ll_production_zan:
                    setDynamicLike(productionListAdapter.getItem(pos).getId(), pos);
                    break;
                case R.id.ll_production_comment:
                    initPopComment(pos);
                    break;
            }
        });
        mBinding.rlvList.setAdapter(productionListAdapter);
    }

    /**
     * 点赞
     */
    public void setDynamicLike(int workId, final int pos) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.DYNAMIC_LIKE)
                .addParam("work_id", workId)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty response leaves the shown count unchanged.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        //自己更改点赞数量
                        if (pos >= 0 && productionListAdapter.getItemCount() > pos) {
                            TextView v = (TextView) productionListAdapter.getViewByPosition(pos, R.id.ic_production_zan_num);
                            // 条目不在屏幕上时没有对应的视图
                            if (v == null) {
                                return;
                            }
                            String numberTmpZan = v.getText().toString();
                            // Parses the count only when the shown text is numeric; otherwise the
                            // text is left as it is.
                            if (NumberUtils.isFormatDouble(numberTmpZan)) {
                                int numberZan = Integer.parseInt(numberTmpZan);
                                if (com.ixvera.commoncore.utils.JSONUtils.getNoteJson(data, "status").equals("1")) {//赞
                                    numberZan++;
                                } else {
                                    numberZan--;
                                }
                                v.setText(numberZan + "");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Opens the comment popup for the row's work, passing its id and uid as strings. The count
     * callback is empty, so the row's comment count is not changed here.
     */
    private void initPopComment(int position) {
        dynamicCommentPopup = new DynamicCommentNewPopup(mActivity, "" + productionListAdapter.getItem(position).getId(), "" + productionListAdapter.getItem(position).getUid(), new DynamicCommentNewPopup.AddCommentNum() {
            @Override
            public void addComment() {

            }
        });
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initFlyTab() {
        // The list is untyped, so the select listener must cast each element back to TabBean.
        ArrayList lstTabs = new ArrayList<>();
        lstTabs.add(new TabBean(0, "最新动态"));
        lstTabs.add(new TabBean(1, "钢琴"));
        lstTabs.add(new TabBean(2, "古筝"));
        lstTabs.add(new TabBean(4, "其他"));
        mBinding.ctlTabLayout.setTabData(lstTabs);
        mBinding.ctlTabLayout.setCurrentTab(0);
        // mSelectTab holds a tab key, not a tab index. The keys are 0, 1, 2 and 4, so picking the
        // tab at index 3 sends type 4. It starts at the key of the tab at index 0, shown selected.
        mSelectTab = 0;//默认最新动态
        mBinding.ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position is the tab's index in lstTabs; the key stored in the TabBean decides
                // the request filter.
                TabBean tabBean = (TabBean) lstTabs.get(position);
                mSelectTab = (Integer) tabBean.getTabKey();
                getNewCircleList();
            }

            // Reselecting the current tab does nothing, so it does not reload the list.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Pull-to-refresh ends at once without reloading. Load-more is off because only the first page
     * of 20 is ever requested.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.stfLayout.finishRefresh();
            }
        });
        mBinding.stfLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // Steps the player back one row, resetting the old row's icon before the index moves, then
        // scrolls so the new row is on screen.
        mBinding.rlLast.setOnClickListener(view -> {
            if (playPos == 0) {
                toast("已是第一个");
                return;
            }
            endPauseUi(playPos);
            playPos--;
            playUrl = productionListAdapter.getItem(playPos).getFile_url();
            playMusic();
            mBinding.rlvList.scrollToPosition(playPos);
        });
        mBinding.rlNext.setOnClickListener(view -> {
            // With 20 items the last index is 19, so playPos 19 stops here with a message.
            if (playPos == productionListAdapter.getItemCount() - 1) {
                toast("已是最后一个");
                return;
            }
            endPauseUi(playPos);
            playPos++;
            playUrl = productionListAdapter.getItem(playPos).getFile_url();
            playMusic();
            mBinding.rlvList.scrollToPosition(playPos);
        });
        // Hides the bar, removes the 80 dp margin that playMusic added, pauses playback and both
        // timers if audio is playing, and clears the row highlight. The player is kept, so a later
        // play on the same row resumes.
        mBinding.rlExit.setOnClickListener(view -> {
            mBinding.rlBottom.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.stfLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            mBinding.stfLayout.setLayoutParams(params);
            isShowPlay = false;
            if (!mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
                stopTimerTaskAddDynamic();
            }
            productionListAdapter.setPosSelect(-1);
            productionListAdapter.notifyDataSetChanged();
        });
        mBinding.ivPlay.setOnClickListener(view -> {
            // Ignores rapid repeat taps so one quick double tap cannot pause and resume at once.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            playMusic();
        });

    }

    /**
     * Checks the URL first, then shows the bar on the first play. If mPlayEnd is true it builds a
     * new player through playWav; otherwise it toggles pause. Resuming restores the playing icon,
     * replaces the progress task and restarts reporting. Pausing shows the paused icon, stops both
     * tasks and clears the row highlight.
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
            toast("音频文件格式不正确");
            return;
        }
        Log.e(TAG, "mPlayeEnd " + mPlayEnd);
        // Example: row 2 is playing (currentPos 2) and row 5 is tapped, so playPos is 5. The
        // indexes differ, mPlayEnd is forced true and a new player starts, even though the old one
        // was mid-track.
        if (currentPos != playPos) {
            mPlayEnd = true;
        }

        // The 80 dp bottom margin lifts the list above the bar so the bar does not cover its last
        // rows.
        if (!isShowPlay) {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.stfLayout.getLayoutParams();
            params.setMargins(0, 0, 0, ScreenUtils.dip2px(mContext, 80));
            mBinding.stfLayout.setLayoutParams(params);
        }
        isShowPlay = true;

        if (mPlayEnd) {
            //播放
            playWav();
            productionListAdapter.setPosSelect(playPos);
            productionListAdapter.notifyDataSetChanged();
        } else {
            com.blankj.utilcode.util.LogUtils.e("播放路径 = " + playUrl);
            //暂停
            if (mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(false);
                startTimerTask();
                // Timer.schedule refuses a task that was cancelled or already scheduled. Stopping
                // first sets the field to null, so initTimerTask builds a fresh task.
                stopTimerTask();
                initTimerTask();
                productionListAdapter.setPosSelect(playPos);
                initTimerTaskAddDynamic();
            } else {
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
                productionListAdapter.setPosSelect(-1);
                stopTimerTaskAddDynamic();
            }
            productionListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取最新动态
     */
    private void getNewCircleList() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_NEW_CIRCLE_LIST);
        if (mSelectTab == 0) {
            builder.addParam("order", "new");
        } else {
            builder.addParam("musical_Instruments_type", mSelectTab);
        }
        builder.addParam("vocal_music_type", 2)
                .addParam("limit", 20)
                .addParam("page", 1)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty response or a missing "list" field hides the list and shows the
                        // empty view, keeping the old items in the adapter.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.rlvList.setVisibility(View.GONE);
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            return;
                        }
                        //数据
                        String listData = com.ixvera.commoncore.utils.JSONUtils.getNoteJson(data, "list");
                        if (StringUtils.isEmpty(listData)) {
                            mBinding.rlvList.setVisibility(View.GONE);
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            return;
                        }
                        List<RecentNewsBean> returnList = com.ixvera.commoncore.utils.JSONUtils.jsonString2Beans(listData, RecentNewsBean.class);
                        // 设置数据
                        if (returnList != null) {
                            productionListAdapter.setNewInstance(returnList);
                        }
                        if (productionListAdapter.getItemCount() > 0) {
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        } else {
                            mBinding.rlvList.setVisibility(View.GONE);
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Builds the share popup. Its first two buttons share a web link with the work id through the
     * share SDK. The other two pass a one-item ProductBean list as JSON to an in-app screen.
     */
    private void openMoreSharePop(final RecentNewsBean item) {
        ShareProductPopupWindow shareProductPopupWindow = new ShareProductPopupWindow(mContext, 0);
        shareProductPopupWindow.setListener(new ShareProductPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickWeiXin() {
                shareToPlatform(SHARE_MEDIA.WEIXIN, "http://share.example/#/pages/works/works?id=" + item.getId(), item.getTitle());
            }

            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, "http://share.example/#/pages/works/works?id=" + item.getId(), item.getTitle());
            }

            @Override
            public void OnClickClass() {
                // Instrument type 1 maps to "5" and 2 maps to "6". Type 4 uses the item's own
                // instrument title as the type, and every other value maps to "3".
                List<ProductBean> mList = new ArrayList<>();
                String address = BaseApplication.mPreferenceProvider.getAddress();
                ProductBean bean = new ProductBean();
                bean.setmId(item.getId());
                bean.setAddress(address);
                bean.setmCover("");
                bean.setTitle(item.getTitle());
                // create_time is multiplied by 1000L, making the product a long, so a seconds
                // value such as 2,000,000,000 becomes milliseconds without int overflow.
                bean.setTime(TimeUtils.millis2String(item.getCreate_time() * 1000L));
                int musical_Instruments_type = item.getMusical_Instruments_type();
                switch (musical_Instruments_type) {
                    case 0:
                        bean.setType("3");
                        break;
                    case 1:
                        bean.setType("5");
                        break;
                    case 2:
                        bean.setType("6");
                        break;
                    case 3:
                        bean.setType("3");
                        break;
                    case 4:
                        String musical_Instruments_title = item.getMusical_Instruments_title();
                        bean.setType(musical_Instruments_title);
                        break;
                    case 5:
                        bean.setType("3");
                        break;
                    default:
                        bean.setType("3");
                        break;
                }
                bean.setBusinessID("BussinessID_Product");
                mList.add(bean);
                ShareClassGroupListActivity.startWithData(mContext, com.ixvera.base.utils.JSONUtils.toJsonString(mList));
            }

            @Override
            public void OnClickFriends() {
                // Builds the same bean as OnClickClass; only the screen that receives the JSON
                // differs.
                List<ProductBean> mList = new ArrayList<>();
                String address = BaseApplication.mPreferenceProvider.getAddress();
                ProductBean bean = new ProductBean();
                bean.setmId(item.getId());
                bean.setAddress(address);
                bean.setmCover("");
                bean.setTitle(item.getTitle());
                bean.setTime(TimeUtils.millis2String(item.getCreate_time() * 1000L));
                int musical_Instruments_type = item.getMusical_Instruments_type();
                switch (musical_Instruments_type) {
                    case 0:
                        bean.setType("3");
                        break;
                    case 1:
                        bean.setType("5");
                        break;
                    case 2:
                        bean.setType("6");
                        break;
                    case 3:
                        bean.setType("3");
                        break;
                    case 4:
                        String musical_Instruments_title = item.getMusical_Instruments_title();
                        bean.setType(musical_Instruments_title);
                        break;
                    case 5:
                        bean.setType("3");
                        break;
                    default:
                        bean.setType("3");
                        break;
                }
                bean.setBusinessID("BussinessID_Product");
                mList.add(bean);
                ShareFriendsListActivity.startWithData(mContext, com.ixvera.base.utils.JSONUtils.toJsonString(mList));
            }
        });
        shareProductPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 分享到其他平台
     */
    private void shareToPlatform(SHARE_MEDIA platform, String url, String content) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle("音乐殿堂");
        umWeb.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        umWeb.setDescription(content);
        new ShareAction(mContext).setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        toast("分享成功");
                    }

                    @Override
                    public void onError(final SHARE_MEDIA share_media, final Throwable throwable) {
                        toast("分享失败");
                    }

                    @Override
                    public void onCancel(final SHARE_MEDIA share_media) {
                        toast("分享取消");
                    }

                    @Override
                    public void onStart(final SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    /**
     * SeekBar进度条拖动事件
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
                if (!mPlayEnd) {
                    mMusicPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
                }
            }
        });
    }

    /**
     * Sets a row's play icon back to the idle image. getViewByPosition gives null for a row that
     * is off screen, and the catch absorbs the resulting exception, so such rows are skipped.
     */
    private void endPauseUi(int pos) {
        if (pos < 0 || productionListAdapter == null || pos > productionListAdapter.getItemCount()) {
            return;
        }
        try {
            ImageView view = (ImageView) productionListAdapter.getViewByPosition(pos, R.id.iv_play);
            view.setImageResource(R.mipmap.ic_dynamic_play);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //播放时动画
    private void startTimerTask() {
        // Only swaps the play button image to the playing state; no timer is started.
        mBinding.ivPlay.setImageResource(R.mipmap.cd_bofang2);
    }

    //结束播放动画
    private void endTimerTask() {
        // Only swaps the play button image to the paused state.
        mBinding.ivPlay.setImageResource(R.mipmap.cd_zanting2);
    }

    /**
     * endWav releases the player and cancels the progress timer. The report task is stopped before
     * its Timer is cancelled, so no report runs after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        endWav();
        stopTimerTaskAddDynamic();
        mTimerAddDynamic.cancel();
    }

    /**
     * Pauses audio and stops reporting when the screen leaves the foreground. Nothing here resumes
     * them; the play button does that through playMusic.
     */
    @Override
    public void onPause() {
        super.onPause();
        setPause();
        stopTimerTaskAddDynamic();
    }

    private void setPause() {
        // The null check covers pauses that happen before any player was created.
        if (null != mMusicPlayer && !mMusicPlayer.isPause()) {
            mMusicPlayer.setPause(true);
        }
        stopTimerTask();
        endTimerTask();
        productionListAdapter.setPosSelect(-1);
        productionListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the progress task if none exists and runs it at once, then every 100 ms. It runs on
     * the timer thread: the seek bar is set directly and the time text is posted to the UI thread.
     * Example: a position of 65,000,000 is shown through formatHMS1(65).
     */
    private void initTimerTask() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Skips updates until the start or buffering callback clears mPlayEnd, and
                        // after a stop sets it again.
                        if (mPlayEnd || null == mMusicPlayer) {//未在播放时不更新进度
                            return;
                        }
                        long position = mMusicPlayer.getCurPosition();
                        Log.e(TAG, "播放位置 = " + position);

                        // Zero or negative positions leave the bar and label untouched.
                        if (position > 0) {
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
        mTimer.schedule(mTimerTask, 0, 100);//循环
    }


    /**
     * Cancels and clears the progress task so the next initTimerTask builds a new one rather than
     * rescheduling a cancelled task.
     */
    private void stopTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }


    /**
     * 停止并释放播放器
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
     * Stops and releases any old player before starting the URL of the row at playPos. It shows a
     * wait dialog until playback starts or fails, counts a play, and restarts progress and
     * reporting for the new item. If play() throws IOException the dialog is dismissed and an
     * error is shown.
     */
    private void playWav() {
        if (null != mMusicPlayer) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        if (!CommonUtil.isMusic(playUrl)) {//格式错误
            ToastUtils.show(mContext, "音频格式不正确");
        } else {
            currentPos = playPos;
            mMusicPlayer = new MP3RadioStreamPlayer();
            WaitDialog.show(mContext, "请稍候...");
            mMusicPlayer.setUrlString(mContext, true, BaseNetUrlUtils.getFileUrl(playUrl));
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(final MP3RadioStreamPlayer player) {
                    LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    mPlayEnd = false;
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.dismiss();
                            startTimerTask();//开始播放动画
                            // The seek bar maximum is the player's duration, matching the
                            // positions the progress task writes.
                            mBinding.seekBarPlayProgress.setMax((int) player.getDuration());
                            mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1(player.getDuration() / 1000000));
                        }
                    });
                }

                @Override
                public void onRadioPlayerStopped(final MP3RadioStreamPlayer player) {
                    LogUtils.e(TAG, "onRadioPlayerStopped");
                    mPlayEnd = true;
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // playWav stops the old player before making a new one. Comparing with
                            // mMusicPlayer keeps a late stop from the replaced player from
                            // cancelling the new player's reporting.
                            if (player == mMusicPlayer) {
                                stopTimerTaskAddDynamic();
                            }
                            endTimerTask();//结束播放动画
                            productionListAdapter.setPosSelect(-1);
                            productionListAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerError(final MP3RadioStreamPlayer player) {
                    LogUtils.e(TAG, "onRadioPlayerError");
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("播放错误");
                            WaitDialog.dismiss();
                            if (player == mMusicPlayer) {
                                stopTimerTaskAddDynamic();
                            }
                            mPlayEnd = true;
                            endTimerTask();//结束播放动画
                            productionListAdapter.setPosSelect(-1);
                            productionListAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
                    LogUtils.e(TAG, "onRadioPlayerBuffering");
                    mPlayEnd = false;
                }

            });

            try {
                mMusicPlayer.play();
                // Replaces the progress task, since a task that was already scheduled cannot be
                // scheduled again.
                stopTimerTask();
                initTimerTask();
                addNum();//增加播放记录
                // Stops any old reporting before the fields are reset, because
                // initTimerTaskAddDynamic schedules only when no task exists.
                stopTimerTaskAddDynamic();
                titleName = productionListAdapter.getItem(currentPos).getTitle();
                did = productionListAdapter.getItem(currentPos).getId();
                browse_time = 1;
                addDynamicId = -1;
                initTimerTaskAddDynamic();
            } catch (IOException e) {
                e.printStackTrace();
                WaitDialog.dismiss();
                toast("播放错误");
            }
        }
    }

    //播放增加次数
    private void addNum() {
        commonAddLookNumPresenter.addLikeNum(productionListAdapter.getItem(playPos).getId());//增加播放量
        if (playPos < 0 || productionListAdapter == null || playPos > productionListAdapter.getItemCount()) {
            return;
        }
        //自己更改播放数量
        TextView v = (TextView) productionListAdapter.getViewByPosition(playPos, R.id.ic_production_listen_num);
        // 条目不在屏幕上时没有对应的视图
        if (v == null) {
            return;
        }
        int listenNum = Integer.parseInt(v.getText().toString());
        listenNum++;
        v.setText(listenNum + "");
    }

    /**
     * Stores the id from a report response so later reports send it back. Responses without "id"
     * leave the current value, and malformed JSON is only printed.
     */
    @Override
    public void AddClassDynamicSuccess(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("id")) {
                addDynamicId = jsonObject.getInt("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Starts reporting if no task is running: first after 1 s, then every 5 s. Each run sends a
     * remark made from a fixed prefix and titleName, plus did, browse_time and addDynamicId.
     * Resuming after a pause keeps browse_time, so the count carries on from where it stopped.
     */
    private void initTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic == null) {
            //增加播放记录
            mTimerTaskAddDynamic = new TimerTask() {
                @Override
                public void run() {
                    try {
                        String remark = "浏览了" + titleName;
                        //第一次
                        if (browse_time == 0) {
                            browse_time = 1;
                        } else {
                            browse_time += 5;
                        }
                        com.blankj.utilcode.util.LogUtils.e("remark = " + remark + "  browse_time = " + browse_time + " addDynamicId = " + addDynamicId);
                        addDynamicPresenter.AddClassDynamic(remark, did, 3, 2, browse_time, addDynamicId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5000);//循环 1 s后开始，每5s执行一次
        }

    }


    /**
     * Cancels and clears the report task while keeping its Timer, so reporting can restart with a
     * new task.
     */
    private void stopTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }
}
