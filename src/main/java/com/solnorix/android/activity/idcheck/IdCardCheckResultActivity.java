/*
 * Displays the outcome of an identity card check for the card in the "idCard" extra, and lets the
 * user share a screenshot of it. fillViews fills the text rows, loads the holder photo through
 * AvatarLoadTask when the result is MATCH, and hides the phone and code rows when they are empty;
 * onResume shows the share button and those rows again. shareImage captures the window, writes it
 * as a JPEG through saveBitmap and prepareFile, and opens a send chooser pointing at that file,
 * all depending on ImageSaveSwitch.
 */
package com.solnorix.android.activity.idcheck;

import com.solnorix.android.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import a.a.a.b.a_2;

import com.solnorix.android.dialog.InsurancePreferences;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.activation.HostProvider;
import com.solnorix.commons.activation.ImageSaveSwitch;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.IdCard;
import com.solnorix.commons.bean.IdCardCheckResult;
import com.solnorix.commons.bean.ServiceTier;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class IdCardCheckResultActivity extends BaseActivity {

    /**
     * The share button; shareImage hides it and onResume shows it again.
     */
    View actionBar;

    private TextView nameView;

    private TextView genderView;

    private TextView addressView;

    private TextView issuerView;

    private TextView idNumberView;

    private TextView statusView;

    private TextView detailView;

    private TextView remarkView;

    ImageView photoView;

    IdCard idCardInfo;

    /**
     * Uses the decor view's drawing cache and crops off the strip above the visible frame. With a
     * display 1280 pixels high and a frame top of 50, the result is as wide as the display and
     * 1230 pixels high, starting at row 50.
     */
    private static Bitmap captureWindow(Activity activity) {
        View localView = activity.getWindow().getDecorView();
        localView.setDrawingCacheEnabled(true);
        localView.buildDrawingCache();
        Bitmap bitmap = localView.getDrawingCache();
        Rect localRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        int statusBarHeight = localRect.top;
        Log.i("TAG", "" + statusBarHeight);
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay()
                .getHeight();
        // cut off the status bar area
        bitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height
                - statusBarHeight);
        localView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Writes JPEG at quality 100, and only when ImageSaveSwitch is on. A null from prepareFile,
     * which happens when external storage is not mounted, means nothing is written; file errors
     * are only logged.
     */
    final void saveBitmap(Bitmap bitmap, String filePath) {
        if (ImageSaveSwitch.isEnabled()) {
            File imageFile = null;
            FileOutputStream fos;
            try {
                if (imageFile == null) {
                    imageFile = prepareFile(filePath);
                }
                if (imageFile != null) {
                    fos = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                }

            } catch (FileNotFoundException e) {
                Log.e(IdCardCheckResultActivity.class.getSimpleName(), e.toString());
            } catch (IOException e) {
                Log.e(IdCardCheckResultActivity.class.getSimpleName(), e.toString());
            }
        }
    }

    /**
     * Reads the card from the intent again and leaves every view as it is when the card is absent.
     */
    private void fillViews() {
        idCardInfo = (IdCard) getIntent().getSerializableExtra("idCard");
        if (idCardInfo != null) {
            nameView.setText(idCardInfo.getName());
            genderView.setText(idCardInfo.getSex());
            addressView.setText(idCardInfo.getBirthday());
            if (a_2.b(idCardInfo.getInstitution())) {
                issuerView.setText(idCardInfo.getInstitution());
            } else {
                issuerView.setText(R.string.unknown);
            }
            idNumberView.setText(idCardInfo.getIdCardNumber());

            // The result string is turned into an IdCardCheckResult by name; its message becomes
            // the status text, shown in red for any result other than MATCH.
            IdCardCheckResult status = IdCardCheckResult.valueOf(idCardInfo.getResult());
            if (status.equals(IdCardCheckResult.MATCH)) {
                // The photo address is the host from HostProvider, then /idcheck/photo/, then the
                // card number; AvatarLoadTask gets this activity and that address.
                String url = HostProvider.getHost(Endpoint.HOST, false) + "/idcheck/photo/" + idCardInfo.getIdCardNumber();
                new AvatarLoadTask(this).execute(url);

            } else {
                statusView.setTextColor(Color.RED);
            }
            statusView.setText(status.getMessage());

            // Three steps set the check-type label in turn, and the last one that applies wins:
            // the service tier, then the isShowChargeTip preference, then, when the isShowFreeTip
            // extra is present, that extra combined with the preference.
            String serviceTierString = idCardInfo.getType();
            if (a_2.b(serviceTierString)) {
                ServiceTier serviceTier = ServiceTier.valueOf(serviceTierString);
                if (!serviceTier.equals(ServiceTier.PAYED)) {
                    findViewById(R.id.checkTypeTextView).setVisibility(View.VISIBLE);
                }
            }

            // For example, with the preference true and isShowFreeTip sent as false, the label is
            // shown here and hidden again by the next block.
            if (InsurancePreferences.getBoolean2("isShowChargeTip", false)) {
                findViewById(R.id.checkTypeTextView).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.checkTypeTextView).setVisibility(View.GONE);
            }

            Boolean isShowFreeTip = (Boolean) getIntent().getSerializableExtra("isShowFreeTip");
            if (isShowFreeTip != null) {
                if (isShowFreeTip && InsurancePreferences
                        .getBoolean2("isShowChargeTip", false)) {
                    findViewById(R.id.checkTypeTextView).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.checkTypeTextView).setVisibility(View.GONE);
                }
            }
            // An empty memo or remark hides its row and separator; onResume shows them again only
            // when the value is present, so both methods must use the same test.
            String memo = idCardInfo.getMemo();
            if (a_2.d(memo)) {
                remarkView.setText(memo);
            } else {

                findViewById(R.id.lLayoutPhoneSeparator).setVisibility(View.GONE);
                findViewById(R.id.lLayoutPhone).setVisibility(View.GONE);
            }
            String comment = idCardInfo.getRemark();
            if (a_2.d(comment)) {
                detailView.setText(comment);
            } else {
                findViewById(R.id.lLayoutPlateNumSeparator).setVisibility(View.GONE);
                findViewById(R.id.lLayoutPlateNum).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates any missing parent directories and an empty file, and returns an existing file
     * unchanged so it is overwritten later. When external storage is not mounted it shows a toast
     * and returns null.
     */
    public File prepareFile(String savePath) throws IOException {
        File imgFile = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            imgFile = new File(savePath);
            File parentDirectory;
            if (!imgFile.exists()) {
                parentDirectory = imgFile.getParentFile();
                if (!imgFile.getParentFile().exists()) {
                    parentDirectory.mkdirs();
                }
                imgFile.createNewFile();
            }
            return imgFile;
        } else {
            Toast.makeText(this, getString(R.string.toast_sdcard_unmounted), Toast.LENGTH_LONG).show();
            return null;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.switch_city_button).setVisibility(View.GONE);
        nameView = (TextView) findViewById(R.id.checkNameTextView);
        genderView = (TextView) findViewById(R.id.sexTextView);
        addressView = (TextView) findViewById(R.id.birthdayTextView);
        issuerView = (TextView) findViewById(R.id.institutionTextView);
        idNumberView = (TextView) findViewById(R.id.idCardNumTextView);
        statusView = (TextView) findViewById(R.id.checkResultTextView);
        remarkView = (TextView) findViewById(R.id.phoneTextView);
        detailView = (TextView) findViewById(R.id.plateNumberTextView);
        photoView = (ImageView) findViewById(R.id.idCardHeaderImageView);
        actionBar = findViewById(R.id.sendMMSButton);
        actionBar.setOnClickListener(new ResetResultClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.checkResult;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.idcard_info;
    }

    /**
     * The file is named after the card holder, so an image for the same name replaces the earlier
     * one.
     */
    public void shareImage() {
        String saveImageLocation = Environment.getExternalStorageDirectory() + "/huoyuntong/4Consignor/身份证验证/" + idCardInfo.getName() + ".jpg";
        Bitmap bitmap = captureWindow(this);
        saveBitmap(bitmap, saveImageLocation);
        // The switch is read again here; when it is off, saveBitmap wrote nothing and only a toast
        // is shown.
        if (ImageSaveSwitch.isEnabled()) {
            // The button stays hidden until onResume runs, which happens when the user comes back
            // from the chooser.
            actionBar.setVisibility(View.GONE);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.addFlags(268435456);
            intent.putExtra("compose_mode", false);
            intent.putExtra("exit_on_sent", true);
            intent.putExtra("sms_body", "本验证截图来自货运通专业配货软件(http://downloads.example/software/mobile/android/hyt4consignor.apk)");
            // The stream extra is a file URI built from the same path the bitmap was written to.
            intent.putExtra("android.intent.extra.STREAM", Uri.parse("file:///" + saveImageLocation));
            intent.setType("image/jpeg");
            startActivity(Intent.createChooser(intent, "Send MMS To"));
        } else {
            Toast.makeText(this, getResources()
                    .getString(R.string.toast_image_save_off), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so these calls restore what shareImage and fillViews
        // hid.
        actionBar.setVisibility(View.VISIBLE);
        findViewById(R.id.backButton).setVisibility(View.VISIBLE);
        if (idCardInfo != null) {
            String memo = idCardInfo.getMemo();
            if (a_2.d(memo)) {
                findViewById(R.id.lLayoutPhoneSeparator).setVisibility(View.VISIBLE);
                findViewById(R.id.lLayoutPhone).setVisibility(View.VISIBLE);
            }
            String comment = idCardInfo.getRemark();
            if (a_2.d(comment)) {
                findViewById(R.id.lLayoutPlateNumSeparator).setVisibility(View.VISIBLE);
                findViewById(R.id.lLayoutPlateNum).setVisibility(View.VISIBLE);
            }
        }
    }

}
