/*
 * Settings for the add-vehicle request, typed as RequestDispatcher<Void>: login required,
 * cacheable, NullParser for the response, and getDataType overridden to Endpoint.LOC.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.activation.Endpoint;

public class AddVehicleTask extends RequestDispatcher<Void> {

	public AddVehicleTask(Activity activity) {
		super(activity);
	}

	@Override
	protected boolean requiresLogin() {
		return true;
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/vehicle/add-vehicle.do";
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

}
