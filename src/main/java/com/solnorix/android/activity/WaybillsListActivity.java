/*
 * Lists the waybills of one day, given as a year, month, day int array in the "time" extra, and
 * rebuilds the list on each resume. loadList takes its rows from fetchWaybills. When there are
 * none, it either opens a dialog offering to add a waybill or, in read-only mode, shows the create
 * button. getButtonLabel, isReadOnly and fetchWaybills are protected hooks. Their defaults here
 * give the add label, an editable list and the logged-on user's waybills for that date.
 */
package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solnorix.android.R;
import com.solnorix.android.adapter.OrderAdapter;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.dialog.DateUtils;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

import java.util.ArrayList;
import java.util.List;

public class WaybillsListActivity extends BaseActivity {

    // 某天对应的数据
    protected int[] date;

    OrderAdapter listAdapter;

    private ListView listView;

    final void openAddWaybill() {
        Intent intent = new Intent(this, AddWaybillActivity.class);
        intent.setFlags(67108864);
        // A known day is passed on as an unpadded "y-m-d" string; for example, parts 1, 2, 3
        // become "1-2-3".
        if (date != null) {
            intent.putExtra("createTime", date[0] + "-" + date[1] + "-" + date[2]);
        }
        startActivity(intent);
    }

    final void loadList() {
        List list = this.fetchWaybills();
        // A null or empty result gets an adapter over a new empty list, so setAdapter below
        // receives an adapter in both cases.
        if (list != null && list.size() > 0) {
            listAdapter = new OrderAdapter(this, list, isReadOnly());
        } else {
            listAdapter = new OrderAdapter(this, new ArrayList(), isReadOnly());
            if (!isReadOnly()) {
                // The dialog's positive, negative and cancel actions each have their own listener.
                // The positive label comes from getButtonLabel.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.alert));
                builder.setMessage(getResources().getString(R.string.waybill_empty));
                builder.setPositiveButton(this.getButtonLabel(), new WaybillsListRetryClickListener(this));
                builder.setNegativeButton(getResources().getString(R.string.cancel), new WaybillsListExitClickListener(this));
                builder.setOnCancelListener(new WaybillsListCancelListener(this));
                builder.create().show();
            } else {
                findViewById(R.id.create_waybill_button).setVisibility(View.VISIBLE);
            }
        }

        listView.setAdapter(listAdapter);
    }

    protected void initView() {
        super.initView();
        rightButton.setText(R.string.add);
        rightButton.setBackgroundResource(R.drawable.waybill_btn);
        rightButton.setPadding(15, 2, 15, 2);
        // fetchWaybills reads this array by index whenever account info exists, so the extra must
        // be present in that case.
        date = getIntent().getIntArrayExtra("time");
        findViewById(R.id.back_button_layout).setOnClickListener(new WaybillsListBackClickListener(this));
        // The title's right button and the create button use the same listener class.
        rightButton.setOnClickListener(new WaybillsListRefreshClickListener(this));
        findViewById(R.id.create_waybill_button).setOnClickListener(new WaybillsListRefreshClickListener(this));
        listView = (ListView) findViewById(R.id.waybills_lv);
        listView.setOnItemClickListener(new WaybillsListItemClickListener(this));
        listView.setOnItemLongClickListener(new WaybillsListItemLongClickListener(this));
    }

    protected int getTitleResId() {
        return R.string.waybill_list;
    }

    protected int getLayoutResId() {
        return R.layout.auto_create_date_list;
    }

    protected String getButtonLabel() {
        return getString(R.string.add);
    }

    protected boolean isReadOnly() {
        return false;
    }

    protected List fetchWaybills() {
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        // Without account info this returns null, which loadList treats like an empty list.
        return userInfo != null ? WaybillService.listWaybillsInPeriod(userInfo.getUserId(),
                DateUtils.createDate(date[0], date[1], date[2])) : null;
    }

    protected void onResume() {
        super.onResume();
        loadList();
    }
}
