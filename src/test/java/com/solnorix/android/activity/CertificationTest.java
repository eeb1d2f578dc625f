/*
 * Robolectric tests of the consignor certification screens, entered from the manage tab, whose
 * intent carries the account's audit status as its action. A photo is taken by answering the
 * screen's camera request: the test writes the image file to the path the screen reads and returns
 * RESULT_OK. The MediaScanner provider registered under the media authority turns a path into a
 * file uri. The backend account set up here supplies the contact, mobile and region shown by the
 * detail screen. Tests change its audit status, deadline and reject flags before opening a screen.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.model.AuditFailReason;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.MemberRoutes;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.CertType;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificationTest {
    private Account account;

    /** The media scanner a camera intent asks to turn its file into a content uri: hands the file back. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Every method name is answered the same way: arg is taken as a file path and returned as
         * a file uri under EXTRA_STREAM.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        /**
         * The other operations return true, null or zero and store nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Registered before the backend starts and before any screen is built, so the camera flow
        // finds the provider.
        Robolectric.setupContentProvider(MediaScanner.class, "media");
        Backend.start();
        account = BackendServer.accounts().add("consignor1", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        account.companyName = "顺达物流";
        account.contactName = "王五";
        account.mobile = "13800138000";
        account.address = "天河路1号";
        // Region 4401 is what the detail test expects to read as 广州市.
        account.regionId = 4401;
    }

    @After
    public void tearDown() {
        // The detail test points the image host at the test backend; this overwrites it so later
        // tests do not inherit that host.
        MobclickAgent.setConfigParams("WB_IMAGE_HOST", "");
    }

    private static byte[] photo(int width, int height) {
        // A blank ARGB bitmap encoded as PNG. Only its width and height matter, and the detail
        // test reads them back.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Takes a photo with the camera the screen opens: the test writes the file the camera would. */
    private static void takePhoto(CreditCertificationActivity screen, int button, CertType type) throws Exception {
        screen.findViewById(button).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The screen reads the photo from this path; the result intent below carries no data.
        File file = new File(StoragePaths.cameraDir.concat(type.getFileName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo(48, 60));
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // A FIGURE shot starts a crop request after the camera result, and that request is
        // answered with RESULT_OK too.
        if (type == CertType.FIGURE) {
            // the full shot is cropped first
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        }
        // Lets any upload started by the result reach the backend.
        Backend.idle();
    }

    /** The manage tab's certification entry: the screen it opens for the account's audit status. */
    private static Intent fromManageTab(Class<?> screen, String status) {
        Activity manage = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        // The manage tab asks the backend for the account's state; idling answers that request
        // before the entry is clicked.
        Backend.idle();
        manage.findViewById(R.id.real_name_authentication).performClick();
        Intent intent = shadowOf(manage).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The action is the audit status name, such as Unaudited for a new account or Invalid
        // after a rejection.
        assertEquals(status, intent.getAction());
        return intent;
    }

    private CreditCertificationActivity openForm(String name, String idNumber, String bankCard) throws Exception {
        SignedIn.as("consignor1", "secret1");
        CreditCertificationActivity screen = Robolectric.buildActivity(CreditCertificationActivity.class,
                fromManageTab(CreditCertificationActivity.class, "Unaudited")).setup().get();
        // the deadline field picks a region in three dialogs: 广东省, 广州市, the whole city
        screen.findViewById(R.id.cert_deadline).performClick();
        // Linear search for the province with id 44, which throws if that province is absent. The
        // next two clicks take the first city and the first entry under it, and the assertion
        // expects the field to read 广州市.
        int guangdong = 0;
        while (CityRepository.getProvinces().get(guangdong).getId() != 44) {
            guangdong++;
        }
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(guangdong);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("广州市", ((TextView) screen.findViewById(R.id.cert_deadline)).getText().toString());
        ((EditText) screen.findViewById(R.id.cert_name_input)).setText(name);
        ((EditText) screen.findViewById(R.id.cert_id_input)).setText(idNumber);
        ((EditText) screen.findViewById(R.id.cert_bank_card_input)).setText(bankCard);
        return screen;
    }

    @Test
    public void submitsTheCertificationWithItsPhotos() throws Exception {
        CreditCertificationActivity screen = openForm("张三", "11010519491231002X", "6222020200112233445");
        takePhoto(screen, R.id.cert_full_shot_photo_action, CertType.FIGURE);
        takePhoto(screen, R.id.cert_biz_situs_action, CertType.BIZ_SITUS);
        screen.findViewById(R.id.save_button).performClick();
        // Idled twice so that work queued by the first round of answers also runs before the
        // account is read.
        Backend.idle();
        Backend.idle();

        // A complete submit moves the status to Applying and stores both photos under their upload
        // file names.
        assertEquals(AuditStatus.Applying, account.auditStatus);
        assertEquals(new HashSet<String>(Arrays.asList("full-shot-photo.jpg", "biz-situs.jpg")), account.photos.keySet());
        assertEquals("照片上传成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(ConsignorDashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesMissingPhotoBankCardOrBadIdNumber() throws Exception {
        CreditCertificationActivity screen = openForm("张三", "11010519491231002X", "6222020200112233445");
        // Checks run before anything is sent; with no photos, the full-shot message comes first.
        screen.findViewById(R.id.save_button).performClick();
        assertEquals("请上传个人全身照", ShadowToast.getTextOfLatestToast());

        takePhoto(screen, R.id.cert_full_shot_photo_action, CertType.FIGURE);
        takePhoto(screen, R.id.cert_biz_situs_action, CertType.BIZ_SITUS);
        ((EditText) screen.findViewById(R.id.cert_bank_card_input)).setText("");
        screen.findViewById(R.id.save_button).performClick();
        assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.cert_bank_card_input)).setText("6222020200112233445");
        ((EditText) screen.findViewById(R.id.cert_id_input)).setText("110105194912310021");
        screen.findViewById(R.id.save_button).performClick();
        assertEquals("请填写正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // None of the refused saves changed the status on the backend.
        assertEquals(AuditStatus.Unaudited, account.auditStatus);
    }

    @Test
    public void theRejectedFormShowsTheCertificateDeadlineAndTheReasonsTheAuditGave() throws Exception {
        Date deadline = new Date(System.currentTimeMillis() + 400L * 24 * 3600 * 1000);
        account.auditStatus = AuditStatus.Invalid;
        account.deadline = deadline.getTime();
        // Reject reasons form a bitmask with one bit per AuditFailReason ordinal. The phone and
        // full-shot bits are set; the address bit is not.
        account.rejectFlags = 1 << AuditFailReason.PhoneIllegal.ordinal() | 1 << AuditFailReason.FullShotIllegal.ordinal();
        SignedIn.as("consignor1", "secret1");

        Activity form = Robolectric.buildActivity(CreditCertificationActivity.class,
                fromManageTab(CreditCertificationActivity.class, "Invalid")).setup().get();
        // The rejected form is prefilled with the stored deadline, formatted with
        // StoragePaths.dateFormatYmd.
        assertEquals(StoragePaths.dateFormatYmd.format(deadline), ((TextView) form.findViewById(R.id.cert_deadline)).getText().toString());
        assertTrue(form.findViewById(R.id.reject_reason_phone).isShown());
        assertTrue(form.findViewById(R.id.reject_reason_full_shot).isShown());
        assertFalse(form.findViewById(R.id.reject_reason_address).isShown());
    }

    @Test
    public void detailShowsTheStatusTheDetailsAndThePhotos() throws Exception {
        account.auditStatus = AuditStatus.Applying;
        MemberRoutes.putPhoto(account, CertType.FULL_SHOT_PHOTO, photo(30, 40));
        // Points image loading at the test backend, so the detail screen fetches the stored photo
        // from there.
        MobclickAgent.setConfigParams("WB_IMAGE_HOST", BackendServer.address());
        SignedIn.as("consignor1", "secret1");

        Activity detail = Robolectric.buildActivity(AuthenticationDetailActivity.class,
                fromManageTab(AuthenticationDetailActivity.class, "Applying")).setup().get();
        Backend.idle();
        // An Applying status still shows the not-passed label. Contact, mobile and region text
        // come from the account built in setUp.
        assertEquals("未通过认证", ((TextView) detail.findViewById(R.id.vehicle_level)).getText().toString());
        assertEquals("13800138000", ((TextView) detail.findViewById(R.id.callServiceTxt)).getText().toString());
        assertEquals("王五", ((TextView) detail.findViewById(R.id.contactNameTxt)).getText().toString());
        assertEquals("广州市", ((TextView) detail.findViewById(R.id.create_time)).getText().toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.ImageView01)).getDrawable()).getBitmap();
        // The 30 by 40 photo is shown at its stored size.
        assertEquals(30, shown.getWidth());
        assertEquals(40, shown.getHeight());

        // Started directly with the Valid action and without the manage tab; the label changes,
        // and title_right is not visible.
        detail = Robolectric.buildActivity(AuthenticationDetailActivity.class, new Intent().setAction("Valid")).setup().get();
        assertEquals("已通过认证", ((TextView) detail.findViewById(R.id.vehicle_level)).getText().toString());
        assertTrue(detail.findViewById(R.id.title_right).getVisibility() != android.view.View.VISIBLE);
    }
}
