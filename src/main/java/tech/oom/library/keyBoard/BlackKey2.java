/*
 * Builds the black keys of the lower keyboard row. generatorBlackKey makes one key per Const.GAPS2
 * entry, gives every key the same two bitmaps, and sets its key code from BLACKKEY_CODE2 at the
 * same index. The three text getters return null, so Key.drawKey draws these keys without a label.
 */
package tech.oom.library.keyBoard;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import tech.oom.library.Const;

/**
 * 下排键盘（c1 - e2）的黑键
 */
public class BlackKey2 extends Key {

    private Bitmap unPressedBitmap;
    private Bitmap pressedBitmap;

    public BlackKey2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    @Override
    protected Bitmap getUnPressedBitmap() {
        return unPressedBitmap;
    }

    @Override
    protected Bitmap getPressedBitmap() {
        return pressedBitmap;
    }

    @Override
    protected String getTextToDraw() {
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
     * 生成黑键：每个黑键居中压在 GAPS2 所指白键的右边线上
     */
    public static List<BlackKey2> generatorBlackKey(float whiteKeyWidth, float blackKeyWidth, float blackKeyHeight, Bitmap unPressedBitmap, Bitmap pressedBitmap) {
        List<BlackKey2> blackKeys = new ArrayList<>();
        for (int i = 0; i < Const.GAPS2.length; i++) {
            // Example: with 80 px white keys, a GAPS2 entry of 0 gives centre 80, and 48 px black
            // keys then span 56 to 104.
            float center = whiteKeyWidth * (Const.GAPS2[i] + 1);
            BlackKey2 blackKey = new BlackKey2(center - blackKeyWidth / 2, 0, center + blackKeyWidth / 2, blackKeyHeight);
            blackKey.unPressedBitmap = unPressedBitmap;
            blackKey.pressedBitmap = pressedBitmap;
            // BLACKKEY_CODE2 is read by the GAPS2 index, so it needs at least as many entries as
            // GAPS2.
            blackKey.setKeyCode(Const.BLACKKEY_CODE2[i]);
            blackKeys.add(blackKey);
        }
        return blackKeys;
    }
}
