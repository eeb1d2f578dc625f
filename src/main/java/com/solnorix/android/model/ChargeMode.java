/*
 * Two charge modes, Free and Pay; ShippingFee keeps one of them as its mode.
 */
package com.solnorix.android.model;

public enum ChargeMode {

    Free,
    Pay;
}
