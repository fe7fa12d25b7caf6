// Stand-in for youth5201314 Banner 1.x (com.youth.banner.loader.ImageLoader): makes and fills the ImageView of each page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
