/*
 * Handles a tap in the province dialog by loading that province's cities into the shared
 * ProvinceSelector2 state and then opening a city dialog. This listener keeps the province builder
 * so CityBackListener can reopen the province list. The city builder goes to
 * DistrictDialogListener so the district dialog can return to the city list.
 */
package com.solnorix.commons.activation;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.Region;
import com.solnorix.commons.session.CityRepository;

class CityDialogListener implements DialogInterface.OnClickListener {
    final ProvinceSelector2 parent;
    final AlertDialog.Builder builder;

    CityDialogListener(ProvinceSelector2 parent, AlertDialog.Builder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dealog, int which) {
        dealog.dismiss();
        // The tapped row index doubles as an index into provinces, because the dialog's names were
        // built from that list in the same order.
        parent.cities = CityRepository.getCities(parent.provinces.get(which).getId());
        parent.cityNames = null;
        parent.cityNames = new String[parent.cities.size()];
        int index = 0;
        // The names are filled in the order of cities, so a row tapped in the city dialog picks
        // the matching Region.
        for (Region city : parent.cities) {
            parent.cityNames[index] = city.getName();
            index++;
        }

        AlertDialog.Builder cityBuilder = new AlertDialog.Builder(parent.acti);
        cityBuilder.setTitle(parent.acti.getResources().getString(StringIds.title_city_selector));
        cityBuilder.setItems(parent.cityNames, new DistrictDialogListener(this, cityBuilder));
        cityBuilder.setPositiveButton(parent.acti.getResources().getString(StringIds.back), new CityBackListener(this));
        cityBuilder.create().show();
    }
}
