/*
 * Only OK leads RequestDispatcher.send to the success hooks; the other two go to error handling.
 */
package com.solnorix.commons.control.account;

/**
 * 请求结果状态: 成功, 服务器返回错误, 未能完成请求(网络等).
 */
public enum ResultStatus {
    OK, ERROR, INTERNAL_ERROR
}
