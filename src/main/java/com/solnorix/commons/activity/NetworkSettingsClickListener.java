/*
 * On click, opens the system wireless settings from the network error screen, leaving the error
 * screen behind it on the back stack.
 */
package com.solnorix.commons.activity;

import android.content.Intent;
import android.view.View;

class NetworkSettingsClickListener implements android.view.View.OnClickListener {
    NetworkSettingsClickListener(NetworkErrorActivity activity) {
        networkActivity = activity;
    }
    
    public void onClick(View view) {
        // The literal is the same action string as Settings.ACTION_WIRELESS_SETTINGS.
        String ACTION_WIRELESS_SETTINGS = "android.settings.WIRELESS_SETTINGS";
        Intent intent = new Intent(ACTION_WIRELESS_SETTINGS);
        networkActivity.startActivity(intent);
    }
    
    final NetworkErrorActivity networkActivity;
}
