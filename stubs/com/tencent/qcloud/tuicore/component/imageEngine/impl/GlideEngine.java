// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore.component.imageEngine.impl), not
// served here: image loading through Glide (served).
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {

    public static void loadImage(ImageView imageView, Object uri) {
        Glide.with(imageView.getContext().getApplicationContext()).load(uri).into(imageView);
    }

    public static void loadUserIcon(ImageView imageView, Object uri) {
        Glide.with(imageView.getContext().getApplicationContext()).load(uri).dontAnimate().into(imageView);
    }

    public static void clear(ImageView imageView) {
        Glide.with(imageView.getContext().getApplicationContext()).clear(imageView);
    }
}
