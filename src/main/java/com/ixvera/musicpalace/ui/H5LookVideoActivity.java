/*
 * Plays the video whose address arrives in the "videoUrl" extra. It uses a VideoView added at
 * runtime to fill the layout's root, with a standard media controller, and stops playback when the
 * activity is destroyed.
 */
package com.ixvera.musicpalace.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityH5LookVideoBinding;

/**
 * 查看视频：播放 extra "videoUrl" 给出的地址（作业视频、H5 页面里的视频）。
 */
public class H5LookVideoActivity extends BaseActivity<ActivityH5LookVideoBinding> {

    private VideoView mVideoView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_h5_look_video;
    }

    @Override
    protected void initViewsAndEvents() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        // Created in code rather than from the layout; the cast requires the binding root to be a
        // ViewGroup.
        mVideoView = new VideoView(this);
        ((ViewGroup) mBinding.getRoot()).addView(mVideoView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoView.setMediaController(new MediaController(this));
        // With a missing or empty URL the player is still added, but nothing is loaded or started.
        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoView.setVideoURI(Uri.parse(videoUrl));
            mVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
