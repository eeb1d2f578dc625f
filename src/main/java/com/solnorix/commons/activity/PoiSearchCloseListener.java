/*
 * Finishes the place search activity when its close view is clicked. The activity reference is
 * fixed at construction.
 */
package com.solnorix.commons.activity;

import android.view.View;

class PoiSearchCloseListener implements View.OnClickListener {
    
    public PoiSearchCloseListener(PoiSearchActivity activity) {
        poiActivity = activity;
    }
    
    public void onClick(View view) {
        poiActivity.finish();
    }
    
    final PoiSearchActivity poiActivity;
}
