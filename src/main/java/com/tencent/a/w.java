/*
 * Holds one pending request: the activity through a WeakReference, so this object does not keep it
 * alive, plus the action, its parameters and the listener.
 */
package com.tencent.a;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;

import java.lang.ref.WeakReference;

class w {

	public WeakReference d;
	public String c;
	public Bundle b;
	public IUiListener a;

	public w(Activity activity, String action, Bundle params,
			IUiListener listener) {
		this.d = new WeakReference(activity);
		this.c = action;
		this.b = params;
		this.a = listener;
	}
}
