/*
 * Shows a vocal-music home screen with two category lists, the first six recent works from the
 * presenter, and a bottom bar that streams a work's audio. Work rows can also be liked, commented
 * on and shared, and a card opens a recording screen after permission checks. Playback state lives
 * in shared fields: playPos is the selected row, currentPos is the row whose stream was last
 * created, and mPlayEnd says no stream is active. playMusic compares these to decide between
 * starting a fresh stream in playWav and toggling pause. Two Timers run beside playback: a 100 ms
 * progress updater and a 5 s reporter that sends browse records through AddDynamicPresenter.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;
import com.ixvera.musicpalace.bean.temp.MusicCategoryItem;
import com.ixvera.musicpalace.databinding.ActVocalMusicHomeBinding;
import com.ixvera.musicpalace.pop.DynamicCommentNewPopup;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.presenter.CommonAddLookNumPresenter;
import com.ixvera.musicpalace.presenter.HomeVocalMusicPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.MusicCategoryLeftAdapter;
import com.ixvera.musicpalace.second.myclass.adapter.MusicCategoryRightAdapter;
import com.ixvera.musicpalace.second.myclass.adapter.ProductionListAdapter;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives list, category, like and browse-record results as the view of both
 * HomeVocalMusicPresenter and AddDynamicPresenter.
 */
public class HomeVocalMusicNewActivity extends BaseActivity<ActVocalMusicHomeBinding> implements HomeVocalMusicPresenter.HomeVocalMusicView, AddDynamicPresenter.AddDynamicPresenterView {
    private static final String TAG = "HomeVocalMusicNewActivity";
    private HomeVocalMusicPresenter homeVocalMusicPresenter;
    private CommonAddLookNumPresenter commonAddLookNumPresenter;

    private ProductionListAdapter mRecentNewsListAdapter;
    private MusicCategoryLeftAdapter leftAdapter;
    private MusicCategoryRightAdapter rightAdapter;

    /**
     * Null until the first playWav; each new track gets a fresh instance, and the old one is
     * stopped and released first.
     */
    private MP3RadioStreamPlayer mMusicPlayer; // 播放器
    private String playUrl;//播放路径
    /**
     * Set to true once the bottom bar is shown, so the 80 dp list margin is not applied again; the
     * exit button resets it.
     */
    private boolean isShowPlay = false;//是否显示过播放栏
    /**
     * Kept because the like callback carries no position; setDynamicSuccess uses it to find which
     * row's counter to change.
     */
    private int likePos;//点击赞的 pos
    private DynamicCommentNewPopup dynamicCommentPopup;//评论
    /**
     * Request code matched in onActivityResult for the all-files-access settings page.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    private float speed = 1.0f;
    /**
     * Adapter index of the row selected in the bottom bar; starts at 0 and is moved by the row
     * play buttons and the last/next buttons.
     */
    private int playPos;//播放的 pos


    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context){
        Intent newIntent = new Intent(context, HomeVocalMusicNewActivity.class);
        context.startActivity(newIntent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_vocal_music_home;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
    /**
     * The presenters must be built here before getNewCircleList, which calls
     * homeVocalMusicPresenter at once; addDynamicPresenter must also exist before any browse timer
     * fires.
     */
    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("声乐");
        mBinding.titleBar.rightTitle.setText("练声专区");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            HomeVocalZoneActivity.start(mContext);
        });

        homeVocalMusicPresenter = new HomeVocalMusicPresenter(this, this);
        commonAddLookNumPresenter = new CommonAddLookNumPresenter(this);
        addDynamicPresenter = new AddDynamicPresenter(this, this);

        //1.初始化列表
        initRecentNews();
        getNewCircleList();
        initSeekBarChangeListener();
    }

    //评论弹窗
    private void initPopComment(final int pos) {
        // Passes the row's id and uid to the popup; concatenating with "" turns them into strings.
        dynamicCommentPopup = new DynamicCommentNewPopup(mActivity, "" + mRecentNewsListAdapter.getItem(pos).getId(), "" + mRecentNewsListAdapter.getItem(pos).getUid(), new DynamicCommentNewPopup.AddCommentNum() {
            @Override
            public void addComment() {
            }
        });
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /*** 初始化列表 */
    private void initRecentNews() {
        mBinding.srlLayout.setEnableRefresh(true);
        mBinding.srlLayout.setEnableLoadMore(false);
        mBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is stopped by getCategory1Success or getCategoryFail, so it ends
                // with the left category result, not with the work list.
                homeVocalMusicPresenter.getCategory();
                homeVocalMusicPresenter.getDynamicList();
            }
        });

        //最新动态
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRecentNewsListAdapter = new ProductionListAdapter();
        mBinding.rlvContent.setAdapter(mRecentNewsListAdapter);
        mRecentNewsListAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            switch (view.getId()) {
                // Resets the previous row's icon only when another row is tapped; playMusic then
                // sees playPos differ from currentPos and starts a new stream.
                case R.id.ll_play:
                    //播放
                    //上一个播放的位置
                    LogUtils.e("点击了 = " + pos + "  上一个 = " + playPos + "  currentPos = " + currentPos);

                    if (playPos != pos) {
                        endPauseUi(playPos);
                    }
                    playPos = pos;
                    playUrl = mRecentNewsListAdapter.getItem(pos).getFile_url();
                    // playMusic repeats this bar setup and is the place that sets isShowPlay.
                    if (!isShowPlay) {
                        mBinding.rlBottom.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.srlLayout.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, ScreenUtils.dip2px(mContext, 80));
                        mBinding.srlLayout.setLayoutParams(layoutParams);
                    }
                    playMusic();
                    break;
                case R.id.ll_production_comment:
                    //评论
                    initPopComment(pos);
                    break;
                case R.id.ll_production_zan:
                    //赞
                    likePos = pos;
                    // The server toggles the like; setDynamicSuccess adjusts the visible count
                    // from the returned status.
                    homeVocalMusicPresenter.setDynamicLike(mRecentNewsListAdapter.getItem(pos).getId());
                    break;
                case R.id.ll_share:
                    //分享
                    openMoreSharePop(mRecentNewsListAdapter.getItem(pos));
                    break;
            }
        });

        //左边
        leftAdapter = new MusicCategoryLeftAdapter();
        mBinding.rlvContentGqbzq.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContentGqbzq.setAdapter(leftAdapter);
        // Routes by display text: the "440首统考曲库" entry opens the library with an empty search, and
        // every other entry opens a list filtered by the item id.
        leftAdapter.setOnItemClickListener((adapter, view, pos) -> {
            String value = leftAdapter.getItem(pos).getValue();
            if ("440首统考曲库".equals(value)) {
                //全部
                MusicLibraryActivity.start(mContext, "");
            } else {
                HomeMusicListActivity.startWithType(mContext, leftAdapter.getItem(pos).getId());
            }
        });

        //右边
        rightAdapter = new MusicCategoryRightAdapter();
        mBinding.rlvContentJxybzq.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContentJxybzq.setAdapter(rightAdapter);
        // Routes the same way: the "歌词范读专区" entry opens the lyrics screen, and other entries open
        // a list by id.
        rightAdapter.setOnItemClickListener((adapter, view, pos) -> {
            String value = rightAdapter.getItem(pos).getValue();
            if ("歌词范读专区".equals(value)) {
                HomeLyricsReadActivity.startWithData(mContext);
            } else {
                HomeMusicListActivity.startWithType(mContext, rightAdapter.getItem(pos).getId());
            }
        });
    }

    /**
     * 搜索功能
     */
    private void initSearchEvent() {
        mBinding.edtInputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action opens the library with the typed text; returning false
                // lets the editor keep its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtils.closeKeybord(mBinding.edtInputValue, mActivity);
                    MusicLibraryActivity.start(mContext, mBinding.edtInputValue.getText().toString());
                }
                return false;
            }
        });
        mBinding.ivBtnClean.setOnClickListener(view -> {
            mBinding.edtInputValue.setText("");
        });

        //播放栏
        //上一个
        mBinding.rlLast.setOnClickListener(view -> {
            if (playPos == 0) {
                toast("已是第一个");
                return;
            }
            endPauseUi(playPos);

            playPos--;
            playUrl = mRecentNewsListAdapter.getItem(playPos).getFile_url();
            playMusic();
            mBinding.rlvContent.scrollToPosition(playPos);
        });
        //下一个
        mBinding.rlNext.setOnClickListener(view -> {
            // Mirror of the previous button, bounded by the last adapter index.
            if (playPos == mRecentNewsListAdapter.getItemCount() - 1) {
                toast("已是最后一个");
                return;
            }
            endPauseUi(playPos);

            playPos++;
            playUrl = mRecentNewsListAdapter.getItem(playPos).getFile_url();
            playMusic();
            mBinding.rlvContent.scrollToPosition(playPos);
        });
        //退出
        mBinding.rlExit.setOnClickListener(view -> {
            mBinding.rlBottom.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.srlLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            mBinding.srlLayout.setLayoutParams(layoutParams);
            isShowPlay = false;

            if (mMusicPlayer != null && !mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
                stopTimerTaskAddDynamic();
            }
            mRecentNewsListAdapter.setPosSelect(-1);
            mRecentNewsListAdapter.notifyDataSetChanged();
        });
        mBinding.ivPlay.setOnClickListener(view -> {
            //播放
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            playMusic();
        });
    }

    /**
     * Validates playUrl, then chooses the action. Example: row 2 is playing (currentPos 2) and row
     * 4 is tapped, so playPos 4 differs, mPlayEnd is forced true and playWav streams row 4.
     * Tapping row 4 again while it plays leaves mPlayEnd false, so the else branch pauses it.
     */
    private void playMusic() {
        if (TextUtils.isEmpty(playUrl)) {
            toast("音频文件为空");
            return;
        }
        //格式
        if (!CommonUtil.isMusic(playUrl)) {
            toast("音频文件格式不正确");
            return;
        }
        // Rejects URLs ending in .png even when CommonUtil.isMusic accepts them.
        if (playUrl.endsWith(".png")) {
            toast("音频文件格式不正确");
            return;
        }

        Log.e(TAG, "mPlayeEnd " + mPlayEnd);
        if (currentPos != playPos) {
            mPlayEnd = true;
        }

        // isShowPlay is set after this block, so the margin is added only on the first play after
        // the bar was hidden.
        if (!isShowPlay) {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.srlLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ScreenUtils.dip2px(mContext, 80));
            mBinding.srlLayout.setLayoutParams(layoutParams);
        }
        isShowPlay = true;
        if (mPlayEnd) {
            //播放
            mRecentNewsListAdapter.setPosSelect(playPos);
            mRecentNewsListAdapter.notifyDataSetChanged();
            playWav();
        } else {
            //暂停播放
            LogUtils.e("播放路径 = " + playUrl);
            // This branch relies on an existing player: mPlayEnd only turns false inside callbacks
            // of a created player. Resuming swaps the icons to pause, restarts the progress task
            // and restarts browse reporting. browse_time and addDynamicId are kept, so reports
            // continue the same record.
            if (mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(false);
                startTimerTask();
                stopTimerTask();
                initTimerTask();
                mRecentNewsListAdapter.setPosSelect(playPos);
                initTimerTaskAddDynamic();
            } else {
                // Pausing shows play icons, cancels the progress task, clears the row highlight
                // and stops browse reporting.
                mMusicPlayer.setPause(true);
                stopTimerTask();
                endTimerTask();
                mRecentNewsListAdapter.setPosSelect(-1);
                stopTimerTaskAddDynamic();
            }
            mRecentNewsListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    /*** 界面点击事件 */
    private void initClick() {
        //初始化搜索框
        initSearchEvent();
        //返回键
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());

        //录音系统
        mBinding.cvQclyxt.setOnClickListener(view -> {
            String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
            if (XXPermissions.isGranted(mActivity, permission)) {
                requestPermission();
            } else {
                MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于录音系统中音频的录制，文件处理，是否允许？",
                        "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        requestPermission();
                        return false;
                    }
                });
            }
        });

        //作品展示
        mBinding.cvZpzx.setOnClickListener(view -> {
            MyProductionActivity.start(mContext, 1);
        });

        //最新动态
        mBinding.llNewest.setOnClickListener(view -> {
            NewestDynamicActivity.start(mContext);
        });
    }

    /*** 获取分类和动态列表 */
    private void getNewCircleList() {
        homeVocalMusicPresenter.getCategory();
        homeVocalMusicPresenter.getDynamicList();
    }

    @Override
    public void getProductionListSuccess(List<RecentNewsBean> models) {
        if (!models.isEmpty()) {
            if (models.size() < 6) {
                mRecentNewsListAdapter.setNewInstance(models);
            } else {
                List<RecentNewsBean> models1 = new ArrayList<>();
                for (int i = 0; i <6; i++) {
                    models1.add(models.get(i));
                }
                mRecentNewsListAdapter.setNewInstance(models1);
            }
        }
    }

    @Override
    public void getProductionListFail() {
    }


    @Override
    public void getCategory1Success(List<MusicCategoryItem> leftItems) {
        leftAdapter.setNewInstance(leftItems);
        mBinding.srlLayout.finishRefresh();
    }

    @Override
    public void getCategory2Success(List<MusicCategoryItem> rightItems) {
        rightAdapter.setNewInstance(rightItems);
    }

    @Override
    public void getCategoryFail() {
        mBinding.srlLayout.finishRefresh();
    }

    @Override
    public void setDynamicSuccess(String data) {
        LogUtils.e(data);
        if (likePos >= 0) {
            if (mRecentNewsListAdapter.getItemCount() > likePos) {
                TextView textView = (TextView) mRecentNewsListAdapter.getViewByPosition(likePos, R.id.ic_production_zan_num);
                if (textView == null) {
                    return;
                }
                String s = textView.getText().toString();
                if (NumberUtils.isFormatDouble(s)) {
                    int num = Integer.parseInt(s);
                    if (JSONUtils.getNoteJson(data, "status").equals("1")) {
                        num++;
                    } else {
                        num--;
                    }
                    textView.setText("" + num);
                }
            }
        }
    }

    @Override
    public void setDynamicFail() {

    }

    /**
     * 分享更多
     */
    private void openMoreSharePop(RecentNewsBean bean) {
        ShareProductPopupWindow sharePop = new ShareProductPopupWindow(mContext, 0);
        sharePop.setListener(new ShareProductPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickClass() {
                List<ProductBean> mEntities = new ArrayList<>();
                String address = BaseApplication.mPreferenceProvider.getAddress();
                ProductBean productBean = new ProductBean();
                productBean.setmId(bean.getId());
                productBean.setAddress(address);
                productBean.setmCover("");
                productBean.setTitle(bean.getTitle());
                // create_time is multiplied by 1000L; the long literal makes the product a long
                // before millis2String formats it.
                productBean.setTime(TimeUtils.millis2String(bean.getCreate_time() * 1000L));
                productBean.setType("2");
                productBean.setBusinessID("BussinessID_Product");

                mEntities.add(productBean);
                String jsonString = com.ixvera.base.utils.JSONUtils.toJsonString(mEntities);
                ShareClassGroupListActivity.startWithData(mContext, jsonString);
            }

            @Override
            public void OnClickFriends() {
                List<ProductBean> mEntities = new ArrayList<>();
                String address = BaseApplication.mPreferenceProvider.getAddress();
                ProductBean productBean = new ProductBean();
                productBean.setmId(bean.getId());
                productBean.setAddress(address);
                productBean.setmCover("");
                productBean.setTitle(bean.getTitle());
                productBean.setTime(TimeUtils.millis2String(bean.getCreate_time() * 1000L));
                productBean.setType("2");
                productBean.setBusinessID("BussinessID_Product");

                mEntities.add(productBean);
                String jsonString = com.ixvera.base.utils.JSONUtils.toJsonString(mEntities);
                ShareFriendsListActivity.startWithData(mContext, jsonString);
            }

            @Override
            public void OnClickWeiXin() {
                // The link carries only the work id; the title goes in as the share description.
                String url = "http://share.example/#/pages/works/works?id=" + bean.getId();
                shareToPlatform(SHARE_MEDIA.WEIXIN, url, bean.getTitle());
            }

            @Override
            public void OnClickPengYouQuan() {
                String url = "http://share.example/#/pages/works/works?id=" + bean.getId();
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, url, bean.getTitle());
            }
        });
        // mContext is used as an Activity here for its window; the popup is anchored bottom-centre
        // of the decor view.
        sharePop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 分享到第三方
     */
    private void shareToPlatform(SHARE_MEDIA media, String url, String titleName) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle("音乐殿堂");
        umWeb.setThumb(new UMImage(mContext, R.mipmap.app_logo));
        umWeb.setDescription(titleName);
        new ShareAction(mContext)
                .setPlatform(media)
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
                })
                .share();
    }

    /**
     * Requests the storage group, RECORD_AUDIO, READ_PHONE_STATE and CAMERA together; only when
     * every one is granted does it go on to the all-files check.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                // 申请存储权限
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .permission(Manifest.permission.CAMERA)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        //录音系统权限
                        requestManagerPermission1();
                    } else {
                        com.ixvera.base.utils.ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * On Android 11+ without all-files access it opens the per-app settings page for a result. If
     * that intent fails, it opens the general list page without a result. With access, or below
     * Android 11, it opens the recording screen directly.
     */
    private void requestManagerPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", this.getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                ChoirRecordActivity.start(mContext);
            }
        } else {
            ChoirRecordActivity.start(mContext);
        }
    }

    /**
     * Only toasts when access is still missing; on success it does not open the recording screen,
     * so the user taps the card again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }


    /***
     * 初始化拖动的监听
     */
    private void initSeekBarChangeListener() {
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");
        mBinding.ivPlay.setEnabled(true);

        //SeekBar进度条的拖动监听
        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override   //拖动时的回调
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
     * Only swaps icons to the pause image on the bar and the selected row; it does not schedule
     * anything. A missing row view makes the cast throw, and the catch ignores it.
     */
    private void startTimerTask() {
        mBinding.ivPlay.setImageResource(R.mipmap.cd_bofang2);
        if (playPos >= 0 && mRecentNewsListAdapter != null && playPos <= mRecentNewsListAdapter.getItemCount()) {
            try {
                ImageView ivPlay = (ImageView) mRecentNewsListAdapter.getViewByPosition(playPos, R.id.iv_play);
                ivPlay.setImageResource(R.mipmap.ic_dynamic_pause);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Swaps icons back to the play image on the bar and the selected row, with the same handling
     * of missing row views.
     */
    private void endTimerTask() {
        mBinding.ivPlay.setImageResource(R.mipmap.cd_zanting2);
        if (playPos >= 0 && mRecentNewsListAdapter != null && playPos <= mRecentNewsListAdapter.getItemCount()) {
            try {
                ImageView ivPlay = (ImageView) mRecentNewsListAdapter.getViewByPosition(playPos, R.id.iv_play);
                ivPlay.setImageResource(R.mipmap.ic_dynamic_play);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets only the given row's icon and leaves the bottom bar alone, used when switching away
     * from a row.
     */
    private void endPauseUi(int pos) {
        if (pos >= 0 && mRecentNewsListAdapter != null && pos <= mRecentNewsListAdapter.getItemCount()) {
            try {
                ImageView ivPlay = (ImageView) mRecentNewsListAdapter.getViewByPosition(pos, R.id.iv_play);
                ivPlay.setImageResource(R.mipmap.ic_dynamic_play);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * endWav releases the player and cancels the progress Timer; the browse Timer is cancelled
     * here too, so neither can be scheduled again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        endWav();
        stopTimerTaskAddDynamic();
        mTimerAddDynamic.cancel();
    }

    /**
     * Leaving the screen pauses playback and stops browse reporting, but the player is kept so the
     * same row can resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        setPause();
        stopTimerTaskAddDynamic();
    }

    /**
     * Pauses only a running player, then resets icons and clears the row highlight.
     */
    private void setPause() {
        if (mMusicPlayer != null) {
            if (!mMusicPlayer.isPause()) {
                mMusicPlayer.setPause(true);
            }
        }
        stopTimerTask();
        endTimerTask();
        mRecentNewsListAdapter.setPosSelect(-1);
        mRecentNewsListAdapter.notifyDataSetChanged();
    }


    /***
     * 启用定时器
     */
    TimerTask mTimerTask;
    /**
     * True when no stream is active. The started and buffering callbacks set it false, the stopped
     * and error callbacks set it true, and playMusic forces it true when the row changes.
     */
    private boolean mPlayEnd = true; // 记录歌曲播放结束
    Timer mTimer = new Timer();

    /**
     * Every call site runs stopTimerTask first. A java.util.Timer throws IllegalStateException
     * when a cancelled or already scheduled TimerTask is scheduled again, so a fresh task is
     * needed each time.
     */
    private void initTimerTask() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Runs every 100 ms on the Timer thread and skips ticks while no stream is
                        // active.
                        if (mPlayEnd || mMusicPlayer == null) {
                            return;
                        }
                        long position = mMusicPlayer.getCurPosition();
                        Log.e(TAG, "播放位置 = " + position);
                        // Non-positive positions are skipped. The label divides by 1,000,000
                        // before formatting, so a position of 65,000,000 is shown as 65 formatted
                        // by formatHMS1. The text change is posted to the UI thread.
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
        mTimer.schedule(mTimerTask, 0, 100);
    }

    /**
     * Nulling the field lets the next initTimerTask build a new task.
     */
    private void stopTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Used on destroy: releases the player and cancels the progress Timer itself, not just its
     * task.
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
     * Row index of the last created stream; playMusic compares it with playPos to tell resume from
     * switch.
     */
    private int currentPos;//当前播放的位置
    /**
     * Tears down any previous player and starts a new stream for playUrl. A wait dialog stays up
     * until the started or error callback dismisses it. The delegate callbacks switch to the UI
     * thread with runOnUiThread before touching views.
     */
    private void playWav() {
        mBinding.tvTime.setText("00:00");
        mBinding.tvTimeTotal.setText("00:00");

        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        boolean music = CommonUtil.isMusic(playUrl);
        if (music) {
            currentPos = playPos;
            mMusicPlayer = new MP3RadioStreamPlayer();
            WaitDialog.show(mContext, "请稍候...");
            String fileUrl = BaseNetUrlUtils.getFileUrl(playUrl);
            mMusicPlayer.setUrlString(mContext, true, fileUrl);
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
                            // The seek bar max comes from the duration, so seekTo and progress
                            // values share the player's units.
                            mBinding.seekBarPlayProgress.setMax((int) player.getDuration());
                            mBinding.tvTimeTotal.setText(TimeFormatUtils.formatHMS1(player.getDuration() / 1000000));
                        }
                    });
                }

                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerStopped");
                    // Natural end or stop: resets icons and highlight and ends browse reporting;
                    // the next tap on this row starts a new stream because mPlayEnd is true.
                    mPlayEnd = true;

                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            endTimerTask();
                            mRecentNewsListAdapter.setPosSelect(-1);
                            mRecentNewsListAdapter.notifyDataSetChanged();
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
                            mPlayEnd = true;
                            endTimerTask();
                            mRecentNewsListAdapter.setPosSelect(-1);
                            mRecentNewsListAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, "onRadioPlayerBuffering");
                    // Buffering counts as active, so progress ticks and seeking are allowed before
                    // playback starts.
                    mPlayEnd = false;
                }
            });
            try {
                // After play() succeeds it restarts the progress task, bumps the listen count, and
                // begins a new browse record. browse_time 1 and addDynamicId -1 mean the server
                // has not yet returned an id for it.
                mMusicPlayer.play();
                stopTimerTask();
                initTimerTask();

                //增加播放次数
                addNum();

                //记录浏览记录
                stopTimerTaskAddDynamic();
                titleName = mRecentNewsListAdapter.getItem(currentPos).getTitle();
                did = mRecentNewsListAdapter.getItem(currentPos).getId();
                browse_time = 1;
                addDynamicId = -1;
                initTimerTaskAddDynamic();
            } catch (IOException e) {
                e.printStackTrace();
                WaitDialog.dismiss();
                toast("播放错误");
                endTimerTask();
                mRecentNewsListAdapter.setPosSelect(-1);
                mRecentNewsListAdapter.notifyDataSetChanged();
            }
        } else {
            com.ixvera.commoncore.utils.ToastUtils.show(mContext, "音频格式不正确");
        }
    }

    //查看数量
    private void addNum() {
        commonAddLookNumPresenter.addLikeNum(mRecentNewsListAdapter.getItem(playPos).getId());
        //播放次数
        if (playPos >= 0 && mRecentNewsListAdapter != null && playPos <= mRecentNewsListAdapter.getItemCount()) {
            TextView textView = (TextView) mRecentNewsListAdapter.getViewByPosition(playPos, R.id.ic_production_listen_num);
            String s = textView != null ? textView.getText().toString() : null;
            if (s != null && NumberUtils.isFormatDouble(s)) {
                int i = Integer.parseInt(textView.getText().toString());
                i++;
                textView.setText("" + i);
            }
        }
    }


    /**
     * 记录浏览记录
     */
    private AddDynamicPresenter addDynamicPresenter;
    /**
     * Seconds value sent with each browse report, advanced by 5 per tick.
     */
    private int browse_time = 1;
    private int did;
    private String titleName;
    /**
     * -1 until AddClassDynamicSuccess stores the id the server returns; later reports then carry
     * that id.
     */
    private int addDynamicId = -1;

    /**
     * A reply without "id", or unparsable JSON, leaves addDynamicId unchanged.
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

    /***
     * 启用定时器
     */
    private TimerTask mTimerTaskAddDynamic;
    Timer mTimerAddDynamic = new Timer();

    /**
     * The null check stops a second schedule while one task is live. The first tick fires after 1
     * s and then every 5 s. Starting from playWav's 1, the reports carry 6, 11, 16 and so on.
     */
    private void initTimerTaskAddDynamic() {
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
                        addDynamicPresenter.AddClassDynamic(remark, did, 2, 2, browse_time, addDynamicId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5000);
        }
    }

    /**
     * Cancels only the task; the Timer stays usable so initTimerTaskAddDynamic can schedule a new
     * task later.
     */
    private void stopTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }

}
