/*
 * Draws a filled, outlined circle with the view's text centred inside it and a progress arc on
 * top. A posted runnable raises progress by 1 a hundred times, with a delay of timeMillis/100
 * between steps. Each step redraws and tells the listener the step, tagged with the registered id.
 * reStart begins a run, and stop or detaching from the window cancels it.
 */
package com.ixvera.musicpalace.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Round countdown button of the splash screen ("跳过"): a filled circle with an outline and an arc
 * that grows from 0 to 100 over the set time. The listener hears each step with the id it was
 * registered under.
 */
public class CircleProgressbar extends AppCompatTextView {

    /**
     * COUNT: the progress counts up from 0 to 100.
     */
    public enum ProgressType {
        COUNT
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private int outLineColor = Color.BLACK;
    private int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;
    private ProgressType mProgressType = ProgressType.COUNT;
    /**
     * Total run time; the default 3000 ms gives 30 ms per step.
     */
    private long timeMillis = 3000L;
    /**
     * Runs from 0 to 100, and onDraw turns it into a sweep angle.
     */
    private int progress = 0;

    private int listenerWhat = 0;
    private OnCountdownProgressListener mCountdownProgressListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    private final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Removing any other pending copy of this task keeps two runs from advancing progress
            // together.
            removeCallbacks(this);
            progress += 1;
            invalidate();
            if (mCountdownProgressListener != null) {
                // Called once per step, including the final call with progress 100.
                mCountdownProgressListener.onProgress(listenerWhat, progress);
            }
            if (progress < 100) {
                // The delay is recomputed for each step with integer division. For example, 150 ms
                // gives 1 ms steps, and any value under 100 gives 0 ms steps.
                postDelayed(progressChangeTask, timeMillis / 100);
            }
        }
    };

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText() == null || getText().length() == 0) {
            setText("跳过");
        }
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setProgressType(ProgressType progressType) {
        this.mProgressType = progressType;
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        // No redraw is needed; the next scheduled step reads the new value.
        this.timeMillis = timeMillis;
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.mCountdownProgressListener = listener;
    }

    /**
     * Starts the countdown from 0.
     */
    public void reStart() {
        stop();
        progress = 0;
        // Posted rather than delayed, so the first step (progress 1) comes on the next
        // message-loop pass.
        post(progressChangeTask);
    }

    public void stop() {
        removeCallbacks(progressChangeTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the task would keep posting itself after the view leaves the screen.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller side sets the circle size, so a non-square view still draws a round circle
        // centred in it.
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by the outline width, so the outline stroke stays inside the view.
        float radius = size / 2f - outLineWidth;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(inCircleColor);
        canvas.drawCircle(cx, cy, radius, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(outLineWidth);
        mPaint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, radius, mPaint);

        // The text is drawn over the filled circle and under the arc.
        super.onDraw(canvas);

        // The inset is half the arc stroke plus the outline width. For example, with size 100,
        // outline 2 and arc width 8, the inset is 6 and the arc box is 88 px square.
        float inset = progressLineWidth / 2f + outLineWidth;
        mArcRect.set(cx - size / 2f + inset, cy - size / 2f + inset, cx + size / 2f - inset, cy + size / 2f - inset);
        mPaint.setStrokeWidth(progressLineWidth);
        mPaint.setColor(progressColor);
        // The paint is still in STROKE style from the outline. The arc starts at 12 o'clock and
        // runs clockwise; for example, progress 25 sweeps 90°.
        canvas.drawArc(mArcRect, -90, 360 * progress / 100f, false, mPaint);
    }
}
