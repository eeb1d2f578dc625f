/*
 * Fetches the user's vehicle list from the LOC endpoint, the same endpoint the location tasks use,
 * with no login and with caching. Entries go through the vehicle parser inside the list parser,
 * and the result is typed as a list of Place values.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.android.model.Place;
import com.solnorix.android.parser.VehicleParser;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

/**
 * 车列表
 * 
 */
public class VehicleListTask extends RequestDispatcher<List<Place>> {
    
    /**
     * 车列表构造函数
     * 
     * @param activity 活动对象
     */
    public VehicleListTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/vehicle/my-vehicle-list.do";
    }

    @Override
    protected boolean requiresLogin() {
        return false;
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
        return ListParser.wrap(VehicleParser.getInstance());
    }
}
