/*
 * Wraps Glide in static helpers that load an image from a URL, a resource id or a video frame into
 * an ImageView. Each helper builds a request from the given Context, sets placeholder and error
 * drawables, a disk-cache strategy and an optional shape transform, and ends with into(view), so
 * the view is filled asynchronously. Many helpers catch and drop any exception thrown while
 * building the request. loadLocalImage and all the display overloads instead throw
 * IllegalArgumentException on a null view before touching Glide. No state is kept between calls.
 */
package com.ixvera.base.imageload;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.base.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.security.MessageDigest;

@SuppressWarnings("ALL")
public class ImageLoader {


    public static void loadNetImage(Context context, String url_avater, ImageView iv_image) {
        // Returns at once on a null context. fitCenter scales the image to fit inside the view
        // while keeping its aspect ratio, and RESOURCE caches only the decoded, transformed result
        // on disk.
        if (context == null) {
            return;
        }
        try {
            RequestManager glide = Glide.with(context);
            glide.load(url_avater).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv_image);


        } catch (Exception e) {
        }
    }

    /*
    加载图片
     */

    public static void loadNetImage(Context context, String url_avater, int mip, ImageView iv_image) {

        try {
            RequestManager glide = Glide.with(context);

            // This form has no null-context check, so a null context goes straight to Glide.with
            // and anything it throws ends in the empty catch; mip is shown if the load fails.
            glide.load(url_avater).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(mip).into(iv_image);


        } catch (Exception e) {
        }
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url_avater
     * @param plc        预占位图
     * @param mip        加载失败图
     * @param iv_image
     */
    public static void loadNetImage(Context context, String url_avater, int plc, int mip, ImageView iv_image) {
        try {
            RequestManager glide = Glide.with(context);
            // plc shows while loading and mip replaces it if the load fails; the catch keeps
            // exceptions from reaching the caller.
            glide.load(url_avater)
                    .placeholder(plc)
                    .error(mip)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv_image);
        } catch (Exception e) {
        }
    }

    /**
     * 加载图片 无缓存
     *
     * @param context
     * @param url_avater
     * @param plc        预占位图
     * @param mip        加载失败图
     * @param iv_image
     */
    public static void loadNetImageNoCache(Context context, String url_avater, int plc, int mip, ImageView iv_image) {
        try {
            RequestManager glide = Glide.with(context);
            // skipMemoryCache(true) together with DiskCacheStrategy.NONE means neither cache is
            // read or written, so each call fetches url again.
            glide.load(url_avater)
                    .placeholder(plc)
                    .error(mip)
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_image);
        } catch (Exception e) {
        }
    }


    /***
     * 加载本地图片
     *
     * @param context
     * @param view
     * @param resourceId
     * @param errorResId
     */
    public static void loadLocalImage(Context context, ImageView view, int resourceId, int errorResId) {
        // A null view is rejected up front, whereas the URL loaders above leave it to Glide inside
        // a try.
        if (view == null)
            throw new IllegalArgumentException("argument error");
        RequestOptions options = new RequestOptions();
        options.error(errorResId);
        // The same errorResId serves as both placeholder and error image, so it shows while
        // loading and also on failure.
        options.placeholder(errorResId);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);//资源缓存
        options.skipMemoryCache(false);
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable on the target itself;
                        // returning true would leave the view unchanged.
                        return false;
                    }

                })
                .into(view);


    }


    /****
     * 加载图片
     *
     * @param context
     * @param view
     * @param resourceId
     */
    public static void display(Context context, ImageView view, int resourceId) {
        if (view == null)
            throw new IllegalArgumentException("argument error");

        RequestOptions options = new RequestOptions();
        // A failed load shows the gray_98 color resource instead of an image.
        options.error(com.ixvera.base.R.color.gray_98);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.skipMemoryCache(false);

        // thumbnail(0.3f) runs a second request at 30% of the target size, so a smaller version
        // can show until the full one arrives; for a 300 by 300 view the thumbnail decodes at 90
        // by 90.
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .thumbnail(0.3f) //设置缩略图大小
                .into(view);
    }


    public static void destroyGlide() {
    }


    /**
     * 显示圆角图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param placerholder 缓冲图
     * @param round        圆角半径
     */

    public static void displayRound(final Context context, final ImageView imageView, final String url, final int placerholder, final int round) {
        try {
            RequestOptions options = new RequestOptions();
            // placerholder serves as both placeholder and error image, round goes unchanged to
            // GlideRoundTransform, and ALL stores both the source data and the transformed result
            // on disk.
            options.error(placerholder);
            options.placeholder(placerholder);
            options.transform(new GlideRoundTransform(round));//圆角半径
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(false);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f) //设置缩略图大小
                    .into(imageView);
        } catch (Exception e) {

        }
    }


    /**
     * 显示圆角图片  加载错误不显示占位图
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void displayRound(final Context context, final ImageView imageView, final String url, final int round) {
        try {
            // No placeholder or error drawable is set, so the view shows no drawable while loading
            // or after a failure.
            RequestOptions options = new RequestOptions();

            options.transform(new GlideRoundTransform(round));//圆角半径
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(false);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f) //设置缩略图大小
                    .into(imageView);
        } catch (Exception e) {

        }
    }


    /**
     * 加载获取视频截图
     *
     * @param context
     * @param url
     * @param imageView
     */

    public static void loadVideoScreenshot(final Context context, String url, ImageView imageView, long frameTimeMicros, final int round) {


        // frameOf takes the frame time in microseconds, so 2 seconds is 2000000; OPTION_CLOSEST
        // asks for the frame nearest that time rather than the nearest sync frame.
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);


        //圆角裁剪
        requestOptions.transform(new BitmapTransformation() {
            // The radius is in pixels: the system display density times round, so density 3.0 and
            // round 4 give 12 px.
            private float radius = Resources.getSystem().getDisplayMetrics().density * round;

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // The frame is first center-cropped to outWidth by outHeight and only then
                // rounded, so the corner radius applies at the final size.
                return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The disk cache key folds in the package name and the radius rounded to an
                    // int, so a 12 px variant and a 16 px variant are cached apart; a getBytes
                    // failure is only printed.
                    messageDigest.update((context.getPackageName() + "RotateTransform" + Math.round(radius)).getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public String getId() {
                return getClass().getName() + Math.round(radius);
            }

            private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
                // A null source yields null without drawing.
                if (source == null) return null;

                // Reuses a same-sized bitmap from Glide's pool, falling back to a new one.
                // ARGB_8888 keeps the alpha channel the undrawn corners need.
                Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                if (result == null) {
                    result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                }

                Canvas canvas = new Canvas(result);
                Paint paint = new Paint();
                // The CLAMP shader paints source pixels wherever the shape is filled, so
                // drawRoundRect copies the image with each corner cut to radius px.
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                paint.setAntiAlias(true);
                RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
                canvas.drawRoundRect(rectF, radius, radius, paint);
                return result;
            }
        });

        // Unlike most helpers here, this call is not inside a try, so exceptions from Glide reach
        // the caller.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);


    }


    /**
     * 显示圆角图片 加载错误显示错误占位图
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void displayRoundError(final Context context, final ImageView imageView, final String url, final int round, int errorHolder) {
        try {
            RequestOptions options = new RequestOptions();
            // Only the error drawable is set, so the view is empty while loading and shows
            // errorHolder if the load fails.
            options.error(errorHolder);
            options.transform(new GlideRoundTransform(round));//圆角半径
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(false);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f) //设置缩略图大小
                    .into(imageView);
        } catch (Exception e) {

        }
    }


    /**
     * 显示圆角图片 加载错误显示错误占位图
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void displayRoundError(final Context context, final ImageView imageView, final String url, int errorHolder) {
        try {
            RequestOptions options = new RequestOptions();
            options.error(errorHolder);
            // The corner radius is fixed at 5 and passed as is to GlideRoundTransform.
            options.transform(new GlideRoundTransform(5));//圆角半径
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(false);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f) //设置缩略图大小
                    .into(imageView);
        } catch (Exception e) {

        }
    }

    public static void displayCircle(Context context, ImageView imageView, String str_url, int placerholder, int error) {
        try {
            // A null or empty str_url shows error directly without starting a Glide request.
            if (null != str_url && !TextUtils.isEmpty(str_url)) {
                RequestOptions options = new RequestOptions();
                // An error id of 0 is treated as none and is not set on the options.
                if (0 != error) {
                    options.error(error);
                }

                options.placeholder(placerholder);
                // The circle transform gets 0 and the transparent color id, the same two arguments
                // every displayCircle overload passes.
                options.transform(new GlideCircleWithBorder(0, com.ixvera.base.R.color.transparent));//圆形
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                options.skipMemoryCache(false);

                Glide.with(context)
                        .load(str_url)
                        .apply(options)
                        .thumbnail(0.3f) //设置缩略图大小
                        .into(imageView);
            } else {
                imageView.setImageResource(error);
            }
        } catch (Exception e) {
        }
    }


    public static void displayCircle(Context context, ImageView imageView, String str_url) {
        try {
            // No placeholder or error is set, and a null or empty str_url is not handled
            // separately, unlike the five-argument form.
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleWithBorder(0, com.ixvera.base.R.color.transparent));//圆形
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(false);
            Glide.with(context)
                    .load(str_url)
                    .apply(options)
                    .thumbnail(0.3f) //设置缩略图大小
                    .into(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * 加载圆形头像
     *
     * @param mContext          上下文
     * @param imageView         显示的View
     * @param str_url           网络地址
     * @param resource_Identify 资源id
     */

    public static void displayCircle(Context mContext, ImageView imageView, String str_url, int resource_Identify) {
        try {
            RequestOptions options = new RequestOptions();
            // resource_Identify serves as both placeholder and error image.
            options.placeholder(resource_Identify);
            options.error(resource_Identify);
            options.transform(new GlideCircleWithBorder(0, com.ixvera.base.R.color.transparent));//圆形
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(false);
            Glide.with(mContext)
                    .load(str_url)
                    .apply(options)
                    .thumbnail(0.3f) //设置缩略图大小
                    .into(imageView);
        } catch (Exception e) {

        }
    }


    public static void displayCircle(Context mContext, ImageView imageView, int drawable, int error) {
        try {
            RequestOptions options = new RequestOptions();
            options.placeholder(error);
            options.error(error);
            options.transform(new GlideCircleWithBorder(0, com.ixvera.base.R.color.transparent));//圆形
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(false);
            // Loads the drawable resource through Glide rather than setImageResource, so the
            // circle transform and caching still apply.
            Glide.with(mContext)
                    .load(drawable)
                    .apply(options)
                    .thumbnail(0.3f) //设置缩略图大小
                    .into(imageView);
        } catch (Exception e) {

        }
    }


    /**
     * 加载带圆角的图片
     *
     * @param context
     * @param imageview
     * @param imageUrl
     * @param defaultPicture    默认图片
     * @param errorPicture      加载出错是展位图
     * @param exceptTopLeft     不显示左上角的圆角
     * @param exceptTopRight    不显示右上角的圆角
     * @param exceptBottomLeft  不显示左下角的圆角
     * @param exceptBottomRight 不显示右下角的圆角
     * @param radius            圆角半径，单位dp
     */
    public static void loadImgWithCorner(Context context, ImageView imageview, String imageUrl,
                                         int defaultPicture, int errorPicture, boolean exceptTopLeft, boolean exceptTopRight, boolean exceptBottomLeft, boolean exceptBottomRight, int radius) {
        // dip2px turns the dp radius into pixels for this device, so the corners keep the same
        // physical size across screen densities.
        CornerTransform transformation = new CornerTransform(context, DensityUtil.getInstance().dip2px(context, radius));//设置圆角半径
        // The four except flags are passed in top-left, top-right, bottom-left, bottom-right
        // order, the same order as this method's parameters.
        transformation.setExceptCorner(exceptTopLeft, exceptTopRight, exceptBottomLeft, exceptBottomRight);//设置不显示那个圆角
        RequestOptions options = new RequestOptions();
        options.transform(transformation);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The memory cache is skipped while disk caching stays on, so each call decodes again from
        // disk or the network rather than reusing an in-memory bitmap.
        options.skipMemoryCache(true);

        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .placeholder(defaultPicture)
                .error(errorPicture)
                .into(imageview);
    }


    /****
     * 加载图片  只显示错误占位图
     *
     * @param context
     * @param view
     * @param url
     * @param errorHolder
     */
    public static void display(Context context, ImageView view, String url, int errorHolder) {
        if (view == null)
            throw new IllegalArgumentException("argument error");

        // Passes 0 as the placeholder, which the five-argument overload treats as none, so only
        // errorHolder is configured.
        display(context, view, url, 0, errorHolder);


    }


    /****
     * 加载图片
     *
     * @param context
     * @param view
     * @param url
     * @param placerholer
     * @param errorHolder
     */
    public static void display(Context context, ImageView view, String url, int placerholer, int errorHolder) {
        if (view == null)
            throw new IllegalArgumentException("argument error");
        // A null or empty url shows errorHolder directly without starting a Glide request.
        if (null != url && !TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions();
            // Zero ids mean no placeholder or error, so only nonzero ids are set on the options.
            if (0 != placerholer) {
                options.placeholder(placerholer);
            }
            if (0 != errorHolder) {
                options.error(errorHolder);
            }
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(false);
            // centerCrop scales the image to fill the view and crops the overflow, unlike the
            // fitCenter loaders above.
            options.centerCrop();

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f) //设置缩略图大小
                    .into(view);
        } else {
            view.setImageResource(errorHolder);

        }
    }


}
