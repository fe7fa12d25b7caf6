/*
 * An AppCompatImageView subclass that adds no behavior of its own; each constructor only forwards
 * its arguments to the parent, so it can be created in code or inflated from XML.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 作业视频的封面图。
 */
public class CustomImageView05 extends AppCompatImageView {

    public CustomImageView05(Context context) {
        super(context);
    }

    public CustomImageView05(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView05(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
