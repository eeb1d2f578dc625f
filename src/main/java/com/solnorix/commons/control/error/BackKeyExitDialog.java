/*
 * Asks for confirmation before leaving the app when Back is pressed: OK goes to
 * CloseAppClickListener and Cancel only dismisses.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;

import com.solnorix.commons.StringIds;

public class BackKeyExitDialog {

    /**
     * Package-visible so CloseAppClickListener can reach the activity through its owner reference.
     */
    Activity activity;

    public BackKeyExitDialog(Activity curActivity) {
        activity = curActivity;
    }

    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(StringIds.msg_exit_confirmation));
        builder.setPositiveButton(StringIds.ok, new CloseAppClickListener(this));
        builder.setNegativeButton(StringIds.cancel, new CancelClickListener(this));
        builder.show();
    }

    public boolean handleKeyEvent(KeyEvent keyEvent) {
        boolean handled = false;
        // Only the first ACTION_DOWN of a Back press counts; key repeats from holding Back, and
        // the ACTION_UP, return false, so one press opens one dialog.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            handled = true;
        }
        return handled;
    }
}
