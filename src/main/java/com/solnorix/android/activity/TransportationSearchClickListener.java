/*
 * Starts a transport search from the region picker screen. It shows a toast when there is no
 * network, and it does nothing when the activity's region validation fails. Otherwise it opens
 * SearchResultActivity with the departure and destination ids.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solnorix.commons.activation.NetworkUtils;

class TransportationSearchClickListener implements View.OnClickListener {
    final TransportationCardActivity activity;

    TransportationSearchClickListener(TransportationCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isNetworkConnected()) {
            Toast.makeText(activity, R.string.tip_lack_of_network_connection, Toast.LENGTH_LONG).show();
        } else if (activity.validateRegions()) {
            Intent intent = new Intent(activity, SearchResultActivity.class);
            // A positive cid takes precedence over the pid. For example, fromCid 0 and fromPid 12
            // send 12 as "departurePlace", while fromCid 35 sends 35. Destination is chosen the
            // same way.
            intent.putExtra("departurePlace", activity.fromCid > 0 ? activity.fromCid : activity.fromPid);
            intent.putExtra("destination", activity.toCid > 0 ? activity.toCid : activity.toPid);
            activity.startActivity(intent);
        }
    }
}
