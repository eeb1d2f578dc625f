/*
 * Adds the selected line to ConsignorEditProfileActivity. A child id above zero wins over the
 * parent id, and the chosen id is appended to destinationIds. The views are then refreshed and the
 * selector is reset to -1. No limit on the number of entries is applied.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.Toast;

class EditProfileAddLineListener implements View.OnClickListener {

    private final ConsignorEditProfileActivity activity;

    EditProfileAddLineListener(ConsignorEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long sid = activity.regionSelector.getPid();
        long cid = activity.regionSelector.getCid();
        if (sid > 0) {
            if (cid > 0) {
                activity.destinationIds.add(cid);
            } else {
                activity.destinationIds.add(sid);
            }

            // Refreshes the grid's visibility from the new list size before the adapter redraws.
            activity.adapterListener.onItemRemoved();
            activity.destinationAdapter.notifyDataSetChanged();

            // clear selection
            activity.regionSelector.setPid(-1L);
            activity.regionSelector.setCid(-1L);
        } else {
            // Toast asks the user to choose a line before adding.
            Toast.makeText(activity, "请先选择专线，然后进行添加！", Toast.LENGTH_SHORT).show();
        }
    }

}
