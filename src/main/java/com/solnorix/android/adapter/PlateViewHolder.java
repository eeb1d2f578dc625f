/*
 * Caches one plate row's views, looked up once at inflation and reused by
 * PlateNumberAdapter.getView.
 */
package com.solnorix.android.adapter;

import android.widget.Button;
import android.widget.TextView;

class PlateViewHolder {
   TextView plateView;
   TextView nameView;
   TextView dateView;
   TextView phoneView;
   TextView noteView;
   TextView statusView;
   TextView plateInputView;
   Button editButton;
}
