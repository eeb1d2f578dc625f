/*
 * Reacts to a tap on a vehicle row by choosing a request from the text of the row's label. One
 * label starts LocateAuthTask with the vehicle id and phone. The other starts LocateCountTask,
 * which keeps that map for a later request while its own call is sent with an empty map.
 */
package com.solnorix.android.adapter;

import android.view.View;

import com.solnorix.android.model.Place;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

class LocateClickListener implements android.view.View.OnClickListener
{

    LocateClickListener(VehicleSelectAdapter adapter, Place vehicle, ViewHolder2 holder)
    {
        this.adapter = adapter;
        this.vehicle = vehicle;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        HashMap map = new HashMap();
        map.put("vehicleId", vehicle.getId());
        map.put("mobile", vehicle.getPhone());
        // Both tested literals are the labels VehicleSelectAdapter.getView writes: the first for
        // vehicles whose getDeleted() is false, the second for those where it is true. If neither
        // test passes, nothing is sent.
        if(a.a.a.b.a_2.a(holder.distanceText.getText().toString(), "\u5F00\u901A"))
            (new LocateAuthTask(this, adapter.activity)).execute(new RequestParams[] {
                new RequestParams(map)
            });
        else
        if(a.a.a.b.a_2.a(holder.distanceText.getText().toString(), "\u5B9A\u4F4D"))
            (new LocateCountTask(this, adapter.activity, map)).execute(new RequestParams[] {
                new RequestParams(new HashMap())
            });
    }

    final VehicleSelectAdapter adapter;
    final Place vehicle;
    final ViewHolder2 holder;
}
