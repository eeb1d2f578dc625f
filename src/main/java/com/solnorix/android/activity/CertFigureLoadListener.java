/*
 * Click handler that asks CreditCertificationActivity to pick an existing image for
 * CertType.FIGURE, unlike the capture handlers.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.bean.CertType;

class CertFigureLoadListener implements View.OnClickListener {

    private final CreditCertificationActivity activity;

    CertFigureLoadListener(CreditCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickImage(CertType.FIGURE);
    }
}
