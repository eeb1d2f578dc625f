/*
 * Tests changing the login and pay passwords against a test backend account that has both set and
 * is signed in. One test follows the manage tab into the board and checks that its two tabs open
 * the login and pay screens with the right labels. The other tests drive each screen through
 * submit. submit fills old, new and repeat fields, clicks, idles and returns the latest toast.
 * Each call is matched to the message it should produce, and the account's stored password is
 * checked at the end.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {
    private Account account;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        account = BackendServer.accounts().add("consignor1", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        // A pay password is seeded so the pay-password tests have an old one to check against.
        account.payPassword = "paypass1";
        SignedIn.as("consignor1", "secret1");
    }

    /**
     * Fills fields[i] with values[i] in order, clicks, idles and returns the latest toast. values
     * needs at least fields.length entries. If a click shows no toast, the earlier toast comes
     * back instead.
     */
    private static String submit(Activity screen, int button, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        screen.findViewById(button).performClick();
        Backend.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Both arrays are ordered old, new, repeat, matching the order of the values given to submit.
     */
    private static final int[] LOGIN = { R.id.etOldPassword, R.id.etPassword, R.id.etConfirmPassword };
    private static final int[] PAY = { R.id.cEditText_oldPassword, R.id.cEditText_newPassword, R.id.cEditText_repeatPassword };

    @Test
    public void manageTabOpensTheBoardWithTheLoginAndPayTabs() {
        Activity manage = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        manage.findViewById(R.id.modify_password_layout).performClick();
        Intent toBoard = shadowOf(manage).getNextStartedActivity();
        assertEquals(ModifyPasswordBoardActivity.class.getName(), toBoard.getComponent().getClassName());
        // The tab host's shadow finds each tab spec by its tag. Here the tag is the label text.
        ShadowTabHost tabs = Shadow.extract(Robolectric.buildActivity(ModifyPasswordBoardActivity.class, toBoard).setup().get().findViewById(android.R.id.tabhost));
        String[] labels = {"登录密码", "支付密码"};
        Class<?>[] screens = {ModifyLoginPasswordActivity.class, ModifyPayPasswordActivity.class};
        for (int i = 0; i < 2; i++) {
            ShadowTabHost.ShadowTabSpec tab = Shadow.extract(tabs.getSpecByTag(labels[i]));
            assertEquals(screens[i].getName(), tab.getContentAsIntent().getComponent().getClassName());
            // Each indicator is a custom view whose cTextView_tab_item shows the same label.
            assertEquals(labels[i], ((TextView) tab.getIndicatorAsView().findViewById(R.id.cTextView_tab_item)).getText().toString());
        }
    }

    @Test
    public void changesTheLoginPassword() {
        Activity screen = Robolectric.buildActivity(ModifyLoginPasswordActivity.class).setup().get();
        // Submitted with R.id.cancelBtn. Success changes the account's password and finishes the
        // screen.
        assertEquals("修改登录密码成功!", submit(screen, R.id.cancelBtn, LOGIN, "secret1", "n3wPass9", "n3wPass9"));
        assertEquals("n3wPass9", account.password);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginPasswordChecks() {
        Activity screen = Robolectric.buildActivity(ModifyLoginPasswordActivity.class).setup().get();
        assertEquals("请输入原密码", submit(screen, R.id.cancelBtn, LOGIN, "", "n3wPass9", "n3wPass9"));
        assertEquals("请输入新密码", submit(screen, R.id.cancelBtn, LOGIN, "secret1", "", ""));
        // The length bounds are 6 to 20. Both the 4-character password and the 21-character one
        // fail.
        assertEquals("密码长度为6到20位", submit(screen, R.id.cancelBtn, LOGIN, "secret1", "a1b2", "a1b2"));
        assertEquals("密码长度为6到20位", submit(screen, R.id.cancelBtn, LOGIN, "secret1", "a1d4c5k7r7r3q6c7t2t8m", "a1d4c5k7r7r3q6c7t2t8m"));
        assertEquals("两次输入的新密码不一致", submit(screen, R.id.cancelBtn, LOGIN, "secret1", "n3wPass9", "n3wPass8"));
        // Six digits pass the length check but are refused as too simple.
        assertEquals("您输入的新密码过于简单，请重新设置", submit(screen, R.id.cancelBtn, LOGIN, "secret1", "123456", "123456"));
        // A wrong old password with an otherwise valid new one gives the error message checked
        // here.
        assertEquals("密码错误", submit(screen, R.id.cancelBtn, LOGIN, "secret9", "n3wPass9", "n3wPass9"));
        // After all the refused attempts, the stored password is still the original.
        assertEquals("secret1", account.password);
    }

    @Test
    public void changesThePayPassword() {
        Activity screen = Robolectric.buildActivity(ModifyPayPasswordActivity.class).setup().get();
        assertEquals("修改支付密码成功!", submit(screen, R.id.cButton_submit, PAY, "paypass1", "paypass2", "paypass2"));
        assertEquals("paypass2", account.payPassword);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payPasswordChecks() {
        Activity screen = Robolectric.buildActivity(ModifyPayPasswordActivity.class).setup().get();
        assertEquals("请输入原支付密码", submit(screen, R.id.cButton_submit, PAY, "", "paypass2", "paypass2"));
        assertEquals("请输入新支付密码", submit(screen, R.id.cButton_submit, PAY, "paypass1", "", ""));
        // Three characters fall under the 6-character minimum.
        assertEquals("支付密码长度为6到20位", submit(screen, R.id.cButton_submit, PAY, "paypass1", "pay", "pay"));
        assertEquals("两次输入的支付密码不一致", submit(screen, R.id.cButton_submit, PAY, "paypass1", "paypass2", "paypass3"));
        assertEquals("密码错误", submit(screen, R.id.cButton_submit, PAY, "paypass9", "paypass2", "paypass2"));
        // None of the refused attempts changed the pay password.
        assertEquals("paypass1", account.payPassword);
    }
}
