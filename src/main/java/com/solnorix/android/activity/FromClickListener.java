/*
 * Click handler that opens ProvinceSelector for the from-side choice. Its extras name fpid and
 * fcid as the result keys and mark the request as coming from the search tab.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.commons.activity.ProvinceSelector;

class FromClickListener
implements View.OnClickListener {
    final PostVehicleMessageActivity activity;

    FromClickListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, ProvinceSelector.class);
        intent.putExtra("intent-key-pid", "fpid");
        intent.putExtra("intent-key-cid", "fcid");
        intent.putExtra("from_search_tab_activity", true);
        // Request code 0 sets this apart from ToClickListener, which uses 1, so the results of the
        // two pickers carry different codes.
        this.activity.startActivityForResult(intent, 0);
    }
}
