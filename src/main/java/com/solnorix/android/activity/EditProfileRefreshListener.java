/*
 * Keeps the destination grid of ConsignorEditProfileActivity in step with destinationIds. The grid
 * is set INVISIBLE when the list is empty, so it still takes its layout space, and VISIBLE
 * otherwise.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.adapter.OnItemRemovedListener;

class EditProfileRefreshListener implements OnItemRemovedListener {

    private final ConsignorEditProfileActivity activity;

    EditProfileRefreshListener(ConsignorEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemRemoved() {
        if (activity.destinationIds.size() == 0) {
            activity.destinationGrid.setVisibility(View.INVISIBLE);
        } else {
            activity.destinationGrid.setVisibility(View.VISIBLE);
        }
    }
}
