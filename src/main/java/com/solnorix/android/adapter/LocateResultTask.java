/*
 * Finishes the locate flow. After the request returns, it runs the adapter's callback. For a
 * non-null record it writes the time and address into the tapped row, shows them in the shared
 * popup, and turns on the action button with a VehicleInfoClickListener for that record.
 */
package com.solnorix.android.adapter;

import android.view.View;
import android.app.Activity;
import android.graphics.Color;

import com.solnorix.android.model.GpsRecord;
import com.solnorix.android.task.LocateVehicleTask;
import com.solnorix.commons.activation.StoragePaths;

class LocateResultTask extends LocateVehicleTask
{

    LocateResultTask(LocateConfirmListener parent, Activity activity)
    {
        super(activity);
        this.parent = parent;
    }

    @Override
    protected void onResult(GpsRecord result)
    {
        super.onResult(result);
        // The callback runs even when no record came back, so setCallback must have been called
        // before any locate finishes.
        parent.parent.locateClick.adapter.callback.execute();
        if(result != null)
        {
            // The one formatted time string is used in both the row text and the popup message.
            String time = StoragePaths.dateTimeFormatMdHm.format(result.getRecordTime());
            StringBuilder builder = (new StringBuilder()).append(time).append(" ");
            String addr = result.getAddress();
            builder.append(addr);
            parent.parent.locateClick.holder.priceText.setText(builder);
            parent.parent.locateClick.holder.priceText.setTextColor(Color.parseColor("#8a8a8a"));
            parent.parent.locateClick.adapter.titleView.setText("\u5B9A\u4F4D\u6210\u529F");
            parent.parent.locateClick.adapter.messageView.setText((new StringBuilder()).append("\u5B9A\u4F4D\u65F6\u95F4:").append(time).append("\n\n").append("\u8BE5\u8F66\u4F4D\u7F6E\u4E3A\uFF1A").append(addr).toString());
            parent.parent.locateClick.adapter.dialog.show();
            parent.parent.locateClick.adapter.actionButton.setVisibility(View.VISIBLE);
            parent.parent.locateClick.adapter.actionButton.setOnClickListener(new VehicleInfoClickListener(this, result));
        }
    }

    final LocateConfirmListener parent;
}
