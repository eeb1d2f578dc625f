/*
 * Submits the freight form: it is saved, then validated, and only if validation passes are its
 * values filled into a map and sent by a new InsuranceSubmitTask, which keeps this listener to
 * reach the activity.
 */
package com.solnorix.android.activity.insurance;

import android.view.View;

import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;
import java.util.Map;

class FreightSubmitClickListener implements View.OnClickListener {
    final FreightInfoActivity activity;

    FreightSubmitClickListener(FreightInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.saveForm();
        if (activity.validate()) {
            HashMap params = new HashMap();
            activity.fillParams(params);
            new InsuranceSubmitTask(this, activity).execute(new RequestParams(params));
        }
    }
}
