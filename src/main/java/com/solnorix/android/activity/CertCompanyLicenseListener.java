/*
 * Click handler that asks CreditCertificationActivity to capture an image for
 * CertType.COMPANY_LICENSE, passing nothing else.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.bean.CertType;

class CertCompanyLicenseListener implements View.OnClickListener {

    private final CreditCertificationActivity activity;

    CertCompanyLicenseListener(CreditCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.captureImage(CertType.COMPANY_LICENSE);
    }
}
