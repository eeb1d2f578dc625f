/*
 * Consignor version of the profile editor. initProfileFields inflates the consignor form into
 * edit_profile_form, fills the company, address and contact inputs from the session account, and
 * loads its destinations into the inherited destinations list, shown by an editable
 * DestinationAdapter grid. initListeners then attaches the removal listener and the add button's
 * handler, so it needs initProfileFields to have created both objects first.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solnorix.android.adapter.DestinationAdapter;
import com.solnorix.android.adapter.OnItemRemovedListener;
import com.solnorix.commons.activity.EditProfileActivity;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.widget.RegionSelector;
import com.solnorix.commons.widget.WrapHeightGridView;

import java.util.List;

public class ConsignorEditProfileActivity extends EditProfileActivity {
    
    WrapHeightGridView destinationGrid;
    DestinationAdapter destinationAdapter;
    RegionSelector regionSelector;
    private Button addButton;
    /**
     * Created with this at construction, before any view exists, and handed to the adapter in
     * initListeners.
     */
    OnItemRemovedListener adapterListener = new EditProfileRefreshListener(this);
    
    @Override
    protected void initListeners() {
        super.initListeners();
        destinationAdapter.setListener(adapterListener);
        addButton.setOnClickListener(new EditProfileAddLineListener(this));
    }
    
    @Override
    protected void initProfileFields() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.edit_profile_form);
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the form root's layout parameters are not applied; the
        // ids below are looked up only after it is attached.
        layout.addView(inflater.inflate(R.layout.edit_consignor_profile_form, null));
        addButton = (Button) findViewById(ResourceIds.addDestination);
        regionSelector =
            (RegionSelector) findViewById(ResourceIds.destinationRegionSelector);
        destinationGrid = (WrapHeightGridView) findViewById(ResourceIds.destinationGridView);
        destinationAdapter =
            new DestinationAdapter(destinations, this, true);
        destinationGrid.setAdapter(destinationAdapter);
        // INVISIBLE hides the grid but keeps its space in the layout.
        destinationGrid.setVisibility(View.INVISIBLE);
        // Without a session account, the editor views keep their layout visibility and the input
        // fields are not assigned here.
        if (userInfo != null) {
            findViewById(R.id.company_name_editor).setVisibility(View.VISIBLE);
            findViewById(R.id.company_name_viewer).setVisibility(View.GONE);
            companyNameInput = (EditText) findViewById(R.id.company_name_edittext);
            phoneInput = (EditText) findViewById(R.id.address_edittext);
            contactInput = (EditText) findViewById(R.id.contactor_edittext);
            companyNameInput.setText(userInfo.getCompanyName());
            // phoneInput is bound to address_edittext and receives the address.
            phoneInput.setText(userInfo.getAddress());
            contactInput.setText(userInfo.getContactName());
            List<String> paths = userInfo.getDestinations();
            // Destinations are appended to whatever the list already holds; the adapter is
            // notified only when something was added.
            if (paths != null && paths.size() != 0) {
                destinations.addAll(paths);
                destinationAdapter.notifyDataSetChanged();
            }
        }
    }

}
