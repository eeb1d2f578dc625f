/*
 * Switches MsgboardActivity2 from the city search panel back to the conditions panel. It hides the
 * keyword input, shows the search button and clears the typed keyword, so the input is empty when
 * the panel is next shown.
 */
package com.solnorix.android.activity;

import android.view.View;

class HideCitySearchListener implements View.OnClickListener {

    final MsgboardActivity2 activity;

    HideCitySearchListener(MsgboardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // 隐藏城市面板，显示查询面板
        activity.cityPanel.setVisibility(View.GONE);
        activity.cityPanelFooter.setVisibility(View.GONE);
        activity.conditionsPanel.setVisibility(View.VISIBLE);
        activity.keywordInput.setVisibility(View.GONE);
        activity.searchButton.setVisibility(View.VISIBLE);
        activity.keywordInput.setText("");
    }
}
