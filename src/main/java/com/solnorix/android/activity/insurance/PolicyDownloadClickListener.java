/*
 * Either downloads the record's electronic policy PDF or opens the copy already saved locally,
 * depending on the label currently shown on the view-policy button.
 */
package com.solnorix.android.activity.insurance;

import com.solnorix.android.R;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.loader.PdfDownloadTask;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.activation.HostProvider;
import com.solnorix.commons.activation.StoragePaths;

class PolicyDownloadClickListener implements android.view.View.OnClickListener {
    final InsuranceInfoActivity activity;

    PolicyDownloadClickListener(InsuranceInfoActivity insuranceinfoactivity) {
        activity = insuranceinfoactivity;
    }

    @Override
    public void onClick(View view)  {
        // The branch is chosen by comparing the button text to the download label "下载保单", so the
        // label acts as the state flag; any other text means the file is treated as already
        // present.
        if (activity.viewPolicyButton.getText().toString().equals("下载保单"))
        {
            // The download URL is the FIS host plus the epolicy-file path, and the record source
            // goes to PdfDownloadTask as a second argument.
            final String s = HostProvider.getHost(Endpoint.FIS, false);
            (new PdfDownloadTask(activity)).execute(new String[] {
                s.concat("/insurance/freight/epolicy-file/"), activity.insuranceRecord.getSource()
            });
        } else
        {
            // The local path is insuranceDir + source + ".pdf"; for example, source "P1" gives
            // insuranceDir followed by "P1.pdf".
            final String s1 = (new StringBuilder()).append(StoragePaths.insuranceDir).append(activity.insuranceRecord.getSource()).append(".pdf").toString();
            try
            {
                activity.startActivity(PdfDownloadTask.createPdfViewIntent(s1));
            }
            catch (Throwable throwable)
            {
                // Catching Throwable covers the case where no installed app can open a PDF; the
                // toast message is formatted with the file path.
                Toast.makeText(activity, String.format(activity.getString(R.string.view_pdf_no_app), new Object[] {
                    s1
                }), Toast.LENGTH_LONG).show();
            }
        }
    }
}
