/*
 * Handles one page of search results for MsgboardActivity2 by appending it to the activity's
 * adapter.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.PageRequest;

import java.util.List;

class FreightListTask extends com.solnorix.android.task.SearchTemplateListTask {

    final MsgboardActivity2 activity;

    FreightListTask(MsgboardActivity2 activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onSuccess(List list) {
        super.onSuccess(list);

        // The footer is removed before either branch, so it goes even when the page is empty.
        activity.adapter.removeFooter();

        if (!list.isEmpty()) {

            activity.adapter.addItems(list);
            activity.adapter.notifyDataSetChanged();

        } else {

            // An empty page adds a PageRequest with offset Long.MAX_VALUE to dataList and adds
            // nothing to the adapter.
            PageRequest pageRequest = new PageRequest();
            pageRequest.setOffset(Long.MAX_VALUE);
            activity.dataList.add(pageRequest);
        }
    }

}
