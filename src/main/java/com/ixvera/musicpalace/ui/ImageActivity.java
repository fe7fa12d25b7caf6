/*
 * Shows one image from the "url" extra that start puts there, loading it into the layout's image
 * view through the shared loader with a placeholder, and closes on the back control.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityImageBinding;

/**
 * 查看大图：可缩放显示一张图片，点返回关闭。
 */
public class ImageActivity extends BaseActivity<ActivityImageBinding> {

    private static final String URL = "url";

    /**
     * Stores the URL under the same key that initData reads, so callers should open this screen
     * through here.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_image;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.rlBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        ImageUtils.getPic(getIntent().getStringExtra(URL), mBinding.iv, mContext, R.mipmap.zhanwei);
    }
}
