package com.ixvera.base.utils;

import java.math.BigDecimal;

/**
 * 精确的十进制加法与乘法
 */
public class ArithUtils {

    public static double add1(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul1(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
