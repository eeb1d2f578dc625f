/*
 * Resets the condition screen. Both tag layouts and their id maps are cleared together, so no map
 * entry outlives its view. The two region selectors are cleared and the keyword is blanked, while
 * the spinner indexes stay as they are.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * Clears the picked cities and the keyword on the screen. The filter itself changes only on
 * confirm.
 */
class ConditionsDoneClickListener implements View.OnClickListener {

    final MsgboardConditionsActivity activity;

    ConditionsDoneClickListener(MsgboardConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.departureTagLayout.removeAllViews();
        activity.destinationTagLayout.removeAllViews();
        activity.departureTags.clear();
        activity.destinationTags.clear();
        activity.departureSelector.clear();
        activity.destinationSelector.clear();
        activity.keywordInput.setText("");
    }
}
