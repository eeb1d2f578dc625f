/*
 * Merges refreshed messages into MsgboardActivity's pageData ahead of the ones already loaded. It
 * then restamps the refresh time and rebuilds the list. The footer is left as it was.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Activity;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.solnorix.commons.activation.MapConverter;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.MessageBoard;
import com.solnorix.commons.control.account.RemoteTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页刷新数据的回调.
 * 
 */
class RefreshCallback extends RemoteTask<MessageBoard> {

    final MsgboardActivity activity;

    RefreshCallback(MsgboardActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(MessageBoard result) {

        // New messages go first, so 3 new plus 25 loaded gives 28 rows with the 3 on top. The list
        // object is replaced rather than the old one being modified.
        List messages = new ArrayList();
        messages.addAll(result.getMsgs());
        messages.addAll(activity.pageData.getMsgs());
        activity.pageData.setMsgs(messages);
        activity.refreshTime = StoragePaths.dateTimeFormatMdHms.format(new Date());
        activity.listView.setRefreshTime(activity.refreshTime);

        // max and total change only when the result has messages; an empty refresh keeps them and
        // shows the toast below.
        if (result.getMsgs().size() > 0) {
            activity.pageData.setMax(result.getMax());
            activity.pageData.setTotalNumber(result.getTotalNumber());
        }

        activity.listView.setAdapter(new SimpleAdapter(activity, MapConverter
                .buildOrderMaps(activity.pageData), R.layout.msg_list_item,
                new String[] {
                        "c", "ct", "dep", "dest"
                }, new int[] {
                        R.id.content, R.id.contentTimestamp, R.id.departure, R.id.destination
                }));

        if (result.getMsgs().size() == 0) {
            Toast.makeText(activity, R.string.msgs_list_refresh_empty, Toast.LENGTH_LONG).show();
        }
    }
}
