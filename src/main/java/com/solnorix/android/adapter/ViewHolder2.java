/*
 * Caches a list row's container layout, checkbox and six text views so a recycled row needs no
 * lookups.
 */
package com.solnorix.android.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder2 {
    LinearLayout container;
    CheckBox checkBox;
    TextView subtitleText;
    TextView titleText;
    TextView dateText;
    TextView timeText;
    TextView priceText;
    TextView distanceText;
}
