/*
 * Passes a click on the bound button to the login activity's doLogin method, with no checks of its
 * own.
 */
package com.solnorix.android.activity;

import android.view.View;

class LoginButtonListener
  implements View.OnClickListener
{
  final LoginActivity activity;

  LoginButtonListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.doLogin();
  }
}
