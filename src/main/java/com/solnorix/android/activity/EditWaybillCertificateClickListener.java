/*
 * Click handler that asks EditWaybillActivity to pick a certificate of type CERTIFICATES_IN_ONE,
 * and leaves the rest of the choice to the activity.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.bean.CertType;

class EditWaybillCertificateClickListener implements View.OnClickListener {

    private final EditWaybillActivity activity;

    EditWaybillCertificateClickListener(final EditWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.selectCertificate(CertType.CERTIFICATES_IN_ONE);
    }
}
