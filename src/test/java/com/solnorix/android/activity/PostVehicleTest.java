/*
 * Drives the vehicle posting form from the category tab's entry against an in-process backend.
 * setUp seeds a signed-in account with current membership and valid audit, then opens a fresh form
 * for each test. The helpers work as a user would: fill picks the plate spinners' first entries
 * and types the plate number and phone, pick feeds a place back as the result of the selector the
 * field opens, and submit clicks, idles the backend and returns the latest toast.
 */
package com.solnorix.android.activity;

import static com.solnorix.android.activity.PostFreightTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.MessageRoutes;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostVehicleTest {
    /**
     * The form under test, created anew in setUp so each test starts from an empty form.
     */
    private PostVehicleMessageActivity form;

    @After
    public void tearDown() {
        // Undoes the property set in setUp so other test classes keep the default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // spinners report a selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Account account = BackendServer.accounts().add("consignor1", "secret1");
        // 30 days in milliseconds, written with a long literal so the product does not overflow
        // int.
        account.endDate = new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        account.auditStatus = AuditStatus.Valid;
        account.idNumber = "110101199003071234";
        SignedIn.as("consignor1", "secret1");
        Activity home = Robolectric.buildActivity(ConsignorCategoryTabActivity.class).setup().get();
        home.findViewById(R.id.publish_vehicle_layout).performClick();
        // The form is built from the intent the category tab started, not a bare intent.
        form = Robolectric.buildActivity(PostVehicleMessageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Picks a place in the selector the departure or destination field opens, as a result with these extras. */
    private void pick(int field, String key, long city) {
        // The field's click starts the selector for a result; that request is taken and answered
        // with RESULT_OK and an extra under key holding the city id, so no selector activity runs.
        form.findViewById(field).performClick();
        ShadowActivity.IntentForResult selector = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(selector.intent, Activity.RESULT_OK, new Intent().putExtra(key, city));
    }

    /**
     * Selection 0 on the region and letter spinners gives the plate prefix; with real spinner
     * selection enabled these selections are reported as a device would.
     */
    private void fill(String plate, String phone) {
        ((Spinner) form.findViewById(R.id.regionSpinner)).setSelection(0);
        ((Spinner) form.findViewById(R.id.letterSpinner)).setSelection(0);
        ((EditText) form.findViewById(R.id.numberEditText)).setText(plate);
        ((EditText) form.findViewById(R.id.phoneEditText)).setText(phone);
    }

    private String submit() {
        // Idling before reading the toast lets the post request finish, so the toast read is the
        // result of this submit.
        form.findViewById(R.id.submit_button).performClick();
        Backend.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void postsAVehicleMessage() {
        fill("12345", "13900000002");
        pick(R.id.departure_place, "fcid", 3101);
        pick(R.id.destination, "tcid", 3301);
        ((Spinner) form.findViewById(R.id.axleSpinner)).setSelection(2);

        assertEquals("发布车源信息成功!", submit());
        assertTrue(form.isFinishing());
        MessageRoutes.Message posted = MessageRoutes.messages().get(0);
        assertEquals("V", posted.type);
        // The plate joins the first region and letter entries with the typed number 12345.
        assertEquals("京A12345", posted.plate);
        assertEquals("13900000002", posted.mobile);
        assertEquals(3101, posted.fcid);
        assertEquals(3301, posted.tcid);
        assertEquals(4, posted.wheels);
        // The content starts with the plate and then the destination's name.
        assertTrue(posted.content, posted.content.startsWith("车牌号:京A12345 到杭州市"));
    }

    @Test
    public void refusesAMissingPlatePhoneDepartureOrDestination() {
        // The checks run in the order plate, phone, departure, destination; each following step
        // supplies the field the previous refusal named, so every toast proves the next check.
        assertEquals(text(R.string.pln_null), submit());
        fill("12345", "");
        assertEquals(text(R.string.err_phone_required), submit());
        fill("12345", "13900000002");
        assertEquals(text(R.string.err_dep_required), submit());
        pick(R.id.departure_place, "fcid", 3101);
        assertEquals(text(R.string.err_dest_required), submit());
        // None of the refused submits reached the backend.
        assertTrue(MessageRoutes.messages().isEmpty());
    }
}
