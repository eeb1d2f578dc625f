/*
 * Runs the consignor's credit certification form. It fills name, ID number, bank card and validity
 * date from the session account, and it loads earlier audit images for each image type that the
 * account's cert flags mark. When the launching action is "Invalid" it also shows the matching
 * reject reasons. Picked images come in through handleImage, which previews each one and stores
 * its file on the session account. validateInput, fillInfo and uploadImages all work on that same
 * account object. uploadImages turns the stored files into one request per image type for
 * IdentityAuditUploadTask, or goes back to the dashboard when nothing was picked.
 */
package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.dialog.ImageLoader;
import com.solnorix.android.dialog.RejectReasonFlags;
import com.solnorix.android.dialog.ImageUrls;
import com.solnorix.android.task.IdentityAuditUploadTask;
import com.solnorix.commons.activation.BitmapSaver;
import com.solnorix.commons.activation.ImageSize;
import com.solnorix.commons.activation.InputValidator;
import com.solnorix.commons.activation.ProvinceSelector2;
import com.solnorix.commons.bean.CertType;
import com.solnorix.commons.bean.TimedTextView;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.SessionHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreditCertificationActivity extends SelectImageActivity {

    private ImageView fullShotPhotoView;
    private ImageView companyLicenseView;
    private ImageView bizSitusView;

    private EditText nameInput;
    private EditText idNumberInput;
    private EditText bankCardInput;
    private Button firstActionButton;
    private Button secondActionButton;
    private Button thirdActionButton;
    private Button fourthActionButton;
    private Button submitButton;

    private TextView deadlineView;

    /**
     * Holds the chosen deadline and is only created in setupViews when a session account exists.
     * While it is null, fillInfo does nothing and validateInput skips the date check.
     */
    private TimedTextView timeHolder;
    /**
     * Raw map from CertType to File. hasUploadedPhotos rebuilds it on every call, and uploadImages
     * reads it right after that call.
     */
    private Map pendingImages;

    /**
     * Asks the user to confirm the image upload. Only a positive button is set, and its listener
     * receives this activity.
     */
    final void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.mobile_network_upload_image_notice));
        builder.setTitle(getString(R.string.title_tip));
        builder.setPositiveButton(getString(R.string.yes),
                new CertConfirmDialogListener(this));
        builder.create().show();
    }

    /**
     * Copies the three text fields and the deadline's time onto the session account. If the
     * account or timeHolder is missing it writes nothing, so the account is never left half
     * updated.
     */
    final void fillInfo() {
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        if (userInfo == null || timeHolder == null) {
            return;
        }

        userInfo.setName(nameInput.getText().toString());
        userInfo.setIdNumber(idNumberInput.getText().toString());
        userInfo.setBankCard(bankCardInput.getText().toString());
        userInfo.setDeadline(timeHolder.getTime());
    }

    /**
     * Collects the image files picked in this session. Each non-null file on the account goes into
     * a fresh pendingImages under its type, and the method returns true when at least one was
     * found. With no account the map stays empty and the result is false.
     */
    final boolean hasUploadedPhotos() {
        pendingImages = new HashMap();

        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        if (userInfo == null) {
            return false;
        }

        if (userInfo.getFullShotPhotoFile() != null) {
            pendingImages.put(CertType.FULL_SHOT_PHOTO, userInfo.getFullShotPhotoFile());
        }

        if (userInfo.getCompanyLicenseFile() != null) {
            pendingImages.put(CertType.COMPANY_LICENSE, userInfo.getCompanyLicenseFile());
        }

        if (userInfo.getBizSitusFile() != null) {
            pendingImages
                    .put(CertType.BIZ_SITUS, userInfo.getBizSitusFile());
        }

        return !pendingImages.isEmpty();
    }

    final void uploadImages() {
        // hasUploadedPhotos resets pendingImages, so the loop below reads the map that was just
        // built.
        if (hasUploadedPhotos()) {
            UserInfo2 userInfo = SessionHolder.getAccountInfo();
            if (userInfo == null) {
                return;
            }

            // The account's image folder and the shown progress dialog go to the task, which
            // receives every request in a single execute call.
            String imageFolder = userInfo.getImageFolder();
            ProgressDialog dialog = createProgressDialog();

            List<RequestParams> paramsList = new ArrayList<RequestParams>();
            // Builds one RequestParams per image type, with "t" holding the type and "f" the file.
            // For example, a full-shot photo plus a business-site photo gives a two-element array.
            for (CertType ct : (Set<CertType>) pendingImages.keySet()) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("t", ct);
                map.put("f", pendingImages.get(ct));
                paramsList.add(new RequestParams(map));
            }
            IdentityAuditUploadTask task = new IdentityAuditUploadTask(this,
                    dialog, imageFolder);
            task.execute(paramsList.toArray(new RequestParams[paramsList
                    .size()]));

        } else {
            // With no newly picked images, a toast is shown and the form is closed instead of
            // uploading.
            Toast
                    .makeText(
                            this,
                            getResources()
                                    .getString(
                                            R.string.certification_info_empty_tip)
                    , Toast.LENGTH_SHORT).show();
            // CLEAR_TOP removes any activities above an existing dashboard instance. The dashboard
            // opens on tab 3 and this activity finishes.
            Intent intent = new Intent(this, ConsignorDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tab", 3);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stops at the first failed check, shows that check's toast and returns false. A deadline of 0
     * fails whenever timeHolder exists. All other checks run only when the launching intent's
     * action is "Unaudited".
     */
    final boolean validateInput() {
        if (timeHolder != null && timeHolder.getTime() == 0) {
            Toast.makeText(this, getString(R.string.certification_date_empty_tip)
                    , Toast.LENGTH_SHORT).show();
            return false;
        }
        Intent intent = this.getIntent();
        if (intent != null && intent.getAction() != null && intent.getAction()
                .equals("Unaudited")) {
            // A null account skips the photo checks, but the three text checks still run.
            UserInfo2 userInfo = SessionHolder.getAccountInfo();
            if (userInfo != null) {
                // Only the full-shot and business-site photos are required. The company license
                // may be missing, and the full-shot photo is checked first.
                if (userInfo.getFullShotPhotoFile() == null) {
                    Toast.makeText(this, getString(R.string.auth_id_photo_empty_tip)
                            , Toast.LENGTH_SHORT).show();
                    return false;
                } else if (userInfo.getBizSitusFile() == null) {
                    Toast.makeText(this, getString(R.string.auth_id_situs_photo_empty_tip)
                            , Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            // The bank card is tested only with a.a.a.b.a_2.c. The name and ID number must also
            // pass their InputValidator checks.
            String text = bankCardInput.getText().toString();
            if (a.a.a.b.a_2.c(text)) {
                Toast.makeText(this, getString(R.string.auth_bankcard_empty_tip)
                        , Toast.LENGTH_SHORT).show();
                return false;
            }

            text = nameInput.getText().toString();
            if (a.a.a.b.a_2.c(text) || !InputValidator.isValidName(text)) {
                Toast.makeText(this, getString(R.string.auth_id_name_tip)
                        , Toast.LENGTH_SHORT).show();
                return false;
            }

            text = idNumberInput.getText().toString();
            if (a.a.a.b.a_2.c(text) || !InputValidator.isIdNumber(text)) {
                Toast.makeText(this, getString(R.string.consignor_auth_credit_id_tip)
                        , Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        backView.setVisibility(View.INVISIBLE);

        fullShotPhotoView = (ImageView) findViewById(R.id.cert_full_shot_photo);
        companyLicenseView = (ImageView) findViewById(R.id.cert_company_license);
        bizSitusView = (ImageView) findViewById(R.id.cert_biz_situs);

        nameInput = (EditText) findViewById(R.id.cert_name_input);
        idNumberInput = (EditText) findViewById(R.id.cert_id_input);
        bankCardInput = (EditText) findViewById(R.id.cert_bank_card_input);

        firstActionButton = (Button) findViewById(R.id.cert_full_shot_photo_action);
        secondActionButton = (Button) findViewById(R.id.cert_company_license_action);
        thirdActionButton = (Button) findViewById(R.id.cert_biz_situs_action);
        fourthActionButton = (Button) findViewById(R.id.id_bac_photo_action);

        submitButton = (Button) findViewById(R.id.save_button);
        deadlineView = (TextView) findViewById(R.id.cert_deadline);

        // Everything below needs the session account. Without it no field is filled, no image
        // loads and timeHolder stays null.
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        if (userInfo != null) {
            // Clearing the stored files means uploadImages sends only images picked after this
            // screen opened.
            userInfo.setFullShotPhotoFile((File) null);
            userInfo.setCompanyLicenseFile((File) null);
            userInfo.setBizSitusFile((File) null);

            ImageLoader imageLoader = new ImageLoader(this);
            int flags = userInfo.getCertFlags();
            // For each flag set in the account's cert flags, the matching audit image is loaded
            // from the audit image base URL plus the file name. The same file name is also passed
            // as the loader's last argument.
            if (RejectReasonFlags.hasFullShotPhotoFlag(flags)) {
                String fileName = "full-shot-photo.jpg!200";
                imageLoader.loadEncodedImage(fullShotPhotoView,
                        ImageUrls.getAuditImageUrl().concat(fileName), fileName);
            }
            if (RejectReasonFlags.hasCompanyLicenseFlag(flags)) {
                String fileName = "license.jpg!200";
                imageLoader.loadEncodedImage(companyLicenseView, ImageUrls
                        .getAuditImageUrl().concat(fileName), fileName);
            }

            if (RejectReasonFlags.hasBizSitusFlag(flags)) {
                String fileName = "biz-situs.jpg!200";
                imageLoader.loadEncodedImage(bizSitusView, ImageUrls
                        .getAuditImageUrl().concat(fileName), fileName);
            }

            nameInput.setText(userInfo.getName());
            idNumberInput.setText(userInfo.getIdNumber());
            bankCardInput.setText(userInfo.getBankCard());

            // A positive valid-until time is used first. Otherwise the account's default deadline
            // is shown, so timeHolder always starts from one of these two values.
            if (userInfo.getValidUntil() > 0) {
                deadlineView.setText(CityRepository.formatTime(userInfo
                        .getValidUntil()));
                timeHolder = new TimedTextView(deadlineView,
                        userInfo.getValidUntil());
            } else {
                deadlineView.setText(CityRepository.formatTime(userInfo
                        .getDefaultDeadline()));
                timeHolder = new TimedTextView(deadlineView,
                        userInfo.getDefaultDeadline());
            }

            // Only an intent action of "Invalid" shows the reject-reason panel and changes the
            // submit button's text to the retry label.
            Intent intent = CreditCertificationActivity.this.getIntent();
            if (intent != null && intent.getAction() != null && intent
                    .getAction().equals("Invalid")) {
                findViewById(R.id.reject_reason_panel).setVisibility(
                        View.VISIBLE);
                submitButton.setText(R.string.submit_button_retry);

                int errFlag = Integer.valueOf(userInfo.getRejectFlags());
                // Each reason check reads the same flag value on its own, so several reason rows
                // can be visible at once.
                if (RejectReasonFlags.isAddressIllegal(errFlag)) {
                    findViewById(R.id.reject_reason_address)
                            .setVisibility(View.VISIBLE);
                }
                if (RejectReasonFlags.isBizSitusIllegal(errFlag)) {
                    findViewById(R.id.reject_reason_situs).setVisibility(
                            View.VISIBLE);
                }

                if (RejectReasonFlags.isCompanyNameIllegal(errFlag)) {
                    findViewById(R.id.reject_reason_company).setVisibility(
                            View.VISIBLE);
                }
                if (RejectReasonFlags.isFullShotIllegal(errFlag)) {
                    findViewById(R.id.reject_reason_full_shot).setVisibility(
                            View.VISIBLE);
                }
                if (RejectReasonFlags.isLicenseIllegal(errFlag)) {
                    findViewById(R.id.reject_reason_license).setVisibility(
                            View.VISIBLE);
                }
                if (RejectReasonFlags.isPhoneIllegal(errFlag)) {
                    findViewById(R.id.reject_reason_phone).setVisibility(
                            View.VISIBLE);
                }
            }
        }
    }

    /**
     * Previews a picked image and stores its file on the session account. A null account or file
     * ignores the call. FIGURE passes 2 to scaleBitmap where the other two types pass 4, and every
     * other type is ignored.
     */
    @Override
    protected void handleImage(CertType certType, File file) {
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        if (userInfo == null || file == null) {
            return ;
        }

        // Each case writes a different file field on the account. hasUploadedPhotos reads those
        // fields back when building the upload map.
        switch (certType) {
            case FIGURE:
                fullShotPhotoView.setImageBitmap(BitmapSaver.scaleBitmap(file,
                        2, ImageSize.TWO_HUNDRED));
                userInfo.setFullShotPhotoFile(file);
                break;
            case COMPANY_LICENSE:
                companyLicenseView.setImageBitmap(BitmapSaver.scaleBitmap(file,
                        4, ImageSize.TWO_HUNDRED));
                userInfo.setCompanyLicenseFile(file);
                break;
            case BIZ_SITUS:
                bizSitusView.setImageBitmap(BitmapSaver.scaleBitmap(file,
                        4, ImageSize.TWO_HUNDRED));
                userInfo.setBizSitusFile(file);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // The listeners are not assigned in field order: the fourth button gets the
        // company-license listener, the third gets the business-site one, and the second gets
        // CertFigureLoadListener.
        firstActionButton.setOnClickListener(new CertFigureSubmitListener(this));
        secondActionButton.setOnClickListener(new CertFigureLoadListener(this));
        fourthActionButton
                .setOnClickListener(new CertCompanyLicenseListener(this));
        thirdActionButton.setOnClickListener(new CertBizSitusListener(this));
        submitButton.setOnClickListener(new CertSubmitListener(this));

        // The date picker receives timeHolder as setupViews left it, so setupViews must have run
        // for the picker to get the holder and not null.
        ProvinceSelector2 listener = new ProvinceSelector2(
                timeHolder, this);
        deadlineView.setOnClickListener(listener);
    }

    @Override
    protected int getTitleResId() {
        return R.string.my_profile_action_authorization;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_consignor;
    }

    @Override
    protected String getLogTag() {
        return "RealNameAuthenticationActivity";
    }

    @Override
    protected void refreshData() {
    }

    /**
     * Builds a horizontal, cancelable progress dialog and shows it at once. uploadImages passes it
     * on to the upload task.
     */
    protected ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(getString(R.string.button_submit));
        progressDialog.setMessage(getString(R.string.certification_upload_message));
        progressDialog.setIcon(android.R.drawable.ic_dialog_alert);
        progressDialog.setCancelable(true);
        progressDialog.show();
        return progressDialog;
    }
}
