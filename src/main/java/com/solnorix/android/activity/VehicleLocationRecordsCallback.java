/*
 * Handles the location history task result for a vehicle. An empty list shows a toast. Otherwise
 * the records are appended to the activity's list and its adapter is notified.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.model.GpsRecord;
import com.solnorix.android.task.LocationHistoryTask;

import java.util.List;

class VehicleLocationRecordsCallback extends LocationHistoryTask {
    final VehicleLocationRecordListActivity activity;

    VehicleLocationRecordsCallback(VehicleLocationRecordListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(List<GpsRecord> gpsRecords) {
        super.onSuccess(gpsRecords);
        // The base success handling runs first, and nothing is appended or redrawn when the list
        // is empty.
        if (gpsRecords.isEmpty()) {
            Toast.makeText(activity, "没有该车辆定位记录", Toast.LENGTH_LONG).show();
        } else {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.records.addAll(gpsRecords);
            activity.recordAdapter.notifyDataSetChanged();
        }
    }
}
