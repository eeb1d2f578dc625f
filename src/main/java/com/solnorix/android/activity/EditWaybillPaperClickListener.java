/*
 * Click handler that asks EditWaybillActivity to pick a certificate of type WAYBILL_PAPER, the
 * counterpart of the CERTIFICATES_IN_ONE handler.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.bean.CertType;

class EditWaybillPaperClickListener implements View.OnClickListener {

    private final EditWaybillActivity activity;

    EditWaybillPaperClickListener(final EditWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.selectCertificate(CertType.WAYBILL_PAPER);
    }
}
