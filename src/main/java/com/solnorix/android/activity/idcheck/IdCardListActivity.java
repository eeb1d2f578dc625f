/*
 * Shows the user's identity check history as a paged list. onCreate creates an empty
 * PlateNumberAdapter and starts an IdCardHistoryTask for page pageNumber, at 15 rows per page.
 * showResults appends each page that arrives, switches to the empty prompt when nothing is listed,
 * and drops the load-more footer once a page comes back short.
 */
package com.solnorix.android.activity.idcheck;

import com.solnorix.android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solnorix.android.adapter.PlateNumberAdapter;
import com.solnorix.android.task.idcheck.IdCardHistoryTask;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IdCardListActivity extends BaseActivity {

    private ListView listView;

    ViewSwitcher viewSwitcher;

    LinearLayout loadMoreLayout;

    View loadingView;

    PlateNumberAdapter adapter;

    int pageNumber = 1;

    private Button loadMoreButton;

    @Override
    protected void initViews() {
        findViewById(R.id.switch_city_button).setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.idCardListView);
        listView.setScrollBarStyle(1);
        // The footer switcher holds the load-more layout and the loading bar; once a page arrives,
        // showResults hides the bar and shows the layout.
        viewSwitcher = new ViewSwitcher(this);
        loadMoreLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.load_more_items, null);
        loadingView = View.inflate(this, R.layout.loading_bar, null);
        loadMoreButton = (Button) loadMoreLayout.findViewById(R.id.ask_for_more);
        viewSwitcher.addView(loadMoreLayout);
        viewSwitcher.addView(loadingView);
        listView.addFooterView(viewSwitcher);
        viewSwitcher.showPrevious();
    }

    /**
     * array[0] must be the List of rows for one page; it is appended to the adapter, so earlier
     * pages stay in the list.
     */
    public void showResults(Object... array) {
        adapter.addItems((List) array[0]);
        TextView emptyView = (TextView) findViewById(R.id.prompt);
        // The test uses the adapter's total, so an empty page that follows non-empty pages keeps
        // the list visible.
        if (adapter.getItems().size() == 0) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        // fewer rows than a full page means there is nothing more to load
        if (((List) array[0]).size() < 15) {
            // With 15 rows per page, a page of 15 keeps the footer and a page of 7 removes it; a
            // last page of exactly 15 leaves the button in place.
            listView.removeFooterView(viewSwitcher);
        }
        loadMoreLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void bindListeners() {
        listView.setOnItemClickListener(new IdCardItemClickListener(this));
        loadMoreButton.setOnClickListener(new LoadMoreClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.checkHistory;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.idcard_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new PlateNumberAdapter(this, new ArrayList<>());
        // The request carries pn and ps; ps must match the 15 that showResults uses to detect the
        // last page.
        IdCardHistoryTask idCardHistoryTask = new IdCardHistoryTask(this);
        HashMap<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("pn", pageNumber);
        parameterMap.put("ps", 15);
        RequestParams parameters = new RequestParams(parameterMap);
        idCardHistoryTask.execute(parameters);
        // The footer added in initViews is already on the list when the adapter is attached here.
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

}
