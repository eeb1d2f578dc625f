/*
 * Dismisses the dialog it was built with when the bound view is clicked; the activity is stored
 * alongside, but only the dialog is touched.
 */
package com.solnorix.android.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener
  implements View.OnClickListener
{
  final ModelActivity activity;
  final Dialog dialog;

  DialogDismissClickListener(ModelActivity paramModelActivity, Dialog paramDialog)
  {
    this.activity = paramModelActivity;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
