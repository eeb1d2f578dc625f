package com.solnorix.android.adapter;

import android.widget.TextView;

/**
 * Views of one LocationAdapter row, stored as the row's tag.
 */
class LocationViewHolder {
    TextView dateText;
    TextView timeText;
    TextView descriptionText;
}
