package com.solnorix.android.activity;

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

/**
 * Read-only view of the logged-in account's company profile. It is rebuilt on every resume so
 * edits made on the edit screen appear on return.
 */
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
     * The grid adapter is built with this list. refreshProfile changes it in place and then
     * notifies the adapter.
     */
    private List<String> images = new ArrayList<String>();

	@Override
	protected void initViews() {
	    UserInfo2 userInfo = SessionHolder.getAccountInfo();
        if (userInfo != null) {
            AuditStatus status = userInfo.getAuditStatus();
            // A null status is treated like any non-Valid one, so the button stays usable.
            // INVISIBLE keeps the button's space in the title bar.
            if (status != null && status.equals(AuditStatus.Valid)) {
                rightButton.setVisibility(View.INVISIBLE);
            } else {
                rightButton.setBackgroundResource(2130837989);
                rightButton.setPadding(15, 2, 15, 2);
                rightButton.setText(2131361828);
            }
        }
        
		nameView = (TextView) findViewById(2131296701);
		realNameView = (TextView) findViewById(2131296609);
		phoneView = (TextView) findViewById(2131296401);
		depositView = (TextView) findViewById(2131296883);
		bankNameView = (TextView) findViewById(2131297021);
		bankAccountView = (TextView) findViewById(2131297022);
		bankBranchView = (TextView) findViewById(2131297023);
		taxNumberView = (TextView) findViewById(2131297024);
		businessScopeView = (TextView) findViewById(2131297025);
		capitalView = (TextView) findViewById(2131297026);
		addressView = (TextView) findViewById(2131296361);
		startDateView = (TextView) findViewById(2131296362);
		endDateView = (TextView) findViewById(2131296363);
		contactNameView = (TextView) findViewById(2131296344);
		contactPhoneView = (TextView) findViewById(2131296347);
		extraView1 = (TextView) findViewById(2131296342);
		extraView2 = (TextView) findViewById(2131296352);
		
        imageRow = (TableRow) findViewById(2131296897);
        imageGrid = (WrapHeightGridView) findViewById(ResourceIds.destinationGridView);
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
		return 2131361884;
	}

	@Override
	protected int getLayoutResId() {
		return 2130903055;
	}
	
    /**
     * Does nothing without account info, so the views keep their previous text.
     */
    protected void refreshProfile() {
        UserInfo2 company = SessionHolder.getAccountInfo();
        if (company != null) {
            
            // User names longer than 15 characters show a fixed label. A 16-character name gets
            // the label; a 15-character name is shown as is.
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
            
            Date startDate = company.getStartDate();
            // A null date leaves the view's previous text in place; it is not cleared.
            if (startDate != null) {
                startDateView.setText(StoragePaths.dateFormatYmd.format(startDate));
            }
            Date endDate = company.getEndDate();
            if (endDate != null) {
                endDateView.setText(StoragePaths.dateFormatYmd.format(endDate));
            }

            contactNameView.setText(company.getContactName());
            contactPhoneView.setText(company.getContactPhone());
            ((TextView) findViewById(2131296350)).setText(company.getContactTel());
            extraView1.setText(company.getExtra1());
            extraView2.setText(company.getExtra2());
            
            // The list is cleared first, so a null or empty destination list leaves it empty and
            // hides the row.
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
        super.onResume();
        refreshProfile();
    }
	
}
