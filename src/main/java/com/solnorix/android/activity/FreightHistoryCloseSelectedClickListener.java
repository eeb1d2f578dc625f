/*
 * Click handler that asks for confirmation before closing the selected freight messages. The ok
 * button hands off to FreightHistoryCloseConfirmListener, and the cancel button to
 * EmptyDialogClickListener.
 */
package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.view.View;

import com.solnorix.commons.StringIds;

class FreightHistoryCloseSelectedClickListener implements View.OnClickListener {

    final FreightHistoryListActivity activity;

    FreightHistoryCloseSelectedClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // This check reads selectedIds, so when there are no selected ids the tap does nothing and
        // no dialog is shown.
        if (activity.adapter.selectedIds.size() != 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(StringIds.tips));
            builder.setMessage("您确定关闭所选货源信息吗？");
            builder.setPositiveButton(StringIds.ok, new FreightHistoryCloseConfirmListener(this));
            builder.setNegativeButton(StringIds.cancel, new EmptyDialogClickListener(this));
            builder.show();
        }
    }
}
