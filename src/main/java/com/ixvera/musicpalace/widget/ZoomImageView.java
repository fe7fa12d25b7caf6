/*
 * Gives an ImageView pinch zoom. A ScaleGestureDetector gets every touch event and scales one kept
 * Matrix around the pinch focus. The image is shown through that matrix once the first pinch
 * begins.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放的 ImageView。
 */
public class ZoomImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale type set in XML applies until the first pinch. The matrix starts as
                // identity, so the first pinch works from the image's unscaled size at the
                // top-left corner.
                setScaleType(ScaleType.MATRIX);
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Every event is consumed and super.onTouchEvent is never called, so click and long-press
        // listeners on this view do not fire.
        return true;
    }
}
