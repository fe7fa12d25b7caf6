/*
 * Shows local videos in a four-column grid and acts on one tap. The tap either opens the upload
 * screen for that video or returns the video to the caller. The type passed to startWithType is
 * forwarded unchanged to VideoUploadActivity, and an isReturn boolean in the launching intent
 * switches to return mode. initData builds the adapter and its listener before loading starts. It
 * also registers the activity with AppManager, so VideoUploadActivity can close it once an upload
 * has been recorded.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.LocalVideoAdapter;
import com.ixvera.musicpalace.databinding.ActivityVideoSelectBinding;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.ixvera.musicpalace.utils.video.entity.LocalMediaFolder;
import com.ixvera.musicpalace.utils.video.loader.LocalMediaLoader;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectActivity extends BaseActivity<ActivityVideoSelectBinding> {

    private static final String TAG = "VideoSelectActivity";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private LocalVideoAdapter mLocalVideoAdapter;
    private int mType;
    /**
     * Read from the isReturn extra in initData. When false, a tap opens the upload screen; when
     * true, the tapped video is handed back through setResult.
     */
    private boolean isReturn = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_select;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.tvTitle.setText("选择视频文件");
        // Defaults to 1 when the extra is missing; it is only forwarded to VideoUploadActivity,
        // which sends it as the type parameter.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 1);
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        initVideoList();
        getLocalVideo();
        //放进堆栈
        AppManager.getInstance().addActivity(this);
    }

    private void getLocalVideo() {
        WaitDialog.show(mContext, "");
        LocalMediaLoader loader = new LocalMediaLoader(mContext, LocalMediaLoader.TYPE_VIDEO);
        loader.loadAllImage(new LocalMediaLoader.LocalMediaLoadListener() {
            @Override
            public void loadComplete(List<LocalMediaFolder> folders) {
                WaitDialog.dismiss();
                List<LocalMedia> videos = new ArrayList<>();
                // Only the first folder from the loader is listed. An empty result, or a first
                // folder that is null or has no items, switches to the no-data view.
                if (folders.size() > 0) {
                    LocalMediaFolder folder = folders.get(0);
                    if (folder != null) {
                        if (folder.getImages() != null && !folder.getImages().isEmpty()) {
                            videos.addAll(folder.getImages());
                        }
                    }
                }
                mLocalVideoAdapter.refreshList(videos);
                if (mLocalVideoAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initVideoList() {
        mBinding.rlvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mLocalVideoAdapter = new LocalVideoAdapter(mContext);
        mLocalVideoAdapter.setListener(new LocalVideoAdapter.LocalVideoListener() {
            @Override
            public void onVideoSelected(LocalMedia localMedia) {
                // In upload mode this screen stays open beneath the upload screen. In return mode,
                // the chosen LocalMedia goes back under the key data and this screen closes.
                if (!isReturn) {
                    VideoUploadActivity.startWithData(mContext, mType, localMedia);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("data", localMedia);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mBinding.rlvList.setAdapter(mLocalVideoAdapter);
    }

    @Override
    protected void initViewsAndEvents() {
        // Back only leaves the screen and sets no result, so a caller in return mode gets
        // Android's default RESULT_CANCELED.
        mBinding.rlytBack.setOnClickListener(v -> onBackPressed());
    }

}
