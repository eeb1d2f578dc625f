/*
 * Opens MsgboardActivity2 in mode "V" from the category tab. It first rewrites the static
 * SearchFilter state that the board reads.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.android.params.SearchFilter;

class CategoryMsgboardVListener implements View.OnClickListener {
    private final ConsignorCategoryTabActivity activity;

    CategoryMsgboardVListener(ConsignorCategoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Order matters: clear runs first, then the from-port and from-city ids are set to -1 and
        // the title to "V".
        SearchFilter.clear();
        SearchFilter.setFromPortId(-1L);
        SearchFilter.setFromCityId(-1L);

        SearchFilter.setTitle("V");

        Intent msgboardIntent = new Intent(activity, MsgboardActivity2.class);
        activity.startActivity(msgboardIntent);
    }
}
