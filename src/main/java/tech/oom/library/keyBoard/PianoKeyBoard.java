/*
 * Draws a scrollable piano keyboard and turns touches into key presses. onSizeChanged records the
 * view size, and initKeys lays out every white key of Const.WHITEKEY_CODE side by side, keyCount
 * per view width, then adds black keys on the white keys' edges. xOffset shifts both drawing
 * (onDraw) and hit testing (keyAt). moveToPosition, showNext and showPrevious change xOffset and
 * report the new first-key position to the KeyListener. onTouchEvent keeps one held key per
 * pointer in pressedKeys, and fireKeyDown and fireKeyUp update the key, notify the listener and
 * redraw.
 */
package tech.oom.library.keyBoard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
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
 * Keyboard over the whole range of Const (c1 to #g3): keyCount white keys fill the width, the
 * rest is reached by scrolling (moveToPosition, showNext, showPrevious). Each finger presses the
 * key under it; a key sounds when pressed. Attributes: the PianoKeyBoard styleable; the four key
 * drawables must be bitmaps.
 */
public class PianoKeyBoard extends View {
    /**
     * Scroll steps per white key: positions of moveToPosition and currentFirstKeyPosition count in
     * 1/X_OFFSET_PARAMS of a key.
     */
    private static final int X_OFFSET_PARAMS = 20;
    /**
     * Fallback size in pixels for each dimension when the parent does not fix it: used as is when
     * unspecified, and as an upper bound under AT_MOST.
     */
    private static final int MIN_SIZE = 700;

    /**
     * Divides the view width in initKeys, so it must be positive; the keyCount attribute or
     * setKeyCount replaces this default of 12.
     */
    private int keyCount = 12;
    private int pronuncTextColor = Color.GRAY;
    private float pronuncTextDimension = 20;
    /**
     * The three ratios scale black key height to view height, label baseline to view height, and
     * black key width to white key width; e.g. a 300 px tall view gets 150 px black keys and
     * labels at y 270.
     */
    private float blackKeyHeightRatio = .5f;
    private float pronuncTextYRatio = .9f;
    private float blackKeyWidthRatioToWhiteKeyWidth = .6f;
    /**
     * Passed on every press and release, but Key.setPressed sounds only on a press.
     */
    private final boolean isPlaySound = true;

    private KeyListener keyListener;
    private TextPaint mTextPaint;

    /**
     * View size from the last onSizeChanged; both are 0 before the first layout, so keys built
     * earlier by setKeyCount have zero size until the next onSizeChanged.
     */
    private float keyBoardWidth;
    private float keyBoardHeight;
    /**
     * Total width of all white keys end to end; showNext uses it to stop at the last key.
     */
    private float keyBoardContentWidth;
    /**
     * Stays 0 until a size is known, and updateListenerPosition reports nothing while it is 0.
     */
    private float whiteKeyWidth;
    /**
     * 0 or negative: the keys are drawn shifted left by this much.
     */
    private float xOffset;

    /**
     * White keys first, then black keys, so black keys are drawn on top.
     */
    private final List<Key> keys = new ArrayList<>();
    /**
     * Key held by each finger (pointer id).
     */
    private final SparseArray<Key> pressedKeys = new SparseArray<>();

    private BitmapDrawable whiteKeyDrawable;
    private BitmapDrawable whiteKeyPressedDrawable;
    private BitmapDrawable blackKeyDrawable;
    private BitmapDrawable blackKeyPressedDrawable;

    public PianoKeyBoard(Context context) {
        this(context, null);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each value keeps its field default when the attribute is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PianoKeyBoard, defStyle, 0);
        pronuncTextColor = a.getColor(R.styleable.PianoKeyBoard_pronuncTextColor, pronuncTextColor);
        pronuncTextDimension = a.getDimension(R.styleable.PianoKeyBoard_pronuncTextSize, pronuncTextDimension);
        keyCount = a.getInt(R.styleable.PianoKeyBoard_keyCount, keyCount);
        blackKeyHeightRatio = a.getFloat(R.styleable.PianoKeyBoard_blackKeyHeightRatio, blackKeyHeightRatio);
        pronuncTextYRatio = a.getFloat(R.styleable.PianoKeyBoard_pronuncTextYRatio, pronuncTextYRatio);
        blackKeyWidthRatioToWhiteKeyWidth = a.getFloat(R.styleable.PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth, blackKeyWidthRatioToWhiteKeyWidth);
        // A missing drawable attribute gives null; bitmapOf passes it on and Key.drawKey then
        // draws no bitmap for that state.
        whiteKeyDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyDrawable);
        whiteKeyPressedDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyPressedDrawable);
        blackKeyDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_blackKeyDrawable);
        blackKeyPressedDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_blackKeyPressedDrawable);
        a.recycle();

        // One paint is shared by every white key label; centre alignment makes the label x the
        // middle of its key.
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/Courgette-Regular.ttf"));
        mTextPaint.setTextSize(pronuncTextDimension);
        mTextPaint.setColor(pronuncTextColor);
    }

    /**
     * Also used by PianoKeyBoard1; a null drawable yields a null bitmap.
     */
    static Bitmap bitmapOf(BitmapDrawable drawable) {
        return drawable == null ? null : drawable.getBitmap();
    }

    /**
     * Rebuilds all keys for the current size; held keys are released without a callback.
     */
    private void initKeys() {
        // The old Key objects are discarded. Clearing pressedKeys keeps a later MOVE or UP from
        // acting on a key that is no longer drawn.
        keys.clear();
        pressedKeys.clear();
        // Example: a 720 px view with keyCount 12 gives 60 px white keys and, at the default 0.6
        // ratio, 36 px black keys.
        whiteKeyWidth = keyBoardWidth / keyCount;
        float blackKeyWidth = whiteKeyWidth * blackKeyWidthRatioToWhiteKeyWidth;
        float blackKeyHeight = keyBoardHeight * blackKeyHeightRatio;
        keyBoardContentWidth = whiteKeyWidth * Const.WHITEKEY_CODE.length;

        for (int i = 0; i < Const.WHITEKEY_CODE.length; i++) {
            float left = i * whiteKeyWidth;
            WhiteKey2 key = new WhiteKey2(left, 0, left + whiteKeyWidth, keyBoardHeight);
            key.setUnPressedBitmap(bitmapOf(whiteKeyDrawable));
            key.setPressedBitmap(bitmapOf(whiteKeyPressedDrawable));
            key.setTextPaint(mTextPaint);
            // The label is centred on the key and placed at pronuncTextYRatio of the view height.
            key.setDrawTextCoordinate(left + whiteKeyWidth / 2, keyBoardHeight * pronuncTextYRatio);
            key.setTextToDraw(Const.PRONUNCIATION[i]);
            key.setKeyCode(Const.WHITEKEY_CODE[i]);
            keys.add(key);
        }
        for (int i = 0; i < Const.GAPS.length; i++) {
            // GAPS[i] is a white key index, and (GAPS[i] + 1) * whiteKeyWidth is that key's right
            // edge; e.g. index 2 with 60 px keys gives centre 180, so a 36 px black key spans 162
            // to 198.
            float center = whiteKeyWidth * (Const.GAPS[i] + 1);
            BlackKey1 key = new BlackKey1(center - blackKeyWidth / 2, 0, center + blackKeyWidth / 2, blackKeyHeight);
            key.setUnPressedBitmap(bitmapOf(blackKeyDrawable));
            key.setPressedBitmap(bitmapOf(blackKeyPressedDrawable));
            // BLACKKEY_CODE is paired with GAPS by index.
            key.setKeyCode(Const.BLACKKEY_CODE[i]);
            keys.add(key);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        keyBoardWidth = w;
        keyBoardHeight = h;
        initKeys();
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
        // Example: AT_MOST 500 gives 500, AT_MOST 900 gives 700, and UNSPECIFIED gives 700.
        return mode == MeasureSpec.AT_MOST ? Math.min(size, MIN_SIZE) : MIN_SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Keys keep content coordinates, and this shift scrolls them: with xOffset -90, a key at x
        // 90 is drawn at 0.
        canvas.translate(xOffset, 0);
        for (Key key : keys) {
            key.drawKey(canvas);
        }
    }

    /**
     * The key under a point of the view; black keys (drawn last) win where they overlap white
     * keys. Null when the point is on no key.
     */
    private Key keyAt(float x, float y) {
        // Walking from the end tests the black keys, which were added last, before the white keys.
        for (int i = keys.size() - 1; i >= 0; i--) {
            // Turns the touch x back into content coordinates: with xOffset -90, x 10 tests
            // content x 100.
            if (keys.get(i).getRectF().contains(x - xOffset, y)) {
                return keys.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action index and its pointer id matter only for down and up actions; MOVE walks
        // every pointer instead.
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                Key key = keyAt(event.getX(index), event.getY(index));
                if (key != null) {
                    // A pointer that lands on no key is not recorded, so later MOVE events ignore
                    // it.
                    pressedKeys.put(pointerId, key);
                    fireKeyDown(key);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // A finger sliding onto another key moves the press there.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int id = event.getPointerId(i);
                    Key last = pressedKeys.get(id);
                    Key now = keyAt(event.getX(i), event.getY(i));
                    // Only a pointer that already holds a key switches. Sliding off all keys keeps
                    // the old key held, and a finger that started outside never picks a key up.
                    if (last != null && now != null && now != last) {
                        pressedKeys.put(id, now);
                        // The new key is pressed before the old one is released, so the listener
                        // sees onKeyPressed and then onKeyUp.
                        fireKeyDown(now);
                        fireKeyUp(last);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                Key key = pressedKeys.get(pointerId);
                if (key != null) {
                    pressedKeys.remove(pointerId);
                    // When another pointer still holds the same key, the key stays pressed until
                    // the last of those fingers lifts.
                    if (pressedKeys.indexOfValue(key) < 0) {
                        fireKeyUp(key);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture releases every held key and forgets all pointers.
                for (int i = 0; i < pressedKeys.size(); i++) {
                    fireKeyUp(pressedKeys.valueAt(i));
                }
                pressedKeys.clear();
                break;
        }
        // Claiming every event keeps the rest of the gesture, including later pointers, coming to
        // this view.
        return true;
    }

    private void fireKeyDown(Key key) {
        key.setPressed(true, isPlaySound);
        if (keyListener != null) {
            keyListener.onKeyPressed(key);
        }
        invalidate();
    }

    private void fireKeyUp(Key key) {
        key.setPressed(false, isPlaySound);
        if (keyListener != null) {
            keyListener.onKeyUp(key);
        }
        invalidate();
    }

    /**
     * May be null; each callback site checks before calling.
     */
    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * Number of white keys across the view.
     */
    public void setKeyCount(int keyCount) {
        // Rebuilds at once with the current size.
        this.keyCount = keyCount;
        initKeys();
    }

    public void setPronuncTextDimension(float pronuncTextDimension) {
        this.pronuncTextDimension = pronuncTextDimension;
        // Only the paint changes; label positions do not depend on text size, so a redraw is
        // enough.
        mTextPaint.setTextSize(pronuncTextDimension);
        invalidate();
    }

    /**
     * Largest position for moveToPosition: the keys beyond the view, in 1/20 key steps.
     */
    public int getMaxMovePosition() {
        // Example: with 22 white keys and keyCount 12, this gives (22 - 12) * 20 = 200; fewer
        // white keys than keyCount gives 0.
        return Math.max(0, Const.WHITEKEY_CODE.length - keyCount) * X_OFFSET_PARAMS;
    }

    /**
     * Scrolls so the first visible key is position/20 keys from the start (clamped to the end).
     */
    public void moveToPosition(int position) {
        // Clamps to 0..getMaxMovePosition(); then, with 60 px keys, position 30 gives xOffset -90,
        // i.e. 1.5 keys scrolled.
        position = Math.max(0, Math.min(position, getMaxMovePosition()));
        xOffset = -whiteKeyWidth / X_OFFSET_PARAMS * position;
        updateListenerPosition();
        postInvalidate();
    }

    /**
     * One view width further, stopping with the last key at the right edge.
     */
    public void showNext() {
        // Example: a 720 px view over 1440 px of keys stops at -720, so a second call stays at
        // -720; content narrower than the view gives a bound of 0 and never scrolls.
        xOffset = Math.max(xOffset - keyBoardWidth, Math.min(0, keyBoardWidth - keyBoardContentWidth));
        updateListenerPosition();
        postInvalidate();
    }

    /**
     * One view width back, stopping at the first key.
     */
    public void showPrevious() {
        // Example: from -300 in a 720 px view, min(0, 420) lands on 0.
        xOffset = Math.min(0, xOffset + keyBoardWidth);
        updateListenerPosition();
        postInvalidate();
    }

    private void updateListenerPosition() {
        if (whiteKeyWidth != 0 && keyListener != null) {
            // Turns pixels back into 1/20 key steps, truncating: -xOffset 95 with 60 px keys gives
            // 31.67, reported as 31.
            keyListener.currentFirstKeyPosition((int) (-xOffset / whiteKeyWidth * X_OFFSET_PARAMS));
        }
    }

    /**
     * Receives each press and release made by touch, and the scroll position in 1/20 key steps
     * after each scroll call.
     */
    public interface KeyListener {
        void onKeyUp(Key key);

        void onKeyPressed(Key key);

        void currentFirstKeyPosition(int keyPosition);
    }
}
