/*
 * Launches ProvinceSelector with action "Province" and request code 0. It then switches
 * MsgboardActivity2 from the city search panel back to the conditions panel and sets
 * pendingRefresh.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.commons.activity.ProvinceSelector;

class OpenProvinceClickListener implements View.OnClickListener {

    final MsgboardActivity2 activity;

    OpenProvinceClickListener(MsgboardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, ProvinceSelector.class);
        intent.setAction("Province");
        // The selector receives "fpid" and "fcid" as the values of its pid and cid key extras.
        intent.putExtra("intent-key-pid", "fpid");
        intent.putExtra("intent-key-cid", "fcid");
        activity.startActivityForResult(intent, 0);

        // 隐藏城市面板，显示查询面板
        activity.cityPanel.setVisibility(View.GONE);
        // These panel changes are the same steps HideCitySearchListener performs, and they run
        // while the selector is opening.
        activity.cityPanelFooter.setVisibility(View.GONE);
        activity.conditionsPanel.setVisibility(View.VISIBLE);
        activity.keywordInput.setVisibility(View.GONE);
        activity.searchButton.setVisibility(View.VISIBLE);
        activity.keywordInput.setText("");

        // 更新标识
        activity.pendingRefresh = true;
    }
}
