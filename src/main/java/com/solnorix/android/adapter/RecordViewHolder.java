/*
 * Caches the five text views of one record row so a recycled row skips its lookups.
 */
package com.solnorix.android.adapter;

import android.widget.TextView;

class RecordViewHolder {

	TextView titleView;
	TextView timeView;
	TextView startView;
	TextView endView;
	TextView addressView;
}
