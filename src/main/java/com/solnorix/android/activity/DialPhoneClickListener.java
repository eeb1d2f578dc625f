/*
 * Opens the phone dialer with the map screen's stored number filled in; ACTION_DIAL only prefills
 * the number, and the user still places the call.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialPhoneClickListener
  implements View.OnClickListener
{
  final MapLocationActivity activity;

  DialPhoneClickListener(MapLocationActivity paramMapLocationActivity)
  {
    this.activity = paramMapLocationActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // The tel: scheme lets the dialer read the number from the URI.
    Uri localUri = Uri.parse("tel:" + this.activity.phone);
    Intent localIntent = new Intent("android.intent.action.DIAL", localUri);
    this.activity.startActivity(localIntent);
  }
}
