/*
 * Removes one city row added by CidViewAdder from timeLayout and drops that row's entry from
 * limitMap.
 */
package com.solnorix.android.activity;

import android.view.View;

class RemoveRowListener implements View.OnClickListener {

    final CidViewAdder outer;

    final View view;

    RemoveRowListener(CidViewAdder outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    /**
     * The clicked view is the row's remove button; the row stored in this.view is what gets
     * removed.
     */
    public void onClick(View view) {
        outer.activity.timeLayout.removeView(this.view);
        if (outer.activity.limitMap.containsKey(this.view)) {
            outer.activity.limitMap.remove(this.view);
        }
    }
}
