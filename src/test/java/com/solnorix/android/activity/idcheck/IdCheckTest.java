/*
 * Robolectric tests of the ID-card check flow against the local backend. The flow runs from the
 * category tab's entry, through protocol activation for free accounts, the fill form, confirmation
 * with the pay password and the result, plus the history list with plate edits and the product and
 * branch lists. setUp adds an account with a one-year membership and a pay password, keeps its
 * IdCheckRoutes.Service and stores one register record for NUMBER with a small photo. Tests set
 * the service's fields (free, remaining, activated, checks) before acting and read them back
 * afterwards. The helpers call Backend.idle after every step, and next follows the last started
 * intent after checking its target class.
 */
package com.solnorix.android.activity.idcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.activity.ConsignorCategoryTabActivity;
import com.solnorix.android.activity.ConsignorManageTabActivity;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.IdCheckRoutes;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;
import com.umeng.analytics.MobclickAgent;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IdCheckTest {
    /**
     * The one identity number with a register record, so it is the card that matches.
     */
    private static final String NUMBER = "11010519491231002X";

    /**
     * The signed-in account's server-side check state, which tests both set and inspect.
     */
    private IdCheckRoutes.Service service;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Account account = BackendServer.accounts().add("u1", "p1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        account.payPassword = "888888";
        service = IdCheckRoutes.service(account);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A 4×5 PNG stored with the record is the photo the result screen shows for a match.
        ImageIO.write(new BufferedImage(4, 5, BufferedImage.TYPE_INT_RGB), "png", photo);
        IdCheckRoutes.putRecord("张三", NUMBER, "男", "1949-12-31", "北京市公安局", photo.toByteArray());
        SignedIn.as("u1", "p1");
    }

    @After
    public void tearDown() {
        // These are static fields and config values, so they are reset or they would carry into
        // the next test.
        FillIdCardInfoActivity.remainCount = 0;
        FillIdCardInfoActivity.currentIdCard = null;
        MobclickAgent.setConfigParams("Branches", null);
        MobclickAgent.setConfigParams("IdCheckProtocol", null);
    }

    /**
     * Fails unless the last started activity targets type, then builds it from that intent and
     * lets the backend answer.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Backend.idle();
        return activity;
    }

    /**
     * Opens a screen directly, with the activate extra chosen by the caller.
     */
    private static <T extends Activity> T open(Class<T> type, boolean activate) {
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("activate", activate)).setup().get();
        Backend.idle();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Any TextView subclass works, so EditTexts are filled through it.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Idles after the click so any server call it starts has answered.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Backend.idle();
    }

    /** The category tab's ID-check entry. */
    private static Activity categoryTabCheck() {
        // The screen this click starts depends on the service: the protocol for a free account,
        // the fill form otherwise.
        Activity tab = Robolectric.buildActivity(ConsignorCategoryTabActivity.class).setup().get();
        click(tab, R.id.check_id_card);
        return tab;
    }

    private FillIdCardInfoActivity startCheck() {
        return next(categoryTabCheck(), FillIdCardInfoActivity.class);
    }

    /** Fills the form and submits it. */
    private static void submit(FillIdCardInfoActivity form, String name, String number) {
        // Idling after the buy button lets the form's server call finish before the test looks for
        // the next screen.
        type(form, R.id.checkNameEditText, name);
        type(form, R.id.idCardNumEditText, number);
        click(form, R.id.buyButton);
    }

    /**
     * Expects the confirm screen next, enters the pay password and returns the result screen it
     * leads to.
     */
    private static IdCardCheckResultActivity confirm(FillIdCardInfoActivity form, String password) {
        ConfirmIdCardInfoActivity confirm = next(form, ConfirmIdCardInfoActivity.class);
        type(confirm, R.id.passwordEditText, password);
        click(confirm, R.id.okButton);
        return next(confirm, IdCardCheckResultActivity.class);
    }

    /**
     * Adds count matching history entries with ids 1..count and check times 1400000000 + id, using
     * the backend's short keys.
     */
    private void addChecks(int count) throws Exception {
        for (int i = 1; i <= count; i++) {
            service.checks.add(new JSONObject().put("id", i).put("n", "张三").put("icn", NUMBER).put("rst", "MATCH")
                    .put("tp", "PAYED").put("cpp", "北京市公安局").put("ct", 1400000000L + i));
        }
    }

    /**
     * The protocol HTML reaches the WebView through loadDataWithBaseURL. Ticking and activating
     * marks the account activated, finishes the protocol and opens the form in activate mode; one
     * check lowers remaining from 3 to 2.
     */
    @Test
    public void freeAccountAcceptsTheProtocolAndChecksInActivateMode() {
        service.free = true;
        service.remaining = 3;
        IdCheckRoutes.setProtocol("<p>免费身份验证服务协议</p>");
        FreeIdCardProtocolActivity protocol = next(categoryTabCheck(), FreeIdCardProtocolActivity.class);
        assertEquals("<p>免费身份验证服务协议</p>",
                shadowOf((WebView) protocol.findViewById(R.id.protocol_webview)).getLastLoadDataWithBaseURL().data);

        ((CheckBox) protocol.findViewById(R.id.cbProtocol)).setChecked(true);
        click(protocol, R.id.btnActive);
        assertTrue(service.activated);
        assertTrue(protocol.isFinishing());
        FillIdCardInfoActivity form = next(protocol, FillIdCardInfoActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.llActive).getVisibility());

        submit(form, "张三", NUMBER);
        assertEquals("一致", text(confirm(form, "888888"), R.id.checkResultTextView));
        assertEquals(2, service.remaining);
    }

    /**
     * Opened outside activate mode, the protocol must show exactly one visible "返回", and its back
     * button returns to the category tab.
     */
    @Test
    public void thePaidFormTellsWhatACheckCostsAndTheProtocolHasOneBack() {
        service.remaining = 2;
        assertEquals("每次验证扣除一次剩余验证次数", text(startCheck(), R.id.checkTip));
        FreeIdCardProtocolActivity protocol = open(FreeIdCardProtocolActivity.class, false);
        assertEquals(1, shownBacks(protocol.getWindow().getDecorView()));
        click(protocol, R.id.backButton);
        assertEquals(ConsignorCategoryTabActivity.class.getName(),
                shadowOf(protocol).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Walks the whole view tree and counts visible TextViews whose text is exactly "返回".
     */
    private static int shownBacks(View view) {
        int count = view instanceof TextView && view.isShown() && "返回".contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shownBacks(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /**
     * Without the tick only the toast appears: no activation and no next screen.
     */
    @Test
    public void activationNeedsTheProtocolTicked() {
        service.free = true;
        FreeIdCardProtocolActivity protocol = open(FreeIdCardProtocolActivity.class, false);
        click(protocol, R.id.btnActive);
        assertEquals("请勾选同意《服务协议》", ShadowToast.getTextOfLatestToast());
        assertFalse(service.activated);
        assertNull(shadowOf(protocol).getNextStartedActivity());
    }

    /**
     * remaining shows as "2 次" and drops to 1 after a paid check.
     */
    @Test
    public void checkShowsTheRegisterRecordAndPhotoAndCountsDown() {
        service.remaining = 2;
        FillIdCardInfoActivity form = startCheck();
        assertEquals("2 次", text(form, R.id.remainingCheckTimeTextView));
        submit(form, "张三", NUMBER);
        IdCardCheckResultActivity result = confirm(form, "888888");
        assertEquals("张三", text(result, R.id.checkNameTextView));
        assertEquals("男", text(result, R.id.sexTextView));
        assertEquals("1949-12-31", text(result, R.id.birthdayTextView));
        assertEquals("北京市公安局", text(result, R.id.institutionTextView));
        assertEquals("一致", text(result, R.id.checkResultTextView));
        assertNotNull(((ImageView) result.findViewById(R.id.idCardHeaderImageView)).getDrawable());
        assertEquals(1, service.remaining);

        // the same card again is answered from the history, free of charge
        form = startCheck();
        submit(form, "张三", NUMBER);
        assertEquals("一致", text(next(form, IdCardCheckResultActivity.class), R.id.checkResultTextView));
        assertEquals(1, service.remaining);
    }

    @Test
    public void thePlateChosenInTheSpinnersIsTheOneSaved() throws Exception {
        service.remaining = 1;
        FillIdCardInfoActivity form = startCheck();
        ((Spinner) form.findViewById(R.id.regionSpinner)).setSelection(13);
        ((Spinner) form.findViewById(R.id.letterSpinner)).setSelection(4);
        Backend.idle();
        type(form, R.id.numberEditText, "12345");
        submit(form, "张三", NUMBER);
        assertEquals("苏E12345", text(confirm(form, "888888"), R.id.plateNumberTextView));
        assertEquals("苏E12345", service.checks.get(0).getString("pln"));
    }

    /**
     * A name with no match for the number gives "不一致" in red, "未知" as the institution and no
     * photo.
     */
    @Test
    public void aNameTheRegisterDoesNotHoldForTheNumberIsNoMatch() {
        service.remaining = 1;
        FillIdCardInfoActivity form = startCheck();
        submit(form, "李四", NUMBER);
        IdCardCheckResultActivity result = confirm(form, "888888");
        TextView status = result.findViewById(R.id.checkResultTextView);
        assertEquals("不一致", status.getText().toString());
        assertEquals(Color.RED, status.getCurrentTextColor());
        assertEquals("未知", text(result, R.id.institutionTextView));
        assertNull(((ImageView) result.findViewById(R.id.idCardHeaderImageView)).getDrawable());
    }

    /**
     * remaining is left at 0, so the form refuses locally. In activate mode the form lets the same
     * request through and the refusal comes from the server at confirm.
     */
    @Test
    public void noChecksLeftIsRefusedByTheFormAndByTheServer() {
        FillIdCardInfoActivity form = startCheck();
        submit(form, "张三", NUMBER);
        assertEquals("您的剩余验证次数为0，请先购买", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // activate mode leaves the count to the server
        service.free = true;
        service.activated = true;
        form = open(FillIdCardInfoActivity.class, true);
        submit(form, "张三", NUMBER);
        ConfirmIdCardInfoActivity confirm = next(form, ConfirmIdCardInfoActivity.class);
        type(confirm, R.id.passwordEditText, "888888");
        click(confirm, R.id.okButton);
        assertEquals("剩余次数不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /**
     * The name is checked in order: empty, a single character, then non-Chinese characters; none
     * of these starts a screen.
     */
    @Test
    public void nameMustBeTwoOrMoreChineseCharacters() {
        FillIdCardInfoActivity form = open(FillIdCardInfoActivity.class, true);
        submit(form, "", NUMBER);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        submit(form, "张", NUMBER);
        assertEquals("姓名不能只有一个字", ShadowToast.getTextOfLatestToast());
        submit(form, "Zhang San", NUMBER);
        assertEquals("姓名只能是汉字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void numberMustBeGivenAndValid() {
        FillIdCardInfoActivity form = open(FillIdCardInfoActivity.class, true);
        submit(form, "张三", "");
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        submit(form, "张三", "1101051949");
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        submit(form, "张三", "110105194912310021");
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * The protocol text comes from the IdCheckProtocol config value and is loaded into the
     * WebView.
     */
    @Test
    public void agreementMustBeTickedAndItsProtocolOpens() {
        FillIdCardInfoActivity form = open(FillIdCardInfoActivity.class, true);
        ((CheckBox) form.findViewById(R.id.serviceContractCheckBox)).setChecked(false);
        submit(form, "张三", NUMBER);
        assertEquals("请勾选同意《身份验证服务协议》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        MobclickAgent.setConfigParams("IdCheckProtocol", "<p>身份验证服务协议</p>");
        click(form, R.id.serviceContractTextView);
        IdCheckProtocolActivity protocol = next(form, IdCheckProtocolActivity.class);
        assertEquals("<p>身份验证服务协议</p>",
                shadowOf((WebView) protocol.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Sharing saves the result screen as a JPEG named after the checked person under 身份证验证, then
     * starts a chooser wrapping an ACTION_SEND of that image.
     */
    @Test
    public void shareSavesTheScreenAndSendsIt() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        service.remaining = 1;
        FillIdCardInfoActivity form = startCheck();
        submit(form, "张三", NUMBER);
        IdCardCheckResultActivity result = confirm(form, "888888");
        click(result, R.id.sendMMSButton);
        Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(picture.getPath().endsWith("/身份证验证/张三.jpg"));
        assertTrue(new File(picture.getPath()).length() > 0);
    }

    /**
     * Sixteen records show 15 rows plus a footer; ask_for_more loads the 16th and removes the
     * footer. In each row plate_input holds the name and plate_question the result.
     */
    @Test
    public void historyListsTheChecksFifteenAtATimeAndOpensOne() throws Exception {
        addChecks(16);
        Activity manageTab = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        click(manageTab, R.id.check_id);
        IdCardListActivity list = next(manageTab, IdCardListActivity.class);
        ListView rows = list.findViewById(R.id.idCardListView);
        assertEquals(15, list.adapter.getCount());
        assertEquals(1, rows.getFooterViewsCount());
        click(list, R.id.ask_for_more);
        assertEquals(16, list.adapter.getCount());
        assertEquals(0, rows.getFooterViewsCount());
        View row = list.adapter.getView(0, null, rows);
        assertEquals("张三", ((TextView) row.findViewById(R.id.plate_input)).getText().toString());
        assertEquals("一致", ((TextView) row.findViewById(R.id.plate_question)).getText().toString());

        rows.performItemClick(row, 0, 0);
        assertEquals("张三", text(next(list, IdCardCheckResultActivity.class), R.id.checkNameTextView));
    }

    /**
     * The negative button saves: the mobile and the plate digits are stored, with the plate saved
     * as 京A12345. The dialog closes and the row's plate_status shows the new plate.
     */
    @Test
    public void editSavesPhoneAndPlateOnTheRecord() throws Exception {
        addChecks(1);
        IdCardListActivity list = open(IdCardListActivity.class, false);
        ListView rows = list.findViewById(R.id.idCardListView);
        list.adapter.getView(0, null, rows).findViewById(R.id.edit_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Backend.idle();
        ((TextView) dialog.findViewById(R.id.edit_note)).setText("13800000000");
        ((TextView) dialog.findViewById(R.id.plate_no)).setText("12345");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());
        assertEquals("13800000000", service.checks.get(0).getString("m"));
        assertEquals("京A12345", service.checks.get(0).getString("pln"));
        View row = list.adapter.getView(0, null, rows);
        assertEquals("京A12345", ((TextView) row.findViewById(R.id.plate_status)).getText().toString());
    }

    /**
     * A three-character plate keeps the dialog attached and stores no pln on the record.
     */
    @Test
    public void aPlateOfOtherThanSevenCharactersKeepsTheDialogOpen() throws Exception {
        addChecks(1);
        IdCardListActivity list = open(IdCardListActivity.class, false);
        list.adapter.getView(0, null, list.findViewById(R.id.idCardListView)).findViewById(R.id.edit_button)
                .performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Backend.idle();
        ((TextView) dialog.findViewById(R.id.plate_no)).setText("123");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.idle();
        assertEquals("车牌号码不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getWindow().getDecorView().isAttachedToWindow());
        assertFalse(service.checks.get(0).has("pln"));
    }

    /**
     * The products are 18 for 10 checks and 30 for 0 checks. The first shows 2.0 per check from
     * its own field and an average of 18 / 10 = 1.8; the second shows 0.0 as its average.
     */
    @Test
    public void productsAndBranchesShowWhereToBuyAndDial() throws Exception {
        IdCheckRoutes.addProduct(1, "十次套餐", 18, 2.0f, 10);
        IdCheckRoutes.addProduct(2, "包月套餐", 30, 0f, 0);
        // A branch entry is split on "|" into name, address, phones and hours, and its phones are
        // split on spaces.
        MobclickAgent.setConfigParams("Branches", "朝阳网点|朝阳路1号|010-11111111 010-22222222|9:00-18:00");
        FillIdCardInfoActivity form = open(FillIdCardInfoActivity.class, true);
        click(form, R.id.switch_city_button);
        IdCardProductListActivity products = next(form, IdCardProductListActivity.class);
        ListView productRows = products.findViewById(R.id.list_view);
        View row = products.adapter.getView(0, null, productRows);
        assertEquals("十次套餐", ((TextView) row.findViewById(R.id.remark_text)).getText().toString());
        assertEquals("2.0元/次", ((TextView) row.findViewById(R.id.amount_per_count)).getText().toString());
        assertEquals("10次", ((TextView) row.findViewById(R.id.count_text)).getText().toString());
        assertEquals("1.8元", ((TextView) row.findViewById(R.id.average_amount)).getText().toString());
        View monthly = products.adapter.getView(1, null, productRows);
        assertEquals("0.0元", ((TextView) monthly.findViewById(R.id.average_amount)).getText().toString());

        productRows.performItemClick(row, 0, 0);
        BranchesListActivity branches = next(products, BranchesListActivity.class);
        ListView branchRows = branches.findViewById(R.id.branchesListView);
        View branch = branches.adapter.getView(0, null, branchRows);
        assertEquals("朝阳网点", ((TextView) branch.findViewById(R.id.tv_ts_details_time)).getText().toString());
        // The numbers dialog lists the branch's phones; item 1 dials the second one.
        branchRows.performItemClick(branch, 1, 0);
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(numbers).clickOnItem(1);
        Intent dial = shadowOf(branches).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-22222222", dial.getDataString());
    }
}
