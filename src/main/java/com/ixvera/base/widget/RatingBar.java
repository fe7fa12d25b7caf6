/*
 * Horizontal row of five star-glyph TextViews. Clicking star n gives stars 1 to n the on color and
 * the rest the off color, then tells the listener n out of five. setSelectedNumber paints the same
 * way from code without calling the listener.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 五星评分：点击第 n 颗星评 n 分
 */
public class RatingBar extends LinearLayout {

    /**
     * Sets how many star views the constructor adds, and is the starCount passed to the listener.
     */
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#CCCCCC");
    private OnStarChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            // Text size is in sp, the TextView default unit, while the padding below is in raw
            // pixels.
            star.setTextSize(18);
            star.setGravity(Gravity.CENTER);
            star.setPadding(4, 0, 4, 0);
            // Copied on each pass so every click lambda keeps its own 1-based star number.
            final int number = i + 1;
            star.setOnClickListener(v -> {
                setSelectedNumber(number);
                if (listener != null) {
                    listener.OnStarChanged(number, STAR_COUNT);
                }
            });
            addView(star);
        }
        // Starts with every star off.
        setSelectedNumber(0);
    }

    public void setListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 点亮前 number 颗星（四舍五入）
     */
    public void setSelectedNumber(double number) {
        // Math.round rounds half up: 2.5 lights 3 stars and 2.4 lights 2. Values above 5 light all
        // stars, and 0 or less lights none.
        long on = Math.round(number);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < on ? COLOR_ON : COLOR_OFF);
        }
    }

    public interface OnStarChangeListener {
        /**
         * The clicked number arrives as a float, for example 3.0 for the third star.
         */
        void OnStarChanged(float numberOfClick, int starCount);
    }
}
