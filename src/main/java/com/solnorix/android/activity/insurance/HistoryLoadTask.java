/*
 * Loads applied insurance records. After the base loader's own success handling, it hands the list
 * to the history screen for display.
 */
package com.solnorix.android.activity.insurance;

import android.app.Activity;

import com.solnorix.android.model.ItemList;
import com.solnorix.android.loader.InsuranceAppliedRecordsLoader;

class HistoryLoadTask extends InsuranceAppliedRecordsLoader {
    final InsuranceHistoryActivity activity;

    HistoryLoadTask(InsuranceHistoryActivity insurancehistoryactivity, Activity activity1) {
        // activity1 goes to the base loader as its context, separate from the history screen used
        // for the callback.
        super(activity1);
        activity = insurancehistoryactivity;
    }

    @Override
    protected void onSucceed(ItemList itemlist)  {
        super.onSucceed(itemlist);
        activity.showRecords(itemlist);
    }
}
