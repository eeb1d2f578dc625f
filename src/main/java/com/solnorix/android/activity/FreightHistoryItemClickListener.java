/*
 * Row-click handler for the freight history list. In multi-select mode it toggles the row's
 * checkbox and keeps three adapter structures in step: selectedMap (id to checked state),
 * selectedIds, and itemStates (id to whether the message's status is Active). Afterwards it sets
 * the select-all box and the close, delete and resend buttons from those structures.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.solnorix.android.adapter.RowViewHolder;

/**
 * 处理货源信息列表项的选择
 */
class FreightHistoryItemClickListener implements AdapterView.OnItemClickListener {

    final FreightHistoryListActivity activity;

    FreightHistoryItemClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // A row without a RowViewHolder tag is ignored entirely.
        final RowViewHolder holder = (RowViewHolder) view.getTag();

        if (holder != null) {
            final CheckBox checkBox = holder.checkBox;

            // position must index adapter.getData(), because the id is read before anything else
            // is checked.
            final long messageId = activity.adapter.getData().get(position).getId();

            // 多选模式状态下处理回调逻辑
            if (checkBox.isShown()) {
                // Checking puts true in selectedMap and records the Active state. Unchecking puts
                // false, so the id stays in selectedMap, and removes the id from selectedIds and
                // itemStates.
                if (!checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    activity.adapter.selectedMap.put(messageId, checkBox.isChecked());
                    activity.adapter.selectedIds.add(messageId);
                    if (activity.adapter.getData().get(position).getInfoStatus().equals("Active")) {
                        activity.adapter.itemStates.put(messageId, true);
                    } else {
                        activity.adapter.itemStates.put(messageId, false);
                    }
                } else {
                    checkBox.setChecked(false);
                    activity.adapter.selectedMap.put(messageId, checkBox.isChecked());
                    activity.adapter.selectedIds.remove(messageId);
                    activity.adapter.itemStates.remove(messageId);
                }
                // 处理全选 checkbox 的选择状态
                if (activity.adapter.selectedMap.containsValue(false)) {
                    FreightHistoryListActivity.selectAllBox.setChecked(false);
                } else {
                    FreightHistoryListActivity.selectAllBox.setChecked(true);
                }
            }
            // 处理关闭按钮是否可用
            if (activity.adapter.itemStates.containsValue(false)) {
                // Close stays enabled only while every message in itemStates is Active. For
                // example, {A: true, B: false} disables it, and unchecking B removes its entry and
                // enables it again.
                FreightHistoryListActivity.closeSelectedButton.setEnabled(false);
            } else {
                FreightHistoryListActivity.closeSelectedButton.setEnabled(true);
            }
            // 没有任何选中项时，关闭、删除和重发按钮都不可用
            if (!activity.adapter.selectedMap.containsValue(true)) {
                // This runs after the block above, so when no row is checked it overrides that
                // result and disables close as well.
                FreightHistoryListActivity.closeSelectedButton.setEnabled(false);
                FreightHistoryListActivity.deleteButton.setEnabled(false);
                FreightHistoryListActivity.resendButton.setEnabled(false);
            }
        }
    }
}
