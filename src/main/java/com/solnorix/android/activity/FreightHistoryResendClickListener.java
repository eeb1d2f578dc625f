package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.view.View;

import com.solnorix.commons.StringIds;

/**
 * Asks for confirmation before resending the selected freight messages.
 */
class FreightHistoryResendClickListener implements View.OnClickListener {

    final FreightHistoryListActivity activity;

    FreightHistoryResendClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog appears only when selectedMap has a checked entry. The ok button starts the resend,
        // and cancel does nothing further.
        if (activity.adapter.selectedMap.containsValue(Boolean.TRUE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(StringIds.tips));
            builder.setMessage("您确定重发所选货源信息吗？");
            builder.setPositiveButton(StringIds.ok, new FreightHistoryResendConfirmListener(this));
            builder.setNegativeButton(StringIds.cancel, new FreightHistoryResendCancelListener(this));
            builder.show();
        }
    }
}
