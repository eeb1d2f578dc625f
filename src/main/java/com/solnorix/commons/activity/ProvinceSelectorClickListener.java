/*
 * Opens the province selector for a result under request code 0, passing two string extras and a
 * true flag; the pick comes back through the edit activity's result callback.
 */
package com.solnorix.commons.activity;

import android.content.Intent;
import android.view.View;

class ProvinceSelectorClickListener implements View.OnClickListener {
    final EditProfileActivity activity;

    ProvinceSelectorClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity, ProvinceSelector.class);
		intent.putExtra("intent-key-pid", "pid");
		intent.putExtra("intent-key-cid", "cid");
		intent.putExtra("from_search_tab_activity", true);
		activity.startActivityForResult(intent, 0);
    }
}
