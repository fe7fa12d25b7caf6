/*
 * A TextView whose glyphs are painted with a vertical linear gradient between two fixed colors,
 * from the top of the view to the bottom.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字颜色自上而下渐变的 TextView（分数展示）。
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from y = 0 to the view height, so it is rebuilt on each resize. CLAMP
        // keeps the end colors beyond that range.
        getPaint().setShader(new LinearGradient(0, 0, 0, h, 0xFFFF8A3D, 0xFFDA6239, Shader.TileMode.CLAMP));
    }
}
