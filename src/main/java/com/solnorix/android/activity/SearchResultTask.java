package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.PagedResult;
import com.solnorix.android.task.SearchBySpecialLineTask;
import com.solnorix.commons.control.account.TaskStatus;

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
        // An empty page removes the footer switcher, so no further page can be requested from it.
        // Non-empty pages accumulate.
        if (pagedResult.getItems().size() == 0) {
            this.activity.listView.removeFooterView(this.activity.switcher);
        } else {
            this.activity.items.addAll(pagedResult.getItems());
        }
        this.activity.showResults(this.activity.items);
    }

    @Override
    public void onError(TaskStatus taskStatus) {
        super.onError(taskStatus);
        this.activity.adapter.setItems(Collections.emptyList());
        this.activity.listView.removeFooterView(this.activity.switcher);
    }

    @Override
    protected void onSuccess(Object object) {
        this.onSuccess((PagedResult)object);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Each request flips the footer switcher back to its previous child before loading.
        this.activity.switcher.showPrevious();
    }
}
