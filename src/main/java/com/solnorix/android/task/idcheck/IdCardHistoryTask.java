/*
 * Loads the id-check history from the ICS endpoint with auth and no progress indicator. The parsed
 * list is passed to the owning IdCardListActivity after base success handling.
 */
package com.solnorix.android.task.idcheck;

import com.solnorix.android.activity.idcheck.IdCardListActivity;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.IdCardParser;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

public class IdCardHistoryTask extends RequestDispatcher {

    /**
     * Requiring an IdCardListActivity here is what makes the cast in showHistory hold.
     */
    public IdCardHistoryTask(IdCardListActivity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/idcheck/history.do";
    }

    protected void showHistory(List cardList) {
        super.onSuccess(cardList);
        ((IdCardListActivity) activity).showResults(cardList);
    }

    @Override
    protected void onSuccess(Object data) {
        showHistory((List) data);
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
        // Wrapping the card parser in the list parser supplies the List that onSuccess casts to;
        // any other result type would fail that cast.
        return ListParser.wrap(IdCardParser.getInstance());
    }
}
