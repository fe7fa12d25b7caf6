/*
 * Builds styled text for one TextView. Each append records where its text starts, and each setter
 * spans from that start to the current end, so a style hits only the latest appended piece.
 * create() puts the built text on the view and first installs link movement if a click span was
 * used.
 */
package com.ixvera.musicpalace.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 富文本：with(textView).append(text).setXxx()... 的样式作用于最近一次 append 的文字，create() 设置到 TextView。
 */
public class SpanUtils {

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * Start offset of the most recent append. Every setter spans from mStart to the builder's
     * length at the moment it runs.
     */
    private int mStart;
    /**
     * Set once any ClickableSpan is added, so that create() installs LinkMovementMethod; without
     * that movement method, taps on the span are not handled.
     */
    private boolean mHasClick;

    private SpanUtils(TextView textView) {
        mTextView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        mStart = mBuilder.length();
        mBuilder.append(text);
        return this;
    }

    private void span(Object what) {
        // EXCLUSIVE_EXCLUSIVE keeps later appended text out of this span. Example: append("ab")
        // then append("cd") leaves mStart at 2, so a setter called now spans 2..4.
        mBuilder.setSpan(what, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpanUtils setForegroundColor(int color) {
        span(new ForegroundColorSpan(color));
        return this;
    }

    /**
     * @param isSp true: size in sp/dp, false: in px
     */
    public SpanUtils setFontSize(int size, boolean isSp) {
        span(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpanUtils setBold() {
        span(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        span(clickSpan);
        mHasClick = true;
        return this;
    }

    public SpannableStringBuilder create() {
        if (mHasClick) {
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mTextView.setText(mBuilder);
        return mBuilder;
    }
}
