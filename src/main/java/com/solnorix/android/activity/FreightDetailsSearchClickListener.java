/*
 * Search handler that reads the departure id and a comma-separated list of arrival ids from the
 * intent. With one arrival id it opens the route at once. With several it shows a dialog of city
 * names, and FreightDetailsCityDialogListener opens the route for the city the user picks.
 */
package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.solnorix.commons.session.CityRepository;

class FreightDetailsSearchClickListener implements View.OnClickListener {

    final FreightDetailsActivity activity;

    FreightDetailsSearchClickListener(final FreightDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        try {
            final String arrivalId = activity.getIntent().getStringExtra("destId");
            final String departureId = activity.getIntent().getStringExtra("depId");
            // For "12" the split gives one element and the whole string is passed on; for "12,34"
            // it gives two, and the dialog is shown. destId must be present, because a null here
            // is not caught below.
            final String[] arrivalIds = arrivalId.split(",");
            if (arrivalIds.length == 1) {
                activity.openRoute(arrivalId, departureId);
            } else {
                final String[] items = new String[arrivalIds.length];
                for (int i = 0; i < arrivalIds.length; i++) {
                    // Names are looked up in the same order as the ids, so dialog index i maps
                    // back to arrivalIds[i].
                    items[i] = CityRepository.getCityName(arrivalIds[i]);
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("请选择到达城市");
                builder.setItems(items, new FreightDetailsCityDialogListener(this, arrivalIds, departureId));

                builder.create().show();
            }
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught; it is logged, and no route is opened.
            Log.e("FreightDetailsActivity", e.toString());
        }
    }
}
