/*
 * Back button of the city dialog: cancels it, then builds and shows a new province dialog from
 * CityDialogListener's stored builder.
 */
package com.solnorix.commons.activation;

import android.content.DialogInterface;

class CityBackListener implements DialogInterface.OnClickListener {
    final CityDialogListener parent;

    CityBackListener(CityDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dealog, int which) {
        dealog.cancel();
        parent.builder.create().show();
    }
}
