/*
 * Loads the first message-board page into MsgboardActivity. It replaces pageData with the result,
 * stamps the refresh time and rebuilds the list adapter, then sets the footer's visibility.
 * RefreshCallback and MoreDataCallback later prepend to and append to this same pageData.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Activity;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.solnorix.commons.activation.MapConverter;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.MessageBoard;
import com.solnorix.commons.control.account.RemoteTask;

import java.util.Date;

/**
 * 首页获取信息列表的回调.
 * 
 */
class FirstPageCallback extends RemoteTask<MessageBoard> {

    final MsgboardActivity activity;

    FirstPageCallback(MsgboardActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(MessageBoard result) {
        // pageData is replaced outright, so any messages loaded earlier are dropped.
        activity.pageData = result;
        int datasize = activity.pageData.getMsgs().size();

        activity.refreshTime = StoragePaths.dateTimeFormatMdHms.format(new Date());
        activity.listView.setRefreshTime(activity.refreshTime);
        activity.listView.setAdapter(new SimpleAdapter(activity, MapConverter
                .buildOrderMaps(activity.pageData), R.layout.msg_list_item,
                new String[] {
                        "c", "ct", "dep", "dest"
                }, new int[] {
                        R.id.content, R.id.contentTimestamp, R.id.departure, R.id.destination
                }));
        activity.listView.setVisibility(View.VISIBLE);

        // Footer rule by page size: 0 messages hides it and shows the empty-list toast, 1 to 24
        // hides it, and 25 or more shows it, so exactly 25 messages leaves it visible.
        if (datasize == 0) {
            activity.footerView.setVisibility(View.GONE);
            Toast.makeText(activity, activity.getString(R.string.msgs_list_empty), Toast.LENGTH_LONG)
                    .show();
        } else if (datasize < 25) {
            activity.footerView.setVisibility(View.GONE);
        } else {
            activity.footerView.setVisibility(View.VISIBLE);
        }
    }
}
