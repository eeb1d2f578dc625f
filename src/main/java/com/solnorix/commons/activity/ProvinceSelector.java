/*
 * Shows provinces built from the city repository in a list. A pick is handled by
 * ProvinceItemClickListener. setupViews and setupListeners override BaseActivity hooks and use
 * that class's cancelButton. When a screen opened from here returns RESULT_OK, that result is
 * passed straight back and this screen closes. Back returns RESULT_CANCELED.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.activation.MapConverter;

import java.util.List;
import java.util.Map;

public class ProvinceSelector extends BaseActivity {
	private ListView provinceListView;
	List<Map<String, Object>> provinces;
	private String onlyCityTag = "OnlyCity";

	@Override
	protected void setupViews() {
		// INVISIBLE keeps the button's space in the layout, unlike GONE.
		cancelButton.setVisibility(View.INVISIBLE);

		provinceListView = (ListView) findViewById(ResourceIds.nvp_list);
		// A cache colour hint of 0 is transparent, so the list does not paint a solid background
		// while it scrolls.
		provinceListView.setCacheColorHint(0);

		LayoutInflater inflater = getLayoutInflater();
		View footerView = inflater.inflate(LayoutResources.divider, null);
		ImageView imgView = (ImageView) footerView
				.findViewById(ResourceIds.divider_img);
		// Only the divider image is added as the footer. The null data and false flag make it
		// unselectable.
		provinceListView.addFooterView(imgView, null, false);

		CityRepository cityRepo = CityRepository.getInstance();
		// Each map must carry id and name keys for the adapter below.
		provinces = MapConverter.buildRegionMaps(cityRepo);

		// Binds each map's id and name to the nvp_value and nvp_name views of a row.
		SimpleAdapter adapter = new SimpleAdapter(this, provinces,
				LayoutResources.nvp_list_item, new String[] { "id", "name" },
				new int[] { ResourceIds.nvp_value, ResourceIds.nvp_name });
		provinceListView.setAdapter(adapter);
	}

	@Override
	protected void setupListeners() {
		cancelButton.setOnClickListener(new ProvinceCancelClickListener(this));
		provinceListView.setOnItemClickListener(new ProvinceItemClickListener(
				this));
	}

	@Override
	protected int getTitleResId() {
		return StringIds.title_province_selector;
	}

	@Override
	protected int getLayoutResId() {
		return LayoutResources.nvp_list;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Switches on the result code, not the request code, so an OK from any child screen is
		// forwarded with its data and also ends this screen.
		switch (resultCode) {
		case Activity.RESULT_OK:
			setResult(Activity.RESULT_OK, data);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CityRepository cityRepo = CityRepository.getInstance();
		// Rebuilds provinces after super.onCreate returns.
		provinces = MapConverter.buildRegionMaps(cityRepo);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press event is handled. Repeats and other keys return false and are
		// left to the system.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			setResult(RESULT_CANCELED);
			finish();
			return true;
		} else {
			return false;
		}
	}
}
