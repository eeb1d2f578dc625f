/*
 * Dialog click handler for CreditCertificationActivity. It dismisses the dialog, calls the
 * activity's fillInfo, then starts CertConfirmTask with the session account's contact map as
 * request parameters.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

import com.solnorix.android.params.ParamMapper;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.SessionHolder;

class CertConfirmDialogListener implements DialogInterface.OnClickListener {

    /**
     * Package-visible so that CertConfirmTask can reach the activity through its parent listener.
     */
    final CreditCertificationActivity activity;

    CertConfirmDialogListener(CreditCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        dlg.dismiss();

        activity.fillInfo();

        new CertConfirmTask(this, activity).execute(new RequestParams(ParamMapper.toContactMap(SessionHolder.getAccountInfo())));
    }
}
