/*
 * After a region is picked, adds a removable row to ModelActivity's timeLayout for the city in
 * extraRegion. It also records the row against its city ID in limitMap, and RemoveRowListener
 * later undoes both steps.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solnorix.commons.bean.Region;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.widget.OnRegionSelectedListener;

class CidViewAdder implements OnRegionSelectedListener {

    final ModelActivity activity;

    CidViewAdder(ModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionSelected() {
        // 为城市添加视图
        Region city = CityRepository.findRegion(activity.extraRegion.getCid());
        // A row is added only when the city ID resolves and the city's parent equals the selected
        // pid. Nothing stops the same city from being added twice, and each such row gets its own
        // limitMap entry.
        if ((city != null) && (activity.extraRegion.getPid() == city.getParent())) {

            View row = LayoutInflater.from(activity).inflate(R.layout.model_province, null);
            TextView value = (TextView) row.findViewById(R.id.modelLimitRegion);
            ImageButton remove = (ImageButton) row.findViewById(R.id.modelLimitRegionRemove);

            value.setText(CityRepository.getRegionName(activity.extraRegion.getCid()));
            activity.timeLayout.addView(row);
            activity.limitMap.put(row, activity.extraRegion.getCid());

            remove.setOnClickListener(new RemoveRowListener(this, row));

        }
    }
}
