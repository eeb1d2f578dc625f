/*
 * Submit handler for CreditCertificationActivity. If validateInput passes, it either shows the
 * activity's confirmation dialog or calls fillInfo and starts CertSubmitTask with the session
 * account's contact map.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.params.ParamMapper;
import com.solnorix.commons.activation.ApnUtils;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.SessionHolder;

class CertSubmitListener implements View.OnClickListener {

    /**
     * Package-visible so that CertSubmitTask can reach the activity through its parent listener.
     */
    final CreditCertificationActivity activity;

    CertSubmitListener(CreditCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When validation fails the click does nothing here.
        if (activity.validateInput()) {
            // On a mobile network with photos to upload, ask for confirmation first
            if (ApnUtils.isMobileApn() && activity.hasUploadedPhotos()) {
                activity.showAlertDialog();
            } else {
                activity.fillInfo();
                new CertSubmitTask(this, activity).execute(new RequestParams(ParamMapper.toContactMap(SessionHolder.getAccountInfo())));
            }
        }
    }
}
