package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.VersionInfo;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;

import java.util.HashMap;
import java.util.Map;

/**
 * 会话失效时用保存的账号静默登录, 登录后重新提交原来的请求. 没有保存的账号时回到登录界面.
 */
public class ReSignInHandler implements ErrorHandler {

    private static final ReSignInHandler INSTANCE = new ReSignInHandler();

    private ReSignInHandler() {
    }

    public static ReSignInHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        Activity activity = args.getActivity();
        Session session = Session.getInstance();
        if (!session.isLoggedIn()) {
            Toast.makeText(activity, activity.getString(StringIds.err_session_expired), Toast.LENGTH_LONG).show();
            activity.startActivity(new Intent(activity, ((WuliuQQApplication) activity.getApplication()).getHomeClass()));
            return;
        }
        if (AuthType.TENCENT.equals(session.getAuthType())) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("openid", session.getUsername());
            params.put("dfp", DeviceIdUtils.getDeviceUuid());
            params.put("client", VersionInfo.getOsVersion());
            params.put("version", VersionInfo.getAppVersion());
            new ConsignorSignInTask(this, activity)
                    .setCallback(new ReSignInRemoteCallback(this, activity, args, args.getTask()))
                    .execute(new RequestParams(params));
        } else {
            new ConsignorLoginTask(this, activity, args, args.getTask())
                    .execute(new RequestParams(new HashMap<String, Object>()));
        }
    }
}
