/*
 * Handles the second step of the application: voyage, marks, quantity, goods, sailing date, start
 * and end ports, plus package and item codes chosen from two spinners. The spinners list only the
 * codes of the product whose id the previous step stored as the session card's note.
 * InsuranceCodeTable turns those codes into display text, and saveForm turns the selected text
 * back into codes. Like the first step, the screen saves into the shared ContentCard when it is
 * left and restores from it in onCreate. fillParams turns the whole card, plus the payment
 * password, into request parameters.
 */
package com.solnorix.android.activity.insurance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.Region;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.control.CallPhoneClickListener;
import com.solnorix.commons.session.CityRepository;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FreightInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so the value is shared by all instances; restoreForm selects these positions instead
     * of looking up the codes stored on the card.
     */
    public static int packCodePosition = 0;
    public static int itemCodePosition = 0;
    TextView sailDateView;
    /** 发运起点 */
    EditText startPortEdit;
    /**
     * Set to this in onCreate and used as the DatePickerDialog context in onClick.
     */
    FreightInfoActivity activity;
    /** 数量 */
    private EditText linkUrlEdit;
    /** 标记唛头 */
    private EditText imageUrlEdit;
    /** 货物或项目 */
    private EditText tagEdit;
    /** 航次船名 */
    private EditText codeEdit;
    /** 目的地 */
    EditText endPortEdit;
    private Button protocolButton;
    private Button nextButton;
    private EditText payPwdEdit;
    /**
     * Voyage text captured in validate and saveForm when a_2.d passes on the field; saveForm
     * writes this value, so it keeps the earlier capture (initially null) otherwise.
     */
    private String code;

    /** 包装代码 */
    private Spinner packCodeSpinner;
    /** 项目代码 */
    private Spinner itemCodeSpinner;

    /**
     * Maps card fields to request keys. The note, status and remark fields carry the product id,
     * the package code and the item code. The amount is the BigDecimal saved multiplied by 10000
     * in the first step, and the premium is the parsed premium.
     */
    void fillParams(HashMap params) {
        ContentCard card = SessionHolder.getAccount();

        params.put("mainItemId", card.getNote()); // 险种ID
        params.put("amount", card.getAmountPaid()); // 保险金额
        params.put("premium", card.getBalance()); // 保费
        params.put("insuranceName", card.getTitle()); // 投保人名称
        params.put("insuranceTel", card.getSubtitle()); // 投保人联系电话
        params.put("insuranceEmail", card.getDescription()); // 邮箱地址
        params.put("voyNo", card.getCode()); // 航次船名
        params.put("packCode", card.getStatus()); // 包装
        params.put("itemCode", card.getRemark());
        params.put("mark", card.getImageUrl()); // 标记唛头
        params.put("quantity", card.getLinkUrl()); // 数量
        params.put("item", card.getTag()); // 货物或项目
        params.put("sailDate", card.getEndTime()); // 发运日期
        params.put("startPort", card.getCategory()); // 起点港口
        params.put("endPort", card.getLabel()); // 目的港口
        params.put("payPwd", payPwdEdit.getText()); // 支付密码
    }

    /**
     * Builds one alternation regex from four fixed names, every province returned by
     * CityRepository.getProvinces(65L), and each province's cities. It returns whether any of them
     * occurs anywhere in port, because find is used rather than matches.
     */
    boolean isPortInRegion(String port) {
        List<Region> provinces = CityRepository.getProvinces(65L);
        StringBuilder patternBuilder = new StringBuilder("(西藏|香港|澳门|台湾|");
        for (Region province : provinces) {
            patternBuilder.append(province.getName()).append("|");
            List<Region> cities = CityRepository.getCities(province.getId());
            for (Region city : cities) {
                patternBuilder.append(city.getName()).append("|");
            }
        }
        // Replaces the trailing bar with a closing parenthesis: a province A with a city B gives
        // "(...|A|B|" and then "(...|A|B)".
        String regex = patternBuilder.toString().substring(0, patternBuilder.toString().length() - 1).concat(")");
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(port);
        return matcher.find();
    }

    /**
     * Captures the voyage text first, then checks, in order, voyage, marks, quantity, goods,
     * sailing date, start port, end port and payment password; the first failing a_2.c check shows
     * its toast and returns false.
     */
    final boolean validate() {
        if (a_2.d(codeEdit.getText().toString())) {
            code = codeEdit.getText().toString();
        }

        if (a_2.c(codeEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.str_order_number_is_not_null), Toast.LENGTH_LONG).show();
            return false;
        }
        if (a_2.c((imageUrlEdit.getText().toString()))) {
            Toast.makeText(this, getString(R.string.str_image_url_is_not_null), Toast.LENGTH_LONG).show();
            return false;
        }
        if (a_2.c((linkUrlEdit.getText().toString()))) {
            Toast.makeText(this, getString(R.string.str_qualified_url_is_not_null), Toast.LENGTH_LONG).show();
            return false;
        }

        if (a_2.c((tagEdit.getText().toString()))) {
            Toast.makeText(this, getString(R.string.str_tag_is_not_null), Toast.LENGTH_LONG).show();
            return false;
        }

        // 发运日期
        if (a_2.c((sailDateView.getText().toString()))) {
            Toast.makeText(this, getString(R.string.str_date_is_not_null), Toast.LENGTH_LONG).show();
            return false;
        }

        // 发运起点
        if (a_2.c((startPortEdit.getText().toString()))) {
            Toast.makeText(this, getString(R.string.str_cargo_source_is_not_null), Toast.LENGTH_LONG).show();
            return false;
        }

        // 目的港口
        if (a_2.c((endPortEdit.getText().toString()))) {
            Toast.makeText(this, getString(R.string.str_cargo_destination_is_not_null), Toast.LENGTH_LONG).show();
            return false;
        }

        if (a_2.c(payPwdEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.str_pay_pwd_can_not_be_null), 26).show();
            return false;
        }
        return true;
    }

    /**
     * 保存信息
     */
    final void saveForm() {
        if (a_2.d(codeEdit.getText().toString())) {
            code = codeEdit.getText().toString();
        }
        // Writes into the same session card the first step filled, so product, amount, premium and
        // applicant fields set there are left as they were.
        ContentCard card = SessionHolder.getAccount();

        card.setImageUrl(imageUrlEdit.getText().toString());
        card.setCode(code);
        card.setCategory(startPortEdit.getText().toString());
        card.setLabel(endPortEdit.getText().toString());
        card.setTag(tagEdit.getText().toString());
        // The spinners hold display text; lookupOther and lookup turn the selection back into the
        // package and item codes stored as status and remark.
        card.setStatus(InsuranceCodeTable.lookupOther(packCodeSpinner.getSelectedItem().toString()));
        card.setLinkUrl(linkUrlEdit.getText().toString());
        card.setEndTime(sailDateView.getText().toString());
        card.setCategory(startPortEdit.getText().toString());
        card.setLabel(endPortEdit.getText().toString());
        card.setRemark(InsuranceCodeTable.lookup(itemCodeSpinner.getSelectedItem().toString()));

        SessionHolder.setAccount(card);
    }

    /**
     * Refills the text fields from the session card, skipping empty card values via the a_2
     * checks. The quantity field uses a_2.d while the others use a_2.b.
     */
    private void restoreForm() {
        ContentCard card = SessionHolder.getAccount();

        if (card != null) {

            packCodeSpinner.setSelection(packCodePosition);
            itemCodeSpinner.setSelection(itemCodePosition);

            // 标记唛头
            String imageUrl = card.getImageUrl();
            if (a_2.b(imageUrl)) {
                imageUrlEdit.setText(imageUrl);
            }
            // 数量
            String insuranceResultUrl = card.getLinkUrl();
            if (a_2.d(insuranceResultUrl)) {
                linkUrlEdit.setText(insuranceResultUrl);
            }

            // 起点港口
            String startPort = card.getCategory();
            if (a_2.b(startPort)) {
                startPortEdit.setText(startPort);
            }

            // 目的地
            String endPort = card.getLabel();
            if (a_2.b(endPort)) {
                endPortEdit.setText(endPort);
            }

            // 货物或项目
            String insuranceTag = card.getTag();
            if (a_2.b(insuranceTag)) {
                tagEdit.setText(insuranceTag);
            }

            // 航次船名
            String orderNo = card.getCode();
            if (a_2.b(orderNo)) {
                codeEdit.setText(orderNo);
            }

            // 发运日期
            String dateS = card.getEndTime();
            if (a_2.b(dateS)) {
                sailDateView.setText(dateS);
            }
        }

    }

    /**
     * Binds the views, defaults the sailing date to today, and fills both code spinners from the
     * product whose id is in card.getNote(). The id comparison ignores case.
     */
    @Override
    protected void initViews() {
        ((View) findViewById(R.id.rlStatistics)).setVisibility(View.GONE);
        ((View)findViewById(R.id.main_bt_mainpage)).setVisibility(View.GONE);

        payPwdEdit = (EditText) findViewById(R.id.edittext_base_insurance_pay_pwd);
            protocolButton = ((Button) findViewById(R.id.bt_insurance_back));
            linkUrlEdit = ((EditText) findViewById(R.id.edittext_base_insurance_link_url));
            imageUrlEdit = ((EditText) findViewById(R.id.edittext_base_insurance_image_url));
            tagEdit = ((EditText) findViewById(R.id.edittext_base_insurance_tag));
            codeEdit = ((EditText) findViewById(R.id.edittext_base_insurance_order_no));
            startPortEdit = ((EditText) findViewById(R.id.edittext_base_insurance_start_point));
            endPortEdit = ((EditText) findViewById(R.id.edittext_base_insurance_end_point));
            nextButton = ((Button) findViewById(R.id.submitButton));

            sailDateView = (TextView) findViewById(R.id.edittext_base_insurance_sail_date);
            // Today's date in isoDateFormat; restoreForm replaces it when the card already has a
            // sailing date.
            sailDateView.setText(StoragePaths.isoDateFormat.format(new Date()));

            packCodeSpinner = ((Spinner) findViewById(R.id.Spinner_base_insurance_info_package));
            itemCodeSpinner = ((Spinner) findViewById(R.id.Spinner_base_insurance_info_transport));

            ContentCard card = SessionHolder.getAccount();
            List mainItems = InsurancePreferences.getInsuranceMainItems();
            List accessoryItems = new ArrayList();
            List transportItems = new ArrayList();
            // 匹配当前险种的包装代码和项目代码
            for (InsuranceItem item : (List<InsuranceItem>) mainItems) {
                if (card.getNote().equalsIgnoreCase(item.getId())) {
                    accessoryItems.addAll(item.getExtraItems());
                    transportItems.addAll(item.getSubItems());
                }
            }

            // reverseLookup turns item codes into display text for the adapter, and
            // reverseLookupOther does the same for package codes.
            ArrayAdapter transportAdapter = new ArrayAdapter(this, R.layout.myspinnerstyle,
                    InsuranceCodeTable.reverseLookup(transportItems));
            ArrayAdapter packageAdapter = new ArrayAdapter(this, R.layout.myspinnerstyle,
                    InsuranceCodeTable.reverseLookupOther(accessoryItems));
            packageAdapter.setDropDownViewResource(R.layout.myspinner_dropdownstyle);
            transportAdapter.setDropDownViewResource(R.layout.myspinner_dropdownstyle);

            itemCodeSpinner.setAdapter(transportAdapter);
            // 包装
            packCodeSpinner.setAdapter(packageAdapter);

    }

    /**
     * 绑定按钮事件
     */
    @Override
    protected void bindEvents() {
        super.bindEvents();
        // Both button listeners receive this activity; the protocol button carries the
        // bt_insurance_back id but is handled by FreightNextClickListener, not by onClick.
        protocolButton.setOnClickListener(new FreightNextClickListener(this));
        nextButton.setOnClickListener(new FreightSubmitClickListener(this));
        // 目的港口
        endPortEdit.addTextChangedListener(new FreightOriginWatcher(this));
        // 发运起点
        startPortEdit.addTextChangedListener(new OriginTextWatcher(this));

        ((View) findViewById(R.id.ll_bt_setting_b)).setOnClickListener(new CallPhoneClickListener(this, ((TextView) findViewById(R.id.tv_bt_setting_a)).getText()
                .toString()));
        // 选择发运日期
        sailDateView.setOnClickListener(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.testbtn;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.insurance_info_freight;
    }

    /**
     * Saves the card, then reopens BaseInsuranceInfoActivity, whose restoreForm refills the first
     * step from that card.
     */
    @Override
    public void onBackPressed() {
        saveForm();
        Intent intent = new Intent(FreightInfoActivity.this, BaseInsuranceInfoActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Parses the shown date to seed the picker; a ParseException is only logged and leaves d null.
     * Calendar.MONTH is zero-based, which is the same convention DatePickerDialog uses, so no
     * adjustment is needed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.edittext_base_insurance_sail_date:
            Date d = null;
            try {
                d = StoragePaths.isoDateFormat.parse(sailDateView.getText().toString());
            }
            catch (ParseException e) {
                Log.v("FreightInfoActivity", "failed due to : " + e);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            (new DatePickerDialog(activity,new DateSetListener(this), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))).show();
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before restoreForm and before any click, since onClick passes activity to
        // DatePickerDialog.
        activity = this;
        // Relies on the views and spinner adapters that initViews sets up.
        restoreForm();
    }
}
