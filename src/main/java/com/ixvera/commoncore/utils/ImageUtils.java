/*
 * Loads images into ImageViews through Glide with different placeholders, scaling and corner
 * rounding. It also fetches decoded bitmaps into a caller's target and decodes local thumbnails.
 * The network loaders that take a placeholder show that resource both while loading and on error.
 * getCircularPic forwards to loadRoundImage, which converts its dp radius to pixels with
 * DensityUtil before building the transform.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 图片加载（Glide）：placeholder 同时用作加载中与加载失败的图
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void getPic(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadNetImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 原图大小加载（不裁剪），用于可缩放的大图
     */
    public static void loadNetImage1(Context context, String url, int placeholder, ImageView imageView) {
        // dontTransform applies no crop or fit transformation, so the image keeps its own
        // proportions inside the view.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).dontTransform().into(imageView);
    }

    /**
     * 居中裁剪加载
     */
    public static void loadNetImage2(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).centerCrop().into(imageView);
    }

    /**
     * @param radius 圆角（dp）
     */
    public static void loadRoundImage(Context context, int radius, String url, int placeholder, ImageView imageView) {
        // a radius of 0 (square corners) has no rounding transform: Glide refuses a 0 radius
        RequestOptions options = (radius > 0 ? new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radius)))
                : new RequestOptions().transform(new CenterCrop()))
                .placeholder(placeholder).error(placeholder);
        // The options center-crop first and then round, so the corners are cut on the cropped
        // image. A radius of 8 dp at density 3 becomes 24 px.
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * @param radius 圆角（dp）
     */
    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        // The radius is in dp. A radius of 0 gives a center-cropped image with square corners.
        loadRoundImage(context, radius, url, placeholder, imageView);
    }

    /**
     * 视频封面（第一秒的画面）
     */
    public static void loadVideoFace(String url, ImageView imageView, Context context, int placeholder) {
        // frameOf takes microseconds, so 1000000 picks the frame at one second.
        Glide.with(context).load(url)
                .apply(RequestOptions.frameOf(1000000).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void getBitmapPic(String url, Context context, SimpleTarget<Bitmap> target) {
        // asBitmap makes the target receive a decoded Bitmap rather than a Drawable.
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /**
     * 本地图片按宽高缩略
     */
    public static Bitmap getImageThumbnail(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the bounds into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int scale = 1;
        // With a non-positive width or height, no subsampling is done.
        if (width > 0 && height > 0) {
            // The smaller of the two ratios keeps both decoded sides at or above the target. A
            // 4000x3000 file for 400x400 gives min(10, 7) = 7, and the decoder may round this down
            // to a power of two.
            scale = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The file is missing or does not decode.
        if (bitmap == null) {
            return null;
        }
        // extractThumbnail center-crops to exactly width x height. OPTIONS_RECYCLE_INPUT recycles
        // the intermediate bitmap, so only the returned one may be used.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}
