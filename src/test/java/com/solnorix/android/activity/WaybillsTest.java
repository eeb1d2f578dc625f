/*
 * Robolectric tests that drive the waybill screens against a local backend server and the app's
 * local waybill database. Those screens are the hub, the add and edit forms, the day lists, the
 * detail, the picture viewer, the calendar and the search. Each test signs in through signIn, then
 * seeds waybills in one of two ways: straight into the DAO with localWaybill, or on the server
 * through the app's create task with serverWaybill. It then builds activities, follows the intents
 * they start and checks views, toasts, dialogs and stored rows. setUp empties both waybill tables
 * and resets global flags so every test starts alike, and idle lets queued work and backend
 * answers finish before anything is asserted.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.icu.util.ChineseCalendar;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.model.Waybill;
import com.solnorix.android.params.ParamMapper;
import com.solnorix.android.searchmodel.WaybillDao;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.task.waybill.WaybillCreateTask;
import com.solnorix.backend.BackendServer;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WaybillsTest {

    /**
     * Set by each test through signIn; localWaybill, serverWaybill and the onlyWaybill helpers
     * read its user id, so they work only after signIn has run.
     */
    private UserInfo2 user;

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before any screen or helper below reaches the server.
        Backend.start();
        // External storage is reported as mounted so the app's camera and cache directories can be
        // used; the camera directory is created up front.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.cameraDir).mkdirs();
        // Points image URLs at the local backend so uploads, downloads and the picture viewer all
        // talk to it; tearDown clears it again.
        MobclickAgent.setConfigParams("WB_IMAGE_HOST", BackendServer.address());
        WuliuQQApplication.setLoggedOn(false);
        // A blank Waybill in the android session holder, which is a separate class from the
        // commons SessionHolder imported above.
        com.solnorix.android.session.SessionHolder.setOrder(new Waybill());
        // The DAO's static instance field is read by reflection and used as an SQLiteOpenHelper to
        // reach the raw database.
        Field instance = WaybillDao.class.getDeclaredField("instance");
        instance.setAccessible(true);
        SQLiteOpenHelper dao = (SQLiteOpenHelper) instance.get(null);
        // The database file's directory is created first so getWritableDatabase can create the
        // file inside it.
        new File(dao.getDatabaseName()).getParentFile().mkdirs();
        SQLiteDatabase db = dao.getWritableDatabase();
        // Both tables are emptied so counts, lists and onlyWaybill see only the rows the current
        // test adds.
        db.execSQL("DELETE FROM waybill");
        db.execSQL("DELETE FROM waybill_sync_log");
        db.close();
    }

    @After
    public void tearDown() {
        // These values are static, so they would otherwise leak into the next test run in the same
        // process.
        MobclickAgent.setConfigParams("WB_IMAGE_HOST", null);
        WuliuQQApplication.setLoggedOn(false);
    }

    /**
     * One waybill dated today and one dated 400 days back: the old one falls outside every counted
     * range, so day, month and total all read 1. The hub is reached the way a user gets there,
     * through the manage tab's driverManage button.
     */
    @Test
    public void hubShowsTheUserAndTheCountsOfTheLocalWaybills() throws Exception {
        user = signIn();
        localWaybill(1, day(0), "张三", "京A12345", "13800138000");
        localWaybill(2, day(-400), "李四", "沪B54321", "13900139000");
        Activity manageTab = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        manageTab.findViewById(R.id.driverManage).performClick();
        Activity hub = Robolectric.buildActivity(WaybillTabActivity.class,
                shadowOf(manageTab).getNextStartedActivity()).setup().get();
        assertEquals("waybiller", text(hub, R.id.tab_name));
        assertEquals("1", text(hub, R.id.tab_waybills_day));
        assertEquals("1", text(hub, R.id.tab_waybills_month));
        assertEquals("1", text(hub, R.id.tab_waybills_total));

        // Dropping the account info and the logged-on flag makes the next hub a guest one: it
        // shows the not_login text and hides the register-mode link.
        SessionHolder.setAccountInfo(null);
        WuliuQQApplication.setLoggedOn(false);
        ActivityController<WaybillTabActivity> guest = Robolectric.buildActivity(WaybillTabActivity.class).setup();
        hub = guest.get();
        assertEquals(hub.getString(R.string.not_login), text(hub, R.id.tab_name));
        assertEquals(View.GONE, hub.findViewById(R.id.tab_register_mode).getVisibility());

        // signed in elsewhere, the hub shows the profile link again on its return
        SignedIn.as("waybiller", "secret1");
        // Only pause and resume are driven here, so the hub must re-read the sign-in state on its
        // return rather than only on creation.
        guest.pause().resume();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tab_register_mode).getVisibility());
    }

    /**
     * 2026-12-07 is a Monday, the 8th a Tuesday, the 13th a Sunday and the 14th the next Monday.
     * Asking on Sunday the 13th must count the 7th and 8th but not the 14th, giving 2, so the week
     * runs Monday to Sunday.
     */
    @Test
    public void aSundayCountsInTheWeekItEnds() {
        user = signIn();
        localWaybill(1, new GregorianCalendar(2026, Calendar.DECEMBER, 7, 12, 0).getTime(), "张三", "京A12345", "13800138000");
        localWaybill(2, new GregorianCalendar(2026, Calendar.DECEMBER, 8, 12, 0).getTime(), "张三", "京A12345", "13800138000");
        localWaybill(3, new GregorianCalendar(2026, Calendar.DECEMBER, 14, 12, 0).getTime(), "张三", "京A12345", "13800138000");
        assertEquals(2, WaybillService.countWaybillsInRange(user.getUserId(),
                new GregorianCalendar(2026, Calendar.DECEMBER, 13, 18, 0).getTime()));
    }

    /**
     * Each label must be found exactly once in the decor view and be visible; a missing,
     * duplicated or hidden label fails with that word as the message.
     */
    @Test
    public void hubLabelsItsCountsAndNamesItsIcons() {
        user = signIn();
        View hub = Robolectric.buildActivity(WaybillTabActivity.class).setup().get().getWindow().getDecorView();
        for (String word : new String[] {"今日运单", "本周运单", "本月运单", "运单列表", "运单查询", "运单日历"}) {
            ArrayList<View> found = new ArrayList<View>();
            hub.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(word, found.size() == 1 && found.get(0).isShown());
        }
    }

    /**
     * The whole add flow: idle lets the create call and the photo upload answer before the toast
     * and the stored row are checked.
     */
    @Test
    public void addWaybillCreatesItOnTheServerStoresItAndUploadsThePhoto() throws Exception {
        user = signIn();
        AddWaybillActivity form = fillForm("张三", "13800138000");
        pickPhoto(form, R.id.add_waybill_paper);
        form.findViewById(R.id.save_button).performClick();
        idle();

        assertEquals(form.getString(R.string.sp_upload_image_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Waybill stored = onlyWaybill(day(0));
        assertEquals("张三", stored.getDriverName());
        // Only the digits 12345 are typed into the form, yet the stored plate reads 京A12345, so
        // the form supplies the prefix.
        assertEquals("京A12345", stored.getPlateNumber());
        assertEquals("110101199003074514", stored.getDriverIdentityNumber());
        // A city id above zero shows that the city dialogs driven in fillForm were applied.
        assertTrue(stored.getFromCityId() > 0);
        assertTrue(stored.hasWaybillPaper());
        // The photo must be fetchable from the server under the waybill's image folder URL as
        // waybill.jpg.
        assertTrue(download(stored.getImgFolderUrl() + "/waybill.jpg").length > 0);
    }

    /**
     * The photo is checked before the mobile: with no photo the photo toast appears even though
     * the mobile is valid.
     */
    @Test
    public void addWaybillChecksThePhotoTheMobileAndTheLogin() throws Exception {
        user = signIn();
        AddWaybillActivity form = fillForm("张三", "13800138000");
        form.findViewById(R.id.save_button).performClick();
        assertEquals("您还未拍摄司机照片", ShadowToast.getTextOfLatestToast());

        pickPhoto(form, R.id.add_waybill_paper);
        // Both an empty mobile and a seven-digit one are refused with the same toast, and neither
        // save stores a row.
        for (String mobile : new String[] {"", "1380013"}) {
            ((EditText) form.findViewById(R.id.mobile_input)).setText(mobile);
            form.findViewById(R.id.save_button).performClick();
            assertEquals("请正确填写手机号", ShadowToast.getTextOfLatestToast());
        }
        assertNull(onlyWaybillOrNull(day(0)));

        // With the account, the login info and the flag all cleared, merely setting up the add
        // screen must show a dialog.
        SessionHolder.setAccountInfo(null);
        SessionHolder.setLoginInfo(null);
        WuliuQQApplication.setLoggedOn(false);
        Robolectric.buildActivity(AddWaybillActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waybills on yesterday, today and tomorrow: today's list must hold only the middle one.
     */
    @Test
    public void dayListShowsThatDaysWaybillsAndOffersToAddOnAnEmptyDay() {
        user = signIn();
        localWaybill(1, day(-1), "李四", "沪B54321", "13900139000");
        localWaybill(2, day(0), "张三", "京A12345", "13800138000");
        localWaybill(3, day(1), "王五", "粤C11111", "13700137000");
        WaybillsListActivity list = openList(WaybillsListActivity.class, day(0));
        assertEquals(1, list.listAdapter.getCount());
        View row = list.listAdapter.getView(0, null, (ListView) list.findViewById(R.id.waybills_lv));
        assertEquals("张三", ((TextView) row.findViewById(R.id.driverTextView)).getText().toString());
        assertEquals("京A12345", ((TextView) row.findViewById(R.id.plateNumberTextView)).getText().toString());

        Date empty = day(-10);
        list = openList(WaybillsListActivity.class, empty);
        // An empty day prompts to add; accepting starts the add form with createTime set to that
        // day in compactDateFormat.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("这一天还没有运单，现在添加吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddWaybillActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(StoragePaths.compactDateFormat.format(empty), add.getStringExtra("createTime"));
    }

    /**
     * OneDayWaybillsListActivity is used through the same listAdapter as WaybillsListActivity;
     * with a waybill present, the empty view stays hidden.
     */
    @Test
    public void aDayWithWaybillsShowsNoEmptyDayPrompt() {
        user = signIn();
        localWaybill(1, day(0), "张三", "京A12345", "13800138000");
        WaybillsListActivity list = openList(OneDayWaybillsListActivity.class, day(0));
        assertEquals(1, list.listAdapter.getCount());
        assertFalse(list.findViewById(R.id.empty_view).isShown());
    }

    /**
     * The date shows year.month.day without zero padding, e.g. 2026.3.5, with the month shifted
     * from Calendar's zero-based value.
     */
    @Test
    public void detailShowsTheWaybillItsThumbnailAndHandsOnCallAndSms() throws Exception {
        user = signIn();
        addThroughForm("张三", "13800138000");
        WaybillDetailActivity detail = openDetail();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1) + "." + today.get(Calendar.DATE),
                text(detail, R.id.create_date));
        assertEquals("京A12345", text(detail, R.id.waybill_plate_number));
        assertEquals("张三", text(detail, R.id.consignor_driver_name));
        assertEquals("13800138000", text(detail, R.id.consignor_phone_number));
        assertNotNull(((ImageView) detail.findViewById(R.id.waybill_picture)).getDrawable());
        assertEquals(View.GONE, detail.findViewById(R.id.all_in_one_layout).getVisibility());

        // The call row dials with ACTION_DIAL and a tel: URI, and the share row opens SMS with
        // ACTION_SENDTO and an smsto: URI, both using the waybill's mobile.
        detail.findViewById(R.id.consignor_call_layout).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800138000", call.getDataString());
        detail.findViewById(R.id.consignor_share_layout).performClick();
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800138000", sms.getDataString());
    }

    /**
     * Three cases, each with its own expected image. The uploaded picture shows the downloaded
     * bitmap. A URL with nothing behind it falls back to default_goods. An answer that is not an
     * image falls back to waybill_defaultpic.
     */
    @Test
    public void browsePictureShowsTheDownloadOrTheDefaultPicture() throws Exception {
        user = signIn();
        addThroughForm("张三", "13800138000");
        WaybillDetailActivity detail = openDetail();
        detail.findViewById(R.id.waybill_picture).performClick();
        Intent browse = shadowOf(detail).getNextStartedActivity();
        assertEquals(BrowseWaybillPicActivity.class.getName(), browse.getComponent().getClassName());
        BrowseWaybillPicActivity picture = Robolectric.buildActivity(BrowseWaybillPicActivity.class, browse).setup().get();
        idle();
        assertNotNull(picture.bitmap);
        assertEquals(picture.bitmap, ((BitmapDrawable) picture.imageView.getDrawable()).getBitmap());

        // The copied intent keeps the browse intent's other extras; only the URL and the cache
        // path are replaced.
        Intent missing = new Intent(browse).putExtra("url", BackendServer.address() + "/waybill/none/waybill.jpg")
                .putExtra("path", StoragePaths.imageCacheDir + "none.jpg");
        picture = Robolectric.buildActivity(BrowseWaybillPicActivity.class, missing).setup().get();
        idle();
        assertEquals(R.drawable.default_goods, shadowOf(picture.bitmap).getCreatedFromResId());

        // an answer that is no picture decodes to nothing, as on a device: the waybill's default picture
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The synchronize endpoint is used only because it answers with something that is not an
        // image.
        Intent notAPicture = new Intent(browse).putExtra("url", BackendServer.address() + "/mobile/waybill/synchronize.do")
                .putExtra("path", StoragePaths.imageCacheDir + "none.jpg");
        picture = Robolectric.buildActivity(BrowseWaybillPicActivity.class, notAPicture).setup().get();
        idle();
        assertEquals(R.drawable.waybill_defaultpic, shadowOf(picture.bitmap).getCreatedFromResId());
    }

    /**
     * The edit button finishes the detail screen as it opens the form. The form is prefilled with
     * the driver name and only the plate digits; after the change, today's single stored row
     * carries the new name.
     */
    @Test
    public void editWaybillChangesItOnTheServerAndLocally() throws Exception {
        user = signIn();
        addThroughForm("张三", "13800138000");
        WaybillDetailActivity detail = openDetail();
        detail.findViewById(R.id.title_right).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertTrue(detail.isFinishing());
        UpdateWaybillActivity form = Robolectric.buildActivity(UpdateWaybillActivity.class, edit).setup().get();
        idle();
        assertEquals("张三", ((EditText) form.findViewById(R.id.cargo_name_input)).getText().toString());
        assertEquals("12345", ((EditText) form.findViewById(R.id.plate_code_input)).getText().toString());

        ((EditText) form.findViewById(R.id.cargo_name_input)).setText("赵六");
        pickPhoto(form, R.id.add_waybill_paper);
        form.findViewById(R.id.save_button).performClick();
        idle();
        assertTrue(form.isFinishing());
        assertEquals("赵六", onlyWaybill(day(0)).getDriverName());
    }

    /**
     * A connected mobile network with extra info "cmnet" is made the active one. Saving must then
     * ask first, with a message giving the photo size in MB to two decimals.
     */
    @Test
    public void onAMobileNetworkTheUploadNoticeTellsThePicturesSize() throws Exception {
        user = signIn();
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, true);
        shadowOf(mobile).setExtraInfo("cmnet");
        shadowOf(WuliuQQApplication.getAppContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(mobile);
        AddWaybillActivity form = fillForm("张三", "13800138000");
        pickPhoto(form, R.id.add_waybill_paper);
        form.findViewById(R.id.save_button).performClick();
        idle();
        String notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(notice, notice.matches("您正在使用手机网络，上传照片约\\d+\\.\\d\\dMB，会产生流量，是否继续？"));
    }

    /**
     * store is true so the waybill is both on the server and in the local table before the list
     * opens.
     */
    @Test
    public void deleteWaybillRemovesItOnTheServerAndFromTheList() throws Exception {
        user = signIn();
        serverWaybill("张三", day(0), true);
        WaybillsListActivity list = openList(WaybillsListActivity.class, day(0));
        assertEquals(1, list.listAdapter.getCount());
        ListView rows = (ListView) list.findViewById(R.id.waybills_lv);
        // The long-click listener is invoked directly; row index 0 is the only waybill.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除这条运单吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.listAdapter.getCount());
        assertNull(onlyWaybillOrNull(day(0)));
        // the server has it no more: a sync from the start brings its deletion
        assertEquals(0, WaybillService.listWaybillsInPeriod(user.getUserId(), day(0)).size());
    }

    @Test
    public void calendarSyncsMarksTheDaysWithLunarDaysAndOpensADay() throws Exception {
        user = signIn();
        Calendar today = Calendar.getInstance();
        int markedDay = today.get(Calendar.DATE) == 1 ? 2 : 1;
        Calendar marked = (Calendar) today.clone();
        marked.set(Calendar.DATE, markedDay);
        serverWaybill("张三", marked.getTime(), false);
        // the sync answers after the first layout, as over a network
        List<Runnable> network = new ArrayList<Runnable>();
        // AsyncTasks are queued instead of run; the calendar lays out and the looper idles for 100
        // ms before the queued tasks run, so the sync result lands on a calendar that is already
        // drawn.
        ShadowPausedAsyncTask.overrideExecutor(network::add);
        WaybillsCalendarActivity calendar = Robolectric.buildActivity(WaybillsCalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        network.forEach(Runnable::run);
        idle();

        assertEquals("运单已同步", ShadowToast.getTextOfLatestToast());
        // Cells start after the month's leading blanks: with 3 blanks, day 1 sits at position 3.
        // Each label reads "day.lunar", e.g. "1.初三".
        int position = calendar.calendarAdapter.getLeadingBlanks() + markedDay - 1;
        String[] label = calendar.calendarAdapter.getDayLabel(position).split("\\.");
        assertEquals(String.valueOf(markedDay), label[0]);
        assertEquals(lunarDay(marked), label[1]);
        TextView cell = (TextView) calendar.calendarAdapter.getView(position, null, calendar.calendarGrid)
                .findViewById(R.id.tvtext);
        // This text colour is expected on the cell of a day that holds a waybill.
        assertEquals(Color.parseColor("#FF6F3F"), cell.getCurrentTextColor());

        int todayPosition = calendar.calendarAdapter.getLeadingBlanks() + today.get(Calendar.DATE) - 1;
        calendar.calendarGrid.performItemClick(new View(calendar), todayPosition, todayPosition);
        Intent day = shadowOf(calendar).getNextStartedActivity();
        assertEquals(OneDayWaybillsListActivity.class.getName(), day.getComponent().getClassName());
        // The day list receives {year, month, day}; index 2 must be today's date.
        int[] time = day.getIntArrayExtra("time");
        assertEquals(today.get(Calendar.DATE), time[2]);
    }

    /**
     * After left_button, the 15th of the shown month is expected to lie in the future and is
     * refused.
     */
    @Test
    public void calendarRefusesFutureDaysAndVisitors() {
        user = signIn();
        WaybillsCalendarActivity calendar = Robolectric.buildActivity(WaybillsCalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        calendar.findViewById(R.id.left_button).performClick();
        int position = calendar.calendarAdapter.getLeadingBlanks() + 14;
        calendar.calendarGrid.performItemClick(new View(calendar), position, position);
        assertEquals("不能查看未来日期的运单", ShadowToast.getTextOfLatestToast());

        // When logged off, the same future day gets the login toast instead, so the login check
        // runs before the future-date check; neither click starts an activity.
        WuliuQQApplication.setLoggedOn(false);
        calendar.calendarGrid.performItemClick(new View(calendar), position, position);
        assertEquals("请先注册或登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calendar).getNextStartedActivity());
    }

    /**
     * Both waybills share one identity number. Each pass fills one field and blanks the rest, then
     * clearButton starts the search. The plate digits alone find 京A12345. The identity number
     * finds both, with the newer 李四 (two days back) listed first.
     */
    @Test
    public void searchFindsTheLocalWaybillsByPlateDriverMobileOrId() {
        user = signIn();
        localWaybill(1, day(-3), "张三", "京A12345", "13800138000");
        localWaybill(2, day(-2), "李四", "沪B54321", "13900139000");
        SearchWaybillsActivity search = Robolectric.buildActivity(SearchWaybillsActivity.class).setup().get();
        idle();
        int[] fields = {R.id.plateNumberInput, R.id.driverNameInput, R.id.mobileInput, R.id.driverIdInput};
        // the value typed in each field, how many waybills it finds and the newest one's driver
        String[][] cases = {{"12345", "1", "张三"}, {"李四", "1", "李四"}, {"13800138000", "1", "张三"},
            {"110101199003074514", "2", "李四"}};
        for (int i = 0; i < fields.length; i++) {
            for (int field : fields) {
                ((EditText) search.findViewById(field)).setText(field == fields[i] ? cases[i][0] : "");
            }
            search.findViewById(R.id.clearButton).performClick();
            WaybillsListActivity found = Robolectric.buildActivity(SearchWaybillsListActivity.class,
                    shadowOf(search).getNextStartedActivity()).setup().get();
            assertEquals(Integer.parseInt(cases[i][1]), found.listAdapter.getCount());
            assertEquals(cases[i][2], found.listAdapter.getOrder(0).getDriverName());
        }
    }

    /**
     * Both the empty-result button and the title button open the add form with today's compact
     * date followed by a space in cargo_amount_input.
     */
    @Test
    public void anEmptySearchResultOffersTheAddFormDatedToday() {
        user = signIn();
        SearchWaybillsActivity search = Robolectric.buildActivity(SearchWaybillsActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.plateNumberInput)).setText("99999");
        search.findViewById(R.id.clearButton).performClick();
        WaybillsListActivity found = Robolectric.buildActivity(SearchWaybillsListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        for (int button : new int[] {R.id.create_waybill_button, R.id.title_right}) {
            assertTrue(found.findViewById(button).isShown());
            found.findViewById(button).performClick();
            AddWaybillActivity form = Robolectric.buildActivity(AddWaybillActivity.class,
                    shadowOf(found).getNextStartedActivity()).setup().get();
            assertEquals(StoragePaths.compactDateFormat.format(day(0)) + " ", text(form, R.id.cargo_amount_input));
        }
    }

    /**
     * Each case submits one bad field with the others empty, and the last submits all empty. The
     * expected toasts show a two-character plate, a one-character name, a Latin name, a
     * seven-digit mobile and a seventeen-character id all refused, with nothing started.
     */
    @Test
    public void searchChecksEachField() {
        user = signIn();
        SearchWaybillsActivity search = Robolectric.buildActivity(SearchWaybillsActivity.class).setup().get();
        idle();
        String[][] cases = {
            {"12", "", "", "", "车牌号码不正确"},
            {"", "张", "", "", "司机姓名不正确"},
            {"", "zhang", "", "", "司机姓名不正确"},
            {"", "", "1380013", "", "手机号码不正确"},
            {"", "", "", "11010119900307451", "司机身份证号码不正确"},
            {"", "", "", "", "请至少填写一个查询条件"},
        };
        for (String[] c : cases) {
            ((EditText) search.findViewById(R.id.plateNumberInput)).setText(c[0]);
            ((EditText) search.findViewById(R.id.driverNameInput)).setText(c[1]);
            ((EditText) search.findViewById(R.id.mobileInput)).setText(c[2]);
            ((EditText) search.findViewById(R.id.driverIdInput)).setText(c[3]);
            search.findViewById(R.id.clearButton).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(search).getNextStartedActivity());
        }
    }

    /* helpers */

    private static UserInfo2 signIn() {
        // Registers the account with a membership running from now until a year ahead, then signs
        // in. The checked exception is wrapped so tests need no throws clause; the hub test later
        // signs in again with the same credentials.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        BackendServer.accounts().add("waybiller", "secret1").membership(new Date(), end.getTime());
        try {
            return SignedIn.as("waybiller", "secret1");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        // Called after every step that talks to the server, so asserts run on finished answers.
        Backend.idle();
    }

    private static Date day(int offset) {
        // Returns local midnight of today shifted by offset days. add rolls across months and
        // years, e.g. -1 on March 1 gives the last day of February at 00:00:00.000.
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
        // set with six fields leaves the milliseconds from getInstance, so they are cleared
        // separately.
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, offset);
        return c.getTime();
    }

    private static String text(Activity activity, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void localWaybill(long id, Date created, String driver, String plate, String mobile) {
        // Writes straight to the local table with no server call. Number is "WB" plus the id, and
        // the create and update dates are equal. Every such waybill gets the same identity number,
        // which the identity-number search relies on.
        Waybill waybill = new Waybill();
        waybill.setId(id);
        waybill.setNumber("WB" + id);
        waybill.setDriverName(driver);
        waybill.setPlateNumber(plate);
        waybill.setMobile(mobile);
        waybill.setDriverIdentityNumber("110101199003074514");
        waybill.setCreateDate(created);
        waybill.setUpdateDate(created);
        WaybillDao.insertWaybill(user.getUserId(), waybill);
    }

    /**
     * Creates a waybill on the server through the app's create task; stores it locally as the add
     * screen does when asked.
     */
    private void serverWaybill(String driver, Date created, boolean store) {
        Waybill waybill = new Waybill();
        waybill.setDriverName(driver);
        waybill.setMobile("13800138000");
        waybill.setPlateNumber("京A12345");
        // The creation date reaches the server only through cargoType, as compactDateFormat text.
        waybill.setCargoType(StoragePaths.compactDateFormat.format(created));
        // A bare Activity, built but not set up, serves as the task's context; dispatch runs the
        // task and its result is the server's sync set.
        Object synced = new WaybillCreateTask(Robolectric.buildActivity(Activity.class).get())
                .dispatch(new RequestParams(ParamMapper.toOrderMap(waybill))).getResult();
        if (store) {
            // Only when store is true does the sync set go into the local table.
            WaybillService.syncWaybills(user.getUserId(), (com.solnorix.android.model.WaybillSyncSet) synced);
        }
    }

    private AddWaybillActivity fillForm(String driver, String mobile) {
        // The form's ids are used as they stand: cargo_name_input takes the driver name,
        // remark_input the identity number and plate_code_input the plate digits.
        AddWaybillActivity form = Robolectric.buildActivity(AddWaybillActivity.class).setup().get();
        idle();
        ((EditText) form.findViewById(R.id.cargo_name_input)).setText(driver);
        ((EditText) form.findViewById(R.id.mobile_input)).setText(mobile);
        ((EditText) form.findViewById(R.id.remark_input)).setText("110101199003074514");
        ((EditText) form.findViewById(R.id.plate_code_input)).setText("12345");
        // For both the from and the to city, item 0 of the latest dialog is clicked three times in
        // a row.
        for (int city : new int[] {R.id.date_from_view, R.id.date_to_view}) {
            form.findViewById(city).performClick();
            for (int step = 0; step < 3; step++) {
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            }
        }
        return form;
    }

    /**
     * Picks a picture the test made from the gallery for the given button.
     */
    private static void pickPhoto(Activity form, int button) throws Exception {
        // Writes a 60×40 solid blue PNG into the image cache and offers it as the picked picture;
        // the same file is overwritten on every call.
        File photo = new File(StoragePaths.imageCacheDir, "picked.png");
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form.findViewById(button).performClick();
        // Item 1 of the chooser dialog must start ACTION_GET_CONTENT. The result is handed back as
        // RESULT_OK carrying the file URI, and idle lets the form load it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    private void addThroughForm(String driver, String mobile) throws Exception {
        // The save must finish the form, or the caller's later checks would run on a waybill that
        // was never saved.
        AddWaybillActivity form = fillForm(driver, mobile);
        pickPhoto(form, R.id.add_waybill_paper);
        form.findViewById(R.id.save_button).performClick();
        idle();
        assertTrue(form.isFinishing());
    }

    private static <T extends WaybillsListActivity> T openList(Class<T> type, Date date) {
        // Calendar months are zero-based, so one is added: the time extra carries {year, 1-based
        // month, day}.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Intent intent = new Intent().putExtra("time",
                new int[] {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)});
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private WaybillDetailActivity openDetail() {
        // Opens the first row of today's list, so at least one waybill must exist today.
        WaybillsListActivity list = openList(WaybillsListActivity.class, day(0));
        ListView rows = (ListView) list.findViewById(R.id.waybills_lv);
        rows.performItemClick(null, 0, 0);
        WaybillDetailActivity detail = Robolectric.buildActivity(WaybillDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        return detail;
    }

    private Waybill onlyWaybillOrNull(Date day) {
        // Fails when the day holds more than one waybill, and returns null when it holds none.
        List<?> waybills = WaybillService.listWaybillsInPeriod(user.getUserId(), day);
        assertFalse(waybills.size() > 1);
        return waybills.isEmpty() ? null : (Waybill) waybills.get(0);
    }

    private Waybill onlyWaybill(Date day) {
        Waybill waybill = onlyWaybillOrNull(day);
        assertNotNull(waybill);
        return waybill;
    }

    private static byte[] download(String path) throws Exception {
        // The path is appended to the backend address; a status other than 200 fails before the
        // body is read.
        HttpURLConnection connection = (HttpURLConnection) new URL(BackendServer.address() + path).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static String lunarDay(Calendar solar) {
        // Builds the lunar label the calendar is expected to show. On the first lunar day it gives
        // the month name, prefixed with 闰 in a leap month and indexed by ChineseCalendar's
        // zero-based MONTH.
        ChineseCalendar lunar = new ChineseCalendar(solar.getTime());
        int d = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String[] tens = {"初", "十", "廿", "三"};
        String[] ones = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        if (d == 1) {
            return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                    + "正二三四五六七八九十冬腊".charAt(lunar.get(ChineseCalendar.MONTH)) + "月";
        }
        // Days 10, 20 and 30 have fixed names; the rest join a tens and a ones character, e.g. 5 →
        // 初五, 11 → 十一, 23 → 廿三.
        return d == 10 ? "初十" : d == 20 ? "二十" : d == 30 ? "三十" : tens[d / 10] + ones[d % 10];
    }
}
