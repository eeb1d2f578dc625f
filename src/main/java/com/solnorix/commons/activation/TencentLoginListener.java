/*
 * Receives the Tencent login result. On completion it stores the open id and access token in
 * Session as username and password under the TENCENT auth type. It then posts LoginRunnable to the
 * UI thread to sign in. Error and cancel do nothing.
 */
package com.solnorix.commons.activation;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;

import org.json.JSONObject;

public class TencentLoginListener implements IUiListener {
    Activity activity;
    public TencentLoginListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(JSONObject values)  {
        // optString yields an empty string for a missing key, so absent fields become empty
        // credentials.
        final String openId = values.optString("openid");
        final String accessToken = values.optString("access_token");
        values.optString("expires_in");

        Session.getInstance().setAuthType(AuthType.TENCENT);

        Session.getInstance().setUsername(openId);
        Session.getInstance().setPassword(accessToken);

        activity.runOnUiThread(new LoginRunnable(this, openId, accessToken));
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }
}
