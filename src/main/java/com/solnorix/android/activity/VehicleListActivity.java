/*
 * Shows a paged vehicle list with a filter, an edit mode for selecting rows, and a floating
 * location view. initView builds the list and a footer ViewSwitcher that switches between a
 * loading view and a load-more button. It also creates one adapter that shares the vehicles list
 * and the checkedItems and selectedIds maps with this activity. On each resume the remaining count
 * is requested, refresh clears the list and restarts paging at page 1 through loadPage, and the
 * selection is reset. onPause cancels a running page task.
 */
package com.solnorix.android.activity;

import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solnorix.android.R;
import com.solnorix.android.adapter.Callback;
import com.solnorix.android.adapter.VehicleSelectAdapter;
import com.solnorix.android.view.FloatingOperatorView;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.error.BackKeyExitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆表列表
 */
public class VehicleListActivity extends BaseActivity {

    private Button callServiceButton, deleteButton, locateButton;
    TextView countText;
    private RadioGroup filterGroup;

    RelativeLayout editPanel;

    ListView listView;

    ScrollView emptyView;
    /**
     * Filter value: 1 adds the "opened" flag to the request and 2 adds "unopened". Any other
     * positive value adds neither, and 0 or below makes refresh show emptyView without loading.
     */
    int filterType = 1;

    boolean firstLoad = true;

    /**
     * Row data shared with listAdapter, so the adapter must be notified after this list changes.
     */
    List vehicles = new ArrayList();

    /**
     * Position-to-checked map shared with the adapter. resetSelection and toggleEditMode write
     * false for each position below the adapter count.
     */
    Map checkedItems = new HashMap();

    /**
     * Selection map shared with the adapter; within this activity only resetSelection clears it.
     */
    Map selectedIds = new HashMap();

    /**
     * Footer with two children: loadingView is added first, then footerLayout holding the
     * load-more button.
     */
    ViewSwitcher footerSwitcher;
    private LinearLayout footerLayout;
    private View loadingView;
    Button loadMoreButton;
    private AsyncTask loadTask;

    /**
     * Page number sent as "pn"; refresh sets it back to 1.
     */
    int pageNo;

    VehicleSelectAdapter listAdapter;

    /**
     * normalMode and editMode are kept as opposites by toggleEditMode and resetSelection.
     */
    public boolean normalMode = true;
    public boolean editMode = false;

    Callback selectionListener = new VehicleListRefreshListener(this);

    CheckBox selectAllCheckBox;

    FloatingOperatorView locationMonitor;

    /**
     * 加载车辆表数目
     */
    final void loadVehicles() {
        VehicleRemainCountCallback callback = new VehicleRemainCountCallback(VehicleListActivity.this, this);
        callback.execute(new RequestParams(new HashMap()));
    }

    /**
     * 加载车辆表页面
     */
    final void refresh() {
        // The shared list is emptied and the adapter notified first, so old rows do not stay on
        // screen while page 1 loads.
        vehicles.clear();
        listAdapter.notifyDataSetChanged();
        // The footer is added again only when no footer is attached, so repeated refreshes do not
        // add it twice.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footerSwitcher);
        }
        if (filterType > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            this.pageNo = 1;
            this.firstLoad = true;
            loadPage();
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    final void loadPage() {
        // If the load-more button is showing, showNext returns to loadingView, because the
        // switcher has only the two children.
        if (footerLayout == footerSwitcher.getCurrentView()) {
            footerSwitcher.showNext();
        }
        HashMap params = new HashMap();
        // Each request asks for 10 rows ("ps") of page pageNo ("pn").
        params.put("pn", pageNo);
        params.put("ps", 10);
        if (filterType == 1) {
            params.put("opened", "");
        }
        if (filterType == 2) {
            params.put("unopened", "");
        }

        // The task is kept so that cancelLoad can stop it when the activity pauses.
        loadTask = (new VehicleListLoadCallback(this, this)).execute(new RequestParams(params));
    }

    final void cancelLoad() {
        // Only a running task is cancelled. loadTask is assigned only in loadPage, so it is null
        // until a page load has started.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }

    }

    /**
     * Leaves edit mode, hides the panel, unticks select-all and marks each current adapter
     * position unchecked. Unlike toggleEditMode, it also clears selectedIds and does not notify
     * the adapter.
     */
    final void resetSelection() {
        this.editMode = false;
        this.normalMode = true;

        this.selectAllCheckBox.setChecked(false);
        this.editPanel.setVisibility(View.GONE);
        int e = this.listAdapter.getCount();

        for (int i = 0; i < e; ++i) {
            this.checkedItems.put(Integer.valueOf(i), Boolean.valueOf(false));
        }

        this.selectedIds.clear();
    }

    /**
     * 初始化Activity
     */
    @Override
    protected void initView() {
        super.initView();

        countText = (TextView) findViewById(R.id.countText);
        countText.setVisibility(View.VISIBLE);
        emptyView = (ScrollView) findViewById(R.id.empty_scr);
        callServiceButton = (Button) findViewById(R.id.add_button);
        deleteButton = (Button) findViewById(R.id.edit_list_delete_button);
        locateButton = (Button) findViewById(R.id.edit_list_cancel_button);
        selectAllCheckBox = (CheckBox) findViewById(R.id.edit_list_select_all_checkbox);
        editPanel = (RelativeLayout) findViewById(R.id.edit_list_edit_panel);
        // The base title bar's right button, back view and extra view are hidden on this screen.
        rightButton.setVisibility(View.GONE);
        backView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.main_list);
        footerSwitcher = new ViewSwitcher(this);
        loadingView = View.inflate(this, R.layout.loading_more, null);
        footerSwitcher.addView(loadingView);
        // The footer is attached before setAdapter further down, which older ListView versions
        // require.
        listView.addFooterView(footerSwitcher);
        footerSwitcher.setClickable(false);
        footerLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.load_more, null);
        loadMoreButton = (Button) footerLayout.findViewById(R.id.search_load_more);
        footerSwitcher.addView(footerLayout);
        // Moves from loadingView to footerLayout, so the footer starts by showing the load-more
        // button.
        footerSwitcher.showNext();

        filterGroup = (RadioGroup) findViewById(R.id.condition_filter);

        // The adapter receives the same list and maps as the fields, so changes made here show
        // after notifyDataSetChanged.
        listAdapter = new VehicleSelectAdapter(this, this, vehicles,
                checkedItems, selectedIds, selectAllCheckBox);
        listView.setAdapter(listAdapter);

        locationMonitor = new FloatingOperatorView(this);
        locationMonitor.show();
    }

    /**
     * 设置view监听
     */
    @Override
    protected void initListener() {
        super.initListener();
        loadingView.setOnClickListener(new NoOpClickListener(this));
        callServiceButton.setOnClickListener(new CallServiceClickListener(this));
        listView.setOnItemClickListener(new VehicleItemClickListener(this));
        filterGroup.setOnCheckedChangeListener(new VehicleFilterCheckedListener(this));
        countText.setOnClickListener(new AddVehicleClickListener(this));
        loadMoreButton.setOnClickListener(new RefreshVehicleClickListener(this));
        listAdapter.setCallback(selectionListener);
        selectAllCheckBox.setOnCheckedChangeListener(new SelectAllVehiclesCheckedListener(this));
        deleteButton.setOnClickListener(new DeleteVehiclesClickListener(this));
        locateButton.setOnClickListener(new SendVehicleRequestClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.vehicle_list;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.auto_vehicles;
    }

    /**
     * 切换编辑模式
     */
    public void toggleEditMode() {
        // Entering edit mode only shows the panel. Leaving it also unchecks each position but
        // leaves selectedIds as it is.
        if (!editMode) {
            editMode = true;
            editPanel.setVisibility(View.VISIBLE);
            normalMode = false;
        } else {
            editMode = false;
            normalMode = true;
            editPanel.setVisibility(View.GONE);
            int count = listAdapter.getCount();
            for (int i = 0; i < count; i++) {
                checkedItems.put(i, false);
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BackKeyExitDialog dialog = new BackKeyExitDialog(this);
        // The exit dialog sees the key event first; the normal key handling runs only if the
        // dialog does not handle it.
        return dialog.handleKeyEvent(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a page load that is still running while the activity is not in front.
        cancelLoad();
        locationMonitor.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order on resume: request the count, reload the list from page 1, show the floating view,
        // then clear the selection.
        loadVehicles();
        refresh();
        locationMonitor.show();
        resetSelection();
    }
}
