/*
 * Back-button handler for the freight history list that goes to PostFreightMessageActivity when
 * the list was opened with that intent action, and otherwise just closes the list.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import org.apache.commons.lang.StringUtils;

/**
 * 历史货源列表的返回按钮
 */
class FreightHistoryBackClickListener implements View.OnClickListener {

    final FreightHistoryListActivity activity;

    FreightHistoryBackClickListener(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String extraAction = activity.getIntent().getAction();
        // isNotEmpty is false for both a null and an empty action, so both fall through to
        // finish().
        if (StringUtils.isNotEmpty(extraAction)) {
            if (extraAction.equals("PostFreightMessageActivity")) {
                final Intent intent = new Intent(activity, PostFreightMessageActivity.class);
                // The new screen is started before finish(), so it takes the list's place.
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}
