/*
 * Click handler that opens the SMS composer to several recipients at once. The numbers are joined
 * with ";" into one smsto URI, so ["123", "456"] becomes "smsto:123;456", and the text is preset
 * through the "sms_body" extra. Unlike the call listener, numbers are neither trimmed nor
 * filtered.
 */
package com.solnorix.commons.control;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

/**
 * 发短信给这些号码, 预先填好内容.
 */
public class SendSmsClickListener implements View.OnClickListener {

    private final Activity activity;
    private final List<String> numbers;
    private final String text;

    public SendSmsClickListener(Activity activity, List<String> numbers, String text) {
        this.activity = activity;
        // The caller's list is stored as is, so changes made to it before the click are what get
        // sent.
        this.numbers = numbers;
        this.text = text;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", numbers)));
        intent.putExtra("sms_body", text);
        activity.startActivity(intent);
    }
}
