/*
 * Checks the begin and end city texts before a route search and reports by toast why a search is
 * not started.
 */
package com.solnorix.commons.activity;

import android.view.View;
import android.widget.Toast;

import com.solnorix.commons.StringIds;

import a.a.a.b.a_2;

class RouteSearchClickListener implements View.OnClickListener {
    final MapRouteActivity activity;

    RouteSearchClickListener(MapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // The previous route details are hidden before any check, even when no search follows.
        activity.routeInfoView.setVisibility(View.GONE);

        // 首先要判断是否存在城市
        String beginCity = activity.beginCityText.getText().toString();
        String endCity = activity.endCityText.getText().toString();
        // 出发地目的地都为空时
        if (a_2.a(beginCity) && a_2.a(endCity)) {
            Toast.makeText(activity,
                    activity.getString(StringIds.please_choice_city), Toast.LENGTH_LONG)
                    .show();
        } else if (!a_2.a(beginCity) && !a_2.a(endCity)) {
            // 出发地和目的地都不为空，但是目的地和出发地不能相同
            if (beginCity.equals(endCity)) {
                Toast.makeText(
                        activity,
                        activity.getResources()
                                .getString(StringIds.choice_city_repeat),
                        Toast.LENGTH_SHORT).show();
            } else {
                activity.searchRoute();
            }

        } else {
            // 一个有另一个没有
            Toast.makeText(activity, activity.getResources().getString(StringIds.choice_city_all),
                    Toast.LENGTH_SHORT).show();
        }

    }
}
