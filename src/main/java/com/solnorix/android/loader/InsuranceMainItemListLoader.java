/*
 * Fetches the insurance main-item list with a session-bound GET on the FIS endpoint and keeps the
 * reply as a raw string through StringParser. There is no handleResult override, so the result
 * goes straight to the base dispatcher handling.
 */
package com.solnorix.android.loader;

import android.app.Activity;

import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.StringParser;

/**
 * 获取保险item列表逻辑
 */
public class InsuranceMainItemListLoader extends RequestDispatcher<String> {


    public InsuranceMainItemListLoader(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/insurance/freight/mainitem-list.do";
    }

    @Override
    protected boolean isPost() {
        return false;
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
        return StringParser.getInstance();
    }


}
