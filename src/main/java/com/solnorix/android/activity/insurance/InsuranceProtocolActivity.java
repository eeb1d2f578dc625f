/*
 * Shows the insurance terms before an application: a web view displays the fixed terms text, a
 * check box and next and close buttons drive the flow through listener classes, and a header link
 * opens the application history. Creating the screen starts two background requests, one for the
 * remaining premium and one for the insurance types, each with an empty parameter map.
 */
package com.solnorix.android.activity.insurance;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.model.ContentCard;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

public class InsuranceProtocolActivity extends BaseActivity {

    private TextView historyView;
    private Button nextButton;
    private Button closeButton;
    String content;
    CheckBox protocolCheckBox;

    /**
     * Package-visible flags, set to false in onCreate just before both loads start; nothing in
     * this class sets them to true.
     */
    boolean insuranceTypesLoaded;
    boolean remainingPremiumLoaded;

    @Override protected void initViews() {
        // The header's search view is reused as a visible history link and the list and top-up
        // buttons are hidden, so the header offers only that link.
        historyView = (TextView) findViewById(R.id.search);
        historyView.setVisibility(View.VISIBLE);
        historyView.setText("投保记录");

        findViewById(R.id.listBtn).setVisibility(View.GONE);
        findViewById(R.id.topupBtn).setVisibility(View.GONE);
        protocolCheckBox = (CheckBox) findViewById(R.id.protocolCheckBox);

        nextButton = (Button) findViewById(R.id.protocolNextBtn);
        closeButton = (Button) findViewById(R.id.protocolCloseBtn);
    }

    @Override protected void initListeners() {
        // The superclass listeners are installed first; each control then gets a listener object
        // that keeps this activity to act on it.
        super.initListeners();
        historyView.setOnClickListener(new HistoryButtonListener(this));
        nextButton.setOnClickListener(new ProtocolNextClickListener(this));
        closeButton.setOnClickListener(new ProtocolCloseClickListener(this));
        protocolCheckBox.setOnCheckedChangeListener(new ProtocolCheckedListener(this));
    }

    @Override protected int getTitleResId() {
        return R.string.insurance_protocol;
    }

    @Override protected int getLayoutResId() {
        return R.layout.insurance_protocol;
    }

    public void loadRemainingPremium() {
        // Each load passes this activity twice to its task and sends an empty parameter map, so
        // the request carries no fields of its own.
        new RemainingPremiumTask(this, this).execute(new RequestParams(new HashMap<String, String>()));
    }

    public void loadInsuranceTypes() {
        new InsuranceTypesTask(this, this).execute(new RequestParams(new HashMap<String, String>()));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        remainingPremiumLoaded = false;
        insuranceTypesLoaded = false;
        // The terms are an inline UTF-8 HTML string with about:blank as base URL, so the text
        // comes from the app rather than a remote page.
        WebView webView = (WebView) findViewById(R.id.protocolWebView);
        webView.loadDataWithBaseURL("about:blank",
                "<p><big>一、保险条件</big></p>\n          \n       <p>1&nbsp;&nbsp;不保标的：<p>\n          <p>&nbsp;&nbsp;1.1&nbsp;&nbsp;武器弹药、现金、支票、票据、单证、有价证券、信用证、护照；</p>\n          <p>&nbsp;&nbsp;1.2&nbsp;&nbsp;艺术品、金银、珠宝、钻石、玉器、文物古玩等贵重物品；</p>\n          <p>&nbsp;&nbsp;1.3&nbsp;&nbsp;鱼粉、菜籽饼、地瓜干等易自燃易腐易蛀易变质货物；</p>\n          <p>&nbsp;&nbsp;1.4&nbsp;&nbsp;爆竹、烟花等易燃易爆品及危险品；</p>\n          <p>&nbsp;&nbsp;1.5&nbsp;&nbsp;在中国大陆境内无法修复的精密仪器；</p>\n          <p>&nbsp;&nbsp;1.6&nbsp;&nbsp;军用品、二手货物、旧设备；</p>\n          <p>&nbsp;&nbsp;1.7&nbsp;&nbsp;水泥、粮食、食糖；</p>\n          <p>&nbsp;&nbsp;1.8&nbsp;&nbsp;动植物；</p>\n          <p>&nbsp;&nbsp;1.9&nbsp;&nbsp;散装货物；</p>\n       \n         <p>2&nbsp;&nbsp;保险条件： </p>\n          <p>&nbsp;&nbsp;2.1&nbsp;&nbsp;国内货运（水路、陆路）按《国内水路、陆路货物运输保险条款》承保综合险；</p>\n          <p>&nbsp;&nbsp;2.2&nbsp;&nbsp;扩展全程公路运输盗抢责任特别约定；贵重物品；</p>\n      \n       <p>3&nbsp;&nbsp;保险价值：按起运地货物的发票价或买卖合同价确定。</p>\n       <p>4&nbsp;&nbsp;免赔:</p>\n       <p>&nbsp;&nbsp;4.1&nbsp;&nbsp;普通货物：每次事故绝对免赔额为人民币3000元或损失金额的10%，两者以高者为准；</p>\n          <p>&nbsp;&nbsp;4.2&nbsp;&nbsp;易碎品货物：每次事故绝对免赔额为损失金额的<big>20%</big>；</p>\n          <p>&nbsp;&nbsp;4.3&nbsp;&nbsp;全程公路运输盗抢免赔额为人民币5000元或损失金额的<big>20%</big>,两者以高者为准；</p>\n          <p>&nbsp;&nbsp;4.4&nbsp;&nbsp;红木家具免赔额为人民币20000元或损失金额的<big>20%</big>,两者以高者为准；</p>\n          <p>&nbsp;&nbsp;4.5&nbsp;&nbsp;成品车剔除擦刮锈损责任；</p>\n       \n       \n\n   <p><big>二、运输条件</big></p>\n       <p>1&nbsp;&nbsp;货物包装：纸箱，木箱、胶袋、铁桶、帆布、塑料袋（货物的包装必须符合长途运输的有关规定和标准）；</p>\n       <p>2&nbsp;&nbsp;运输工具：汽车；</p>\n       <p>3&nbsp;&nbsp;运输路线：全国各大中城市间的，但西藏及港澳台地区除外</p>\n       <p>4&nbsp;&nbsp;运输限额：每一车次运输限额为人民币<big>1100万</big>，如超过该限额，乙方应提前1个工作日向甲方提出书面申请，甲方根据具体情况决定是否承保，并书面确认后方可承保。否则保险人不负赔偿责任。\n       </p>\n       <p>5&nbsp;&nbsp;特别约定：\n          <p>&nbsp;&nbsp;5.1&nbsp;&nbsp;<big>公路运输时建议使用全封闭式卡车，在条件不允许的情况下，须使用防水布密封覆盖保险标的物以作保护，</big>否则，甲方不负赔偿责任；</p>\n          <p>&nbsp;&nbsp;5.2&nbsp;&nbsp;承运工具在运输保险标的时必须符合国家及交通运输部门关于安全运输的有关规定，否则，甲方不负赔偿责任；</p>\n          <p>&nbsp;&nbsp;5.3&nbsp;&nbsp;裸装货物剔除锈损刮擦责任；</p>\n       </p>\n</div>\n\n   <p><big>三、附则</big></p>\n       <p>1&nbsp;&nbsp;保证条款：\n       <p>&nbsp;&nbsp;1.1&nbsp;&nbsp;如发生保险责任范围内的损失，被保险人应在保险条款规定的时间内尽早通知甲方，并同时力争避免和减少损失的扩大；</p>\n<p>&nbsp;&nbsp;1.2&nbsp;&nbsp;如损失涉及第三者责任方，被保险人应配合甲方向第三责任方追偿，如被保险人擅自放弃此项权益，甲方有权拒绝承担赔偿责任；</p>\n\n       </p>\n       <p>2&nbsp;&nbsp;司法管辖权：本协议受中华人民共和国司法管辖（港、澳、台除外）</p>\n",
                "text/html", "utf-8", null);

        // The remaining-premium request is started before the insurance-types request; neither
        // waits for the other here.
        loadRemainingPremium();
        loadInsuranceTypes();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event acts: the session account is reset to an empty ContentCard
        // and the screen finishes; repeats and other keys do nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            SessionHolder.setAccount(new ContentCard());
            finish();
        }
        // Every key returns false, and the superclass onKeyDown is never called.
        return false;
    }

    @Override protected void onResume() {
        super.onResume();
    }


}
