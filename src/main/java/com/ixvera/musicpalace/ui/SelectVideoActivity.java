/*
 * Lets the user pick one local video from a three-column grid, then either send its path to a trim
 * screen or pass it to the publish screen. initData builds the adapter before starting the media
 * scan, so the scan's callback has an adapter to refresh. The adapter's selection callback stores
 * the chosen clip in a field that both buttons read. Until a clip is picked, each button only
 * shows a prompt. The scan keeps clips of at least one second from the first folder returned and
 * switches between the grid and the empty view.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.VideoSelectAdapter;
import com.ixvera.musicpalace.databinding.ActSelectVideoBinding;
import com.ixvera.musicpalace.second.video.activity.PublicVideoNewActivity;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.ixvera.musicpalace.utils.video.entity.LocalMediaFolder;
import com.ixvera.musicpalace.utils.video.loader.LocalMediaLoader;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoActivity extends BaseActivity<ActSelectVideoBinding> {

    private static final String TAG = "SelectVideoActivity";
    private VideoSelectAdapter mLocalVideoAdapter;
    /**
     * Set only by the adapter's selection callback and null until a tile is picked, which is why
     * both buttons check it first.
     */
    private LocalMedia selectMedia;
    /**
     * Starts the screen with no extras attached to the intent.
     */
    public static void startWithType(Context context){
        Intent intent = new Intent(context, SelectVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {

        return R.layout.act_select_video;
    }
    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("选择视频");
        // Order matters: getLocalVideo's callback calls refreshList on mLocalVideoAdapter, which
        // initVideoList creates.
        initVideoList();
        getLocalVideo();
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        //剪辑视频
        mBinding.llTrimVideo.setOnClickListener(v -> {
            if (selectMedia == null){
                toast("请选择视频");
                return;
            }
            ARouter.getInstance().build("/videoeffect/trim_video")
                    .withString("videoPath", selectMedia.getPath())
                    .navigation();
            // Closes this screen after routing, so going back from the trim screen does not return
            // to the picker.
            finish();
        });
        //下一步
        mBinding.stvNext.setOnClickListener(v -> {
            //选择视频 使用视频
            if (selectMedia == null){
                toast("请选择视频");
                return;
            }
            // Unlike the trim path, this leaves the picker open in the back stack.
            PublicVideoNewActivity.start(mContext, selectMedia.getPath(), 2, null);
        });

    }

    private void getLocalVideo() {
        // Shown before the scan and dismissed first thing in loadComplete, so it closes whether or
        // not any clips are found.
        WaitDialog.show(mContext, "");
        LocalMediaLoader localMediaLoader = new LocalMediaLoader(mContext, LocalMediaLoader.TYPE_VIDEO);
        localMediaLoader.loadAllImage(new LocalMediaLoader.LocalMediaLoadListener() {
            @Override
            public void loadComplete(List<LocalMediaFolder> allImageFolderList) {
                WaitDialog.dismiss();
                List<LocalMedia> videoList = new ArrayList<>();
                // Only the first folder is read, and any other folders the loader returns are
                // ignored. An empty folder list leaves videoList empty.
                if (allImageFolderList.size() > 0) {
                    LocalMediaFolder localMediaFolder = allImageFolderList.get(0);
                    if (localMediaFolder != null && localMediaFolder.getImages() != null && !localMediaFolder.getImages().isEmpty()){
                        for (LocalMedia video : localMediaFolder.getImages()){
                            //跳过时长不足1秒的视频
                            if (video.getDuration()<1000L){
                                continue;
                            }
                            videoList.add(video);
                        }
                    }
                }
                mLocalVideoAdapter.refreshList(videoList);
                // Zero items, from no folders or only short clips, shows the empty view and hides
                // the grid.
                if (mLocalVideoAdapter.getItemCount()>0){
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rvVideoSelectList.setVisibility(View.VISIBLE);
                }else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rvVideoSelectList.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initVideoList() {
        mBinding.rvVideoSelectList.setLayoutManager(new GridLayoutManager(mContext,3));
        mLocalVideoAdapter = new VideoSelectAdapter(mContext);
        mLocalVideoAdapter.setListener(new VideoSelectAdapter.LocalVideoListener() {
            @Override
            public void onVideoSelected(LocalMedia video) {
                // Keeps the latest tapped clip, and each new tap overwrites the previous choice.
                SelectVideoActivity.this.selectMedia = video;
                LogUtils.e("视频路径 = " + video.getPath());
            }
        });
        mBinding.rvVideoSelectList.setAdapter(mLocalVideoAdapter);

    }

    /**
     * 是否需要渐变色状态栏
     */
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
