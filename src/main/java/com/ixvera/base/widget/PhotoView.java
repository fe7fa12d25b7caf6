/*
 * Draws the image through a matrix built in two parts: a base that fits the drawable inside the
 * view and centers it, and a user zoom applied about the view center. The pinch detector changes
 * the zoom, and the base is rebuilt whenever the view size or the drawable changes. Each change
 * recomputes the drawn matrix from both parts.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放的图片（1 到 3 倍，居中显示）
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Fit-center transform for the current drawable and view size; the zoom is kept separately in
     * scale.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * User zoom, kept between 1 and 3 and reset to 1 by each new drawable.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the MATRIX scale type, the view draws with setImageMatrix; other scale types ignore
        // it.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies by the gesture step and then clamps: at 2.5, a step of 1.5 gives
                // 3.75, which is stored as 3.
                scale = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor()));
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || scale > 1f) {
            // Stops parents such as a ViewPager from taking the gesture while several fingers are
            // down or the image is zoomed in.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Claims multi-finger events even when ImageView does not, so the rest of the pinch keeps
        // arriving here.
        return super.onTouchEvent(event) || event.getPointerCount() > 1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        scale = 1f;
        fitCenter();
    }

    private void fitCenter() {
        Drawable d = getDrawable();
        int w = getWidth();
        int h = getHeight();
        // Without a drawable, a laid-out size or a positive intrinsic size, no fit can be
        // computed, so the previous matrix stays.
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio keeps the whole image visible: a 2000×1000 image in a 1000×1000 view
        // gives s = 0.5, drawn 1000×500 and shifted down by 250.
        float s = Math.min(w / (float) d.getIntrinsicWidth(), h / (float) d.getIntrinsicHeight());
        baseMatrix.reset();
        baseMatrix.postScale(s, s);
        baseMatrix.postTranslate((w - d.getIntrinsicWidth() * s) / 2f, (h - d.getIntrinsicHeight() * s) / 2f);
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // The zoom scales about the view center, not about the pinch point, and there is no
        // panning.
        drawMatrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(drawMatrix);
    }
}
