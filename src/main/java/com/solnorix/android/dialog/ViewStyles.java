/*
 * Colours a TextView's text with the gps_key_word_red resource; any other view type fails the
 * cast.
 */
package com.solnorix.android.dialog;

import android.view.View;
import android.widget.TextView;

import com.solnorix.android.R;

public class ViewStyles {
    public static void applyRedTextColor(View view) {
        TextView textView = (TextView) view;
        textView.setTextColor(textView.getResources().getColor(R.color.gps_key_word_red));
    }
}
