/*
 * Result handler for a list fetch on RefreshableListBaseActivity, built with an action name and a
 * ResultCallback. On success it stamps and shows the refresh time and stops whichever of load-more
 * or refresh is running. For the doRetrieve action it prepends the results; for any other action
 * it appends them to both the items list and the wrapped PullListAdapter. It then sets the
 * no-more-data flag from the page size, records the ids of the first and last items, and passes
 * the raw list to the callback. Errors go straight to the callback's onStatus.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.Toast;

import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.IdentifiedBean;
import com.solnorix.commons.control.account.RemoteTask;
import com.solnorix.commons.control.account.ResultCallback;
import com.solnorix.commons.control.account.ResultStatus;
import com.solnorix.commons.widget.PullListAdapter;

import java.util.Date;
import java.util.List;

class RetrieveTask
extends RemoteTask {
    final RefreshableListBaseActivity activity;
    private String action;
    private ResultCallback callback;

    /**
     * hostActivity, which this class inherits, is used for the toasts, while the refreshable
     * activity holds all the list state.
     */
    public RetrieveTask(RefreshableListBaseActivity refreshableListBaseActivity, Activity activity, String action, ResultCallback resultCallback) {
        super(activity);
        this.activity = refreshableListBaseActivity;
        this.action = action;
        this.callback = resultCallback;
    }

    @Override
    public void onError(ResultStatus taskStatus) {
        this.callback.onStatus(taskStatus);
    }

    @Override
    public void onSuccess(Object object) {
        this.handleList((List)object);
    }

    public void handleList(List list) {
        boolean switchedToList = false;
        int size = list.size();
        ((RefreshableListBaseActivity)this.activity).lastRefreshTime = StoragePaths.dateTimeFormatMdHms.format(new Date());
        ((RefreshableListBaseActivity)this.activity).listView.setRefreshTime(((RefreshableListBaseActivity)this.activity).lastRefreshTime);
        // loading decides which indicator to stop: true means a load-more was running, otherwise a
        // pull refresh is ended.
        if (this.activity.loading) {
            this.activity.listView.stopLoadMore();
        } else {
            this.activity.listView.stopRefresh();
        }
        if ("doRetrieve".equalsIgnoreCase(this.action)) {
            // If the switcher still shows child 0, it advances once and records that, which forces
            // a new adapter to be set below.
            if (this.activity.contentSwitcher.getDisplayedChild() == 0) {
                this.activity.contentSwitcher.showNext();
                switchedToList = true;
            }
            // The results are inserted at the head of items, before any existing entries.
            this.activity.items.addAll(0, list);
            // An empty result shows a toast. When no load-more is running, it also clears both
            // items and the wrapped adapter, so a refresh that returns nothing leaves an empty
            // list.
            if (size == 0) {
                Toast.makeText(this.hostActivity, R.string.not_new_msg, Toast.LENGTH_LONG).show();
                if (!this.activity.loading) {
                    this.activity.items.clear();
                }
                // The list has header or footer views, so its adapter is a HeaderViewListAdapter
                // wrapping the PullListAdapter.
                PullListAdapter adapter = (PullListAdapter)((HeaderViewListAdapter)this.activity.listView.getAdapter()).getWrappedAdapter();
                if (!this.activity.loading) {
                    adapter.clearItems();
                }
            }
            // A page shorter than pageSize marks the end of the data. With pageSize 20, a result
            // of 15 sets noMoreData true, while 20 sets it false.
            if (size < this.activity.pageSize) {
                this.activity.listView.setNoMoreData(true);
            } else {
                this.activity.listView.setNoMoreData(false);
            }
            // The adapter is rebuilt from createAdapter only after a switch or when rows arrived,
            // so an empty refresh without a switch keeps the current adapter.
            if (switchedToList) {
                this.activity.listView.setAdapter(this.activity.createAdapter());
            } else if (list.size() != 0) {
                this.activity.listView.setAdapter(this.activity.createAdapter());
            }
        } else {
            // For the append path, an empty result shows the not-found toast; the page-size check
            // below then decides the final noMoreData value.
            if (size == 0) {
                Toast.makeText(this.hostActivity, R.string.not_found, Toast.LENGTH_LONG).show();
                this.activity.listView.setNoMoreData(true);
            } else {
                this.activity.listView.setNoMoreData(false);
            }
            if (size < this.activity.pageSize) {
                this.activity.listView.setNoMoreData(true);
            } else {
                this.activity.listView.setNoMoreData(false);
            }
            // The appended rows go into both items and the adapter, and notifyDataSetChanged then
            // redraws the list.
            this.activity.items.addAll(list);
            PullListAdapter adapter = (PullListAdapter)((HeaderViewListAdapter)this.activity.listView.getAdapter()).getWrappedAdapter();
            adapter.appendItems(list);
            adapter.notifyDataSetChanged();
        }
        // firstItemId and lastItemId are taken from the two ends of items after the update, or set
        // to 0 when it is empty. Every element must be an IdentifiedBean for these casts to hold.
        if (!this.activity.items.isEmpty()) {
            this.activity.firstItemId = ((IdentifiedBean)this.activity.items.get(0)).getId();
            this.activity.lastItemId = ((IdentifiedBean)this.activity.items.get(this.activity.items.size() - 1)).getId();
        } else {
            this.activity.firstItemId = 0L;
            this.activity.lastItemId = 0L;
        }
        // The callback receives only this fetch's list, not the merged items.
        this.callback.onResult(list);
    }
}
