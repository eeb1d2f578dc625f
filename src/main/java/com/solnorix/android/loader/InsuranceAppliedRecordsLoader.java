/*
 * Configures the shared request dispatcher to fetch applied freight insurance records. The request
 * is a GET on the FIS endpoint that needs a logged-in session, and ElementsParser turns the reply
 * into an ItemList. handleResult casts the parsed result and passes it to handleRecords, which by
 * default hands it back to the base handling.
 */
package com.solnorix.android.loader;

import android.app.Activity;

import com.solnorix.android.model.ItemList;
import com.solnorix.android.parser.ElementsParser;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;

public class InsuranceAppliedRecordsLoader extends RequestDispatcher<ItemList> {

	public InsuranceAppliedRecordsLoader(Activity activity) {
		super(activity);
	}

	@Override
	protected String getUrl() {
		return "/mobile/insurance/freight/applied-records.do";
	}

	@Override
	protected void handleResult(Object result) {
		ItemList appliedRecords = (ItemList) result;
		handleRecords(appliedRecords);
	}

	/**
	 * Subclasses that override this skip the base result handling unless they call super.
	 */
	protected void handleRecords(ItemList appliedRecords) {
		super.handleResult(appliedRecords);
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
		return ElementsParser.getInstance();
	}

}
