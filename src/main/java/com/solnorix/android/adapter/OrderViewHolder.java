/*
 * Caches the seven views of a waybill row; OrderAdapter's binding shows which layout view each
 * field holds.
 */
package com.solnorix.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class OrderViewHolder {
    TextView dayText;
    TextView timeText;
    TextView hostText;
    TextView addressText;
    ImageView statusIcon;
    TextView dateText;
    TextView remarkText;
}
