/*
 * Builds the form a vehicle owner fills in to post a vehicle-seeking-cargo message, checks it and
 * turns it into request parameters. initViews shows a login, certification or payment prompt when
 * needed, finds every field and gives each spinner an adapter over fixed or resource arrays.
 * bindListeners hands this activity to separate listener objects, and the package-visible fields
 * (plate parts, indexes, resend values, routeSelected) are the state they share with it. Route
 * pickers report back through onActivityResult, which fills the from and to province, city and
 * county ids, sets routeSelected and rebuilds the content text. validateInput reports the first
 * missing plate, phone or place, while buildParams reads the fields and spinners without checking
 * anything.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.dialog.DialogUtils;
import com.solnorix.commons.activation.StringConverter;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.session.VehicleOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * 车找货信息发布
 */
public class PostVehicleMessageActivity extends BaseActivity {

    Spinner retryCountSpinner;  //重发次数
    Spinner retryIntervalSpinner; //重发间隔

    private EditText mobileEdit;        //联系电话
    EditText plateEdit;            //车牌号
    private EditText contentEdit;        //发布内容

    /**
     * Assigned only inside buildContentText, from region, letter and the typed text; it stays null
     * until that method has run with all three parts, and validateInput and buildParams read it as
     * it stands.
     */
    private String plateNumber;            //车牌号
    String plateRegion;              //车牌号, 用于生成信息
    String plateLetter;                 //车牌字母标识符

    private Spinner wnSpinner;
    private Spinner tlSpinner;      //车辆长度
    private Spinner ttSpinner;      //车辆类型
    private Spinner oSpinner;
    private Spinner pSpinner;

    private Button submitButton;//底部发布按钮

    private TextView fromText;//出发地
    private TextView toText;//目的地
    private RadioGroup radioGroup;
    private RadioButton firstRadio;
    private RadioButton secondRadio;

    /**
     * Spinner positions kept for buildContentText, where 0 counts as nothing chosen and adds no
     * text.
     */
    int loadIndex;
    int lengthIndex;
    int typeIndex;
    /**
     * Labels read no resend, then one to five resends, so the position equals the number of
     * resends shown.
     */
    private String[] retryCountItems =
            {"不重发", "重发一次", "重发二次", "重发三次", "重发四次", "重发五次"};
    /**
     * Labels read no resend, then twenty, forty and sixty minutes.
     */
    private String[] retryIntervalItems = {"不重发", "二十分钟", "四十分钟", "六十分钟"};

    String[] lengthItems = null;
    String[] typeItems = null;
    String[] loadItems = null;

    boolean routeSelected = false;

    /**
     * These hold the plate region and plate letter arrays loaded in initViews, which oSpinner and
     * pSpinner display.
     */
    String[] tlItems = null;
    String[] ttItems = null;

    /**
     * Sent as the t parameter by buildParams.
     */
    private String postType = "V";
    private int messageType = 3;
    int resendCount = 0;    //重发次数
    int resendInterval = 0;    //重发间隔

    /**
     * -1 means not chosen. onActivityResult fills these, and validateInput treats a side as
     * missing only while both its city and province ids are still -1.
     */
    private long fromProvinceId = -1;//出发省ID
    private long fromCityId = -1;//出发市ID
    private long fromCountyId = -1;//出发县ID
    private long toProvinceId = -1;//目的省ID
    private long toCityId = -1;//目的市ID
    private long toCountyId = -1;//目的县ID

    @Override
    protected void handleBack() {
        if (routeSelected) {
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.height = display.getHeight();
            lp.width = display.getWidth();
            lp.alpha = 1.0f;
            lp.dimAmount = 0.0f;
            this.getWindow().setAttributes(lp);
            final Dialog dialog = new Dialog(this, R.style.dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = getLayoutInflater().inflate(R.layout.exit_dialog, null);
            view.findViewById(R.id.okButton).setOnClickListener(new DialogCancelListener(this));
            view.findViewById(R.id.cancelButton).setOnClickListener(new DialogConfirmListener(this, dialog));
            dialog.setContentView(view, lp);
            dialog.show();
        } else {
            this.finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_freight_v;
    }

    @Override
    protected void initViews() {
        // The form is built in every case. A user who is not logged on sees the login prompt, a
        // logged-on user with no id card number sees the certification prompt, and one whose
        // expiry date is before the value the helper derives from the server date and -1 sees the
        // payment prompt.
        if (!WuliuQQApplication.isLoggedOn()) {
            DialogUtils.showLoginPromptDialog(this);
        } else {
            UserInfo2 userInfo = SessionHolder.getAccountInfo();
            if (userInfo != null) {
                if (userInfo.getIdCardNumber() == null) {
                    DialogUtils.showCertificationDialog(this);
                } else {
                    if (userInfo.getExpiryDate().before(
                            a.a.a.b.a.a_2
                                    .c(SessionHolder.getLoginInfo()
                                            .getServerDate(), -1)))
                        DialogUtils.showPaymentPromptDialog(this);
                }

            }
        }

        titleView.setVisibility(View.INVISIBLE);


        //底部工具条
        submitButton = (Button) findViewById(R.id.submit_button);

        contentEdit = ((EditText) findViewById(R.id.contentEditText));
        mobileEdit = (EditText) findViewById(R.id.phoneEditText);
        plateEdit = (EditText) findViewById(R.id.numberEditText);
        fromText = (TextView) findViewById(R.id.departure_place);
        toText = (TextView) findViewById(R.id.destination);
        retryIntervalSpinner = (Spinner) findViewById(R.id.repeat_interval);
        retryCountSpinner = (Spinner) findViewById(R.id.repeat_times);

        // Every spinner in this screen uses spinner_style for its closed view and
        // simple_spinner_text for its drop-down rows.
        ArrayAdapter<String> retryIntervalArrayAdapter =
                new ArrayAdapter<String>(this, R.layout.spinner_style,
                        retryIntervalItems);
        retryIntervalArrayAdapter
                .setDropDownViewResource(R.layout.simple_spinner_text);
        retryIntervalSpinner.setAdapter(retryIntervalArrayAdapter);

        ArrayAdapter<String> retryCountArrayAdapter =
                new ArrayAdapter<String>(this, R.layout.spinner_style,
                        retryCountItems);
        retryCountArrayAdapter
                .setDropDownViewResource(R.layout.simple_spinner_text);
        retryCountSpinner.setAdapter(retryCountArrayAdapter);

        radioGroup = ((RadioGroup) findViewById(R.id.radiogroup1));
        firstRadio = ((RadioButton) findViewById(R.id.radiobutton1));
        secondRadio = ((RadioButton) findViewById(R.id.radiobutton2));
        // Length, load and type choices come from VehicleOptions constants, and the plate region
        // and letter lists come from string-array resources.
        lengthItems = VehicleOptions.LENGTHS;
        loadItems = VehicleOptions.LOADS;
        typeItems = VehicleOptions.TYPES;
        tlItems = getResources().getStringArray(R.array.regionArray);
        ttItems = getResources().getStringArray(R.array.letterArray);
        tlSpinner = (Spinner) findViewById(R.id.lengthSpinner);
        ttSpinner = (Spinner) findViewById(R.id.truckTypeSpinner);
        wnSpinner = (Spinner) findViewById(R.id.axleSpinner);
        oSpinner = (Spinner) findViewById(R.id.regionSpinner);
        pSpinner = (Spinner) findViewById(R.id.letterSpinner);

        ArrayAdapter<String> loadItemsAdapter =
                new ArrayAdapter<String>(this, R.layout.spinner_style,
                        loadItems);
        ArrayAdapter<String> lenthItemsAdapater =
                new ArrayAdapter<String>(this, R.layout.spinner_style,
                        lengthItems);
        ArrayAdapter<String> typeItemsAdapater =
                new ArrayAdapter<String>(this, R.layout.spinner_style,
                        typeItems);
        ArrayAdapter<String> tlItemsAdapater =
                new ArrayAdapter<String>(this, R.layout.spinner_style,
                        tlItems);
        ArrayAdapter<String> ttItemsAdapater =
                new ArrayAdapter<String>(this, R.layout.spinner_style,
                        ttItems);
        lenthItemsAdapater
                .setDropDownViewResource(R.layout.simple_spinner_text);
        typeItemsAdapater
                .setDropDownViewResource(R.layout.simple_spinner_text);
        loadItemsAdapter
                .setDropDownViewResource(R.layout.simple_spinner_text);
        tlItemsAdapater
                .setDropDownViewResource(R.layout.simple_spinner_text);
        ttItemsAdapater
                .setDropDownViewResource(R.layout.simple_spinner_text);

        // wnSpinner shows the load list, tlSpinner the lengths and ttSpinner the types. The region
        // and letter lists go to oSpinner and pSpinner.
        wnSpinner.setAdapter(loadItemsAdapter);
        tlSpinner.setAdapter(lenthItemsAdapater);
        ttSpinner.setAdapter(typeItemsAdapater);

        oSpinner.setAdapter(tlItemsAdapater);
        pSpinner.setAdapter(ttItemsAdapater);
    }

    @Override
    protected void bindListeners() {

        // Every listener is given this activity. The plate box takes a text watcher rather than a
        // selection listener, so it reacts while the user types.
        findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));

        fromText.setOnClickListener(new FromClickListener(this));
        toText.setOnClickListener(new ToClickListener(this));

        retryCountSpinner.setOnItemSelectedListener(new RetryCountSelectListener(this));
        retryIntervalSpinner
                .setOnItemSelectedListener(new RetryIntervalSelectListener(this));

        wnSpinner.setOnItemSelectedListener(new WeightSelectListener(this));
        tlSpinner.setOnItemSelectedListener(new TlSelectListener(this));
        plateEdit.addTextChangedListener(new PlateTextWatcher(this));
        ttSpinner.setOnItemSelectedListener(new TtSelectListener(this));
        pSpinner.setOnItemSelectedListener(new PSelectListener(this));
        oSpinner.setOnItemSelectedListener(new OSelectListener(this));

        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_publish_freight_v;
    }

    /**
     * Checks run in the order plate, phone, departure, destination. The first failure shows a long
     * toast and returns false, so only one message appears at a time.
     */
    final boolean validateInput() {
        if (a.a.a.b.a_2.c(plateNumber)) {
            Toast.makeText(this, R.string.pln_null,
                    Toast.LENGTH_LONG).show();
            return false;
        }
        if (a.a.a.b.a_2.a(mobileEdit.getText().toString())) {
            Toast.makeText(this, R.string.err_phone_required,
                    Toast.LENGTH_LONG).show();
            return false;
        }
        // A side counts as chosen if either id is set, so a province-only pick passes even while
        // its city id is still -1.
        if (fromCityId == -1 && fromProvinceId == -1) {
            Toast.makeText(this, R.string.err_dep_required,
                    Toast.LENGTH_LONG).show();
            return false;
        }
        if (toCityId == -1 && toProvinceId == -1) {
            Toast.makeText(this, R.string.err_dest_required, Toast.LENGTH_LONG)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Raw map types are used, so ids go in as boxed Long values and spinner positions as Integer
     * values. tt and tl send the raw positions, while wn adds 2: position 0 is sent as 2 and
     * position 3 as 5.
     */
    final Map buildParams() {
        Map params = new HashMap();
        params.put("t", postType);
        params.put("fpid", fromProvinceId);
        params.put("pln", plateNumber);

        params.put("fcid", fromCityId);
        params.put("fcntid", fromCountyId);
        params.put("tpid", toProvinceId);
        params.put("tcid", toCityId);
        params.put("tcntid", toCountyId);
        params.put("tt", ttSpinner.getSelectedItemPosition());
        params.put("tl", tlSpinner.getSelectedItemPosition());
        params.put("wn", wnSpinner.getSelectedItemPosition() + 2);
        // Takes the content box as it is now, which buildContentText may have overwritten with the
        // generated summary.
        params.put("cnt", contentEdit.getText().toString());
        params.put("mobile", mobileEdit.getText().toString());
        params.put("rc", resendCount);
        params.put("ri", resendInterval);
        return params;
    }

    /**
     * Rebuilds the plate number and a summary line, writes the summary into the content box and
     * returns it, replacing any text the user typed there. The plate is region, then letter, then
     * the typed text after StringConverter and upper-casing. It is rebuilt only when the helper
     * check on the typed text passes and both region and letter are set; otherwise the previous
     * plateNumber is kept.
     */
    final String buildContentText() {
        if (a.a.a.b.a_2.d(plateEdit.getText().toString())
                && plateLetter != null && plateRegion != null) {
            plateNumber =
                    plateRegion.concat(plateLetter).concat(
                            StringConverter.convert(plateEdit.getText().toString()).toUpperCase());
        }
        StringBuilder contentBuilder = new StringBuilder();
        if (a.a.a.b.a_2.d(plateNumber)) {
            contentBuilder.append("车牌号:").append(plateNumber).append(" ");
        }
        if (fromCityId != -1) {
            contentBuilder.append("到").append(toText.getText().toString());
        }
        // lengthIndex and loadIndex are checked against their table lengths before use, so an
        // index outside the table adds nothing instead of throwing.
        int length = VehicleOptions.LENGTHS.length;
        if (lengthIndex > 0 && lengthIndex < length) {
            contentBuilder.append(VehicleOptions.LENGTHS[lengthIndex]).append("  ");
        }
        if (typeIndex > 0) {
            contentBuilder.append(loadItems[typeIndex]);
        }
        length = VehicleOptions.TYPES.length;
        if (loadIndex > 0 && loadIndex < length) {
            contentBuilder.append(VehicleOptions.TYPES[loadIndex]);
        }
        // 找货 is appended only when the helper check on the text built so far passes.
        if (a.a.a.b.a_2.d(contentBuilder.toString())) {
            contentBuilder.append("找货");
        }
        contentEdit.setText(contentBuilder.toString());
        return contentBuilder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://from selector
                    fromProvinceId = data.getLongExtra("fpid", -1);
                    fromCountyId = -1;
                    fromCountyId = data.getLongExtra("tcntid", -1);
                    // With no county, the city comes from fcid and the province is recomputed from
                    // it, replacing the fpid read above. For example, city 4101 gives province 41.
                    if (fromCountyId == -1) {
                        fromCityId = data.getLongExtra("fcid", -1);
                        fromProvinceId = fromCityId / 100;
                        fromText.setText(CityRepository.getName(fromCityId));
                    } else if (String.valueOf(fromCountyId).length() == 4) {
                        fromCityId = fromCountyId;
                        fromProvinceId = fromCityId / 100;
                        fromCountyId = -1;
                        fromText.setText(CityRepository.getName(fromCityId));
                    } else {
                        fromCityId = fromCountyId / 100;
                        fromProvinceId = fromCityId / 100;
                        String countyName = CityRepository.getName(fromCountyId);
                        // Names longer than ten characters are replaced by the short name of the
                        // county's parent region followed by the county's short name, to fit the
                        // label.
                        if (countyName.length() > 10) {
                            countyName =
                                    CityRepository.getShortName(CityRepository
                                            .getRegion(fromCountyId)
                                            .getParentId()).concat(CityRepository.getShortName(fromCountyId));
                            fromText.setText(countyName);
                        } else {
                            fromText.setText(countyName);
                        }
                    }
                    // From now on back asks for confirmation, and the summary is rebuilt with the
                    // new place.
                    routeSelected = true;
                    buildContentText();
                    break;
                // Same scheme as the departure case, reading the tpid, tcntid and tcid extras and
                // filling the destination fields and label.
                case 1:// to selector
                    toProvinceId = data.getLongExtra("tpid", -1);
                    toCountyId = data.getLongExtra("tcntid", -1);
                    if (toCountyId == -1) {
                        toCityId = data.getLongExtra("tcid", -1);
                        toProvinceId = toCityId / 100;
                        toText.setText(CityRepository.getName(toCityId));
                    } else if (String.valueOf(toCountyId).length() == 4) {
                        toCityId = toCountyId;
                        toProvinceId = toCityId / 100;
                        toCountyId = -1;
                        toText.setText(CityRepository.getName(toCityId));
                    } else {
                        toCityId = toCountyId / 100;
                        toProvinceId = toCityId / 100;
                        String countyName = CityRepository.getName(toCountyId);
                        if (countyName.length() > 10) {
                            countyName =
                                    CityRepository.getShortName(
                                            CityRepository
                                                    .getRegion(toCountyId)
                                                    .getParentId()).concat(CityRepository.getShortName(toCountyId));
                            toText.setText(countyName);
                        } else {
                            toText.setText(countyName);
                        }
                    }
                    routeSelected = true;
                    buildContentText();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentEdit.setText("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBack();
            return true;
        }
        return false;
    }
}
