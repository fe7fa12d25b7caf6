// Stand-in for Umeng Share (com.umeng.socialize.media.UMImage): an image to share, by resource id or URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    public UMImage(Context context, int resId) {
        super("res:" + resId);
    }

    public UMImage(Context context, String imageUrl) {
        super(imageUrl);
    }
}
