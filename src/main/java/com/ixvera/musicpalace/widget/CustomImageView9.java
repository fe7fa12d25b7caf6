/*
 * An AppCompatImageView subclass adding no behavior; each of the three constructors only passes
 * its arguments to the parent, so it can be built in code or inflated from XML.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 作业图片九宫格中的一张图。
 */
public class CustomImageView9 extends AppCompatImageView {

    public CustomImageView9(Context context) {
        super(context);
    }

    public CustomImageView9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
