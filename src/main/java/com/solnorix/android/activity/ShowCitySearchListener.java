/*
 * Switches MsgboardActivity2 from the conditions panel to the city search panel. It shows the
 * panel and its footer, hides the conditions, turns the title banner white, shows the keyword
 * input in place of the search button and sets the title. It acts only while the city panel is
 * GONE, so clicks while it is open do nothing.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

class ShowCitySearchListener implements View.OnClickListener {

    final MsgboardActivity2 activity;

    ShowCitySearchListener(MsgboardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // 隐藏查询条件面板，显示城市搜索面板
        if (activity.cityPanel.getVisibility() == View.GONE) {

            // 显示对象
            activity.cityPanel.setVisibility(View.VISIBLE);
            activity.cityPanelFooter.setVisibility(View.VISIBLE);

            // 隐藏对象
            activity.conditionsPanel.setVisibility(View.GONE);

            // 设置标题栏为白色
            View banner = activity.findViewById(R.id.msgsTitleBanner);
            banner.setBackgroundColor(Color.WHITE);

            activity.keywordInput.setHeight(LayoutParams.FILL_PARENT);
            activity.keywordInput.setVisibility(View.VISIBLE);
            activity.searchButton.setVisibility(View.GONE);
            activity.titleText.setText("选择城市");
        }
    }
}
