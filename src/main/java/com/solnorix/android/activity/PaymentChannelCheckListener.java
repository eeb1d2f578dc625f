/*
 * Records the chosen payment product in the shared channel object: the checked radio button id is
 * used as the product id, and the matching product's check times and name are copied in.
 */
package com.solnorix.android.activity;

import android.widget.RadioGroup;

import com.solnorix.commons.bean.ProductInfo;

class PaymentChannelCheckListener
  implements RadioGroup.OnCheckedChangeListener
{
  final MNOActivity activity;

  PaymentChannelCheckListener(MNOActivity paramMNOActivity)
  {
    this.activity = paramMNOActivity;
  }

  @Override
  public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    // This is the checked button id, not a position within the group.
    this.activity.selectedIndex = paramInt;
    PaymentBoardActivity.channel.setProductId(String.valueOf(paramRadioGroup.getCheckedRadioButtonId()));
    // A linear search that stops at the first product whose id equals the checked id; if none
    // matches, check times and name keep their earlier values.
    for (int i = 0; i < this.activity.products.size(); i++)
    {
      ProductInfo localProductInfo = (ProductInfo)this.activity.products.get(i);
      if (localProductInfo.getId() == paramRadioGroup.getCheckedRadioButtonId())
      {
        PaymentBoardActivity.channel.setCheckTimes(String.valueOf(localProductInfo.getCheckTimes()));
        PaymentBoardActivity.channel.setProductName(localProductInfo.getName());
        break;
      }
    }
  }
}
