/*
 * Opens FreightHistoryListActivity with action "PostFreightMessageActivity" and then finishes the
 * host activity.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class OpenFreightHistoryListener implements View.OnClickListener {

    final Activity activity;

    OpenFreightHistoryListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 进入发货信息历史列表
        Intent intent = new Intent(activity, FreightHistoryListActivity.class);
        intent.setAction("PostFreightMessageActivity");
        activity.startActivity(intent);
        // Finishing after startActivity still lets the new screen start, but takes the host off
        // the back stack.
        activity.finish();
    }
}
