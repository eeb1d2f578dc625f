/*
 * Loads the message-board list with no login and no caching, and parses the reply with the
 * price-range parser. LatestMessageBoardTask extends this class and only changes the path, so any
 * change here also applies there.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.android.parser.PriceRangeParser;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;

/**
 * 留言板列表
 **/
public class MessageBoardListTask extends RequestDispatcher {

    /**
     * 留言板列表的构造函数.
     * 
     * @param activity
     *            活动对象
     */
    public MessageBoardListTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/logistics/msgboard/list";
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected boolean isCacheable() {
        // Caching is off, so every call fetches current board entries; the subclass inherits this.
        return false;
    }

    @Override
    protected Parser getParser() {
        return PriceRangeParser.getInstance();
    }

}
