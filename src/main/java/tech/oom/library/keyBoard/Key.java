package tech.oom.library.keyBoard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import tech.oom.library.sound.SoundPlayUtils;

/**
 * One key of a keyboard: its rectangle, the tone it plays (keyCode, a SoundPlayUtils sound id) and
 * its pressed state. Subclasses give the bitmaps and the label.
 */
public abstract class Key {
    private final RectF rectF;
    private int keyCode;
    private boolean pressed;

    public Key(float left, float top, float right, float bottom) {
        rectF = new RectF(left, top, right, bottom);
    }

    protected abstract Bitmap getUnPressedBitmap();

    protected abstract Bitmap getPressedBitmap();

    /**
     * Label, or null for none.
     */
    protected abstract String getTextToDraw();

    protected abstract Paint getKeyTextPaint();

    protected abstract PointF getTextPoint();

    /**
     * Draws the bitmap of the current state stretched over the key's rectangle, then the label.
     */
    public void drawKey(Canvas canvas) {
        Bitmap bitmap = pressed ? getPressedBitmap() : getUnPressedBitmap();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rectF, null);
        }
        String text = getTextToDraw();
        if (text != null) {
            PointF point = getTextPoint();
            canvas.drawText(text, point.x, point.y, getKeyTextPaint());
        }
    }

    /**
     * A press plays the key's tone when isPlaySound is true; a release only changes the state.
     */
    public void setPressed(boolean pressed, boolean isPlaySound) {
        this.pressed = pressed;
        if (pressed && isPlaySound) {
            SoundPlayUtils.play(keyCode);
        }
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public RectF getRectF() {
        return rectF;
    }
}
