/*
 * Submit handler for the add-vehicle form: the upload runs only when the activity's own validation
 * returns true, so an invalid form sends nothing.
 */
package com.solnorix.android.activity;

import android.view.View;

class AddVehicleSubmitListener
  implements View.OnClickListener
{
  final AddVehicleActivity activity;

  AddVehicleSubmitListener(AddVehicleActivity paramAddVehicleActivity)
  {
    this.activity = paramAddVehicleActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.activity.validateInput())
      this.activity.uploadVehicle();
  }
}
