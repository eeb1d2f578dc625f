/*
 * Sets up the consignor's tools tab on top of the shared tools screen. It hides the back controls,
 * finds six icon views in the tab layout and gives each one its own click listener built around
 * this activity. setupListeners uses the icon fields that setupViews fills, so setupViews must run
 * first or the listener calls meet null fields.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.ImageView;

import com.solnorix.android.R;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.activity.ToolsTabActivity;

/**
 * The tools tab for consignor.
 */
public class ConsignorToolsTabActivity extends ToolsTabActivity {

    private ImageView firstTabIcon;
    private ImageView secondTabIcon;
    private ImageView thirdTabIcon;
    private ImageView fourthTabIcon;
    private ImageView fifthTabIcon;
    private ImageView sixthTabIcon;

    @Override
    protected void setupViews() {
        super.setupViews();
        // Both the inherited back view and the view under the shared back-button id are set to
        // GONE, so neither one takes up space in the layout.
        backView.setVisibility(View.GONE);
        findViewById(ResourceIds.backButton).setVisibility(View.GONE);

        firstTabIcon = (ImageView) findViewById(R.id.image_first_tab);
        secondTabIcon = (ImageView) findViewById(R.id.image_second_tab);
        thirdTabIcon = (ImageView) findViewById(R.id.image_third_tab);
        fourthTabIcon = (ImageView) findViewById(R.id.image_fourth_tab);
        fifthTabIcon = (ImageView) findViewById(R.id.image_fifth_tab);
        // The sixth icon's id does not follow the image_*_tab pattern of the other five, so
        // activity_tools_tab must keep that id for the lookup to find the view.
        sixthTabIcon = (ImageView) findViewById(R.id.transportationCardIntroductionImageView);
    }

    @Override
    protected void setupListeners() {
        // The inherited listeners go on first. After that each icon gets a separate listener, and
        // every listener receives this activity.
        super.setupListeners();
        firstTabIcon.setOnClickListener(new ToolsFeedbackListener(this));
        secondTabIcon.setOnClickListener(new ToolsActionAListener(this));
        thirdTabIcon.setOnClickListener(new ToolsActionDListener(this));
        fourthTabIcon.setOnClickListener(new ToolsActionFListener(this));
        fifthTabIcon.setOnClickListener(new ToolsActionJListener(this));
        sixthTabIcon.setOnClickListener(new ToolsTransportationCardListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.tools_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tools_tab;
    }
}
