/*
 * Recomputes the premium in balanceText on every edit of the insured amount, using the item chosen
 * in BaseInsuranceInfoActivity. The amount is checked against that item's minimum and maximum
 * first; only inside that range is a premium written and compared with remainingAmount.
 */
package com.solnorix.android.activity.insurance;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.util.LogUtils;

import java.text.DecimalFormat;

class InsuranceAmountWatcher implements TextWatcher {
    final BaseInsuranceInfoActivity activity;

    InsuranceAmountWatcher(BaseInsuranceInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            // The field holds the amount in units of ten thousand: typing 2.5 gives 25000. Empty
            // or unparsable text throws here and is only logged below.
            double amount = Double.parseDouble(activity.amountPaidEdit.getText().toString()) * 10000;
            if (activity.selectedItem != null) {
                // The negated comparison also sends a NaN amount into this branch, since every
                // comparison with NaN is false.
                if (!(amount >= activity.selectedItem.getMinAmount())) {
                    activity.balanceText.setText("");
                    Toast.makeText(activity, activity.getString(R.string.amount_below_min_amount),
                            Toast.LENGTH_LONG).show();
                } else if (!(amount <= activity.selectedItem.getMaxAmount())) {
                    activity.balanceText.setText("");
                } else {
                    if (activity.selectedItem != null && amount > 0) {
                        // Example: 25000 at rate 0.0003 gives 7.5, shown as "7.5"; the pattern
                        // keeps one decimal.
                        double premium = amount * Double.valueOf(activity.selectedItem.getRate());
                        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                        activity.balanceText.setText(decimalFormat.format(premium));
                    } else if (amount < 1) {
                        activity.balanceText.setText("");
                    }
                    // Reads back the premium just written; when it was emptied, the empty text
                    // throws and the limit check is skipped.
                    double premiumValue = Double.valueOf(activity.balanceText.getText().toString());
                    if (premiumValue
                            > activity.remainingAmount) {
                        Toast.makeText(activity, activity.getString(R.string.exceeds_premium_limit),
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (NumberFormatException e) {
            LogUtils.log(BaseInsuranceInfoActivity.TAG, e.toString());
        }
    }

    @Override public void afterTextChanged(Editable editable) {
    }
}
