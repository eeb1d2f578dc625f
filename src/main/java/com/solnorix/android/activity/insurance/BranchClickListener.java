/*
 * Opens the branch list screen when any row of the product list's adapter view is tapped.
 */
package com.solnorix.android.activity.insurance;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.activity.idcheck.BranchesListActivity;

class BranchClickListener implements android.widget.AdapterView.OnItemClickListener {
    final InsuranceProductListActivity activity;

    BranchClickListener(InsuranceProductListActivity insuranceproductlistactivity) {
        activity = insuranceproductlistactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)  {
        final Intent intent = new Intent(activity, BranchesListActivity.class);
        activity.startActivity(intent);
    }
}
