/*
 * Login screen variant that replaces the inherited layout with login_once and wires three buttons
 * to their own click listeners, each built with this activity.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.os.Bundle;

public class ChooseLoginActivity extends LoginActivity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called after super.onCreate, so it replaces any layout set by the base class; the ids
		// below must exist in login_once.
		setContentView(R.layout.login_once);
		findViewById(R.id.btnTencentAuth).setOnClickListener(
		    new ChooseLoginFirstClickListener(this));
        findViewById(R.id.jumpLogin).setOnClickListener(
            new ChooseLoginConsignorClickListener(this));
        findViewById(R.id.useWebRegisterTextView).setOnClickListener(
            new ChooseLoginDriverClickListener(this));
	}

	/**
	 * The first choice signs in with QQ.
	 */
	void handleFirstChoice() {
		doLogin();
	}
}
