/*
 * Click handler for SearchResultActivity that increments pageNumber by one before calling
 * loadResults; two clicks from page 1 reach page 3.
 */
package com.solnorix.android.activity;

import android.view.View;

class RetryClickListener
implements View.OnClickListener {
    final SearchResultActivity activity;

    RetryClickListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    public void onClick(View view) {
        SearchResultActivity searchResultActivity = this.activity;
        searchResultActivity.pageNumber = 1 + searchResultActivity.pageNumber;
        this.activity.loadResults();
    }
}
