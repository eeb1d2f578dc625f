/*
 * Applies the logs returned by a waybill sync to the local store and then refreshes the calendar.
 * When the sync returns no logs, nothing happens. Otherwise the user's local waybills are synced,
 * a success toast is shown, and the calendar grid gets a new adapter built from the activity's
 * current offsets and today fields.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.adapter.CalendarAdapter;
import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.task.waybill.WaybillSynchronizeTask;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.commons.bean.UserInfo2;

import java.util.List;

/**
 * 运单同步完成后，更新本地数据并刷新日历
 */
class WaybillLogLoadTask extends WaybillSynchronizeTask {
    final WaybillsCalendarActivity calendarActivity;
    /**
     * Holds the signed-in account; its user id selects whose local waybills are synced.
     */
    final UserInfo2 waybill;

    WaybillLogLoadTask(WaybillsCalendarActivity calendarActivity,Activity activity, UserInfo2 info) {
        super(activity);
        this.calendarActivity = calendarActivity;
        this.waybill = info;
    }

    @Override
    protected void onSynchronized(WaybillSyncSet result) {
        super.onSynchronized(result);
        List waybillLogList = result.getWaybillLogs();
        Log.v("WaybillsCalendarActivity", "waybillLogList.size = " + waybillLogList.size());
        if (waybillLogList.size() > 0) {
        	//本地对数据进行同步
            WaybillService.syncWaybills(waybill.getUserId(), result);
            //更新好了以后重新显示界面
            Toast.makeText(calendarActivity, calendarActivity.getResources().getString(R.string.waybill_update_ok), Toast.LENGTH_SHORT).show();
            // The new adapter uses the same offsets and today fields as before, so the visible
            // month stays in place while its data updates.
            calendarActivity.calendarAdapter = new CalendarAdapter(calendarActivity, calendarActivity.getResources(), calendarActivity.monthOffset, calendarActivity.baseOffset, calendarActivity.todayYear, calendarActivity.todayMonth, calendarActivity.todayDay, 0);
            calendarActivity.calendarGrid.setAdapter(calendarActivity.calendarAdapter);

        }
    }
}
