/*
 * Handles a tap on a row of the city list. It reads the row's id and records the city name in
 * CitySelector's static field. It then either drills down into a detail screen or returns the
 * choice to whoever started the selector.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.session.CityRepository;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final CitySelector selector;

    CityItemClickListener(final CitySelector selector) {
        this.selector = selector;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent, View view, int position, long id) {
        Long cityId = (Long) selector.provinces.get(position).get("id");
        CitySelector.selectedCityName = CityRepository.getCity(
                ((Long) selector.provinces.get(position).get("id"))
        ).getName();
        // A city counts as having sub-cities whenever the repository returns a non-null child
        // list, even an empty one.
        boolean isSubCitySelected = CityRepository
                .findChildCities(cityId) != null;

        boolean isFromSearchTabActivity = selector.getIntent()
                .getBooleanExtra("from_search_tab_activity", false);
        if (isSubCitySelected && isFromSearchTabActivity) {
            Intent intent = new Intent(
                    selector, ((WuliuQQApplication) selector.getApplication()).getDetailClass());
            intent.putExtra("intent-key-cid", cityId);
            selector.startActivityForResult(intent, 0);
        } else {
            Bundle bundle = selector.getIntent().getExtras();
            Intent retData = new Intent();
            retData.putExtras(bundle);

            // The caller's extras name the result keys: the string stored under intent-key-pid is
            // the key that receives the province id, and the same holds for the city id. The key
            // tcntid carries the city id in every case.
            retData.putExtra(
                    bundle.getString("intent-key-pid"), selector.provinceId);
            retData.putExtra(bundle.getString("intent-key-cid"), cityId);

            retData.putExtra("tcntid", cityId);

            selector.setResult(Activity.RESULT_OK, retData);
            selector.finish();
        }
    }
}
