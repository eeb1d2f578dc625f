/*
 * Shows one job posting read from the "data" bundle extra and offers call and SMS buttons for up
 * to three contacts. a() fills the text views and collects accepted contacts into contacts, and
 * the phone-number subset into mobileContacts. It hides any button whose list is empty. b() then
 * gives those lists to the call and SMS listeners, so it must run after a().
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.activation.InputValidator;
import com.solnorix.commons.control.CallPhoneClickListener;
import com.solnorix.commons.control.SendSmsClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位详情Activity
 */
public class JobDetailsActivity extends BaseActivity {
    private TextView titleText;
    private TextView companyText;
    private TextView workCityText;
    private TextView salaryText;
    private TextView requirementText;
    private TextView vacancyNoText;
    private TextView degreeText;
    private TextView experienceText;
    private TextView expireDateText;
    private TextView contactorText;
    private TextView contactsText;

    private ImageView callImage;
    private ImageView messageImage;

    /**
     * Capacity 3 matches the three contact keys. contacts holds every accepted contact;
     * mobileContacts holds only those that InputValidator.isPhoneNumber accepts.
     */
    private List contacts = new ArrayList(3);
    private List mobileContacts = new ArrayList(3);

    @Override
    protected void a() {
        rightButton.setVisibility(View.INVISIBLE);

        titleText = (TextView) findViewById(R.id.job_details_title);
        companyText = (TextView) findViewById(R.id.job_details_company);
        workCityText = (TextView) findViewById(R.id.job_details_workCity);
        salaryText = (TextView) findViewById(R.id.job_details_salary);
        requirementText = (TextView) findViewById(R.id.job_details_requirement);
        vacancyNoText = (TextView) findViewById(R.id.job_details_vacancyNo);
        degreeText = (TextView) findViewById(R.id.job_details_degree);
        experienceText = (TextView) findViewById(R.id.job_details_experience);
        expireDateText = (TextView) findViewById(R.id.expire_date);
        contactorText = (TextView) findViewById(R.id.job_details_contactor);
        contactsText = (TextView) findViewById(R.id.job_details_contacts);

        callImage = (ImageView) findViewById(R.id.call);
        messageImage = (ImageView) findViewById(R.id.message);

        Intent intent = getIntent();

        // The "data" bundle must be present, because every field below is read from it with
        // getString.
        Bundle data = intent.getBundleExtra("data");

        titleText.setText(data.getString("title"));
        companyText.setText(data.getString("company"));
        workCityText.setText(data.getString("workCity"));
        salaryText.setText(data.getString("salary"));
        requirementText.setText(data.getString("requirement"));
        vacancyNoText.setText(data.getString("vacancyNo"));
        degreeText.setText(data.getString("degree"));
        experienceText.setText(data.getString("experience"));
        expireDateText.setText(data.getString("expireDate"));
        contactorText.setText(data.getString("contactor"));

        String contact1 = data.getString("contact1");
        String contact2 = data.getString("contact2");
        String contact3 = data.getString("contact3");
        StringBuilder contactBuilder = new StringBuilder();

        // Each contact that a_2.d accepts is added to the display text followed by a newline, so
        // two contacts give "A\nB\n". It also joins contacts, and joins mobileContacts as well
        // when it is a phone number. The same steps repeat for contact2 and contact3.
        if (a.a.a.b.a_2.d(contact1)) {
            contactBuilder.append(contact1).append('\n');
            contacts.add(contact1);
            if (InputValidator.isPhoneNumber(contact1)) {
                mobileContacts.add(contact1);
            }
        }

        if (a.a.a.b.a_2.d(contact2)) {
            contactBuilder.append(contact2).append('\n');
            contacts.add(contact2);
            if (InputValidator.isPhoneNumber(contact2)) {
                mobileContacts.add(contact2);
            }
        }

        if (a.a.a.b.a_2.d(contact3)) {
            contactBuilder.append(contact3).append('\n');
            contacts.add(contact3);
            if (InputValidator.isPhoneNumber(contact3)) {
                mobileContacts.add(contact3);
            }
        }


        contactsText.setText(contactBuilder.toString());

        // If no contact passes the phone-number check, the SMS button is hidden. With no accepted
        // contact at all, the call button is hidden as well.
        if (mobileContacts.isEmpty()) {
            messageImage.setVisibility(View.GONE);
        }

        if (contacts.isEmpty()) {
            callImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void b() {
        super.b();

        callImage.setOnClickListener(new CallPhoneClickListener(this, contacts));
        // Passes an empty string as the message text, where the freight details screen passes a
        // formatted greeting.
        messageImage.setOnClickListener(new SendSmsClickListener(this, mobileContacts, ""));
    }

    @Override
    protected int c() {
        return R.string.title_job_search;
    }

    @Override
    protected int d() {
        return R.layout.job_details;
    }
}
