/*
 * Handles a tap on a province row. It either returns the province id at once or opens CitySelector
 * so the user can go on to pick a city.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final ProvinceSelector selector;

    ProvinceItemClickListener(final ProvinceSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent, View view, int position, long id) {
        Long provinceId = (Long) selector.provinces.get(position).get("id");
        Bundle bundle = selector.getIntent().getExtras();

        // The action OnlyProvince ends the pick at province level, and the id is stored under the
        // key name held in the extra intent-key-pid.
        if ("OnlyProvince".equals(selector.getIntent().getAction())) {
            Intent retData = new Intent();
            retData.putExtra(bundle.getString("intent-key-pid"), provinceId);
            selector.setResult(Activity.RESULT_OK, retData);
            selector.finish();
        } else {
            // The city screen receives the same extras and action, the province id, and the
            // from_search_tab_activity flag (false by default). The city tap handler reads that
            // flag to decide whether to drill down.
            Intent intent = new Intent(
                    selector, CitySelector.class);
            intent.putExtras(bundle);
            intent.setAction(selector.getIntent().getAction());
            intent.putExtra(bundle.getString("intent-key-pid"), provinceId);
            intent.putExtra("from_search_tab_activity",
                    selector.getIntent().getBooleanExtra("from_search_tab_activity", false));
            selector.startActivityForResult(intent, 0);
        }
    }
}
