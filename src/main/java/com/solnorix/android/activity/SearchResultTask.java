/*
 * Search task bound to SearchResultActivity. Before running, it flips the footer switcher. Each
 * non-empty page is appended to mItems and shown, and the footer is removed when a page comes back
 * empty or the request fails.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.PagedResult;
import com.solnorix.android.task.SearchBySpecialLineTask;
import com.solnorix.commons.control.account.ResultStatus;

import java.util.Collections;

class SearchResultTask
extends SearchBySpecialLineTask {
    final SearchResultActivity activity;

    SearchResultTask(SearchResultActivity searchResultActivity, Activity activity) {
        super(activity);
        this.activity = searchResultActivity;
    }

    protected void onSuccess(PagedResult pagedResult) {
        super.onSuccess(pagedResult);
        // An empty page removes the footer switcher instead of appending anything; showResults
        // still runs with the existing mItems.
        if (pagedResult.getRecords().size() == 0) {
            this.activity.listView.removeFooterView(this.activity.switcher);
        } else {
            this.activity.mItems.addAll(pagedResult.getRecords());
        }
        this.activity.showResults(this.activity.mItems);
    }

    @Override
    public void onError(ResultStatus taskStatus) {
        super.onError(taskStatus);
        // On error the adapter is given an empty record list and the footer is removed, after the
        // superclass has handled the status.
        this.activity.adapter.setRecords(Collections.emptyList());
        this.activity.listView.removeFooterView(this.activity.switcher);
    }

    @Override
    protected void onSuccess(Object object) {
        this.onSuccess((PagedResult)object);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // showPrevious turns the footer switcher back to its earlier child before the request
        // starts.
        this.activity.switcher.showPrevious();
    }
}
