/*
 * Three price classes, chosen for a policy by InsuranceData.getDiscountType.
 */
package com.calculator.model;

/**
 * 车型: imported at 35万 and above, imported below 35万, domestic.
 */
public enum DiscountType {
    JKC_EQUALS_AND_ABOVE_35, JKC_BELOW_35, GCC
}
