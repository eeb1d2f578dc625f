/*
 * Requests vehicle location history from the LOC endpoint as a logged-in, cacheable request. The
 * reply is parsed as a list, with the location parser handling the entries, so callers receive
 * List<GpsRecord> through the base dispatcher.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.android.model.GpsRecord;
import com.solnorix.android.parser.LocationParser;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

/**
 * 车定位历史
 * 
 */
public class LocationHistoryTask extends RequestDispatcher<List<GpsRecord>> {
    
    /**
     * 车定位历史构造函数
     * 
     * @param activity 活动对象
     */
    public LocationHistoryTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/vehicle/location-history.do";
    }

    @Override
    protected boolean requiresLogin() {
        return true;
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
        // ListParser.wrap turns the single-record location parser into one that yields the list
        // this task's type parameter declares.
        return ListParser.wrap(LocationParser.getInstance());
    }
}
