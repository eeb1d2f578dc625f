package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.view.View;

import com.solnorix.commons.StringIds;

/**
 * Asks for confirmation before deleting the selected freight messages.
 */
class FreightHistoryDeleteClickListener implements View.OnClickListener {

    final FreightHistoryListActivity activity;

    FreightHistoryDeleteClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog appears only when selectedMap has a checked entry. The ok button starts the delete,
        // and cancel does nothing further.
        if (activity.adapter.selectedMap.containsValue(Boolean.TRUE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(StringIds.tips));
            builder.setMessage("您确定删除所选货源信息吗？");
            builder.setPositiveButton(StringIds.ok, new FreightHistoryDeleteConfirmListener(this));
            builder.setNegativeButton(StringIds.cancel, new FreightHistoryDeleteCancelListener(this));
            builder.show();
        }
    }

}
