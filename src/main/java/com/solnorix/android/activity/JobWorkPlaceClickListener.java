/*
 * Opens the province picker in province-only mode and passes workPlace under the intent-key-pid
 * extra; request code 0 identifies the reply when it comes back to the activity.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.commons.activity.ProvinceSelector;

class JobWorkPlaceClickListener
  implements View.OnClickListener
{
  final JobConditionsActivity activity;

  JobWorkPlaceClickListener(JobConditionsActivity paramJobConditionsActivity)
  {
    this.activity = paramJobConditionsActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, ProvinceSelector.class);
    localIntent.setAction("OnlyProvince");
    localIntent.putExtra("intent-key-pid", "workPlace");
    this.activity.startActivityForResult(localIntent, 0);
  }
}
