/*
 * Moves on to recharge confirmation only when updateInputLengths returns true: both inputs are
 * copied into the shared channel, which is passed as the buyProduct extra, and this screen then
 * closes.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class RechargeConfirmClickListener
  implements View.OnClickListener
{
  final MNOActivity activity;

  RechargeConfirmClickListener(MNOActivity paramMNOActivity)
  {
    this.activity = paramMNOActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.activity.updateInputLengths())
    {
      Intent localIntent = new Intent(this.activity, ConfirmRechargeActivity.class);
      // The inputs are filled in before putExtra so that the channel passed on includes them.
      PaymentBoardActivity.channel.setFirstInput(this.activity.firstInput.getText().toString());
      PaymentBoardActivity.channel.setSecondInput(this.activity.secondInput.getText().toString());
      localIntent.putExtra("buyProduct", PaymentBoardActivity.channel);
      this.activity.startActivity(localIntent);
      this.activity.finish();
    }
  }
}
