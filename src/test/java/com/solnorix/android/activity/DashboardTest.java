/*
 * Robolectric tests for how a consignor enters and leaves the app. They cover guest browsing into
 * the four-tab dashboard, the category tab signed out and signed in, exit by Back and logout from
 * the menu, the network error screen, and the three buttons of the role chooser. setUp starts the
 * backend and seeds one account with a year-long membership and region 1101; a test signs in only
 * when it needs to. For both exit paths, sessionStateOnServer replays the session captured before
 * exit against the server and expects SESSION_EXPIRED, so ending the session locally alone does
 * not pass.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TabHost;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.MemberRoutes;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.activity.NetworkErrorActivity;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.net.RequestClient;
import com.solnorix.commons.parser.StringParser;
import com.solnorix.commons.session.RegionStore;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.tencent.tauth.Tencent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() {
        Backend.start();
        // The category test expects 1101 to become the current location's id once the user is
        // signed in.
        BackendServer.accounts().add("consignor1", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000))
                .regionId = 1101;
    }

    /**
     * Returns the class name of the next started intent; it throws NullPointerException if nothing
     * was started.
     */
    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The server answers a call made with the session the app held. */
    private static ErrorCode sessionStateOnServer(Session session) throws Exception {
        // Sends the captured session id ("sid"), token ("st") and device id ("dfp") to the profile
        // endpoint. If the call returns, the session is still accepted and the result is null; a
        // ServiceException yields the server's ErrorCode; any other exception reaches the test.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sid", session.getId());
        params.put("st", session.getToken());
        params.put("dfp", com.solnorix.commons.activation.DeviceIdUtils.getDeviceUuid());
        try {
            RequestClient.post(BackendServer.address(), "/desktop4pc/profile/my-profile.do", params,
                    StringParser.getInstance(), null, true);
            return null;
        } catch (ServiceException e) {
            return e.getErrorCode();
        }
    }

    @Test
    public void browsingWithoutLoginOpensTheDashboardWithItsFourTabs() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The owner button stores the guest-browse flag and opens the dashboard, but leaves the
        // login screen running.
        login.findViewById(R.id.btnOwner).performClick();
        assertTrue(Preferences.getBooleanPref("isJumpChooseLoginActivity", false));
        assertEquals(ConsignorDashboardActivity.class.getName(), started(login));
        assertFalse(login.isFinishing());

        // The "tab" extra 3 selects the fourth tab, manage, which is checked at the end of the
        // block.
        Intent toManage = new Intent().putExtra("tab", 3);
        ConsignorDashboardActivity dashboard = Robolectric.buildActivity(ConsignorDashboardActivity.class, toManage).setup().get();
        // The shadow gives access to each tab's spec, including its content intent and its
        // indicator view.
        ShadowTabHost tabs = Shadow.extract(dashboard.getTabHost());
        Class<?>[] screens = {ConsignorCategoryTabActivity.class, VehicleListActivity.class,
                ConsignorToolsTabActivity.class, ConsignorManageTabActivity.class};
        String[] labels = {"货主", "我的车辆", "查询", "管理"};
        for (int i = 0; i < 4; i++) {
            // Each tab is tagged with the simple name of its screen class; its indicator's
            // tab_text holds the label at the same index.
            ShadowTabHost.ShadowTabSpec spec = Shadow.extract(tabs.getSpecByTag(screens[i].getSimpleName()));
            assertEquals(screens[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
            assertEquals(labels[i], ((TextView) spec.getIndicatorAsView().findViewById(R.id.tab_text)).getText().toString());
        }
        assertEquals(3, dashboard.getTabHost().getCurrentTab());

        // Built with no one signed in, the manage tab refuses the personal information entry with
        // a toast and starts no screen.
        ConsignorManageTabActivity manage = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        manage.findViewById(R.id.personalInformation).performClick();
        assertEquals(manage.getString(R.string.error_login_required), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(manage).getNextStartedActivity());
    }

    @Test
    public void categoryTabOffersLoginWhenLoggedOutAndLoadsProductsAndLocationWhenSignedIn() throws Exception {
        ConsignorCategoryTabActivity category = Robolectric.buildActivity(ConsignorCategoryTabActivity.class).setup().get();
        // Signed out, the title bar's right button reads as login and opens the login screen.
        TextView login = (TextView) category.findViewById(R.id.title_right);
        assertEquals(category.getString(R.string.login), login.getText().toString());
        login.performClick();
        assertEquals(LoginActivity.class.getName(), started(category));

        // Adds two member products to the backend; the signed-in load below is expected to store
        // exactly these two in preferences.
        MemberRoutes.addProduct(1, "会员服务1个月", 30, 30, 30, 1);
        MemberRoutes.addProduct(2, "会员服务2个月", 50, 50, 25, 2);
        // Clears the static region state so the final assertions see only what this load sets.
        RegionStore.currentLocation = null;
        RegionStore.selectedRegion = null;
        // A stubbed location fix is served to the client while the screen loads.
        LocationClient.setLocation(new BDLocation(39.93, 116.42, "北京市", "北京市", "东城区", "北京市东城区"));
        SignedIn.as("consignor1", "secret1");
        // Sets the session password to 123456; the weak-password warning dialog checked below is
        // expected to follow from it.
        com.solnorix.commons.session.Session.getInstance().setPassword("123456");
        category = Robolectric.buildActivity(ConsignorCategoryTabActivity.class).setup().get();
        Backend.idle();
        // Clears the stubbed fix so it does not carry into other tests.
        LocationClient.setLocation(null);

        assertEquals("您的登录密码过于简单，请修改密码，加强您账户的安全性！",
                shadowOf(LoginTest.alertDialog()).getMessage().toString());
        assertEquals(2, Preferences.getProductList().size());
        // The current location takes the account's region 1101, and the selected region is the
        // same object.
        assertEquals(1101, RegionStore.getCurrentLocation().getId());
        assertEquals(RegionStore.getCurrentLocation(), RegionStore.getSelectedRegion());
    }

    @Test
    public void backOnATopLevelTabAsksAndOkLogsOutAndLeaves() throws Exception {
        SignedIn.as("consignor1", "secret1");
        // Captures the session before exit, so the server can be asked about it afterwards.
        Session session = SessionHolder.getLoginInfo();
        ConsignorToolsTabActivity tools = Robolectric.buildActivity(ConsignorToolsTabActivity.class).setup().get();

        tools.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tools.getString(R.string.msg_exit_confirmation), shadowOf(dialog).getMessage().toString());
        // Cancelling the exit dialog starts nothing and keeps the user logged on.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Backend.idle();
        assertNull(shadowOf(tools).getNextStartedActivity());
        assertTrue(WuliuQQApplication.isLoggedOn());

        tools.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Confirming the exit logs out, starts the home screen, and makes the server reject the
        // old session.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertTrue(shadowOf(tools).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(WuliuQQApplication.isLoggedOn());
        assertEquals(ErrorCode.SESSION_EXPIRED, sessionStateOnServer(session));
    }

    @Test
    public void logoutFromTheOptionsMenuClearsTheSignInAndOpensLogin() throws Exception {
        SignedIn.as("consignor1", "secret1");
        // Sets ACTIVATED to true so the check after logout shows that logout itself wrote false.
        Preferences.putBooleanPref("ACTIVATED", true);
        Session session = SessionHolder.getLoginInfo();
        ConsignorToolsTabActivity tools = Robolectric.buildActivity(ConsignorToolsTabActivity.class).setup().get();

        shadowOf(tools).clickMenuItem(StringIds.options_menu_logout);
        Backend.idle();

        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Tests only the FLAG_ACTIVITY_CLEAR_TOP bit; other flags may also be set.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The default passed is true, so this assertion holds only if false is stored; a removed
        // key would return true.
        assertFalse(Preferences.getBooleanPref("ACTIVATED", true));
        assertFalse(WuliuQQApplication.isLoggedOn());
        assertNull(SessionHolder.getAccountInfo());
        assertEquals(ErrorCode.SESSION_EXPIRED, sessionStateOnServer(session));
    }

    @Test
    public void networkErrorScreenOpensTheWirelessSettingsOrCloses() {
        NetworkErrorActivity screen = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        screen.findViewById(R.id.network_settings).performClick();
        // The settings button opens the wireless settings action, and the close button finishes
        // the screen.
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
        screen.findViewById(R.id.network_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chooseLoginRoleLeadsAsItsButtonsSay() {
        // Links this openid to the seeded account, so the stubbed Tencent user below signs in as
        // consignor1.
        BackendServer.accounts().find("consignor1").openid = "qq-openid-1";
        Tencent.setUser("qq-openid-1", "qq-token-1", 7776000);
        ChooseLoginActivity choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        choose.findViewById(R.id.btnTencentAuth).performClick();
        Backend.idle();
        // Clears the stubbed Tencent user so the later buttons and other tests run without it.
        Tencent.setUser(null, null, 0);
        assertEquals(ConsignorDashboardActivity.class.getName(), started(choose));

        // A new chooser is built for each button, so every started intent is read from a screen
        // used once.
        choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        choose.findViewById(R.id.jumpLogin).performClick();
        assertTrue(Preferences.getBooleanPref("isJumpChooseLoginActivity", false));
        assertEquals(ConsignorDashboardActivity.class.getName(), started(choose));
        // Unlike the owner button on the login screen, jumpLogin finishes the chooser.
        assertTrue(choose.isFinishing());

        choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        choose.findViewById(R.id.useWebRegisterTextView).performClick();
        assertEquals(LoginActivity.class.getName(), started(choose));
        assertTrue(choose.isFinishing());
    }
}
