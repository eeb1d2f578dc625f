/*
 * Wraps a login listener. On completion it reads the token, expiry and openid, passes them to a.a
 * when the token, openid and a.a are non-null, and optionally syncs the cookie store. The response
 * is then forwarded; cancel and error pass straight through.
 */
package com.tencent.a;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class v implements IUiListener {

	private IUiListener b;
	final g a;
	private boolean c;
	private boolean d;

	public v(g session, IUiListener delegate,
			boolean syncCookies, boolean keepSession) {
		this.a = session;
		this.b = delegate;
		this.c = syncCookies;
		this.d = keepSession;
	}

	@Override
	public void onCancel() {
		b.onCancel();
	}

	@Override
	public void onComplete(JSONObject response) {
		try {
			String accessToken = response.getString("access_token");
			String expiresIn = response.getString("expires_in");
			String openId = response.getString("openid");
			// getString throws JSONException for a missing key, so a response lacking any of the
			// three fields skips storing and cookie sync but is still forwarded below.
			if (accessToken != null && a.a != null && openId != null) {
				a.a.a(accessToken, expiresIn);
				a.a.a(openId);
			}
			if (c) {
				android.webkit.CookieSyncManager.getInstance().sync();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		b.onComplete(response);
	}

	@Override
	public void onError(UiError e) {
		b.onError(e);
	}

}
