/*
 * ViewPager whose intercept step catches IllegalArgumentException and then declines the event;
 * ViewPager can throw it during multi-finger gestures such as a pinch in a PhotoView.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片预览的 ViewPager：缩放手势中的多指事件不让它出错
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Declining leaves the event with the child, so the gesture goes on.
            return false;
        }
    }
}
