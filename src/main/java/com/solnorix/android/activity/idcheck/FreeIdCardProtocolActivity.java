/*
 * Shows the free check agreement and requests its text once on creation, through a
 * ProtocolLoadTask sent an empty parameter map. bindListeners depends on initViews having found
 * the confirm button, whose press is handled by AgreeProtocolClickListener. The back button is
 * made visible and opens the category screen.
 */
package com.solnorix.android.activity.idcheck;

import com.solnorix.android.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

public class FreeIdCardProtocolActivity extends BaseActivity {

    private Button confirmButton;

    CheckBox agreeCheckBox;

    private void loadProtocol() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        new ProtocolLoadTask(this, this).execute(new RequestParams(params));
    }

    @Override
    protected void initViews() {
        findViewById(R.id.backButton).setVisibility(View.VISIBLE);
        findViewById(R.id.switch_city_button).setVisibility(View.GONE);
        agreeCheckBox = (CheckBox) findViewById(R.id.cbProtocol);
        confirmButton = (Button) findViewById(R.id.btnActive);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        findViewById(R.id.backButton).setOnClickListener(new OpenCategoryClickListener(this));

        confirmButton.setOnClickListener(new AgreeProtocolClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.check_id_card;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.free_id_card_protocol;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load is started only here, so it runs once each time the screen is created.
        loadProtocol();
    }

}
