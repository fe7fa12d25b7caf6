/*
 * Draws a fixed, non-scrolling keyboard with every Const.RANGE1 white key across the view width
 * and black keys placed over them, and sounds keys as fingers touch them. onSizeChanged rebuilds
 * the key list through initKeys, and onDraw paints it in list order. onTouchEvent tracks one held
 * key per pointer in pressedKeys and routes each press and release through setKeyPressed, which
 * updates the key and redraws. Without a listener, key count or offset, view coordinates equal key
 * coordinates.
 */
package tech.oom.library.keyBoard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tech.oom.library.Const;
import tech.oom.library.R;

/**
 * 上排键盘（f2 - #g3）：白键铺满宽度（RANGE1 个），黑键压在上面；每根手指按下的键发声，滑到别的键时换键。
 * 属性同 PianoKeyBoard（styleable PianoKeyBoard），四个键的 drawable 须为位图。
 */
public class PianoKeyBoard1 extends View {
    /**
     * Fallback size in pixels: used as is when unspecified, and as an upper bound under AT_MOST.
     */
    private static final int MIN_SIZE = 700;

    private int pronuncTextColor = Color.GRAY;
    private float pronuncTextDimension = 20;
    private float blackKeyHeightRatio = .5f;
    private float pronuncTextYRatio = .9f;
    private float blackKeyWidthRatioToWhiteKeyWidth = .6f;

    /**
     * Configured in the constructor before any key exists, so initKeys can hand the same paint to
     * every white key.
     */
    private final TextPaint mTextPaint = new TextPaint();
    private BitmapDrawable whiteKeyDrawable;
    private BitmapDrawable whiteKeyPressedDrawable;
    private BitmapDrawable blackKeyDrawable;
    private BitmapDrawable blackKeyPressedDrawable;

    /**
     * 白键在前、黑键在后，黑键画在上层
     */
    private final List<Key> keys = new ArrayList<>();
    /**
     * 每根手指（pointer id）按着的键
     */
    private final SparseArray<Key> pressedKeys = new SparseArray<>();

    public PianoKeyBoard1(Context context) {
        this(context, null);
    }

    public PianoKeyBoard1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PianoKeyBoard1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads the PianoKeyBoard styleable, but this view has no keyCount, so that attribute is
        // ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PianoKeyBoard, defStyle, 0);
        pronuncTextColor = a.getColor(R.styleable.PianoKeyBoard_pronuncTextColor, pronuncTextColor);
        pronuncTextDimension = a.getDimension(R.styleable.PianoKeyBoard_pronuncTextSize, pronuncTextDimension);
        blackKeyHeightRatio = a.getFloat(R.styleable.PianoKeyBoard_blackKeyHeightRatio, blackKeyHeightRatio);
        pronuncTextYRatio = a.getFloat(R.styleable.PianoKeyBoard_pronuncTextYRatio, pronuncTextYRatio);
        blackKeyWidthRatioToWhiteKeyWidth = a.getFloat(R.styleable.PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth, blackKeyWidthRatioToWhiteKeyWidth);
        whiteKeyDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyDrawable);
        whiteKeyPressedDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyPressedDrawable);
        blackKeyDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_blackKeyDrawable);
        blackKeyPressedDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_blackKeyPressedDrawable);
        a.recycle();

        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/Courgette-Regular.ttf"));
        mTextPaint.setTextSize(pronuncTextDimension);
        mTextPaint.setColor(pronuncTextColor);
    }

    /**
     * Called with the new size; keys from a previous size are dropped together with any presses on
     * them.
     */
    private void initKeys(float width, float height) {
        keys.clear();
        pressedKeys.clear();
        // Example: a 700 px view with 10 RANGE1 entries gives 70 px white keys.
        float whiteKeyWidth = width / Const.RANGE1.length;
        for (int i = 0; i < Const.RANGE1.length; i++) {
            float left = i * whiteKeyWidth;
            WhiteKey2 key = new WhiteKey2(left, 0, left + whiteKeyWidth, height);
            key.setUnPressedBitmap(PianoKeyBoard.bitmapOf(whiteKeyDrawable));
            key.setPressedBitmap(PianoKeyBoard.bitmapOf(whiteKeyPressedDrawable));
            key.setTextPaint(mTextPaint);
            key.setDrawTextCoordinate(left + whiteKeyWidth / 2, height * pronuncTextYRatio);
            // PRONUNCIATION1 and WHITEKEY_CODE1 are read by the same index, so each needs at least
            // RANGE1.length entries.
            key.setTextToDraw(Const.PRONUNCIATION1[i]);
            key.setKeyCode(Const.WHITEKEY_CODE1[i]);
            keys.add(key);
        }
        // Black keys are added after the white keys, so they are drawn on top and keyAt finds them
        // first; e.g. 70 px white keys at the 0.6 ratio make 42 px black keys.
        keys.addAll(BlackKey1.generatorBlackKey(whiteKeyWidth, whiteKeyWidth * blackKeyWidthRatioToWhiteKeyWidth,
                height * blackKeyHeightRatio, PianoKeyBoard.bitmapOf(blackKeyDrawable), PianoKeyBoard.bitmapOf(blackKeyPressedDrawable)));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initKeys(w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec), measure(heightMeasureSpec));
    }

    private int measure(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        return mode == MeasureSpec.AT_MOST ? Math.min(size, MIN_SIZE) : MIN_SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There is no translation, so keys are drawn at their own coordinates.
        for (Key key : keys) {
            key.drawKey(canvas);
        }
    }

    /**
     * 某点下的键；黑键与白键重叠处取黑键。不在任何键上时为 null
     */
    private Key keyAt(float x, float y) {
        // Walking from the end tests the black keys before the white keys.
        for (int i = keys.size() - 1; i >= 0; i--) {
            if (keys.get(i).getRectF().contains(x, y)) {
                return keys.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                Key key = keyAt(event.getX(index), event.getY(index));
                // A pointer that lands on no key is not recorded, so later moves ignore it.
                if (key != null) {
                    pressedKeys.put(pointerId, key);
                    setKeyPressed(key, true);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int id = event.getPointerId(i);
                    Key last = pressedKeys.get(id);
                    Key now = keyAt(event.getX(i), event.getY(i));
                    // Only a pointer holding a key switches; sliding off every key keeps the old
                    // one held.
                    if (last != null && now != null && now != last) {
                        pressedKeys.put(id, now);
                        // Pressing the new key plays its tone; releasing the old one is silent.
                        setKeyPressed(now, true);
                        setKeyPressed(last, false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                Key key = pressedKeys.get(pointerId);
                if (key != null) {
                    pressedKeys.remove(pointerId);
                    // The key stays pressed while another pointer still holds it.
                    if (pressedKeys.indexOfValue(key) < 0) {
                        setKeyPressed(key, false);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // Cancel releases every held key and forgets all pointers.
                for (int i = 0; i < pressedKeys.size(); i++) {
                    setKeyPressed(pressedKeys.valueAt(i), false);
                }
                pressedKeys.clear();
                break;
        }
        // Claiming every event keeps the whole gesture, including later pointers, coming to this
        // view.
        return true;
    }

    private void setKeyPressed(Key key, boolean pressed) {
        // Sound is always on: a press plays the key's tone.
        key.setPressed(pressed, true);
        invalidate();
    }
}
