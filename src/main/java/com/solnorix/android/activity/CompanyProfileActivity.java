/*
 * Displays the logged-in account's company profile from SessionHolder. initViews sets up the right
 * button according to audit status and binds a grid whose adapter wraps the images list.
 * refreshProfile runs on every onResume, copies the account fields into the views and refills that
 * list, so changes made elsewhere appear when the screen is shown again.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.solnorix.android.adapter.DestinationAdapter;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.widget.WrapHeightGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompanyProfileActivity extends BaseActivity {

	private TextView nameView;
	private TextView realNameView;
	private TextView phoneView;
	private TextView depositView;
    private TextView bankNameView;
    private TextView bankAccountView;
    private TextView bankBranchView;
    private TextView taxNumberView;
    private TextView businessScopeView;
    private TextView capitalView;
    private TextView addressView;
    private TextView startDateView;
    private TextView endDateView;
    private TextView contactNameView;
    private TextView contactPhoneView;
    private TextView extraView1;
    private TextView extraView2;
    
    private WrapHeightGridView imageGrid;
    private DestinationAdapter gridAdapter;
    private TableRow imageRow;
    
    /**
     * Shared with gridAdapter, which is built on this list in initViews; refreshProfile changes it
     * in place rather than replacing it, so the adapter keeps seeing the same instance.
     */
    private List<String> images = new ArrayList<String>();

	@Override
	protected void initViews() {
	    UserInfo2 userInfo = SessionHolder.getAccountInfo();
        // With no account in the session, the right button keeps its layout defaults.
        if (userInfo != null) {
            AuditStatus status = userInfo.getAuditStatus();
            // A Valid audit hides the button, and INVISIBLE keeps its space in the layout; every
            // other status, including null, turns it into an edit button.
            if (status != null && status.equals(AuditStatus.Valid)) {
                rightButton.setVisibility(View.INVISIBLE);
            } else {
                rightButton.setBackgroundResource(R.drawable.wb_btn);
                rightButton.setPadding(15, 2, 15, 2);
                rightButton.setText(R.string.edit);
            }
        }
        
		nameView = (TextView) findViewById(R.id.login_username);
		realNameView = (TextView) findViewById(R.id.company_name_textview);
		phoneView = (TextView) findViewById(R.id.address_textview);
		depositView = (TextView) findViewById(R.id.location_textview);
		bankNameView = (TextView) findViewById(R.id.company_type_text);
		bankAccountView = (TextView) findViewById(R.id.company_scale_text);
		bankBranchView = (TextView) findViewById(R.id.biz_license_text);
		taxNumberView = (TextView) findViewById(R.id.com_website);
		businessScopeView = (TextView) findViewById(R.id.comcrep);
		capitalView = (TextView) findViewById(R.id.comintroduce);
		addressView = (TextView) findViewById(R.id.membership_type_textview);
		startDateView = (TextView) findViewById(R.id.membership_starttime_textview);
		endDateView = (TextView) findViewById(R.id.membership_endtime_textview);
		contactNameView = (TextView) findViewById(R.id.contactor_textview);
		contactPhoneView = (TextView) findViewById(R.id.mobile_number_textview);
		extraView1 = (TextView) findViewById(R.id.tel_number_textview);
		extraView2 = (TextView) findViewById(R.id.qq_number_textview);
		
        imageRow = (TableRow) findViewById(R.id.specialLineGridView);
        imageGrid = (WrapHeightGridView) findViewById(ResourceIds.destinationGridView);
        // Passes false as the third argument, while the edit screen passes true for the same
        // adapter type.
        gridAdapter = new DestinationAdapter(images, this, false);
        imageGrid.setAdapter(gridAdapter);
	}

	@Override
	protected void initListeners() {
	    leftButton.setOnClickListener(new CompanyProfileBackClickListener(this));
        rightButton.setOnClickListener(new CompanyProfileEditClickListener(this));
	}

	@Override
	protected int getTitleResId() {
		return R.string.title_profile;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.company_profile;
	}
	
    /**
     * Does nothing without a session account, leaving the views as they were.
     */
    protected void refreshProfile() {
        UserInfo2 company = SessionHolder.getAccountInfo();
        if (company != null) {
            
            // Names longer than 15 characters are replaced by a fixed label; a 16-character name
            // shows the label, a 15-character one shows itself.
            if (company.getUserName().length() > 15) {
                nameView.setText("QQ绑定用户");
            } else {
                nameView.setText(company.getUserName());
            }
            
            realNameView.setText(company.getCompanyName());
            phoneView.setText(company.getPhone());
            depositView.setText(CityRepository.getCityName(company.getCityId()));
            bankNameView.setText(company.getBankName());
            bankAccountView.setText(company.getBankAccount());
            bankBranchView.setText(company.getBankBranch());
            taxNumberView.setText(company.getTaxNumber());
            businessScopeView.setText(company.getBusinessScope());
            
            capitalView.setText(company.getCapital());
            addressView.setText(company.getAddress());
            
            // Null dates are skipped, so that view keeps its previous text instead of being
            // cleared.
            Date startDate = company.getStartDate();
            if (startDate != null) {
                startDateView.setText(StoragePaths.dateFormatYmd.format(startDate));
            }
            Date endDate = company.getEndDate();
            if (endDate != null) {
                endDateView.setText(StoragePaths.dateFormatYmd.format(endDate));
            }

            contactNameView.setText(company.getContactName());
            contactPhoneView.setText(company.getContactPhone());
            ((TextView) findViewById(R.id.mobile2_number_textview)).setText(company.getContactTel());
            extraView1.setText(company.getExtra1());
            extraView2.setText(company.getExtra2());
            
            // Cleared first so repeated resumes do not append duplicates. With no destinations the
            // row is hidden without notifying the adapter; otherwise the list is refilled, the
            // adapter notified and the row shown.
            images.clear();
            List<String> paths = company.getDestinations();
            if (paths == null || paths.size() == 0) {
                imageRow.setVisibility(View.GONE);
            } else {
                images.addAll(paths);
                gridAdapter.notifyDataSetChanged();
                imageRow.setVisibility(View.VISIBLE);
            }
        }
    }
    
    @Override
    protected void onResume() {
        // Refreshes after super.onResume, so the profile is redrawn each time the screen returns
        // to the foreground, for example after editing.
        super.onResume();
        refreshProfile();
    }
	
}
