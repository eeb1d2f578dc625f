/*
 * Click handler that closes the waybill detail screen by finishing its activity.
 */
package com.solnorix.android.activity;

import android.view.View;

class WaybillDetailCloseClickListener implements View.OnClickListener {
    final WaybillDetailActivity activity;

    WaybillDetailCloseClickListener(WaybillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
