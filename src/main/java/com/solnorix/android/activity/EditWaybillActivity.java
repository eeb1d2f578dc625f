/*
 * Abstract base for editing the waybill held in the session. Subclasses supply the progress
 * message and an upload dispatcher. This class binds the form, the two cargo-type spinners and the
 * two date helpers, and stores picked waybill-paper and certificate images on the session order.
 * Submission uses validateSubmission, updateOrderForSubmission (which copies the form onto the
 * order) and submitWaybill. submitWaybill fills pendingImages, which the size check and
 * uploadImages then read. uploadImages sends one request per image type through a single
 * EditWaybillTaskCallback run.
 */
package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.model.Waybill;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.activation.ApnUtils;
import com.solnorix.commons.activation.BitmapSaver;
import com.solnorix.commons.activation.ImageSize;
import com.solnorix.commons.activation.ProvinceSelector2;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.activation.InputValidator;
import com.solnorix.commons.bean.CertType;
import com.solnorix.commons.bean.TimedTextView;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.control.account.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 编辑运单界面
 */
public abstract class EditWaybillActivity extends SelectImageActivity {

    View detailPanel;

    protected ImageView waybillPaperImage;
    protected EditText cargoNameInput;
    protected EditText plateCodeInput;
    protected EditText mobileInput;
    protected EditText remarkInput;

    protected ImageView certificatesImage;

    protected TextView startDateView;
    protected TextView endDateView;
    protected TextView amountView;

    /**
     * Filled from fixed resource string arrays through Arrays.asList, so these lists cannot grow
     * or shrink.
     */
    protected List<String> firstSpinnerItems;
    protected List<String> secondSpinnerItems;
    protected Spinner firstSpinner;
    protected Spinner secondSpinner;

    /**
     * Starting values for the two date helpers. setupListeners reads them when it builds the
     * helpers, so subclasses must set them before that.
     */
    protected long startTime;
    protected long endTime;

    /**
     * Created in setupListeners. saveWaybillInfo reads them, so it must not run before
     * setupListeners.
     */
    private TimedTextView startTimeHelper;
    private TimedTextView endTimeHelper;
    private Map pendingImages;
    /**
     * codePrefix must be non-null whenever a five-character plate code is saved, because concat is
     * called on it.
     */
    String codeSuffix;
    String codePrefix;

    /**
     * The total size is formatted into the notice string. "Yes" continues through the confirm
     * listener with the waybill id, and "no" goes to the dismiss listener.
     */
    private void showOversizeDialog(int waybillId, float totalImageSizeMb) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(String.format(getString(R.string.waybill_upload_image_notice),
                totalImageSizeMb));
        builder.setTitle(getString(R.string.title_tip));
        builder.setPositiveButton(getString(R.string.yes),
                new EditWaybillConfirmDialogListener(this, waybillId));
        builder.setNegativeButton(getString(R.string.no),
                new EditWaybillDismissClickListener(this));
        builder.create().show();
    }

    private void uploadImages(int id) {
        // The progress dialog is shown before the account is read, and it is then handed to the
        // task.
        ProgressDialog dialog = createProgressDialog();
        UserInfo2 userInfo = com.solnorix.commons.session.SessionHolder.getAccountInfo();
        if (userInfo != null) {
            // The waybill is looked up by the current user's id and the given id. Its image folder
            // goes to the upload task.
            Waybill waybill = WaybillService
                    .findWaybill(userInfo.getUserId(), id);

            String imageFolder = waybill.getImgFolderUrl();

            Log.v("EditWaybillActivity", "ImgFolderUrl is : " + imageFolder);

            List<RequestParams> paramsList = new ArrayList();

            for (CertType ct : (Set<CertType>) pendingImages.keySet()) {
                Map<String, Object> map = new HashMap<String, Object>();

                Log.v("EditWaybillActivity", "ImgFolderUrl is : " + imageFolder);

                // Every request carries the user's last sync time as "s", the waybill id, the type
                // "t" and the file "f". The sync time is read again for each image.
                map.put("s", WaybillService.getLastSyncTime
                        (userInfo.getUserId()));
                map.put("id", id);
                map.put("t", ct);
                map.put("f", pendingImages.get(ct));
                paramsList.add(new RequestParams(map));
            }

            EditWaybillTaskCallback task = new EditWaybillTaskCallback(this, this,
                    dialog, imageFolder);
            task.execute(paramsList.toArray(new RequestParams[paramsList
                    .size()]));
        }

    }

    private void saveWaybillInfo() {
        Waybill order = SessionHolder.getOrder();
        // The plate is rebuilt only when a.a.a.b.a_2.b returns true and exactly five characters
        // were typed. For example, prefix "X", suffix "Y" and typed "12cd3" give "XY12CD3".
        if (a.a.a.b.a_2.b(plateCodeInput.getText().toString()) &&
                plateCodeInput.getText().toString().length() == 5) {
            order.setPlateNumber(
                    codePrefix.concat(codeSuffix).concat(plateCodeInput.getText().toString()
                            .toUpperCase()));
        }
        // The long times from the two date helpers are cast to int, which keeps only their low 32
        // bits, before being stored on the order.
        order.setFromCityId((int) startTimeHelper.getTime());
        order.setToCityId((int) endTimeHelper.getTime());
        // The inputs go to order fields with different names: cargo name to driver name, remark to
        // driver identity number, and the amount view's text to cargo type.
        order.setDriverName(cargoNameInput.getText().toString());
        order.setMobile(mobileInput.getText().toString());
        order.setDriverIdentityNumber(remarkInput.getText().toString());
        order.setCargoType(amountView.getText().toString());
    }

    final void updateOrderForSubmission() {
        saveWaybillInfo();
    }

    /**
     * Continues with the upload once the user accepts the size notice.
     */
    final void handleConfirm(int waybillId) {
        uploadImages(waybillId);
    }

    /**
     * The waybill is stored by the sync; its pictures go up next.
     */
    final void loadWaybill(int waybillId) {
        submitWaybill(waybillId);
    }

    /**
     * Asks whether to take the picture with the camera or pick it from the gallery.
     */
    final void selectCertificate(CertType certType) {
        new AlertDialog.Builder(this)
                .setItems(R.array.image_sources, new ImageSourceListener(this, certType))
                .show();
    }

    /**
     * The waybill photo must exist before the mobile number is checked. Each failure shows its own
     * toast and returns false.
     */
    final boolean validateSubmission() {
        Waybill order = SessionHolder.getOrder();
        if (order.getIdentityPhoto() == null) {
            Toast.makeText(this,
                    "\u60A8\u8FD8\u672A\u62CD\u6444\u53F8\u673A\u7167\u7247",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        String text = mobileInput.getText().toString();

        boolean isMobileNumber = InputValidator.isMobileNumber(text);
        // The number passes only when a.a.a.b.a_2.c returns false and InputValidator accepts it as
        // a mobile number.
        if (a.a.a.b.a_2.c(text) || !isMobileNumber) {
            Toast.makeText(this,
                    "\u8bf7\u6b63\u786e\u586b\u5199\u624b\u673a\u53f7",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Rebuilds pendingImages from the order's attachment and identity photo. Returns true when
     * either one is set.
     */
    private boolean collectWaybillImages() {
        pendingImages = new HashMap();

        Waybill order = SessionHolder.getOrder();

        if (order.getAttachmentFile() != null) {
            pendingImages.put(CertType.CERTIFICATES_IN_ONE,
                    order.getAttachmentFile());
        }

        if (order.getIdentityPhoto() != null) {
            pendingImages.put(CertType.WAYBILL_PAPER,
                    order.getIdentityPhoto());
        }

        return !pendingImages.isEmpty();
    }

    /**
     * Computes the approximate total size of all attached images in mega bytes.
     *
     * @return The size in mega bytes.
     */
    private float computeTotalImageSizeMb() {
        // Each file adds its available byte count divided by 1000 and then by 1024, so 2,048,000
        // bytes adds 2.0. A file that cannot be opened is logged and adds nothing.
        float sizeMb = 0;
        for (File file : (Collection<File>) pendingImages.values()) {
            try {
                FileInputStream inputStream = new FileInputStream(file);
                sizeMb += ((float) inputStream.available()) / 1000f / 1024f;
                Log.v("EditWaybillActivity", "file size is : " + sizeMb + "M");
            } catch (IOException e) {
                Log.v("EditWaybillActivity", "failed due to : " + e);
            }
        }

        return sizeMb;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        detailPanel = findViewById(R.id.detail_panel);

        amountView = (TextView) findViewById(R.id.cargo_amount_input);
        // The certificate verification edit control stays hidden but keeps its space in the
        // layout.
        findViewById(R.id.certificate_verification_edit).setVisibility(
                View.INVISIBLE);

        startDateView = (TextView) findViewById(R.id.date_from_view);
        endDateView = (TextView) findViewById(R.id.date_to_view);

        firstSpinner = (Spinner) findViewById(R.id.first_cargo_type_spinner);
        secondSpinner = (Spinner) findViewById(R.id.second_cargo_type_spinner);
        firstSpinnerItems = Arrays.asList(getResources().getStringArray(
                R.array.first_cargo_types));
        secondSpinnerItems = Arrays.asList(getResources().getStringArray(
                R.array.second_cargo_types));

        // Both spinners use the same item and dropdown layouts, each over its own resource array.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, firstSpinnerItems);
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, secondSpinnerItems);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        firstSpinner.setAdapter(dataAdapter);
        secondSpinner.setAdapter(dataAdapter2);

        waybillPaperImage = (ImageView) findViewById(R.id.id_bac_value_view);
        cargoNameInput = (EditText) findViewById(R.id.cargo_name_input);
        plateCodeInput = (EditText) findViewById(R.id.plate_code_input);
        mobileInput = (EditText) findViewById(R.id.mobile_input);
        remarkInput = (EditText) findViewById(R.id.remark_input);

        certificatesImage = (ImageView) findViewById(R.id.certificate_image_view);
    }

    /**
     * When there are images on a mobile APN, the user sees the total size and confirms first; on
     * other connections the upload starts at once. When nothing new was picked, a toast is shown
     * and the screen finishes.
     */
    protected void submitWaybill(int id) {
        if (collectWaybillImages()) {
            if (ApnUtils.isMobileApn()) {
                float totalImageSizeMb = computeTotalImageSizeMb();
                showOversizeDialog(id, totalImageSizeMb);
            } else {
                uploadImages(id);
            }
        } else {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.certification_info_not_changed),
                    Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    protected abstract RequestDispatcher createUploadTask();

    @Override
    protected void handleImage(CertType certType, File file) {
        // Previews the picked file and stores it on the session order in the field for its type.
        // Other types are ignored.
        switch (certType) {
            case WAYBILL_PAPER:
                waybillPaperImage.setImageBitmap(BitmapSaver.scaleBitmap(file,
                        4, ImageSize.TWO_HUNDRED));
                SessionHolder.getOrder().setIdentityPhoto(file);
                break;
            case CERTIFICATES_IN_ONE:
                certificatesImage.setImageBitmap(BitmapSaver.scaleBitmap(file,
                        4, ImageSize.TWO_HUNDRED));
                SessionHolder.getOrder().setAttachmentFile(file);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        amountView.setOnClickListener(new EditWaybillSaveClickListener(this));

        firstSpinner.setOnItemSelectedListener(new EditWaybillFirstSpinnerListener(this));
        secondSpinner.setOnItemSelectedListener(new EditWaybillSecondSpinnerListener(this));

        // The helpers are built here from startTime and endTime, and each date view's picker is
        // given its own helper.
        startTimeHelper = new TimedTextView(startDateView, startTime);
        endTimeHelper = new TimedTextView(endDateView, endTime);

        startDateView.setOnClickListener(new ProvinceSelector2(
                startTimeHelper, this));

        endDateView.setOnClickListener(new ProvinceSelector2(endTimeHelper, this));

        View certificateAction = findViewById(R.id.add_certificate);
        certificateAction.setOnClickListener(new EditWaybillCertificateClickListener(this));

        View paperAction = findViewById(R.id.add_waybill_paper);
        paperAction.setOnClickListener(new EditWaybillPaperClickListener(this));

        findViewById(R.id.certificate_hide_view).setOnClickListener(new EditWaybillCloseClickListener(this));

        Button toggleAction = (Button) findViewById(R.id.certificate_check_button);
        toggleAction.setOnClickListener(new EditWaybillToggleClickListener(this, toggleAction));

        Button submitButton = (Button) findViewById(R.id.save_button);
        submitButton.setOnClickListener(new EditWaybillSubmitClickListener(this));
    }

    @Override
    protected void refreshData() {
        CertType[] values = CertType.values();

        for (CertType ct : values) {
            File file = new File(StoragePaths.cameraDir.concat(ct.getFileName()));
            if (file.exists()) {
                switch (ct) {

                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_waybill;
    }

    @Override
    protected String getLogTag() {
        return "EditWaybillActivity";
    }

    protected abstract String getProgressMessage();

    /**
     * The message comes from getProgressMessage, so each subclass sets its own upload text. The
     * dialog is shown before it is returned.
     */
    protected ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(getString(R.string.button_submit));
        progressDialog.setMessage(getProgressMessage());
        progressDialog.setIcon(android.R.drawable.ic_dialog_alert);
        progressDialog.setCancelable(true);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * First item takes the picture with the camera, the second picks it from the gallery.
     */
    static class ImageSourceListener implements DialogInterface.OnClickListener {
        private final EditWaybillActivity activity;
        private final CertType certType;

        ImageSourceListener(EditWaybillActivity activity, CertType certType) {
            this.activity = activity;
            this.certType = certType;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Index 0 of R.array.image_sources captures a new image, and any other index picks
            // one, so the array order must match these two branches.
            if (which == 0) {
                activity.captureImage(certType);
            } else {
                activity.pickImage(certType);
            }
        }
    }
}
