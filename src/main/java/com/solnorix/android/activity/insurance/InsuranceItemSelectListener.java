/*
 * Reacts to a change of insurance item in the spinner: the chosen item becomes the activity's
 * selectedItem, its content, remark and rate fill the three captions, and the premium for the
 * amount already entered is recomputed. Unlike InsuranceAmountWatcher it checks only the item's
 * maximum and warns with a different message when that is exceeded.
 */
package com.solnorix.android.activity.insurance;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.model.InsuranceItem;
import com.solnorix.commons.util.LogUtils;

import java.text.DecimalFormat;

class InsuranceItemSelectListener implements AdapterView.OnItemSelectedListener {
    final BaseInsuranceInfoActivity activity;

    InsuranceItemSelectListener(BaseInsuranceInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
        // With no items loaded the selection is ignored and selectedItem keeps its earlier value.
        if (activity.items != null && !activity.items.isEmpty()) {
            activity.selectedItem = (InsuranceItem) activity.items.get(position);
            activity.tvCaption1.setText(activity.selectedItem.getItemContent());
            activity.tvCaption3.setText(activity.selectedItem.getRemark());
            // The rate is shown per mille: 0.0003 times 1000 appears as about 0.3‰.
            activity.tvCaption2.setText(Double.valueOf(activity.selectedItem.getRate()) * 1000 + "‰");
            try {
                // The captions are already set, so an empty or unparsable amount only skips the
                // premium and is logged.
                double amount = Double.parseDouble(activity.amountPaidEdit.getText().toString()) * 10000;

                if(amount <= activity.selectedItem.getMaxAmount()) {
                    if (activity.selectedItem != null && amount > 0) {
                        double premium = amount * Double.valueOf(activity.selectedItem.getRate());
                        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                        activity.balanceText.setText(decimalFormat.format(premium));
                    } else {
                        activity.balanceText.setText("");
                    }
                    String premiumText = activity.balanceText.getText().toString();
                    if (premiumText.length() > 0) {
                        // the last character of the premium text is left out of the comparison
                        double premiumValue = Double.valueOf(premiumText.substring(0, premiumText.length() - 1));
                        if (premiumValue > activity.remainingAmount) {
                            Toast.makeText(activity, activity.getString(R.string.exceeds_premium_limit), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // A NaN amount fails the comparison above and also ends up here.
                    activity.balanceText.setText("");
                    Toast.makeText(activity, activity.getString(R.string.insurance_amount_limit),
                            Toast.LENGTH_LONG).show();
                }
            } catch (NumberFormatException e) {
                LogUtils.log(BaseInsuranceInfoActivity.TAG, e.toString());
            }
        }
    }

    @Override public void onNothingSelected(AdapterView adapterView) {
    }
}
