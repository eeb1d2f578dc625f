/*
 * Login request task tied to the login activity; it overrides only the request path, pointing at
 * the consigner login endpoint, and takes everything else from the base task.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.commons.control.account.LoginTask2;

class LoginAuthTask extends LoginTask2
{
  final LoginActivity activity;

  LoginAuthTask(LoginActivity paramLoginActivity, Activity paramActivity)
  {
    super(paramActivity);
    this.activity = paramLoginActivity;
  }

  @Override
  protected String getPath()
  {
    return "/mobile/auth/consigner/login";
  }
}
