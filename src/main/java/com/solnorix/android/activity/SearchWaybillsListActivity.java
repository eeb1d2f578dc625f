/*
 * Read-only waybill list whose entries come from a query built from the extras
 * SearchWaybillsActivity puts on its intent, run for the account held in SessionHolder.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.R;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

import java.util.List;

public class SearchWaybillsListActivity extends WaybillsListActivity {

    @Override
    protected void initViews() {
        super.initViews();
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected int getTitleResId() {
        return R.string.activity_search_waybills_title_list;
    }

    @Override
    protected List fetchWaybills() {
        // Stays null when the session holds no account, and then no query is made.
        List waybills = null;
        UserInfo2 account = SessionHolder.getAccountInfo();
        if (account != null) {
            // licenseNumber is upper-cased here, so the extra must be present on the intent; the
            // other three extras are passed on unchanged.
            waybills = WaybillService.queryWaybills(account.getUserId(),
                    getIntent().getStringExtra("licenseNumber").toUpperCase(),
                    getIntent().getStringExtra("mobile"),
                    getIntent().getStringExtra("driverName"),
                    getIntent().getStringExtra("driverId")
            );
        }
        return waybills;
    }

    @Override
    protected boolean isReadOnly() {
        return true;
    }
}
