package com.solnorix.android.activity;

import android.content.DialogInterface;

import com.solnorix.commons.bean.CertType;

/**
 * First item takes the picture with the camera, the second picks it from the gallery.
 */
class EditWaybillImageSourceListener implements DialogInterface.OnClickListener {
    private final EditWaybillActivity activity;
    private final CertType certType;

    EditWaybillImageSourceListener(final EditWaybillActivity activity, final CertType certType) {
        this.activity = activity;
        this.certType = certType;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (which == 0) {
            activity.captureImage(certType);
        } else {
            activity.pickImage(certType);
        }
    }
}
