/*
 * Callback for the product list load. On a load error, after the parent's own handling, it empties
 * the product adapter by replacing its items with an empty list.
 */
package com.solnorix.android.activity.idcheck;

import android.app.Activity;

import com.solnorix.commons.control.account.RemoteTask;
import com.solnorix.commons.error.ServiceException;

import java.util.Collections;

class ProductListLoadTask extends RemoteTask {
  final IdCardProductListActivity activity;

  ProductListLoadTask(IdCardProductListActivity activity, Activity activity1) {
    super(activity1);
    this.activity = activity;
  }

  @Override
  public void onLoadError(ServiceException e) {
    super.onLoadError(e);
    activity.adapter.replaceItems(Collections.EMPTY_LIST);
  }
}
