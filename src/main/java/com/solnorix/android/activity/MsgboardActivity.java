/*
 * Lists message-board entries in a pull-to-refresh list, driven by the static SearchFilter. While
 * pageData is null, onResume refreshes the title and city label and loads the first page with
 * MessageBoardListTask. Pulling down runs LatestMessageBoardTask using pageData's highest index,
 * and pulling up runs OlderMessageBoardTask using its lowest. Each of these writes its cursor into
 * SearchFilter before the task reads SearchFilter.getParams(). A RESULT_OK from the city picker
 * clears pageData, so the next onResume reloads from scratch.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.params.SearchFilter;
import com.solnorix.android.task.LatestMessageBoardTask;
import com.solnorix.android.task.MessageBoardListTask;
import com.solnorix.android.task.OlderMessageBoardTask;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.MessageBoard;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.widget.PullToRefreshListView;
import com.solnorix.commons.widget.PullToRefreshListener;

import java.util.ArrayList;
import java.util.Date;

/**
 * 主页面，信息版列表页面
 */
public class MsgboardActivity extends BaseActivity implements PullToRefreshListener {
    PullToRefreshListView listView;
    /**
     * Current page snapshot; its getMax and getMin supply the refresh and load-more cursors, and
     * null means onResume rebuilds the list.
     */
    MessageBoard pageData;
    protected View footerView;
    protected TextView emptyText;
    protected ProgressBar loadingProgress;
    private ImageView backButton;
    /**
     * Formatted time shown in the list header as the last refresh time.
     */
    String refreshTime = "";

    /**
     * The title follows SearchFilter's title flag ('V' or anything else). The city label changes
     * only when the from-city id resolves to a region; otherwise it keeps its previous text.
     */
    private void refreshHeader() {
        if ("V".equals(SearchFilter.getTitle())) {
            titleText.setText(R.string.vFreightList);
        } else {
            titleText.setText(R.string.cFreightList);
        }
        if (CityRepository.findRegion(SearchFilter.getFromCityId()) != null) {
            String cityName = CityRepository.findRegion(SearchFilter.getFromCityId()).getName();
            cityText.setText(cityName);
        }
    }

    private void loadFirstPage() {
        footerView.setVisibility(View.GONE);
        // An empty adapter clears the old rows immediately, before the first-page task returns;
        // the footer is hidden while loading.
        ListAdapter adapter = new SimpleAdapter(MsgboardActivity.this, new ArrayList(0), R.layout.freight_list_item,
                new String[]{}, new int[]{});
        listView.setAdapter(adapter);

        MessageBoardListTask task = new MessageBoardListTask(MsgboardActivity.this);
        task.setCallback(new FirstPageCallback(this,this)).execute(
                new RequestParams(SearchFilter.getParams()));
    }

    /**
     * With no page loaded, the cursor is Integer.MIN_VALUE. Otherwise it is pageData.getMax(), and
     * the freight status is set to the current message count, so 20 loaded messages give 20.
     */
    private void refreshPage() {
        if (pageData != null) {
            SearchFilter.setIndex(pageData.getMax());
            SearchFilter.setFreightStatus(pageData.getMsgs().size());
        } else {
            SearchFilter.setIndex(Integer.MIN_VALUE);
        }

        LatestMessageBoardTask task = new LatestMessageBoardTask(MsgboardActivity.this);
        task.setCallback(new RefreshCallback(this,this)).execute(
                new RequestParams(SearchFilter.getParams()));
    }

    /**
     * The cursor is pageData.getMin(), or Integer.MAX_VALUE when no page is loaded; the footer is
     * hidden while the request runs.
     */
    final void loadMorePage() {
        if (pageData != null) {
            SearchFilter.setIndex(pageData.getMin());
        } else {
            SearchFilter.setIndex(Integer.MAX_VALUE);
        }
        footerView.setVisibility(View.GONE);
        OlderMessageBoardTask task = new OlderMessageBoardTask(MsgboardActivity.this);
        task.setCallback(new MoreDataCallback(this,this)).execute(
                new RequestParams(SearchFilter.getParams()));
    }

    @Override
    protected void setupViews() {
        backButton = (ImageView) findViewById(R.id.cImgView_title_back);
        listView = (PullToRefreshListView) findViewById(R.id.cListView_msgboard);

        // Enables pull-up loading, which is delivered to onLoadMore.
        listView.setPullLoadEnable(true);

        listView.setXListViewListener(this);

        // Stamps the header with the time the views were built.
        refreshTime = StoragePaths.dateTimeFormatMdHms.format(new Date());
        listView.setRefreshTime(refreshTime);
        // 设置滚动到列表的顶部
        listView.setSelection(0);
        listView.setCacheColorHint(0);
        footerView = View.inflate(this, R.layout.msgboard_footer, null);
        // The footer is added as a list item that carries no data and cannot be selected.
        listView.addFooterView(footerView, null, false);
        emptyText = (TextView) findViewById(R.id.cEmptyView_freightlist);
        loadingProgress = (ProgressBar) findViewById(R.id.cProgBarView_freight_list);
    }

    @Override
    protected void bindEvents() {
        cityText.setOnClickListener(new OpenProvinceSelectorListener(this));
        backButton.setOnClickListener(new OpenConditionsListener(this));
        finishButton.setOnClickListener(new FinishActivityListener(this));
        listView.setOnItemClickListener(new FreightItemClickListener(MsgboardActivity.this));
        footerView.setOnClickListener(new RefreshClickListener(MsgboardActivity.this));
    }

    @Override
    protected int getTitleResId() {
        return "V".equals(SearchFilter.getTitle()) ? R.string.vFreightList : R.string.cFreightList;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.msgboard_list_layout;
    }

    @Override
    public void onRefresh() {
        refreshPage();
    }

    @Override
    public void onLoadMore() {
        loadMorePage();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // onActivityResult runs before onResume, so clearing pageData here makes the following
        // onResume reload the header and first page. Only requestCode 0 reads the extras, and a
        // missing extra yields -1.
        switch (resultCode) {
            case RESULT_OK:
                pageData = null;
                switch (requestCode) {
                    case 0:
                        long fromProvinceId = data.getLongExtra("fpid", -1);
                        long fromCityId = data.getLongExtra("fcid", -1);
                        SearchFilter.setFromPortId(fromProvinceId);
                        SearchFilter.setFromCityId(fromCityId);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(pageData == null) {
            refreshHeader();
            loadFirstPage();
        }
    }
}
