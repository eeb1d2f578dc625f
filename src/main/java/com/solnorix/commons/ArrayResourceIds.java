/*
 * Holds fixed integer identifiers as public static fields; they are not final, so other code can
 * reassign them.
 */
package com.solnorix.commons;

public final class ArrayResourceIds {
    public static int regionArray = 0x7f060000;
    public static int letterArray = 0x7f060001;
    public static int bank = 0x7f060002;
    public static int stay = 0x7f060003;
    public static int driving = 0x7f060004;
    public static int UMageList = 0x7f060005;
    public static int UMgenderList = 0x7f060006;
}
