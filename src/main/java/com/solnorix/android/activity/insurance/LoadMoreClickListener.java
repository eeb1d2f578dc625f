/*
 * Fetches the next page of history records when the footer is clicked. It switches the footer to
 * its loading view and sends the page number and size to LoadMoreTask.
 */
package com.solnorix.android.activity.insurance;

import android.view.View;

import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;
import java.util.Map;

class LoadMoreClickListener implements android.view.View.OnClickListener {
    final InsuranceHistoryActivity activity;

    LoadMoreClickListener(final InsuranceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)  {
        activity.viewSwitcher.showNext();
        activity.loadMoreLayout.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.VISIBLE);
        // pageNumber is incremented before the request is built, so a current value of 1 makes the
        // request ask for page 2.
        activity.pageNumber = 1 + activity.pageNumber;
        final Map params = new HashMap();
        params.put("pn", activity.pageNumber);
        // The page size is fixed at 15 records per request.
        params.put("ps", 15);
        new LoadMoreTask(this, activity).execute(new RequestParams[] {
            new RequestParams(params)
        });
    }
}
