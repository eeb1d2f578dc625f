package com.solnorix.android.adapter;

import android.widget.CompoundButton;

import com.solnorix.android.model.Place;

class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
  final VehicleSelectAdapter adapter;
  final int position;
  final Place item;

  ItemCheckListener(VehicleSelectAdapter adapter, int position, Place item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      // Keeps checkStates and extraMap in step for this row.
      adapter.checkStates.put(position, isChecked);
      if(isChecked) {
        adapter.extraMap.put(position, item);
      }else if(adapter.extraMap.containsKey(position)) {
        adapter.extraMap.remove(position);
      }
      // Unchecking any row clears select-all. Checking a row sets it only when every row of the
      // adapter is checked; rows loaded after the last reset have no entry yet.
      if(!isChecked) {
        adapter.selectAllBox.setChecked(false);
      }else if(!adapter.checkStates.containsValue(false) && adapter.checkStates.size() == adapter.getCount()) {
        adapter.selectAllBox.setChecked(true);
      }
  }

}
