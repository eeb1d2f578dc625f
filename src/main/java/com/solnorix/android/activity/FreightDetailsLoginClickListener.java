/*
 * Click handler that opens LoginActivity from the freight details screen without finishing it, so
 * the details screen stays below the login screen.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class FreightDetailsLoginClickListener implements View.OnClickListener {

    final FreightDetailsActivity activity;

    FreightDetailsLoginClickListener(final FreightDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        // The boolean extra is set to true under the key not_show_jump_text.
        intent.putExtra("not_show_jump_text", true);
        activity.startActivity(intent);
    }
}
