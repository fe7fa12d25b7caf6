/*
 * Draws a horizontally scrollable piano keyboard and turns touches into key press and release
 * events. Size changes and most setters call initKeys, which rebuilds white and black keys from
 * the current dimensions, drawables and text paint. onDraw shifts the canvas by xOffset, and hit
 * testing subtracts the same offset, so drawing and touch stay aligned. keyMap records which key
 * each pointer holds, so multi-touch, sliding between keys and lifting fingers fire listener
 * callbacks and setPressed in a consistent order. moveToPosition, showNext and showPrevious change
 * xOffset and report the first visible position to the listener.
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
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import tech.oom.library.Const;
import tech.oom.library.R;

@SuppressWarnings("unused")
public class PianoKeyBoard2 extends View {
    private int keyCount = 12; //白色键总数
    private int pronuncTextColor = Color.GRAY; //发音文字的颜色
    private float pronuncTextDimension = 20; //发音文字的大小
    private float blackKeyHeightRatio = .5f; //黑键盘占键盘高度的比例
    private float pronuncTextYRatio = .9f; //文字所在y轴中间位置占键盘高度的比例
    private int min_size = 700;
    private float blackKeyWidthRatioToWhiteKeyWidth = .6f; //黑键占白键宽度的比例
    /**
     * Position unit: one white key width split into this many steps, so position 20 means one
     * whole key to the left.
     */
    private int xOffsetParams = 20; //键盘移动到第一个键的位置是该值 来实现键盘一个一个键的移动
    private boolean isPlaySound = true;

    private KeyListener keyListener;

    private TextPaint mTextPaint; //自定义键盘上的text

    /**
     * Used by showNext as the right limit for scrolling.
     */
    private float keyBoardContentWidth; //键盘上内容的总宽度 (用于判断是否到了末尾)
    private float keyBoardWidth; //键盘的总宽度
    private float keyBoardHeight; //键盘的总高度
    /**
     * Always zero or negative after paging, since keys are drawn from x = 0 and the canvas is
     * shifted left.
     */
    private float xOffset; //x的偏移量
    private float whiteKeyWidth; //白键的宽度
    private float whiteKeyHeight; //白键的高度
    private float blackKeyWidth; //黑键的宽度
    private float blackKeyHeight; //黑键的高度

    private ArrayList<Key> list = new ArrayList<>(); //所有键的总集合
    /**
     * Same keys as list in reverse order, so hit testing checks the last-added keys (the black
     * ones, drawn on top) first.
     */
    private ArrayList<Key> reverseList = new ArrayList<>(); //触摸事件需要 保存一个反序的集合
    /**
     * Pointer id to the key that pointer currently holds; a value can be null when the finger went
     * down outside every key.
     */
    private HashMap<Integer, Key> keyMap = new HashMap<>(); //多点触摸需要

    private BitmapDrawable whiteKeyDrawable; //白键盘drawable
    private BitmapDrawable whiteKeyPressedDrawable; //白键盘被按下状态的drawable
    private BitmapDrawable blackKeyDrawable; //黑键盘drawable
    private BitmapDrawable blackKeyPressedDrawable;  //黑键盘被按下状态的drawable

    public PianoKeyBoard2(Context context) {
        super(context);
        init(null, 0);
    }

    public PianoKeyBoard2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PianoKeyBoard2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Styled attributes override the field defaults; only attributes actually set replace the
     * drawables, which must be bitmap drawables or the casts fail.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.PianoKeyBoard, defStyle, 0);

        pronuncTextColor = a.getColor(R.styleable.PianoKeyBoard_pronuncTextColor, pronuncTextColor);
        pronuncTextDimension = a.getDimension(R.styleable.PianoKeyBoard_pronuncTextSize, pronuncTextDimension); //这个是px

        keyCount = a.getInt(R.styleable.PianoKeyBoard_keyCount, keyCount);

        blackKeyHeightRatio = a.getFloat(R.styleable.PianoKeyBoard_blackKeyHeightRatio, blackKeyHeightRatio);
        pronuncTextYRatio = a.getFloat(R.styleable.PianoKeyBoard_pronuncTextYRatio, pronuncTextYRatio);

        blackKeyWidthRatioToWhiteKeyWidth = a.getFloat(R.styleable.PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth, blackKeyWidthRatioToWhiteKeyWidth);

        if (a.hasValue(R.styleable.PianoKeyBoard_whiteKeyDrawable)) { //为什么这里是xml中的属性名称 是因为编译的时候 styleable自动添加了前缀
            whiteKeyDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyDrawable);
        }

        if (a.hasValue(R.styleable.PianoKeyBoard_whiteKeyPressedDrawable)) { //为什么这里是xml中的属性名称 是因为编译的时候 styleable自动添加了前缀
            whiteKeyPressedDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyPressedDrawable);
        }

        if (a.hasValue(R.styleable.PianoKeyBoard_blackKeyDrawable)) { //为什么这里是xml中的属性名称 是因为编译的时候 styleable自动添加了前缀
            blackKeyDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_blackKeyDrawable);
        }

        if (a.hasValue(R.styleable.PianoKeyBoard_blackKeyPressedDrawable)) { //为什么这里是xml中的属性名称 是因为编译的时候 styleable自动添加了前缀
            blackKeyPressedDrawable = (BitmapDrawable) a.getDrawable(R.styleable.PianoKeyBoard_blackKeyPressedDrawable);
        }

        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        a.recycle();

        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG); //抗锯齿
        mTextPaint.setTextAlign(Paint.Align.CENTER); //文字居中
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/Courgette-Regular.ttf");
        mTextPaint.setTypeface(typeface);

        // Update mTextPaint using my updated layout properties.
        invalidatePaintAndMeasurements();
    }

    /**
     * One TextPaint is shared by every white key, so changing it here affects all keys, but
     * setters still rebuild the keys afterwards.
     */
    private void invalidatePaintAndMeasurements() {
        mTextPaint.setTextSize(pronuncTextDimension);
        mTextPaint.setColor(pronuncTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Shifts everything so key rectangles, which start at x = 0, scroll with xOffset.
        canvas.translate(xOffset, 0);
        if (list != null) {
            for (Key key : list) {
                key.drawKey(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onNewTouchEvent(event);

        // Returning true keeps this view receiving the rest of the gesture (moves, pointer downs
        // and ups).
        return true;
    }

    private void onNewTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // For down and up actions this is the pointer that changed; a move instead carries every
        // pointer, hence the loop below.
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);

        float currentX = event.getX(pointerIndex);
        float currentY = event.getY(pointerIndex);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                onFingerDown(pointerId, currentX, currentY);
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerCount = event.getPointerCount();
                for (int index = 0; index < pointerCount; index++) { //遍历手指, 寻找到该手指在哪个键上
                    int pointerId1 = event.getPointerId(index);
                    float currentX1 = event.getX(index);
                    float currentY1 = event.getY(index);
                    onFingerMove(pointerId1, currentX1, currentY1);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onFingerUp(pointerId, currentX, currentY);
                break;
            case MotionEvent.ACTION_CANCEL:
                onAllFingersUp();
                break;
        }
    }

    /**
     * Removes the pointer first, then releases the key only if no other pointer still maps to it,
     * so two fingers on one key keep it pressed until the last lifts. A tracked pointer that held
     * no key still fires onKeyUp with null.
     */
    private void onFingerUp(int pointerId, float currentX, float currentY) {
        Key key = keyMap.get(pointerId);
        if (keyMap.containsKey(pointerId)) {
            keyMap.remove(pointerId);
            if (key == null || !keyMap.containsValue(key)) {
                fireKeyUp(key);
            }
        } else { //没有记录的手指 按抬起位置所在的键处理
            Key keyFinal = pointerInWhichKey(currentX, currentY);
            fireKeyUp(keyFinal);
        }

    }

    /**
     * Fires the press before storing, and stores even a null key so a later lift is treated as
     * tracked.
     */
    private void onFingerDown(int pointerId, float currentX, float currentY) {
        Key key = pointerInWhichKey(currentX, currentY);
        fireKeyDown(key);
        keyMap.put(pointerId, key);
    }

    /**
     * Fires one release per mapped pointer, so a key held by two fingers is released twice.
     */
    private void onAllFingersUp() {
        for (Key key : keyMap.values()) { //所有按下的键全部弹起
            fireKeyUp(key);
        }
        keyMap.clear();
    }

    /**
     * Switches only when both keys are known and differ: sliding onto empty space keeps the old
     * key held, and a pointer that started outside every key never picks one up. The new key is
     * pressed before the old one is released.
     */
    private void onFingerMove(int pointerId, float currentX, float currentY) {
        Key keyLast = keyMap.get(pointerId); //上次的按下的key
        Key keyFinal = pointerInWhichKey(currentX, currentY); //这次移动到的key

        boolean condition = keyLast != null && keyFinal != null && keyFinal != keyLast; //移动到了其他键上
        //手指从上一个键移动到了其他键上 让上一个键弹起声音
        if (condition) {
            fireKeyDown(keyFinal);
            fireKeyUp(keyLast);
            keyMap.put(pointerId, keyFinal);
        }
    }

    /**
     * The listener is called even with a null key; setPressed and the redraw happen only for a
     * real key.
     */
    private void fireKeyUp(Key key) {
        //触发回调方法
        if (keyListener != null)
            keyListener.onKeyUp(key);
        //播放声音
        if (key != null) {
            key.setPressed(false, isPlaySound);
            invalidate();
        }
    }

    private void fireKeyDown(Key key) {
        //触发回调方法
        if (keyListener != null)
            keyListener.onKeyPressed(key);
        //播放声音
        if (key != null) {
            key.setPressed(true, isPlaySound);
            invalidate();
        }
    }

    /**
     * Converts the touch to content coordinates by subtracting xOffset; e.g. with xOffset -90 a
     * touch at x 30 tests content x 120. Returns null if no key contains the point.
     */
    private Key pointerInWhichKey(float currentX, float currentY) { //判断当前手指或鼠标在哪个键上
        Key keyFinal = null;
        for (Key key : reverseList) {
            if (key.getRectF().contains(currentX - xOffset, currentY)) {
                keyFinal = key;
                break;
            }
        }
        return keyFinal;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        keyBoardWidth = w;
        keyBoardHeight = h;
        initKeys();
    }

    /**
     * Key sizes come from the last onSizeChanged; before layout they are 0. Example: width 720,
     * keyCount 12 gives white keys 60 wide, black keys 60 × 0.6 = 36 wide, and text centered at
     * 0.9 × height.
     */
    private void initKeys() {
        list.clear(); //需要先清空之前的 防止旧数据的角标和宽度不一致

        whiteKeyHeight = keyBoardHeight;
        whiteKeyWidth = keyBoardWidth / keyCount;

        blackKeyWidth = whiteKeyWidth * blackKeyWidthRatioToWhiteKeyWidth;
        blackKeyHeight = keyBoardHeight * blackKeyHeightRatio;

        // Content width counts all keys, not just the keyCount visible ones.
        keyBoardContentWidth = whiteKeyWidth * Const.PRONUNCIATION2.length;

        List<WhiteKey2> whiteKeyList = WhiteKey2.generatorWhiteKey(whiteKeyWidth, keyBoardHeight,
                PianoKeyBoard.bitmapOf(whiteKeyDrawable), PianoKeyBoard.bitmapOf(whiteKeyPressedDrawable), mTextPaint, whiteKeyHeight * pronuncTextYRatio);
        list.addAll(whiteKeyList);

        // Black keys are added after white keys so they draw over them and come first in
        // reverseList.
        list.addAll(BlackKey2.generatorBlackKey(whiteKeyWidth, blackKeyWidth, blackKeyHeight,
                PianoKeyBoard.bitmapOf(blackKeyDrawable), PianoKeyBoard.bitmapOf(blackKeyPressedDrawable)));

        reverseList.clear();
        reverseList.addAll(list);
        Collections.reverse(reverseList); //之所以保存一个反序的 是有遮挡效果的 索性就不每次都去反序了

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec), measure(heightMeasureSpec));
    }

    /**
     * EXACTLY uses the given size; AT_MOST caps the 700 px default, e.g. a 500 px limit gives 500;
     * UNSPECIFIED gives 700.
     */
    private int measure(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY)
            return size;

        int result = min_size;
        if (mode == MeasureSpec.AT_MOST)
            result = Math.min(size, result);

        return result;
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setKeyCount(int keyCount) {
        this.keyCount = keyCount;
        initKeys();
    }

    /**
     * Takes effect on the next press or release; no rebuild needed.
     */
    public void setIsPlaySound(boolean isPlaySound) {
        this.isPlaySound = isPlaySound;
    }

    public void setPronuncTextColor(int pronuncTextColor) {
        this.pronuncTextColor = pronuncTextColor;
        invalidatePaintAndMeasurements();
        //color变化 置空重新生成
        initKeys();
    }

    public void setPronuncTextDimension(float pronuncTextDimension) {
        this.pronuncTextDimension = pronuncTextDimension;
        invalidatePaintAndMeasurements();
        initKeys();
    }

    public void setBlackKeyHeightRatio(float blackKeyHeightRatio) {
        this.blackKeyHeightRatio = blackKeyHeightRatio;
        initKeys();
    }

    public void setBlackKeyWidthRatioToWhiteKeyWidth(float blackKeyWidthRatioToWhiteKeyWidth) {
        this.blackKeyWidthRatioToWhiteKeyWidth = blackKeyWidthRatioToWhiteKeyWidth;
        initKeys();
    }

    public void setWhiteKeyDrawable(BitmapDrawable whiteKeyDrawable) {
        this.whiteKeyDrawable = whiteKeyDrawable;
        initKeys();
    }

    public void setWhiteKeyPressedDrawable(BitmapDrawable whiteKeyPressedDrawable) {
        this.whiteKeyPressedDrawable = whiteKeyPressedDrawable;
        initKeys();
    }

    public void setBlackKeyDrawable(BitmapDrawable blackKeyDrawable) {
        this.blackKeyDrawable = blackKeyDrawable;
        initKeys();
    }

    public void setBlackKeyPressedDrawable(BitmapDrawable blackKeyPressedDrawable) {
        this.blackKeyPressedDrawable = blackKeyPressedDrawable;
        initKeys();
    }

    public interface KeyListener {
        void onKeyUp(Key key);

        void onKeyPressed(Key key);

        /**
         * Receives the first visible key in xOffsetParams steps, the same unit as moveToPosition.
         */
        void currentFirstKeyPosition(int keyPosition);
    }

    /**
     * Scans every key and keeps the last match, or returns null when no key has this code.
     */
    public Key getKeyByKeycode(int keyCode) {
        Key key = null;
        for (Key keyItem : list) {
            if (keyItem.getKeyCode() == keyCode)
                key = keyItem;
        }
        return key;
    }

    /**
     * Clamps with integer division: the limit L = code count − keyCount, and position 39 counts as
     * 1 whole key. Example: key width 60, position 30 gives xOffset = −3 × 30 = −90, one and a
     * half keys.
     */
    public void moveToPosition(int position) {
        if (position / xOffsetParams >= Const.WHITEKEY_CODE2.length - keyCount) //超过限制的位置时 移动到最后
            position = (Const.WHITEKEY_CODE2.length - keyCount) * xOffsetParams;
        xOffset = (-whiteKeyWidth / xOffsetParams) * position;

        updateListenerPosition();

        postInvalidate();
    }

    /**
     * Returns the step-scaled limit when fewer than 10 keys are hidden, otherwise the raw key
     * count.
     */
    public int getMaxMovePosition() {
        int result;
        if (Const.WHITEKEY_CODE2.length - keyCount < 10) {
            result = (Const.WHITEKEY_CODE2.length - keyCount) * xOffsetParams;
        } else
            result = Const.WHITEKEY_CODE2.length - keyCount;

        return result;
    }

    /**
     * Pages left by one view width unless that would go past the content end, in which case the
     * right edges align. Example: width 600, content 1560: from 0 to −600, then 1200 + 600 > 1560
     * so xOffset = 600 − 1560 = −960.
     */
    public void showNext() {
        if (2 * keyBoardWidth - xOffset > keyBoardContentWidth) { //下一页就把所有的都滑动过去
            xOffset = keyBoardWidth - keyBoardContentWidth;
        } else
            xOffset -= keyBoardWidth;

        updateListenerPosition();

        postInvalidate();
    }

    /**
     * Pages right by one view width, stopping at 0; e.g. from −960 to −360, then 600 − 360 ≥ 0
     * gives 0.
     */
    public void showPrevious() {
        if (keyBoardWidth + xOffset >= 0) { //已经是第一页了
            xOffset = 0f;
        } else
            xOffset += keyBoardWidth;

        updateListenerPosition();

        postInvalidate();

    }

    /**
     * Inverts moveToPosition: xOffset −90 with key width 60 gives 1.5 × 20 = 30. The zero-width
     * guard skips the call before layout, when dividing would be invalid.
     */
    private void updateListenerPosition() {
        if (whiteKeyWidth != 0) {
            int firstKeyPosition = (int) (-(xOffset / whiteKeyWidth) * xOffsetParams);
            if (keyListener != null)
                keyListener.currentFirstKeyPosition(firstKeyPosition);
        }
    }
}
