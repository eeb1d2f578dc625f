// Stands in for the Umeng feedback agent: keeps the user info and the feedback state it is handed.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.UserInfo;

public class FeedbackAgent {
    private static UserInfo userInfo;
    private static boolean feedbackStarted;
    private static long lastSync;

    public FeedbackAgent(Context context) {
    }

    /** There is no feedback screen; the start is only noted. */
    public void startFeedbackActivity() {
        feedbackStarted = true;
    }

    public static boolean isFeedbackStarted() {
        return feedbackStarted;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    /** There is no feedback server; the time of the sync is noted. */
    public void sync() {
        lastSync = System.currentTimeMillis();
    }

    public static long getLastSync() {
        return lastSync;
    }

    /** Forgets what the agent was handed. */
    public static void reset() {
        userInfo = null;
        feedbackStarted = false;
        lastSync = 0;
    }
}
