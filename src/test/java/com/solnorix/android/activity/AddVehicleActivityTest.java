/*
 * Robolectric tests of the add-vehicle form, reached from the vehicle list as a signed-in
 * consignor would reach it. Each text entry idles the test backend, because typing a plate looks
 * it up on the server and can fill the rest of the form. submit presses the form's send button and
 * returns the latest toast. The tests check what the backend stores for the signed-in account, the
 * prefill from a plate another account owns, and the order in which the form's checks report.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.VehicleRoutes;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddVehicleActivityTest {

    private Account account;
    private AddVehicleActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        account = BackendServer.accounts().add("consignor", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        SignedIn.as("consignor", "secret1");
        // The add screen is started from the list's count text, and that intent is reused so the
        // screen opens as it would in the app.
        VehicleListActivity list = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        // Lets the list's backend requests finish before any of its views are clicked.
        Backend.idle();
        list.findViewById(R.id.countText).performClick();
        activity = Robolectric.buildActivity(AddVehicleActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Backend.idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // A text change can start a backend request; idling answers it before the next field is
        // typed.
        Backend.idle();
    }

    /**
     * Index 1 of each spinner gives the box structure and axle values checked in the first test.
     * fill can be called again and overwrites every field.
     */
    private void fill(String plate, String mobile, String name) {
        type(R.id.addPlateNum, plate);
        type(R.id.addMobile, mobile);
        type(R.id.contactName, name);
        ((Spinner) activity.findViewById(R.id.addContainerType)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.addAxleType)).setSelection(1);
        type(R.id.addVehicleLength, "9.6");
        type(R.id.addVehicleTonnage, "20");
    }

    private void addDestination(long cityId) {
        // Sets the region selector's city directly instead of stepping through its dialogs; the
        // add button then appends that city to the destinations.
        activity.regionSelector.setCid(cityId);
        activity.findViewById(R.id.addVehicleButton).performClick();
    }

    private String submit() {
        // selectDestinationButton is the button that sends the form; the toast it leaves is the
        // outcome.
        activity.findViewById(R.id.selectDestinationButton).performClick();
        Backend.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void addsTheVehicleWithItsDriverModelAndDestinations() {
        fill("ab123", "13800138000", "王五");
        addDestination(1101);
        addDestination(3101);
        submit();

        // get(0) works because the account had no vehicles before this submit.
        VehicleRoutes.Vehicle vehicle = VehicleRoutes.vehicles(account).get(0);
        // Typed ab123 is stored with the 京A prefix and upper-cased: 京AAB123.
        assertEquals("京AAB123", vehicle.plateNumber);
        assertEquals("王五", vehicle.contact);
        assertEquals("13800138000", vehicle.mobile);
        assertEquals("厢式", vehicle.boxStructure);
        assertEquals("单桥", vehicle.trailerAxleType);
        assertEquals(9.6, vehicle.vehicleLength, 1e-9);
        assertEquals(20, vehicle.weight, 1e-9);
        // City ids are joined in the order they were added, each followed by a comma: 1101 then
        // 3101 gives 1101,3101,.
        assertEquals("1101,3101,", vehicle.destinations);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.alertContent)).getText().toString().startsWith("添加车辆成功！请通知司机回复定位授权短信"));
    }

    @Test
    public void aPlateTheServerKnowsFillsTheForm() {
        // The plate belongs to another account, so the lookup finds it while the signed-in account
        // still has no vehicles.
        Account other = BackendServer.accounts().add("other", "secret2");
        VehicleRoutes.Vehicle known = VehicleRoutes.add(other, "京A12345", "赵六", "13700000000");
        known.boxStructure = "平板";
        known.trailerAxleType = "双桥";
        known.vehicleLength = 9.6;
        known.weight = 20;

        // The five characters after the prefix are enough for the lookup to find 京A12345 and copy
        // its owner and box structure into the form.
        type(R.id.addPlateNum, "12345");
        TextView tip = (TextView) activity.findViewById(R.id.addExistTip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("该车辆信息已存在,部分信息可做修改", tip.getText().toString());
        assertEquals("京A12345", ((TextView) activity.findViewById(R.id.vehicleOwnerName)).getText().toString());
        assertEquals("平板", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());

        assertEquals("添加车辆成功！", submit());
        // The submit records the known plate under the signed-in account, not under the account
        // that owns it.
        assertEquals("京A12345", VehicleRoutes.vehicles(account).get(0).plateNumber);
        assertEquals(ConsignorDashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aKnownPlateWithoutAnOwnerPhoneAsksForTheMobile() {
        Account other = BackendServer.accounts().add("other", "secret2");
        // The known vehicle has an empty mobile, so the form shows the contact block and asks for
        // one.
        VehicleRoutes.add(other, "京A12345", "赵六", "");

        type(R.id.addPlateNum, "12345");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addContactLayout).getVisibility());
        type(R.id.addMobile, "13800138000");
        assertEquals("添加车辆成功！", submit());
        assertEquals("京A12345", VehicleRoutes.vehicles(account).get(0).plateNumber);
    }

    @Test
    public void checksThePlateMobileNameAndDestinations() {
        // The checks report in the order plate, mobile, name; each fill corrects the field that
        // last failed and breaks the next. 123 is too short for a plate, and 1380013 has only
        // seven digits.
        fill("123", "13800138000", "王五");
        assertEquals("请输入正确的车牌号码", submit());
        fill("12345", "1380013", "王五");
        assertEquals("请输入正确的手机号码", submit());
        fill("12345", "13800138000", "A");
        assertEquals("请输入中文的司机姓名且名字长度大于等于2", submit());

        // No city has been set on the region selector yet, so adding a destination is refused.
        activity.findViewById(R.id.addVehicleButton).performClick();
        assertEquals("请先选择期望流向，然后进行添加！", ShadowToast.getTextOfLatestToast());
        for (long city : new long[] {1101, 1201, 3101, 4401, 5001}) {
            addDestination(city);
        }
        // A sixth city is refused, and the destination list stays at five.
        addDestination(3201);
        assertEquals("最多添加5个期望流向", ShadowToast.getTextOfLatestToast());
        assertEquals(5, activity.destinationIds.size());
        // Every submit above failed a check, so nothing reached the backend.
        assertTrue(VehicleRoutes.vehicles(account).isEmpty());
    }
}
