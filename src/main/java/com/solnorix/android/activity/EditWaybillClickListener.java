package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class EditWaybillClickListener implements View.OnClickListener {
    final WaybillDetailActivity activity;

    EditWaybillClickListener(WaybillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, UpdateWaybillActivity.class));
        // The detail screen is finished after the editor starts, so back from editing skips it.
        activity.finish();
    }
}
