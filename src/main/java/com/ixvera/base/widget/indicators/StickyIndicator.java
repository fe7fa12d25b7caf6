/*
 * Draws a page bar as one rounded translucent track split into count equal segments, with the
 * segment at position filled orange. setCount and setPosition each store a value and request a
 * redraw. Nothing is drawn while count is 0 or 1.
 */
package com.ixvera.base.widget.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图页码条：count 段，当前页一段高亮
 */
public class StickyIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int position;

    public StickyIndicator(Context context) {
        super(context);
    }

    public StickyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 页数
     */
    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float h = getHeight();
        // Each segment is the view width divided by count. For example, 300px with 5 pages gives
        // 60px, so position 2 fills 120 to 180. Position is not clamped, so a value outside
        // 0..count-1 draws outside the track.
        float segment = getWidth() / (float) count;
        paint.setColor(Color.parseColor("#33000000"));
        rect.set(0, 0, getWidth(), h);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.parseColor("#FF6A00"));
        rect.set(segment * position, 0, segment * (position + 1), h);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
    }
}
