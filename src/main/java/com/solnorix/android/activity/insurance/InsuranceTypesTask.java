/*
 * Fetches the main insurance item list without a progress dialog. It stores the raw response in
 * preferences and flags the protocol screen so that its Next button may proceed.
 */
package com.solnorix.android.activity.insurance;

import android.app.Activity;

import com.solnorix.android.dialog.InsurancePreferences;
import com.solnorix.android.loader.InsuranceMainItemListLoader;

class InsuranceTypesTask extends InsuranceMainItemListLoader {
    final InsuranceProtocolActivity activity;

    InsuranceTypesTask(InsuranceProtocolActivity insuranceprotocolactivity, Activity activity1) {
        super(activity1);
        activity = insuranceprotocolactivity;
    }

    protected void onSucceed(String s)  {
        super.onSucceed(s);
        InsurancePreferences.saveInsuranceMainItems(s);
        // ProtocolNextClickListener checks this flag and refuses to continue until it is true.
        activity.insuranceTypesLoaded = true;
    }

    @Override
    protected boolean isShowProgressDialog()  {
        return false;
    }
}
