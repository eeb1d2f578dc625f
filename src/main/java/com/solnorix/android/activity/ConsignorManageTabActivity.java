package com.solnorix.android.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.solnorix.commons.activity.ManageTabActivity;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.activation.StoragePaths;

import java.util.Date;
import java.util.HashMap;

public class ConsignorManageTabActivity extends ManageTabActivity {
    
    private TextView statusView;
    
    /**
     * Maps an audit status to its label; a null status leaves the label untouched. Only Valid adds
     * a drawable.
     */
    final void updateStatus(AuditStatus status) {
        if (status != null) {
            String text = null;
            switch (status) {
            case Applying:
                text = getString(2131362137);
                break;
            case Valid:
                Drawable drawable = getResources().getDrawable(2130837517);
                text = getString(2131362136);
                statusView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case Invalid:
                text = getString(2131362138);
                break;
            case Unaudited:
                text = getString(2131362140);
                break;
            }
            // A status with no case above sets null, which clears the label.
            statusView.setText(text);
        }
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        findViewById(2131296621).setVisibility(View.GONE);
        statusView = (TextView) findViewById(2131296458);
        TextView endDateView = (TextView) findViewById(2131296756);
        
        UserInfo2 ui = SessionHolder.getAccountInfo();
        if (ui != null) {
            Date endDate = ui.getEndDate();
            // endDate counts as expired only when it is strictly before this value, derived from
            // the current date with offset -1.
            Date today = a.a.a.b.a.a_2.c(new Date(), -1);
            // Without an end date, the view keeps its layout text.
            if (endDate != null) {
                if (endDate.before(today)) {
                    endDateView.setText("会员服务已过期");
                } else {
                    endDateView.setText("(有效期至" + StoragePaths.dateFormatYmd.format(endDate) + ")");
                }
            }
            // The back button is hidden and the status updated only when account info exists.
            findViewById(ResourceIds.backButton).setVisibility(View.GONE);
            updateStatus(ui.getAuditStatus());
        }
        
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(2131296576).setOnClickListener(new ManageIdCardListener(this));
        findViewById(2131296577).setOnClickListener(new ManageAboutListener(this));

        findViewById(2131296574).setOnClickListener(new ManageCompanyListener(this));
        findViewById(2131296575).setOnClickListener(new ManageFeedbackListener(this));
        
        findViewById(2131296781).setOnClickListener(new ManagePasswordListener(this));
        findViewById(2131296710).setOnClickListener(new ManageVersionListener(this));

        findViewById(2131296773).setOnClickListener(new ManageFreightHistoryListener(this));
        findViewById(2131296725).setOnClickListener(new ManagePaymentListener(this));
        
        findViewById(2131296935).setOnClickListener(new ManageWaybillListener(this));
        findViewById(2131296711).setOnClickListener(new ManageAccountListener(this));
        findViewById(2131296709).setOnClickListener(new ManageAuthListener(this));
    }

    @Override
    protected int getTitleResId() {
        return 2131361811;
    }

    @Override
    protected int getLayoutResId() {
        return 2130903123;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo2 user = SessionHolder.getAccountInfo();
        if (user != null) {
            AuditStatus status = user.getAuditStatus();
            // Reloads account info only when logged in with a known, non-Valid status. A null or
            // Valid status triggers no reload.
            if (WuliuQQApplication.isLoggedOn()
                    && status != null && !status.equals(AuditStatus.Valid)) {
                new ManageAccountLoadTask(this, this, user).execute(new RequestParams(
                    new HashMap<String, Object>()));
            }
        }    
    }
    
}
