/*
 * Checked exception for a failed service call. The message always comes from the ErrorCode, and
 * both subclasses here pass a code up.
 */
package com.solnorix.commons.error;

/**
 * 调用服务失败, 带有服务器的错误码.
 */
public class ServiceException extends Exception {

    private final ErrorCode errorCode;

    public ServiceException(ErrorCode errorCode) {
        super(errorCode.getMessage());
        this.errorCode = errorCode;
    }

    public ServiceException(ErrorCode errorCode, Throwable cause) {
        super(errorCode.getMessage(), cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
