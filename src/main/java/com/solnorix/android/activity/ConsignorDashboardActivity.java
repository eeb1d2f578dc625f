/*
 * Tab host for the shipper app. getTargets lists four target activities with icons and labels, and
 * createIndicator inflates a tab view for a label and icon. onCreate can jump to a tab given by
 * the "tab" extra, and leaving through back clears the session account.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.commons.activity.ActivityTarget;
import com.solnorix.commons.activity.DashboardActivity;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

import java.util.ArrayList;
import java.util.List;

public class ConsignorDashboardActivity extends DashboardActivity {

	@Override
	public List<ActivityTarget> getTargets() {
		// Targets are added in the order category, vehicles, tools, management.
		List<ActivityTarget> activityList = new ArrayList<ActivityTarget>();

		ActivityTarget categroyTarget = new ActivityTarget(
		    ConsignorCategoryTabActivity.class, 
		    R.drawable.huozhu_tab_icon, R.string.huozhu);

		ActivityTarget vehicleTarget = new ActivityTarget(
	        VehicleListActivity.class, 
	        R.drawable.my_vehicle, R.string.vehicle_tab);
		
        ActivityTarget toolsTarget = new ActivityTarget(
            ConsignorToolsTabActivity.class, 
            R.drawable.tool_icon, R.string.search);
        
		ActivityTarget manageTarget = new ActivityTarget(
			ConsignorManageTabActivity.class, 
			R.drawable.user_info, R.string.management);

	    activityList.add(categroyTarget);
        activityList.add(vehicleTarget);
        activityList.add(toolsTarget);
		activityList.add(manageTarget);

		return activityList;
	}

	@Override
	public View createIndicator(String rowTarget, int res) {
		View indicatorView = LayoutInflater.from(this).inflate(
		    R.layout.tab_background, null);
		TextView tv = (TextView) indicatorView.findViewById(ResourceIds.tab_text);
		tv.setText(rowTarget);
		ImageView img = (ImageView) indicatorView.findViewById(ResourceIds.tab_icon);
		img.setImageResource(res);		
		// tabIndicator is overwritten on every call, so it refers to the most recently created
		// indicator.
		tabIndicator = indicatorView;
		return indicatorView;
	}
	
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    // The account is cleared after the default back handling, so it is null once this screen
	    // is left through back.
	    SessionHolder.setAccountInfo((UserInfo2) null);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int tab = getIntent().getIntExtra("tab", -1);
        // Only values above 0 switch tabs; a missing extra (-1) or 0 keeps the default tab. With
        // tab=3, the call selects index 3, the fourth tab.
        if (tab > 0) {
            tabHost.setCurrentTab(tab);
            Log.v("ConsignorDashboardActivity", "jump to tab is : " + tab);
        }
    }
	
}
