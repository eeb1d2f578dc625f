/*
 * Two licence kinds; declaration order fixes their ordinals as 0 and 1.
 */
package com.calculator.model;

/**
 * 行驶证类型, in the order of the licence spinner: personal, then enterprise.
 */
public enum OwnershipType {
    GRCL, QYCL
}
