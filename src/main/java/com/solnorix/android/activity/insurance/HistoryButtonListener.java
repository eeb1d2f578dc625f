/*
 * Opens the insurance history screen from the protocol screen and replaces the session's shared
 * ContentCard with an empty one.
 */
package com.solnorix.android.activity.insurance;

import android.content.Intent;
import android.view.View;

import com.solnorix.android.model.ContentCard;
import com.solnorix.android.session.SessionHolder;

class HistoryButtonListener implements android.view.View.OnClickListener {
    final InsuranceProtocolActivity activity;

    HistoryButtonListener(InsuranceProtocolActivity insuranceprotocolactivity) {
        activity = insuranceprotocolactivity;
    }

    @Override
    public void onClick(View view)  {
        final Intent intent = new Intent(activity, InsuranceHistoryActivity.class);
        activity.startActivity(intent);
        // Replacing the session card discards any selection made on the protocol screen, such as
        // the agreement flag stored by ProtocolCheckedListener.
        SessionHolder.setAccount(new ContentCard());
    }
}
