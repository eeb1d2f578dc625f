/*
 * Covers registration after a first QQ sign-in of an openid the backend does not know. The Tencent
 * user is stubbed, and the sign-in click leads to the register form with that openid in the
 * intent. pickCity walks the three region dialogs, and fill types the three fields and submits. A
 * valid form creates the account, activates the app, signs the user in with QQ auth and opens the
 * dashboard; an invalid one gets a toast for the first failing field and creates nothing.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;
import com.solnorix.testsupport.Backend;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        // Clears the stubbed Tencent user so a later test does not sign in as it.
        Tencent.setUser(null, null, 0);
    }

    /** A first QQ sign-in of an openid the server doesn't know: the intent it leads to. */
    private static Intent firstQqSignIn() {
        // Stubs the Tencent user with an openid the backend has not seen, so sign-in leads to
        // registration instead of the dashboard.
        Tencent.setUser("qq-new-user", "qq-token-2", 7776000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.linearQQLogin).performClick();
        Backend.idle();
        return shadowOf(login).getNextStartedActivity();
    }

    /** Picks the first province, its first city and the whole city in the region dialogs. */
    private static void pickCity(RegisterActivity register) {
        register.findViewById(R.id.city_button).performClick();
        // Three dialogs follow one after another: province, city, then the whole city; each is
        // read only after the previous pick has been handled and the backend has idled.
        for (int step = 0; step < 3; step++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Backend.idle();
        }
    }

    private static void fill(RegisterActivity register, String company, String contact, String mobile) {
        ((EditText) register.findViewById(R.id.company_name_edittext)).setText(company);
        ((EditText) register.findViewById(R.id.contactor_edittext)).setText(contact);
        ((EditText) register.findViewById(R.id.mobile_number_edittext)).setText(mobile);
        // The click submits, and the idle lets any request finish before the caller reads the
        // toast.
        register.findViewById(R.id.btn_next).performClick();
        Backend.idle();
    }

    @Test
    public void firstQqSignInLeadsToRegistrationWhichSignsTheUserIn() {
        Intent intent = firstQqSignIn();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("qq-new-user", intent.getStringExtra("openid"));

        // The register form gets the sign-in's intent, so it holds the openid the account is
        // created for.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        pickCity(register);
        fill(register, "郑州物流公司", "张三", "13800138000");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ConsignorDashboardActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // Registration sets the ACTIVATED preference and signs the user in with QQ auth and the
        // new account's user name.
        assertTrue(Preferences.getBooleanPref("ACTIVATED", false));
        assertEquals(AuthType.WULIUQQ, Session.getInstance().getAuthType());
        // The account is found by openid, so it is tied to the QQ user, and it holds the mobile
        // from the form.
        Account account = BackendServer.accounts().findByOpenid("qq-new-user");
        assertNotNull(account);
        assertEquals("13800138000", account.mobile);
        assertEquals(account.userName, Session.getInstance().getUsername());
    }

    @Test
    public void eachFieldIsCheckedInTurn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, firstQqSignIn()).setup().get();
        // The fields are valid but no city is picked yet, and the city check reports first.
        fill(register, "郑州物流公司", "张三", "13800138000");
        assertEquals(register.getString(R.string.err_city_required), ShadowToast.getTextOfLatestToast());

        pickCity(register);
        String required = register.getString(R.string.err_field_required);
        // After the city is picked each field is checked in order: company name empty, then not
        // Chinese, then contact empty, then mobile empty, then mobile 12345 invalid.
        fill(register, "", "张三", "13800138000");
        assertEquals(String.format(required, register.getString(R.string.lbl_company_name)), ShadowToast.getTextOfLatestToast());
        fill(register, "Zhengzhou", "张三", "13800138000");
        assertEquals(register.getString(R.string.err_field_companyNameIsNotChinese), ShadowToast.getTextOfLatestToast());
        fill(register, "郑州物流公司", "", "13800138000");
        assertEquals(register.getString(R.string.err_field_contactor_is_null), ShadowToast.getTextOfLatestToast());
        fill(register, "郑州物流公司", "张三", "");
        assertEquals(String.format(required, register.getString(R.string.mobile)), ShadowToast.getTextOfLatestToast());
        fill(register, "郑州物流公司", "张三", "12345");
        assertEquals(String.format(register.getString(R.string.err_field_invalid), register.getString(R.string.mobile)),
                ShadowToast.getTextOfLatestToast());
        // No refused form created an account for the openid.
        assertNull(BackendServer.accounts().findByOpenid("qq-new-user"));
    }
}
