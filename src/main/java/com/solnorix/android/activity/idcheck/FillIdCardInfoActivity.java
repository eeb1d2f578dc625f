/*
 * Collects an identity card's holder name, number and optional phone, plus a seven-character code
 * built from two spinners and a serial field, and validates them before a check is submitted. The
 * screen runs in activate mode or in counted mode, as set by the "activate" extra. initViews
 * stores the opposite of that mode in the isShowChargeTip preference, which the confirm and result
 * screens read. In counted mode a logged-on user's remaining count is requested through
 * FreeRemainingCountTask. onCreate places the incoming card, or a new one, in the static
 * currentIdCard, and saveFields writes the form back into it.
 */
package com.solnorix.android.activity.idcheck;

import com.solnorix.android.R;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import a.a.a.b.a_2;

import com.solnorix.android.dialog.DialogUtils;
import com.solnorix.android.dialog.InsurancePreferences;
import com.solnorix.commons.activation.InputValidator;
import com.solnorix.commons.activation.StringConverter;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.IdCard;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.SessionHolder;

import java.util.HashMap;

public class FillIdCardInfoActivity extends BaseActivity {

    EditText nameEdit;

    EditText idNumberEdit;

    private EditText phoneEdit;

    private Button nextButton;

    private Button submitButton;

    TextView remainCountView;

    private CheckBox agreeCheckBox;

    private TextView protocolLinkView;

    private TextView headerView;

    private ArrayAdapter firstCharAdapter;

    private ArrayAdapter secondCharAdapter;

    private Spinner secondCharSpinner;

    private Spinner firstCharSpinner;

    String areaCode;

    String birthCode;

    private EditText idSerialEdit;

    boolean submitting = false;

    String[] firstCharOptions = null;

    String[] secondCharOptions = null;

    private String idCode = "";

    /**
     * Starts true, but initViews overwrites it from the activate extra, which defaults to false;
     * it ends up true only when the caller sent activate=true.
     */
    public boolean activateMode = true;

    /**
     * Static, so ConfirmIdCardInfoActivity reads it directly; validateInput refuses to continue
     * when it is below 1 outside activate mode.
     */
    public static int remainCount;

    /**
     * Static card being edited; every onCreate replaces it, either with the card from the intent
     * or with a fresh IdCard.
     */
    public static IdCard currentIdCard;

    private LinearLayout chargeTipLayout;

    /**
     * Copies the name, number and memo into the edit texts, then splits the remark into the two
     * spinner characters and the serial. For example, "AB12345" selects A in the first spinner and
     * B in the second, and puts 12345 in the serial field.
     */
    private void fillFields(IdCard idCard) {
        nameEdit.setText(idCard.getName());
        idNumberEdit.setText(idCard.getIdCardNumber());
        phoneEdit.setText(idCard.getMemo());
        String idCode = idCard.getRemark();
        // A null remark, one that a_2.d rejects, or one that is not exactly seven characters long
        // leaves the spinners and the serial field untouched.
        if (idCode == null || !a_2.d(idCode) || idCode.length() != 7) {
            return;
        }
        int idLength = 1;
        String firstChar = idCode.substring(0, idLength);
        int counter = 0;
        // firstCharOptions must already be loaded by initViews. A character that matches no option
        // leaves the spinner on its current selection.
        int length = firstCharOptions.length;
        while (counter < length) {
            if (firstChar.equals(firstCharOptions[counter])) {
                firstCharSpinner.setSelection(counter);
            }
            counter++;
        }

        String secondChar = idCode.substring(1, 2);
        counter = 0;
        length = secondCharOptions.length;
        while (counter < length) {
            if (secondChar.equals(secondCharOptions[counter])) {
                secondCharSpinner.setSelection(counter);
            }
            counter++;
        }
        idSerialEdit.setText(idCode.substring(2, idCode.length()));
    }


    /**
     * Writes the form into currentIdCard. The name and number are always written. The built code
     * goes into the remark only when it is seven characters, and the phone goes into the memo only
     * when a_2.d accepts it, so earlier remark and memo values are kept otherwise.
     */
    final void saveFields() {
        // combines both spinner selections with the converted serial input
        if (a_2.d(idSerialEdit.getText().toString()) && birthCode != null && areaCode != null) {
            // The order is areaCode, then birthCode, then the converted serial in upper case; if
            // either spinner value is null, the build is skipped and the previous idCode is kept.
            idCode = areaCode.concat(birthCode).concat(StringConverter.convert(idSerialEdit.getText()
                    .toString()).toUpperCase());
        }
        // This runs after the build, so when a_2.a accepts the serial text the code is cleared,
        // even if it was just built.
        if (a_2.a(idSerialEdit.getText().toString())) {
            idCode = "";
        }
        currentIdCard.setName(nameEdit.getText().toString());
        currentIdCard.setIdCardNumber(idNumberEdit.getText().toString());
        // Only a seven-character code is stored, which is the length fillFields needs to read it
        // back.
        if (a_2.d(idCode) && idCode.length() == 7) {
            currentIdCard.setRemark(idCode);
        }

        String phoneField = phoneEdit.getText().toString();
        if (a_2.d(phoneField)) {
            currentIdCard.setMemo(phoneField);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows its toast and returns
     * false: the count, the name (empty, one character, isValidName), the number (empty, length,
     * isIdNumber), then the agreement box.
     */
    final boolean validateInput() {
        // With remainCount 0 and activateMode false, the submission is refused before any field is
        // read; in activate mode the count is ignored.
        if (remainCount < 1 && !activateMode) {
            Toast.makeText(this, getString(R.string.checkTimeIsZero), Toast.LENGTH_LONG).show();
            return false;
        }
        if (a_2.a(nameEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.nameIsNull), Toast.LENGTH_LONG).show();
            return false;
        }
        if (nameEdit.getText().toString().length() == 1) {
            Toast.makeText(this, getString(R.string.nameIsOne), Toast.LENGTH_LONG).show();
            return false;
        }
        if (!InputValidator.isValidName(nameEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.nameIsNotChinese), Toast.LENGTH_LONG).show();
            return false;
        }
        if (a_2.a(idNumberEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.idCardNumIsNull), Toast.LENGTH_LONG).show();
            return false;
        }
        int length = idNumberEdit.getText().toString().length();
        // Only numbers of 15 or 18 characters reach the format check; a 16-character entry fails
        // here with the same message.
        if (length != 18 && length != 15) {
            Toast.makeText(this, getString(R.string.idCardNumIsError), Toast.LENGTH_LONG).show();
            return false;
        }
        if (!InputValidator.isIdNumber(idNumberEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.idCardNumIsError), Toast.LENGTH_LONG).show();
            return false;
        }

        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(this, getString(R.string.checkboxIsNoClicked), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.switch_city_button).setVisibility(View.GONE);
        UserInfo2 ai = SessionHolder.getAccountInfo();
        if (ai != null) {
            String qqNumber = ai.getAccountName();
            TextView qqNumberView = (TextView) findViewById(R.id.accountTextView);
            // Account names longer than 15 characters are replaced with a fixed label.
            if (qqNumber.length() > 15) {
                qqNumberView.setText("QQ绑定用户");
            } else {
                qqNumberView.setText(qqNumber);
            }

        }
        // The city switch button hidden above is reused here as a visible check-record button;
        // bindListeners attaches its handler later, so headerView must be set here first.
        headerView = (TextView) findViewById(R.id.switch_city_button);
        headerView.setVisibility(View.VISIBLE);
        headerView.setText(R.string.checkRecord);
        headerView.setBackgroundResource(R.drawable.wb_btn);
        remainCountView = (TextView) findViewById(R.id.remainingCheckTimeTextView);
        protocolLinkView = (TextView) findViewById(R.id.serviceContractTextView);

        chargeTipLayout = (LinearLayout) findViewById(R.id.llActive);
        // The preference keeps the negation of this flag, and the confirm and result screens use
        // it to tell which mode this screen ran in.
        activateMode = getIntent().getBooleanExtra("activate", false);
        InsurancePreferences.saveBoolean("isShowChargeTip", !activateMode);
        if (activateMode) {
            chargeTipLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.rlRemainCount).setVisibility(View.GONE);
            findViewById(R.id.checkTip).setVisibility(View.GONE);
        } else {
            chargeTipLayout.setVisibility(View.GONE);
            findViewById(R.id.rlRemainCount).setVisibility(View.VISIBLE);
            remainCountView.setText(getIntent().getIntExtra("remainCount", 0) + "次");
        }

        protocolLinkView.setOnClickListener(new OpenProtocolClickListener(this));
        nameEdit = (EditText) findViewById(R.id.checkNameEditText);
        idNumberEdit = (EditText) findViewById(R.id.idCardNumEditText);
        agreeCheckBox = (CheckBox) findViewById(R.id.serviceContractCheckBox);
        // The box starts checked, so the last check in validateInput passes unless the user clears
        // it.
        agreeCheckBox.setChecked(true);

        // fillFields compares one-character pieces of a remark with these entries, so only
        // single-character entries can ever match.
        firstCharOptions = this.getResources().getStringArray(R.array.regionArray);
        secondCharOptions = this.getResources().getStringArray(R.array.letterArray);
        firstCharAdapter = new ArrayAdapter(this, R.layout.spinner_style, firstCharOptions);
        secondCharAdapter = new ArrayAdapter(this, R.layout.spinner_style, secondCharOptions);
        firstCharSpinner = (Spinner) findViewById(R.id.regionSpinner);
        secondCharSpinner = (Spinner) findViewById(R.id.letterSpinner);
        secondCharSpinner.setAdapter(secondCharAdapter);
        firstCharSpinner.setAdapter(firstCharAdapter);
        firstCharAdapter.setDropDownViewResource(R.layout.simple_spinner_text);
        secondCharAdapter.setDropDownViewResource(R.layout.simple_spinner_text);
        idSerialEdit = (EditText) findViewById(R.id.numberEditText);
        phoneEdit = (EditText) findViewById(R.id.etPhone);
        submitButton = (Button) findViewById(R.id.buyButton);
        submitButton.setOnClickListener(new SubmitIdCheckClickListener(this));
        nextButton = (Button) findViewById(R.id.okButton);
        nextButton.setOnClickListener(new OpenIdCardListClickListener(this));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        headerView.setOnClickListener(new OpenProductListClickListener(this));

        firstCharSpinner.setOnItemSelectedListener(new SecondSpinnerSelectListener(this));

        secondCharSpinner.setOnItemSelectedListener(new FirstSpinnerSelectListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.fillIdInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fill_idcard_info;
    }

    public void requestIdCardInfo() {
        FreeRemainingCountTask task = new FreeRemainingCountTask(this, this);
        HashMap<String, Object> params = new HashMap<String, Object>();
        task.execute(new RequestParams(params));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // fillFields uses the spinner arrays and views, so it must run after super.onCreate has
        // set them up.
        super.onCreate(savedInstanceState);
        IdCard idCard = (IdCard) getIntent().getSerializableExtra("idCard");
        if (idCard != null) {
            currentIdCard = idCard;
            fillFields(currentIdCard);
        } else {
            currentIdCard = new IdCard();
        }
        // Login is checked first; a logged-out user gets the prompt and no count request, even in
        // counted mode.
        if (!WuliuQQApplication.isLoggedOn()) {
            DialogUtils.showLoginPromptDialog(this);
        } else if (!activateMode) {
            requestIdCardInfo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes the screen directly; returning false reports the key as
        // not handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        submitting = false;
    }

}
