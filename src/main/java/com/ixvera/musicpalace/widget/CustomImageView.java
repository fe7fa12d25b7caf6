/*
 * An AppCompatImageView subclass that adds no behavior of its own; its three constructors only
 * pass their arguments on, so it can be built from code or from XML layouts.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 链接列表的图标。
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
