package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.dialog.DatePickerHelper;

/**
 * Click handler that opens a date picker tied to the activity and its amountView.
 */
class EditWaybillSaveClickListener implements View.OnClickListener {

    private final EditWaybillActivity activity;

    EditWaybillSaveClickListener(final EditWaybillActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(final View v) {
        DatePickerHelper picker = new DatePickerHelper(activity, activity.amountView);
        // loadToday is static, so it acts on the class and not on picker; it runs before
        // showDatePicker is called.
        DatePickerHelper.loadToday();
        picker.showDatePicker();
    }
}
