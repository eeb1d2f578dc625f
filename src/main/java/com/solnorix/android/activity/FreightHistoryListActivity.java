/*
 * Lists the user's past freight messages page by page, with an edit mode for bulk actions on
 * selected rows. onCreate builds the adapter, wires listeners through b(), resets the static mode
 * flags and calls loadData, which requests a 15-item page through MessageHistoryTask.
 * onHistoryLoaded appends each page and drops the load-more footer once a page comes back short.
 * The list footer is a ViewSwitcher that holds a loading view and a load-more layout. Selection
 * lives in the adapter's collections and in public static flags; resetSelection clears it and
 * buildDeleteParams turns it into a request.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solnorix.android.R;
import com.solnorix.android.adapter.FreightHistoryAdapter;
import com.solnorix.android.task.MessageHistoryTask;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.control.account.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreightHistoryListActivity extends BaseActivity {

    private ListView listView;
    Button loadMoreButton;

    ViewSwitcher footerSwitcher;

    Handler handler;

    FreightHistoryAdapter adapter;

    public static boolean refreshing;

    private TextView emptyText;

    LinearLayout footerLayout;
    View loadingView;

    boolean cancelPending;

    /**
     * These views are static, so one copy is shared by all instances. Each run of a() reassigns
     * them to the current activity's views.
     */
    public static CheckBox selectAllBox;

    public static boolean editMode;

    /**
     * Makes the adapter uncheck every row once, on the next bind.
     */
    public static boolean clearSelection;

    public static Button resendButton;
    public static Button closeSelectedButton;
    public static Button deleteButton;

    TextView refreshText;

    /**
     * Expects pages of up to 15 rows, the "fs" size that loadData asks for. A page of 12 is under
     * 15, so the footer is removed and no further load is offered; a full page of 15 keeps it. If
     * the adapter still holds nothing after appending, the list is replaced by the empty text.
     */
    public void onHistoryLoaded(List freightMessages) {

        adapter.appendData(freightMessages);

        if (adapter.getData().size() == 0) {
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (freightMessages.size() < 15) {
            listView.removeFooterView(footerSwitcher);
        }

        // Sets the footer back to the load-more layout by changing visibility directly, not
        // through showNext.
        footerLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

    }

    @Override
    protected void a() {

        emptyText = (TextView) findViewById(R.id.post_list_empty);

        refreshText = (TextView) findViewById(R.id.post_list_refresh);

        editButton = (Button) findViewById(R.id.button_edit);
        editButton.setText(R.string.edit);
        editButton.setBackgroundResource(R.drawable.edit_button);
        editButton.setPadding(15, 0, 15, 2);
        refreshText.setPadding(15, 0, 15, 2);

        selectAllBox = (CheckBox) findViewById(R.id.button_select_all);
        listView = (ListView) findViewById(R.id.list);
        listView.setScrollBarStyle(1);

        // Child 0 is the loading view and child 1, added below, is the load-more layout. showNext
        // moves from one to the other, wrapping from the last child back to the first.
        footerSwitcher = new ViewSwitcher(this);
        loadingView = View.inflate(this, R.layout.loading_more, null);
        footerSwitcher.addView(loadingView);
        listView.addFooterView(footerSwitcher);
        footerSwitcher.setClickable(false);

        LayoutInflater inflater = LayoutInflater.from(this);
        footerLayout = (LinearLayout) inflater.inflate(R.layout.load_more, null);
        loadMoreButton = (Button) footerLayout.findViewById(R.id.search_load_more);
        footerSwitcher.addView(footerLayout);

        deleteButton = (Button) findViewById(R.id.delete);
        resendButton = (Button) findViewById(R.id.resend);
        closeSelectedButton = (Button) findViewById(R.id.close_selected);

    }

    @Override
    protected void b() {

        refreshText.setOnClickListener(new FreightHistoryRefreshClickListener(this));
        editButton.setOnClickListener(new FreightHistoryEditModeClickListener(this));

        listView.setOnItemClickListener(new FreightHistoryItemClickListener(this));

        backView.setOnClickListener(new FreightHistoryBackClickListener(this));

        loadMoreButton.setOnClickListener(new FreightHistoryLoadMoreClickListener(this));
        selectAllBox.setOnClickListener(new FreightHistorySelectAllClickListener(this));
        closeSelectedButton.setOnClickListener(new FreightHistoryCloseSelectedClickListener(this));
        resendButton.setOnClickListener(new FreightHistoryResendClickListener(this));
        deleteButton.setOnClickListener(new FreightHistoryDeleteClickListener(this));
    }

    @Override
    protected int c() {
        return R.string.title_post_list;
    }

    @Override
    protected int d() {
        return R.layout.freight_history_list;
    }

    @Override
    public void onCreate(Bundle icicle) {

        super.onCreate(icicle);

        adapter = new FreightHistoryAdapter(this, new ArrayList());

        b();

        // The static flags outlive any one activity instance, so each new instance resets them
        // before loading.
        editMode = false;
        cancelPending = false;
        refreshing = false;

        // loadData advances the switcher once and the showNext below advances it again. Starting
        // from child 0, the first load therefore ends showing the loading view.
        loadData();
        footerSwitcher.showNext();
        listView.setAdapter(adapter);
        handler = new FreightHistoryHandler(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result;

        // Only the first back press is handled here; a held key's repeats and all other keys go to
        // the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

            // While a cancel is pending, back runs CancelTask on a new thread and the activity
            // stays open.
            if (cancelPending) {
                new Thread(new CancelTask(this)).start();
            } else {
                String data = getIntent().getAction();
                // When the activity was started with the action "PostFreightMessageActivity", back
                // reopens that screen before finishing.
                if (a.a.a.b.a_2.b(data) && data.equals("PostFreightMessageActivity")) {
                    Intent intent = new Intent(this, PostFreightMessageActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    final void loadData() {

        footerSwitcher.showNext();

        Map params = new HashMap();

        // Sends Long.MAX_VALUE under "l" and a page size of 15 under "fs". The 15 must match the
        // short-page test in onHistoryLoaded.
        params.put("l", Long.MAX_VALUE);
        params.put("fs", 15);

        RequestParams requestParams = new RequestParams(params);
        new MessageHistoryTask(this).setCallback(new FreightHistoryLoadTask(this, this)).execute(requestParams);
    }

    /**
     * 退出编辑模式并清空选择状态
     */
    final void resetSelection() {

        editMode = false;
        // Set before notifyDataSetChanged below, so the adapter unchecks the rows during that
        // rebind.
        clearSelection = true;

        findViewById(R.id.list_selection).setVisibility(View.GONE);
        findViewById(R.id.list_selection_placeholder).setVisibility(View.GONE);

        // All three adapter collections are cleared, so no earlier choice carries into the next
        // edit session.
        adapter.selectedIds.clear();
        adapter.selectedMap.clear();
        adapter.itemStates.clear();

        adapter.notifyDataSetChanged();

        editButton.setVisibility(View.VISIBLE);
        refreshText.setVisibility(View.GONE);
    }


    final RequestParams buildDeleteParams() {

        // The "mids" value is the comma-joined selected ids, for example "5,9".
        StringBuffer messageIds = selectedIdsString();

        Map params = new HashMap();
        params.put("mids", messageIds);

        return new RequestParams(params);
    }

    /**
     * Prefixes every id with a comma and then drops the first character. For ids 5 and 9 this
     * builds ",5,9" and returns "5,9". With nothing selected, delete(0, 1) clamps to the empty
     * buffer and an empty string results. The id order follows selectedIds.toArray.
     */
    private StringBuffer selectedIdsString() {
        Long[] selectedIds = new Long[adapter.selectedIds.size()];

        adapter.selectedIds.toArray(selectedIds);

        StringBuffer stringBuffer = new StringBuffer();

        for (Long selectedId : selectedIds) {
            stringBuffer.append(",").append(selectedId);
        }

        stringBuffer.delete(0, 1);

        return stringBuffer;
    }


}
