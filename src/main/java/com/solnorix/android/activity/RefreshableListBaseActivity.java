/*
 * Base for screens that show a pull-to-refresh list fed page by page from a request task.
 * Subclasses supply the request params, the task and the adapter. doRefresh and loadMore each
 * create a fresh task, wrap its own callback in a RetrieveTask tagged with the step name, and add
 * paging keys to the subclass params before executing it. A ViewSwitcher flips between a loading
 * bar and the list. onCreate starts the first refresh, and onResume attaches an adapter once until
 * resetPaging clears the flag.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.account.ResultCallback;
import com.solnorix.commons.widget.PullListAdapter;
import com.solnorix.commons.widget.PullToRefreshListView;
import com.solnorix.commons.widget.PullToRefreshListener;
import com.solnorix.commons.util.LogUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class RefreshableListBaseActivity extends BaseActivity implements PullToRefreshListener {

    ViewSwitcher contentSwitcher;

    protected PullToRefreshListView listView;

    /**
     * Paging cursors, sent as l on refresh and as h on load-more. Both start at 0, and resetPaging
     * sets them back to 0.
     */
    protected long lastItemId;
    protected long firstItemId;
    String lastRefreshTime = "";//最后刷新时间
    protected TextView refreshTimeText;//刷新时间
    protected Button firstButton;//第一个按钮
    protected Button secondButton;//第二个按钮
    protected TextView emptyText;
    protected ListView contentListView;
    protected List items = new LinkedList();
    
    /**
     * Number of items asked for per request, sent as fs.
     */
    protected int pageSize = 25;

    /**
     * Static, so one value is shared by every instance of every subclass. onResume sets it to true
     * whenever it attaches an adapter.
     */
    public static boolean dataLoaded = true;
    protected boolean adapterAttached = false;
    protected boolean loading = false;

    /**
     * 生产请求参数
     */
    protected abstract RequestParams createParams();

    /**
     * 生产请求任务
     */
    protected abstract RequestDispatcher createTask();

    protected abstract PullListAdapter createAdapter();

    /**
     * Wraps the task's own callback in a RetrieveTask tagged doRetrieve. doRefresh then sets the
     * wrapper on the task in place of the original callback.
     */
    private ResultCallback wrapRetrieve(ResultCallback listener) 
    {
        return new RetrieveTask(this, this, "doRetrieve", listener);
    }

    /**
     * Adds l=firstItemId and fs=pageSize to the subclass params. On a first load this gives l=0
     * and fs=25.
     */
    private RequestParams applyRetrieveParams(RequestParams params)
    {
        Map map = params.getParams();
        map.put("l", firstItemId);
        map.put("fs", pageSize);
        return params;
    }
    private ResultCallback wrapGetMore(ResultCallback listener) 
    {
        return new RetrieveTask(this, this, "doGetMore", listener);
    }

    /**
     * Load-more sends l=-1 and h=lastItemId. For example, with lastItemId 900 it asks for 25 items
     * with h=900.
     */
    private RequestParams applyGetMoreParams(RequestParams params)
    {
        Map map = params.getParams();
        map.put("l", -1);
        map.put("h", lastItemId);
        map.put("fs", pageSize);
        return params;
    }
    /**
     * 重置
     */
    protected void resetPaging() 
    {
    	this.adapterAttached = false;
    	this.items.clear();
        this.lastItemId = 0;
        this.firstItemId = 0;
    }

    protected void addExtraParams(Map map) {
    }

    protected void doRefresh()
    {
        RequestDispatcher task = createTask();
        ResultCallback resultCallback = task.getCallback();        
        ResultCallback callbackWrapper = wrapRetrieve(resultCallback);        
        RequestParams params = createParams();
        params = applyRetrieveParams(params);
        task.setCallback(callbackWrapper).execute(new RequestParams[]{ params });
        if (items.isEmpty()) contentSwitcher.showPrevious();
    }

    protected void loadMore()
    {
        RequestDispatcher task = createTask();
        LogUtils.debug("ServiceInvoker", "onRefresh___doGetMore ﹣" + 167);
        ResultCallback resultCallback = task.getCallback(); 
        ResultCallback callbackWrapper = wrapGetMore(resultCallback);
        RequestParams params = createParams();
        params = applyGetMoreParams(params);
        task.setCallback(callbackWrapper).execute(new RequestParams[]{ params });
    }
    
    @Override
    protected void initViews() {
        initListView();
        refreshTimeText = ((TextView) findViewById(R.id.img_search_button));
        secondButton = (Button) findViewById(R.id.btnHide);
        emptyText = (TextView) findViewById(R.id.tvModel);
        lastRefreshTime = StoragePaths.dateTimeFormatMdHms.format(new Date());
        listView.setRefreshTime(lastRefreshTime);
        // The subclass hooks run after the list views above are found.
        super.initViews();
    }

    @Override
    protected int getTitleResId() {
        return R.string.all;
    }
    /**
     * initiate list view
     */
	private void initListView() {
		// The loading bar is added as child 0 and the list layout as child 1. showPrevious from
		// child 0 wraps to child 1, so the list is what shows first.
		this.contentSwitcher = ((ViewSwitcher) findViewById(R.id.refresh_list_main_view_switcher));
		
		View listLayout = View.inflate(this, R.layout.refresh_list, null);
		View headerView = View.inflate(this, R.layout.loading_bar, null);

		this.contentSwitcher.addView(headerView);
		this.contentSwitcher.addView(listLayout);
		this.contentSwitcher.showPrevious();

		listView = (PullToRefreshListView)listLayout.findViewById(R.id.scroll_down_to_refresh_list_view);
		listView.setSelection(0);
		listView.setCacheColorHint(0);
	
		// Enables pull-up loading and routes pull events to this activity's PullToRefreshListener
		// methods.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		firstButton = ((Button) findViewById(R.id.btnModel));
	}

	
	@Override    
	protected void onResume() {    
		super.onResume();    
		if (!adapterAttached)    
		{    
			adapterAttached = true;    
			listView.setAdapter(createAdapter());    
			dataLoaded = true;    
		}    
	}  

    @Override
    protected void bindListeners() {
        super.bindListeners();
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doRefresh();
        LogUtils.debug("ServiceInvoker", "onRefresh___doRetrievee ﹣" + 68);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pull_to_refresh_list_layout;
    }
}
