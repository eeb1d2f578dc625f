/*
 * Adds a text header and a text footer to a ListView and drives refresh and load-more through busy
 * flags. Releasing a downward drag while position 0 is visible starts a refresh, and a footer
 * click starts a load-more. Each calls the listener once, and the list stays busy until
 * setRefreshTime, stopRefresh or stopLoadMore clears the flag.
 */
package com.solnorix.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.android.R;

/**
 * 可下拉刷新, 可在底部加载更多的列表. 在顶部下拉超过一定距离松开时刷新, 点底部的提示加载更多.
 * 表头和表尾在构造时加入, 所以适配器总是包在 HeaderViewListAdapter 里.
 */
public class PullToRefreshListView extends ListView {

    /* 下拉多少像素算刷新 */
    private static final int PULL_DISTANCE = 80;

    private final TextView headerView;
    private final TextView footerView;
    private PullToRefreshListener listener;
    private String refreshTime = "";
    private boolean pullLoadEnable;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * -1 means no ACTION_DOWN has been recorded, so a lone ACTION_UP never triggers a refresh.
     */
    private float downY = -1;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(0, 10, 0, 10);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(0, 20, 0, 20);
        footerView.setOnClickListener(new LoadMoreFooterListener(this));
        // Added with isSelectable false, so neither the header nor the footer can be selected as a
        // list item.
        addHeaderView(headerView, null, false);
        addFooterView(footerView, null, false);
        updateHeader();
        updateFooter();
    }

    public void setXListViewListener(PullToRefreshListener listener) {
        this.listener = listener;
    }

    /* 调用方在每次刷新或加载完成时设置刷新时间, 刷新和加载也就此结束 */
    public void setRefreshTime(String time) {
        refreshTime = time;
        refreshing = false;
        loadingMore = false;
        updateHeader();
        updateFooter();
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        updateFooter();
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooter();
    }

    public void stopRefresh() {
        refreshing = false;
        updateHeader();
    }

    public void stopLoadMore() {
        loadingMore = false;
        updateFooter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Distances are in raw pixels, not dp. A press at y 100 released at y 200 has moved
            // 100 > 80, so it refreshes if the header at position 0 is the first visible row.
            if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && getFirstVisiblePosition() == 0) {
                refresh();
            }
            downY = -1;
        }
        // The event is still passed to ListView, so ordinary scrolling keeps working.
        return super.onTouchEvent(ev);
    }

    void refresh() {
        // Ignored while a refresh is running or before a listener is set, so repeated pulls call
        // onRefresh only once.
        if (!refreshing && listener != null) {
            refreshing = true;
            updateHeader();
            listener.onRefresh();
        }
    }

    void loadMore() {
        // Requires load-more to be enabled, more data to remain, no load in progress and a
        // listener; otherwise the click does nothing.
        if (pullLoadEnable && !noMoreData && !loadingMore && listener != null) {
            loadingMore = true;
            updateFooter();
            listener.onLoadMore();
        }
    }

    private void updateHeader() {
        String state = getContext().getString(refreshing ? R.string.pull_refreshing : R.string.pull_refresh_hint);
        headerView.setText(state + "\n" + getContext().getString(R.string.pull_refresh_time, refreshTime));
    }

    private void updateFooter() {
        footerView.setVisibility(pullLoadEnable ? VISIBLE : GONE);
        // Text priority is no more data, then loading, then the load-more prompt. The footer is
        // hidden entirely while pullLoadEnable is false.
        footerView.setText(noMoreData ? R.string.pull_no_more : loadingMore ? R.string.pull_loading : R.string.pull_load_more);
    }
}
