/*
 * Shows the error code's own message in a tips dialog hosted by the activity in args; OK leads to
 * the main activity through ServiceTipClickListener.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.app.AlertDialog;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

public class ServiceTipDialogHandler implements ErrorHandler {
    public static ServiceTipDialogHandler INSTANCE = new ServiceTipDialogHandler();

    public static ServiceTipDialogHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        Activity context = args.getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringIds.tips);
        // The error message is the format pattern and the customer service number is its one
        // argument: a %s in the message is replaced by the number, and a message without a
        // placeholder is shown unchanged.
        String msg = String.format(errorCode.getMessage(), WuliuQQApplication.getAppContext().getString(StringIds.customer_service_tel));
        builder.setMessage(msg);
        builder.setPositiveButton(StringIds.ok, new ServiceTipClickListener(this, context));
        builder.show();
    }
}
