/*
 * Keeps the adapter's selection state in step with one row's checkbox. Each click records the
 * item's checked flag in selectedMap, its active flag in itemStates and its id in selectedIds. It
 * then recomputes which activity buttons are enabled and whether the select-all box is ticked.
 * These three collections are shared with CheckAllListener through the adapter.
 */
package com.solnorix.android.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.solnorix.android.activity.FreightHistoryListActivity;
import com.solnorix.commons.bean.Message2;

class ItemCheckListener2 implements View.OnClickListener {
    final FreightHistoryAdapter selection;
    final Message2 item;

    ItemCheckListener2(FreightHistoryAdapter selection, Message2 item) {
        this.selection = selection;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

//       实现适配器的CheckBox的监听器将该CheckBox的点击事件反馈到集合中
        boolean checked = ((CheckBox) view).isChecked();
        long tag = item.getId();
        selection.selectedMap.put(tag, checked);

        // Only the exact status Active counts as active; a null status throws here.
        if (item.getInfoStatus().equals("Active")) {
            selection.itemStates.put(tag, true);
        } else {
            selection.itemStates.put(tag, false);
        }


        Log.i("ffff", String.format("selectedMap 161 is %s", selection.selectedMap.toString()));

       if (checked) {
           selection.selectedIds.add(tag);
           Log.i("ffff", String.format("selectedMap 161 is %s", selection.selectedIds.toString()));
           FreightHistoryListActivity.deleteButton.setEnabled(true);
           FreightHistoryListActivity.resendButton.setEnabled(true);
       } else {
           // Unchecking drops the id from both collections, so unchecked rows leave itemStates,
           // while selectedMap keeps a false entry for them.
           selection.selectedIds.remove(tag);//删除指定Tag对应的对象
           selection.itemStates.remove(tag);
       }

        Log.i("ffff",String.format("isActiveMap 161 is %s",selection.itemStates.toString()));

       // Close-selected is on only while no tracked row is inactive; an empty itemStates also
       // enables it, and the next block may then turn it off.
       if (selection.itemStates.containsValue(false)){
           Log.i("ffff------172",String.format("isActiveMap is %s",selection.itemStates.toString()));
           FreightHistoryListActivity.closeSelectedButton.setEnabled(false);
       }else {
           Log.i("ffff------174",String.format("isActiveMap is %s",selection.itemStates.toString()));
           FreightHistoryListActivity.closeSelectedButton.setEnabled(true);
       }


//       设置全选按钮的逻辑
       if (!selection.selectedMap.containsValue(true)) {
           Log.i("ffff------180", String.format("isActiveMap is %s",selection.itemStates.toString()));
           FreightHistoryListActivity.deleteButton.setEnabled(false);
           FreightHistoryListActivity.resendButton.setEnabled(false);
           FreightHistoryListActivity.closeSelectedButton.setEnabled(false);
        }

        // Example: checking id 5 alone gives {5=true} and ticks select-all; unchecking it gives
        // {5=false}, which clears select-all and, with no true value left, disables all three
        // buttons.
        if (selection.selectedMap.containsValue(false)) {
            FreightHistoryListActivity.selectAllBox.setChecked(false);
        } else {
            FreightHistoryListActivity.selectAllBox.setChecked(true);
        }
    }
}
