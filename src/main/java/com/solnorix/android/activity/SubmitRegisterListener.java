/*
 * Click handler that submits the registration only when RegisterActivity's switcher shows child 0
 * and validateForm passes; otherwise the click does nothing.
 */
package com.solnorix.android.activity;

import android.view.View;

class SubmitRegisterListener
implements View.OnClickListener {
    final RegisterActivity activity;

    SubmitRegisterListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    public void onClick(View view) {
        if (this.activity.switcher.getDisplayedChild() == 0 && this.activity.validateForm()) {
            this.activity.submitRegister();
        }
    }
}
