/*
 * Defines a white piano key that stores its own bitmaps, label, paint and label point, which the
 * Key base class reads through the overridden getters when drawing. generatorWhiteKey lays out one
 * key per range entry side by side, all sharing the same bitmaps and paint, and assigns label and
 * key code by index. addShadow returns a copy of a bitmap with a narrow gradient strip painted
 * along its left edge.
 */
package tech.oom.library.keyBoard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import tech.oom.library.Const;

public class WhiteKey2 extends Key {
    private PointF pointF;
    private Bitmap unPressedBitmap;
    private Bitmap pressedBitmap;
    private String textToDraw;
    private TextPaint textPaint;

    public WhiteKey2(float rectLeft, float rectTop, float rectRight, float rectBottom) {
        super(rectLeft, rectTop, rectRight, rectBottom);
    }

    @Override
    protected Paint getKeyTextPaint() {
        return textPaint;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    @Override
    protected Bitmap getUnPressedBitmap() {
        return unPressedBitmap;
    }

    public void setUnPressedBitmap(Bitmap unPressedBitmap) {
        this.unPressedBitmap = unPressedBitmap;
    }

    @Override
    protected Bitmap getPressedBitmap() {
        return pressedBitmap;
    }

    public void setPressedBitmap(Bitmap pressedBitmap) {
        this.pressedBitmap = pressedBitmap;
    }

    @Override
    protected String getTextToDraw() {
        return textToDraw;
    }

    public void setTextToDraw(String textToDraw) {
        this.textToDraw = textToDraw;
    }

    @Override
    protected PointF getTextPoint() {
        return pointF;
    }

    /**
     * Replaces the point object instead of mutating it, so the value returned by getTextPoint
     * earlier is not changed.
     */
    public void setDrawTextCoordinate(float x, float y) {
        pointF = new PointF(x, y);
    }

    /**
     * Key i spans i × width to (i + 1) × width with its label centered; e.g. width 60, i = 2 gives
     * 120 to 180 and label x 150. PRONUNCIATION2 and WHITEKEY_CODE2 are read with the same index,
     * so each must hold at least as many entries as RANGE2.
     */
    public static List<WhiteKey2> generatorWhiteKey(float whiteKeyWidth, float whiteKeyHeight,
                                                    Bitmap unPressedBitmap, Bitmap pressedBitmap,
                                                    TextPaint keyTextTextPaint, float textY) {
        float rectLeft;
        float rectTop = 0;
        float rectRight;
        float rectBottom = whiteKeyHeight;

        List<WhiteKey2> list = new ArrayList<>();

        for (int i = 0; i < Const.RANGE2.length; i++) {
            rectLeft = i * whiteKeyWidth;
            rectRight = (i + 1) * whiteKeyWidth;

            WhiteKey2 whiteKey = new WhiteKey2(rectLeft, rectTop, rectRight, rectBottom);
            whiteKey.setUnPressedBitmap(unPressedBitmap);
            whiteKey.setPressedBitmap(pressedBitmap);

            whiteKey.setTextPaint(keyTextTextPaint);
            whiteKey.setDrawTextCoordinate(rectLeft + whiteKeyWidth / 2, textY);
            whiteKey.setTextToDraw(Const.PRONUNCIATION2[i]);
            whiteKey.setKeyCode(Const.WHITEKEY_CODE2[i]);

            list.add(whiteKey);
        }

        return list;
    }

    /**
     * Shared by every call to addShadow and replaced each time.
     */
    private static GradientDrawable mBackShadowDrawableLR; //让白色按键之间有缝隙 方便看出那个键

    /**
     * Draws on a mutable ARGB_8888 copy, so the source bitmap is left unchanged. The gradient is
     * 10 px wide and runs the full height, left to right.
     */
    public static Bitmap addShadow(Bitmap srcBitmap) {
        mBackShadowDrawableLR = null;

        Bitmap copyBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        int GRADIENT_WIDTH = 10;
        int color[] = {0x000000, 0x26610001};
        mBackShadowDrawableLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color);
        mBackShadowDrawableLR.setGradientType(GradientDrawable.LINEAR_GRADIENT); //默认就是这个

        //阴影宽度不能为负数
        mBackShadowDrawableLR.setBounds(0, 0, GRADIENT_WIDTH, copyBitmap.getHeight());
        Canvas canvas = new Canvas(copyBitmap);

        mBackShadowDrawableLR.draw(canvas);

        return copyBitmap;
    }
}
