package com.ixvera.musicpalace.pop;

import android.app.Activity;

import com.umeng.socialize.media.UMImage;

/**
 * 分享图片: shares one image of a picture post to WeChat friends or moments.
 */
public class ShareImagePopup extends ShareVideoPopup {

    public ShareImagePopup(Activity activity) {
        super(activity);
    }

    @Override
    protected void share(com.umeng.socialize.bean.SHARE_MEDIA platform) {
        dismiss();
        if (mLoadUrl == null) {
            return;
        }
        share(platform, new UMImage(mActivity, mLoadUrl));
    }
}
