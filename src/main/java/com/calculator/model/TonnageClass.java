/*
 * Two weight classes; TwoTonBelow has ordinal 0 and TwoTonAbove has ordinal 1.
 */
package com.calculator.model;

/**
 * 吨位级别, in the order of the usage spinner: under 2 t, then 2 t and above.
 */
public enum TonnageClass {
    TwoTonBelow, TwoTonAbove
}
