/*
 * Final step of the province, city and district chain. The tapped row indexes the shared districts
 * list. The chosen Region's id is turned into the region view's text through CityRepository and is
 * also passed to setTime.
 */
package com.solnorix.commons.activation;

import android.content.DialogInterface;
import android.util.Log;

import com.solnorix.commons.bean.Region;
import com.solnorix.commons.session.CityRepository;

class DistrictSelectListener implements DialogInterface.OnClickListener {
    final DistrictDialogListener parent;
    DistrictSelectListener(DistrictDialogListener parent) {
        this.parent= parent;
    }

    @Override
    public void onClick(DialogInterface dealog, int which) {
        Region district = parent.parent.parent.districts.get(which);
        parent.parent.parent.regionView.getTextView().setText(CityRepository.getRegionName(district.getId()));
        parent.parent.parent.regionView.setTime(district.getId());
        Log.d("SelectCityOnClickListener","regionId is : " + district.getId());
    }
}
