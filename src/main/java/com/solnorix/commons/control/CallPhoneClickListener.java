/*
 * Click handler that offers the dialer for one or more phone numbers. The constructor cleans the
 * numbers once. At click time an empty list does nothing, a single number goes straight to the
 * dialer, and two or more open a chooser dialog whose selection is dialed.
 */
package com.solnorix.commons.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拨打电话. 有几个号码时先让用户选一个.
 */
public class CallPhoneClickListener implements View.OnClickListener {

    private final Activity activity;
    private final List<String> numbers = new ArrayList<String>();

    public CallPhoneClickListener(Activity activity, String number) {
        // Even a null number is fine here, because the other constructor drops null and blank
        // entries.
        this(activity, Collections.singletonList(number));
    }

    public CallPhoneClickListener(Activity activity, List<String> numbers) {
        this.activity = activity;
        for (String number : numbers) {
            // Each kept number is trimmed, so " 123 " is stored as "123" and "   " is dropped.
            if (number != null && number.trim().length() > 0) {
                this.numbers.add(number.trim());
            }
        }
    }

    public void onClick(View v) {
        // Zero usable numbers matches neither branch, so the click is silently ignored.
        if (numbers.size() == 1) {
            dial(numbers.get(0));
        } else if (numbers.size() > 1) {
            // The array is final so the dialog callback can index it by the chosen row, which
            // keeps the dialed number in step with the label shown.
            final String[] items = numbers.toArray(new String[numbers.size()]);
            new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dial(items[which]);
                }
            }).show();
        }
    }

    private void dial(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
