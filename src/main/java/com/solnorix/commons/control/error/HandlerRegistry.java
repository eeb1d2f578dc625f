/*
 * Maps error codes to handlers and routes each error to the handler registered for its code. The
 * constructor gives every ErrorCode a toast handler, then overrides selected codes with
 * re-sign-in, restart, invalid-state and login-conflict handlers. register can replace any entry
 * later.
 */
package com.solnorix.commons.control.error;

import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

import java.util.HashMap;
import java.util.Map;

/**
 * 异常处理器注册表.
 */
public class HandlerRegistry implements ErrorHandler {

    /**
     * Keyed by ErrorCode.getCode() rather than by the constant itself; public, so callers can read
     * or change it directly.
     */
    public Map handlers;


    public HandlerRegistry() {
        handlers = new HashMap();
        // Called from the constructor, so an overriding defaultHandler in a subclass runs before
        // that subclass's own fields are set.
        registerDefaults();
    }

    private void registerDefaults() {
        // 所有业务错误默认都交给ToastHandler去处理, 即弹出错误提示Toast
        ErrorCode[] ecs = ErrorCode.values();
        for (int i = 0; i < ecs.length; i++) {
            // Every code gets the default first. The puts below must follow this loop, since a
            // later put for the same key replaces the earlier one; for example, SESSION_EXPIRED
            // goes from ToastHandler to ReSignInHandler.
            handlers.put(ecs[i].getCode(), defaultHandler());
        }
        // 会话失效
        handlers.put(ErrorCode.SESSION_EXPIRED.getCode(), ReSignInHandler.getInstance());

        // 未通过验证
        handlers.put(ErrorCode.NOT_AUTHENTICATED.getCode(), ReSignInHandler.getInstance());

        // 用户名密码错误
        handlers.put(ErrorCode.USERNAME_OR_PWD_WRONG.getCode(), ToastAndRestartHandler.getInstance());
        // 用户名密码错误
        handlers.put(ErrorCode.USERNAME_PASSWORD_ERROR.getCode(), ToastAndRestartHandler.getInstance());

        // 无效用户状态
        handlers.put(ErrorCode.INVALID_USER_STATE.getCode(), InvalidUserStateHandler.getInstance());

        // 并发登录错误
        handlers.put(ErrorCode.CONCURRENT_LOGIN_ERROR.getCode(), ConcurrentLoginHandler.getInstance());

        // 并发登录错误
        handlers.put(ErrorCode.CONCURRENT_LOGIN_ERROR.getCode(), ConcurrentLoginHandler.getInstance());

        // 异地登录错误
        handlers.put(ErrorCode.LOGIN_FROM_OTHER_DEVICE.getCode(), LoginFromOtherDeviceHandler.getInstance());
        // device not sign in
        handlers.put(ErrorCode.DEVICE_NOT_AUTH.getCode(), ToastAndRestartHandler.getInstance());
    }

    /**
     * Also serves as the fallback in handle for codes that have no entry in the map.
     */
    protected ErrorHandler defaultHandler() {
        return ToastHandler.getInstance();
    }

    /**
     * 为指定的错误码注册处理器.
     *
     * @param errorCode 错误码
     * @param handler   相应错误码的处理器.
     */
    public void register(ErrorCode errorCode, ErrorHandler handler) {
        // Replaces any handler already stored for the same code, including the defaults.
        handlers.put(errorCode.getCode(), handler);
    }

    /**
     * 处理服务器端错误. 所有错误处理器在不同上下文(Activity)中共享, 该方法在处理错误时会借助TaskArgs参数提供上下文.
     *
     * @param errorCode 错误码
     * @param args      异步调用参数, 为调用服务时提供的参数信息.
     */
    public void handle(ErrorCode errorCode, TaskArgs args) {
        // The fallback branch covers codes with no entry, such as ones removed through the public
        // map.
        if (handlers.containsKey(errorCode.getCode())) {
            ((ErrorHandler) handlers.get(errorCode.getCode())).handle(errorCode, args);
        } else {
            defaultHandler().handle(errorCode, args);
        }
    }
}
