/*
 * Builds a freight listing form on top of BaseActivity, which gets its layout and title from
 * getContentLayoutId and getTitleResId. initViews looks up the widgets and shows a login,
 * certification or payment prompt as the session requires. It also defaults the start region to
 * the account's home area and fills the spinners from FreightOptions; bindListeners then attaches
 * one listener per widget. validateInput copies the region selectors' ids into fields and checks
 * the price and regions. buildParams turns those fields plus the account contacts into a request
 * map, and buildSummary writes a one-line text of category, quantity, price and timing. Indexes
 * such as typeIndex, noteIndex and priceIndex are package fields that this class only reads.
 */
package com.solnorix.android.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.dialog.DialogUtils;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.FreightOptions;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.widget.RegionSelector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ModelActivity extends BaseActivity {

    @Override
    protected void initViews() {
        timeMap = new HashMap();
        typeMap = new HashMap();
        unitMap = new HashMap();
        limitMap = new HashMap();
        sourceTypeLayout = (LinearLayout) findViewById(R.id.linearSourcetype);
        timeLayout = (LinearLayout) findViewById(R.id.linearTime);
        rightButton = (Button) findViewById(R.id.btnRegister);
        sourceLayout = (LinearLayout) findViewById(R.id.linearSource);
        destLayout = (LinearLayout) findViewById(R.id.linearDest);
        rightButton.setText(R.string.s_27);
        rightButton.setBackgroundResource(R.drawable.selector_btn_login);
        rightButton.setPadding(15, 0, 15, 2);
        // A user who is not logged on gets only the login prompt. The certification and payment
        // checks run only for a logged-on account whose info is available.
        if (!WuliuQQApplication.isLoggedOn()) {
            DialogUtils.showLoginPromptDialog(this);
        } else {
            UserInfo2 userInfo = SessionHolder.getAccountInfo();
            if (userInfo != null) {
                // An account with a certification is checked for an expired service; an account
                // without one gets the certification dialog instead.
                if (userInfo.getCertification() != null) {
                    Date gg = userInfo.getServiceEndDate();
                    // 截止日期早于登录日期前一天时提示付费
                    Date chargeDate = a.a.a.b.a.a_2.c(SessionHolder.getLoginInfo().getLoginDate(), -1);
                    // The payment dialog appears only when the service end date is strictly before
                    // the date that a_2.c returns for the login date and -1.
                    if (gg.before(chargeDate))
                        DialogUtils.showPaymentPromptDialog(this);
                } else {
                    DialogUtils.showCertificationDialog(this);
                }
            }
        }

        findViewById(R.id.closeBtn).setOnClickListener(new ModelActionClickListener(this));
        option1CheckBox = (CheckBox) findViewById(R.id.ckMonday);
        option2CheckBox = (CheckBox) findViewById(R.id.ckTuesday);
        option4CheckBox = (CheckBox) findViewById(R.id.ckThursday);
        option5CheckBox = (CheckBox) findViewById(R.id.ckFriday);
        option6CheckBox = (CheckBox) findViewById(R.id.ckSaturday);
        option7CheckBox = (CheckBox) findViewById(R.id.ckSunday);
        option3CheckBox = (CheckBox) findViewById(R.id.ckWednesday);
        option8CheckBox = (CheckBox) findViewById(R.id.ckMondayFlag);
        option9CheckBox = (CheckBox) findViewById(R.id.ckWednesdayFlag);
        option11CheckBox = (CheckBox) findViewById(R.id.ckThursdayFlag);
        option12CheckBox = (CheckBox) findViewById(R.id.ckFridayFlag);
        option13CheckBox = (CheckBox) findViewById(R.id.ckSaturdayFlag);
        option14CheckBox = (CheckBox) findViewById(R.id.ckSundayFlag);
        option10CheckBox = (CheckBox) findViewById(R.id.ckTuesdayFlag);
        startDateEdit = (EditText) findViewById(R.id.etStartDate);
        // The start and end fields both begin with the result of a_2.c for the current time and 2,
        // formatted by timeFormatHm.
        startDateEdit.setText(StoragePaths.timeFormatHm.format(a.a.a.b.a.a_2.c(new Date(),
                2)));
        endDateEdit = (EditText) findViewById(R.id.etEndDate);
        endDateEdit.setText(StoragePaths.timeFormatHm.format(a.a.a.b.a.a_2.c(new Date(),
                2)));
        summaryEdit = (EditText) findViewById(R.id.etSummary);
        modeGroup = (RadioGroup) findViewById(R.id.rgType);
        firstModeButton = (RadioButton) findViewById(R.id.rbOne);
        secondModeButton = (RadioButton) findViewById(R.id.rbTwo);
        remarkEdit = (EditText) findViewById(R.id.etNote);
        priceEdit = (EditText) findViewById(R.id.etPrice);
        submitButton = (Button) findViewById(R.id.btnFind);
        toRegion = (RegionSelector) findViewById(R.id.selectedPErRegion);
        extraRegion = (RegionSelector) findViewById(R.id.selectAddRegion);
        fromRegion = (RegionSelector) findViewById(R.id.selectedStartRegion);
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        if (userInfo != null) {
            long homeCityId = userInfo.getCityId();
            long homeCntId = userInfo.getCountyId();
            // The home region is used only when the city id is positive. In that case the city and
            // province are always applied, and the county only if it is also positive. Example:
            // city 12 with county 0 sets fromCntId to 0 but leaves the selector's county
            // untouched.
            if (homeCityId > 0L) {
                fromCntId = homeCntId;
                fromCityId = homeCityId;
                fromProvinceId = userInfo.getProvinceId();
                if (homeCntId > 0L)
                    fromRegion.setCntid(homeCntId);
                fromRegion.setCid(homeCityId);
                fromRegion.setPid(fromProvinceId);
            }
        }
        categorySpinner = (Spinner) findViewById(R.id.spFirstOption);
        unitSpinner = (Spinner) findViewById(R.id.spSecondOption);
        timeTypeSpinner = (Spinner) findViewById(R.id.spThirdOption);
        timeLimitSpinner = (Spinner) findViewById(R.id.spFourthOption);
        extraSpinner = (Spinner) findViewById(R.id.spFifthOption);
        // Each adapter lists its FreightOptions array as given, so a spinner position is an index
        // into that same array, as buildSummary uses it, e.g. categories[typeIndex].
        ArrayAdapter firstadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, FreightOptions.categories);
        firstadapter.setDropDownViewResource(R.layout.spinner_item);
        categorySpinner.setAdapter(firstadapter);
        ArrayAdapter secondadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, FreightOptions.units);
        secondadapter.setDropDownViewResource(R.layout.spinner_item);
        unitSpinner.setAdapter(secondadapter);
        ArrayAdapter thirdadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, FreightOptions.timeTypes);
        thirdadapter.setDropDownViewResource(R.layout.spinner_item);
        timeTypeSpinner.setAdapter(thirdadapter);
        ArrayAdapter fourthadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, FreightOptions.timeLimits);
        fourthadapter.setDropDownViewResource(R.layout.spinner_item);
        timeLimitSpinner.setAdapter(fourthadapter);
        // extraSpinner reuses the units adapter, so it offers the same choices as unitSpinner and
        // shares its backing data.
        extraSpinner.setAdapter(secondadapter);
    }

    @Override
    protected void bindListeners() {
        submitButton.setOnClickListener(new ModelSubmitClickListener(this));
        toRegion.setOnRegionChangeListener(new CategoryTagAddListener(this));
        extraRegion.setOnRegionChangeListener(new CidViewAdder(this));
        rightButton.setOnClickListener(new OpenFreightHistoryListener(this));
        modeGroup
                .setOnCheckedChangeListener(new TypeRadioListener(this));
        startDateEdit.setOnClickListener(new StartTimePickerListener(this));
        endDateEdit.setOnClickListener(new EndTimePickerListener(this));
        // Weekday boxes and their Flag counterparts each get their own listener; note that option9
        // is the Wednesday flag and option10 the Tuesday flag.
        option1CheckBox.setOnCheckedChangeListener(new MondayCheckListener2(this));
        option2CheckBox.setOnCheckedChangeListener(new TuesdayCheckListener(this));
        option3CheckBox.setOnCheckedChangeListener(new WednesdayCheckListener(this));
        option4CheckBox.setOnCheckedChangeListener(new ThursdayCheckListener(this));
        option5CheckBox.setOnCheckedChangeListener(new FridayCheckListener(this));
        option6CheckBox.setOnCheckedChangeListener(new SaturdayCheckListener(this));
        option7CheckBox.setOnCheckedChangeListener(new SundayCheckListener(this));
        option8CheckBox.setOnCheckedChangeListener(new MondayCheckListener(this));
        option10CheckBox.setOnCheckedChangeListener(new TuesdayFlagCheckListener(this));
        option9CheckBox.setOnCheckedChangeListener(new WednesdayFlagCheckListener(this));
        option11CheckBox.setOnCheckedChangeListener(new ThursdayFlagCheckListener(this));
        option12CheckBox.setOnCheckedChangeListener(new FridayFlagCheckListener(this));
        option13CheckBox.setOnCheckedChangeListener(new SaturdayFlagCheckListener(this));
        option14CheckBox.setOnCheckedChangeListener(new SundayFlagCheckListener(this));
        categorySpinner.setOnItemSelectedListener(new ModelFirstSpinnerListener(this));
        unitSpinner.setOnItemSelectedListener(new ModelSecondSpinnerListener(this));
        timeTypeSpinner.setOnItemSelectedListener(new ModelThirdSpinnerListener(this));
        timeLimitSpinner.setOnItemSelectedListener(new ModelFourthSpinnerListener(this));
        extraSpinner.setOnItemSelectedListener(new ModelFifthSpinnerListener(this));
        remarkEdit.addTextChangedListener(new PriceTextWatcher(this));
        // The remark and price fields each get a separate PriceTextWatcher instance.
        priceEdit.addTextChangedListener(new PriceTextWatcher(this));
        refreshButton
                .setOnClickListener(new ModelRefreshClickListener(this));
    }

    final boolean validateInput() {
        // Region ids are refreshed from the selectors here. buildParams reads only the fields, so
        // it sends these values only if validateInput ran first; otherwise it sends the defaults
        // from initViews.
        fromProvinceId = fromRegion.getPid();
        fromCityId = fromRegion.getCid();
        fromCntId = fromRegion.getCntid();
        toProvinceId = toRegion.getPid();
        toCityId = toRegion.getCid();
        toCntId = toRegion.getCntid();
        boolean valid = false;
        String price = priceEdit.getText().toString();
        // The checks run in order, and only the first one that fails shows a toast. First comes a
        // price that passes a_2.d but fails a_2.f, then a start region whose county and city are
        // both -1, then the same test for the destination. A region with only its province chosen
        // therefore fails, while one with a city but no county passes.
        if (a.a.a.b.a_2.d(price) && !a.a.a.b.a_2.f(price))
            Toast.makeText(this, R.string.s_139, Toast.LENGTH_LONG).show();
        else if (fromCntId == -1L && fromCityId == -1L)
            Toast.makeText(this, R.string.s_139_1, Toast.LENGTH_LONG)
                    .show();
        else if (toCntId == -1L && toCityId == -1L)
            Toast.makeText(this, R.string.s_139_3, Toast.LENGTH_LONG).show();
        else
            valid = true;
        // True only when no toast was shown.
        return valid;
    }

    final Map buildParams() {
        Map params = new HashMap();
        String priceText = priceEdit.getText().toString();
        if (a.a.a.b.a_2.d(priceText))
            price = Float.valueOf(priceText).floatValue();
        note = remarkEdit.getText().toString();
        countText = summaryEdit.getText().toString();
        params.put("t", type);
        params.put("fpid", Long.valueOf(fromProvinceId));
        params.put("fcid", Long.valueOf(fromCityId));
        params.put("cnt", countText);
        params.put("tpid", Long.valueOf(toProvinceId));
        params.put("tcid", Long.valueOf(toCityId));
        params.put("tcntid", Long.valueOf(toCntId));
        params.put("fcntid", Long.valueOf(fromCntId));
        params.put("hd", Boolean.valueOf(flagHd));
        // ct is one-based: typeIndex 0, the first category, is sent as 1, while tt and tl send
        // their indexes unchanged.
        params.put("ct", Integer.valueOf(typeIndex + 1));
        params.put("tt", Integer.valueOf(timeTypeIndex));
        params.put("tl", Integer.valueOf(timeLimitIndex));
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        // The contact fields and rc/ri (0 and 20 unless changed) are added only when account info
        // is available; otherwise the map has no such keys.
        if (userInfo != null) {
            params.put("mobile", userInfo.getMobile());
            params.put("tel", userInfo.getTel());
            params.put("qq", userInfo.getQq());
            params.put("rc", Long.valueOf(requestCount));
            params.put("ri", Long.valueOf(requestIndex));
        }
        return params;
    }

    final String buildSummary() {
        String priceText = priceEdit.getText().toString();
        if (a.a.a.b.a_2.d(priceText))
            price = Float.valueOf(priceText).floatValue();
        else
            price = 0.0F;
        note = remarkEdit.getText().toString();
        StringBuilder builder = new StringBuilder();
        // Example: typeIndex 0, note "10", noteIndex 1, price 200, priceIndex 1 and both time
        // indexes 0 give categories[0] + "10" + units[1] + " 200.0元/" + units[1].
        builder.append(FreightOptions.categories[typeIndex]);
        if (a.a.a.b.a_2.d(note)) {
            builder.append(note);
            builder.append(FreightOptions.units[noteIndex]);
        }
        builder.append(" ");
        if (price > 0.0F) {
            builder.append(price);
            builder.append("元/");
            builder.append(FreightOptions.units[priceIndex]);
        }
        // Index 0 of timeTypes and timeLimits counts as no choice and is never printed; the single
        // separating space is added when either index is set.
        if (timeTypeIndex != 0 || timeLimitIndex != 0) {
            builder.append(" ");
            if (timeTypeIndex != 0)
                builder.append(FreightOptions.timeTypes[timeTypeIndex]);
            if (timeLimitIndex != 0)
                builder.append(FreightOptions.timeLimits[timeLimitIndex]);
        }
        // The summary is also written into summaryEdit, whose text buildParams later sends as cnt.
        summaryEdit.setText(builder.toString());
        return builder.toString();
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void showExitDialog() {
        // confirmExit starts false and this class never sets it, so by default leaving skips the
        // dialog and finishes at once.
        if (confirmExit) {
            Display display = getWindowManager().getDefaultDisplay();
            android.view.WindowManager.LayoutParams params = getWindow()
                    .getAttributes();
            // The activity window's attributes are sized to the full display with no dimming,
            // applied, and then reused as the dialog's layout params.
            params.height = display.getHeight();
            params.width = display.getWidth();
            params.alpha = 1.0F;
            params.dimAmount = 0.0F;
            getWindow().setAttributes(params);
            final Dialog dialog = new Dialog(this, R.style.dialog);
            // 1 is Window.FEATURE_NO_TITLE.
            dialog.requestWindowFeature(1);
            View view = getLayoutInflater().inflate(R.layout.exit_confirm_dialog, null);
            view.findViewById(R.id.cancelBtn).setOnClickListener(new ModelCloseClickListener(this));
            // Only the okBtn listener receives the dialog, which gives it a handle to dismiss it;
            // cancelBtn gets ModelCloseClickListener with just the activity.
            view.findViewById(R.id.okBtn).setOnClickListener(new DialogDismissClickListener(this, dialog));
            dialog.setContentView(view, params);
            dialog.show();
        } else {
            finish();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // 4 is KeyEvent.KEYCODE_BACK. Only its first press is consumed and starts the exit flow;
        // repeats and all other keys return false without reaching the superclass.
        if (keyCode == 4) {
            int repeatCount = event.getRepeatCount();
            if (repeatCount == 0) {
                handled = true;
                showExitDialog();
            }
        }
        return handled;
    }

    @Override
    protected int getTitleResId() {
        return R.string.s_26;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.category_tag;
    }

    EditText startDateEdit;
    EditText endDateEdit;
    CheckBox option1CheckBox;
    CheckBox option2CheckBox;
    CheckBox option3CheckBox;
    CheckBox option4CheckBox;
    CheckBox option5CheckBox;
    CheckBox option6CheckBox;
    CheckBox option7CheckBox;
    private CheckBox option8CheckBox;
    private CheckBox option9CheckBox;
    private CheckBox option10CheckBox;
    private CheckBox option11CheckBox;
    private CheckBox option12CheckBox;
    private CheckBox option13CheckBox;
    private CheckBox option14CheckBox;
    LinearLayout sourceTypeLayout;
    LinearLayout sourceLayout;
    LinearLayout destLayout;
    LinearLayout timeLayout;
    RegionSelector toRegion;
    RegionSelector extraRegion;
    private RegionSelector fromRegion;
    boolean confirmExit = false;
    int typeIndex;
    int noteIndex;
    int priceIndex;
    int timeTypeIndex;
    int timeLimitIndex;
    private Spinner categorySpinner;
    private Spinner unitSpinner;
    private Spinner timeLimitSpinner;
    private Spinner timeTypeSpinner;
    private Spinner extraSpinner;
    private EditText summaryEdit;
    private EditText remarkEdit;
    private EditText priceEdit;
    private RadioGroup modeGroup;
    private Button submitButton;
    private RadioButton firstModeButton;
    private RadioButton secondModeButton;
    Map timeMap;
    Map typeMap;
    Map unitMap;
    Map limitMap;
    private float price;
    private String note;
    private String countText;
    /**
     * Sent by buildParams as t and hd; this class never changes either value.
     */
    private String type = "C";
    private boolean flagHd = true;
    /**
     * -1 means no region is chosen, and validateInput tests the county and city against it.
     */
    private long fromProvinceId = -1L;
    private long fromCityId = -1L;
    private long toProvinceId = -1L;
    private long toCityId = -1L;
    private long toCntId = -1L;
    private long fromCntId = -1L;
    /**
     * Sent as rc and ri when account info exists.
     */
    private long requestCount = 0L;
    private long requestIndex = 20L;
}
