/*
 * Back button of the district dialog: cancels it, then builds and shows a new city dialog from the
 * builder DistrictDialogListener kept.
 */
package com.solnorix.commons.activation;

import android.content.DialogInterface;

class DistrictBackListener implements DialogInterface.OnClickListener {
    final DistrictDialogListener parent;

    DistrictBackListener(DistrictDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dealog, int which) {
        dealog.cancel();
        parent.builder.create().show();
    }
}
