/*
 * Lets the user pick a departure region and a destination region, each as a province id and a city
 * id, before the submit button starts a search. initViews presets the departure region from the
 * logged-in account. validateRegions reads both selectors into the four id fields and decides
 * whether the chosen places are enough to search.
 */
package com.solnorix.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.widget.RegionSelector;

public class TransportationCardActivity extends BaseActivity {
    private TextView hintText;
    private Button submitButton;
    private RegionSelector fromRegion;
    private RegionSelector toRegion;

    /**
     * -1 marks an unset province or city id.
     */
    long fromPid = -1;
    long fromCid = -1;
    long toPid = -1;
    long toCid = -1;

    @Override
    protected int getTitleResId() {
        return R.string.activity_transportation_card_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transportation_card;

    }

    /**
     * Returns false with a toast when both ids of one side are -1; a side counts as given once
     * either id is set, so province 5 with city -1 passes.
     */
    final boolean validateRegions() {
        boolean valid = false;
        fromPid = fromRegion.getPid();
        fromCid = fromRegion.getCid();

        toPid = toRegion.getPid();
        toCid = toRegion.getCid();

        // Departure is checked first, so only one hint shows even when both sides are empty.
        if (fromPid == -1 && fromCid == -1) {
            Toast.makeText(this, R.string.departure_place_hint_short, Toast.LENGTH_LONG).show();
        }
        else if (toPid == -1 && toCid == -1) {
            Toast.makeText(this, R.string.destination_hint_short, Toast.LENGTH_LONG).show();
        }
        else {
            valid = true;
        }
        return valid;
    }

    @Override
    protected void initViews() {
        submitButton = (Button) findViewById(R.id.submitButton);
        toRegion = (RegionSelector) findViewById(R.id.toRegion);
        fromRegion = (RegionSelector) findViewById(R.id.fromRegion);
        hintText = (TextView) findViewById(R.id.emptyView);
        hintText.setVisibility(View.INVISIBLE);
        //为本地收货地址默认值
        UserInfo2 info = SessionHolder.getAccountInfo();
        if(info!=null){
            long ci = info.getCityId();
            fromPid = info.getProvinceId();

            // A city id above 0 is preset together with the province; otherwise only the province
            // is preset.
            if(ci>0){
                fromCid = ci;
                fromRegion.setCid(fromCid);
                fromRegion.setPid(fromPid);

            }
            else
            {
                fromRegion.setPid(fromPid);
            }

        }
    }

    @Override
    protected void bindListeners() {
        submitButton.setOnClickListener(new TransportationSearchClickListener(this));
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
