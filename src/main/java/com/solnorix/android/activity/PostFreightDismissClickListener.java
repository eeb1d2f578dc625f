/*
 * Only dismisses the dialog it was built with. Nothing on the activity is read or changed, so the
 * form keeps its values and its confirm flag.
 */
package com.solnorix.android.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the confirm dialog and stays on the form.
 */
class PostFreightDismissClickListener implements View.OnClickListener {

    final PostFreightMessageActivity activity;
    final Dialog dialog;

    PostFreightDismissClickListener(PostFreightMessageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
