/*
 * Load-more handler for the freight history list that switches the footer to a loading view and
 * requests the page after the last loaded message, with FreightHistoryLoadMoreTask as the
 * callback.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.task.MessageHistoryTask;
import com.solnorix.commons.bean.Message2;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FreightHistoryLoadMoreClickListener implements View.OnClickListener {

    final FreightHistoryListActivity activity;

    FreightHistoryLoadMoreClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.footerSwitcher.showNext();
        activity.loadMoreButton.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.VISIBLE);

        final Map<String, Object> params = new HashMap<String, Object>();
        final List<Message2> entities = activity.adapter.getData();
        // The last row's id is sent under l, so the list must hold at least one row; with none,
        // get(-1) throws.
        params.put("l", entities.get(entities.size() - 1).getId());
        // fs is sent as 15 on every request.
        params.put("fs", 15);
        final RequestParams requestParams = new RequestParams(params);
        new MessageHistoryTask(activity).setCallback(new FreightHistoryLoadMoreTask(this, activity)).execute(requestParams);
    }
}
