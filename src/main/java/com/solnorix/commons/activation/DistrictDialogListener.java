/*
 * Handles a tap in the city dialog. It fills the shared districts list with the chosen city
 * followed by that city's districts. It then opens a district dialog whose rows map to that list
 * by index. The city builder stays here so DistrictBackListener can reopen the city list.
 */
package com.solnorix.commons.activation;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.Region;
import com.solnorix.commons.session.CityRepository;

import java.util.List;

class DistrictDialogListener implements DialogInterface.OnClickListener {
    final CityDialogListener parent;
    final AlertDialog.Builder builder;

    DistrictDialogListener(CityDialogListener parent, AlertDialog.Builder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dealog, int which) {
        // A tap whose index lies outside the current cities list is ignored, and no district
        // dialog opens.
        if (which < parent.parent.cities.size()) {
            Region city = parent.parent.cities.get(which);
            long regionId = city.getId();
            dealog.cancel();
            parent.parent.districts.clear();
            // The city goes first, so row 0 of the district dialog picks the city itself; a city
            // with two districts gives three rows.
            parent.parent.districts.add(city);
            List<Region> secondDistricts = CityRepository.getDistricts(regionId);
            // A null result is treated as a city with no districts.
            if (secondDistricts != null) {
                parent.parent.districts.addAll(secondDistricts);
            }
            parent.parent.districtNames = null;
            parent.parent.districtNames = new String[parent.parent.districts.size()];
            int index = 0;
            for (Region district : parent.parent.districts) {
                parent.parent.districtNames[index] = district.getName();
                index++;
            }
            AlertDialog.Builder districtBuilder = new AlertDialog.Builder(parent.parent.acti);
            districtBuilder.setTitle(parent.parent.acti.getResources().getString(StringIds.title_district_selector));
            districtBuilder.setItems(parent.parent.districtNames, new DistrictSelectListener(this));
            districtBuilder.setPositiveButton(parent.parent.acti.getResources().getString(StringIds.back), new DistrictBackListener(this));
            districtBuilder.create().show();
        }
    }
}
