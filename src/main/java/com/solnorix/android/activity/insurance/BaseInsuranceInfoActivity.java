/*
 * Collects the first step of a freight insurance application: a product chosen from a spinner, the
 * insured amount, the premium text, and the applicant's name, phone and email. Form values are
 * copied into the ContentCard held by SessionHolder and read back from it, so this screen and
 * FreightInfoActivity share one card. saveForm writes the card before the screen is left, and
 * restoreForm reads it at the end of onCreate, after the spinner adapter is set. The next button
 * opens FreightInfoActivity only when validateInput passes, while the back button saves and opens
 * InsuranceProtocolActivity.
 */
package com.solnorix.android.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import a.a.a.b.a_2;

import com.solnorix.android.R;
import com.solnorix.android.model.ContentCard;
import com.solnorix.android.model.InsuranceItem;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.android.dialog.InsurancePreferences;
import com.solnorix.commons.util.LogUtils;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.Preferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BaseInsuranceInfoActivity extends BaseActivity implements View.OnClickListener {

    static String TAG = BaseInsuranceInfoActivity.class.getSimpleName();
    TextView tvCaption1;
    TextView tvCaption2;
    TextView tvCaption3;
    /** 投费 */
    TextView balanceText;
    /**
     * Enabled products in the order they were added to the spinner, so index i here is spinner
     * position i; restoreForm relies on this to map the saved product id back to a position.
     */
    List items = new ArrayList();
    /** 货运保额 */
    EditText amountPaidEdit;
    /**
     * Parsed in initViews from the remainingAmount preference string, with "0" passed as the
     * default; any value under 1.0 makes validateInput stop at its first check.
     */
    double remainingAmount; // 投保剩余金额-double
    private Spinner productSpinner; // 保险险种
    private EditText titleEdit; // 投保人
    /** 投保人联系电话 */
    private EditText subtitleEdit;
    /** 投保人邮箱 */
    private EditText descriptionEdit;
    /**
     * Product whose min and max amounts validateInput compares against, and whose id saveForm
     * stores as the card note; saveForm skips the note when this is null.
     */
    InsuranceItem selectedItem;

    /**
     * Runs the checks in a fixed order and returns at the first failure with a long toast: balance
     * under 1.0, then the a_2.c checks on amount, premium and applicant name, then premium above
     * balance, then the scaled amount outside the product range.
     */
    private boolean validateInput() {
        if (remainingAmount < 1.0) {
            Toast.makeText(this, getString(R.string.str_account_is_null), Toast.LENGTH_LONG).show();
            return false;
        }

        if (a_2.c(amountPaidEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.str_has_no_goods_price), Toast.LENGTH_LONG).show();
            return false;
        }

        if (a_2.c(balanceText.getText().toString())) {
            Toast.makeText(this, getString(R.string.str_fill_in_position_fees), Toast.LENGTH_LONG).show();
            return false;
        }

        if (a_2.c(titleEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.str_is_not_the_truth_information), Toast.LENGTH_LONG).show();
            return false;
        }

        String balanceString = balanceText.getText().toString();
        // Drops the last character of the premium text before parsing, so "12.5元" becomes 12.5;
        // with remainingAmount 10.0 that fails the next check.
        double balance = Double.valueOf(balanceString.substring(0, balanceString.length() - 1));
        if (balance > remainingAmount) {
            Toast.makeText(this, getString(R.string.str_insurance_fee_more_than_rest_fee), Toast.LENGTH_LONG).show();
            return false;
        }

        // The typed amount is multiplied by 10000 before the range checks: "2.5" becomes 25000.0,
        // which a product with maxAmount 20000 rejects.
        double amountPaid = Double.parseDouble(amountPaidEdit.getText().toString()) * 10000d;
        if (amountPaid > selectedItem.getMaxAmount()) {
            Toast.makeText(this, getString(R.string.str_max_is), Toast.LENGTH_LONG).show();
            return false;
        }

        if (amountPaid < selectedItem.getMinAmount()) {
            Toast.makeText(this, getString(R.string.str_min_is), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Writes every form field into the session card and stores it back. The amount is saved
     * multiplied by 10000, as in validateInput. A NumberFormatException on the amount is only
     * logged, so the card keeps its earlier amount.
     */
    private void saveForm() {

        ContentCard card = SessionHolder.getAccount();

        card.setTitle(titleEdit.getText().toString());
        try {
            card.setAmountPaid(BigDecimal.valueOf(Double.valueOf(amountPaidEdit.getText().toString()).doubleValue() * 10000));
        }
        catch (NumberFormatException e) {
            LogUtils.log(TAG, e.toString());
        }

        if (selectedItem != null) {
            // The note carries the product id; restoreForm here and initViews in
            // FreightInfoActivity match it against product ids.
            card.setNote(selectedItem.getId());
        }

        // 去掉末尾的“元”
        String balanceString = balanceText.getText().toString();
        if (a_2.d(balanceString)) {
            card.setBalance(BigDecimal.valueOf(Double.valueOf(balanceString.substring(0, balanceString.length() - 1))
                    .doubleValue()));
        }

        card.setTitle(titleEdit.getText().toString());
        card.setSubtitle(subtitleEdit.getText().toString());
        card.setDescription(descriptionEdit.getText().toString());

        SessionHolder.setAccount(card);
    }

    /**
     * Reverses saveForm: it selects the spinner position whose product id equals the card note,
     * then refills the text fields that pass their a_2 checks. The stored amount is divided by
     * 10000, so 25000 shows as 2.5.
     */
    private void restoreForm() {
        ContentCard card = SessionHolder.getAccount();
        if (card != null) {
            if (items != null) {
                // The loop does not stop at a match, so if two products share the note id the
                // later position is selected.
                for (int i = 0; i < items.size(); i++) {
                    InsuranceItem selectedItem = (InsuranceItem) items.get(i);
                    if (selectedItem.getId().equals(card.getNote())) {
                        productSpinner.setSelection(i);
                    }
                }
            }
            String description = card.getDescription();
            if (a_2.d(description)) {
                descriptionEdit.setText(description);
            }
            String subtitle = card.getSubtitle();
            if (a_2.b(subtitle)) {
                subtitleEdit.setText(subtitle);
            }
            String title = card.getTitle();
            if (a_2.b(title)) {
                titleEdit.setText(title);
            }
            BigDecimal balanceContent = card.getBalance();
            if (balanceContent != null) {
                String balance = String.valueOf(balanceContent);
                balanceText.setText(balance);
            }
            BigDecimal amountPaidContent = card.getAmountPaid();
            if (amountPaidContent != null) {
                double amountPaid = amountPaidContent.doubleValue() / 10000;
                amountPaidEdit.setText(String.valueOf(amountPaid));

            }
        }
    }

    @Override
    protected void initViews() {
        ((View) findViewById(R.id.rlStatistics)).setVisibility(View.GONE);
        ((View)findViewById(R.id.main_bt_mainpage)).setVisibility(View.GONE);
            ((Button) findViewById(R.id.bt_insurance_back)).setOnClickListener(this);
            ((Button) findViewById(R.id.bt_base_insurance_next)).setOnClickListener(this);
            TextView tvOwnPrice = ((TextView) findViewById(R.id.insurance_tv_own_price));
            // The same value is shown with a trailing unit character and kept as a double for
            // validateInput.
            remainingAmount = Double.parseDouble(Preferences.getStringPref("remainingAmount", "0"));
            tvOwnPrice.setText(String.valueOf(remainingAmount) + "元");

            tvCaption1 = ((TextView) findViewById(R.id.text_base_insurance_goods_name));
            tvCaption3 = ((TextView) findViewById(R.id.text_base_insurance_package_info));
            balanceText = ((TextView) findViewById(R.id.text_base_insurance_his_fee_per_m));
            tvCaption2 = ((TextView) findViewById(R.id.text_base_insurance_weight));

            productSpinner = ((Spinner) findViewById(R.id.spinner_base_insurance_type));

            titleEdit = ((EditText) findViewById(R.id.edittext_base_insurance_policyholder));
            amountPaidEdit = ((EditText) findViewById(R.id.edittext_base_insurance_goods_price));
            // Number plus decimal flag so amounts such as 2.5 can be typed; the value is scaled by
            // 10000 when checked and saved.
            amountPaidEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            subtitleEdit = ((EditText) findViewById(R.id.edittext_base_insurance_phone_number));
            descriptionEdit = ((EditText) findViewById(R.id.edittext_base_insurance_email));

    }

    @Override
    protected void bindEvents() {
        super.bindEvents();
        // The spinner and amount listeners both get this activity.
        productSpinner.setOnItemSelectedListener(new InsuranceItemSelectListener(this));
        amountPaidEdit.addTextChangedListener(new InsuranceAmountWatcher(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.testbtn;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.insurance_info_basic;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveForm();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Only a form that passes validateInput is saved and passed on; FreightInfoActivity reads
        // the saved product id from the session card to fill its spinners.
        case R.id.bt_base_insurance_next:
            if (validateInput()) {
                Intent intent = new Intent(BaseInsuranceInfoActivity.this, FreightInfoActivity.class);
                startActivity(intent);
                saveForm();
                finish();
            }
            break;
        case R.id.bt_insurance_back:
            saveForm();
            Intent intent = new Intent(BaseInsuranceInfoActivity.this, InsuranceProtocolActivity.class);
            startActivity(intent);
            finish();
            break;

        default:
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Holds the display abbreviations in step with items; disabled products are skipped in
        // both lists, so the positions stay aligned.
        List spinnerItems = new ArrayList();
        // 获取保险主险种
        List mainItems = InsurancePreferences.getInsuranceMainItems();
        if (mainItems != null) {
            for (InsuranceItem item : (List<InsuranceItem>) mainItems) {
                if (item.getEnabled()) {
                    items.add(item);
                    spinnerItems.add(item.getItemAbbr());
                }
            }
            ArrayAdapter spinneradapter = new ArrayAdapter(this, R.layout.myspinnerstyle, spinnerItems);
            spinneradapter.setDropDownViewResource(R.layout.myspinner_dropdownstyle);
            // 主险种
            productSpinner.setAdapter(spinneradapter);
        }

        // Must come after setAdapter so that setSelection in restoreForm has entries to pick from.
        restoreForm();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
