/*
 * Lists the four audit states a record can pass through.
 */
package com.solnorix.commons.bean;

public enum AuditStatus {
	/**
	 * 未审核	已审核  审核失败	审核中
	 */
	Unaudited, Valid, Invalid, Applying
}
