package com.solnorix.android.activity;

import android.view.View;

/**
 * Mirror of the username listener: the password field gets the first drawable.
 */
class LoginPasswordFocusListener
  implements View.OnFocusChangeListener
{
  final LoginActivity activity;

  LoginPasswordFocusListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    this.activity.findViewById(2131297145).setBackgroundResource(2130837757);
    this.activity.findViewById(2131297143).setBackgroundResource(2130837758);
  }
}
