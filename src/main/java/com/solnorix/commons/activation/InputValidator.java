/*
 * Checks form text with precompiled, fully anchored regular expressions, and every check returns
 * false for null. The identity-number check adds a weighted checksum on top of the 18-digit
 * pattern, while the name and password checks rest on length.
 */
package com.solnorix.commons.activation;

import java.util.regex.Pattern;

/**
 * 表单输入校验.
 */
public class InputValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Eleven digits in all: 1, one of the listed two-digit groups, then eight digits.
     */
    private static final Pattern TELECOM = Pattern.compile("^1(33|49|53|73|77|80|81|89|99)\\d{8}$");
    /**
     * A landline is 0, two or three more digits, an optional hyphen and 7 or 8 digits, as in
     * 010-12345678.
     */
    private static final Pattern PHONE = Pattern.compile("^(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8})$");
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]+$");
    private static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5}$");
    private static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9_\\u4e00-\\u9fa5]{2,30}$");
    private static final Pattern ID_15 = Pattern.compile("^\\d{15}$");
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[\\dX]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 手机号: 1开头的11位数字.
     */
    public static boolean isMobileNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /**
     * 电信手机号.
     */
    public static boolean isTelecomNumber(String text) {
        return text != null && TELECOM.matcher(text).matches();
    }

    /**
     * 手机号或带区号的固定电话.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    /**
     * 全部为汉字.
     */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }

    /**
     * 姓名或名称: 至少两个汉字.
     */
    public static boolean isValidName(String text) {
        // isChinese already needs one character, so this adds the two-character minimum.
        return isChinese(text) && text.length() >= 2;
    }

    /**
     * 车牌号: 省份简称, 一个字母, 五位字母或数字, 如 京A12345.
     */
    public static boolean isPlateNumber(String text) {
        return text != null && PLATE.matcher(text).matches();
    }

    /**
     * 身份证号: 15位数字, 或18位且校验码正确.
     */
    public static boolean isIdNumber(String text) {
        if (text == null) {
            return false;
        }
        // Upper-casing lets a lowercase x pass as the final check character.
        String number = text.toUpperCase();
        // A 15-digit number is accepted without any checksum.
        if (ID_15.matcher(number).matches()) {
            return true;
        }
        if (!ID_18.matcher(number).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight, and the sum modulo 11
            // indexes the check string. For example, remainder 0 needs 1 and remainder 2 needs X.
            sum += (number.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == number.charAt(17);
    }

    /**
     * 登录用户名: 2到30位字母, 数字, 下划线或汉字.
     */
    public static boolean isValidUsername(String text) {
        return text != null && USERNAME.matcher(text).matches();
    }

    /**
     * 登录密码: 6到20位.
     */
    public static boolean isValidPassword(String text) {
        // Length counts chars, and any characters are allowed.
        return text != null && text.length() >= 6 && text.length() <= 20;
    }
}
