/*
 * Shows one business card's details passed in through the launching Intent. initViews copies eight
 * string extras into fields, fills the text views, and either starts a CardDetailsLoadTask for the
 * card image or shows a hint. initListeners then builds the call and SMS click handlers from those
 * same fields, so it depends on initViews having run first.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.CallPhoneClickListener;
import com.solnorix.commons.control.SendSmsClickListener;
import com.solnorix.commons.activation.StoragePaths;

import java.util.LinkedList;

public class CardDetailsActivity extends BaseActivity {
    
    private TextView companyView;
    private TextView specialtyView;
    private TextView contactView;
    private TextView mobileView;
    private TextView telView;
    private TextView addressView;
    TextView emptyHint;
    private LinearLayout callLayout;
    private LinearLayout chatLayout;
    ImageView cardImage;
    
    /**
     * Copies of the Intent extras; each is null when the launching Intent lacked that key, and
     * TextView.setText then shows empty text.
     */
    private String companyName;
    private String specialty;
    private String contactPerson;
    private String mobileNumber;
    private String telNumber;
    private String address;
    private String userName;
    private String cardUrl;

    @Override
    protected void initViews() {
        companyView = (TextView) findViewById(R.id.company_name_textview);
        specialtyView = (TextView) findViewById(R.id.firm_special_line);
        contactView = (TextView) findViewById(R.id.fd_contactor_text);
        mobileView = (TextView) findViewById(R.id.fd_mobile_text);
        telView = (TextView) findViewById(R.id.fd_tel_text);
        addressView = (TextView) findViewById(R.id.addressTextView);
        emptyHint = (TextView) findViewById(R.id.status);
        callLayout = (LinearLayout) findViewById(R.id.call_img_button);
        chatLayout = (LinearLayout) findViewById(R.id.sms_img_button_layout);
        cardImage = (ImageView) findViewById(R.id.business_card);
        
        // The extras are read here rather than in onCreate, so every field below is set only once
        // initViews runs.
        Intent intent = getIntent();
        findViewById(R.id.switch_city_button).setVisibility(View.GONE);
        companyName = intent.getStringExtra("company");
        specialty= intent.getStringExtra("special");
        contactPerson = intent.getStringExtra("contact");
        mobileNumber  = intent.getStringExtra("mobile");
        telNumber  = intent.getStringExtra("tel");
        address  = intent.getStringExtra("address");
        userName  = intent.getStringExtra("name");
        cardUrl  = intent.getStringExtra("url");
        // The local image path is built from userName with StoragePaths.namecardPathPattern and
        // handed to the load task along with the remote cardUrl.
        String imagePath = String.format(StoragePaths.namecardPathPattern, userName);
        
        companyView.setText(companyName);
        specialtyView.setText(specialty);
        contactView.setText(contactPerson);
        mobileView.setText(mobileNumber);
        telView.setText(telNumber);
        addressView.setText(address);
        // The image is loaded only when the check on cardUrl passes; otherwise no task runs and
        // the status view shows a fixed message that no card was uploaded.
        if (a.a.a.b.a_2.d(cardUrl)) {
            new CardDetailsLoadTask(this, imagePath, cardUrl).execute();
        } else {
            emptyHint.setText("用户未上传名片");
        }
    }

    @Override
    protected void initListeners() {
        // The call handler gets the mobile number first and the landline second; either entry may
        // be null if its extra was missing.
        LinkedList<String> numbers = new LinkedList<String>();
        numbers.add(mobileNumber);
        numbers.add(telNumber);
        callLayout.setOnClickListener(new CallPhoneClickListener(this, numbers));
        
        LinkedList<String> target = new LinkedList<String>();
        target.add(mobileNumber);
        // The SMS body embeds specialty through %s, so a null specialty appears as the text
        // "null". Only the mobile number is a recipient.
        String message = String.format("您好，我在物流QQ上看到您的%s的专线信息，我很感兴趣，咱们沟通一下吧？！", specialty);
        chatLayout.setOnClickListener(new SendSmsClickListener(this, target, message));
    }

    @Override
    protected int getTitleResId() {
        return R.string.card_details_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.details_card;
    }

    /**
     * Adds nothing beyond the base class; view setup happens through the initViews and
     * initListeners overrides.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
}
