package com.solnorix.android.activity;

import android.view.View;

/**
 * Leaves edit mode and hides the row checkboxes.
 */
class FreightHistoryRefreshClickListener implements View.OnClickListener {

    final FreightHistoryListActivity activity;

    FreightHistoryRefreshClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetSelection();
        // editMode is static, so this hides the checkboxes for every instance of the list screen.
        FreightHistoryListActivity.editMode = false;
    }

}
