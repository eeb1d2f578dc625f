/*
 * Holds one row's title, subtitle and action button views, together with the SearchTemplateAdapter
 * that created it.
 */
package com.solnorix.android.adapter;

import android.widget.Button;
import android.widget.TextView;

class ViewHolder {

	TextView titleView;
	TextView subtitleView;
	Button actionButton;
	final SearchTemplateAdapter adapter;

	ViewHolder(SearchTemplateAdapter adapter) {
		this.adapter = adapter;
	}
}
