/*
 * Names the two ways a user's identity can be authenticated.
 */
package com.solnorix.commons.session;

/**
 * 用户身份认证类型
 */
public enum AuthType {
    /**
     * Session stores the constant's name() and reads it back with valueOf, so renaming a constant
     * breaks stored values.
     */
    WULIUQQ,
    TENCENT
}
