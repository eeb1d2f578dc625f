/*
 * Carries the code from a server error reply, with that ErrorCode's message.
 */
package com.solnorix.commons.exception;

import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.error.ServiceException;

/**
 * 服务器返回了错误.
 */
public class ServerException extends ServiceException {

    public ServerException(ErrorCode errorCode) {
        super(errorCode);
    }
}
