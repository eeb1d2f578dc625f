/*
 * Logs in against a fixed server path. Before the request goes out, it fills in the stored
 * credentials unless the caller already supplied a username, and always adds the client version,
 * app version and device id. On success it runs the base handling first and then the onSignedIn
 * hook, which subclasses override to continue after login.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.VersionInfo;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.session.Session;

import java.util.Map;

/**
 * 用保存的用户名和密码登录, 登录成功后交给 onSignedIn.
 */
public class LoginTask extends LoginBaseTask {

    public LoginTask(final Activity activity) {
        super(activity);
    }

    @Override
    protected String getPath() {
        return "/mobile/auth/consigner/login";
    }

    @Override
    protected PendingRequest doLogin(final String path, final Map params) {
        // A caller-supplied username stops both credentials from being read from Session, so the
        // caller must also supply the password.
        if (!params.containsKey("username")) {
            params.put("username", Session.getInstance().getUsername());
            params.put("password", Session.getInstance().getPassword());
        }
        // These three fields are written on every call and overwrite any caller values with the
        // same keys.
        params.put("client", VersionInfo.getOsVersion());
        params.put("version", VersionInfo.getAppVersion());
        params.put("dfp", DeviceIdUtils.getDeviceUuid());
        return super.doLogin(path, params);
    }

    @Override
    protected void onSuccess(final SessionInfo result) {
        super.onSuccess(result);
        // Runs after the base class has finished its own success handling, so subclasses see the
        // post-login state.
        onSignedIn(result);
    }

    protected void onSignedIn(final SessionInfo result) {
    }
}
