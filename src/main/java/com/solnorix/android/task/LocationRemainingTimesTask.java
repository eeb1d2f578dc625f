/*
 * Fetches from the LOC endpoint how many location lookups the logged-in user has left, as a
 * cacheable request parsed into an Integer. While it runs, the loading text is a fixed Chinese
 * message about fetching the remaining location count.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.RemainingTimesParser;

/**
 * 定位剩余次数
 * 
 */
public class LocationRemainingTimesTask extends RequestDispatcher<Integer> {
    
    /**
     * 定位剩余次数的构造函数
     * 
     * @param activity 活动对象
     */
    public LocationRemainingTimesTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/vehicle/get-location-remaining-times.do";
    }
    
    @Override
    protected String getLoadingMessage() {
        // Returned to the base dispatcher as this task's loading text in place of its default.
        return "获取剩余定位次数中...";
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
        return RemainingTimesParser.getInstance();
    }
}
