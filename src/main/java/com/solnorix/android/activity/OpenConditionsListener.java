/*
 * Opens MsgboardConditionsActivity from MsgboardActivity for a result; request code 2 identifies
 * that result when it comes back.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class OpenConditionsListener implements View.OnClickListener {

    final MsgboardActivity activity;

    OpenConditionsListener(MsgboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // 进入条件选择界面
        Intent intent = new Intent(activity, MsgboardConditionsActivity.class);
        activity.startActivityForResult(intent, 2);
    }

}
