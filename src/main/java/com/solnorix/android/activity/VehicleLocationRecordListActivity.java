/*
 * Shows the location records of one vehicle, passed as a Place in the "vehicle" intent extra.
 * initView reads that extra, puts its code in the title and builds an info text from its fields.
 * For each id in the comma-separated status, it appends a city name. onCreate requests the records
 * by vehicleId after super.onCreate returns, and the records list backs the adapter.
 */
package com.solnorix.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.adapter.LocationAdapter;
import com.solnorix.android.model.Place;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.CityRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆定位记录列表
 */
public class VehicleLocationRecordListActivity extends BaseActivity {

    private ListView recordListView;

    /**
     * Backing list shared with recordAdapter.
     */
    List records = new ArrayList();

    LocationAdapter recordAdapter;

    StringBuilder infoBuilder;

    TextView emptyText;

    private long vehicleId;
    private String plateNumber;

    Place vehicle;

    private void loadRecords() {
        HashMap params = new HashMap();
        params.put("vehicleId", vehicleId);
        VehicleLocationRecordsCallback callback = new VehicleLocationRecordsCallback(VehicleLocationRecordListActivity.this, this);
        callback.execute(new RequestParams(params));
    }

    @Override
    protected void initView() {
        super.initView();
        rightButton.setVisibility(View.GONE);
        recordListView = (ListView) findViewById(R.id.record_list);
        recordAdapter = new LocationAdapter(this, records);
        recordListView.setAdapter(recordAdapter);
        emptyText = (TextView) findViewById(R.id.empty);
        // A Place must be passed under "vehicle"; its id and code are read from it at once.
        vehicle = (Place) getIntent().getSerializableExtra("vehicle");
        vehicleId = vehicle.getId();
        plateNumber = vehicle.getCode();
        titleText.setText(plateNumber);
        TextView infoView = (TextView) findViewById(R.id.vehicle_info);
        infoBuilder = new StringBuilder();
        // Layout: code, name and phone, then a second line with address and title. Next come the
        // longitude value after 载重 and the latitude value after 吨，车长, ending with 米.
        infoBuilder.append(plateNumber).append(" ").append(vehicle.getName()).append(" ").append(vehicle.getPhone()).append("\n")
                .append(vehicle.getAddress()).append(" ").append(vehicle.getTitle()).append(" ")
                .append("载重").append(vehicle.getLongitude())
                .append("吨，车长").append(vehicle.getLatitude()).append("米,");
        String status = vehicle.getStatus();
        if (a.a.a.b.a_2.d(status)) {
            infoBuilder.append("期望流向:");
            // Each comma-separated piece is checked before Long.parseLong. Each accepted id adds
            // its city name plus a comma, so "3,12" appends two names, each followed by a comma.
            for (String idText : status.split(",")) {
                if (a.a.a.b.a_2.d(idText)) {
                    long id = Long.parseLong(idText);
                    infoBuilder.append(CityRepository.getCityName(id)).append(",");
                }
            }
        }
        // The builder is kept in infoBuilder after being set as the text.
        infoView.setText(infoBuilder);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.add_button).setOnClickListener(new CallVehicleLocationClickListener(this));
        recordListView.setOnItemClickListener(new VehicleLocationItemClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.vehicle_list;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.auto_vehicle_locations;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records are requested once per creation, not again on resume.
        loadRecords();
    }
}
