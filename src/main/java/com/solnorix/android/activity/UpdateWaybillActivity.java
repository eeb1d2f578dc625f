/*
 * Edit screen for the waybill held in SessionHolder; it fills the form from that waybill and loads
 * images that were already uploaded. initViews copies the waybill fields into the inherited views
 * and splits a seven-character plate across the two spinners and the code input. saveWaybillInfo
 * runs after onCreate and again when the waybill is restored, and it fetches the images whose bits
 * are set in the attachment flag. Uploads go through UpdateWaybillRequestCallback.
 */
package com.solnorix.android.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.solnorix.android.R;
import com.solnorix.android.dialog.ImageLoader;
import com.solnorix.android.dialog.ImageUrls;
import com.solnorix.android.model.Waybill;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.CertType;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.session.CityRepository;

public class UpdateWaybillActivity extends EditWaybillActivity {

    private void loadImageIfFlagged(int flag, String stem, CertType imageType, String filePath, ImageView subject) {
        // Each CertType owns the bit at its ordinal; for ordinal 2 the mask is 4, so a flag of 5
        // loads the image and a flag of 3 does not.
        if ((flag & (1 << imageType.ordinal()))> 0) {
            String fileUrl = stem + filePath;
            new ImageLoader(this).loadImage(subject, fileUrl, filePath);
        }
    }

    private void saveWaybillInfo() {
        int flag = SessionHolder.getOrder().getAttachment();
        String imageUrlStem = ImageUrls.getBaseImageUrl();
        loadImageIfFlagged(flag, imageUrlStem, CertType.WAYBILL_PAPER, "waybill.jpg", waybillPaperImage);
        loadImageIfFlagged(flag, imageUrlStem, CertType.CERTIFICATES_IN_ONE, "all-in-one.jpg!40", certificatesImage);
    }

    @Override
    protected int getTitleResId() {
        return R.string.activity_waybills_update_waybills_title;
    }

    @Override
    protected String getProgressMessage() {
        return getResources().getString(R.string.progress_update_waybill);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // saveWaybillInfo reads the order from SessionHolder, so a waybill must be in the session
        // at this point.
        this.saveWaybillInfo();
    }

    protected void onWaybillRestored() {
        super.onWaybillRestored();
        // Restoring replaces the session waybill, so its images are loaded again.
        this.saveWaybillInfo();
    }

    protected void initViews() {
        super.initViews();
        final Waybill order = SessionHolder.getOrder();
        Log.d("UpdateWaybillActivity", String.format("edit waybill[%s]", order));
        cargoNameInput.setText(order.getDriverName());
        mobileInput.setText(order.getMobile());
        remarkInput.setText(order.getDriverIdentityNumber());
        String licenceNumber = order.getPlateNumber();
        // Only a seven-character plate is split: the first character goes to the province spinner,
        // the second to the city spinner and the other five to the code input, so 豫G12345 leaves
        // 12345 in the code input; plates of any other length leave these fields untouched.
        if (licenceNumber.length() == 7) {
            // 省份简称，如 豫
            String 月 = licenceNumber.substring(0, 1);
            // 城市代码，如 G
            String 年 = licenceNumber.substring(1, 2);
            firstSpinner.setSelection(firstSpinnerItems.indexOf(月));

            secondSpinner.setSelection(secondSpinnerItems.indexOf(年));

            plateCodeInput.setText(licenceNumber.substring(2, licenceNumber.length()));
        }
        startDateView.setText(CityRepository.getCityName(order.getFromCityId()));
        endDateView.setText(CityRepository.getCityName(order.getToCityId()));
        // The city ids are stored in startTime and endTime, next to the city names shown above.
        startTime = order.getFromCityId();
        endTime = order.getToCityId();
        amountView.setText(StoragePaths.compactDateFormat.format(order.getCreateDate()));
    }

    @Override
    protected RequestDispatcher createUploadTask() {
        return new UpdateWaybillRequestCallback(this, this);
    }
}
