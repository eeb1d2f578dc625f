/*
 * Click handler for the select-all box that marks every row as selected or unselected in the
 * adapter's selectedMap, selectedIds and itemStates, and then redraws the list.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.bean.Message2;

import java.util.Map;

class FreightHistorySelectAllClickListener implements View.OnClickListener {

    final FreightHistoryListActivity activity;

    FreightHistorySelectAllClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final Map<Long, Boolean> activeMap = activity.adapter.itemStates;
        // The branch follows selectAllBox's checked state at the moment this runs.
        if (FreightHistoryListActivity.selectAllBox.isChecked()) {
            // 遍历所有项，选中每一项，并记录其是否处于active状态
            final int count = activity.adapter.getCount();
            // Each row gets true in selectedMap and its Active state in itemStates. For example,
            // row A Active and row B not Active give {A: true, B: false}, which disables close
            // below.
            for (int i = 0; i < count; i++) {
                final Message2 message = activity.adapter.getData().get(i);
                final long messageId = message.getId();
                // 记录该项是否处于active状态
                if (message.getInfoStatus().equals("Active")) {
                    activeMap.put(messageId, true);
                } else {
                    activeMap.put(messageId, false);
                }
                activity.adapter.selectedMap.put(messageId, true);
                activity.adapter.selectedIds.add(messageId);
            }
            // 选中项中有非active状态的，则关闭按钮不可用，反之可用
            if (activeMap.containsValue(false)) {
                FreightHistoryListActivity.closeSelectedButton.setEnabled(false);
            } else {
                FreightHistoryListActivity.closeSelectedButton.setEnabled(true);
            }
        } else {
            final int count = activity.adapter.getCount();
            for (int i = 0; i < count; i++) {
                // Unselecting puts false for each row and does not remove the entry, so the row
                // listener later finds false values and keeps select-all unchecked.
                activity.adapter.selectedMap.put(activity.adapter.getData().get(i).getId(), false);
            }
            activity.adapter.selectedIds.clear();
            // selectedIds and itemStates are emptied, but the close button's enabled state is not
            // changed in this branch.
            activeMap.clear();
        }
        // The list redraws its rows so that every checkbox matches the updated maps.
        activity.adapter.notifyDataSetChanged();
    }
}
