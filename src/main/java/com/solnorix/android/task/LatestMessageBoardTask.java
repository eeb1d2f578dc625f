/*
 * Reuses the message-board list request, including its parser, login and cache settings, but sends
 * it to the latest-messages path.
 */
package com.solnorix.android.task;

import android.app.Activity;

/**
 * 最新留言板
 * 
 */
public class LatestMessageBoardTask extends MessageBoardListTask {
    
    /**
     * 最新留言板的构造函数
     * 
     * @param activity 活动对象
     */
    public LatestMessageBoardTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/logistics/msgboard/latest";
    }
    
}
