/*
 * Each constant holds the fixed text that getMessage returns for display.
 */
package com.solnorix.commons.bean;

/**
 * 身份证验证的结果: 号码与姓名和登记的一致, 或者不一致 (号码未登记也算不一致).
 */
public enum IdCardCheckResult {
    MATCH("一致"), MISMATCH("不一致");

    private final String message;

    IdCardCheckResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
