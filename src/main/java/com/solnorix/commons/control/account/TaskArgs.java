/*
 * Bundles an activity, the RequestDispatcher to run and its RequestParams so they can be handed
 * around as one value. The fields are set only in the constructor and have getters and no setters,
 * so the bundle does not change after it is built.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

public class TaskArgs {

    private Activity activity;
    private RequestDispatcher task;
    private RequestParams params;

    public TaskArgs(Activity activity, RequestDispatcher task, RequestParams params) {
        this.activity = activity;
        this.task = task;
        this.params = params;
    }

    public Activity getActivity() {
        return activity;
    }

    public RequestDispatcher getTask() {
        return task;
    }

    public RequestParams getParams() {
        return params;
    }

}
