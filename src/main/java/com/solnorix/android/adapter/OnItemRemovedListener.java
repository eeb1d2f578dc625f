package com.solnorix.android.adapter;

/**
 * Called after a destination has been removed and the list refreshed.
 */
public interface OnItemRemovedListener {
  void onItemRemoved();
}
