/*
 * Click handler on the consignor category tab. Each click creates a new IdCheckClickHandler bound
 * to the activity and calls its onClick.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.task.IdCheckClickHandler;

class CategoryFeedbackListener implements View.OnClickListener {

    private final ConsignorCategoryTabActivity activity;

    CategoryFeedbackListener(ConsignorCategoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IdCheckClickHandler handler = new IdCheckClickHandler(activity);
        handler.onClick();
    }
}
