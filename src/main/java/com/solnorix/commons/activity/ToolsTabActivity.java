/*
 * Base for tools tab screens. It hides the cancel button after the shared view setup and lets a
 * back-exit dialog handle key events first.
 */
package com.solnorix.commons.activity;

import android.view.KeyEvent;
import android.view.View;

import com.solnorix.commons.control.error.BackKeyExitDialog;

public abstract class ToolsTabActivity extends BaseActivity {
    @Override
    protected void setupViews() {
        super.setupViews();
        cancelButton.setVisibility(View.GONE);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BackKeyExitDialog backKeyExitDialog = new BackKeyExitDialog(this);
        // A new dialog helper is made for each key event. The superclass sees the event only when
        // the helper returns false.
        return backKeyExitDialog.handleKeyEvent(event) || super.onKeyDown(keyCode, event);

    }
    
}
