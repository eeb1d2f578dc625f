/*
 * Caches the five text views of one statistics row for reuse.
 */
package com.solnorix.android.adapter;

import android.widget.TextView;

class StatisticsViewHolder {
   TextView amountPerCountView;
   TextView countView;
   TextView averageView;
   TextView totalAmountView;
   TextView labelView;
}
