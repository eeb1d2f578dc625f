/*
 * Caches the four text views of one statistics summary row.
 */
package com.solnorix.android.adapter;

import android.widget.TextView;

class StatisticsSummaryViewHolder {
   TextView totalView;
   TextView averageView;
   TextView labelView;
   TextView sumView;
}
