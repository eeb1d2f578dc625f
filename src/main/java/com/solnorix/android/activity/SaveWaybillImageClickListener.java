package com.solnorix.android.activity;

import android.view.View;

class SaveWaybillImageClickListener implements View.OnClickListener {
    final WaybillDetailActivity activity;

    SaveWaybillImageClickListener(WaybillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same action as the all-in-one button; only the file name differs.
        activity.openPicture("waybill.jpg");
    }
}
