/*
 * Click handler that asks CreditCertificationActivity to capture a new image for CertType.FIGURE,
 * unlike the pick handler for the same type.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.bean.CertType;

class CertFigureSubmitListener implements View.OnClickListener {

    private final CreditCertificationActivity activity;

    CertFigureSubmitListener(CreditCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.captureImage(CertType.FIGURE);
    }
}
