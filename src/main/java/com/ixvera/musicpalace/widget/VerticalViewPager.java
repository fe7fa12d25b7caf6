/*
 * Turns a ViewPager into a vertical pager when asked. While vertical, each touch event has its
 * axes swapped before the base class sees it, so up and down swipes read as left and right swipes.
 * A page transformer undoes the horizontal slide and moves pages up and down instead. Until
 * setVertical(true) is called, it behaves as a plain ViewPager.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 可设为上下翻页的 ViewPager：竖向时把触摸的 x、y 对调，页面以竖向位移切换。
 */
public class VerticalViewPager extends ViewPager {
    /**
     * False by default, so touch handling is untouched until setVertical(true).
     */
    private boolean vertical;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, vertical ? new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // This cancels the base class's sideways offset, so only the vertical move shows.
                // For example, at position 1 the next page is moved back to x 0 and pushed down
                // one full page height.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        } : null);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Each coordinate is scaled as a fraction of the other axis. For example, on a 1080×1920
        // view the point (0, 1920) becomes (1080, 0), so an upward swipe looks like a leftward
        // swipe.
        ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!vertical) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // A second swap puts the event back to its first coordinates, so child views that get it
        // after the intercept check see the real position.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(vertical ? swapXY(ev) : ev);
    }
}
