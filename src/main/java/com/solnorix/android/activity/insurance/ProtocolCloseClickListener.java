/*
 * Leaves the protocol screen after replacing the session ContentCard with an empty one, so the
 * agreement flag and other card data do not carry over.
 */
package com.solnorix.android.activity.insurance;

import android.view.View;

import com.solnorix.android.model.ContentCard;
import com.solnorix.android.session.SessionHolder;

class ProtocolCloseClickListener implements android.view.View.OnClickListener {
    final InsuranceProtocolActivity activity;

    ProtocolCloseClickListener(InsuranceProtocolActivity insuranceprotocolactivity) {
        activity = insuranceprotocolactivity;
    }

    @Override
    public void onClick(View view)  {
        SessionHolder.setAccount(new ContentCard());
        activity.finish();
    }
}
