/*
 * Wraps a transport or JSON failure under INTERNAL_ERROR, so callers show the server-busy message.
 */
package com.solnorix.commons.exception;

import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.error.ServiceException;

/**
 * 网络不通或超时, 请求没有得到服务器的答复.
 */
public class NetworkException extends ServiceException {

    public NetworkException(Throwable cause) {
        super(ErrorCode.INTERNAL_ERROR, cause);
    }
}
