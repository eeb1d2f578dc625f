/*
 * Listens to the destination selector and keeps activity.destinationTags in step with the views
 * inside destinationTagLayout. destinationTags maps each tag view to its region id.
 * ConditionsConfirmClickListener later joins the map's ids into the destination filter.
 */
package com.solnorix.android.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.widget.OnRegionSelectedListener;

/**
 * Adds the picked city, or the province when no city is picked, as a removable tag. At most four
 * tags are kept and a region is not added twice.
 */
class ArrivalCityCallback implements OnRegionSelectedListener {

    final MsgboardConditionsActivity activity;

    ArrivalCityCallback(MsgboardConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionSelected() {
        // City id when it is positive, else the province id: cid 0 with pid 12 gives 12.
        long regionId = activity.destinationSelector.getCid() > 0 ? activity.destinationSelector.getCid() : activity.destinationSelector.getPid();
        // Nothing is picked when the chosen id is 0 or less. A fifth tag or a repeated id is
        // ignored without notice.
        if (regionId <= 0 || activity.destinationTags.size() >= 4 || activity.destinationTags.containsValue(regionId)) {
            return;
        }
        View tagView = LayoutInflater.from(activity).inflate(R.layout.city_tag_layout, null);
        ((TextView) tagView.findViewById(R.id.cTag_txtview)).setText(CityRepository.getRegionName(regionId));
        ((ImageButton) tagView.findViewById(R.id.cImgBtn_tag_delete))
                .setOnClickListener(new RemoveCityViewClickListener(activity, tagView));
        // The view is added first and then mapped, keyed by the same view object that was handed
        // to the delete listener.
        activity.destinationTagLayout.addView(tagView);
        activity.destinationTags.put(tagView, regionId);
    }
}
