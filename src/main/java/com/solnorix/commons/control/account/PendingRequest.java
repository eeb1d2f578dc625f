/*
 * Immutable pair of a ResultStatus and a payload: the parsed data on success, normally an
 * ErrorCode on failure.
 */
package com.solnorix.commons.control.account;

import com.solnorix.commons.error.ErrorCode;

/**
 * 请求的结果: 状态加上解析后的数据, 出错时为错误码.
 */
public class PendingRequest {

    private final ResultStatus status;
    private final Object result;

    public PendingRequest(ResultStatus status, Object result) {
        this.status = status;
        this.result = result;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public Object getResult() {
        return result;
    }

    public ErrorCode getErrorCode() {
        // Any non-ErrorCode payload, null included, reads as INTERNAL_ERROR, so failure handlers
        // always get a code.
        return result instanceof ErrorCode ? (ErrorCode) result : ErrorCode.INTERNAL_ERROR;
    }
}
