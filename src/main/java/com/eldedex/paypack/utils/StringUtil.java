package com.eldedex.paypack.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.util.Locale;

public class StringUtil {

    /**
     * 把 text 中第一次出现的 target 加大、加粗并着色
     *
     * @param color 颜色，如 "#ff0000"
     */
    public static void setFontBig(SpannableString text, String target, String color) {
        int start = text.toString().indexOf(target);
        if (start < 0 || target.isEmpty()) {
            return;
        }
        int end = start + target.length();
        text.setSpan(new RelativeSizeSpan(1.3f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 金额保留两位小数，如 12.5 → "12.50"
     */
    public static String numberFormat(double number) {
        return String.format(Locale.CHINA, "%.2f", number);
    }
}
