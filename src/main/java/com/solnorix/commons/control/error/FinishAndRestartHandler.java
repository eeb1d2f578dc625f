/*
 * Ignores the error code and returns to the home activity, clearing the activities above it and
 * finishing the current one.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

public class FinishAndRestartHandler implements ErrorHandler {

    private static FinishAndRestartHandler INSTANCE = new FinishAndRestartHandler();

    private FinishAndRestartHandler() {
    }

    public static FinishAndRestartHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        // The activity must be non-null and belong to a WuliuQQApplication, or the next line
        // throws.
        Activity currentActivity = args.getActivity();
        Intent intent = new Intent(currentActivity, ((WuliuQQApplication) currentActivity.getApplication()).getHomeClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(intent);
        // Finishing after startActivity removes the current activity even when CLEAR_TOP did not
        // clear it.
        currentActivity.finish();
    }
}
