/*
 * Plain enum with no fields: FREE has ordinal 0 and PAYED has ordinal 1.
 */
package com.solnorix.commons.bean;

/**
 * 身份证验证的服务类型: 免费验证或付费验证.
 */
public enum ServiceTier {
    FREE, PAYED
}
