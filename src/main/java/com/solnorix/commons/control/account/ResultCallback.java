/*
 * Two-step callback contract: a status notification and a separate delivery of the parsed result.
 */
package com.solnorix.commons.control.account;

public interface ResultCallback {

    /**
     * EMPTY only logs status changes and drops results.
     */
    public static final ResultCallback EMPTY = new DebugResultCallback();

    void onStatus(ResultStatus status);

    void onResult(Object result);

}
