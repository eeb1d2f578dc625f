/*
 * Robolectric tests for the consignor's company profile screen and its edit screen, run against an
 * in-process backend. setUp starts the backend and seeds one account. Each test changes that
 * account's public fields, signs in, then builds the screens, so a screen shows whatever the
 * account holds at the moment it is built. After a save, Backend.idle() lets the request finish,
 * and the test reads the account fields to see what was written. Child selector screens are never
 * finished for real: their result intents are passed back by hand with receiveResult, from the
 * innermost screen outward.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.commons.activity.CitySelector;
import com.solnorix.commons.activity.ProvinceSelector;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.widget.RegionSelector;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompanyProfileTest {
    /**
     * The seeded server-side account, shared by every test in the class; tests write its fields
     * before building a screen and read them after a save.
     */
    private Account account;

    @Before
    public void setUp() throws Exception {
        // Runs before the account is added, so the account goes into the backend this test talks
        // to.
        Backend.start();
        // The membership starts now and ends 365L * 24 * 3600 * 1000 = 31,536,000,000 ms later;
        // the L keeps the product in long, because in int it would pass the 2,147,483,647 limit
        // and wrap.
        account = BackendServer.accounts().add("consignor1", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        account.companyName = "顺达物流";
        account.contactName = "王五";
        account.mobile = "13800138000";
        account.regionId = 4401;
        account.specialLines.addAll(Arrays.asList("3101"));
    }

    /**
     * Reads the view's current text as a String; the cast fails if the id does not name a
     * TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCompanyAndHidesEditOnceAuditIsValid() throws Exception {
        // Signs in first, because DashboardTest shows that a signed-out click on
        // personalInformation only raises a login-required toast and starts nothing.
        SignedIn.as("consignor1", "secret1");
        Activity manage = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        manage.findViewById(R.id.personalInformation).performClick();
        // Robolectric records the started intent instead of launching it, so the profile is built
        // from that same intent to reproduce the real navigation.
        Intent toProfile = shadowOf(manage).getNextStartedActivity();
        assertEquals(CompanyProfileActivity.class.getName(), toProfile.getComponent().getClassName());
        CompanyProfileActivity profile = Robolectric.buildActivity(CompanyProfileActivity.class, toProfile).setup().get();
        assertEquals("顺达物流", text(profile, R.id.company_name_textview));
        assertEquals("王五", text(profile, R.id.contactor_textview));
        assertEquals("广州市", text(profile, R.id.location_textview));
        GridView lines = (GridView) profile.findViewById(R.id.destinationGridView);
        // Asks the adapter for the first cell directly, with a null convertView, so no measure or
        // layout of the grid is needed.
        assertEquals("上海市", ((TextView) lines.getAdapter().getView(0, null, lines).findViewById(R.id.destinationTextView)).getText());
        // While the audit status is not Valid, the edit button in the title bar is expected to be
        // VISIBLE.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.title_right).getVisibility());

        // The status is changed on the server account, then the sign-in is repeated and a new
        // profile built, so the second check sees a screen set up under the Valid status;
        // INVISIBLE, not GONE, is expected.
        account.auditStatus = AuditStatus.Valid;
        SignedIn.as("consignor1", "secret1");
        profile = Robolectric.buildActivity(CompanyProfileActivity.class).setup().get();
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.title_right).getVisibility());
    }

    @Test
    public void showsTheSecondMobileTheFixedPhoneAndTheQqNumberOnTheirRows() throws Exception {
        // These three fields are set before signing in, so the profile built below reads them on
        // its first load.
        account.mobile1 = "13900139000";
        account.tel = "020-87654321";
        account.qq = "12345678";
        SignedIn.as("consignor1", "secret1");
        CompanyProfileActivity profile = Robolectric.buildActivity(CompanyProfileActivity.class).setup().get();
        assertEquals("13900139000", text(profile, R.id.mobile2_number_textview));
        assertEquals("020-87654321", text(profile, R.id.tel_number_textview));
        assertEquals("12345678", text(profile, R.id.qq_number_textview));
    }

    @Test
    public void editsAreSavedAndShownOnReturn() throws Exception {
        SignedIn.as("consignor1", "secret1");
        ActivityController<CompanyProfileActivity> profile = Robolectric.buildActivity(CompanyProfileActivity.class).setup();
        // Only the class of the started intent is checked; the edit screen is then built without
        // it, which works because it loads the signed-in account by itself.
        profile.get().findViewById(R.id.title_right).performClick();
        assertEquals(ConsignorEditProfileActivity.class.getName(),
                shadowOf(profile.get()).getNextStartedActivity().getComponent().getClassName());

        ConsignorEditProfileActivity edit = Robolectric.buildActivity(ConsignorEditProfileActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.company_name_edittext)).setText("远航物流");
        ((EditText) edit.findViewById(R.id.contactor_edittext)).setText("赵六");
        ((EditText) edit.findViewById(R.id.mobile_number_edittext)).setText("13900139000");
        // Picks province 32 and city 3201 on the selector; clicking addDestination then appends
        // 3201 after the seeded 3101, which is why the saved list is expected to be [3101, 3201].
        RegionSelector lines = (RegionSelector) edit.findViewById(R.id.destinationRegionSelector);
        lines.setPid(32);
        lines.setCid(3201);
        edit.findViewById(R.id.addDestination).performClick();
        // The title bar's right button saves; Backend.idle() lets the request reach the backend
        // before the account fields are checked.
        edit.findViewById(R.id.title_right).performClick();
        Backend.idle();

        assertEquals("远航物流", account.companyName);
        assertEquals("赵六", account.contactName);
        assertEquals("13900139000", account.mobile);
        assertEquals(Arrays.asList("3101", "3201"), account.specialLines);
        // A successful save finishes the edit screen.
        assertTrue(edit.isFinishing());

        // The profile built before the edit is paused and resumed. The assertions expect the new
        // name and two grid cells, so the profile must reload its data on resume, not only when it
        // is created.
        profile.pause().resume();
        assertEquals("远航物流", text(profile.get(), R.id.company_name_textview));
        assertEquals(2, ((GridView) profile.get().findViewById(R.id.destinationGridView)).getAdapter().getCount());
    }

    @Test
    public void aSaveThatChangesOnlyTheQqKeepsTheStoredAddress() throws Exception {
        // The address is set before the edit screen loads. Only the QQ number is typed, so a save
        // that sent an empty address would fail the last assertion.
        account.address = "西工区凯旋东路66号";
        SignedIn.as("consignor1", "secret1");
        ConsignorEditProfileActivity edit = Robolectric.buildActivity(ConsignorEditProfileActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.qq_number_edittext)).setText("12345678");
        edit.findViewById(R.id.title_right).performClick();
        Backend.idle();
        assertEquals("12345678", account.qq);
        assertEquals("西工区凯旋东路66号", account.address);
    }

    @Test
    public void refusesNoContactAndALineWithoutProvince() throws Exception {
        SignedIn.as("consignor1", "secret1");
        ConsignorEditProfileActivity edit = Robolectric.buildActivity(ConsignorEditProfileActivity.class).setup().get();
        // With no province picked on the selector, add is refused with a toast and no line is
        // added.
        edit.findViewById(R.id.addDestination).performClick();
        assertEquals("请先选择专线，然后进行添加！", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.mobile_number_edittext)).setText("");
        // With the mobile cleared and no other contact seeded, the save is refused with a toast,
        // and the account keeps its seeded mobile.
        edit.findViewById(R.id.title_right).performClick();
        assertEquals("请至少填写一项联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138000", account.mobile);
    }

    @Test
    public void regionIsPickedByProvinceCityAndDistrict() throws Exception {
        SignedIn.as("consignor1", "secret1");
        ConsignorEditProfileActivity edit = Robolectric.buildActivity(ConsignorEditProfileActivity.class).setup().get();
        // The region button starts the province selector for a result; each selector in turn
        // starts the next one for a result.
        edit.findViewById(R.id.region_button).performClick();
        Intent toProvinces = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity provinces = Robolectric.buildActivity(ProvinceSelector.class, toProvinces).setup().get();
        // Finds the row of province 44 by its id rather than a fixed position; if 44 were missing,
        // get() would throw IndexOutOfBoundsException once the index ran past the end.
        int guangdong = 0;
        while (CityRepository.getProvinces().get(guangdong).getId() != 44) {
            guangdong++;
        }
        shadowOf((ListView) provinces.findViewById(R.id.nvp_list)).performItemClick(guangdong);
        Intent toCities = shadowOf(provinces).getNextStartedActivityForResult().intent;
        Activity cities = Robolectric.buildActivity(CitySelector.class, toCities).setup().get();
        // Takes the first city row, and the district list then opens for that city.
        shadowOf((ListView) cities.findViewById(R.id.nvp_list)).performItemClick(0);
        Intent toDistricts = shadowOf(cities).getNextStartedActivityForResult().intent;
        Activity districts = Robolectric.buildActivity(DistrictActivity.class, toDistricts).setup().get();
        // the first row is the whole city, then 荔湾区, 越秀区, 海珠区, 天河区
        shadowOf((ListView) districts.findViewById(R.id.listView)).performItemClick(4);

        // Results go back innermost first, district to city to province to edit screen, so each
        // selector can pass on the result of its child; the edit screen then shows all three
        // names.
        shadowOf(cities).receiveResult(toDistricts, Activity.RESULT_OK, shadowOf(districts).getResultIntent());
        shadowOf(provinces).receiveResult(toCities, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        shadowOf(edit).receiveResult(toProvinces, Activity.RESULT_OK, shadowOf(provinces).getResultIntent());
        assertEquals("广东省 广州市 天河区", text(edit, R.id.region_button));
        edit.findViewById(R.id.title_right).performClick();
        Backend.idle();
        // After the save, the account holds the district's id, 440106, not the city's 4401.
        assertEquals(440106, account.regionId);
    }
}
