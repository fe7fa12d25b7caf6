/*
 * Keeps a sliding window of the last 60 volume values and draws them as centred vertical bars,
 * with the newest bar at the right edge. Each update stores its absolute value, raises the running
 * maximum if needed, drops the oldest value beyond 60 and redraws. Bar height is scaled against
 * that running maximum.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * 录音/播放时的音量波形：updateAmplitude 送入的每个音量值画成一根竖条，新值从右侧进入。
 */
public class WaveformView extends View {
    /**
     * This also sets the slot width, so 60 slots always span the full view width, however many
     * values are stored.
     */
    private static final int MAX_BARS = 60;
    private final LinkedList<Float> amplitudes = new LinkedList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFDA6239);
    }

    /**
     * It starts at 1 and never goes down, so values under 1 draw as short bars, and one loud peak
     * shrinks every later bar.
     */
    private float maxAmplitude = 1f;

    /**
     * @param amplitude 音量；条高按目前最大的音量缩放
     */
    public void updateAmplitude(float amplitude) {
        amplitude = Math.abs(amplitude);
        maxAmplitude = Math.max(maxAmplitude, amplitude);
        amplitudes.addLast(amplitude);
        if (amplitudes.size() > MAX_BARS) {
            amplitudes.removeFirst();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barWidth = getWidth() / (float) MAX_BARS;
        float centerY = getHeight() / 2f;
        // The bars are right-aligned. For example, at width 600 each slot is 10 px, and with 20
        // values the first bar starts at x 400.
        float x = getWidth() - amplitudes.size() * barWidth;
        for (float amplitude : amplitudes) {
            // A floor of 1 px keeps silence visible as a thin line.
            float half = Math.max(1f, amplitude / maxAmplitude * centerY);
            // Each bar fills the middle 60% of its slot, leaving gaps between bars.
            canvas.drawRect(x + barWidth * 0.2f, centerY - half, x + barWidth * 0.8f, centerY + half, paint);
            x += barWidth;
        }
    }
}
