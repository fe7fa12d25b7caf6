/*
 * Validates mobile phone and ID card number formats with precompiled regular expressions, and
 * rejects null input.
 */
package com.ixvera.commoncore.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class InputCheckUtil {

    /**
     * The second digit is 3 to 9, followed by nine more digits for eleven in all. matches()
     * requires the whole string to fit.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Only the length and the character set are checked, with no checksum.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 身份证号：15 位数字，或 17 位数字加数字/X
     */
    public static boolean checkIdCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }
}
