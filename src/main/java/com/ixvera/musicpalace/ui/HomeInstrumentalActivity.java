/*
 * Shows a list of instrumental works for the selected instrument tab and plays any item through a
 * streaming MP3 player controlled from a bottom bar. A tap on an item sets playPos and playUrl.
 * playMusic then either builds a new player through playWav or toggles pause on the current one,
 * and mPlayEnd, set from the player's delegate callbacks, decides which. While a track plays, one
 * Timer polls its position into the seek bar every 100 ms, and a second Timer sends a browse
 * report every 5 s through AddDynamicPresenter, whose success callback stores the returned id for
 * later reports. The item buttons also toggle likes, open comments and share, and the two header
 * entries request storage, audio and phone-state permissions, plus all-files access on Android 11
 * and later, before opening the recording or production screens.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.umeng.widget.ShareProductPopupWindow;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.bean.TabBean;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;
import com.ixvera.musicpalace.databinding.ActivityHomeInstrumentalBinding;
import com.ixvera.musicpalace.pop.DynamicCommentNewPopup;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.presenter.CommonAddLookNumPresenter;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.myclass.adapter.ProductionListAdapter;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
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
 * Acts as the view for AddDynamicPresenter, which initData creates with this activity as both
 * context and callback, so browse-report responses arrive in AddClassDynamicSuccess.
 */
public class HomeInstrumentalActivity extends BaseActivity<ActivityHomeInstrumentalBinding> implements AddDynamicPresenter.AddDynamicPresenterView {

    /**
     * Used by addNum to send a play-count increment for a work each time a new track starts.
     */
    private CommonAddLookNumPresenter commonAddLookNumPresenter;

    /**
     * Takes no extras, because the screen loads its own list in initData.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeInstrumentalActivity.class));
    }

    /**
     * Backs the work list. Its selected position (setPosSelect) marks the row that is playing, and
     * -1 means no row.
     */
    private ProductionListAdapter productionListAdapter;
    /**
     * Rebuilt on each comment tap for the tapped work.
     */
    private DynamicCommentNewPopup dynamicCommentPopup;

    /**
     * playWav creates a new player for each track, and the field is nulled when the player is
     * released. It is null before the first play and after endWav.
     */
    private MP3RadioStreamPlayer mMusicPlayer;

    /**
     * Becomes true once playMusic has shown the bottom player bar. The exit button sets it back to
     * false, so the next item tap adds the list's bottom margin again.
     */
    private boolean isShowPlay = false;

    /**
     * Holds the key of the selected tab. Key 0 asks for the newest works, while 1, 2 and 4 are
     * sent as the instrument-type filter.
     */
    private int mSelectTab = 0;

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * The presenters are created before the list and click handlers that use them, and
     * getNewCircleList runs last so the adapter already exists when its response fills the list.
     */
    @Override
    protected void initData() {
        commonAddLookNumPresenter = new CommonAddLookNumPresenter(mContext);
        addDynamicPresenter = new AddDynamicPresenter(this, this);
        mBinding.titleBar.tvTitle.setText("器乐");
        initFlyTab();
        initRefreshLayout();
        initInstrumentalList();
        initSeekBarChangeListener();
        getNewCircleList();
    }

    private void initInstrumentalList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        productionListAdapter = new ProductionListAdapter();
        // One child-click listener dispatches on the tapped view's id, so the play, like, comment
        // and share buttons of every row share this handler.
        productionListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_play:
                    // When the user switches rows, the previous row's play icon is restored first.
                    // playMusic then sees currentPos differ from playPos and starts a fresh
                    // player.
                    if (this.playPos != position) {
                        endPauseUi(this.playPos);
                    }
                    playPos = position;
                    playUrl = productionListAdapter.getItem(position).getFile_url();
                    // The first play shows the bottom bar and gives the refresh layout an 80 dp
                    // bottom margin, so the last rows stay reachable above the bar.
                    if (!isShowPlay) {
                        mBinding.rlBottom.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) mBinding.stfLayout.getLayoutParams();
                        p.setMargins(0, 0, 0, ScreenUtils.dip2px(mContext, 80));
                        mBinding.stfLayout.setLayoutParams(p);
                    }

                    playMusic();
                    break;
                case R.id.ll_production_zan:
                    setDynamicLike(productionListAdapter.getItem(position).getId(), position);
                    break;
                case R.id.ll_production_comment:
                    initPopComment(position);
                    break;
                case R.id.ll_share:
                    openMoreSharePop(productionListAdapter.getItem(position));
                    break;
            }
        });
        mBinding.rlvList.setAdapter(productionListAdapter);
    }

    /**
     * 点赞取消点赞
     *
     * @param id
     */
    public void setDynamicLike(int id, int pos) {
        // The server toggles the like. The shown count is then adjusted locally from the returned
        // status instead of refetching the list.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.DYNAMIC_LIKE)
                .addParam("work_id", id)
                .json().post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // A tab switch may have replaced the list before the response arrives, so the
                // position is checked again against the current item count.
                if (pos < 0 || productionListAdapter.getItemCount() <= pos) {
                    return;
                }

                TextView textView = (TextView) productionListAdapter.getViewByPosition(pos, R.id.ic_production_zan_num);
                // 条目不在屏幕上时取不到控件
                if (textView == null) {
                    return;
                }
                String likeNum = textView.getText().toString();
                // A count whose text is not numeric is left unchanged rather than parsed.
                if (!NumberUtils.isFormatDouble(likeNum)) {
                    return;
                }
                int realNum = Integer.parseInt(likeNum);
                // Status "1" means the work is now liked, so the count goes up by one. Any other
                // status counts as an unlike, so for example "12" becomes "11".
                if (JSONUtils.getNoteJson(data, "status").equals("1")) {
                    realNum += 1;
                } else {
                    realNum -= 1;
                }
                textView.setText("" + realNum);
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

    private void initPopComment(int pos) {

        // The work id and owner uid are passed as strings. The comment-count callback is empty, so
        // the row's comment number is not updated here.
        dynamicCommentPopup = new DynamicCommentNewPopup(mActivity, productionListAdapter.getItem(pos).getId() + "", productionListAdapter.getItem(pos).getUid() + "", new DynamicCommentNewPopup.AddCommentNum() {
            @Override
            public void addComment() {
            }
        });
        // The popup is anchored at the bottom of the decor view, so it opens over the whole
        // window.
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    private void initFlyTab() {
        // The more link opens HomeInstrumentalMoreActivity.
        mBinding.tvMore.setOnClickListener(v -> HomeInstrumentalMoreActivity.start(mContext));
        ArrayList<CustomTabEntity> lstTabs = new ArrayList<>();
        lstTabs.add(new TabBean(0, "最新动态"));
        lstTabs.add(new TabBean(1, "钢琴"));
        lstTabs.add(new TabBean(2, "古筝"));
        // Tab keys are not contiguous: the last tab carries key 4 and no tab carries 3, so
        // mSelectTab never takes the value 3 from here.
        lstTabs.add(new TabBean(4, "其他"));
        mBinding.ctlTabLayout.setTabData(lstTabs);
        mBinding.ctlTabLayout.setCurrentTab(0);
        mBinding.ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TabBean bean = (TabBean) lstTabs.get(position);
                // Selecting a tab stores the tab's key, not its index, and reloads the list from
                // page 1. Reselecting the same tab does nothing.
                mSelectTab = (Integer) bean.getTabKey();
                getNewCircleList();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only ends the animation at once and does not reload data.
                // Load-more is turned off because only page 1 is ever fetched.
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
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.llytWantToSing.setOnClickListener(v -> {
            // flag records which entry made the request, so requestManagerPermission1 knows which
            // screen to open once access is in place.
            flag = 0;
            String[] permissionGroup = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
            // When all four permissions are already granted, the request runs at once. Otherwise a
            // dialog explains the need, and only its confirm button starts the request.
            boolean allGranted = XXPermissions.isGranted(mActivity, permissionGroup);
            if (allGranted) {
                requestPermission();
            } else {
                MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于录音系统中音频的录制，文件处理，是否允许？", "允许", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                requestPermission();
                                return false;
                            }
                        });
            }

        });
        mBinding.llytScoringCenter.setOnClickListener(v -> {
            // Follows the same permission flow as the sing button, but flag 1 leads to
            // MyProductionActivity.
            flag = 1;
            String[] permissionGroup = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
            boolean allGranted = XXPermissions.isGranted(mActivity, permissionGroup);
            if (allGranted) {
                requestPermission();
            } else {
                MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于录音系统中音频的录制，文件处理，是否允许？", "允许", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                requestPermission();
                                return false;
                            }
                        });
            }
        });
        mBinding.rlLast.setOnClickListener(v -> {
            // Previous stops at index 0 with a toast. Otherwise it resets the current row's icon,
            // moves playPos back by one before reading the url, and scrolls the list so the new
            // row is visible.
            if (playPos == 0) {
                toast("已是第一个");
                return;
            }
            endPauseUi(playPos);
            playUrl = productionListAdapter.getItem(--playPos).getFile_url();
            playMusic();
            mBinding.rlvList.scrollToPosition(playPos);
        });
        mBinding.rlNext.setOnClickListener(v -> {
            // Next mirrors previous and stops at the last index, getItemCount() - 1.
            if (playPos == productionListAdapter.getItemCount() - 1) {
                toast("已是最后一个");
                return;
            }
            endPauseUi(playPos);
            playUrl = productionListAdapter.getItem(++playPos).getFile_url();
            playMusic();
            mBinding.rlvList.scrollToPosition(playPos);
        });
        // Exit hides the bar, removes the 80 dp margin, pauses any playing track and stops both
        // timers. The player object is kept and mPlayEnd stays false, so tapping the same row
        // later resumes the track instead of restarting it.
        mBinding.rlExit.setOnClickListener(v -> {
            mBinding.rlBottom.setVisibility(View.GONE);
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) mBinding.stfLayout.getLayoutParams();
            p.setMargins(0, 0, 0, 0);
            mBinding.stfLayout.setLayoutParams(p);
            isShowPlay = false;
            if (mMusicPlayer != null && !mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
                stopTimerTaskAddDynamic();
            }
            productionListAdapter.setPosSelect(-1);
            productionListAdapter.notifyDataSetChanged();
        });
        mBinding.ivPlay.setOnClickListener(v -> {
            // Repeated fast taps are dropped, so a burst of taps toggles play or pause only once.
            if (OnClickEventUtils.isFastClick()) return;
            playMusic();
        });
    }


    /**
     * currentPos is the row the live player was built for and is set in playWav. playPos is the
     * row the user last chose, and playUrl is that row's file url.
     */
    private int currentPos;
    private int playPos;
    private String playUrl;

    /**
     * Chooses between starting a new track and toggling the current one. For example, with row 3
     * playing (currentPos 3), a tap on row 5 sets playPos to 5, which forces mPlayEnd true so
     * playWav starts row 5. A second tap on row 5 then finds mPlayEnd false and pauses.
     */
    private void playMusic() {
        if (TextUtils.isEmpty(playUrl)) {
            toast("音频文件为空");
            return;
        }
        // The url must pass CommonUtil.isMusic and must not end in .png. Otherwise the only effect
        // is a toast.
        if (!CommonUtil.isMusic(playUrl)) {
            toast("音频文件格式不正确");
            return;
        }
        if (playUrl.endsWith(".png")) {
            toast("音频文件格式不正确");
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
        // mPlayEnd true means there is no usable player: none yet, stopped, failed, or built for
        // another row. So a new player is built and the row is highlighted.
        if (mPlayEnd) {
            playWav();
            productionListAdapter.setPosSelect(playPos);
            productionListAdapter.notifyDataSetChanged();
        } else {
            com.blankj.utilcode.util.LogUtils.e("播放路径 = " + playUrl);
            // mPlayEnd false means mMusicPlayer exists for this row, so the tap only flips its
            // pause state.
            if (mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(false);
                // Resuming swaps the bar icon, restarts progress polling with a fresh task,
                // highlights the row and restarts browse reporting.
                startTimerTask();
                stopTimerTask();
                initTimerTask();
                productionListAdapter.setPosSelect(playPos);
                initTimerTaskAddDynamic();
            } else {
                // Pausing cancels polling and reporting and clears the row highlight, so no
                // reports are sent while the track is paused.
                mMusicPlayer.setPause(true);

                stopTimerTask();
                endTimerTask();
                productionListAdapter.setPosSelect(-1);
                stopTimerTaskAddDynamic();
            }
            productionListAdapter.notifyDataSetChanged();
        }
    }

    private static final String TAG = "HomeInstrumentalActivit";

    /**
     * Always asks for the first 20 works with vocal_music_type 2. Tab 0 sorts by newest, and every
     * other tab filters by instrument type.
     */
    private void getNewCircleList() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.MUSIC_CIRCLE_NEW_CIRCLE_LIST);
        if (mSelectTab == 0) {
            builder.addParam("order", "new");
        } else {
            builder.addParam("musical_Instruments_type", mSelectTab);
        }
        builder.addParam("vocal_music_type", 2);
        builder.addParam("limit", 20);
        builder.addParam("page", 1);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // An empty response, a missing list and a list that parses to no items all show
                // the empty view instead of the list.
                if (StringUtils.isEmpty(data)) {
                    mBinding.rlvList.setVisibility(View.GONE);
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    return;
                }
                String listData = JSONUtils.getNoteJson(data, "list");
                if (StringUtils.isEmpty(listData)) {
                    mBinding.rlvList.setVisibility(View.GONE);
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    return;
                }
                List<RecentNewsBean> list = JSONUtils.jsonString2Beans(listData, RecentNewsBean.class);
                // A null parse result leaves the adapter's earlier items in place, and the
                // visibility check below follows whatever the adapter then holds.
                if (list != null) {
                    productionListAdapter.setNewInstance(list);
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
     * Set to 0 by the sing button and 1 by the scoring-center button, and read by
     * requestManagerPermission1.
     */
    int flag;

    /**
     * Request code for the all-files-access settings screen, matched in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    private float speed = 1.0f;

    /**
     * Asks for the storage group, audio recording and phone state together. Only when all are
     * granted does the flow move on to the all-files check; otherwise a toast asks the user to
     * enable them by hand.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity).permission(Permission.Group.STORAGE)
                .permission(Permission.RECORD_AUDIO).permission(Permission.READ_PHONE_STATE)
                .request((permissions, all) -> {
                    if (all) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });

    }

    private void requestManagerPermission1() {
        // On Android 11 and later, the target screens also need all-files access. Without it, the
        // settings page for this package opens and the flow stops until the user taps the entry
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    com.blankj.utilcode.util.LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    // If the package-specific settings page cannot be started, the general
                    // all-files-access list opens instead, without a result.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                //获取权限成功
                switch (flag) {
                    // Access is in place: flag 0 opens the recording screen, flag 1 opens the
                    // production list with argument 2, and any other value opens nothing.
                    case 0: //我要唱歌
                        HomeInstrumentalRecordActivity.start(mContext);
                        break;
                    case 1:
                        MyProductionActivity.start(mContext, 2);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Below Android 11 the runtime permissions are enough, so the same screen choice is
            // made at once.
            switch (flag) {
                case 0: //我要唱歌
                    HomeInstrumentalRecordActivity.start(mContext);
                    break;
                case 1:
                    MyProductionActivity.start(mContext, 2);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings page only shows a warning when access is still missing. It
        // does not open the target screen, so the user must tap the entry again.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {//是否获得管理器权限
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }


    /**
     * Builds the share popup for one work. In-app shares send a one-item ProductBean list as JSON,
     * while the WeChat targets share a web link.
     */
    private void openMoreSharePop(RecentNewsBean item) {
        ShareProductPopupWindow productPopupWindow = new ShareProductPopupWindow(mContext, 0);
        productPopupWindow.setListener(new ShareProductPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickClass() {
                List<ProductBean> productList = new ArrayList<>();
                ProductBean productBean = new ProductBean();
                productBean.setmId(item.getId());
                productBean.setAddress(item.getIp_address());
                productBean.setmCover("");
                productBean.setTitle(item.getTitle());
                // create_time is multiplied by 1000L, which keeps the product in long arithmetic,
                // and the result is formatted as milliseconds. For example, 86,400 becomes
                // 86,400,000.
                productBean.setTime(TimeUtils.millis2String(item.getCreate_time() * 1000L));
                // The instrument type maps to the product type sent with the share: 1 gives "5", 2
                // gives "6", 4 sends the instrument's own title, and 3 or any other value gives
                // "3".
                switch (item.getMusical_Instruments_type()) {
                    case 1: //钢琴
                        productBean.setType("5");
                        break;
                    case 2: //古筝
                        productBean.setType("6");
                        break;
                    case 4: //其他
                        productBean.setType(item.getMusical_Instruments_title());
                        break;
                    case 3:
                        productBean.setType("3");
                        break;
                    default:
                        productBean.setType("3");
                        break;
                }

                // Every product built here carries the same business id string.
                productBean.setBusinessID("BussinessID_Product");
                productList.add(productBean);

                ShareClassGroupListActivity.startWithData(mContext, com.ixvera.base.utils.JSONUtils.toJsonString(productList));
            }

            @Override
            public void OnClickFriends() {
                // Builds the same product as the class-group share but hands it to the
                // friends-list screen.
                List<ProductBean> productList = new ArrayList<>();
                ProductBean productBean = new ProductBean();
                productBean.setmId(item.getId());
                productBean.setAddress(item.getIp_address());
                productBean.setmCover("");
                productBean.setTitle(item.getTitle());
                productBean.setTime(TimeUtils.millis2String(item.getCreate_time() * 1000L));
                switch (item.getMusical_Instruments_type()) {
                    case 1: //钢琴
                        productBean.setType("5");
                        break;
                    case 2: //古筝
                        productBean.setType("6");
                        break;
                    case 4: //其他
                        productBean.setType(item.getMusical_Instruments_title());
                        break;
                    case 3:
                        productBean.setType("3");
                        break;
                    default:
                        productBean.setType("3");
                        break;
                }

                productBean.setBusinessID("BussinessID_Product");
                productList.add(productBean);

                ShareFriendsListActivity.startWithData(mContext, com.ixvera.base.utils.JSONUtils.toJsonString(productList));
            }

            @Override
            public void OnClickWeiXin() {
                // Both WeChat targets share the same landing url with the work id appended, using
                // the work title as the description.
                shareToPlatform(SHARE_MEDIA.WEIXIN, "http://landing.example/#/pages/works/works?id=" + item.getId(), item.getTitle());
            }

            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, "http://landing.example/#/pages/works/works?id=" + item.getId(), item.getTitle());
            }
        });
        // Shown at the bottom centre of the activity's window.
        productPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Shares a web card titled with the app name and showing the app logo. Success, failure and
     * cancel each show a toast, and the start callback is ignored.
     */
    private void shareToPlatform(SHARE_MEDIA platform, String url, String desc) {
        UMWeb web = new UMWeb(url);
        web.setTitle("音乐殿堂");
        web.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        web.setDescription(desc);
        new ShareAction(mContext).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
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

    private void initSeekBarChangeListener() {
        // Resets the bar to zero progress and 00:00 before any track is loaded.
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");
        mBinding.ivPlay.setEnabled(true);

        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A seek is applied only while a track is live (mPlayEnd false). With no live
                // track, dragging just moves the thumb.
                if (!mPlayEnd) {
                    mMusicPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_instrumental;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    private void endPauseUi(int pos) {
        // Out-of-range positions and a missing adapter are ignored. The lookup is wrapped in try
        // because getViewByPosition gives null for rows that are off screen.
        if (pos < 0 || productionListAdapter == null || pos > productionListAdapter.getItemCount()) {
            return;
        }
        try {
            ImageView ivPlay = (ImageView) productionListAdapter.getViewByPosition(pos, R.id.iv_play);
            ivPlay.setImageResource(R.mipmap.ic_dynamic_play);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only swaps the bottom bar's button image to the playing state; it starts no timer.
     */
    private void startTimerTask() {
        mBinding.ivPlay.setImageResource(R.mipmap.cd_bofang2);
    }

    /**
     * Only swaps the bar button back to the paused image.
     */
    private void endTimerTask() {
        mBinding.ivPlay.setImageResource(R.mipmap.cd_zanting2);
    }

    @Override
    public void onDestroy() {
        // Releases the player and the polling timer, then cancels the report task and its Timer.
        // Neither Timer is used again after this.
        super.onDestroy();
        endWav();
        stopTimerTaskAddDynamic();
        mTimerAddDynamic.cancel();
    }

    @Override
    public void onPause() {
        // Leaving the screen pauses playback and stops reporting. The paused player is kept, so a
        // later tap on the same row resumes it.
        super.onPause();
        setPause();
        stopTimerTaskAddDynamic();
    }

    private void setPause() {
        if (mMusicPlayer != null && !mMusicPlayer.isPause()) {
            mMusicPlayer.setPause(true);
        }

        // The bar and list are reset even when nothing was playing, so both show the stopped state
        // after any pause.
        stopTimerTask();
        endTimerTask();
        productionListAdapter.setPosSelect(-1);
        productionListAdapter.notifyDataSetChanged();
    }

    /**
     * Polls the playback position. Only one task runs at a time, and it is held in mTimerTask.
     */
    Timer mTimer = new Timer();
    TimerTask mTimerTask;

    private void initTimerTask() {
        // A fresh task is built only when none is held, so callers must call stopTimerTask first.
        // Timer.schedule rejects a task that was already scheduled or cancelled.
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Each poll does nothing when no track is live or the player has been
                        // released.
                        if (mPlayEnd) {
                            return;
                        }
                        if (null == mMusicPlayer) {
                            return;
                        }
                        long pos = mMusicPlayer.getCurPosition();
                        Log.e(TAG, "播放位置 = " + pos);
                        // Only a positive position updates the bar. The progress uses the same
                        // scale as the max set from getDuration. The label is posted to the UI
                        // thread with the position divided by 1,000,000, so 95,000,000 gives 95.
                        if (pos > 0) {
                            mBinding.seekBarPlayProgress.setProgress((int) pos);
                            mBinding.tvTime.post(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.tvTime.setText(TimeFormatUtils.formatHMS1(pos / (1000 * 1000)));
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Runs at once and then every 100 ms on the Timer's own thread.
        mTimer.schedule(mTimerTask, 0, 100);
    }

    private void stopTimerTask() {
        // Cancelling the task and dropping the reference lets initTimerTask build a new task next
        // time.
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Stops and frees the player, then ends polling and the Timer itself. After this mTimer is
     * null, so initTimerTask cannot be used.
     */
    private void endWav() {
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        stopTimerTask();
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * True while there is no live track. The delegate sets it false on start or buffering and true
     * on stop or error, and playMusic forces it true when a different row is chosen.
     */
    private boolean mPlayEnd = true;

    private void playWav() {
        // Any earlier player is stopped and released first, so only one stream plays at a time.
        if (null != mMusicPlayer) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        if (CommonUtil.isMusic(playUrl)) {
            // Records which row this player belongs to. playMusic compares it with playPos to tell
            // a resume from a new track.
            currentPos = playPos;

            mMusicPlayer = new MP3RadioStreamPlayer();
            // The wait dialog stays up until playback starts or fails.
            WaitDialog.show(mContext, "请稍候...");
            mMusicPlayer.setUrlString(mContext, true, BaseNetUrlUtils.getFileUrl(playUrl));
            // Delegate calls arrive off the UI thread, so all view work is moved into
            // runOnUiThread, while mPlayEnd is set directly.
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
                @Override
                public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    mPlayEnd = false;
                    mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            WaitDialog.dismiss();
                            startTimerTask();
                            // The seek bar's max is the track duration, in the same units the
                            // polling task reads from getCurPosition.
                            mBinding.seekBarPlayProgress.setMax((int) mp3RadioStreamPlayer.getDuration());
                            mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1(mp3RadioStreamPlayer.getDuration() / (1000 * 1000)));

                        }
                    });
                }


                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerStopped");
                    mPlayEnd = true;
                    mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            // Only the live player may stop reporting. When playWav has replaced a
                            // player, a stop callback from the old one would otherwise cancel the
                            // report task just started for the new track.
                            if (mp3RadioStreamPlayer == mMusicPlayer) {
                                stopTimerTaskAddDynamic();
                            }
                            endTimerTask();
                            productionListAdapter.setPosSelect(-1);
                            productionListAdapter.notifyDataSetChanged();

                        }
                    });
                }

                @Override
                public void onRadioPlayerError(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    // An error gets the same cleanup as a stop, plus a toast and closing the wait
                    // dialog in case playback never started.
                    LogUtils.e(TAG, "onRadioPlayerError");
                    mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            toast("播放错误");
                            WaitDialog.dismiss();
                            mPlayEnd = true;
                            if (mp3RadioStreamPlayer == mMusicPlayer) {
                                stopTimerTaskAddDynamic();
                            }
                            endTimerTask();
                            productionListAdapter.setPosSelect(-1);
                            productionListAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerBuffering");
                    // Buffering counts as live, so a tap during buffering pauses the player
                    // instead of building another.
                    mPlayEnd = false;
                }
            });

            try {
                mMusicPlayer.play();
                // Polling restarts with a new task for the new track.
                stopTimerTask();
                initTimerTask();
                // 播放次数+1
                addNum();

                //获取播放歌曲名称和did（上报浏览动态）
                stopTimerTaskAddDynamic();
                // The report task restarts with this row's title and id. browse_time goes back to
                // 1 and addDynamicId to -1, so the first report for this track carries no id from
                // an earlier track.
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
        } else {
            // A url that fails isMusic here only shows a toast; playMusic has already applied the
            // same test.
            com.ixvera.commoncore.utils.ToastUtils.show(mContext, "音频格式不正确");
        }
    }

    /**
     * Sends the play-count increment for the chosen row. When that row's view is on screen, it
     * also raises the shown listen count by one locally.
     */
    private void addNum() {
        commonAddLookNumPresenter.addLikeNum(productionListAdapter.getItem(playPos).getId());//增加播放数量

        if (playPos < 0 || productionListAdapter == null || playPos > productionListAdapter.getItemCount()) {
            return;
        }
        TextView textView = (TextView) productionListAdapter.getViewByPosition(playPos, R.id.ic_production_listen_num);
        // 条目不在屏幕上时取不到控件
        if (textView == null) {
            return;
        }
        int realNum = Integer.parseInt(textView.getText().toString());
        realNum += 1;
        textView.setText(realNum + "");
    }

    //上报浏览动态
    private AddDynamicPresenter addDynamicPresenter;
    /**
     * titleName and did hold the work being reported. They change only when playWav starts a new
     * track.
     */
    private String titleName;
    private int did;//作品ID
    /**
     * Seconds reported so far. playWav resets it to 1, and each report run adds 5.
     */
    private int browse_time = 1;//浏览时间
    private int addDynamicId = -1;//上报接口返回的动态id，初始为-1

    /**
     * Keeps the id from a successful report when the response contains one, so later reports for
     * the same track send it back. A reply without an id, or one that fails to parse, leaves the
     * previous value.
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
     * A separate Timer for browse reports, cancelled only in onDestroy.
     */
    Timer mTimerAddDynamic = new Timer();
    private TimerTask mTimerTaskAddDynamic;

    //延迟1秒后开始，每5秒上报一次。标题：【浏览了 xxxx】  浏览时间: 秒  did: 作品id
    private void initTimerTaskAddDynamic() {
        // As with polling, a new task is built only when none is held, so callers stop the old one
        // first.
        if (null == mTimerTaskAddDynamic) {
            mTimerTaskAddDynamic = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Each run sends the title-based remark, the work id, the fixed values 3
                        // and 2, the running browse time and the last returned id.
                        String remark = "浏览了" + titleName;
                        if (browse_time == 0) {
                            browse_time = 1;
                        } else {
                            // Each run adds the 5-second period. Starting from the reset value 1,
                            // the first report after the 1-second delay sends 6, then 11, 16 and
                            // so on.
                            browse_time += 5;//间隔5秒上传一次，所以每次+5
                        }
                        com.blankj.utilcode.util.LogUtils.e("remark = " + remark + "  browse_time = " + browse_time + " addDynamicId = " + addDynamicId);
                        addDynamicPresenter.AddClassDynamic(remark, did, 3, 2, browse_time, addDynamicId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // First runs after 1 second, then every 5 seconds.
        mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5000);
    }

    private void stopTimerTaskAddDynamic() {
        // Cancelling stops further reports, and the next initTimerTaskAddDynamic builds a fresh
        // task.
        if (null != mTimerTaskAddDynamic) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }
}
