/*
 * Detaches a clicked city tag view from the departure and destination layouts and from the tag
 * collections of MsgboardConditionsActivity.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * Removes one city tag from its layout and from the picked cities.
 */
class RemoveCityViewClickListener implements View.OnClickListener {

    final MsgboardConditionsActivity activity;
    final View tagView;

    RemoveCityViewClickListener(MsgboardConditionsActivity activity, View tagView) {
        this.activity = activity;
        this.tagView = tagView;
    }

    @Override
    public void onClick(View view) {
        // Both sides are cleared without checking which one holds the tag, so one listener class
        // serves tags of either side.
        activity.departureTagLayout.removeView(tagView);
        activity.destinationTagLayout.removeView(tagView);
        activity.departureTags.remove(tagView);
        activity.destinationTags.remove(tagView);
    }
}
