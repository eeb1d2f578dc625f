/*
 * Recharge screen built on MNOActivity that offers only products whose getCheckTimes value is 50
 * or 100 and applies its own input checks. updateInputLengths tests the selection and the two
 * inputs in a fixed order and returns false after a toast at the first failure. buildRadioButtons
 * creates one radio button for each matching product.
 */
package com.solnorix.android.activity;

import android.widget.RadioButton;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.bean.ProductInfo;
import a.a.a.b.a_2;

public class TelecomActivity extends MNOActivity {
    /**
     * Amounts that get radio buttons; a product whose getCheckTimes matches neither value gets no
     * button.
     */
    private int[] chargeAmounts = new int[]{50, 100};

    @Override
    protected void initViews() {
        super.initViews();
        infoView.setOnClickListener(new TelecomTipClickListener(this));
    }

    protected boolean updateInputLengths() {
        // The parent's result is ignored; the parent runs before the checks below, which read
        // firstLength and secondLength.
        super.updateInputLengths();
        if (selectedIndex < 0) {
            Toast.makeText(this, getString(R.string.errorSelectTelecomAmount), 1000).show();
            return false;
        }
        else if (a_2.c(firstInput.getText().toString())) {
            Toast.makeText(this, getString(R.string.errorTelecomRequired), 1000).show();
            return false;
        }

        else if (a_2.c(secondInput.getText().toString())) {
            Toast.makeText(this, getString(R.string.errorRepeatTelecomRequired), 1000).show();
            return false;
        }
        else if (firstInput.getText().toString().length() == 19 &&
                Integer.parseInt(a_2.a(firstInput.getText().toString(), 3, 4)) != 1) {
            Toast.makeText(this, getString(R.string.errorTelecomAccount2), 1000).show();
            return false;
        }

        else if (a_2.d(firstInput.getText().toString()) && firstLength != 19) {
            Toast.makeText(this, getString(R.string.errorTelecomAccount), 1000).show();
            return false;
        }

        else if (a_2.d(secondInput.getText().toString()) && secondLength != 18) {
            Toast.makeText(this, getString(R.string.errorTelecomAccount), 1000).show();
            return false;
        }
        return true;
    }

    @SuppressWarnings("deprecation")
	protected void buildRadioButtons() {

        // Builds only once: a non-empty radioButtons list leaves the group as it is.
        if (products != null && radioButtons.size() == 0) {
            // Walks products from last to first, so the buttons appear in reverse product order.
            for (int i = products.size() - 1; i >= 0 ; i--) {
         
                for (int j = 0; j < chargeAmounts.length; j++)
                    if (((ProductInfo) products.get(i)).getCheckTimes() == chargeAmounts[j]) {

                        RadioButton button = new RadioButton(this);
                        button.setTextSize(14);
                        button.setPadding(5, 5, 5, 5);
                        button.setWidth(1000);
                        button.setMinHeight(60);
                        button.setBackgroundDrawable(getResources().getDrawable(R.drawable.radio_background_selector));
                        button.setButtonDrawable(getResources().getDrawable(R.drawable.radio_button));
                        radioButtons.add(button);
                        radioGroup.addView(button);
                        if (i < products.size()) {
                            // The product id, cast to int, becomes the view id, so the checked id
                            // identifies the product.
                            button.setId((int) ((ProductInfo) products.get(i)).getId());
                            button.setTextColor(getResources().getColor(R.color.labelText));
                            int charge = ((ProductInfo) products.get(i)).getCheckTimes();
                            String prefix = "             ";
                            // Amounts below 100 get two extra spaces, so 50 and 100 line up in
                            // their labels.
                            if (charge < 100) {
                                button.setText(prefix + charge + "元充值卡    " + ((ProductInfo) products.get(i)).getName());
                            }
                            else {
                                button.setText(prefix + charge + "元充值卡  " + ((ProductInfo) products.get(i)).getName());
                            }
                        }
                    }
            }

        }
    }
}
