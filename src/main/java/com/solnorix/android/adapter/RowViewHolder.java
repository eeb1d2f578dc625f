/*
 * Holds one row's views; only checkBox is public, so it alone is reachable outside this package.
 */
package com.solnorix.android.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class RowViewHolder {
   public CheckBox checkBox;
   ImageView leftIcon;
   ImageView rightIcon;
   TextView titleText;
   TextView subtitleText;
   TextView detailText;
   TextView noteText;
}
