/*
 * Handles the freight form's submit button. With no connected network it shows a toast and stops.
 * Otherwise it asks the activity to validate, and if that passes it runs a
 * PostLogisticsMessageTask with the activity's parameters and a PostFreightSubmitCallback that
 * closes the form.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.task.PostLogisticsMessageTask;
import com.solnorix.commons.activation.NetworkUtils;
import com.solnorix.commons.control.account.RequestParams;

/**
 * Posts the freight form after a network check and the activity's validation.
 */
class PostFreightSubmitClickListener implements View.OnClickListener {

    final PostFreightMessageActivity activity;

    PostFreightSubmitClickListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.isNetworkConnected()) {
            Toast.makeText(activity, R.string.err_no_available_networks, Toast.LENGTH_LONG).show();
            return;
        }
        // Nothing is sent when validation fails, and a new task and callback are built for every
        // accepted click.
        if (activity.validateInput()) {
            new PostLogisticsMessageTask(activity).setCallback(new PostFreightSubmitCallback(this, activity))
                    .execute(new RequestParams(activity.buildParams()));
        }
    }
}
