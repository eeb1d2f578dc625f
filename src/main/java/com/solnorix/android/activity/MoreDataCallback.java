/*
 * Appends the next page to MsgboardActivity's pageData, rebuilds the list and scrolls to the first
 * new row, then sets the footer for the page size.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Activity;
import android.view.View;
import android.widget.SimpleAdapter;

import com.solnorix.commons.activation.MapConverter;
import com.solnorix.commons.bean.MessageBoard;
import com.solnorix.commons.control.account.RemoteTask;

/**
 * 获取更多信息的回调.
 * 
 */
class MoreDataCallback extends RemoteTask<MessageBoard> {

    final MsgboardActivity activity;

    MoreDataCallback(MsgboardActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(MessageBoard result) {
        // offset is the message count before appending, which is the index of the first new row.
        // With 25 loaded and 10 arriving, the list selects row 25.
        int offset = activity.pageData.getMsgs().size();

        activity.pageData.getMsgs().addAll(result.getMsgs());

        // The check is on the combined list, so min and total come from the result even when it
        // was empty but earlier messages exist.
        if (activity.pageData.getMsgs().size() > 0) {
            activity.pageData.setMin(result.getMin());
            activity.pageData.setTotalNumber(result.getTotalNumber());
        }

        activity.listView.setAdapter(new SimpleAdapter(activity, MapConverter
                .buildOrderMaps(activity.pageData), R.layout.msg_list_item,
                new String[] {
                        "c", "ct", "dep", "dest"
                }, new int[] {
                        R.id.content, R.id.contentTimestamp, R.id.departure, R.id.destination
                }));
        activity.listView.setSelection(offset);
        activity.listView.stopLoadMore();

        // A page of 25 or more keeps the footer; the example's 10 hides it.
        if (!(result.getMsgs().size() < 25)) {
            activity.footerView.setVisibility(View.VISIBLE);
        } else {
            activity.footerView.setVisibility(View.GONE);
        }
    }
}
