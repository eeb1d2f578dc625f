/*
 * Submit handler for PostVehicleMessageActivity. It checks network connectivity and then the
 * input, and only if both pass does it run PostLogisticsMessageTask with the activity's built
 * params and a PostVehicleTask as its callback.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.task.PostLogisticsMessageTask;
import com.solnorix.commons.activation.NetworkUtils;
import com.solnorix.commons.control.account.RequestParams;

class SubmitClickListener
implements View.OnClickListener {
    final PostVehicleMessageActivity activity;

    SubmitClickListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onClick(View view) {
        // Without a network it shows a long toast and returns before any validation runs.
        if (!NetworkUtils.isNetworkConnected()) {
            Toast.makeText(this.activity, R.string.err_no_available_networks, Toast.LENGTH_LONG).show();
            return;
        }
        // When validateInput returns false nothing is sent, and this listener shows no message of
        // its own.
        if (this.activity.validateInput()) {
            new PostLogisticsMessageTask(this.activity).setCallback(new PostVehicleTask(this, this.activity)).execute(new RequestParams[]{new RequestParams(this.activity.buildParams())});
        }
    }
}
