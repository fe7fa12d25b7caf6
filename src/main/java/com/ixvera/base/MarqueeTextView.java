/*
 * Text view that always reports itself as focused, so TextView behaviour that checks isFocused,
 * such as marquee scrolling, runs without real focus.
 */
package com.ixvera.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this query is overridden; real focus changes and focus traversal stay unchanged.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
