/*
 * GC marks domestic origin; getDiscountType treats any other value as imported.
 */
package com.calculator.model;

/**
 * 玻璃产地: domestic, then imported. The ordinal is the origin spinner position.
 */
public enum VehicleFamily {
    GC, JK
}
