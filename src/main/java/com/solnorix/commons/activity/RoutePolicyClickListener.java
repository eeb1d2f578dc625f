/*
 * Shows the driving policies from an array resource as a list dialog. RoutePolicyListener receives
 * the index the user picks.
 */
package com.solnorix.commons.activity;

import android.app.AlertDialog;
import android.view.View;

import com.solnorix.commons.ArrayResourceIds;

/**
 * Offers the route policies; the pick goes to RoutePolicyListener.
 */
class RoutePolicyClickListener implements View.OnClickListener {
    final MapRouteActivity activity;

    RoutePolicyClickListener(MapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setItems(ArrayResourceIds.driving, new RoutePolicyListener(activity))
                .show();
    }
}
