/*
 * Covers the vehicle list screen for a signed-in consignor whose membership runs for a year from
 * now. The tests cover paging of opened vehicles, the empty-list toast and the floating batch
 * button. They also cover deleting and locating through the edit panel, opening and locating
 * single rows, the per-vehicle record list and the map screen. Vehicles and the remaining locate
 * count are set on the backend before open builds the list, and lists and dialogs are checked
 * after Backend.idle(). Rows are read through the adapter's getView, so a test sees what the list
 * would draw at that position.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.solnorix.android.R;
import com.solnorix.android.model.GpsRecord;
import com.solnorix.android.model.Place;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.VehicleRoutes;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

    /**
     * The signed-in account. Tests attach vehicles and locate counts to it.
     */
    private Account account;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        account = BackendServer.accounts().add("consignor", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        SignedIn.as("consignor", "secret1");
    }

    private VehicleListActivity open() {
        // Each call builds a fresh activity, so a second open() shows what the backend holds at
        // that moment.
        VehicleListActivity activity = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        Backend.idle();
        return activity;
    }

    /** The row view of a position, as the list shows it. */
    private static View row(VehicleListActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.main_list);
        // A null convertView gives a fresh row view for the position rather than a reused one.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOpenedVehiclesTenAtATimeWithTheRemainingLocates() {
        for (int i = 0; i < 11; i++) {
            // Plates end in A through K. The i % 10 keeps the phone at eleven digits, so vehicle
            // 10 gets 13800000000.
            VehicleRoutes.Vehicle vehicle = VehicleRoutes.add(account, "京A1000" + (char) ('A' + i), "张三", "1380000000" + (i % 10));
            vehicle.opened = true;
            vehicle.trailerAxleType = "双桥";
        }
        // This vehicle is not opened and is expected to stay out of the count: 10 rows on the
        // first page, 11 after loading more.
        VehicleRoutes.add(account, "京B20000", "李四", "13900000000");
        VehicleRoutes.setRemainingLocates(account, 5);

        VehicleListActivity activity = open();
        // The remaining locate count of 5 is shown as 余5次.
        assertEquals("余5次", text(activity.getWindow().getDecorView(), R.id.countText));
        assertEquals(10, activity.listAdapter.getCount());
        View first = row(activity, 0);
        assertEquals("京A1000A", text(first, R.id.tv_ts_list_zone));
        assertEquals("张三", text(first, R.id.tv_stl_belong_city));
        assertEquals("双桥", text(first, R.id.tv_stl_time));
        // An opened vehicle with no recorded position shows the 定位 action and the 没有该车定位信息 text.
        assertEquals("定位", text(first, R.id.tv_stl_distance));
        assertEquals("没有该车定位信息", text(first, R.id.tv_stl_price));

        activity.loadMoreButton.performClick();
        Backend.idle();
        assertEquals(11, activity.listAdapter.getCount());
    }

    @Test
    public void anEmptyFirstPageShowsItsToast() {
        open();
        // With no vehicles at all, the first load shows the 没有车辆记录 toast.
        assertEquals("没有车辆记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFloatingBatchButtonShowsAsASystemAlertTheAppMayOpen() {
        VehicleListActivity activity = open();
        WindowManager windows = (WindowManager) WuliuQQApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        // The floating button is expected to be the first view the window manager holds, added
        // with the system alert window type.
        View floating = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().get(0);
        assertEquals("批量 操作", text(floating, R.id.op_label));
        assertEquals(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                ((WindowManager.LayoutParams) floating.getLayoutParams()).type);
        assertEquals(PackageManager.PERMISSION_GRANTED, activity.getPackageManager()
                .checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, activity.getPackageName()));
    }

    @Test
    public void deletesTheCheckedVehiclesAndSendsNothingWithNoneChecked() {
        for (String plate : new String[] {"京A10001", "京A10002", "京A10003"}) {
            VehicleRoutes.add(account, plate, "张三", "13800000000").opened = true;
        }
        VehicleListActivity activity = open();
        View delete = activity.findViewById(R.id.edit_list_delete_button);
        // With nothing checked, the delete click removes nothing and all 3 vehicles remain.
        delete.performClick();
        Backend.idle();
        assertEquals(3, VehicleRoutes.vehicles(account).size());

        // Checking rows 0 and 2 in edit mode leaves only 京A10002, both on the backend and in the
        // list.
        activity.toggleEditMode();
        ((CheckBox) row(activity, 0).findViewById(R.id.chk_box_vehicle)).performClick();
        ((CheckBox) row(activity, 2).findViewById(R.id.chk_box_vehicle)).performClick();
        delete.performClick();
        Backend.idle();
        assertEquals(1, VehicleRoutes.vehicles(account).size());
        assertEquals("京A10002", VehicleRoutes.vehicles(account).get(0).plateNumber);
        assertEquals(1, activity.listAdapter.getCount());
        assertEquals("京A10002", text(row(activity, 0), R.id.tv_ts_list_zone));
    }

    @Test
    public void aVehicleNotYetOpenedSendsItsAuthorisation() {
        VehicleRoutes.Vehicle vehicle = VehicleRoutes.add(account, "京B20000", "李四", "13900000000");
        VehicleListActivity activity = open();
        // The radio box switches the list to vehicles not yet opened, whose row action reads 开通.
        activity.findViewById(R.id.off_vehicles_radiobox).performClick();
        Backend.idle();
        View first = row(activity, 0);
        assertEquals("开通", text(first, R.id.tv_stl_distance));

        // Tapping the row marks the vehicle opened on the backend and shows the 确认信息 dialog.
        first.findViewById(R.id.lin_slt_item_vehicle).performClick();
        Backend.idle();
        assertTrue(vehicle.opened);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确认信息", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void locatesAnOpenedVehicleWhileLocatesRemain() {
        VehicleRoutes.Vehicle vehicle = VehicleRoutes.add(account, "京A10001", "张三", "13800000000");
        vehicle.opened = true;
        vehicle.phoneAt(39.91, 116.40, "北京市东城区长安街");
        // With 2 locates left, the confirm message quotes 2, and confirming leaves 1.
        VehicleRoutes.setRemainingLocates(account, 2);
        VehicleListActivity activity = open();

        View first = row(activity, 0);
        first.findViewById(R.id.lin_slt_item_vehicle).performClick();
        Backend.idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().startsWith("你当前剩余定位次数为：2次"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();

        assertEquals(1, VehicleRoutes.remainingLocates(account));
        // The row view fetched before the locate is updated in place, its text ending in the
        // vehicle's address.
        assertTrue(text(first, R.id.tv_stl_price).endsWith(" 北京市东城区长安街"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("定位成功", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.txt_message)).getText().toString().endsWith("该车位置为：北京市东城区长安街"));
        // OK on the success dialog starts MapLocationActivity, carrying the position as a
        // GpsRecord.
        dialog.findViewById(R.id.btn_ok).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("北京市东城区长安街", ((GpsRecord) map.getSerializableExtra("vehicleLocation")).getAddress());
        // the list shows the last position on its next load
        assertTrue(text(row(open(), 0), R.id.tv_stl_price).endsWith(" 北京市东城区长安街"));

        // With 0 locates left, the same tap ends in a dialog whose message reports too few
        // locates.
        VehicleRoutes.setRemainingLocates(account, 0);
        first.findViewById(R.id.lin_slt_item_vehicle).performClick();
        Backend.idle();
        assertEquals("你的定位次数不足，请拨打000-55501234咨询",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
    }

    @Test
    public void theEditPanelsLocateLocatesTheOneCheckedVehicleWhicheverRowItIs() {
        VehicleRoutes.add(account, "京A10001", "张三", "13800000000").opened = true;
        VehicleRoutes.Vehicle second = VehicleRoutes.add(account, "京A10002", "李四", "13900000000");
        second.opened = true;
        second.phoneAt(39.91, 116.40, "北京市东城区长安街");
        VehicleRoutes.setRemainingLocates(account, 2);
        VehicleListActivity activity = open();

        // Only row 1 is checked, and the edit panel's cancel button locates it. The count drops
        // from 2 to 1, and the reloaded row 1 shows the second vehicle's address.
        activity.toggleEditMode();
        ((CheckBox) row(activity, 1).findViewById(R.id.chk_box_vehicle)).performClick();
        activity.findViewById(R.id.edit_list_cancel_button).performClick();
        Backend.idle();
        assertEquals(1, VehicleRoutes.remainingLocates(account));
        assertTrue(text(row(open(), 1), R.id.tv_stl_price).endsWith(" 北京市东城区长安街"));
    }

    @Test
    public void aRowListsTheRecordedPositionsOfItsVehicle() {
        VehicleRoutes.Vehicle vehicle = VehicleRoutes.add(account, "京A10001", "张三", "13800000000");
        vehicle.opened = true;
        VehicleListActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.main_list);
        // A row tap starts the record list with the vehicle as a Place whose code is the plate.
        list.performItemClick(row(activity, 0), 0, 0);
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals("京A10001", ((Place) records.getSerializableExtra("vehicle")).getCode());

        // Before any locate, the record list is empty and shows its 没有该车辆定位记录 toast.
        VehicleLocationRecordListActivity empty = Robolectric.buildActivity(VehicleLocationRecordListActivity.class, records).setup().get();
        Backend.idle();
        assertEquals("没有该车辆定位记录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, empty.recordAdapter.getCount());

        vehicle.phoneAt(39.91, 116.40, "北京市东城区长安街");
        VehicleRoutes.setRemainingLocates(account, 1);
        java.util.HashMap<String, Object> params = new java.util.HashMap<String, Object>();
        params.put("vehicleId", vehicle.id);
        // LocateVehicleTask is dispatched directly with the vehicle id, using the one remaining
        // locate, so the next record list holds one record.
        new com.solnorix.android.task.LocateVehicleTask(activity).dispatch(new com.solnorix.commons.control.account.RequestParams(params));

        VehicleLocationRecordListActivity located = Robolectric.buildActivity(VehicleLocationRecordListActivity.class, records).setup().get();
        Backend.idle();
        assertEquals(1, located.recordAdapter.getCount());
        ListView recordList = (ListView) located.findViewById(R.id.record_list);
        View record = recordList.getAdapter().getView(0, null, recordList);
        assertEquals("北京市东城区长安街", text(record, R.id.address));
        // Tapping a record opens the map with the vehicle's phone number in the tel extra.
        recordList.performItemClick(record, 0, 0);
        Intent map = shadowOf(located).getNextStartedActivity();
        assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("13800000000", map.getStringExtra("tel"));
    }

    @Test
    public void theMapMarksThePositionAndATapOnTheMarkerShowsTheAddress() {
        GpsRecord position = new GpsRecord();
        position.setLatitude(39.91);
        position.setLongitude(116.40);
        position.setAddress("北京市东城区长安街");
        Intent intent = new Intent().putExtra("vehicleLocation", position).putExtra("vehicleDetails", "京A10001 张三").putExtra("tel", "13800000000");
        MapLocationActivity activity = Robolectric.buildActivity(MapLocationActivity.class, intent).setup().get();
        Backend.idle();

        // The marker is expected as the first overlay, and its coordinates must match the given
        // ones within 1e-9.
        Marker marker = (Marker) activity.map.getOverlays().get(0);
        assertEquals(39.91, marker.getPosition().latitude, 1e-9);
        assertEquals(116.40, marker.getPosition().longitude, 1e-9);
        assertEquals("京A10001 张三", text(activity.getWindow().getDecorView(), R.id.tvVehicleDetail));

        // The marker's projected screen point receives a single ACTION_UP event. The info window's
        // view with id tvMapLastUpdateTime is then expected to show the address.
        Point point = activity.map.getProjection().toScreenLocation(marker.getPosition());
        View mapView = activity.findViewById(R.id.bmapView);
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point.x, point.y, 0));
        assertEquals("北京市东城区长安街", text(activity.map.getInfoWindow().getView(), R.id.tvMapLastUpdateTime));
    }
}
