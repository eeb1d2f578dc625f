/*
 * Holds a pairing of a target Activity class with the request code to launch it under; both values
 * are set once in the constructor and only read afterwards.
 */
package com.solnorix.android.activity;

/**
 * 带requestCode的目标Activity
 * 
 */
public class ActivityTarget {

    private Class targetClass;

    private int requestCode;

    public ActivityTarget(Class targetClass, int requestCode) {
        this.targetClass = targetClass;
        this.requestCode = requestCode;
    }

    /**
     * @return Returns the targetClass.
     */
    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * @return Returns the requestCode.
     */
    public int getRequestCode() {
        return requestCode;
    }

}
