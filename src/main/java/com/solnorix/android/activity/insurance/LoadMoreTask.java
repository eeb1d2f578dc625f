/*
 * Loads a further page of applied records and passes it to the history screen through the click
 * listener that started the load.
 */
package com.solnorix.android.activity.insurance;

import android.app.Activity;

import com.solnorix.android.model.ItemList;
import com.solnorix.android.loader.InsuranceAppliedRecordsLoader;

class LoadMoreTask extends InsuranceAppliedRecordsLoader {
    final LoadMoreClickListener listener;

    LoadMoreTask(LoadMoreClickListener loadmoreclicklistener, Activity activity) {
        super(activity);
        listener = loadmoreclicklistener;
    }

    @Override
    protected void onSucceed(ItemList itemlist)  {
        super.onSucceed(itemlist);
        // The history screen is reached through the listener's activity field, which is why the
        // listener itself is what this task stores.
        listener.activity.showRecords(itemlist);
    }
}
