/*
 * Shares a stored address as a web link. The caller sets the address with setmLoadUrl, and a tap
 * on either platform entry closes the popup and shares it with a fixed title and the app logo as
 * thumbnail. The two-argument share accepts a UMImage or a UMWeb and passes the built ShareAction
 * to send, which attaches a listener that shows a toast on result, error or cancel. Subclasses
 * override the one-argument share to change what is sent. send has package access so other popups
 * in this package reuse it.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopShareVideoBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享视频: shares a video's address to WeChat friends or moments.
 */
public class ShareVideoPopup extends PopupWindow {

    protected final Activity mActivity;
    /**
     * This stays null until setmLoadUrl is called. It is protected so that overriding share
     * methods can read it.
     */
    protected String mLoadUrl;

    public ShareVideoPopup(Activity activity) {
        super(activity);
        mActivity = activity;
        PopShareVideoBinding binding = PopShareVideoBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        binding.getRoot().findViewById(R.id.tv_share_wx).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        binding.getRoot().findViewById(R.id.tv_share_circle).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        binding.getRoot().findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    public void setmLoadUrl(String loadUrl) {
        mLoadUrl = loadUrl;
    }

    protected void share(SHARE_MEDIA platform) {
        dismiss();
        if (mLoadUrl == null) {
            return;
        }
        UMWeb web = new UMWeb(mLoadUrl);
        web.setTitle("音乐殿堂");
        web.setThumb(new UMImage(mActivity, R.mipmap.app_logo));
        share(platform, web);
    }

    /**
     * media must be a UMImage or a UMWeb. Any other type falls into the UMWeb cast and throws
     * ClassCastException.
     */
    protected void share(SHARE_MEDIA platform, Object media) {
        ShareAction action = new ShareAction(mActivity).setPlatform(platform);
        if (media instanceof UMImage) {
            action.withMedia((UMImage) media);
        } else {
            action.withMedia((UMWeb) media);
        }
        send(mActivity, action);
    }

    /** Shares what the action holds, telling the user how it went (also used by ShareGoodsPopup). */
    static void send(Activity activity, ShareAction action) {
        // The callback is attached before share() so that the outcome reaches it. onStart is left
        // empty, so a toast appears only when the share ends.
        action.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.show(activity, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.show(activity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.show(activity, "分享取消");
            }
        }).share();
    }
}
