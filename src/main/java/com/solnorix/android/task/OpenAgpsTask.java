/*
 * Settings for the open-agps request: login required, cacheable, Endpoint.LOC as the data type,
 * and NullParser for the response, typed as RequestDispatcher<Void>.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.activation.Endpoint;

public class OpenAgpsTask extends RequestDispatcher<Void> {

    public OpenAgpsTask(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean requiresLogin() {
        return true;
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/vehicle/open-agps.do";
    }

    @Override
    protected Endpoint getDataType() {
        return Endpoint.LOC;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected Parser getParser() {
        return NullParser.getInstance();
    }

    @Override
    protected String getLoadingMessage() {
        // Loading text, roughly "activating positioning...", given as a literal rather than a
        // string resource.
        return "开通定位中...";
    }
}
