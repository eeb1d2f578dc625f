/*
 * Loads the next page of ID check history when the load-more view is tapped. The footer switches
 * to its loading view, and IdCardHistoryTask requests the page.
 */
package com.solnorix.android.activity.idcheck;

import android.view.View;

import com.solnorix.android.task.idcheck.IdCardHistoryTask;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

class LoadMoreClickListener implements View.OnClickListener {
  final IdCardListActivity activity;

  LoadMoreClickListener(IdCardListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.viewSwitcher.showNext();
    activity.loadMoreLayout.setVisibility(View.GONE);
    activity.loadingView.setVisibility(View.VISIBLE);

    // The page number is raised before the request, for example from 1 to 2, and each page asks
    // for 15 items.
    ++activity.pageNumber;
    HashMap params = new HashMap();
    params.put("pn", activity.pageNumber);
    params.put("ps", 15);

    new IdCardHistoryTask(activity).execute(
        new RequestParams(params));
  }
}
