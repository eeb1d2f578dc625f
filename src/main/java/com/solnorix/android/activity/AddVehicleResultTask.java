/*
 * Reacts to a successful AddVehicleTask for an AddVehicleActivity. In add mode it shows a
 * hand-built confirmation dialog whose text depends on telecomVerified. In editing mode it shows a
 * toast and opens the consignor dashboard instead.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.task.AddVehicleTask;

class AddVehicleResultTask extends AddVehicleTask {

    final AddVehicleActivity activity;

    AddVehicleResultTask(AddVehicleActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Void result) {
        // The parent's success handling runs first, before any dialog or navigation here.
        super.onSuccess(result);

        if (!activity.editing) {

            View positiveAlertView = LayoutInflater.from(activity).inflate(
                    R.layout.positive_alert, null);
            Button positiveBtn = (Button) positiveAlertView
                    .findViewById(R.id.positiveBtn);
            TextView titleView = (TextView) positiveAlertView
                    .findViewById(R.id.title);
            TextView contentView = (TextView) positiveAlertView
                    .findViewById(R.id.alertContent);
            // The dialog is built from the positive_alert layout, which supplies its own title and
            // button. FEATURE_NO_TITLE has to be requested before setContentView, and
            // ColorDrawable(0) is fully transparent, so only the inflated layout shows.
            final Dialog positiveAlertDialog = new Dialog(activity);
            positiveAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            positiveAlertDialog.setContentView(positiveAlertView);
            positiveAlertDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(0));
            positiveBtn.setOnClickListener(new DialogConfirmListener(null, positiveAlertDialog));

            titleView.setText("确认信息");

            // When telecomVerified is false, the text asks the driver to reply 'Y' to the location
            // authorization SMS. When it is true, the text says telecom numbers cannot be located
            // yet.
            if (!activity.telecomVerified) {
                contentView
                        .setText("添加车辆成功！请通知司机回复定位授权短信:'Y'。回复后，您将可以通过平台实时获取司机的地理位置信息。");
            } else {
                contentView
                        .setText("添加车辆成功！目前电信号码暂不支持定位功能，我们将尽快升级，谢谢理解");
            }
            positiveAlertDialog.show();

        } else {
            Toast.makeText(activity, "添加车辆成功！", Toast.LENGTH_LONG).show();
            // The editing path starts ConsignorDashboardActivity without finishing this activity.
            activity.startActivity(new Intent(activity,
                    ConsignorDashboardActivity.class));
        }
    }

}
