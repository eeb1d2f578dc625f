/*
 * Lists insurance products. onCreate creates an empty adapter and starts
 * InsuranceProductListLoader with empty parameters and ProductListTask as its callback.
 * showProducts then adds the result and drops the loading footer. Taps on items go to
 * BranchClickListener.
 */
package com.solnorix.android.activity.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.solnorix.android.R;
import com.solnorix.android.adapter.StatisticsSummaryAdapter;
import com.solnorix.android.loader.InsuranceProductListLoader;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InsuranceProductListActivity extends BaseActivity {

    private ListView listView;

    private ViewSwitcher viewSwitcher;

    StatisticsSummaryAdapter adapter;

    @Override
    protected void initViews() {
        findViewById(R.id.rlStatistics).setVisibility(View.GONE);
        listView = ((ListView) findViewById(R.id.iv_insurance_product_list));
        listView.setScrollBarStyle(1);
        viewSwitcher = new ViewSwitcher(this);
        View loadingView = View.inflate(this, R.layout.waybill_loading, null);
        viewSwitcher.addView(loadingView);
        listView.addFooterView(viewSwitcher);
        viewSwitcher.setClickable(false);
        // With only the loading view added, showPrevious wraps back to that same child, so the
        // footer shows loading until showProducts removes it.
        viewSwitcher.showPrevious();
    }

    /**
     * Receives the whole product list in one call; the footer is removed afterwards because there
     * is no paging here.
     */
    public void showProducts(List items) {
        adapter.addItems(items);
        viewSwitcher.removeAllViews();
        listView.removeFooterView(viewSwitcher);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void bindEvents() {
        listView.setOnItemClickListener(new BranchClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.str_insurance_product;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.product_list_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the loader starts so that showProducts has an adapter to fill.
        adapter = (new StatisticsSummaryAdapter(this, new ArrayList()));
        bindEvents();
        new InsuranceProductListLoader(this).setCallback(new ProductListTask(this, this)).execute(new RequestParams(new HashMap()));
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list when the screen returns to the foreground.
        adapter.notifyDataSetChanged();
    }
}
