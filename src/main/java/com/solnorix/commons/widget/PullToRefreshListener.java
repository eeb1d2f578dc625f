/*
 * Two no-argument callbacks; implementers do the refresh and load-more work.
 */
package com.solnorix.commons.widget;

/**
 * 下拉刷新和加载更多.
 */
public interface PullToRefreshListener {

    void onRefresh();

    void onLoadMore();
}
