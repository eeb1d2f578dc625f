/*
 * Keeps the user's credentials and authentication type in a lazily built singleton backed by
 * Preferences. The first getInstance call moves credentials from an older "Session"
 * SharedPreferences file into Preferences, then loads username, password and auth type without
 * writing them back. The public setters update memory and persist, while the two-argument forms
 * let loading skip writes. isLoggedIn depends on both credential fields.
 */
package com.solnorix.commons.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;

public class Session {
    private String username;
    private String password;
    private AuthType authType;

    private static volatile Session instance;

    private Session() {
    }

    /**
     * The synchronized method builds the instance once even under concurrent first calls, and the
     * whole load happens before any caller sees it.
     */
    public static synchronized Session getInstance() {
        if (instance == null) {
            instance = new Session();
            // The migration must run before the reads below so that old credentials are already in
            // Preferences when they are loaded.
            migrateLegacyPrefs();
            instance.setUsername(Preferences.getStringPref("USERNAME", ""), false);
            instance.setPassword(Preferences.getStringPref("PASSWORD", ""), false);
            String authTypeName = Preferences.getStringPref("AUTHTYPE", AuthType.WULIUQQ.name());
            // Defaults to WULIUQQ when no value is stored, but valueOf throws
            // IllegalArgumentException if the stored name matches no constant.
            instance.setAuthType(AuthType.valueOf(authTypeName), false);
        }
        return instance;
    }

    private void setUsername(String username, boolean isPersistent) {
        this.username = username;
        if (isPersistent) {
            Preferences.putStringPref("USERNAME", username);
        }
    }

    private void setPassword(String password, boolean isPersistent) {
        this.password = password;
        if (isPersistent) {
            Preferences.putStringPref("PASSWORD", password);
        }
    }

    private static void migrateLegacyPrefs() {
        final SharedPreferences legacyPrefs = WuliuQQApplication.getAppContext()
            .getSharedPreferences("Session", Context.MODE_PRIVATE);
        // Migrates only when the old username key exists, and the password defaults to an empty
        // string if it is missing.
        if (legacyPrefs.contains("userName")) {
            Preferences.putStringPref("USERNAME", legacyPrefs.getString("userName", ""));
            Preferences.putStringPref("PASSWORD", legacyPrefs.getString("passWord", ""));
            // Remove the legacy shared preferences
            SharedPreferences.Editor legacyEditor = legacyPrefs.edit();
            // commit writes synchronously, and removing the keys stops the migration from
            // repeating on later starts.
            legacyEditor.remove("userName").remove("passWord").commit();
        }
    }

    public void setAuthType(AuthType authType) {
        setAuthType(authType, true);
    }

    public void setAuthType(AuthType authType, boolean isPersistent) {
        this.authType = authType;
        if (isPersistent) {
            // A null authType throws NullPointerException here when persisting.
            Preferences.putStringPref("AUTHTYPE", authType.name());
        }
    }

    public void setUsername(String username) {
        setUsername(username, true);
    }

    public void setPassword(String password) {
        setPassword(password, true);
    }

    public boolean isLoggedIn() {
        // Returns true only when a.a.a.b.a_2.d accepts both the username and the password.
        return a.a.a.b.a_2.d(username) && a.a.a.b.a_2.d(password);
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public AuthType getAuthType() {
        return authType;
    }
}
