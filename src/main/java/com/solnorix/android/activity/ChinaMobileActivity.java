/*
 * Validates the two card inputs of the carrier recharge screen. updateInputLengths runs the base
 * step, then accepts only four exact pairs of input lengths and shows a toast for each earlier
 * failure. initViews adds a tip handler to the inherited info view.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

public class ChinaMobileActivity extends MNOActivity {

    @Override
    protected void initViews() {
        super.initViews();
        infoView.setOnClickListener(new ChinaMobileTipClickListener(this));
    }

    /**
     * Returns true only for an accepted length pair. Checks run in order and stop at the first
     * hit: no amount selected, first input rejected by the helper, second input rejected, then the
     * length pairs. For example, lengths 10 and 8 return true, while 10 and 9 show the card error
     * toast and return false. If either length is 0 at that point, nothing is shown and false is
     * returned.
     */
    @Override
    protected boolean updateInputLengths() {
        boolean result = false;
        // Runs before the checks because firstLength and secondLength are read after it; its own
        // return value is ignored.
        super.updateInputLengths();
        if (selectedIndex < 0) {
            Toast.makeText(this, getString(R.string.errorSelectTelecomAmount),
                1000).show();
        } else if (a.a.a.b.a_2.c(firstInput.getText().toString())) {
            Toast.makeText(this, getString(R.string.errorTelecomRequired),
                1000).show();
        } else if (a.a.a.b.a_2.c(secondInput.getText().toString())) {
            Toast.makeText(this, getString(R.string.errorRepeatTelecomRequired),
                1000).show();
        } else if (firstLength == 17 && secondLength == 18) {
            result = true;
        } else if (firstLength == 10 && secondLength == 8) {
            result = true;
        } else if (firstLength == 16 && secondLength == 21) {
            result = true;
        } else if (firstLength == 16 && secondLength == 17) {
            result = true;
        } else if (firstLength != 0 && secondLength != 0) {
            Toast.makeText(this, getString(R.string.errorChinaMobileCard),
                1000).show();
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
