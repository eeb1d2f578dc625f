/*
 * Dialog item handler that opens the route to the arrival city picked from a list, paired with the
 * departure id it was built with.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class FreightDetailsCityDialogListener implements DialogInterface.OnClickListener {

    final FreightDetailsSearchClickListener parent;

    final String[] arrivalIds;
    final String departureId;

    FreightDetailsCityDialogListener(final FreightDetailsSearchClickListener parent,
                                     final String[] arrivalIds, final String departureId) {
        this.parent = parent;
        this.arrivalIds = arrivalIds;
        this.departureId = departureId;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which is the index of the tapped item; the items were built in arrivalIds order, so
        // index 1 of a two-city list opens arrivalIds[1].
        parent.activity.openRoute(arrivalIds[which], departureId);
    }
}
