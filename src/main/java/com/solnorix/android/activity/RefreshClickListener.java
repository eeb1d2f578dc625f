/*
 * Click handler that asks MsgboardActivity to load the next page through loadMorePage().
 */
package com.solnorix.android.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final MsgboardActivity activity;

    RefreshClickListener(MsgboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 加载更多页面数据
        activity.loadMorePage();
    }
}
