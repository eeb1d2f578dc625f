/*
 * Opens the detail screen for a tapped insurance history row, passing that row's ContentCard along
 * in the launching Intent.
 */
package com.solnorix.android.activity.insurance;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.model.ContentCard;

class HistoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final InsuranceHistoryActivity activity;

    HistoryItemClickListener(InsuranceHistoryActivity insurancehistoryactivity) {
        activity = insurancehistoryactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)  {
        // The adapter's items must be ContentCard instances; any other type throws
        // ClassCastException here.
        final ContentCard contentcard = (ContentCard) adapterview.getItemAtPosition(i);
        final Intent intent = new Intent(activity, InsuranceInfoActivity.class);
        // The "insuranceRecord" key is the only link to InsuranceInfoActivity, and putExtra with
        // an object needs ContentCard to be Serializable or Parcelable.
        intent.putExtra("insuranceRecord", contentcard);
        activity.startActivity(intent);
    }
}
