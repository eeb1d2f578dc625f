/*
 * Validates the login form and, if it passes, sends the credentials through a login task. Checks
 * run in a fixed order; the first failure shows a long toast and stops, so no request is sent.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.View;
import android.widget.Toast;

import com.solnorix.commons.control.error.ToastHandler;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.activation.InputValidator;

import java.util.HashMap;

class LoginSubmitListener
  implements View.OnClickListener
{
  final LoginActivity activity;

  LoginSubmitListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    String str1 = this.activity.usernameField.getText().toString();
    String str2 = this.activity.passwordField.getText().toString();
    // The order is username present, password present, username format, password format; for
    // example, an empty username with a malformed password reports only the missing username.
    if (a.a.a.b.a_2.c(str1))
    {
      Toast.makeText(this.activity, this.activity.getString(R.string.err_username_required), Toast.LENGTH_LONG).show();
    }
    else if (a.a.a.b.a_2.c(str2))
    {
      Toast.makeText(this.activity, this.activity.getString(R.string.err_password_required), Toast.LENGTH_LONG).show();
    }
    else if (!InputValidator.isValidUsername(str1))
    {
      Toast.makeText(this.activity, this.activity.getString(R.string.err_invalid_username), Toast.LENGTH_LONG).show();
    }
    else if (!InputValidator.isValidPassword(str2))
    {
      Toast.makeText(this.activity, this.activity.getString(R.string.err_invalid_password), Toast.LENGTH_LONG).show();
    }
    else
    {
      // The map holds the two fields under the keys username and password and becomes the
      // request's parameters.
      HashMap localHashMap = new HashMap();
      localHashMap.put("username", str1);
      localHashMap.put("password", str2);
      // The toast handler is registered for the wrong-username-or-password error code before
      // execute sends the map wrapped in RequestParams.
      new LoginFormTask(this, this.activity).withErrorHandler(ErrorCode.USERNAME_OR_PWD_WRONG, ToastHandler.getInstance())
        .execute(new RequestParams[] { new RequestParams(localHashMap) });
    }
  }
}
