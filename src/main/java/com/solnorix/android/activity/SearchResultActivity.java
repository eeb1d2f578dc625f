/*
 * Shows a paged list of search results between a departure place and a destination, both read as
 * ids from the launching intent. onCreate reads the ids and calls loadResults, which sends page
 * number, page size 15 and the two ids to SearchResultTask, and showResults is then called with
 * the fetched page. The list adapter is built over mItems, and notifyDataSetChanged redraws the
 * rows from it. A ViewSwitcher footer holds a loading view and a retry layout, and it is removed
 * once a page comes back short.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.solnorix.android.R;
import com.solnorix.android.adapter.RecordListAdapter;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity {
    private Long destinationId;
    private Long departurePlaceId;
    /**
     * Handed to RecordListAdapter in initViews as its data.
     */
    List mItems = new ArrayList();
    ListView listView;
    RecordListAdapter adapter;
    /**
     * Sent as pn; starts at 1 and is not changed in this file.
     */
    int pageNumber = 1;
    private LinearLayout footerLayout;
    private Button retryButton;
    private View loadingView;
    ViewSwitcher switcher;

    @Override
    protected void initViews() {
        listView = (ListView) findViewById(R.id.listView);
        listView.setScrollBarStyle(1);
        // The footer shows the loading view as child 0 and the retry layout as child 1, in the
        // order they are added below; showNext in onCreate moves between them.
        switcher = new ViewSwitcher(this);
        loadingView = View.inflate(this, R.layout.include_loading, null);
        switcher.addView(loadingView);
        listView.addFooterView(switcher);
        switcher.setClickable(false);

        LayoutInflater inflater = LayoutInflater.from(this);
        footerLayout = (LinearLayout) inflater.inflate(R.layout.include_retry, null);
        retryButton = (Button) footerLayout.findViewById(R.id.retryButton);
        switcher.addView(footerLayout);

        emptyView = (TextView) findViewById(R.id.emptyView);
        emptyView.setVisibility(View.INVISIBLE);
        adapter = new RecordListAdapter(this, mItems);
        listView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        retryButton.setOnClickListener(new RetryClickListener(this));
        listView.setOnItemClickListener(new ResultItemClickListener(this));
    }

    public void showResults(List subject) {
        if (adapter.getRecords().size() == 0) {
            listView.setVisibility(View.GONE);
            Toast.makeText(this, "没有数据", Toast.LENGTH_LONG).show();
        }
        else {
            adapter.notifyDataSetChanged();
        }

        // A page shorter than the page size of 15 is taken as the last one: with 12 results the
        // footer is removed, with exactly 15 it stays.
        if (subject.size() < 15) {
            listView.removeFooterView(switcher);
        }

        footerLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected int getTitleResId() {
        return R.string.activity_search_result_title;

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives 0 for either id, and that 0 is sent as is.
        departurePlaceId = intent.getLongExtra("departurePlace", 0L);
        destinationId = intent.getLongExtra("destination", 0L);

        // switcher is built in initViews, so this line needs initViews to have run inside
        // super.onCreate.
        switcher.showNext();
        loadResults();
    }

    /**
     * Builds the request only from fields; the page size of 15 here matches the threshold in
     * showResults, so the two must change together.
     */
    final void loadResults() {
        Map params = new HashMap();
        params.put("pn", pageNumber);
        params.put("ps", 15);
        params.put("depId", departurePlaceId);
        params.put("desId", destinationId);
        RequestParams requestParams = new RequestParams(params);
        SearchResultTask task = new SearchResultTask(this, this);
        task.execute(requestParams);
    }
}
