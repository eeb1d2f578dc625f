/*
 * On click, runs the network error screen's back-press handling and then calls finish on it.
 */
package com.solnorix.commons.activity;

import android.view.View;

class NetworkErrorCloseListener implements android.view.View.OnClickListener {
    NetworkErrorCloseListener(NetworkErrorActivity activity) {
        networkActivity = activity;
    }
    
    public void onClick(View view) {
        networkActivity.onBackPressed();
        networkActivity.finish();
    }
    
    final NetworkErrorActivity networkActivity;
}
