/*
 * Caches a destination row's name text and delete icon.
 */
package com.solnorix.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DestinationViewHolder {
    TextView destinationText;
    ImageView deleteIcon;
}
