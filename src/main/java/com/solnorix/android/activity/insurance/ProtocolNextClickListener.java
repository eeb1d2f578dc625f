/*
 * Lets the user move from the protocol screen to the base insurance form only when three
 * conditions hold, checked in order: the agreement box is ticked, the remaining premium has
 * loaded, and the insurance types have loaded.
 */
package com.solnorix.android.activity.insurance;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ProtocolNextClickListener implements android.view.View.OnClickListener {
    final InsuranceProtocolActivity activity;

    ProtocolNextClickListener(InsuranceProtocolActivity insuranceprotocolactivity) {
        activity = insuranceprotocolactivity;
    }

    @Override
    public void onClick(View view)  {
        // Each failed check shows its own toast and keeps the user on this screen; the first unmet
        // check wins, so an unticked box is reported even while loads are still pending.
        if (activity.protocolCheckBox.isChecked()) {
            if (!activity.remainingPremiumLoaded) {
                Toast.makeText(activity, "请稍后服务器正在获取保险余额", Toast.LENGTH_LONG).show();
            } else if (!activity.insuranceTypesLoaded) {
                Toast.makeText(activity, "请稍后服务器正在获取险种", Toast.LENGTH_LONG).show();
            } else {
                final Intent intent = new Intent(activity, BaseInsuranceInfoActivity.class);
                activity.startActivity(intent);
                // The protocol screen is finished so that pressing Back in the form does not
                // return to it.
                activity.finish();
            }
        } else {
            Toast.makeText(activity, "请勾选同意\u300a投保协议\u300b", Toast.LENGTH_LONG).show();
        }
    }
}
