/*
 * Click handler that calls finish on its RechargeCardTipActivity for any click, closing that
 * screen.
 */
package com.solnorix.android.activity;

import android.view.View;

class RechargeTipBackListener
implements View.OnClickListener {
    final RechargeCardTipActivity activity;

    RechargeTipBackListener(RechargeCardTipActivity rechargeCardTipActivity) {
        this.activity = rechargeCardTipActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
