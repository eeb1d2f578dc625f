/*
 * Names three phone carriers, each with a Chinese label that getLabel and getDisplayName both
 * return unchanged.
 */
package com.solnorix.android.model;

public enum CarrierType {

    UNICOM("中国联通"),
    SZX("中国移动"),
    TELECOOM("中国电信");

    private String label;

    private CarrierType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return label;
    }
}
