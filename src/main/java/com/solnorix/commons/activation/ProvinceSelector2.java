/*
 * Click handler that opens a province dialog and leads, through the listener chain, to city and
 * district dialogs that finally set the picked region on regionView. Province data is static and
 * is loaded once when the class initializes. The city and district lists and their name arrays are
 * per-instance state. The listeners replace this state on each pick and keep each name array
 * index-aligned to its list.
 */
package com.solnorix.commons.activation;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.Region;
import com.solnorix.commons.bean.TimedTextView;
import com.solnorix.commons.session.CityRepository;

import java.util.ArrayList;
import java.util.List;

public class ProvinceSelector2 implements View.OnClickListener {
    static List<Region> provinces = new ArrayList<Region>();
    Activity acti;
    String[] cityNames = null;
    List<Region> cities = new ArrayList<Region>();
    List<Region> districts = new ArrayList<Region>();
    String[] districtNames = null;
    TimedTextView regionView;

    private static String[] staticProvinceNames = null;

    static {
        provinces = CityRepository.getProvinces();
        staticProvinceNames = new String[provinces.size()];
        int index = 0;
        for (Region r : provinces) {
            staticProvinceNames[index++] = r.getName();
        }
    }

    public ProvinceSelector2(TimedTextView regionView, Activity acti) {
        this.regionView = regionView;
        this.acti = acti;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(acti);
        builder.setTitle(acti.getResources().getString(StringIds.title_province_selector));
        builder.setItems(staticProvinceNames, new CityDialogListener(this, builder));
        builder.create().show();
    }
}
