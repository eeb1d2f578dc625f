/*
 * Three constants, C, D and U; WaybillLog holds one of them as its type.
 */
package com.solnorix.android.model;

public enum WaybillLogType {
    
    C, D, U;
    
}
