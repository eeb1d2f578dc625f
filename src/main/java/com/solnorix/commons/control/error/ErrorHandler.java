package com.solnorix.commons.control.error;

import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

/**
 * 服务器端错误处理器.
 */
public interface ErrorHandler {
    /**
     * 处理服务器端错误. 所有错误处理器在不同上下文(Activity)中共享, 该方法在处理错误时会借助TaskArgs参数提供上下文.
     *
     * @param errorCode 错误码
     * @param args      异步调用参数, 为调用服务时提供的参数信息.
     */
    void handle(ErrorCode errorCode, TaskArgs args);
}
