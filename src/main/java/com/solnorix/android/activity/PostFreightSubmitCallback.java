/*
 * Closes the freight form once the posting task started by PostFreightSubmitClickListener calls
 * back. A long toast reports the publish, then the activity is finished.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.control.account.RemoteTask;

/**
 * Reports a posted freight message and closes the form.
 */
class PostFreightSubmitCallback extends RemoteTask {

    final PostFreightSubmitClickListener listener;

    PostFreightSubmitCallback(PostFreightSubmitClickListener listener, Activity activity) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        // The result value is never inspected, so any call to onResult counts as a published
        // message.
        Toast.makeText(listener.activity, R.string.msg_publish_succeed, Toast.LENGTH_LONG).show();
        listener.activity.finish();
    }
}
