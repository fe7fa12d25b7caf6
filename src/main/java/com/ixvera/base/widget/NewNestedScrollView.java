/*
 * Tracks whether a finger is down from touch events and tags each scroll callback TOUCH_SCROLL or
 * FLING. After every scroll change and after the finger lifts, a delayed check is reposted; it
 * reports IDLE once 80 ms pass with no further scroll and no touch.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports its scroll offset and when scrolling stops (IDLE) to one listener.
 */
public class NewNestedScrollView extends NestedScrollView {

    public enum ScrollState {
        IDLE, TOUCH_SCROLL, FLING
    }

    public interface AddScrollChangeListener {
        void onScrollChange(int l, int t, int oldl, int oldt);

        void onScrollState(ScrollState scrollState);
    }

    /**
     * Milliseconds without a scroll after which scrolling counts as stopped.
     */
    private static final long IDLE_DELAY = 80;
    /**
     * Holds a single listener, so each call to addScrollChangeListener replaces the previous one.
     */
    private AddScrollChangeListener listener;
    private boolean touching;
    /**
     * Checks touching again when it runs, so a finger put down during the delay suppresses IDLE.
     */
    private final Runnable idleCheck = () -> {
        if (!touching && listener != null) {
            listener.onScrollState(ScrollState.IDLE);
        }
    };

    public NewNestedScrollView(Context context) {
        super(context);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // Also posted on lift, so a drag that ends without a fling still reports IDLE.
            restartIdleCheck();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChange(l, t, oldl, oldt);
            // Any scroll without a finger down is reported as FLING, including programmatic
            // scrolls such as scrollTo.
            listener.onScrollState(touching ? ScrollState.TOUCH_SCROLL : ScrollState.FLING);
        }
        restartIdleCheck();
    }

    private void restartIdleCheck() {
        // Removing first means only the latest check survives, so each new scroll pushes IDLE
        // another 80 ms away.
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY);
    }
}
