/*
 * Wraps a listener so that at most one outcome reaches it. The first onComplete, onError or
 * onCancel is passed on and the reference is cleared, so every later call is ignored.
 */
package com.tencent.a;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class m implements IUiListener {
	private IUiListener a;

	public m(IUiListener listener) {
		this.a = listener;
	}

	// Parses the raw response and forwards it, or reports a format error
	final void a(String response) {
		try {
			JSONObject json = o.c(response);
			onComplete(json);
		} catch (JSONException e) {
			e.printStackTrace();
			// The error carries code -4 and the unparsed response text.
			onError(new UiError(-4,
					"\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!", response));
		}
	}

	@Override
	public void onCancel() {
		if (a != null) {
			a.onCancel();
			a = null;
		}
	}

	@Override
	public void onComplete(JSONObject response) {
		if (a != null) {
			a.onComplete(response);
			a = null;
		}
	}

	@Override
	public void onError(UiError e) {
		if (a != null) {
			a.onError(e);
			a = null;
		}
	}
}
