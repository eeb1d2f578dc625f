/*
 * Fetches the free identity-check agreement text from the ICS endpoint as a logged-in, cacheable
 * request and keeps the body as a plain string. While the request runs, the base class's progress
 * dialog cannot be cancelled.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.StringParser;

/**
 * 免费身份验证协议.
 * 
 */
public class FreeServiceProtocolTask extends RequestDispatcher {

    /**
     * 免费身份验证协议的构造函数
     * 
     * @param activity
     *            活动对象
     */
    public FreeServiceProtocolTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/idcheck/free-service-protocol.do";
    }

    @Override
    protected boolean requiresLogin() {
        return true;
    }

    @Override
    protected Endpoint getDataType() {
        return Endpoint.ICS;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected Parser getParser() {
        return StringParser.getInstance();
    }

    protected void showProtocolHtml(String html) {
        // Passes the text to the base success handling unchanged.
        super.onSuccess(html);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog belongs to the base class and may be null. Once it is set not cancelable,
        // neither the back key nor an outside tap cancels the request.
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
        }
    }
}
