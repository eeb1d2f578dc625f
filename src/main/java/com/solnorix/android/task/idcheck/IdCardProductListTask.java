/*
 * Loads the id-check product list from the ICS endpoint with auth and no progress indicator. After
 * base success handling, the list is handed to the owning IdCardProductListActivity through
 * onProductsLoaded.
 */
package com.solnorix.android.task.idcheck;

import com.solnorix.android.activity.idcheck.IdCardProductListActivity;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.IdCardProductParser;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

public class IdCardProductListTask extends RequestDispatcher {
    /**
     * The constructor's parameter type guarantees the cast to IdCardProductListActivity in
     * showProducts.
     */
    public IdCardProductListTask(IdCardProductListActivity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/idcheck/products.do";
    }
    
    protected void showProducts(List products) {
        super.onSuccess(products);
        ((IdCardProductListActivity) activity).onProductsLoaded(products);
    }

    @Override
    protected void onSuccess(Object data) {
        showProducts((List) data);
    }

    @Override
    protected boolean isShowProgress() {
        return false;
    }


    @Override
    protected Endpoint getEndpoint() {
        return Endpoint.ICS;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected Parser getParser() {
        // Must yield a List, since onSuccess casts its data to one.
        return ListParser.wrap(IdCardProductParser.getInstance());
    }
}
