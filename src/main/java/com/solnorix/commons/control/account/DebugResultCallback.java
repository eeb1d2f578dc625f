/*
 * Callback behind ResultCallback.EMPTY: it writes a fixed debug log line on every status update
 * and does nothing with results.
 */
package com.solnorix.commons.control.account;

import android.util.Log;

final class DebugResultCallback implements ResultCallback {

    public void onStatus(final ResultStatus status) {
        Log.d("aaaa", "a"); // for debugging
    }

    public void onResult(final Object result) {
        
    }

}
