/*
 * Positive-button handler of the remaining-count dialog: it closes the dialog and starts
 * LocateResultTask with the vehicle map stored in the LocateCountTask that built the dialog.
 */
package com.solnorix.android.adapter;

import android.content.DialogInterface;

import com.solnorix.commons.control.account.RequestParams;

class LocateConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    LocateConfirmListener(LocateCountTask parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        (new LocateResultTask(this, parent.locateClick.adapter.activity)).execute(new RequestParams[] {
            new RequestParams(parent.params)
        });
    }

    final LocateCountTask parent;
}
