/*
 * Opens BranchesListActivity for any tapped product row. The position and id are ignored, so every
 * row leads to the same screen without extras.
 */
package com.solnorix.android.activity.idcheck;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
  final IdCardProductListActivity activity;

  ProductItemClickListener(IdCardProductListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.startActivity(new Intent(activity, BranchesListActivity.class));
  }
}
