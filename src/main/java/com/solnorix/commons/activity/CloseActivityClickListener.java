/*
 * Click handler that finishes the map route activity, which closes the screen it is attached to.
 */
package com.solnorix.commons.activity;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    final MapRouteActivity activity;
    CloseActivityClickListener(MapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }

}
