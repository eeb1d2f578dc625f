/*
 * Asks the server whether a vehicle exists, with no login required. The response is read by
 * VehicleParser, the task is typed with Place as its result, and Endpoint.LOC is its data type.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.android.model.Place;
import com.solnorix.android.parser.VehicleParser;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.activation.Endpoint;

public class IsVehicleExistTask extends RequestDispatcher<Place> {


    public IsVehicleExistTask(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/vehicle/is-vehicle-exist.do";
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
        return VehicleParser.getInstance();
    }
}
