/*
 * Dismisses the alert dialog given at construction, whichever button was pressed.
 */
package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ConsignorCategoryDialogDismissListener implements DialogInterface.OnClickListener{

	final ConsignorCategoryTabActivity activity;
	final AlertDialog dialog;
	
	ConsignorCategoryDialogDismissListener( ConsignorCategoryTabActivity parentActivity, AlertDialog alertDialog ) {
		activity = parentActivity;
		dialog = alertDialog;
	}
	
	@Override
	public void onClick( DialogInterface dialog2, int which ) {
		dialog.dismiss();
	}

}
