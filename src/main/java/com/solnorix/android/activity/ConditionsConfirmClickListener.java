/*
 * Runs when the filter is confirmed. It checks that a departure is chosen and turns both tag maps
 * into comma-separated id strings. It then copies selector ids, spinner indexes and the keyword
 * into the static SearchFilter and closes the screen with RESULT_OK.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.view.View;

import com.solnorix.android.params.SearchFilter;

import java.util.Map;

/**
 * Writes the picked cities, spinner choices and keyword into the search filter and returns to the
 * list, which then reloads.
 */
class ConditionsConfirmClickListener implements View.OnClickListener {

    final MsgboardConditionsActivity activity;

    ConditionsConfirmClickListener(MsgboardConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without a departure the screen stays open and the filter is left untouched.
        if (!activity.checkDepartureSelected()) {
            return;
        }
        // The buffers belong to the activity and survive between taps, so they are emptied before
        // each join; otherwise ids would pile up.
        activity.departureBuffer.setLength(0);
        activity.destinationBuffer.setLength(0);
        join(activity.departureTags, activity.departureBuffer);
        join(activity.destinationTags, activity.destinationBuffer);
        SearchFilter.setFromPortId(activity.departureSelector.getPid());
        SearchFilter.setFromCityId(activity.departureSelector.getCid());
        SearchFilter.setToPortId(activity.destinationSelector.getPid());
        SearchFilter.setToCityId(activity.destinationSelector.getCid());
        SearchFilter.setFromCityIds(activity.departureBuffer.toString());
        // "-1" is the filter's word for no destination.
        SearchFilter.setToCityIds(activity.destinationBuffer.length() == 0 ? "-1" : activity.destinationBuffer.toString());
        SearchFilter.setTransportType(activity.categoryIndex);
        SearchFilter.setTonnageLevel(activity.sortIndex);
        // The stored position is sent plus two, so position 0 is sent as 2.
        SearchFilter.setWaitNumber(activity.typeIndex + 2);
        SearchFilter.setKeyword(activity.keywordInput.getText().toString());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Appends the map's values in its iteration order, with a comma before every value but the
     * first. Ids 3 and 7 give "3,7", and an empty map adds nothing.
     */
    private static void join(Map tags, StringBuffer buffer) {
        for (Object regionId : tags.values()) {
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(regionId);
        }
    }
}
