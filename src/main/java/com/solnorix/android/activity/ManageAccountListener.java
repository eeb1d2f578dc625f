/*
 * Every click calls ShareHelper.shareApp with the tab activity and true. The clicked view is
 * ignored and no state is kept.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.activation.ShareHelper;

/**
 * Shares the consignor app with friends.
 */
class ManageAccountListener implements View.OnClickListener {

    private final ConsignorManageTabActivity activity;

    ManageAccountListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.shareApp(activity, true);
    }
}
