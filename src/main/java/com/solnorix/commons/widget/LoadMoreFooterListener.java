/*
 * Click handler for the list footer. It only calls loadMore, which decides for itself whether
 * loading may start.
 */
package com.solnorix.commons.widget;

import android.view.View;

/**
 * 点列表底部的提示加载更多.
 */
class LoadMoreFooterListener implements View.OnClickListener {

    final PullToRefreshListView listView;

    LoadMoreFooterListener(PullToRefreshListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
        listView.loadMore();
    }
}
