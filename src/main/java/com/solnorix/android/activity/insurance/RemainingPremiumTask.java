/*
 * Requests the remaining premium amount from the FIS endpoint as a secured call with a plain
 * string result and no progress dialog. On success it saves the amount to preferences under
 * "remainingAmount" and marks the protocol screen as loaded. On failure it shows a dialog that
 * cannot be dismissed, offering a retry or leaving the screen.
 */
package com.solnorix.android.activity.insurance;

import com.solnorix.android.R;
import android.app.Activity;
import android.app.AlertDialog;

import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.util.LogUtils;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.StringParser;

class RemainingPremiumTask extends RequestDispatcher<String> {
    final InsuranceProtocolActivity activity;

    RemainingPremiumTask(InsuranceProtocolActivity insuranceprotocolactivity, Activity activity1) {
        super(activity1);
        activity = insuranceprotocolactivity;
    }

    protected void onSucceed(String s)  {
        // When the check on s fails, the activity's existing content is kept and saved again, so
        // preferences always receive a value after a success.
        if (a.a.a.b.a_2.d(s))
            activity.content = s;
        Preferences.putStringPref("remainingAmount", activity.content);
        // ProtocolNextClickListener blocks the Next step until this flag is set.
        activity.remainingPremiumLoaded = true;
    }

    @Override
    protected String getPath()  {
        return "/mobile/insurance/freight/remaining-premium.do";
    }

    @Override
    protected void onError(ServiceException error)  {
        super.onError(error);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.prompt));
        builder.setMessage(activity.getString(R.string.remaining_premium_load_failed));
        // Retry calls the activity's loadRemainingPremium, while the negative button finishes the
        // activity.
        builder.setPositiveButton("重新获取", new RetryClickListener(this));
        builder.setNegativeButton(activity.getString(R.string.cancel), new CancelClickListener(this));
        // The dialog cannot be cancelled, so Back cannot dismiss it and leave the loaded flag
        // unset without a choice.
        builder.setCancelable(false);
        // show can throw, for instance when the activity's window is already gone; the failure is
        // only logged under the "GenericRemoteTask" tag.
        try {
            builder.show();
        }
        catch (Exception e)  {
            LogUtils.log("GenericRemoteTask", e.toString());
        }
    }

    @Override
    protected boolean isShowProgressDialog()  {
        return false;
    }

    @Override
    protected Endpoint getEndpoint()  {
        return Endpoint.FIS;
    }

    @Override
    protected boolean isSecuredRequest()  {
        return true;
    }

    @Override
    protected Parser getResultParser()  {
        return StringParser.getInstance();
    }

    @Override
    protected void onPreExecute()  {
        super.onPreExecute();
    }
}
