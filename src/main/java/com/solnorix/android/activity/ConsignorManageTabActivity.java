/*
 * Management tab for shippers. initViews shows the membership end date and audit status of the
 * session account, and initListeners wires eleven menu rows to their listeners. onResume reloads
 * the account through ManageAccountLoadTask while the user is logged on and the status is known
 * but not Valid.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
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
     * Does nothing for a null status. Each of the four listed statuses sets its own text; only
     * Valid also puts a drawable on the left of the view.
     */
    final void updateStatus(AuditStatus status) {
        if (status != null) {
            String text = null;
            switch (status) {
            case Applying:
                text = getString(R.string.authentication_ing);
                break;
            case Valid:
                Drawable drawable = getResources().getDrawable(R.drawable.applying);
                text = getString(R.string.authentication_success);
                statusView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case Invalid:
                text = getString(R.string.authentication_failed);
                break;
            case Unaudited:
                text = getString(R.string.not_authentication);
                break;
            }
            statusView.setText(text);
        }
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.backButton).setVisibility(View.GONE);
        statusView = (TextView) findViewById(R.id.statusTextView);
        TextView endDateView = (TextView) findViewById(R.id.validTextView);
        
        UserInfo2 ui = SessionHolder.getAccountInfo();
        if (ui != null) {
            Date endDate = ui.getEndDate();
            // The cutoff date comes from a helper given the current date and -1; an end date
            // strictly before it shows the expired text.
            Date today = a.a.a.b.a.a_2.c(new Date(), -1);
            if (endDate != null) {
                if (endDate.before(today)) {
                    endDateView.setText("会员服务已过期");
                } else {
                    // Otherwise the end date is shown in dateFormatYmd inside a "valid until"
                    // phrase; a null end date leaves the view unchanged.
                    endDateView.setText("(有效期至" + StoragePaths.dateFormatYmd.format(endDate) + ")");
                }
            }
            // Also hides the back button found through ResourceIds, but only when an account is
            // present.
            findViewById(ResourceIds.backButton).setVisibility(View.GONE);
            updateStatus(ui.getAuditStatus());
        }
        
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.check_id).setOnClickListener(new ManageIdCardListener(this));
        findViewById(R.id.about_us).setOnClickListener(new ManageAboutListener(this));

        findViewById(R.id.personalInformation).setOnClickListener(new ManageCompanyListener(this));
        findViewById(R.id.feedback).setOnClickListener(new ManageFeedbackListener(this));
        
        findViewById(R.id.modify_password_layout).setOnClickListener(new ManagePasswordListener(this));
        findViewById(R.id.upgrade).setOnClickListener(new ManageVersionListener(this));

        findViewById(R.id.freight_history).setOnClickListener(new ManageFreightHistoryListener(this));
        findViewById(R.id.payment).setOnClickListener(new ManagePaymentListener(this));
        
        findViewById(R.id.driverManage).setOnClickListener(new ManageWaybillListener(this));
        findViewById(R.id.share_to_friend).setOnClickListener(new ManageAccountListener(this));
        findViewById(R.id.real_name_authentication).setOnClickListener(new ManageAuthListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.management;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.manage_tab;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo2 user = SessionHolder.getAccountInfo();
        if (user != null) {
            AuditStatus status = user.getAuditStatus();
            // Needs a logged-on session and a known, non-Valid status; the task receives this
            // activity twice along with the account.
            if (WuliuQQApplication.isLoggedOn()
                    && status != null && !status.equals(AuditStatus.Valid)) {
                new ManageAccountLoadTask(this, this, user).execute(new RequestParams(
                    new HashMap<String, Object>()));
            }
        }    
    }
    
}
