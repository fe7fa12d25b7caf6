/*
 * Lets the user pick several local videos from a four-column grid and return them to the caller.
 * startWithType launches the screen for a result and passes a selection limit. initData reads that
 * limit, builds the adapter with it, and then starts loading, so the adapter exists before the
 * load callback fills it. A wait dialog covers the load, and afterwards either the list or the
 * empty view is shown, depending on how many items arrived. Tapping the right-hand title text
 * returns the adapter's selection under the key video with RESULT_OK.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.LocalVideoAdapter;
import com.ixvera.musicpalace.databinding.ActivityVideoSelectBinding;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.ixvera.musicpalace.utils.video.entity.LocalMediaFolder;
import com.ixvera.musicpalace.utils.video.loader.LocalMediaLoader;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoMultiSelectActivity extends BaseActivity<ActivityVideoSelectBinding> implements View.OnClickListener {

    private static final String TAG = "VideoMultiSelectActivity";
    private static final String EXTRA_KEY_LIMIT = "EXTRA_KEY_LIMIT";
    private LocalVideoAdapter mLocalVideoAdapter;
    private int mLimit;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_select;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * The caller must be an Activity, because the selection comes back through that activity's
     * onActivityResult with the given requestCode.
     */
    public static void startWithType(Activity context, int limit, int requestCode) {
        Intent intent = new Intent(context, VideoMultiSelectActivity.class);
        intent.putExtra(EXTRA_KEY_LIMIT, limit);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.tvTitle.setText("选择视频文件");
        // A missing extra gives 0, and the value is passed to the adapter without any check here.
        mLimit = getIntent().getIntExtra(EXTRA_KEY_LIMIT, 0);
        // Order matters: initVideoList must run before getLocalVideo, because the load callback
        // calls refreshList on mLocalVideoAdapter.
        initVideoList();
        getLocalVideo();
    }

    private void getLocalVideo() {
        WaitDialog.show(mContext, "");
        LocalMediaLoader loader = new LocalMediaLoader(mContext, LocalMediaLoader.TYPE_VIDEO);
        loader.loadAllImage(new LocalMediaLoader.LocalMediaLoadListener() {
            @Override
            public void loadComplete(List<LocalMediaFolder> folders) {
                WaitDialog.dismiss();
                List<LocalMedia> videos = new ArrayList<>();
                // Only the first folder the loader returns is used. An empty folder list, or a
                // first folder that is null or has no items, leaves videos empty and switches to
                // the no-data view.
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
        mLocalVideoAdapter = new LocalVideoAdapter(mContext, mLimit);
        mBinding.rlvList.setAdapter(mLocalVideoAdapter);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(this);
        mBinding.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlyt_back) {
            onBackPressed();
        } else if (id == R.id.tv_right) {
            List<LocalMedia> selectData = mLocalVideoAdapter.getSelectData();
            // Only a null selection is rejected here; any list the adapter returns is sent back as
            // it is.
            if (selectData == null) {
                toast("请先选择视频");
                return;
            }
            Intent intent = new Intent();
            // The List is cast to Serializable so it travels as one intent extra, which the caller
            // reads back under video.
            intent.putExtra("video", (Serializable) selectData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
