/*
 * Handles a tap in the place list. It reads the tapped MapMarkerInfo from the activity's
 * poiResults and starts PoiSearchActivity with the original keyword. It also passes the marker's
 * coordinates as endlat and endlon and its title as address.
 */
package com.solnorix.commons.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.commons.bean.MapMarkerInfo;

/**
 * Opens the tapped place on the map, with the same keyword, so the route to it can be drawn.
 */
class PoiSearchListItemClickListener implements AdapterView.OnItemClickListener {
	final PoiSearchListActivity activity;

	PoiSearchListItemClickListener(PoiSearchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row position indexes poiResults directly, so the rows shown must stay in the same
		// order as that list.
		MapMarkerInfo marker = (MapMarkerInfo) activity.poiResults.get(position);
		Intent intent = new Intent(activity, PoiSearchActivity.class);
		intent.putExtra("name", activity.getIntent().getStringExtra("name"));
		intent.putExtra("endlat", marker.getPosition().latitude);
		intent.putExtra("endlon", marker.getPosition().longitude);
		intent.putExtra("address", marker.getTitle());
		activity.startActivity(intent);
	}
}
