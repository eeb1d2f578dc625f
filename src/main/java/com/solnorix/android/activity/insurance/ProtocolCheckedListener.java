/*
 * Mirrors the protocol agreement checkbox into the session's ContentCard by reading the card,
 * setting its selected flag and storing it back.
 */
package com.solnorix.android.activity.insurance;

import android.widget.CompoundButton;

import com.solnorix.android.model.ContentCard;
import com.solnorix.android.session.SessionHolder;

class ProtocolCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final InsuranceProtocolActivity activity;

    ProtocolCheckedListener(InsuranceProtocolActivity insuranceprotocolactivity) {
        activity = insuranceprotocolactivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)  {
        // Precondition: SessionHolder must already hold a card, because getAccount's result is
        // dereferenced without a check.
        final ContentCard contentcard = SessionHolder.getAccount();
        contentcard.setSelected(flag);
        // Writing the card back keeps the stored instance current even if getAccount hands out a
        // copy.
        SessionHolder.setAccount(contentcard);
    }
}
