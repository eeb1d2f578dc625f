/*
 * Shows a list of branches read from an online configuration value, under a header whose call
 * button dials the number shown in that header. initViews turns the "Branches" value into rows of
 * string fields for a StringRowAdapter. onCreate then empties the loading footer and refreshes the
 * adapter, and onResume refreshes it again.
 */
package com.solnorix.android.activity.idcheck;

import com.solnorix.android.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.adapter.StringRowAdapter;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.CallPhoneClickListener;

import java.util.ArrayList;
import java.util.List;

public class BranchesListActivity extends BaseActivity {

    private ListView listView;

    private ViewSwitcher viewSwitcher;

    StringRowAdapter adapter;

    List branchList;

    @Override
    protected void initViews() {
        findViewById(R.id.switch_city_button).setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.branchesListView);
        listView.setScrollBarStyle(1);
        listView.setOnItemClickListener(new BranchListItemClickListener(this));
        // The switcher holds the loading bar as the list footer; onCreate removes its views, which
        // leaves the footer empty.
        viewSwitcher = new ViewSwitcher(this);
        View itemView = View.inflate(this, R.layout.loading_bar, null);
        View headerView = View.inflate(this, R.layout.list_header, null);
        listView.addHeaderView(headerView);
        viewSwitcher.addView(itemView);
        listView.addFooterView(viewSwitcher);
        viewSwitcher.showPrevious();
        ((LinearLayout)headerView.findViewById(R.id.callButton)).setOnClickListener(
                new CallPhoneClickListener(this, ((TextView)headerView.findViewById(R.id.numberTextView)).getText().toString()));
        // The branch data is the analytics SDK's online configuration value under the key
        // Branches.
        String branchString = MobclickAgent.getConfigParams(this, "Branches");
        String[] branchArray = branchString.split("\n");
        List branchList = new ArrayList();
        // each config line holds the pipe-separated fields of one branch
        for (int i = 0; i < branchArray.length; i++) {
            // The pipe is escaped because split takes a regular expression, where a bare | would
            // split between every character; "A|B" yields A and B.
            branchList.add(branchArray[i].split("\\|"));
        }
        adapter = new StringRowAdapter(this, branchList);
        listView.setAdapter(adapter);
    }

    @Override
    protected int getTitleResId() {
        return R.string.butTipTitle;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.branches_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Relies on initViews having already set viewSwitcher and adapter; otherwise both calls
        // fail on null.
        super.onCreate(savedInstanceState);
        viewSwitcher.removeAllViews();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

}
