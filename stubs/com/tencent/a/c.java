// Stands in for the QQ SDK's internal "unexpected HTTP status" exception.
package com.tencent.a;

public class c extends Exception {

    public c(String message) {
        super(message);
    }
}
