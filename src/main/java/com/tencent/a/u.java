/*
 * Runs one request on its own thread: it passes the context, url, parameters and method to g.a and
 * hands the returned JSONObject to the listener with the caller's tag. Each failure goes to one
 * listener method chosen by exception type, and a null listener drops the outcome.
 */
package com.tencent.a;

import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

class u extends Thread {

	final IRequestListener e;
	final Context a;
	final Bundle c;
	final String b;
	final String d;
	final Object f;
	final f g;

	u(f client, Context context, String url, Bundle params,
			String method, IRequestListener listener, Object tag) {
		this.g = client;
		this.a = context;
		this.b = url;
		this.c = params;
		this.d = method;
		this.e = listener;
		this.f = tag;
	}

	@Override
	public void run() {
		// The URL and timeout exceptions are IOException subclasses, so they must be caught before
		// IOException; the first matching clause wins, and Exception catches the rest.
		try {
			JSONObject resp = g.a(a, b, c, d);
			if (e != null) {
				e.onComplete(resp, f);
			}
		} catch (MalformedURLException ex) {
			if (e != null) {
				e.onMalformedURLException(ex, f);
			}
		} catch (ConnectTimeoutException ex) {
			if (e != null) {
				e.onConnectTimeoutException(ex, f);
			}
		} catch (SocketTimeoutException ex) {
			if (e != null) {
				e.onSocketTimeoutException(ex, f);
			}
		} catch (e ex) {
			if (e != null) {
				e.onNetworkUnavailableException(ex, f);
			}
		} catch (c ex) {
			if (e != null) {
				e.onHttpStatusException(ex, f);
			}
		} catch (IOException ex) {
			if (e != null) {
				e.onIOException(ex, f);
			}
		} catch (JSONException ex) {
			if (e != null) {
				e.onJSONException(ex, f);
			}
		} catch (Exception ex) {
			if (e != null) {
				e.onUnknowException(ex, f);
			}
		}
	}

}
