/*
 * Dialog button handler that, whichever button was pressed, opens the password change screen from
 * the consignor category tab activity it was built with.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ModifyPasswordClickListener implements DialogInterface.OnClickListener {

    final ConsignorCategoryTabActivity activity;

    ModifyPasswordClickListener(ConsignorCategoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, ModifyPasswordBoardActivity.class));
    }
}
