/*
 * Click handler that closes the adapter's dialog only while it is showing, so extra clicks do
 * nothing.
 */
package com.solnorix.android.adapter;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {
    final VehicleSelectAdapter adapter;

  DismissPopupListener(VehicleSelectAdapter adapter) {
      this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
      if(adapter.dialog.isShowing()) {
        adapter.dialog.dismiss();
      }
  }
}
