/*
 * Caches the four text views of one route row for reuse.
 */
package com.solnorix.android.adapter;

import android.widget.TextView;

class RouteRecordViewHolder {
   TextView routeView;
   TextView dateView;
   TextView remarkView;
   TextView amountView;
}
