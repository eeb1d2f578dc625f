/*
 * Robolectric tests of the freight-insurance screens against the in-process test backend:
 * protocol, base info, freight info and submit, then the policy history, the policy detail with
 * its PDF download, and the product list. setUp starts the backend, puts an empty ContentCard in
 * the app's session holder, registers an account with a one-year membership and pay password
 * 666888, and signs in. The click, type and start helpers call Backend.idle after each action, and
 * next asserts which screen was started before building it, so a wrong navigation fails at that
 * step. The insurance balance set through InsuranceRoutes decides which checks fire.
 */
package com.solnorix.android.activity.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.activity.ConsignorCategoryTabActivity;
import com.solnorix.android.activity.idcheck.BranchesListActivity;
import com.solnorix.android.model.ContentCard;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.InsuranceRoutes;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.http.RequestExecutor;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FreightInsuranceTest {
    /**
     * Order matters: index i matches toasts[i] in freightInfoChecks and values[i] in fillFreight,
     * and index 4 is the sail date, which fillFreight leaves at its default.
     */
    private static final int[] FREIGHT_FIELDS = {R.id.edittext_base_insurance_order_no, R.id.edittext_base_insurance_image_url,
            R.id.edittext_base_insurance_link_url, R.id.edittext_base_insurance_tag, R.id.edittext_base_insurance_sail_date,
            R.id.edittext_base_insurance_start_point, R.id.edittext_base_insurance_end_point, R.id.edittext_base_insurance_pay_pwd};
    private Account account;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // This is the android-side SessionHolder; applyByServer reads the separate commons
        // SessionHolder.
        SessionHolder.setAccount(new ContentCard());
        account = BackendServer.accounts().add("shipper", "pass123")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        // Matches the last value fillFreight types; freightInfoChecks types 000000 to get the
        // wrong-password toast.
        account.payPassword = "666888";
        SignedIn.as("shipper", "pass123");
    }

    @Test
    public void applyTakesThePremiumOffTheBalance() {
        InsuranceRoutes.setBalance(account, new BigDecimal("100"));
        Activity category = start(ConsignorCategoryTabActivity.class, null);
        click(category, R.id.insuranceRL);
        Activity protocol = next(category, InsuranceProtocolActivity.class);
        click(protocol, R.id.protocolNextBtn);
        // Next is refused until the agreement box is ticked.
        assertEquals("请勾选同意《投保协议》", ShadowToast.getTextOfLatestToast());
        click(protocol, R.id.protocolCheckBox);
        click(protocol, R.id.protocolNextBtn);
        Activity base = next(protocol, BaseInsuranceInfoActivity.class);
        assertEquals("100.0元", text(base, R.id.insurance_tv_own_price));
        fillBase(base, "5");
        // A goods value of 5 shows a fee of 15.0.
        assertEquals("15.0", text(base, R.id.text_base_insurance_his_fee_per_m));
        click(base, R.id.bt_base_insurance_next);
        Activity freight = next(base, FreightInfoActivity.class);
        fillFreight(freight);
        click(freight, R.id.submitButton);
        assertEquals("投保成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // 100 − 15.0 = 85.0; BigDecimal.equals also compares scale, so the expected value is
        // written as 85.0.
        assertEquals(new BigDecimal("85.0"), InsuranceRoutes.balance(account));
    }

    @Test
    public void baseInfoChecks() {
        // No balance has been set yet, so Next reports an empty insurance account.
        Activity base = openBaseInfo();
        fillBase(base, "5");
        assertToastOnNext(base, "保险账户余额不足，请先充值");

        InsuranceRoutes.setBalance(account, new BigDecimal("10"));
        // A fresh screen is opened because the first one was opened before the balance existed.
        base = openBaseInfo();
        fillBase(base, "");
        assertToastOnNext(base, "请填写货物价值");
        type(base, R.id.edittext_base_insurance_goods_price, "0.5");
        // Some checks fire as the value is typed, shown by a toast before Next is pressed.
        assertEquals("保额低于该险种的最低保额", ShadowToast.getTextOfLatestToast());
        assertToastOnNext(base, "请填写保费");
        type(base, R.id.edittext_base_insurance_goods_price, "600");
        assertToastOnNext(base, "请填写保费");
        type(base, R.id.edittext_base_insurance_goods_price, "5");
        // A value of 5 gives the 15.0 fee seen above, which exceeds the balance of 10.
        assertEquals("保费已超过保险账户余额", ShadowToast.getTextOfLatestToast());
        assertToastOnNext(base, "保费超过保险账户余额，请先充值");
    }

    @Test
    public void freightInfoChecks() {
        InsuranceRoutes.setBalance(account, new BigDecimal("100"));
        Activity base = openBaseInfo();
        fillBase(base, "5");
        click(base, R.id.bt_base_insurance_next);
        Activity freight = next(base, FreightInfoActivity.class);
        fillFreight(freight);
        String[] toasts = {"请填写航次船名（车牌号）", "请填写标记唛头", "请填写数量", "请填写货物或项目", "请选择发运日期",
                "请填写发运起点", "请填写目的港口", "请输入支付密码"};
        for (int i = 0; i < FREIGHT_FIELDS.length; i++) {
            // The value is saved before clearing and restored after, so only one field is empty at
            // a time and each toast belongs to that field.
            String value = text(freight, FREIGHT_FIELDS[i]);
            type(freight, FREIGHT_FIELDS[i], "");
            click(freight, R.id.submitButton);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            type(freight, FREIGHT_FIELDS[i], value);
        }

        // The sail date's default, which the rejected pick below must leave unchanged.
        String today = text(freight, R.id.edittext_base_insurance_sail_date);
        click(freight, R.id.edittext_base_insurance_sail_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        // Yesterday is refused with a toast and the field keeps today's date.
        assertEquals("发运日期不能早于今天", ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(freight, R.id.edittext_base_insurance_sail_date));

        type(freight, R.id.edittext_base_insurance_pay_pwd, "000000");
        click(freight, R.id.submitButton);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password submits nothing: the balance keeps its scale-0 value of 100.
        assertEquals(new BigDecimal("100"), InsuranceRoutes.balance(account));
    }

    @Test
    public void historyListsPoliciesWithLoadMoreAndShowsOne() throws Exception {
        // 16 policies: one more than the 15 the first page shows.
        applyByServer(16);
        Activity protocol = start(InsuranceProtocolActivity.class, null);
        click(protocol, R.id.search);
        Activity history = next(protocol, InsuranceHistoryActivity.class);
        ListView list = history.findViewById(R.id.lv_waybill_list);
        // Footer views count as adapter rows once a ListView has them, so they are subtracted to
        // count policies only.
        assertEquals(15, list.getAdapter().getCount() - list.getFooterViewsCount());
        click(history, R.id.btn_load_more_waybill);
        assertEquals(16, list.getAdapter().getCount() - list.getFooterViewsCount());

        Activity info = openPolicy(history);
        // These values come from the fields applyByServer sends.
        assertEquals("张三", text(info, R.id.tv_bt_insurance_info_a23));
        assertEquals("上海-北京", text(info, R.id.tv_bt_insurance_info_a25) + "-" + text(info, R.id.tv_bt_insurance_info_a26));
        assertEquals("15.0元", text(info, R.id.text_base_insurance_his_fee_per_m));
        assertEquals("箱装", text(info, R.id.tv_bt_insurance_info_j));
        assertTrue(text(info, R.id.tv_bt_insurance_info_a22).startsWith("PFR"));
    }

    @Test
    public void policyPdfIsSavedThenViewed() throws Exception {
        applyByServer(1);
        Activity info = openPolicy(start(InsuranceHistoryActivity.class, null));
        // with no card in, nothing is saved and the download says so
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Clears earlier toasts so the wait below ends only on this download's toast.
        ShadowToast.reset();
        click(info, R.id.tv_bt_insurance_info_b);
        // Polls for up to 100 × 50 ms = 5 seconds, idling each time, because the result arrives
        // asynchronously.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            Backend.idle();
        }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String policyNo = text(info, R.id.tv_bt_insurance_info_a22);
        // The file is named after the policy number shown on the detail screen.
        File pdf = new File(StoragePaths.insuranceDir + policyNo + ".pdf");
        // Creates only the directory two levels above the file, not the file's own directory.
        pdf.getParentFile().getParentFile().mkdirs();
        click(info, R.id.tv_bt_insurance_info_b);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog));
        // Waits up to 5 seconds until the file ends with the PDF trailer, that is, until it is
        // completely written.
        for (int i = 0; i < 100 && !(pdf.exists() && new String(Files.readAllBytes(pdf.toPath())).endsWith("%%EOF\n")); i++) {
            Thread.sleep(50);
        }
        // One idle after the file is complete lets the completion alert appear.
        Backend.idle();
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF-1.4"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(done).getMessage().toString().startsWith("下载完成"));
        // Confirming the completion alert opens the saved file.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertViewsPdf(info, pdf);

        // the detail opened again offers to view the saved file
        info = start(InsuranceInfoActivity.class, info.getIntent());
        assertEquals("查看保单", text(info, R.id.tv_bt_insurance_info_b));
        click(info, R.id.tv_bt_insurance_info_b);
        assertViewsPdf(info, pdf);
    }

    private static void assertViewsPdf(Activity info, File pdf) {
        // Expects a view intent for a PDF whose URI ends in the saved file's name.
        Intent view = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(pdf.getName(), view.getData().getLastPathSegment());
    }

    @Test
    public void productListShowsProductsAndOpensBranches() throws Exception {
        // Products with totals of 300 and 450 and per-unit prices of 3.0 and 4.5; the list shows
        // 450 as "450元" and 4.5 as "4.5元".
        InsuranceRoutes.addProduct(1, "货运基本险保费包", 300, 3.0f, 100);
        InsuranceRoutes.addProduct(2, "货运综合险保费包", 450, 4.5f, 100);
        Activity products = start(InsuranceProductListActivity.class, null);
        ListView list = products.findViewById(R.id.iv_insurance_product_list);
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView builds a fresh row that can be read without the list
        // being laid out.
        assertEquals("货运基本险保费包", text(list.getAdapter().getView(0, null, list), R.id.remark_text));
        assertEquals("450元", text(list.getAdapter().getView(1, null, list), R.id.total_amount_text));
        assertEquals("4.5元", text(list.getAdapter().getView(1, null, list), R.id.amount_per_count));
        // Clicking a product opens the branches list.
        shadowOf(list).performItemClick(0);
        assertEquals(BranchesListActivity.class.getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity openBaseInfo() {
        // Starts at the protocol screen directly, without the category tab, and ticks the
        // agreement box.
        Activity protocol = start(InsuranceProtocolActivity.class, null);
        click(protocol, R.id.protocolCheckBox);
        click(protocol, R.id.protocolNextBtn);
        return next(protocol, BaseInsuranceInfoActivity.class);
    }

    /**
     * Fills the policyholder fields with fixed values; only the goods value varies, and "" leaves
     * it empty.
     */
    private static void fillBase(Activity base, String value) {
        type(base, R.id.edittext_base_insurance_policyholder, "张三");
        type(base, R.id.edittext_base_insurance_phone_number, "13800138000");
        type(base, R.id.edittext_base_insurance_email, "zs@example.com");
        type(base, R.id.edittext_base_insurance_goods_price, value);
    }

    private static void fillFreight(Activity freight) {
        // The null entry skips the sail date so it keeps its default.
        String[] values = {"沪A12345", "无", "100箱", "服装", null, "上海", "北京", "666888"};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                type(freight, FREIGHT_FIELDS[i], values[i]);
            }
        }
    }

    /** Policies made through the apply path, as the app sends them. */
    private void applyByServer(int count) throws Exception {
        // A balance of 1000 covers every application sent below.
        InsuranceRoutes.setBalance(account, new BigDecimal("1000"));
        // Reads the login session from the commons SessionHolder, not the android one set in
        // setUp.
        com.solnorix.commons.bean.Session session = com.solnorix.commons.session.SessionHolder.getLoginInfo();
        for (int i = 0; i < count; i++) {
            RequestExecutor.execute(BackendServer.address(), "/mobile/insurance/freight/apply.do", form("sid", session.getId(),
                    "st", session.getToken(), "dfp", DeviceIdUtils.getDeviceUuid(), "payPwd", "666888", "mainItemId", "1",
                    "amount", "50000.0", "insuranceName", "张三", "startPort", "上海", "endPort", "北京", "packCode", "01",
                    "sailDate", "2030-01-01"), NullParser.getInstance(), null, true);
        }
    }

    private static Activity openPolicy(Activity history) {
        // Opens the first row of the history list.
        shadowOf((ListView) history.findViewById(R.id.lv_waybill_list)).performItemClick(0);
        return next(history, InsuranceInfoActivity.class);
    }

    /**
     * Builds a map from alternating keys and values: form("a", 1, "b", 2) gives {a=1, b=2}. Keys
     * must be Strings, a repeated key keeps its last value, and an odd count fails at pairs[i +
     * 1].
     */
    private static Map<String, Object> form(Object... pairs) {
        Map<String, Object> form = new HashMap<String, Object>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.put((String) pairs[i], pairs[i + 1]);
        }
        return form;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Idles after setup so the screen's initial loading has run before the test reads it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Backend.idle();
        return activity;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at this step if a different screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static void assertToastOnNext(Activity base, String toast) {
        click(base, R.id.bt_base_insurance_next);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void click(Activity activity, int id) {
        // Each click is followed by an idle, so the toast or dialog it causes is in place when the
        // next line checks.
        activity.findViewById(id).performClick();
        Backend.idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        Backend.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads text from a view outside an activity, such as a list row built by getView.
     */
    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
