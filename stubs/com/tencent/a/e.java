// Stands in for the QQ SDK's internal "network unavailable" exception.
package com.tencent.a;

public class e extends Exception {

    public e(String message) {
        super(message);
    }
}
