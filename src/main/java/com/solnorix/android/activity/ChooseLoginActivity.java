package com.solnorix.android.activity;

import android.os.Bundle;

/**
 * Sets its own layout and wires the first-time, consignor and driver login choices.
 */
public class ChooseLoginActivity extends LoginActivity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903122);
		findViewById(2131296591).setOnClickListener(
		    new ChooseLoginFirstClickListener(this));
        findViewById(2131296705).setOnClickListener(
            new ChooseLoginConsignorClickListener(this));
        findViewById(2131296745).setOnClickListener(
            new ChooseLoginDriverClickListener(this));
	}

	/**
	 * The first choice signs in with QQ.
	 */
	void handleFirstChoice() {
		doLogin();
	}
}
