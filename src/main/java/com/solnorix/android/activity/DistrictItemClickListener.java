package com.solnorix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Returns the tapped district's id to the calling activity as the "tcntid" extra, then closes this
 * screen.
 */
class DistrictItemClickListener implements AdapterView.OnItemClickListener {

    final DistrictActivity activity;

    DistrictItemClickListener(final DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, int position, final long id) {
        // Each element of items must be a Map whose "id" value is a Long, or this cast throws
        // ClassCastException.
        Long oriCntId = (Long) ((Map<?, ?>) activity.items.get(position)).get("id");
        Intent data = new Intent();
        data.putExtra("tcntid", oriCntId);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
