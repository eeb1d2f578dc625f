/*
 * Remote task for the product list screen. Its only added behaviour is to empty the list adapter
 * when the request fails.
 */
package com.solnorix.android.activity.insurance;

import android.app.Activity;

import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.control.account.RemoteTask;

import java.util.Collections;

class ProductListTask extends RemoteTask {
    final InsuranceProductListActivity activity;

    ProductListTask(InsuranceProductListActivity insuranceproductlistactivity, Activity activity1) {
        super(activity1);
        activity = insuranceproductlistactivity;
    }

    @Override
    public void onError(ServiceException error)  {
        // super.onError runs first so the base task handles the error before the adapter's stale
        // rows are replaced with an empty list.
        super.onError(error);
        (activity.adapter).replaceItems(Collections.EMPTY_LIST);
    }
}
