/*
 * Fetches the user's saved search templates with no login and with caching. The reply arrives as a
 * raw List through the base dispatcher, and the region-pair parser, wrapped in the list parser,
 * produces its entries.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.android.parser.RegionPairParser;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

/**
 * 搜索关键字模板：用户常用的搜索关键字
 * 
 */
public class SearchTemplateListTask extends RequestDispatcher<List> {

    /**
     *  构造函数
     * 
     * @param activity
     *            活动对象
     */
    public SearchTemplateListTask(Activity activity) {
        super(activity);
    }
    
    @Override
    protected String getUrlPath() {
        return "/mobile/msg/my-search-templates.do";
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
        return ListParser.wrap(RegionPairParser.getInstance());
    }

}
