/*
 * Sends the insurance application through InsuranceApplyLoader and decides what follows on the
 * freight screen held by the listener. Success shows a dialog offering history or close; two
 * specific errors return straight to the dashboard.
 */
package com.solnorix.android.activity.insurance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.solnorix.android.loader.InsuranceApplyLoader;
import com.solnorix.android.model.ContentCard;
import com.solnorix.android.activity.ConsignorDashboardActivity;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.error.ErrorCode;

class InsuranceSubmitTask extends InsuranceApplyLoader {
    final FreightSubmitClickListener listener;

    InsuranceSubmitTask(FreightSubmitClickListener listener, Activity activity) {
        super(activity);
        this.listener = listener;
    }

    @Override protected void handleError(ErrorCode errorCode) {
        super.handleError(errorCode);
        // After the superclass handling, an unaudited policy or an accepted application without an
        // electronic policy leaves the form like the dialog's close button does.
        if (errorCode.equals(ErrorCode.FIS_POLICY_UNAUDITED)
                || errorCode.equals(ErrorCode.FIS_APPLY_SUCCEED_BUT_EPOLICY_NOT_CREATED)) {
            Intent intent = new Intent(listener.activity, ConsignorDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            listener.activity.startActivity(intent);
            SessionHolder.setAccount(new ContentCard());
            listener.activity.finish();
        }
    }

    @Override protected void handleApplyResult(Void v) {
        super.handleApplyResult(v);
        AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
        builder.setMessage("投保成功");
        builder.setNegativeButton("投保记录", new HistoryDialogClickListener(this));
        builder.setPositiveButton("关闭", new DashboardDialogClickListener(this));
        AlertDialog dialog = builder.create();
        // Not cancellable, so the user must pick a button, and each one finishes the screen.
        dialog.setCancelable(false);
        dialog.show();
    }
}
