/*
 * Requests a vehicle's location with login required and Endpoint.LOC as the data type. The task is
 * typed with GpsRecord as its result and reads the answer with LocationParser.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.android.model.GpsRecord;
import com.solnorix.android.parser.LocationParser;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.activation.Endpoint;

public class LocateVehicleTask extends RequestDispatcher<GpsRecord> {

    public LocateVehicleTask(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean requiresLogin() {
        return true;
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/vehicle/locate.do";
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
        return LocationParser.getInstance();
    }

    @Override
    protected String getLoadingMessage() {
        // Loading text reads "Locating..." and is supplied as a literal rather than a string
        // resource.
        return "定位中...";
    }
}
