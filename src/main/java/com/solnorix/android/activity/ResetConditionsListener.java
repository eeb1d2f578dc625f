/*
 * Sets SearchFilter's from city and from port IDs to -1L and marks MsgboardActivity2 for a forced
 * refresh. It then opens MsgboardConditionsActivity with request code 2 and sets the title text to
 * the city prompt.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class ResetConditionsListener implements View.OnClickListener {

    final MsgboardActivity2 activity;

    ResetConditionsListener(MsgboardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // 强制刷新
        activity.pendingRefresh = true;

        com.solnorix.android.params.SearchFilter.setFromCityId(-1L);
        com.solnorix.android.params.SearchFilter.setFromPortId(-1L);

        // 进入条件选择界面
        Intent intent = new Intent(activity, MsgboardConditionsActivity.class);
        activity.startActivityForResult(intent, 2);

        // 修改城市面板
        activity.titleText.setText("选择城市");
    }
}
