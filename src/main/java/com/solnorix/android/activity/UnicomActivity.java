/*
 * MNOActivity variant that checks, in order, that an amount is selected, that both inputs are
 * filled, and then that the first input has 15 characters and the second has 19.
 */
package com.solnorix.android.activity;

import android.widget.Toast;

import com.solnorix.android.R;
import a.a.a.b.a_2;

public class UnicomActivity extends MNOActivity {

    protected void initViews() {
        super.initViews();
        infoView.setOnClickListener(new UnicomTipClickListener(this));

    }

    protected boolean updateInputLengths() {
        // The parent's result is ignored; firstLength and secondLength are read after this call.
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
        else if (a_2.d(firstInput.getText().toString()) && firstLength != 15) {
            Toast.makeText(this, getString(R.string.errorTelecomAccount2), 1000).show();
            return false;
        }
        else if (a_2.d(secondInput.getText().toString()) && secondLength != 19) {
            Toast.makeText(this, getString(R.string.errorTelecomAccount), 1000).show();
            return false;
        }
        return true;
    }
}
