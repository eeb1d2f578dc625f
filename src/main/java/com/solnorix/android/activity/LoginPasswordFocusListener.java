/*
 * On each focus change, gives the password container the focused background and resets the
 * username container. The focus flag is not read, so losing focus applies the same backgrounds as
 * gaining it.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.View;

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
    this.activity.findViewById(R.id.password_layout).setBackgroundResource(R.drawable.login_focus);
    this.activity.findViewById(R.id.username_layout).setBackgroundResource(R.drawable.login_normal);
  }
}
