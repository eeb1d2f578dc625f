/*
 * Static entry points over WaybillDao for one account's locally stored waybills: lookups, field
 * searches, counts and lists over date ranges, and applying a server sync set. Date-based methods
 * turn the given date into a start and end pair with DateUtils and pass range[0] and range[1] to
 * the DAO. The period each one covers therefore depends on which DateUtils range method it picks.
 */
package com.solnorix.android.service.waybill;

import android.util.Log;

import com.solnorix.android.dialog.DateUtils;
import com.solnorix.android.model.Waybill;
import com.solnorix.android.model.WaybillLog;
import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.searchmodel.WaybillDao;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

import java.util.Date;
import java.util.List;

/**
 * 运单业务逻辑类.
 */
public class WaybillService {

    /**
     * Reads the account's stored sync time, which syncWaybills updates.
     */
    public static long getLastSyncTime(long accountId) {return WaybillDao.getLastSyncTime(accountId);}

    public static Waybill findWaybill(long accountId, long id) {
        return WaybillDao.getWaybill(accountId, id);
    }

    /**
     * Passes the four filters straight to the DAO, which decides how empty or null filters are
     * treated.
     */
    public static List queryWaybills(long accountId, String archiveNo,String contactWho, String carmark, String goodsTypeName){
        List waybills = WaybillDao.searchWaybills(accountId, archiveNo, contactWho, carmark ,goodsTypeName);
        return waybills;
    }

    /**
     * Lists the dates on which waybills were created within the month range that contains the
     * given date, as returned by DateUtils.getMonthRange.
     */
    public static List listWaybillsOnDate(long accountId, Date date) {
        Date[] range = DateUtils.getMonthRange(date);
        List waybills = WaybillDao.queryDistinctCreateDates(accountId, range[0], range[1]);

        return waybills;
    }

    /**
     * Does nothing for a null set or without a session account. Each log entry is applied by its
     * type (C, D or U), and any other type is skipped.
     */
    public static  void syncWaybills(long accountId,WaybillSyncSet waybillSyncSet) {

        if (null == waybillSyncSet) return;

        Log.d("WaybillService", "synchronizing waybill, the sync set is: " + waybillSyncSet);

        long lastUpdateTime = waybillSyncSet.getLastUpdateTime();
        Log.d("WaybillService", "getLastUpdateTime is" + lastUpdateTime);
        List<WaybillLog> waybillLogs = waybillSyncSet.getWaybillLogs();
        // Checked after the set is logged and read, so a missing session still writes those log
        // lines but changes nothing in the database.
        UserInfo2 accountInfo = SessionHolder.getAccountInfo();
        if (null == accountInfo) return;
        for (WaybillLog waybillLog : waybillLogs) {
            Waybill waybill = waybillLog.getWaybill();
            switch (waybillLog.getType()) {
                // Create entries act as an upsert: an unknown id is inserted under the given
                // account, while an existing one is updated with the session user's id instead.
                case C: {

                    if (!WaybillDao.existsWaybill(waybill.getId())) {

                        Log.d("WaybillService", String.format("waybill[%s] not exist, will insert into database",
                            waybill));
                        WaybillDao.insertWaybill(accountId, waybill);
                    } else {

                        Log.d("WaybillService", String.format("waybill[%s] exists, will update database", waybill));
                        WaybillDao.updateWaybill(accountInfo.getUserId(), waybill);
                    }
                    break;
                }
                case D: {
                    WaybillDao.deleteWaybill(waybill);
                    break;
                }
                case U: {
                    WaybillDao.updateWaybill(accountInfo.getUserId(), waybill);
                    break;
                }
                default: {
                    break;
                }
            }
            // Written once per entry, so an empty log list leaves the stored sync time unchanged.
            WaybillDao.updateLastSyncTime(accountId, lastUpdateTime);
        }
    }

    /**
     * Lists the waybills created on the day of the given date; getPreviousMonthRange gives that
     * day's bounds.
     */
    public static List listWaybillsInPeriod(long accountId, Date date) {
        Date[] range = DateUtils.getPreviousMonthRange(date);
        List waybills = WaybillDao.queryWaybillsByCreateDate(accountId, range[0], range[1]);
        return waybills;
    }

    public static void clearWaybills(long accountId) {
        WaybillDao.deleteWaybillById(accountId);
    }

    /**
     * Uses the same getPreviousMonthRange bounds as listWaybillsInPeriod.
     */
    public static int countWaybillsInPeriod(long accountId, Date date) {
        Date[] range = DateUtils.getPreviousMonthRange(date);
        return WaybillDao.countWaybills(accountId, range[0], range[1]);
    }

    /**
     * Counts waybills between the two bounds that DateUtils.getWeekRange returns for the date.
     */
    public static int countWaybillsInRange(long accountId, Date date) {
        Date[] range = DateUtils.getWeekRange(date);
        return WaybillDao.countWaybills(accountId, range[0], range[1]);
    }

    /**
     * Shares the getMonthRange bounds with listWaybillsOnDate, but counts waybills instead of
     * listing distinct dates.
     */
    public static int countWaybillsOnDate(long accountId, Date date) {
        Date[] range = DateUtils.getMonthRange(date);
        return WaybillDao.countWaybills(accountId, range[0], range[1]);
    }
}
