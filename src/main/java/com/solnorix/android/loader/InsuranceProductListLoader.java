/*
 * Loads the insurance product list with a session-bound GET on the FIS endpoint. ListParser wraps
 * IdCardProductParser so the reply becomes a List of parsed products. handleResult casts the
 * parsed value to a List, lets the base dispatcher handle it first, and then shows it on the
 * owning screen.
 */
package com.solnorix.android.loader;

import android.app.Activity;

import com.solnorix.android.activity.insurance.InsuranceProductListActivity;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.IdCardProductParser;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

/**
 * <p>
 * 保险产品列表加载器。
 * </p>
 */
public class InsuranceProductListLoader extends RequestDispatcher<List> {

    public InsuranceProductListLoader(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/insurance/buy_view_list.do";
    }

    @Override
    protected void handleResult(Object result) {
        handleProductList((List) result);
    }

    protected void handleProductList(List products) {

        super.handleResult(products);
        // The dispatcher's activity has to be an InsuranceProductListActivity, because any other
        // activity makes this cast throw ClassCastException.
        InsuranceProductListActivity activity = (InsuranceProductListActivity) this.activity;
        activity.showProducts(products);
    }

    @Override
    protected boolean isPost() {
        return false; // GET
    }

    @Override
    protected Endpoint getEndpoint() {
        return Endpoint.FIS;
    }

    @Override
    protected boolean requiresSession() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Parser getParser() {
        return ListParser.wrap(IdCardProductParser.getInstance());
    }
}
