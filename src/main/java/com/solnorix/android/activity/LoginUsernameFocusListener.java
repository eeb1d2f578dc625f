package com.solnorix.android.activity;

import android.view.View;

/**
 * Swaps the two login field backgrounds so the username field gets the first drawable.
 */
class LoginUsernameFocusListener
  implements View.OnFocusChangeListener
{
  final LoginActivity activity;

  LoginUsernameFocusListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    this.activity.findViewById(2131297143).setBackgroundResource(2130837757);
    this.activity.findViewById(2131297145).setBackgroundResource(2130837758);
  }
}
