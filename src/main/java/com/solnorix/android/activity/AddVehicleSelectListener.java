/*
 * Clears the vehicle form's plate number field whenever its spinner reports a selection, so a
 * plate typed for one choice does not carry over to the next.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

class AddVehicleSelectListener
  implements AdapterView.OnItemSelectedListener
{
  final AddVehicleActivity activity;

  AddVehicleSelectListener(AddVehicleActivity paramAddVehicleActivity)
  {
    this.activity = paramAddVehicleActivity;
  }

  @Override
  public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.activity.plateNumberEdit.setText("");
  }

  @Override
  public void onNothingSelected(AdapterView<?> paramAdapterView)
  {
  }
}
