/*
 * Shows past insurance records in a paged list. onCreate sends page pageNumber with a page size of
 * 15 to HistoryLoadTask, and showRecords appends each returned page to the adapter. A ViewSwitcher
 * footer switches between a load-more button and a loading view, and the footer is removed once a
 * page comes back short.
 */
package com.solnorix.android.activity.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solnorix.android.R;
import com.solnorix.android.adapter.RouteRecordAdapter;
import com.solnorix.android.model.ItemList;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

public class InsuranceHistoryActivity extends BaseActivity {
    private ListView listView;
    private RouteRecordAdapter adapter;
    View loadingView;
    LinearLayout loadMoreLayout;
    ViewSwitcher viewSwitcher;
    /**
     * Sent as "pn", starting at 1.
     */
    int pageNumber = 1;
    private Button loadMoreButton;

    @Override
    protected void initViews() {
        ((View) findViewById(R.id.rlStatistics)).setVisibility(View.GONE);
        listView = ((ListView) findViewById(R.id.lv_waybill_list));
        listView.setScrollBarStyle(1);
        viewSwitcher = new ViewSwitcher(this);
        loadMoreLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.waybill_load_more, null);
        loadingView = View.inflate(this, R.layout.waybill_loading, null);
        loadMoreButton = (Button) loadMoreLayout.findViewById(R.id.btn_load_more_waybill);
        viewSwitcher.addView(loadMoreLayout);
        viewSwitcher.addView(loadingView);
        listView.addFooterView(viewSwitcher);
        // Child 0 is the load-more layout and child 1 the loading view; showPrevious from child 0
        // wraps to the last child, so loading shows while the first page is fetched.
        viewSwitcher.showPrevious();
    }

    /**
     * Appends one page. If the adapter is still empty afterwards, the list is hidden and the
     * add-waybill prompt shown; otherwise the prompt is hidden and the list refreshed.
     */
    public void showRecords(ItemList itemList) {
        adapter.addItems(itemList.getItems());
        TextView addWaybillTextView = (TextView) findViewById(R.id.sending_tv_addwaybillbycollect);
        if (adapter.getItems().size() == 0) {
            listView.setVisibility(View.GONE);
            addWaybillTextView.setVisibility(View.VISIBLE);
        }
        else {
            addWaybillTextView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }

        // 每页15条，不足一页说明已无更多数据
        if (itemList.getItems().size() < 15) {
            // A page of, for example, 9 items means no later page, so the footer and its load-more
            // button go away.
            listView.removeFooterView(viewSwitcher);
        }
        // Resets the footer to its load-more state for the next request.
        loadMoreLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void bindEvents() {
        loadMoreButton.setOnClickListener(new LoadMoreClickListener(this));
        listView.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.str_view_insurance_history;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.insurance_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the task starts so that showRecords has an adapter to add to.
        adapter = new RouteRecordAdapter(this, new ArrayList<>());
        HashMap params = new HashMap();
        params.put("pn", pageNumber);
        params.put("ps", 15);
        new HistoryLoadTask(this, this).execute(new RequestParams(params));
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
