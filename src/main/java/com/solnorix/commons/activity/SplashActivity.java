/*
 * Base splash screen for the app. On create it starts a file download, goes full screen without a
 * title, and passes the splash picture version and URL from Umeng online parameters to the
 * subclass. checkLoginAndRoute opens the home screen at once for a logged-out user. For a saved
 * session it signs in again through a Tencent auth request or a plain login request, and the
 * callbacks take over from there. Subclasses supply the layout and the splash picture handling.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.error.AccountDeniedHandler;
import com.solnorix.commons.control.error.FinishAndRestartHandler;
import com.solnorix.commons.control.error.ServiceExpiredHandler;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;
import com.solnorix.commons.task.FileDownloadTask;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.VersionInfo;

import java.util.HashMap;
import java.util.Map;

public abstract class SplashActivity extends Activity {
	public int retryCount = 0;

	@Override
	protected void onResume() {
		super.onResume();

		// Paired with MobclickAgent.onPause below for Umeng session tracking.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		MobclickAgent.onPause(this);
	}

	protected abstract void prepareLayout();

	protected abstract void applySplashPic(String newSplashPicVersion,
			String javaSplashUrl);

	public void checkLoginAndRoute() {
		Session session = Session.getInstance();
		if (session.isLoggedIn()) {
			// Tencent sessions sign in again with the stored openid plus device and version data.
			// Any other auth type uses a login request with empty parameters.
			if (AuthType.TENCENT.equals(session.getAuthType())) {
				Map params = new HashMap();
				params.put("openid", session.getUsername());
				params.put("dfp", DeviceIdUtils.getDeviceUuid());
				params.put("client", VersionInfo.getOsVersion());
				params.put("version", VersionInfo.getAppVersion());

				ConsignorTAuthRequest request = new ConsignorTAuthRequest(
						this, this);
				// Specific server error codes are mapped to shared singleton handlers before the
				// request runs. The callback is set last, and execute starts the request.
				request
						.addErrorHandler(ErrorCode.USER_NOT_EXIST,
								FinishAndRestartHandler.getInstance())
						.addErrorHandler(ErrorCode.SERVICE_EXPIRED,
								ServiceExpiredHandler.getInstance())
						.addErrorHandler(ErrorCode.ACCESS_DENIED,
								AccountDeniedHandler.getInstance())
						.setCallback(new SplashSignInCallback(this, this)).execute(new RequestParams(params));
			} else {
				ConsignorLoginRequest request = new ConsignorLoginRequest(
						this, this);
				request
						.addErrorHandler(ErrorCode.ACCESS_DENIED,
								AccountDeniedHandler.getInstance())
						.setCallback(new SplashLoginCallback(this, this))
						.execute( new RequestParams(new HashMap<String, String>()));
			}
		} else {
			// With no saved login, the home screen opens immediately.
			launchMainActivity();
		}
	}

	protected void launchMainActivity() {
		// The home class comes from the application object, so this base class names no
		// app-specific screen. The cast requires the app's Application to be a WuliuQQApplication.
		Intent i = new Intent(this, ((WuliuQQApplication)getApplication()).getHomeClass());
		startActivity(i);
		// Finishing removes the splash from the back stack, so back does not return to it.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 开启错误统计
		MobclickAgent.onError(this);

		// The download is started on every create, before the window setup and regardless of login
		// state.
		new FileDownloadTask().execute(getString(StringIds.host_file_url),
				getString(StringIds.host_file_name));

		Window window = getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature only works before a content view is set, so it must stay ahead of
		// any layout work a subclass does.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Both values come from Umeng online parameters and are passed to applySplashPic
		// unchecked.
		String newSplashPicVersion = MobclickAgent.getConfigParams(this,
				"SplashPicVersion");
		// The splash image URL is read from the "SplashPicUrl" config parameter.
		String javaSplashUrl = MobclickAgent.getConfigParams(this,
				"SplashPicUrl");
		applySplashPic(newSplashPicVersion, javaSplashUrl);

	}
}
