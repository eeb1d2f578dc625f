/*
 * Click handler that, only while the adapter's dialog is showing, closes it and opens
 * MapLocationActivity with a details text, this listener's GPS record and a phone number. The text
 * comes from the vehicle reached through holder.parent.parent.locateClick. It holds code, name and
 * phone, then address and title, the getLongitude and getLatitude values after the load and length
 * labels, and the region names of its comma-separated route codes.
 */
package com.solnorix.android.adapter;

import android.content.Intent;
import android.view.View;

import com.solnorix.android.activity.MapLocationActivity;
import com.solnorix.android.model.GpsRecord;
import com.solnorix.commons.session.CityRepository;

import a.a.a.b.a_2;

class VehicleInfoClickListener implements View.OnClickListener {
  final LocateResultTask holder;
  final GpsRecord vehicle;

  VehicleInfoClickListener(LocateResultTask holder, GpsRecord vehicle) {
      this.holder = holder;
      this.vehicle = vehicle;
    }

    @Override
    public void onClick(View view) {
      // While the dialog is not showing, a click does nothing.
      if(holder.parent.parent.locateClick.adapter.dialog.isShowing()) {
        holder.parent.parent.locateClick.adapter.dialog.dismiss();
        StringBuilder details = new StringBuilder();
        details.append(holder.parent.parent.locateClick.vehicle.getCode()).append(" ").append(holder.parent.parent.locateClick.vehicle.getName()).
                append(" ").append(holder.parent.parent.locateClick.vehicle.getPhone()).append("\n");
        details.append(holder.parent.parent.locateClick.vehicle.getAddress()).append(" ").append(holder.parent.parent.locateClick.vehicle.getTitle())
                .append(" ").append("载重").append(holder.parent.parent.locateClick.vehicle.getLongitude()).append("吨")
                .append("，车长").append(holder.parent.parent.locateClick.vehicle.getLatitude()).append("米,");
        String routes = holder.parent.parent.locateClick.vehicle.getStatus();
        // Codes passing a_2.d are parsed with Long.parseLong and named through CityRepository,
        // each name followed by a comma, so the list ends with one.
        if (a_2.d(routes)) {
          details.append("期望流向:");
          for (String regionCode : routes.split(",")) {
            if (a_2.d(regionCode)) {
              details.append(CityRepository.getRegionName(Long.parseLong(regionCode)));
              details.append(",");
            }
          }
        }
        Intent intent = new Intent(holder.parent.parent.locateClick.adapter.context, MapLocationActivity.class);
        intent.putExtra("vehicleDetails", details.toString());
        // The location comes from this listener's vehicle, while the text and phone come from
        // holder.parent.parent.locateClick.vehicle.
        intent.putExtra("vehicleLocation", vehicle);
        intent.putExtra("tel", holder.parent.parent.locateClick.vehicle.getPhone());
        holder.parent.parent.locateClick.adapter.context.startActivity(intent);
      }
    }
}
