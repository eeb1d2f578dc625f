/*
 * Returns the search conditions to the caller: the work place id, four spinner positions and the
 * keyword go into a result intent, and then the screen closes.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class JobConditionsConfirmListener
  implements View.OnClickListener
{
  final JobConditionsActivity activity;

  JobConditionsConfirmListener(JobConditionsActivity paramJobConditionsActivity)
  {
    this.activity = paramJobConditionsActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.putExtra("workPlace", this.activity.workPlaceId);
    // These are raw positions, so the receiver must read them against the same spinner item order;
    // a spinner with nothing selected yields -1.
    localIntent.putExtra("type", this.activity.jobTypeSpinner.getSelectedItemPosition());
    localIntent.putExtra("salary", this.activity.salarySpinner.getSelectedItemPosition());
    localIntent.putExtra("experience", this.activity.experienceSpinner.getSelectedItemPosition());
    localIntent.putExtra("degree", this.activity.degreeSpinner.getSelectedItemPosition());
    localIntent.putExtra("keyword", this.activity.keywordEdit.getText().toString());
    // -1 is RESULT_OK, and setResult must come before finish for the caller to get the data.
    this.activity.setResult(-1, localIntent);
    this.activity.finish();
  }
}
