/*
 * Shows the freight message list on top of RefreshableListBaseActivity, supplying the request
 * task, parameters and row layout through createTask, createParams and createAdapter. onResume
 * starts FreightListTask with empty parameters, refills the search-template adapter from dataList,
 * sets the city label from SearchFilter, and runs doRefresh once if pendingRefresh is set. A city
 * choice returned through onActivityResult rewrites SearchFilter's origin, resets both city-id
 * lists and resets paging. addExtraParams copies a row map's fields into an Intent and opens
 * FreightDetailsActivity.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.adapter.SearchTemplateAdapter;
import com.solnorix.android.params.SearchFilter;
import com.solnorix.android.task.MessageListWithoutPhonesTask;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.bean.Region;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.util.LogUtils;
import com.solnorix.commons.widget.SimpleMapAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页面，信息版列表页面
 */
public class MsgboardActivity2 extends RefreshableListBaseActivity {
    SearchTemplateAdapter adapter;
    List dataList;
    /**
     * A request for onResume to run one doRefresh; onResume clears the flag before refreshing.
     */
    boolean pendingRefresh = false;

    /**
     * The template list and its buttons replace the conditions panel while a city is searched.
     */
    View cityPanel;
    View cityPanelFooter;
    View conditionsPanel;
    EditText keywordInput;
    View searchButton;

    private void initListView() {
        // 创建服务调用任务
        FreightListTask taskRequestDispatcher = new FreightListTask(this, this);
        Map taskParamMap = new HashMap();
        RequestParams taskParams = new RequestParams(taskParamMap);
        taskRequestDispatcher.execute(taskParams);
    }


    @Override
    protected void setupViews() {
        // The base setup runs first, and the code below uses inherited views such as finishButton,
        // cityText, firstButton and secondButton.
        super.setupViews();
        dataList = new ArrayList();
        refreshTimeText = (TextView) findViewById(R.id.cImgView_title_back);
        contentListView = (ListView) findViewById(R.id.refreshableListView);
        // cityPanel is the same view object as the content list.
        cityPanel = contentListView;
        cityPanelFooter = findViewById(R.id.cityPanelFooter);
        conditionsPanel = findViewById(R.id.conditionsPanel);
        keywordInput = (EditText) findViewById(R.id.keywordInput);
        searchButton = findViewById(R.id.img_search_button);

        finishButton.setVisibility(View.INVISIBLE);

        // With a logged-in account, its province becomes the search origin and the province name
        // is shown as the city label.
        UserInfo2 accountInfo = SessionHolder.getAccountInfo();
        if (accountInfo != null) {
            long provinceId = accountInfo.getProvinceId();
            SearchFilter.setFromPortId(provinceId);
            String provinceName = CityRepository.getRegionName(provinceId);
            cityText.setText(provinceName);
        }

        // The adapter is built over dataList, and onResume copies dataList into it again on each
        // return.
        adapter = new SearchTemplateAdapter(this, dataList);
        contentListView.setAdapter(adapter);

        firstButton.setOnClickListener(new ShowCitySearchListener(this));
        secondButton.setOnClickListener(new HideCitySearchListener(this));
    }

    @Override
    protected void addExtraParams(Map dataMap) {
        final Intent i = new Intent(MsgboardActivity2.this, FreightDetailsActivity.class);

        i.putExtra("c", (String) dataMap.get("c"));
        i.putExtra("ct", (String) dataMap.get("ct"));
        i.putExtra("dep", (String) dataMap.get("dep"));
        i.putExtra("dest", (String) dataMap.get("dest"));
        i.putExtra("depId", (String) dataMap.get("depId"));
        i.putExtra("destId", (String) dataMap.get("destId"));
        i.putExtra("mobile", (String) dataMap.get("mobile"));
        i.putExtra("msgId", (String) dataMap.get("msgId"));
        i.putExtra("tel", (String) dataMap.get("tel"));
        i.putExtra("mnn", (String) dataMap.get("mnn"));
        i.putExtra("qq", (String) dataMap.get("qq"));
        i.putExtra("udn", (String) dataMap.get("udn"));
        i.putExtra("n", (String) dataMap.get("n"));
        i.putExtra("tpk", (String) dataMap.get("tpk"));
        i.putExtra("dpn", (String) dataMap.get("dpn"));
        i.putExtra("hwd", (String) dataMap.get("hwd"));
        i.putExtra("gnd", (String) dataMap.get("gnd"));
        i.putExtra("un", (String) dataMap.get("un"));
        i.putExtra("departurePlaceId", (String) dataMap.get("departurePlaceId"));
        i.putExtra("destinationPlaceId", (String) dataMap.get("destinationPlaceId"));

        startActivity(i);
    }

    /**
     * 绑定事件监听器。
     */
    @Override
    protected void bindEvents() {
        super.bindEvents();
        cityText.setOnClickListener(new ResetConditionsListener(this));
        refreshTimeText.setOnClickListener(new OpenProvinceClickListener(this));
        contentListView.setOnItemClickListener(new MsgboardShowClickListener(this));
        emptyText.setOnClickListener(new EmptyViewClickListener(this));
    }

    /**
     * 返回窗口标题
     *
     * @return
     */
    @Override
    protected int getTitleResId() {
        return "V".equals(SearchFilter.getTitle()) ? R.string.vFreightList : R.string.cFreightList;
    }

    @Override
    public void onRefresh() {
        LogUtils.debug("ServiceInvoker", "onRefresh___onRefresh");
        // Sets the inherited loading flag to true before doRefresh; onLoadMore sets it to false
        // before loadMore.
        loading = true;
        doRefresh();
    }

    @Override
    public void onLoadMore() {
        loading = false;
        LogUtils.debug("ServiceInvoker", "onRefresh___onLoadMore");
        loadMore();
    }

    @Override
    protected RequestDispatcher createTask() {
        return new MessageListWithoutPhonesTask(this);
    }

    @Override
    protected SimpleMapAdapter createAdapter() {
        String[] lines;
        int[] items;
        if (SessionHolder.getAccountInfo() != null) {
            lines = new String[]{"c", "dep", "dest", "contact", "mobile", "ct"};
            items = new int[]{R.id.cTextView_freight_contents, R.id.cTag_freight_from_city,
                    R.id.cTag_freight_to_city, R.id.cImgBtn_freighter_tel, R.id.cImgView_freighter_tel, R.id.cImgView_cellphone_number};
        } else {
            lines = new String[]{"c", "dep", "dest", "contact", "ct"};
            items = new int[]{R.id.cTextView_freight_contents, R.id.cTag_freight_from_city,
                    R.id.cTag_freight_to_city, R.id.cImgBtn_freighter_tel, R.id.cImgView_cellphone_number};
        }
        return new SimpleMapAdapter(this, this.items, R.layout.freight_list_item, lines, items, new FreightParamsBuilder(this));
    }

    @Override
    protected RequestParams createParams() {
        // Session id, session token and device id are added only when login info exists; they are
        // put into whatever map SearchFilter.getParams returns.
        Map taskParamMap = SearchFilter.getParams();
        if (SessionHolder.getLoginInfo() != null) {
            taskParamMap.put("sid", SessionHolder.getLoginInfo().getSessionId());
            taskParamMap.put("st", SessionHolder.getLoginInfo().getSessionToken());
            taskParamMap.put("dfp", DeviceIdUtils.getDeviceUuid());
        }
        return new RequestParams(taskParamMap);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        long fromProvinceId = data.getLongExtra("fpid", -1);
                        long fromCityId = data.getLongExtra("fcid", -1);
                        // Any id whose decimal form is exactly two characters long becomes -1. For
                        // example, 35 gives "35" and is cleared, while 350 is kept; -1 is also two
                        // characters long and stays -1.
                        if (String.valueOf(fromCityId).length() == 2) {
                            fromCityId = -1;
                        }

                        SearchFilter.setFromPortId(fromProvinceId);
                        SearchFilter.setFromCityId(fromCityId);
                        // Picking a new origin sets both city-id lists to "-1".
                        SearchFilter.setFromCityIds("-1");//清空
                        SearchFilter.setToCityIds("-1");
                        String provinceName;
                        // With no city (a negative id) the label shows the province name;
                        // otherwise it shows the city name.
                        if (fromCityId < 0) {
                            provinceName = CityRepository.getRegionName(fromProvinceId);
                            cityText.setText(provinceName);
                        } else {
                            provinceName = CityRepository.getRegionName(fromCityId);
                            cityText.setText(provinceName);
                        }
                        resetPaging();
                        break;
                    // Request code 2 only resets paging.
                    case 2:
                        resetPaging();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.debug("ServiceInvoker", "MsgboardActivity2 onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initListView();
        adapter.clearItems();
        adapter.addItems(dataList);
        adapter.notifyDataSetChanged();
        // The label falls back in steps. It first uses the from-city's region name. If that region
        // is missing and the city id is -1, it shows the province name when the province id is
        // positive, otherwise the 选择城市 prompt. For any other city id it uses the region found for
        // the province id, and leaves the label unchanged if that is missing too. For example,
        // city -1 with province 5 shows province 5's name.
        Region region = CityRepository.findRegion(SearchFilter.getFromCityId());
        if (region != null) {
            cityText.setText(region.getName());
        } else {
            long pid = SearchFilter.getFromPortId();
            if (SearchFilter.getFromCityId() == -1) {
                if (pid > 0) {
                    String provinceName = CityRepository.getRegionName(pid);
                    cityText.setText(provinceName);
                } else {
                    cityText.setText("选择城市");
                }
            } else {
                region = CityRepository.findRegion(pid);
                if (region != null) {
                    cityText.setText(region.getName());
                }
            }
        }

        if (pendingRefresh) {
            pendingRefresh = false;
            LogUtils.debug("ServiceInvoker", "onRefresh___doRetrievee \ufe63257");
            doRefresh();
        }
    }
}
