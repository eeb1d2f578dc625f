/*
 * Click handler that asks CreditCertificationActivity to capture an image for CertType.BIZ_SITUS,
 * passing nothing else.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.bean.CertType;

class CertBizSitusListener implements View.OnClickListener {

    private final CreditCertificationActivity activity;

    CertBizSitusListener(CreditCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.captureImage(CertType.BIZ_SITUS);
    }
}
