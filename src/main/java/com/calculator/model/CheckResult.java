/*
 * Plain holder of a numeric code and a message. A new instance has code 0 and a null message until
 * the setters run.
 */
package com.calculator.model;

/**
 * 校验结果: code 0 means valid, otherwise the message says what is wrong.
 */
public class CheckResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
