/*
 * Finishes the list screen when its back view is clicked, returning to the screen that launched
 * it.
 */
package com.solnorix.commons.activity;

import android.view.View;

class PoiSearchListBackListener implements View.OnClickListener {
    
    public PoiSearchListBackListener(PoiSearchListActivity activity) {
        listActivity = activity;
    }
    
    @Override
    public void onClick(View v) {
        listActivity.finish();
    }
    
    final PoiSearchListActivity listActivity;
}
