/*
 * Loads earlier freight messages as a list of orders, with no login and with caching, and delivers
 * them to the history list screen that owns the task. onResult casts the parsed value to a List,
 * runs the base result handling first, and only then passes the list to the screen's
 * onHistoryLoaded.
 */
package com.solnorix.android.task;

import com.solnorix.android.activity.FreightHistoryListActivity;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.OrderParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

/**
 * 历史货源.
 * 
 */
public class MessageHistoryTask extends RequestDispatcher {

    /**
     * Kept as the concrete screen type so results can reach its onHistoryLoaded; the base class
     * gets the same object only as an Activity.
     */
    FreightHistoryListActivity activity;

    /**
     * 历史货源的构造函数
     * 
     * @param activity
     *            活动对象
     */
    public MessageHistoryTask(FreightHistoryListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onResult(Object results) {
        onHistoryLoaded((List) results);
    }

    /**
     * 历史货源加载完成
     * 
     * @param results
     *            线程返回的数据
     */
    @SuppressWarnings("unchecked")
    protected void onHistoryLoaded(List results) {
        // Base handling runs before the screen receives the list.
        super.onResult(results);
        activity.onHistoryLoaded(results);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/message/before-message";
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
        return ListParser.wrap(OrderParser.getInstance());
    }
}
