/*
 * Shows a chosen local video on an edit screen before it is uploaded. The launch helper packs the
 * media object and three strings into the intent, and initData reads them back. It sizes the
 * preview image to the screen width and two thirds of that height, then loads the video's cover
 * into it. The upload button checks that a media path exists and that the title field is not
 * empty, and toasts the first problem it finds.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityVideoUploadBinding;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;

public class TestUploadActivity extends BaseActivity<ActivityVideoUploadBinding>
        implements View.OnClickListener {

    private static final String TAG = "VideoUploadActivity";
    private static final String EXTRA_KEY_MEDIA = "EXTRA_KEY_MEDIA";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";


    private LocalMedia mLocalMedia;
    private String zkzh;
    private String ksh;
    private String type;


    public static void startWithData(Context context, LocalMedia media, String zkzh,
                                     String ksh, String type) {
        Intent intent = new Intent(context, TestUploadActivity.class);
        // LocalMedia goes in as a Serializable extra and is cast back in initData. The other three
        // values use literal keys rather than the declared constants.
        intent.putExtra(EXTRA_KEY_MEDIA, media);
        intent.putExtra("zkzh", zkzh);
        intent.putExtra("ksh", ksh);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_upload;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("视频编辑");
        mLocalMedia = (LocalMedia) getIntent().getSerializableExtra(EXTRA_KEY_MEDIA);
        zkzh = getIntent().getStringExtra("zkzh");
        ksh = getIntent().getStringExtra("ksh");
        type = getIntent().getStringExtra("type");

        ViewGroup.LayoutParams layoutParams = mBinding.ivVideoPic.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext);
        // Example: a 1080 px wide screen gives a 720 px tall preview; integer division drops any
        // remainder.
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) * 2 / 3;
        mBinding.ivVideoPic.setLayoutParams(layoutParams);
        refreshUI();
    }

    private void refreshUI() {
        // Without media the preview image is left as it was.
        if (mLocalMedia == null) {
            return;
        }
        ImageUtils.loadVideoFace(mLocalMedia.getPath(), mBinding.ivVideoPic, mContext,
                R.mipmap.banner_default);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnUploadVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlyt_back) {
            onBackPressed();
        } else if (view.getId() == R.id.btn_upload_video) {
            Log.e("TAG", "1111");
            // The checks run in order, media path first and then the title, so a single tap shows
            // at most one toast.
            if (mLocalMedia == null || StringUtils.isEmpty(mLocalMedia.getPath())) {
                toast("请先选择本地视频");
                return;
            } else if (mBinding.edtInputTitle.getText().toString().length() == 0) {
                toast("请先为作品取个名字");
            }
        }
    }
}
