/*
 * Confirm-button listener for the purchase success dialog; it keeps its task, but its onClick does
 * nothing.
 */
package com.solnorix.android.task;

import android.content.DialogInterface;

class BuyProductClickListener implements DialogInterface.OnClickListener{

	final BuyProductTask owner;
	
	BuyProductClickListener(BuyProductTask task) {
		this.owner = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
