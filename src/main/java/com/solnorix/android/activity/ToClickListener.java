/*
 * Click handler that opens ProvinceSelector for the to-side choice. Its extras name tpid and tcid
 * as the result keys and mark the request as coming from the search tab.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.commons.activity.ProvinceSelector;

class ToClickListener
implements View.OnClickListener {
    final PostVehicleMessageActivity activity;

    ToClickListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, ProvinceSelector.class);
        intent.putExtra("intent-key-pid", "tpid");
        intent.putExtra("intent-key-cid", "tcid");
        intent.putExtra("from_search_tab_activity", true);
        // Request code 1 separates this picker from FromClickListener, which uses 0, so each
        // result can be matched to its side.
        this.activity.startActivityForResult(intent, 1);
    }
}
