/*
 * Shows the version-check screen with the back view hidden and binds the update button from this
 * module's layout. On creation it writes the installed version name of the package named in the
 * lookup into the current-version text view.
 */
package com.solnorix.android.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.activity.VersionActivity;

public class ConsignorVersionActivity extends VersionActivity {

    @Override
    protected void setupViews() {
        super.setupViews();
        // INVISIBLE hides the back view but keeps its space in the layout.
        backView.setVisibility(View.INVISIBLE);
        // updateButton is an inherited field, bound here to the id in this module's layout.
        updateButton = findViewById(R.id.updateButton);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_version_check;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The lookup uses the package name written in the call, not getPackageName(). If that
            // package is not installed, NameNotFoundException is logged and the text view is left
            // unchanged.
            String versionName = this.getPackageManager()
                    .getPackageInfo("com.ellevik", 0).versionName;
            TextView versionNamei = (TextView) findViewById(R.id.currentTextView);
            versionNamei.setText("当前版本:" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ConsignorVersionActivity", e.toString());
        }
    }
}
