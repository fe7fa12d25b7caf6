/*
 * Static helpers built on BigDecimal.valueOf. Three round with HALF_UP and return plain-notation
 * strings. Two add or multiply doubles so that decimal inputs combine without binary-fraction
 * drift.
 */
package com.ixvera.musicpalace.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的算术运算（分数、进度、金额），结果按四舍五入保留指定位数。
 */
public class ArithUtils {

    private ArithUtils() {
    }

    /**
     * 四舍五入保留 scale 位小数，例如 round(63.75, 0) 为 "64"，round(37.5, 1) 为 "37.5"。
     */
    public static String round(double v, int scale) {
        // valueOf uses the double's shortest decimal form, so round(2.675, 2) gives "2.68" rather
        // than the "2.67" an exact binary conversion would give.
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 分数只保留整数（四舍五入），例如 "85.5" 为 "86"；不是数字的原样返回。
     */
    public static String saveInt(String score) {
        try {
            // Null input also throws inside the try, so it is caught and returned as null.
            return new BigDecimal(score.trim()).setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return score;
        }
    }

    /**
     * v1 / v2，四舍五入保留 scale 位小数，例如 div(51200, 2048, 1) 为 "25.0"。
     */
    public static String div(long v1, long v2, int scale) {
        // A zero divisor throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 精确加法。
     */
    public static double add1(double v1, double v2) {
        // For example, 0.1 plus 0.2 gives 0.3 here instead of 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 精确乘法。
     */
    public static double mul1(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
