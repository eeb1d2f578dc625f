/*
 * Click handler that turns on multi-select editing for the freight history list, only when it has
 * rows. It shows the selection bar and swaps the edit button for the refresh text.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.R;

class FreightHistoryEditModeClickListener implements View.OnClickListener {

    final FreightHistoryListActivity activity;

    FreightHistoryEditModeClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 如果没有数据，则不进入编辑模式
        if (activity.adapter.getCount() != 0) {
            // editMode is static, so every instance of the list screen shows its checkboxes.
            activity.editMode = true;
            activity.findViewById(R.id.list_selection).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.list_selection_placeholder).setVisibility(View.VISIBLE);
            // The adapter redraws every row under the new editMode.
            activity.adapter.notifyDataSetChanged();

            activity.editButton.setVisibility(View.GONE);
            activity.refreshText.setVisibility(View.VISIBLE);

            // The select-all box starts unchecked each time edit mode is entered, even if it was
            // checked before.
            FreightHistoryListActivity.selectAllBox.setChecked(false);
        }
    }
}
