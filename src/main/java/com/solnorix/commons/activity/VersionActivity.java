/*
 * Base screen with an update button, which it wires to UpdateClickListener after the shared
 * listener setup.
 */
package com.solnorix.commons.activity;

import android.view.View;

import com.umeng.update.UmengUpdateListener;

public abstract class VersionActivity extends BaseActivity {
	/**
	 * A subclass must set this before setupListeners runs, because it is dereferenced there.
	 */
	protected View updateButton;
	
	UmengUpdateListener updateListener = new UpdateReturnedListener(this);

	@Override
	protected void setupListeners() {
		super.setupListeners();
		updateButton.setOnClickListener(new UpdateClickListener(this));
	}
}
