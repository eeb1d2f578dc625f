/*
 * Mirrors the TabHost's current tab into activity.currentTab. It then writes the matching carrier
 * name into the static PaymentBoardActivity.channel.
 */
package com.solnorix.android.activity;

import android.widget.TabHost;

import com.solnorix.android.model.CarrierType;

/**
 * Keeps the current tab and puts its carrier into the shared order, in the tab order of
 * getTabEntries.
 */
class PaymentBoardTabChangeListener implements TabHost.OnTabChangeListener {
    /**
     * Indexed by tab position, so tab 0 gives SZX; a fourth tab would run past the end of the
     * array.
     */
    private static final CarrierType[] CARRIERS = { CarrierType.SZX, CarrierType.UNICOM, CarrierType.TELECOOM };

    final PaymentBoardActivity activity;

    PaymentBoardTabChangeListener(PaymentBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.currentTab = activity.tabHost.getCurrentTab();
        PaymentBoardActivity.channel.setCounty(CARRIERS[activity.currentTab].name());
    }
}
