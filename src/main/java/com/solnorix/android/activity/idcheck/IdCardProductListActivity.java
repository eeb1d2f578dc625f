/*
 * Lists ID check products. onCreate creates the empty StatisticsAdapter, attaches the item
 * listener, starts IdCardProductListTask with empty parameters and ProductListLoadTask as its
 * callback, and then sets the adapter. The list shows a loading footer until onProductsLoaded adds
 * the products, removes the footer and refreshes. A tap on any row opens BranchesListActivity.
 */
package com.solnorix.android.activity.idcheck;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.solnorix.android.R;
import com.solnorix.android.adapter.StatisticsAdapter;
import com.solnorix.android.task.idcheck.IdCardProductListTask;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IdCardProductListActivity extends BaseActivity {

  private ListView listView;

  private ViewSwitcher footerSwitcher;

  StatisticsAdapter adapter;

  @Override
  protected void initViews() {
    findViewById(R.id.add_btn).setVisibility(View.GONE);

    listView = (ListView) findViewById(R.id.list_view);
    listView.setScrollBarStyle(1);

    // The footer is a ViewSwitcher whose only child is the loading view.
    footerSwitcher = new ViewSwitcher(this);
    View loadingView = View.inflate(this, R.layout.footer_loading_layout, null);
    footerSwitcher.addView(loadingView);
    listView.addFooterView(footerSwitcher);
    footerSwitcher.setClickable(false);

    footerSwitcher.showPrevious();
  }

  public void onProductsLoaded(List products) {
    adapter.addItems(products);
    // The footer is emptied and detached after the items are added, so no loading row remains once
    // data arrives.
    footerSwitcher.removeAllViews();
    listView.removeFooterView(footerSwitcher);
    adapter.notifyDataSetChanged();
  }

  @Override
  protected void bindListeners() {
    listView.setOnItemClickListener(new ProductItemClickListener(this));
  }

  @Override
  protected int getTitleResId() {
    return R.string.coverage_products;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.id_check_products;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    adapter = new StatisticsAdapter(this, new ArrayList());
    // bindListeners uses listView, so initViews must already have run by this point.
    bindListeners();
    new IdCardProductListTask(this).setCallback(new ProductListLoadTask(this, this))
        .execute(new RequestParams(new HashMap()));
    listView.setAdapter(adapter);
  }

  @Override
  protected void onResume() {
    super.onResume();

    adapter.notifyDataSetChanged();
  }
}
