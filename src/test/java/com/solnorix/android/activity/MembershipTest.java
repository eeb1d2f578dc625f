/*
 * Walks the prepaid-card membership purchase against a test backend. A signed-in account with one
 * day left buys one of three products. The payment board's operator tabs (mobile, unicom, telecom)
 * check the card and password before starting the confirmation screen. The confirmation screen
 * then places an order that the backend pays or leaves unpaid. setUp registers the products and
 * opens the home tab so they are fetched. tab builds a board switched to an operator tab and then
 * that operator's screen. buy fills the form and returns the next started intent, or null when the
 * input was refused. Tests read PaymentBoardActivity.channel and the account's orders to see what
 * was chosen.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.MemberRoutes;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    /**
     * 17 digits. With the 18-digit password it passes the China Mobile length check.
     */
    private static final String MOBILE_CARD = "12345678901234567";
    private static final String MOBILE_PASSWORD = "123456789012345678";
    private Account account;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        account = BackendServer.accounts().add("consignor1", "secret1");
        account.endDate = new Date(System.currentTimeMillis() + 24L * 3600 * 1000);
        // Three products are registered. Their order on the board is checked below, with the
        // highest price first.
        MemberRoutes.addProduct(1, "会员服务1个月", 30, 30, 30, 1);
        MemberRoutes.addProduct(2, "会员服务2个月", 50, 50, 25, 2);
        MemberRoutes.addProduct(3, "会员服务6个月", 100, 100, 17, 6);
        SignedIn.as("consignor1", "secret1");
        // the home tab fetches the products once signed in
        Robolectric.buildActivity(ConsignorCategoryTabActivity.class).setup();
        Backend.idle();
    }

    /** Opens an operator tab of a fresh payment board (product 2 is the 50 yuan card). */
    private static <T extends MNOActivity> T tab(Class<T> operator, int tabIndex) {
        // The board is built and switched to tabIndex first. The operator screen is then built on
        // its own, not taken from the board.
        PaymentBoardActivity board = Robolectric.buildActivity(PaymentBoardActivity.class).setup().get();
        board.tabHost.setCurrentTab(tabIndex);
        return Robolectric.buildActivity(operator).setup().get();
    }

    /** Fills the form and buys; returns the confirmation screen opened, or null with the toast shown. */
    private static Intent buy(MNOActivity tab, int productId, String card, String password) {
        // A productId of 0 leaves no card checked, which is how the missing-product refusal is
        // tested.
        if (productId > 0) {
            ((RadioGroup) tab.findViewById(R.id.radioGroup)).check(productId);
        }
        ((EditText) tab.findViewById(R.id.etPhone)).setText(card);
        ((EditText) tab.findViewById(R.id.etAmount)).setText(password);
        tab.findViewById(R.id.btnBuy).performClick();
        // Null means the screen refused the input and started nothing; the refusal message is left
        // as the latest toast.
        return shadowOf(tab).getNextStartedActivity();
    }

    @Test
    public void buysMembershipWithAPrepaidCard() {
        // Kept to show that the failed payment leaves the end date untouched and the paid one
        // moves it later.
        Date endDate = account.endDate;
        Activity manage = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        manage.findViewById(R.id.payment).performClick();
        assertEquals(PaymentBoardActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
        Intent confirm = buy(tab(ChinaMobileActivity.class, 0), 2, MOBILE_CARD, MOBILE_PASSWORD);
        // The confirmation screen is built from the intent that buy returned, so it shows the
        // chosen card and the card number.
        Activity confirmScreen = Robolectric.buildActivity(ConfirmRechargeActivity.class, confirm).setup().get();
        assertEquals("您选择的是\"中国移动50元充值卡\"会员服务2个月",
                ((TextView) confirmScreen.findViewById(R.id.chooseTypeTip)).getText().toString());
        assertEquals(MOBILE_CARD, ((TextView) confirmScreen.findViewById(R.id.rechargeCardNum)).getText().toString());

        // the billing has not taken the card: the order stays unpaid
        confirmScreen.findViewById(R.id.okButton).performClick();
        Backend.idle();
        assertEquals("充值卡未能支付，会员服务未开通", ShadowToast.getTextOfLatestToast());
        // An order is created even though the card was not taken. The retry below creates a second
        // order, read at index 1.
        assertEquals(1, account.orders.size());
        assertFalse(account.orders.get(0).paid);
        // The carrier recorded for a China Mobile card.
        assertEquals("SZX", account.orders.get(0).carrier);
        assertEquals(endDate, account.endDate);

        // From here on, the test backend accepts this card number, so the second click pays.
        MemberRoutes.acceptCard(MOBILE_CARD);
        confirmScreen.findViewById(R.id.okButton).performClick();
        Backend.idle();
        assertTrue(account.orders.get(1).paid);
        assertTrue(account.endDate.after(endDate));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("恭喜您，购买会员服务成功"));
    }

    @Test
    public void theBoardOffersACardForEachProductOnSaleHighestFirst() {
        RadioGroup cards = (RadioGroup) tab(ChinaMobileActivity.class, 0).findViewById(R.id.radioGroup);
        // Three products give three radio buttons. The first is product 3, the highest priced.
        assertEquals(3, cards.getChildCount());
        assertEquals("100元充值卡  会员服务6个月", ((TextView) cards.getChildAt(0)).getText().toString().trim());
    }

    @Test
    public void everyTabRefusesAMissingProductCardOrPassword() {
        MNOActivity mobile = tab(ChinaMobileActivity.class, 0);
        // Each refusal returns null and leaves its own message as the latest toast, checked right
        // after.
        assertNull(buy(mobile, 0, MOBILE_CARD, MOBILE_PASSWORD));
        assertEquals("请选择充值卡面值", ShadowToast.getTextOfLatestToast());
        assertNull(buy(mobile, 2, "", MOBILE_PASSWORD));
        assertEquals("请输入充值卡卡号", ShadowToast.getTextOfLatestToast());
        assertNull(buy(mobile, 2, MOBILE_CARD, ""));
        assertEquals("请输入充值卡密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chinaMobileRefusesLengthsOutsideItsCardTypes() {
        MNOActivity mobile = tab(ChinaMobileActivity.class, 0);
        // A 19-digit password with the 17-digit card is refused. A 10-digit card with an 8-digit
        // password passes, so several length pairs are accepted.
        assertNull(buy(mobile, 2, MOBILE_CARD, "1234567890123456789"));
        assertEquals("充值卡卡号或密码位数不对", ShadowToast.getTextOfLatestToast());
        assertNotNull(buy(mobile, 2, "1234567890", "12345678"));
    }

    @Test
    public void unicomWantsA15DigitCardAnd19DigitPassword() {
        MNOActivity unicom = tab(UnicomActivity.class, 1);
        // A 16-digit card fails the card check itself, with its own message rather than the length
        // message.
        assertNull(buy(unicom, 2, "1234567890123456", "1234567890123456789"));
        assertEquals("充值卡卡号不对", ShadowToast.getTextOfLatestToast());
        // A 15-digit card with an 18-digit password fails the length check. 15 with 19 passes and
        // sets the channel's carrier.
        assertNull(buy(unicom, 2, "123456789012345", "123456789012345678"));
        assertEquals("充值卡卡号或密码位数不对", ShadowToast.getTextOfLatestToast());
        assertNotNull(buy(unicom, 2, "123456789012345", "1234567890123456789"));
        assertEquals("UNICOM", PaymentBoardActivity.channel.getCarrierType());
    }

    @Test
    public void telecomWantsANationalCardAnd18DigitPassword() {
        MNOActivity telecom = tab(TelecomActivity.class, 2);
        // This 19-digit number starting 111 fails the card check, while the 19-digit number
        // starting 123 later passes it.
        assertNull(buy(telecom, 2, "1112345678901234567", "123456789012345678"));
        assertEquals("充值卡卡号不对", ShadowToast.getTextOfLatestToast());
        // A 12-digit card is refused on length, and so is a good 19-digit card with a 19-digit
        // password. A 19-digit card with an 18-digit password passes.
        assertNull(buy(telecom, 2, "123456789012", "123456789012345678"));
        assertEquals("充值卡卡号或密码位数不对", ShadowToast.getTextOfLatestToast());
        assertNull(buy(telecom, 2, "1231345678901234567", "1234567890123456789"));
        assertEquals("充值卡卡号或密码位数不对", ShadowToast.getTextOfLatestToast());
        assertNotNull(buy(telecom, 2, "1231345678901234567", "123456789012345678"));
        assertEquals("TELECOOM", PaymentBoardActivity.channel.getCarrierType());
    }

    @Test
    public void productSpecificationsOpenTheCardTips() {
        MNOActivity unicom = tab(UnicomActivity.class, 1);
        unicom.findViewById(R.id.tvProductSpecifications).performClick();
        Intent tips = shadowOf(unicom).getNextStartedActivity();
        Activity tipScreen = Robolectric.buildActivity(RechargeCardTipActivity.class, tips).setup().get();
        assertEquals("充值卡种类介绍", ((TextView) tipScreen.findViewById(R.id.title)).getText().toString());
        // The tips page is loaded as HTML data, so the check reads the data of the last
        // loadDataWithBaseURL call.
        String html = shadowOf((WebView) tipScreen.findViewById(R.id.cardTipWebView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("中国联通全国通用充值卡"));
    }
}
