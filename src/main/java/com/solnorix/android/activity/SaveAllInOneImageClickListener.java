package com.solnorix.android.activity;

import android.view.View;

class SaveAllInOneImageClickListener implements View.OnClickListener {
    final WaybillDetailActivity activity;

    SaveAllInOneImageClickListener(WaybillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses "all-in-one.jpg"; only the name differs from the waybill image button.
        activity.openPicture("all-in-one.jpg");
    }
}
