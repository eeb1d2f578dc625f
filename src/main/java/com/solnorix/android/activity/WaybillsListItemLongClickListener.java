/*
 * Asks for confirmation before deleting a long-pressed waybill. OK hands the list position to
 * WaybillDeleteConfirmListener, and cancel only dismisses the dialog.
 */
package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.R;

class WaybillsListItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final WaybillsListActivity activity;

    WaybillsListItemLongClickListener(WaybillsListActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(activity.getResources().getString(
                R.string.wb_is_delete));
        builder.setTitle(activity.getResources().getString(
                R.string.delete_waybill_title));
        // The position is captured now because the confirmation arrives later, after the dialog is
        // shown.
        builder.setPositiveButton(activity.getResources().getString(R.string.ok_button),
                new WaybillDeleteConfirmListener(this, position));
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel_button),
                new DialogDismissListener(this));
        AlertDialog dlg = builder.create();
        dlg.show();
        // Returning true consumes the long press, so the list does not also deliver an ordinary
        // item click.
        return true;
    }
}
