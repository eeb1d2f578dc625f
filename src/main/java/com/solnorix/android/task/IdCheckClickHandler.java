/*
 * Each click on the identity-check entry starts the free-remaining lookup for the stored activity,
 * and that task decides which screen to open.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

/**
 * 专业身份验证点击事件处理类
 * 
 */

public class IdCheckClickHandler {

    private Activity activity;

    public IdCheckClickHandler(Activity activity) {
        this.activity = activity;
    }

    public void onClick() {
        // The request carries an empty parameter map, and every click starts a new task instance.
        new FreeRemainingTask(this, activity).execute(new RequestParams(
                new HashMap<String, String>()));
    }
}
