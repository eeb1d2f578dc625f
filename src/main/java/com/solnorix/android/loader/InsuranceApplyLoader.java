/*
 * Sends the freight insurance application as a POST to the FIS endpoint under a logged-in session.
 * The reply is read with NullParser and typed as Void, so no data is returned. handleResult
 * forwards to handleApplyResult, which by default passes to the base handling.
 */
package com.solnorix.android.loader;

import android.app.Activity;

import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;

public class InsuranceApplyLoader extends RequestDispatcher<Void> {

    public InsuranceApplyLoader(final Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/insurance/freight/apply.do";
    }

    @Override
    protected void handleResult(final Object result) {
        // Void has no instances, so only a null result survives this cast.
        handleApplyResult((Void) result);
    }

    protected void handleApplyResult(final Void result) {
        super.handleResult(result);
    }

    @Override
    protected boolean isPost() {
        return true;
    }

    @Override
    protected Endpoint getEndpoint() {
        return Endpoint.FIS;
    }

    @Override
    protected boolean requiresSession() {
        return true;
    }

    @Override
    protected Parser getParser() {
        return NullParser.getInstance();
    }
}
