/*
 * Home tab for shippers. It warns logged-in users whose password fails PasswordRules, sets the
 * header buttons by login state, and routes six menu entries plus a calculate entry to their
 * listeners. While logged on, onCreate and onResume both call checkProductVersion, which compares
 * a stored version with a remotely configured one and refetches the product list when the remote
 * one is higher. onResume also syncs feedback and starts a location lookup when no location or
 * region is stored.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.solnorix.android.task.ProductListTask;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.control.error.BackKeyExitDialog;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.RegionStore;
import com.solnorix.commons.session.Session;
import com.solnorix.commons.location.LocationHelper;
import com.solnorix.commons.activation.PasswordRules;

import java.util.HashMap;

public class ConsignorCategoryTabActivity extends BaseActivity {

    private View accountEntry;
    private View addressEntry;
    private View vehicleEntry;
    private View orderEntry;
    private View walletEntry;
    private View couponEntry;
    
    /**
     * newVersion defaults to 1 and is replaced by the configured value when that passes the check.
     * Example: stored 2 and config "3" stores 3 and starts ProductListTask with empty params; a
     * later call sees 3 < 3 as false and skips. Because the preference is written before the task
     * starts, the onResume call right after onCreate does not fetch again.
     */
    private void checkProductVersion() {
        int newVersion = 1;
        // The stored long is cast to int before the comparison.
        int version =
            (int) Preferences.getLongPref("ProductVersion");
        String configParams =
            MobclickAgent.getConfigParams(this, "ProductVersion");
        try {
            if (a.a.a.b.a_2.d(configParams)) {
                newVersion = Integer.parseInt(configParams);
            }
            if (version < newVersion) {
                Preferences.putLongPref("ProductVersion",
                    newVersion);
                new ProductListTask(this).execute(new RequestParams(
                    new HashMap<String, Object>()));
            }
        } catch (NumberFormatException e) {
            // A non-numeric config value ends here: nothing is stored and no fetch starts.
            Log.e("ConsignorCategoryTabActivity", e.toString());
        }
    }
    
	@Override
	protected void initViews() {
	    // The warning dialog is built only for a logged-on session; one button dismisses it and
	    // the other opens the password change.
	    if (WuliuQQApplication.isLoggedOn()) {
	        String password = Session.getInstance().getPassword();
            if (PasswordRules.isTooSimple(password)
                || PasswordRules.hasSimplePattern(password)) {
                AlertDialog alert = new AlertDialog.Builder(ConsignorCategoryTabActivity.this).create();
                alert.setTitle("提示");
                alert.setMessage("您的登录密码过于简单，请修改密码，加强您账户的安全性！");
                alert.setButton("稍后修改",
                    new ConsignorCategoryDialogDismissListener(this, alert));
                alert.setButton2("立即修改",
                    new ModifyPasswordClickListener(this));
                alert.show();
	        }
	    }

		// When logged out, the right button becomes a login button; when logged on, it is removed
		// with GONE.
		if (!WuliuQQApplication.isLoggedOn()) {
			rightButton.setText(getString(R.string.login));
			rightButton.setBackgroundResource(R.drawable.wb_btn);
			rightButton.setPadding(15, 0, 15, 2);
		} else {
		    rightButton.setVisibility(View.GONE);
		}
		secondaryButton.setVisibility(View.GONE);
		
        leftButton.setVisibility(View.VISIBLE);
        // The left button stays visible but does not react to taps.
        leftButton.setClickable(false);
        
        // The field names differ from the ids they bind; each listener in initListeners follows
        // the id, so accountEntry, bound to query_freight, gets CategoryMsgboardCListener.
        accountEntry = findViewById(R.id.query_freight);
        addressEntry = findViewById(R.id.query_vehicle);
        vehicleEntry = findViewById(R.id.publish_freight_msg);
        orderEntry = findViewById(R.id.check_id_card);
        walletEntry = findViewById(R.id.publish_vehicle_layout);
        couponEntry = findViewById(R.id.insuranceRL);
	}
	
	@Override
	protected void initListeners() {
        
        rightButton.setOnClickListener(new CategoryLoginListener(this));
        
	    accountEntry.setOnClickListener(new CategoryMsgboardCListener(this));
        addressEntry.setOnClickListener(new CategoryMsgboardVListener(this));
        vehicleEntry.setOnClickListener(new CategoryPostFreightListener(this));
        orderEntry.setOnClickListener(new CategoryFeedbackListener(this));
        walletEntry.setOnClickListener(new CategoryPostVehicleListener(this));
        couponEntry.setOnClickListener(new CategoryInsuranceListener(this));
        
		findViewById(R.id.calculate).setOnClickListener(new ConsignorCategoryVehicleClickListener(this));
	}

	@Override
	protected int getTitleResId() {
		return R.string.huozhu_category;
	}

    @Override
    protected int getLayoutResId() {
        return R.layout.category_tab;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK is handled; the city id falls back to -1 when the
        // "cid" extra is absent, and the city looked up for it becomes the selected region.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 0:
                long cityCode = data.getLongExtra("cid", -1L);
                RegionStore.setSelectedRegion(CityRepository.getCity(cityCode));
                break;
  
            default:
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(ResourceIds.backButton).setVisibility(View.GONE);
        // The version check runs here only when logged on; onResume repeats it, so a login made
        // later is covered on the next resume.
        if (WuliuQQApplication.isLoggedOn()) {
            checkProductVersion();
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The exit dialog sees the event first; default key handling runs only when it returns
        // false.
        return new BackKeyExitDialog(this).handleKeyEvent(event) ||
            super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new FeedbackAgent is created and synced on every resume.
        FeedbackAgent agent = new FeedbackAgent(this);
        agent.sync();
        
        if (WuliuQQApplication.isLoggedOn()) {
            checkProductVersion();
        }
        
        // A location lookup starts when either the current location or the selected region is
        // missing.
        if (RegionStore.getCurrentLocation() == null
            || RegionStore.getSelectedRegion() == null) {
            LocationHelper.start();
            Log.v("DriverCategoryTabActivity", "located_address is null , requestLocation");
        }
    }
    
}
