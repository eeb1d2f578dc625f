// Stands in for the QQ SDK: signs in the QQ user set through setUser (no one by itself) and keeps the last share.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static String openId;
    private static String accessToken;
    private static long expiresIn;
    private static Bundle lastStory;

    /** The QQ user who will sign in; a null openId signs in no one. */
    public static void setUser(String openId, String accessToken, long expiresIn) {
        Tencent.openId = openId;
        Tencent.accessToken = accessToken;
        Tencent.expiresIn = expiresIn;
    }

    /** The bundle of the last share, or null. */
    public static Bundle getLastStory() {
        return lastStory;
    }

    public static void clearLastStory() {
        lastStory = null;
    }

    /**
     * The app ID and context are ignored here, while the real SDK ties its instance to that app.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Hands the listener the set user's openid and token; with no user set the sign-in is cancelled. */
    public void login(Activity activity, String scope, IUiListener listener) {
        // The real SDK opens QQ's sign-in screen, while here the listener is answered at once on
        // the calling thread.
        if (openId == null) {
            listener.onCancel();
            return;
        }
        try {
            JSONObject response = new JSONObject();
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", accessToken);
            response.put("expires_in", expiresIn);
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
    }

    public void story(Activity activity, Bundle params, IUiListener listener) {
        lastStory = new Bundle(params);
        try {
            listener.onComplete(new JSONObject().put("ret", 0));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
    }
}
