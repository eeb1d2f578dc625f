/*
 * Shows a dialog with the service-expired text, filled in with the customer service number, and an
 * OK button that only dismisses it. The dialog is built on the application context, not on the
 * activity in args.
 */
package com.solnorix.commons.control.error;

import android.app.AlertDialog;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

public class ServiceExpiredHandler implements ErrorHandler {
    public static ServiceExpiredHandler INSTANCE = new ServiceExpiredHandler();

    public static ServiceExpiredHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        AlertDialog.Builder builder = new AlertDialog.Builder(WuliuQQApplication.getAppContext());
        builder.setTitle(StringIds.saved);
        // The first string is a format pattern, and the phone number string fills its placeholder.
        String msg = String.format(WuliuQQApplication.getAppContext().getString(StringIds.err_service_expired), WuliuQQApplication.getAppContext().getString(StringIds.customer_service_tel));
        builder.setMessage(msg);
        builder.setPositiveButton(StringIds.ok, new ServiceExpiredClickListener(this));
        builder.show();
    }
}
