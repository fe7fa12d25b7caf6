/*
 * A SurfaceView drawn through a circular clip centered in the view, whose radius is half the
 * shorter side.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 圆形的 SurfaceView（人脸识别的相机预览）。
 */
public class CircleSurfaceView extends SurfaceView {
    private final Path clip = new Path();

    public CircleSurfaceView(Context context) {
        super(context);
    }

    public CircleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The path is rebuilt on every size change. Example: 600x400 gives center (300, 200) and
        // radius 200.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is set before super.draw so the view's own drawing is confined to the circle.
        canvas.clipPath(clip);
        super.draw(canvas);
    }
}
