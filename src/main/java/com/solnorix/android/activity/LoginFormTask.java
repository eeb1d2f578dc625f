/*
 * Login request task created by the submit listener; besides holding that listener, it only
 * supplies the consigner login path, the same path the activity-bound task uses.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.commons.control.account.LoginTask2;

class LoginFormTask extends LoginTask2
{
  final LoginSubmitListener listener;

  LoginFormTask(LoginSubmitListener paramLoginSubmitListener, Activity paramActivity)
  {
    super(paramActivity);
    this.listener = paramLoginSubmitListener;
  }

  @Override
  protected String getPath()
  {
    return "/mobile/auth/consigner/login";
  }
}
