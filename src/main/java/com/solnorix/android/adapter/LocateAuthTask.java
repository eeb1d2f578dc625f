/*
 * Runs the OpenAgpsTask request started from a vehicle row. When it finishes, it reuses the
 * adapter's shared popup to show a confirmation message.
 */
package com.solnorix.android.adapter;

import android.view.View;
import android.app.Activity;

import com.solnorix.android.task.OpenAgpsTask;

class LocateAuthTask extends OpenAgpsTask
{

    LocateAuthTask(LocateClickListener clickListener, Activity activity)
    {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    protected void onResult(Void void1)
    {
        // The parent's result handling runs first. The action button is then hidden so only the
        // close button remains, and the title and message are replaced before the dialog is shown.
        super.onResult(void1);
        clickListener.adapter.actionButton.setVisibility(View.GONE);
        clickListener.adapter.titleView.setText("\u786E\u8BA4\u4FE1\u606F");
        clickListener.adapter.messageView.setText("\u5B9A\u4F4D\u6388\u6743\u77ED\u4FE1\u5DF2\u7ECF\u53D1\u9001\u5230\u53F8\u673A\u624B\u673A\u4E0A\uFF0C\u8BF7\u901A\u77E5\u53F8\u673A\u56DE\u590D\u5B9A\u4F4D\u6388\u6743\u77ED\u4FE1:'Y'\u3002\u56DE\u590D\u540E\uFF0C\u60A8\u5C06\u53EF\u4EE5\u901A\u8FC7\u5E73\u53F0\u5B9E\u65F6\u83B7\u53D6\u53F8\u673A\u7684\u5730\u7406\u4F4D\u7F6E\u4FE1\u606F\u3002");
        clickListener.adapter.dialog.show();
    }

    final LocateClickListener clickListener;
}
