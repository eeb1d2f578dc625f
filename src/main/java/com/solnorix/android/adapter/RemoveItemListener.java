/*
 * Delete-icon handler that removes its captured position from DestinationAdapter's items,
 * refreshes the list and then calls the adapter's OnItemRemovedListener.
 */
package com.solnorix.android.adapter;

import android.view.View;

class RemoveItemListener implements View.OnClickListener {
  final DestinationAdapter adapter;
  final int position;

  RemoveItemListener(DestinationAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.adapter.items.remove(this.position);
    this.adapter.notifyDataSetChanged();
    this.adapter.listener.onItemRemoved();
  }
}
