/*
 * An AppCompatImageView subclass with no behavior of its own; the three constructors just forward
 * their arguments, so it works both when created in code and when inflated from XML.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 视频列表的封面图。
 */
public class CustomImageView13 extends AppCompatImageView {

    public CustomImageView13(Context context) {
        super(context);
    }

    public CustomImageView13(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView13(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
