/*
 * Caches the six text views of one list row for reuse.
 */
package com.solnorix.android.adapter;

import android.widget.TextView;

class InfoViewHolder {
    TextView dateText;
    TextView timeText;
    TextView vehicleText;
    TextView priceText;
    TextView distanceText;
    TextView phoneText;
}
