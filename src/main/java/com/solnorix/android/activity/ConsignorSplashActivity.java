/*
 * Shipper splash screen. onCreate shows the splash layout and posts a SplashRunnable to run after
 * one second, while prepareLayout starts the dashboard activity. applySplashPic sets a locally
 * stored background picture when the file loads and downloads a new one when the delay value
 * exceeds retryCount.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.commons.activity.SplashActivity;
import com.solnorix.commons.activity.SplashBitmapTask;

public class ConsignorSplashActivity extends SplashActivity {

    @Override
    protected void prepareLayout() {
        startActivity(new Intent(this, ConsignorDashboardActivity.class));
    }

    @Override
    protected void applySplashPic(String delay, String url) {
        LinearLayout background = (LinearLayout) findViewById(R.id.splash_linearLayout);
        // createFromPath returns null when the file cannot be decoded, and a missing picture then
        // leaves the default background.
        Drawable drawable = Drawable.createFromPath("/data/data/com.solnorix/files/splash_bg.png");
        if (drawable != null) {
            background.setBackgroundDrawable(drawable);
        }
        // The helper check on delay must pass before it is parsed. retryCount then records the
        // parsed value: with retryCount 0 and delay "2" one download starts, and a later call with
        // "2" skips it because 2 < 2 is false.
        if (a.a.a.b.a_2.b(delay) && retryCount < Integer.parseInt(delay)) {
            retryCount = Integer.parseInt(delay);
            new SplashBitmapTask().execute(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        Handler handler = new Handler();
        // Handler() binds to the calling thread's looper, here the UI thread, and the runnable
        // fires after 1000 milliseconds.
        handler.postDelayed(new SplashRunnable(this), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
