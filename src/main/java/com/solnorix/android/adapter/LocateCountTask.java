/*
 * Receives the remaining locate count after a row tap and decides the next step. With a positive
 * count it builds a confirm/cancel dialog whose confirm button leads to LocateResultTask using the
 * stored vehicle map. Otherwise it rewrites the adapter's shared popup with a notice and shows it.
 */
package com.solnorix.android.adapter;

import android.app.Activity;

import com.solnorix.android.task.LocationRemainingTimesTask;

import java.util.HashMap;

class LocateCountTask extends LocationRemainingTimesTask
{

    LocateCountTask(LocateClickListener locateClick, Activity activity, HashMap params)
    {
        super(activity);
        this.locateClick = locateClick;
        this.params = params;
    }

    @Override
    protected void onResult(Integer remaining)
    {
        super.onResult(remaining);
        // Zero and negative counts both take the else branch.
        if(remaining.intValue() > 0)
        {
            // The dialog is built on the adapter's context. The count is placed between the two
            // message fragments, so a count of 3 appears as "3" followed by the suffix, a newline
            // and the question.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(locateClick.adapter.context);
            builder.setMessage((new StringBuilder()).append("\u4F60\u5F53\u524D\u5269\u4F59\u5B9A\u4F4D\u6B21\u6570\u4E3A\uFF1A").append(remaining).append("\u6B21\n").append("\u662F\u5426\u5B9A\u4F4D?").toString());
            builder.setTitle("\u786E\u8BA4\u4FE1\u606F");
            builder.setPositiveButton("\u786E\u8BA4", new LocateConfirmListener(this));
            builder.setNegativeButton("\u53D6\u6D88", new DismissDialogListener(this));
            android.app.AlertDialog confirm = builder.create();
            confirm.show();
        } else
        {
            locateClick.adapter.titleView.setText("\u786E\u8BA4\u4FE1\u606F");
            locateClick.adapter.messageView.setText("\u4F60\u7684\u5B9A\u4F4D\u6B21\u6570\u4E0D\u8DB3\uFF0C\u8BF7\u62E8\u6253000-55501234\u54A8\u8BE2");
            locateClick.adapter.dialog.show();
        }
    }

    final LocateClickListener locateClick;
    final HashMap params;
}
