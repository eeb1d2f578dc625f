/*
 * Shows a prepaid recharge card page. onCreate loads the product list from Preferences, sets the
 * prepaid_card_page layout and calls initViews. initViews finds the phone and amount fields,
 * builds the product radio buttons, and attaches the buy and payment-channel listeners. A product
 * becomes an option only when its getCheckTimes value equals one of the denominations 30, 50 or
 * 100. The "buyProduct" extra and the static currentActivity reference are set only after the
 * views are built.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.R;
import com.solnorix.android.model.AddressInfo;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.bean.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public class MNOActivity extends Activity {

    protected void initViews() {
        firstInput = (EditText) findViewById(R.id.etPhone);
        secondInput = (EditText) findViewById(R.id.etAmount);
        infoView = (TextView) findViewById(R.id.tvProductSpecifications);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        buildRadioButtons();
        findViewById(R.id.btnBuy).setOnClickListener(new RechargeConfirmClickListener(this));
        radioGroup.setOnCheckedChangeListener(new PaymentChannelCheckListener(this));
    }

    protected int secondLength;
    protected int firstLength;
    protected AddressInfo product;
    protected EditText firstInput;
    protected EditText secondInput;
    protected List products;
    protected TextView infoView;
    protected RadioGroup radioGroup;
    protected List radioButtons;
    protected int selectedIndex;
    private int[] denominations;
    /**
     * Static reference to the most recently created instance; it is set in onCreate and not
     * cleared in this class.
     */
    public static Activity currentActivity;

    public MNOActivity() {
        radioButtons = new ArrayList();
        denominations = (new int[]{
                30, 50, 100
        });
        // Starts at -1, which is outside any valid list index.
        selectedIndex = -1;
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Stores the current text lengths of both inputs in firstLength and secondLength; the return
     * value is always false.
     */
    protected boolean updateInputLengths() {
        secondLength = secondInput.getText().toString().length();
        firstLength = firstInput.getText().toString().length();
        return false;
    }

    protected void buildRadioButtons() {
        // Without a product list no options are added. If buttons already exist the method also
        // returns early, so repeated calls do not add duplicates.
        if (products == null)
            return;
        if (radioButtons.size() != 0)
            return;
        // Walks the products from last to first, so the buttons appear in reverse list order; a
        // list holding a 100 card and then a 30 card gives the 30 button first. The three
        // denominations are distinct, so each product adds at most one button.
        for (int i = products.size() - 1; i >= 0; i--) {
            for (int j = 0; j < denominations.length; j++) {
                if (((ProductInfo) products.get(i)).getCheckTimes() != denominations[j])
                    continue;
                RadioButton radiobutton = new RadioButton(this);
                radiobutton.setTextSize(14F);
                radiobutton.setPadding(5, 5, 5, 5);
                radiobutton.setWidth(1000);
                radiobutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.radio_bg));
                radiobutton.setButtonDrawable(getResources()
                        .getDrawable(R.drawable.rb_background));
                radioButtons.add(radiobutton);
                radioGroup.addView(radiobutton);
                if (i < products.size()) {
                    // The product id is cast to int and used as the view id, so the group's
                    // checked id identifies the product.
                    radiobutton.setId((int) ((ProductInfo) products.get(i)).getId());
                    radiobutton.setTextColor(getResources().getColor(R.color.green));
                    int product_name = ((ProductInfo) products.get(i)).getCheckTimes();
                    // Amounts below 100 get two more trailing spaces than three-digit amounts, so
                    // the names line up: "30元充值卡    " versus "100元充值卡  ".
                    if (product_name < 100)
                        radiobutton.setText((new StringBuilder()).append("             ").append(product_name).append("元充值卡    ").append(((ProductInfo) products
                                .get(i)).getName()).toString());
                    else
                        radiobutton.setText((new StringBuilder()).append("             ").append(product_name).append("元充值卡  ").append(((ProductInfo) products
                                .get(i)).getName()).toString());
                }
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If Preferences holds no list, products stays null and buildRadioButtons adds no options.
        if (Preferences.getProductList() != null)
            products = Preferences.getProductList();
        setContentView(R.layout.prepaid_card_page);
        initViews();
        // Read after initViews, so product is still null while the views are being built.
        product = (AddressInfo) getIntent().getSerializableExtra("buyProduct");
        currentActivity = this;
    }
}
