/*
 * Maps the numeric codes in server error replies to constants that carry a user-facing message.
 * RequestClient looks codes up here with valueOf(int) and wraps the result in a ServerException.
 */
package com.solnorix.commons.error;

/**
 * 服务器端错误码. 共用一个码的常量共用一个错误处理器.
 */
public enum ErrorCode {
    USERNAME_OR_PWD_WRONG(1001, "用户名或密码错误"),
    /**
     * This shares code 1001 with the constant above, so valueOf(1001) always returns
     * USERNAME_OR_PWD_WRONG, the first one declared.
     */
    USERNAME_PASSWORD_ERROR(1001, "用户名或密码错误"),
    USER_NOT_EXIST(1002, "用户不存在"),
    SERVICE_EXPIRED(1003, "您的会员服务已到期"),
    ACCESS_DENIED(1004, "账号已被禁止访问"),
    UNAUTHORIZED_DEVICE(1005, "该设备未经授权"),
    DEVICE_NOT_AUTH(1006, "设备未登记，请重新登录"),
    SESSION_EXPIRED(1007, "会话已过期"),
    NOT_AUTHENTICATED(1008, "未通过验证"),
    INVALID_USER_STATE(1009, "用户状态无效"),
    CONCURRENT_LOGIN_ERROR(1010, "该账号已在别处登录"),
    LOGIN_FROM_OTHER_DEVICE(1011, "您的账号已在其他设备登录"),
    USER_ALREADY_EXISTS(1012, "用户已存在"),
    WRONG_PASSWORD(1013, "密码错误"),
    INSUFFICIENT_BALANCE(1014, "余额不足"),
    NO_REMAINING_TIMES(1015, "剩余次数不足"),
    NOT_FOUND(1016, "记录不存在"),
    INVALID_PARAMS(1017, "参数错误"),
    FIS_POLICY_UNAUDITED(2001, "保单未审核"),
    FIS_APPLY_SUCCEED_BUT_EPOLICY_NOT_CREATED(2002, "投保成功，电子保单尚未生成"),
    ORDER_UNPAID(3001, "充值卡未能支付，会员服务未开通"),
    INTERNAL_ERROR(9999, "服务器繁忙，请稍后再试");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 按错误码查找, 未知的码视为服务器内部错误.
     */
    public static ErrorCode valueOf(int code) {
        // Scans in declaration order. A reply with no code is read as 0 by optInt, matches nothing
        // and falls through to INTERNAL_ERROR.
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return INTERNAL_ERROR;
    }
}
