/*
 * Shows the no-network layout. It attaches one listener, each given this activity, to the
 * network-settings button and another to the close button.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.os.Bundle;

import com.solnorix.android.R;

/**
 * 没有网络: 去设置网络, 或关闭.
 */
public class NetworkErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_is_not_connected);
        findViewById(R.id.network_settings).setOnClickListener(new NetworkSettingsClickListener(this));
        findViewById(R.id.network_close).setOnClickListener(new NetworkErrorCloseListener(this));
    }
}
