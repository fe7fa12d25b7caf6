/*
 * Models a piano black key drawn only from bitmaps, with no label, and builds a row of them.
 * generatorBlackKey reads an index into Const.GAPS1 and uses the same index in
 * Const.BLACKKEY_CODE1, so the code array must be at least as long as the gap array.
 */
package tech.oom.library.keyBoard;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import tech.oom.library.Const;

/**
 * 黑键
 */

public class BlackKey1 extends Key {


    /**
     * Both bitmaps stay null until their setters run; the overridden getters return them as they
     * are.
     */
    private Bitmap unPressedBitmap;
    private Bitmap pressedBitmap;

    public BlackKey1(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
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
        // Text, paint and text point are all null, so a black key gets no label.
        return null;
    }

    @Override
    protected Paint getKeyTextPaint() {
        return null;
    }

    @Override
    protected PointF getTextPoint() {
        return null;
    }

    /**
     * 生成黑键
     *
     * @param whiteKeyWidth  白键的宽度
     * @param blackKeyWidth  黑键的宽度
     * @param blackKeyHeight 黑键的高度
     * @param unPressedBitmap  未按下时的图片
     * @param pressedBitmap  按下时的图片
     */
    public static List<BlackKey1> generatorBlackKey(float whiteKeyWidth, float blackKeyWidth, float blackKeyHeight, Bitmap unPressedBitmap, Bitmap pressedBitmap) {
        List<BlackKey1> blackKeys = new ArrayList<>();
        for (int i = 0; i < Const.GAPS1.length; i++) {
            int gap = Const.GAPS1[i];
            // The key is centred on the right edge of white key gap: with white width 100, black
            // width 60 and gap 0, it spans 70 to 130, from the top to blackKeyHeight.
            BlackKey1 blackKey = new BlackKey1(whiteKeyWidth * (gap + 1) - blackKeyWidth / 2, 0, (whiteKeyWidth * (gap + 1)) + blackKeyWidth / 2, blackKeyHeight);
            // Every generated key gets the same two bitmap instances.
            blackKey.setUnPressedBitmap(unPressedBitmap);
            blackKey.setPressedBitmap(pressedBitmap);
            blackKey.setKeyCode(Const.BLACKKEY_CODE1[i]);
            blackKeys.add(blackKey);
        }
        return blackKeys;
    }
}
