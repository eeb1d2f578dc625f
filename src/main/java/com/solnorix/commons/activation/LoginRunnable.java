/*
 * Sends the sign-in request after a Tencent login; TencentLoginListener runs it on the UI thread.
 * The request carries the open id, the device UUID and the OS version string. Three error codes
 * are routed to their own handlers, and ActivationListener is set as the callback.
 */
package com.solnorix.commons.activation;

import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.error.LoginSuccessHandler;
import com.solnorix.commons.control.error.ServiceExpiredHandler;
import com.solnorix.commons.control.error.ServiceTipDialogHandler;
import com.solnorix.commons.error.ErrorCode;

import java.util.HashMap;

class LoginRunnable implements Runnable {
    final TencentLoginListener parent;
    final String openId;
    final String accessToken;

    LoginRunnable(TencentLoginListener parent, String openId, String accessToken) {
        this.parent = parent;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("openid", openId);
        params.put("dfp", DeviceIdUtils.getDeviceUuid());
        params.put("client", VersionInfo.getOsVersion());

        // The access token is not among the request params; it reaches only LoginSuccessHandler,
        // the handler registered for USER_NOT_EXIST.
        new SignInRequest(this, parent.activity)
                .addHandler(ErrorCode.USER_NOT_EXIST, new LoginSuccessHandler(openId, accessToken))
                .addHandler(ErrorCode.SERVICE_EXPIRED, ServiceExpiredHandler.getInstance())
                .addHandler(ErrorCode.UNAUTHORIZED_DEVICE, ServiceTipDialogHandler.getInstance())
                .setCallback(new ActivationListener(this, parent.activity))
                .execute(new RequestParams(params));
    }
}
