/*
 * Loads the freight message list without contact phone numbers, with no login and no caching. The
 * reply is parsed as a list of orders with the same item parser the history task uses.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.OrderParser;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

/**
 * 货源列表（不含电话）
 **/
public class MessageListWithoutPhonesTask extends RequestDispatcher {

    /**
     * 货源列表（不含电话）构造函数
     * 
     * @param activity
     *            活动对象
     */
    public MessageListWithoutPhonesTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/msg/list-without-phones.do";
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected boolean isCacheable() {
        // Caching is off, so every call goes to the server.
        return false;
    }

    @Override
    protected Parser getParser() {
        return ListParser.wrap(OrderParser.getInstance());
    }

}
