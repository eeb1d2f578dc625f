/*
 * Fetches the phone list for freight messages with no login and with caching. The reply goes
 * through the mobile-info parser, and the type parameter declares the result as a single
 * ShippingFee object, not a list. Callers receive that object through the base dispatcher.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.android.model.ShippingFee;
import com.solnorix.android.parser.MobileInfoParser;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;

/**
 * 电话列表.
 * 
 */
public class PhoneListTask extends RequestDispatcher<ShippingFee> {

    /**
     * 电话列表构造函数
     * 
     * @param activity
     *            活动对象
     */
    public PhoneListTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/msg/phones.do";
    }
    
    @Override
    protected boolean requiresLogin() {
        return false;
    }
    
    @Override
    protected boolean isCacheable() {
        return true;
    }
    
    @Override
    protected Parser getParser() {
        return MobileInfoParser.getInstance();
    }
}
