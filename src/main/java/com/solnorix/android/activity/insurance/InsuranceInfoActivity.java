/*
 * Shows one insurance record, passed in the intent extra "insuranceRecord", as read-only text.
 * bindRecord fills each TextView from the ContentCard fields the application steps used. It turns
 * the package code into a label and the rate into per mille. It also decides whether the
 * view-policy button is enabled and what it says. Back finishes through FinishClickListener, and
 * the policy button is handled by PolicyDownloadClickListener.
 */
package com.solnorix.android.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import a.a.a.b.a_2;

import com.solnorix.android.R;
import com.solnorix.android.model.ContentCard;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.activation.StoragePaths;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class InsuranceInfoActivity extends BaseActivity {

    /** 当前保险记录 */
    ContentCard insuranceRecord;
    /** 投保人名称 */
    private TextView titleView;
    /** 起点港口 */
    private TextView categoryView;
    /** 目的港口 */
    private TextView labelView;
    /** 货物或项目 */
    private TextView tagView;

    /** 保单号 */
    private TextView policyNoView;
    /** 投费 */
    private TextView balanceView;
    /** 货运保额 */
    private TextView amountPaidView;
    /** 发运日期 */
    private TextView endTimeView;
    /** 包装类型 */
    private TextView packTypeView;

    /** 浮动费率 */
    private TextView permilleView;
    /** 数量 */
    private TextView linkUrlView;
    /** 标记唛头 */
    private TextView imageUrlView;

    /** 航次船名 */
    private TextView codeView;

    /** 返回 */
    private Button backButton;

    /** 查看保单 */
    Button viewPolicyButton;

    /**
     * The map turns two-digit package codes "01" to "08" into packaging labels; a status outside
     * these codes gives null, which leaves the package view empty. A null record leaves every view
     * as the layout set it.
     */
    private void bindRecord(ContentCard recordParam) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("01", "箱装");
        map.put("02", "袋装");
        map.put("03", "托盘");
        map.put("04", "散装");
        map.put("05", "裸装");
        map.put("06", "桶装");
        map.put("07", "罐装");
        map.put("08", "盘卷包装");

        if (recordParam != null) {

            String policyNo = recordParam.getSource();
            // Disables the policy button when the a_2.c check holds on the policy number, when the
            // number is shorter than 5 characters, or when getCount() is not 1. A 12-character
            // number with count 1 enables it.
            if (a_2.c(policyNo) || policyNo.length() < 5 || recordParam.getCount() != 1) {
                viewPolicyButton.setEnabled(false);
            }
            else {
                viewPolicyButton.setEnabled(true);
            }

            // A file named by the policy number plus ".pdf" in StoragePaths.insuranceDir changes
            // the button text; without it the layout's text stays.
            File file = new File(StoragePaths.insuranceDir + policyNo + ".pdf");
            if (file.exists() && file.isFile()) {
                viewPolicyButton.setText("查看保单");
            }

            // 投保人名称
            titleView.setText(recordParam.getTitle());
            // 起点港口
            categoryView.setText(recordParam.getCategory());
            // 目的港口
            labelView.setText(recordParam.getLabel());
            // 货物或项目
            tagView.setText(recordParam.getTag());
            // 保单号
            policyNoView.setText(policyNo);
            // 投费
            balanceView.setText(String.valueOf(recordParam.getBalance()) + "元");
            // 货运保额
            amountPaidView.setText(String.valueOf(recordParam.getAmountPaid()) + "元");
            // 发运日期
            endTimeView.setText(recordParam.getEndTime());
            // The amount due is a fraction shown per mille: 0.0015 times 1000 gives 1.5, displayed
            // as "1.5‰".
            Double d = recordParam.getAmountDue().doubleValue() * 1000;

            // 浮动费率
            permilleView.setText(d.doubleValue() + "‰");
            // 数量
            linkUrlView.setText(recordParam.getLinkUrl());
            // 标记唛头
            imageUrlView.setText(recordParam.getImageUrl());

            // 航次船名
            codeView.setText(recordParam.getCode());
            // 包装类型
            String pack = map.get(recordParam.getStatus());
            packTypeView.setText(pack);
        }
    }

    @Override
    protected void initViews() {
        ((View) findViewById(R.id.rlStatistics)).setVisibility(View.GONE);
        ((View)findViewById(R.id.main_bt_mainpage)).setVisibility(View.GONE);

        // 投保人名称
        titleView = ((TextView) findViewById(R.id.tv_bt_insurance_info_a23));
            // 起点港口
            categoryView = ((TextView) findViewById(R.id.tv_bt_insurance_info_a25));
            // 目的港口
            labelView = ((TextView) findViewById(R.id.tv_bt_insurance_info_a26));
            // 货物或项目
            tagView = ((TextView) findViewById(R.id.tv_bt_insurance_info_h));
            // 保单号
            policyNoView = ((TextView) findViewById(R.id.tv_bt_insurance_info_a22));
            // 投费
            balanceView = ((TextView) findViewById(R.id.text_base_insurance_his_fee_per_m));
            // 货运保额
            amountPaidView = ((TextView) findViewById(R.id.tv_bt_insurance_info_g));
            // 发运日期
            endTimeView = ((TextView) findViewById(R.id.tv_bt_insurance_info_a27));
            // 包装类型
            packTypeView = ((TextView) findViewById(R.id.tv_bt_insurance_info_j));
            // 数量
            linkUrlView = ((TextView) findViewById(R.id.tv_bt_insurance_info_e));
            // 标记唛头
            imageUrlView = ((TextView) findViewById(R.id.tv_bt_insurance_info_f));
            // 浮动费率
            permilleView = ((TextView) findViewById(R.id.text_base_insurance_weight));
            // 航次船名
            codeView = ((TextView) findViewById(R.id.tv_base_insurance_info_order_id));
            // 返回
            backButton = ((Button) findViewById(R.id.bt_insurance_back));
            // 查看保单
            viewPolicyButton = ((Button) findViewById(R.id.tv_bt_insurance_info_b));

    }

    @Override
    protected void bindEvents() {
        super.bindEvents();
        backButton.setOnClickListener(new FinishClickListener(this));
        viewPolicyButton.setOnClickListener(new PolicyDownloadClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.testbtn;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.insurance_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 从前一个界面获得当前保险信息
        Intent intent = getIntent();

        // The record arrives as a Serializable extra; if the extra is absent, bindRecord receives
        // null and fills nothing.
        insuranceRecord = (ContentCard) intent.getSerializableExtra("insuranceRecord");

        bindRecord(insuranceRecord);

    }

}
