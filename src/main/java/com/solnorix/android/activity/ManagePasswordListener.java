/*
 * Starts ModifyPasswordBoardActivity from the manage tab on each click, without the login check
 * used by other manage entries.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class ManagePasswordListener implements View.OnClickListener {

    private final ConsignorManageTabActivity activity;

    ManagePasswordListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ModifyPasswordBoardActivity.class));
    }
}
